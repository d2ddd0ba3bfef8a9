/*
 * Builds and caches one Retrofit instance per base URL. The URL is read from SessionManager on
 * every call, so a changed server URL gets a new client while repeated calls reuse the cached one.
 * getInstance simply delegates to getClient.
 */
package com.mirevia.network;

import android.content.Context;

import com.mirevia.utils.SessionManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for ApiService, on the server URL that SplashActivity stored from the remote settings.
 */
public class ApiClient {

    /**
     * Keyed by the URL after the slash is added. Entries are never removed, and every access runs
     * under the class lock that getClient holds.
     */
    private static final Map<String, Retrofit> clients = new HashMap<>();

    public static synchronized Retrofit getClient(Context context) {
        String url = SessionManager.getInstance(context).getServerUrl();
        // Retrofit rejects a base URL without a trailing slash. For example, a stored URL ending
        // in "api" becomes "api/" before the lookup, so both forms share one cache entry.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        Retrofit retrofit = clients.get(url);
        if (retrofit == null) {
            // Each new URL gets its own OkHttpClient with 30-second connect and read timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            clients.put(url, retrofit);
        }
        return retrofit;
    }

    public static Retrofit getInstance(Context context) {
        return getClient(context);
    }
}
