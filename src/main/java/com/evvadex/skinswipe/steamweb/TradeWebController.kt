/*
 * Drives a WebView through Steam community pages to build and send a trade offer, read a friends
 * list and fetch a trade-offer access URL, exposing each flow as an RxJava source. buildTradeSend
 * groups skins by app id, formats three injected scripts per group, loads the trade URL, and when
 * the new-offer page finishes it runs the groups in order through createBatchSingle and
 * createStepSingle, then the send and confirmation scripts, reporting AcceptTradeWrapper progress
 * on its Observable. evaluateScriptResult is the shared primitive: it runs a script, parses its
 * JSON reply into CommentObjectResponse, maps the status to success or an error and logs page HTML
 * to analytics. Reaching the Steam login page ends a trade or watch flow with TradeStateException.
 * The trade flow's subscriptions live in the shared disposables field and are cleared when that
 * flow ends or fails.
 */
package com.evvadex.skinswipe.steamweb

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evvadex.skinswipe.analytics.AnalyticsEventType
import com.evvadex.skinswipe.analytics.AnalyticsTracker
import com.evvadex.skinswipe.data.remote.response.CommentObjectResponse
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.data.remote.response.ResponseStatus
import com.evvadex.skinswipe.model.Scripts
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.util.SkinTradeScriptKt.convertSkinToString as convertSkinsToTradeScript
import com.evvadex.skinswipe.util.SkinTradeScriptKt.convertToString as convertStringsToTradeScript
import com.evvadex.skinswipe.steamweb.isCaptchaScript
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * Holds no WebView of its own; every public watch or trade method installs a new WebViewClient on
 * the WebView it is given, so starting a second flow on the same WebView stops the first from
 * receiving page events.
 */
