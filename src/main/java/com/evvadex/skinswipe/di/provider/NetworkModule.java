package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.remote.HttpUnauthorizedJobIntentService;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import util.date.DateAdapter;
import util.date.DateAdapterProvider;

/**
 * ApiService depends on the Gson and OkHttpClient made by the other two methods, so all three must
 * stay consistent.
 */
@Module
public class NetworkModule {

    /** The fixed backend host; the default when the setting below is not given. */
    public static final String DEFAULT_BASE_URL = "https://tradehub.example/api/";

    /** System property that points the app at another backend (tests and the start command). */
    public static final String BASE_URL_PROPERTY = "skinswipe.api.url";

    /** System property for the socket server; without it the socket goes to the backend host. */
    public static final String SOCKET_URL_PROPERTY = "skinswipe.socket.url";

    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String socketUrl() {
        String url = System.getProperty(SOCKET_URL_PROPERTY);
        if (url != null && !url.isEmpty()) {
            return url;
        }
        okhttp3.HttpUrl api = okhttp3.HttpUrl.get(baseUrl());
        return api.scheme() + "://" + api.host() + ":" + api.port();
    }

    @Provides
    @Singleton
    public final SkinSwipeApi provideApiService(Gson gson, OkHttpClient client) {
        return provideRetrofit(gson, client).create(SkinSwipeApi.class);
    }

    /**
     * The same Retrofit setup serves the infra.kit repositories (App hands it to
     * BaseRemoteRepository.init).
     */
    @Provides
    @Singleton
    public final Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // Relative paths in ApiService resolve against this base URL. Retrofit rejects a base URL
        // that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    @Provides
    static DateAdapter provideDateAdapter() {
        return DateAdapterProvider.create();
    }

    /**
     * This Gson is the one the API converter receives, so Date handling for every response goes
     * through DateAdapter.
     */
    @Provides
    @Singleton
    public final Gson provideGson(DateAdapter dateAdapter) {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, dateAdapter)
                .create();
    }

    @Provides
    @Singleton
    public final OkHttpClient provideOkHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor(baseUrl()))
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(chain -> {
                    // A 401 means the server no longer knows the session: the hard logout ends it
                    // on this device too.
                    Response response = chain.proceed(chain.request());
                    if (response.code() == 401) {
                        HttpUnauthorizedJobIntentService.Companion.enqueueHardLogout(context, false, null);
                    }
                    return response;
                })
                .addInterceptor(new ChuckerInterceptor(context));
        // BODY level logs full request and response payloads. Only the two header names below are
        // redacted.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Keep auth headers out of the request log
        loggingInterceptor.redactHeader("x-access-token");
        loggingInterceptor.redactHeader("Cookie");
        // Two 60-second timeouts
        return builder
                .addInterceptor(loggingInterceptor)
                .readTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .build();
    }
}
