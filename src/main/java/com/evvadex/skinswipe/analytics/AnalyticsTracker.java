package com.evvadex.skinswipe.analytics;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.remote.requestparam.AnalyticsRequest;

import n.z.d.i_2;

/**
 * Sends screen, web-view and script analytics. Each call posts one request, and the caller never
 * sees its outcome.
 */
public final class AnalyticsTracker {

    private final SkinSwipeApi apiService;
    private final l.b.b0.a compositeDisposable;

    public AnalyticsTracker(SkinSwipeApi apiService) {
        i_2.b(apiService, "apiService");
        this.apiService = apiService;
        compositeDisposable = new l.b.b0.a();
    }

    /**
     * Call this when the owner goes away. It is the only place compositeDisposable is touched
     * after the log calls.
     */
    public final void clear() {
        compositeDisposable.a();
    }

    /**
     * Sends only screen and screenData. The script and web-view fields go out as null.
     */
    public final void logScreen(String screen, String screenData) {
        i_2.b(screen, "screen");
        compositeDisposable.b(apiService.postScriptError(new AnalyticsRequest(screen, screenData, null, null, null, 28, null))
                .b(l.b.j0.b.b())
                .a(ScreenSuccessHandler.INSTANCE, ScreenErrorHandler.INSTANCE));
    }

    /**
     * Adds the page content, but the script name and params stay null.
     */
    public final void logWebViewScreen(String screen, String screenData, String webViewContent) {
        i_2.b(screen, "screen");
        i_2.b(webViewContent, "webViewContent");
        compositeDisposable.b(apiService.postScriptError(new AnalyticsRequest(screen, screenData, null, null, webViewContent, 12, null))
                .b(l.b.j0.b.b())
                .a(WebViewSuccessHandler.INSTANCE, WebViewErrorHandler.INSTANCE));
    }

    /**
     * The only call that fills all five request fields.
     */
    public final void logScriptEvent(String screen, String screenData, String webViewContent, String scriptName, String scriptParams) {
        i_2.b(screen, "screen");
        i_2.b(webViewContent, "webViewContent");
        i_2.b(scriptName, "scriptName");
        compositeDisposable.b(apiService.postScriptError(new AnalyticsRequest(screen, screenData, scriptName, scriptParams, webViewContent))
                .b(l.b.j0.b.b())
                .a(ScriptSuccessHandler.INSTANCE, ScriptErrorHandler.INSTANCE));
    }
}
