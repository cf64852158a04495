package com.evvadex.skinswipe.analytics;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;

import l.b.d0.d;

/**
 * Discards the response, because only the call completing matters.
 */
final class WebViewSuccessHandler<T> implements d<EmptyObjectResponse> {
    public final static WebViewSuccessHandler INSTANCE = new WebViewSuccessHandler();

    @Override
    public final void a(EmptyObjectResponse emptyObjectResponse) {
    }
}
