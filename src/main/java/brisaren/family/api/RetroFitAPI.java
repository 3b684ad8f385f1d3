/*
 * Declares the server endpoints for Retrofit. Each method returns a Call that sends nothing until
 * it is executed or enqueued. Each path is resolved against the base URL of the Retrofit instance
 * that builds this interface.
 */
package brisaren.family.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import brisaren.family.model.GamesBean;
import brisaren.family.model.Jodi36Bean;
import brisaren.family.model.JodiBean;
import brisaren.family.model.MessageBean;
import brisaren.family.model.ResultBeanBean;
import brisaren.family.model.TokenModel;

public interface RetroFitAPI {

    @GET("getgames.php")
    Call<List<GamesBean>> Getgames();

    @PATCH("api.php?")
    Call<Jodi36Bean> Jodigames(@Query("game") String game);

    // for live results--------------------------------

    @GET("liveresults.php?")
    Call<List<ResultBeanBean>> liveresults(@Query("id") String id);

    @GET("message.php?")
    Call<MessageBean> message();

    /**
     * All three values go out as URL query parameters named val1, val2 and val3, with no request
     * body.
     */
    @POST("singleJodi.php")
    Call<JodiBean> singleJodi(@Query("val1") String app_name,
                              @Query("val2") String token,
                              @Query("val3") String gameid);

    @GET("token.php?")
    Call<TokenModel> tokenSubmit(@Query("token") String token,
                                 @Query("device") String device);
}
