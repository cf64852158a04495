/*
 * Ignores the empty response of a successful logWebViewScreen request; the single stateless
 * INSTANCE is reused for every call.
 */
package com.evvadex.skinswipe.analytics;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;

import io.reactivex.functions.Consumer;

final class WebViewSuccessHandler<T> implements Consumer<EmptyObjectResponse> {
    public final static WebViewSuccessHandler INSTANCE = new WebViewSuccessHandler();

    @Override
    public final void accept(EmptyObjectResponse emptyObjectResponse) {
    }
}
