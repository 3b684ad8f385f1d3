/*
 * Builds one Retrofit with Gson conversion on the first call and hands that same instance back on
 * every later call.
 */
package brisaren.family.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit that reaches the app's web server.
 */
public class DB_Connection {

    /**
     * The server's base address. The field is not final, so a run can point it at another server
     * before the first request is made.
     */
    public static String BASE_URL = "https://www.chart-site.example/";

    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        // BASE_URL is read only in this branch, so a later change to it reaches no request; the
        // test server sets it before the first call.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
