/*
 * Lazily builds one Retrofit with 30-second connect and read timeouts and a Gson converter that
 * turns answers into the model classes.
 */
package com.obrevio.webservices;

import com.area.gamerz.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance for ApiInterface; the server is the backend named by BuildConfig.
 */
public class ApiClient {

    /**
     * Retrofit requires a base URL that ends in a slash, and the appended obrevio/ supplies it.
     */
    public static final String BASE_URL = BuildConfig.BASE_API + "obrevio/";

    private static Retrofit retrofit;

    /**
     * synchronized, so two threads making the first call cannot build two instances; later calls
     * return the same one.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
