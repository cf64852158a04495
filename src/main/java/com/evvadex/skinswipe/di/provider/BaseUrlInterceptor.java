package com.evvadex.skinswipe.di.provider;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the backend that the base-URL setting (NetworkModule.baseUrl()) names
 * when the request is made, so a Retrofit built earlier (the one App hands to infra.kit in
 * onCreate) follows a setting changed later, e.g. by a test that starts its stand-in.
 */
final class BaseUrlInterceptor implements Interceptor {

    /** The base URL the setting named when the client was built. */
    private final String builtBase;

    BaseUrlInterceptor(String builtBase) {
        this.builtBase = builtBase;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String current = NetworkModule.baseUrl();
        String url = request.url().toString();
        if (!current.equals(builtBase) && url.startsWith(builtBase)) {
            HttpUrl moved = HttpUrl.get(current + url.substring(builtBase.length()));
            request = request.newBuilder().url(moved).build();
        }
        return chain.proceed(request);
    }
}
