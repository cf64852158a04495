/*
 * Sends screen, web view and script analytics to the backend as fire-and-forget calls. Each log
 * method builds an AnalyticsRequest, sends it through postScriptError on the io scheduler, and
 * adds the subscription to one shared CompositeDisposable. Success and error go to stateless no-op
 * handlers, so callers never learn the outcome, and failures are dropped instead of reaching
 * RxJava's global error handler. clear() disposes all pending calls, and the tracker stays usable
 * afterwards.
 */
package com.evvadex.skinswipe.analytics;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.remote.requestparam.AnalyticsRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {

    private final SkinSwipeApi apiService;
    /**
     * Holds every in-flight subscription until it completes or clear() is called.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;

    public AnalyticsTracker(SkinSwipeApi apiService) {
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    public final void clear() {
        compositeDisposable.clear();
    }

    public final void logScreen(String screen, String screenData) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        compositeDisposable.add(apiService.postScriptError(new AnalyticsRequest(screen, screenData, null, null, null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(ScreenSuccessHandler.INSTANCE, ScreenErrorHandler.INSTANCE));
    }

    public final void logWebViewScreen(String screen, String screenData, String webViewContent) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        Intrinsics.checkParameterIsNotNull(webViewContent, "webViewContent");
        compositeDisposable.add(apiService.postScriptError(new AnalyticsRequest(screen, screenData, null, null, webViewContent))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(WebViewSuccessHandler.INSTANCE, WebViewErrorHandler.INSTANCE));
    }

    public final void logScriptEvent(String screen, String screenData, String webViewContent, String scriptName, String scriptParams) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        Intrinsics.checkParameterIsNotNull(webViewContent, "webViewContent");
        Intrinsics.checkParameterIsNotNull(scriptName, "scriptName");
        // Fills the two request slots that logScreen and logWebViewScreen leave null; screenData
        // and scriptParams may still be null.
        compositeDisposable.add(apiService.postScriptError(new AnalyticsRequest(screen, screenData, scriptName, scriptParams, webViewContent))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(ScriptSuccessHandler.INSTANCE, ScriptErrorHandler.INSTANCE));
    }
}
