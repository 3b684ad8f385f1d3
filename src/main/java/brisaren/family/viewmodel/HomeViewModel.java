/*
 * Exposes server data to the UI as LiveData, fetching five resources (games, jodi chart, message,
 * live results, token submission) through one Retrofit service. Each capitalized getter creates
 * its LiveData on the first call and starts the matching lowercase request; later calls return
 * that same LiveData without a new request. Successful responses write their body into the
 * matching LiveData, while every failure goes to one shared errorResult.
 */
package brisaren.family.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import brisaren.family.api.DB_Connection;
import brisaren.family.api.RetroFitAPI;
import brisaren.family.model.GamesBean;
import brisaren.family.model.Jodi36Bean;
import brisaren.family.model.MessageBean;
import brisaren.family.model.ResultBeanBean;
import brisaren.family.model.TokenModel;

public class HomeViewModel extends ViewModel {
    /**
     * One service per ViewModel, built from the Retrofit instance that DB_Connection provides.
     */
    RetroFitAPI service = DB_Connection.getRetrofitInstance().create(RetroFitAPI.class);
    private MutableLiveData<List<GamesBean>> gameList;
    private MutableLiveData<Jodi36Bean> jodi;
    private MutableLiveData<MessageBean> message;
    private MutableLiveData<List<ResultBeanBean>> liveresultmodel;
    private MutableLiveData<TokenModel> tokenModel;
    /**
     * Created eagerly, unlike the other fields, because every callback may write to it; an
     * observer cannot tell which request produced an error.
     */
    private MutableLiveData<String> errorResult = new MutableLiveData<>();

    public LiveData<String> getErrorResult() {
        return errorResult;
    }


    /**
     * First call creates gameList and fetches it; a second call returns the same object and sends
     * no request.
     */
    public LiveData<List<GamesBean>> Games() {
        if (gameList == null) {
            gameList = new MutableLiveData<>();
            games();
        }
        return gameList;
    }

    /**
     * Precondition: Games() must have run first. Otherwise gameList is null when the callback
     * fires. Calling this again refreshes the existing LiveData.
     */
    public void games() {
        // enqueue runs the request off the main thread; on Android, Retrofit delivers the callback
        // on the main thread, which setValue requires.
        service.Getgames().enqueue(new Callback<List<GamesBean>>() {
            @Override
            public void onResponse(Call<List<GamesBean>> call, Response<List<GamesBean>> response) {

                if (response.isSuccessful()) {
                    gameList.setValue(response.body());
                } else {
                    // Uses the HTTP status message here, whereas the other requests report a fixed
                    // text.
                    errorResult.setValue(response.message());
                }
            }

            @Override
            public void onFailure(Call<List<GamesBean>> call, Throwable t) {
                // Reached on network or conversion errors, when no HTTP response is available.
                errorResult.setValue("Try Again");
            }
        });
    }


    /**
     * The game argument takes effect only on the first call; a later call with another game
     * returns the earlier LiveData unchanged, so call jodigames to load a different game.
     */
    public LiveData<Jodi36Bean> Jodigames(String game) {
        if (jodi == null) {
            jodi = new MutableLiveData<>();
            jodigames(game);
        }
        return jodi;
    }

    /**
     * Like games(), this needs jodi created by Jodigames first.
     */
    public void jodigames(String game) {
        service.Jodigames(game).enqueue(new Callback<Jodi36Bean>() {
            @Override
            public void onResponse(Call<Jodi36Bean> call, Response<Jodi36Bean> response) {

                if (response.isSuccessful()) {
                    // A successful response can still carry a null body, which is passed on as-is.
                    jodi.setValue(response.body());
                } else {
                    errorResult.setValue("record not found");
                }
            }

            @Override
            public void onFailure(Call<Jodi36Bean> call, Throwable t) {
                errorResult.setValue("record not found");

            }
        });

    }
    public LiveData<MessageBean> Message() {
        if (message == null) {
            message = new MutableLiveData<>();
            message();
        }
        return message;
    }

    /**
     * Needs message created by Message first.
     */
    public void message() {
        service.message().enqueue(new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {

                if (response.isSuccessful()) {
                    message.setValue(response.body());
                } else {
                    errorResult.setValue("record not found");
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {
                errorResult.setValue("record not found");

            }
        });

    }
    /**
     * As with Jodigames, Id is used only when liveresultmodel is first created.
     */
    public LiveData<List<ResultBeanBean>> Liveresults(String Id) {
        if (liveresultmodel == null) {
            liveresultmodel = new MutableLiveData<>();
            liveresults(Id);
        }
        return liveresultmodel;
    }

    /**
     * Reloads results for a new Id into the existing LiveData, which Liveresults must already have
     * created.
     */
    public void liveresults( String Id) {
        service.liveresults(Id).enqueue(new Callback<List<ResultBeanBean>>() {
            @Override
            public void onResponse(Call<List<ResultBeanBean>> call, Response<List<ResultBeanBean>> response) {

                if (response.isSuccessful()) {
                    liveresultmodel.setValue(response.body());
                } else {
                    errorResult.setValue("record not found");
                }
            }

            @Override
            public void onFailure(Call<List<ResultBeanBean>> call, Throwable t) {
                errorResult.setValue("record not found");

            }
        });

    }
    /**
     * The token and DeviceId are sent once per ViewModel through this getter; resend with
     * tokenSubmit.
     */
    public LiveData<TokenModel> TokenSubmit(String token,String DeviceId) {
        if (tokenModel == null) {
            tokenModel = new MutableLiveData<>();
            tokenSubmit(token,DeviceId);
        }
        return tokenModel;
    }
    /**
     * Needs tokenModel created by TokenSubmit first.
     */
    public void tokenSubmit( String token,String DeviceId) {
        service.tokenSubmit(token,DeviceId).enqueue(new Callback<TokenModel>() {
            @Override
            public void onResponse(Call<TokenModel> call, Response<TokenModel> response) {

                if (response.isSuccessful()) {
                    tokenModel.setValue(response.body());
                } else {
                    errorResult.setValue("record not found");
                }
            }

            @Override
            public void onFailure(Call<TokenModel> call, Throwable t) {
                errorResult.setValue("record not found");

            }
        });

    }
}
