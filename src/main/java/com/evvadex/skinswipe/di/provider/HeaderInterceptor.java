/*
 * Rewrites each outgoing OkHttp request so it carries the stored session token and cookie plus
 * fixed JSON and app-version headers, then passes it on down the chain.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.model.user.Token;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds the session token, cookie and client headers to every request
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Token token = Token.Companion.get();
        String xAccessToken;
        // A missing Token or a null field falls back to an empty string, so the header is still
        // sent, only empty, rather than left out.
        if (token == null || (xAccessToken = token.getXAccessToken()) == null) {
            xAccessToken = "";
        }
        builder.header("x-access-token", xAccessToken);
        Token cookieToken = Token.Companion.get();
        String cookie;
        if (cookieToken == null || (cookie = cookieToken.getCookie()) == null) {
            cookie = "";
        }
        builder.header("Cookie", cookie);
        builder.header("Content-Type", "application/json");
        builder.header("appVersion", "13.6");
        return chain.proceed(builder.build());
    }
}