class TradeWebController(
    private val gson: Gson,
    private val resources: Resources,
    private val analyticsManager: AnalyticsTracker
) {

    /**
     * Subscriptions started from buildTradeSend's page handler; one instance is shared by every
     * call, so clearing it on finish, error or login also disposes any other trade flow still
     * holding entries here.
     */
    private val disposables = CompositeDisposable()

    /**
     * JavaScript must be on for every evaluateJavascript call in this class; the same WebView is
     * returned so callers can assign its client in one expression.
     */
    private fun enableWebViewSettings(webView: WebView): WebView {
        webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        return webView
    }

    /**
     * A message containing "not found items" yields code 0, any other message, null included,
     * yields a null code; e.g. "error: not found items" becomes TradeErrorException(0, "error: not
     * found items").
     */
    private fun parseResultMessage(message: String?): TradeErrorException {
        return if (message?.contains("not found items") == true) {
            TradeErrorException(0, message)
        } else {
            TradeErrorException(null, message)
        }
    }



    /**
     * Single.concat subscribes each group's step only after the previous one succeeds, so the
     * first failing group ends the batch with its error and later groups never run; with an empty
     * scriptList the batch succeeds at once with Unit.
     */
    private fun createBatchSingle(
        webView: WebView,
        url: String,
        screen: AnalyticsEventType,
        emmiter: ObservableEmitter<AcceptTradeWrapper>,
        scriptList: List<List<String>>
    ): Single<Unit> {
        val steps = scriptList.mapIndexed { index, it ->
            createStepSingle(webView, url, screen, emmiter, it, index)
        }
        return Single.create(object : SingleOnSubscribe<Unit> {
            override fun subscribe(emitter: SingleEmitter<Unit>) {
                // Step results are dropped by the empty onNext handler; only completion (success
                // with Unit) or the first error is forwarded.
                emitter.setDisposable(Single.concat(
                    steps
                ).subscribe({

                }, { emitter.onError(it) }) { emitter.onSuccess(Unit) })
            }
        })
    }

    /**
     * One app group's three scripts run in order: load the inventory, poll its status, then select
     * items; each entry of script must therefore hold at least three strings, as buildTradeSend
     * builds them.
     */
    private fun createStepSingle(
        webView: WebView,
        url: String,
        screen: AnalyticsEventType,
        emmiter: ObservableEmitter<AcceptTradeWrapper>,
        script: List<String>,
        index: Int
    ): Single<String> {
        return Single.create(object : SingleOnSubscribe<String> {
            override fun subscribe(emitter: SingleEmitter<String>) {
                // Progress goes to the outer Observable only for the first two groups: index 0
                // reports START, index 1 reports CHECK_INVENTORY, later indices report nothing.
                when (index) {
                    0 -> emmiter.onNext(AcceptTradeWrapper(AcceptTradeStatus.START, null))
                    1 -> emmiter.onNext(AcceptTradeWrapper(AcceptTradeStatus.CHECK_INVENTORY, null))
                }
                val stepDisposables = CompositeDisposable()
                // Both nested subscriptions are added to stepDisposables, so disposing this step
                // cancels whichever script chain is still running.
                emitter.setDisposable(stepDisposables)
                // The status check starts no sooner than 500 ms after loadInventory succeeds, and
                // its callbacks are moved back to the main thread where the WebView must be used.
                stepDisposables.add(evaluateScriptResult(webView, screen, url, "loadInventory", script[0])
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        stepDisposables.add(evaluateScriptResult(webView, screen, url, "checkInventoryStatus", script[1])
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(InventoryRetryWithDelay(40, 500))
                            .flatMap {
                                // Item selection runs only after a successful status reply; its
                                // message string becomes this step's result.
                                evaluateScriptResult(webView, screen, url, "itemsSelect", script[2])
                            }
                            .subscribe({ emitter.onSuccess(it) }, { emitter.onError(it) }))
                    }) { emitter.onError(it) })

            }
        })
    }

    /**
     * Nothing is loaded until the returned Observable is subscribed; the script lists are built
     * eagerly here, and a null skin list adds no groups for that side.
     */
    fun buildTradeSend(
        screen: AnalyticsEventType,
        scripts: Scripts?,
        webView: WebView,
        url: String?,
        friendSteamId: String?,
        tradeUrl: String?,
        ownSkins: List<Skin>?,
        friendSkins: List<Skin>?
    ): Observable<AcceptTradeWrapper> {
        val scriptList: MutableList<List<String>> = mutableListOf()
        val ownSkinsByApp: HashMap<String, MutableList<Skin>> = HashMap()
        val friendSkinsByApp: HashMap<String, MutableList<Skin>> = HashMap()

        val ownAppIds: HashSet<String> = HashSet()
        val friendAppIds: HashSet<String> = HashSet()

        // Skins are bucketed by appid as a string; e.g. own skins with appids 730, 730, 570 give
        // {730: [a, b], 570: [c]} and ownAppIds {730, 570}.
        ownSkins?.forEach { skin ->
            val appId = skin.appid.toString()
            ownSkinsByApp.getOrPut(appId) { mutableListOf() }.add(skin)
            ownAppIds.add(appId)
        }

        friendSkins?.forEach { skin ->
            val appId = skin.appid.toString()
            friendSkinsByApp.getOrPut(appId) { mutableListOf() }.add(skin)
            friendAppIds.add(appId)
        }

        // Own groups are appended before friend groups, so scriptList runs all own apps first;
        // order within each side follows HashMap iteration and is not fixed.
        ownSkinsByApp.entries.forEach {
            val script = mutableListOf<String>()
            // Format arguments are the trade page url, the group's app id, the literal "2" and the
            // other side's app id list; a missing template falls back to "", which formats to an
            // empty script.
            script.add(String.format(scripts?.loadInventory?.script ?: "", url, it.key, "2", convertStringsToTradeScript(friendAppIds.toList(), resources)))
            script.add(String.format(scripts?.checkInventoryStatus?.script ?: "", url, it.key, "2", convertStringsToTradeScript(friendAppIds.toList(), resources)))
            // itemsSelect also gets this group's skins, converted before the friend's app id list.
            script.add(
                String.format(
                    scripts?.itemsSelect?.script ?: "",
                    url,
                    it.key,
                    "2",
                    convertSkinsToTradeScript(it.value, resources),
                    convertStringsToTradeScript(friendAppIds.toList(), resources)
                )
            )
            scriptList.add(script)
        }

        friendSkinsByApp.entries.forEach {
            val script = mutableListOf<String>()
            // The friend's groups use friendSteamId where own groups use url, and pass the own app
            // id list as the other side's apps.
            script.add(String.format(scripts?.loadInventory?.script ?: "", friendSteamId, it.key, "2", convertStringsToTradeScript(ownAppIds.toList(), resources)))
            script.add(String.format(scripts?.checkInventoryStatus?.script ?: "", friendSteamId, it.key, "2", convertStringsToTradeScript(ownAppIds.toList(), resources)))
            script.add(
                String.format(
                    scripts?.itemsSelect?.script ?: "",
                    friendSteamId,
                    it.key,
                    "2",
                    convertSkinsToTradeScript(it.value, resources),
                    convertStringsToTradeScript(ownAppIds.toList(), resources)
                )
            )
            scriptList.add(script)
        }

        return Observable.create(object : ObservableOnSubscribe<AcceptTradeWrapper> {
            override fun subscribe(emmiter: ObservableEmitter<AcceptTradeWrapper>) {
                // Set only after the whole send chain succeeds; until then a sent-offers page
                // falls through to the analytics branch instead of reading the trade id.
                var hasTradeOfferPage = false
                enableWebViewSettings(webView = webView).webViewClient =
                    object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, loadedUrl: String?) {
                            super.onPageFinished(view, loadedUrl)
                            // Each finished load of a new-offer URL starts a fresh batch chain, so
                            // a reload of that page runs the scripts again.
                            if (loadedUrl?.contains("https://steamcommunity.com/tradeoffer/new/") == true) {
                                // With own skins in apps 730 and 570 and friend skins in 730,
                                // three steps run before getReadyAndSend.
                                disposables.add(createBatchSingle(
                                    webView,
                                    loadedUrl,
                                    screen,
                                    emmiter,
                                    scriptList
                                )
                                    .flatMap { _ ->
                                        evaluateScriptResult(
                                            webView,
                                            screen,
                                            loadedUrl,
                                            "getReadyAndSend",
                                            scripts?.getReadyAndSend?.script ?: ""
                                        )
                                    }
                                    .doOnSuccess {
                                        // Отправка трейда
                                        emmiter.onNext(AcceptTradeWrapper(AcceptTradeStatus.CREATE_TRADE, null))
                                    }
                                    .flatMap { _ ->
                                        // Подтверждение 1
                                        runTradeSend(
                                            webView,
                                            screen,
                                            loadedUrl,
                                            "getNewModalInfo",
                                            scripts?.getNewModalInfo?.script ?: ""
                                        )
                                    }
                                    .flatMap { _ ->
                                        // Подтверждение 2
                                        evaluateScriptResult(
                                            webView,
                                            screen,
                                            loadedUrl,
                                            "clickOkAndRedirect",
                                            scripts?.clickOkAndRedirect?.script ?: ""
                                        )
                                    }
                                    .subscribe({
                                        // The Observable does not complete here; FINISH and
                                        // completion come from the tradeoffers/sent branch below.
                                        hasTradeOfferPage = true
                                    }, {
                                        emmiter.onError(it)
                                        // Clearing after the error disposes every chain started by
                                        // this controller, not only this one.
                                        disposables.clear()
                                    }))
                            } else if (loadedUrl?.contains("tradeoffers/sent") == true && hasTradeOfferPage) {
                                // tradeGetId's message string becomes the FINISH payload before
                                // the Observable completes.
                                disposables.add(evaluateScriptResult(
                                    webView,
                                    screen,
                                    loadedUrl,
                                    "tradeGetId",
                                    scripts?.tradeGetId?.script ?: ""
                                )
                                    .subscribe({
                                        emmiter.onNext(
                                            AcceptTradeWrapper(
                                                AcceptTradeStatus.FINISH,
                                                it
                                            )
                                        )
                                        emmiter.onComplete()
                                        disposables.clear()
                                    }, {
                                        emmiter.onError(it)
                                        disposables.clear()
                                    }))
                            } else if (loadedUrl?.contains("steamcommunity.com/login/home/") == true) {
                                // A login redirect means no usable Steam session; the flow fails
                                // without running further scripts.
                                emmiter.onError(TradeStateException())
                                disposables.clear()
                            } else {
                                // Any other page is only logged as a screen view with its URL.
                                analyticsManager.logScreen(screen.value, loadedUrl)
                            }
                        }
                    }
                webView.loadUrl(tradeUrl?.replace("\"", ""))
            }
        })
    }

    /**
     * Each call runs the script once; the Single succeeds only on a SUCCESS status whose message
     * carries no "hold", with that message as its value.
     */
    fun evaluateScriptResult(webView: WebView, screen: AnalyticsEventType, url: String?, scriptName: String, script: String): Single<String> = Single.create(object : SingleOnSubscribe<String> {
        override fun subscribe(emitter: SingleEmitter<String>) {
            webView.evaluateJavascript(script, object : ValueCallback<String> {
                override fun onReceiveValue(resultString: String) {
                    // Снимаем внешние кавычки и экранирование
                    val unicodeResult = resultString.substring(1, resultString.length - 1).replace("\\", "")
                    try {
                        val response = gson.fromJson(unicodeResult, CommentObjectResponse::class.java)
                        // Checked before the status, so a message containing "hold" fails with
                        // TradeFailureException carrying the comment whatever the status, and no
                        // HTML is logged.
                        if (response?.message?.contains("hold") == true) {
                            emitter.onError(TradeFailureException(response.comment))
                            return
                        }
                        // ERROR maps through parseResultMessage; any other status, or a null
                        // response, fails with a bare Throwable.
                        when (response?.status) {
                            ResponseStatus.SUCCESS -> {
                                emitter.onSuccess(response.message.toString())
                                return
                            }
                            ResponseStatus.ERROR -> {
                                emitter.onError(parseResultMessage(response.message))
                                val message = response.message
                                // After the error is emitted, a null message or one of these three
                                // skips the HTML snapshot; any other error message falls through
                                // to the logging below.
                                if (message == null
                                    || message.contains("inventory loading not complete")
                                    || message.contains("newmodal background not found")
                                    || message.contains("content from new modal not found")) return
                            }
                            else -> {
                                emitter.onError(Throwable())
                                val message = response?.message
                                if (message == null
                                    || message.contains("inventory loading not complete")
                                    || message.contains("newmodal background not found")
                                    || message.contains("content from new modal not found")) return
                            }
                        }
                    } catch (ex: ParseException) {
                        emitter.onError(Throwable())
                    } catch (ex: JsonSyntaxException) {
                        emitter.onError(Throwable())
                    } catch (ex: IllegalStateException) {
                        emitter.onError(Throwable())
                    }
                    // The page's whole html element is captured and logged with the script name
                    // and the raw callback value.
                    webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();", object : ValueCallback<String> {
                        override fun onReceiveValue(html: String) {
                            analyticsManager.logScriptEvent(screen.value, url, html, scriptName, resultString)
                        }
                    })
                }
            })
        }
    })

    /**
     * Each finished page whose URL contains "friends" runs the script; a parsed id array is
     * emitted only from the second such run onward, while empty, captcha or null results end the
     * Single with an empty list even on the first run.
     */
    fun watchFriendsPage(webView: WebView, friendsUrl: String, script: String): Single<List<String>> = Single.create(object : SingleOnSubscribe<List<String>> {
        override fun subscribe(emmiter: SingleEmitter<List<String>>) {
            // Результат первой загрузки страницы пропускается
            var firstLoading = true
            enableWebViewSettings(webView).webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (url?.contains("friends") == true) {
                        webView.evaluateJavascript(script, ValueCallback { steamIdsArray ->
                            when {
                                // An empty or null callback value and a captcha reply are both
                                // reported as an empty list rather than an error.
                                steamIdsArray.isNullOrEmpty() -> emmiter.onSuccess(ArrayList())
                                steamIdsArray.isCaptchaScript() -> emmiter.onSuccess(ArrayList())
                                else -> {
                                    val steamIds: Array<String>? = try {
                                        gson.fromJson(steamIdsArray, object : TypeToken<Array<String>>() {}.type)
                                    } catch (ex: JsonSyntaxException) {
                                        // Returning here skips the update below, so firstLoading
                                        // stays true after a malformed reply.
                                        emmiter.tryOnError(ex)
                                        return@ValueCallback
                                    }
                                    // The JSON literal null parses to null and yields an empty
                                    // list; e.g. ["a","b"] on a later load yields [a, b].
                                    if (steamIds == null) emmiter.onSuccess(ArrayList())
                                    else if (!firstLoading) emmiter.onSuccess(steamIds.toList())
                                }
                            }
                            firstLoading = false
                        })
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if (url?.contains("steamcommunity.com/login/home/") == true) {
                        emmiter.onError(TradeStateException())
                    }
                    super.onPageStarted(view, url, favicon)
                }
            }
            webView.loadUrl(friendsUrl)
        }
    })

    /**
     * Resolves with the access URL read from the page's trade_offer_access_url field; other pages
     * are only logged with their HTML.
     */
    fun watchTradeOfferPage(screen: AnalyticsEventType, webView: WebView, tradeUrl: String): Single<String> =
            Single.create(object : SingleOnSubscribe<String> {
        override fun subscribe(emmiter: SingleEmitter<String>) {
            enableWebViewSettings(webView).webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (url?.contains("trade_offer_access_url") == true) {
                        webView.evaluateJavascript("(function() { return (document.getElementById('trade_offer_access_url').value); })();", object : ValueCallback<String> {
                            override fun onReceiveValue(newUrl: String) {
                                // newUrl is the JSON-encoded field value with its quotes; a value
                                // containing "http" and "&token" succeeds, "http" without "&token"
                                // fails with TradeCancelledException, and anything else, such as
                                // null, fails with ErrorNetworkThrowable and logs the page under
                                // the name "trade".
                                if (newUrl.contains("http")) {
                                    if (newUrl.contains("&token")) {
                                        emmiter.onSuccess(newUrl)
                                    } else emmiter.onError(TradeCancelledException(null))
                                } else {
                                    emmiter.onError(ErrorNetworkThrowable())
                                    webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();", object : ValueCallback<String> {
                                        override fun onReceiveValue(html: String) {
                                            analyticsManager.logScriptEvent(screen.value, url, html, "trade", newUrl)
                                        }
                                    })
                                }
                            }
                        })
                    } else {
                        webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();", object : ValueCallback<String> {
                            override fun onReceiveValue(html: String) {
                                analyticsManager.logWebViewScreen(screen.value, url, html)
                            }
                        })
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if (url?.contains("steamcommunity.com/login/home/") == true) {
                        emmiter.onError(TradeStateException())
                    }
                    super.onPageStarted(view, url, favicon)
                }
            }
            webView.loadUrl(tradeUrl)
        }
    })

    /**
     * Same as evaluateScriptResult, but an error leads to resubscription as
     * ScriptRetryWithDelay(20, 500) decides; only the final result or error reaches the caller.
     */
    fun runTradeSend(webView: WebView, screen: AnalyticsEventType, url: String?, scriptName: String, script: String): Single<String> =
        Single.create(object : SingleOnSubscribe<String> {
            override fun subscribe(emitter: SingleEmitter<String>) {

                evaluateScriptResult(webView, screen, url, scriptName, script)
                    .retryWhen(ScriptRetryWithDelay(20, 500))
                    .subscribe({ emitter.onSuccess(it) }, { emitter.onError(it) })
            }
        })

    /**
     * Forgets the Steam session of the WebViews: cookies and web storage of every page.
     */
    fun clearData(context: Context) {
        // Removal runs asynchronously; passing null means no callback reports when it has
        // finished.
        CookieManager.getInstance().removeAllCookies(null)
        // flush writes the cookie store's current state to persistent storage.
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
        // Saved HTTP authentication usernames and passwords are dropped as well.
        WebViewDatabase.getInstance(context).clearHttpAuthUsernamePassword()
    }

    companion object

}
