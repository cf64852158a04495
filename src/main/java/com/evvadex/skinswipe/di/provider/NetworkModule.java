package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.evvadex.skinswipe.data.api.ApiService;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import gson.converter.GsonConverterFactory;
import util.date.DateAdapter;

/**
 * ApiService depends on the Gson and OkHttpClient made by the other two methods, so all three must
 * stay consistent.
 */
public class NetworkModule {

    public final ApiService provideApiService(Gson gson, OkHttpClient client) {
        // Relative paths in ApiService resolve against this base URL. Retrofit rejects a base URL
        // that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl("https://tradehub.example/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(client)
                .build()
                .create(ApiService.class);
    }

    /**
     * This Gson is the one the API converter receives, so Date handling for every response goes
     * through DateAdapter.
     */
    public final Gson provideGson(DateAdapter dateAdapter) {
        return new GsonBuilder()
                .a(Date.class, dateAdapter)
                .create();
    }

    public final OkHttpClient provideOkHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .a(new HeaderInterceptor())
                .a(new ChuckerInterceptor(context));
        // BODY level logs full request and response payloads. Only the two header names below are
        // redacted.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.a(HttpLoggingInterceptor.Level.BODY);
        // Keep auth headers out of the request log
        loggingInterceptor.redactHeader("x-access-token");
        loggingInterceptor.redactHeader("Cookie");
        // Two 60-second timeouts
        return builder
                .a(loggingInterceptor)
                .b(60L, TimeUnit.SECONDS)
                .a(60L, TimeUnit.SECONDS)
                .build();
    }
}
