/*
 * Lazily builds one Retrofit client on the first getInstance and hands out API interfaces created
 * from it. Every request passes through BaseInterceptor and has ten-second connect, read and write
 * timeouts. Bodies are parsed with Gson, and calls may return RxJava 2 types.
 */
package com.norrara.cookbook.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance. Config.BASEURL is read once, when the manager is first built,
 * so it must be set before the first request.
 */
public class HttpManager {

    /**
     * Created once under the class lock and never replaced, so a later change to Config.BASEURL
     * has no effect.
     */
    private static HttpManager instance;
    private Retrofit retrofit;

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // Retrofit requires a base URL that ends in a slash and throws IllegalArgumentException
        // otherwise.
        retrofit = new Retrofit.Builder()
                .baseUrl(Config.BASEURL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public <T> T getApiService(Class<T> service) {
        // Each call creates a fresh proxy for the interface, which callers may keep or request
        // again.
        return retrofit.create(service);
    }
}
