/*
 * Sweeps the user's accepted trades in the background by driving two off-screen WebViews through
 * the trade offers pages and running scripts from App.scripts to read and act on each offer.
 * onStartCommand builds the views and fetches trades, and loadTradeOffers splits them into
 * offerItems and sentItems. The first view then walks offerItems by tradeIndex. When that list
 * ends, loadSentPage hands over to the second view, which walks sentItems by sentIndex until
 * advanceSentIndex stops the service. Outcomes read from each page are pushed to or rejected on
 * the backend through TradeRepository, and successful checks feed confirmItems and an optional
 * notification. A login page pauses the sweep until a login broadcast resumes it or the service
 * stops.
 */
package com.evvadex.skinswipe.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.NotificationCompat

import com.google.gson.GsonBuilder
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.RetryWithDelay
import com.evvadex.skinswipe.model.Result
import com.evvadex.skinswipe.model.ResultReceived
import com.evvadex.skinswipe.model.trade.TradeListItem
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.repository3.TradeRepository
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.viewmodel.error.ReasonError

import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CheckService : Service() {
    /**
     * Set the first time the offers view lands on the login page, so the stop-or-wait decision
     * runs only once; loginReceiver clears it when a successful login broadcast arrives.
     */
    var loginRequired: Boolean = false
    /**
     * Client of webView; all offer handling is driven from its page-finished callback, so every
     * loadUrl in the offers pass re-enters here.
     */
    private val pageClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (url?.contains("/tradeoffers") == true) {
                // A null script means tradeIndex is past offerItems, which also covers a null or
                // empty list, so the offers pass ends and the sent pass starts.
                val clickScript = buildClickScript()
                if (clickScript == null) {
                    loadSentPage()
                    return
                }
                val steamId = Profile.get()?.user?.steamId.orEmpty()
                // navigating is set only by followed links to a tradeoffers URL and is cleared by
                // loadOffersPage and loadSentPage, so the status check is skipped only when such a
                // link lands on a URL containing the user's id; with an empty id, contains("") is
                // true for every URL.
                val skipCheck = url?.contains(steamId) == true
                if (!navigating || !skipCheck) {
                    val handler = Handler(Looper.getMainLooper())
                    // The status script runs against the page as it stands 3 s after the finished
                    // event, not at the event itself.
                    handler.postDelayed({
                        val script = buildOfferStatusScript()
                        webView.evaluateJavascript(script, {
                            // A null parse result leaves status null, so it fails the first two
                            // tests and reaches the advance branch.
                            val resultReceived = parseResult(it, ResultReceived::class.java)
                            val status = resultReceived?.status
                            val comment = resultReceived?.comment
                            val message = resultReceived?.message
                            // Outcomes for the current offer: "accepted" is pushed to the backend,
                            // "rejected" is rejected on the backend, and both then advance. "trade
                            // not confirmed" runs the click script. Any other outcome except "not
                            // found" advances. "not found" retries once on the
                            // history page, then advances.
                            if (resultReceived != null && status == "success" && comment == "accepted") {
                                reportTradeResult(resultReceived)
                            } else if (status == "success" && comment == "rejected") {
                                cancelTrade()
                            } else if (!(status == "error" && message == "trade not found by id")) {
                                if (status == "error" && message == "trade not confirmed") {
                                    // On success the offer's own page is opened; its URL contains
                                    // getTradeId() but not "/tradeoffers", so onPageFinished takes
                                    // the button-script branch below.
                                    webView.evaluateJavascript(clickScript, {
                                        val result = parseResult(it, Result::class.java)
                                        if (result?.status == "success") {
                                            val url1 = "https://steamcommunity.com/tradeoffer/" + getTradeId()
                                            webView.loadUrl(url1)
                                        } else {
                                            advanceTradeIndex()
                                        }
                                    })
                                    return@evaluateJavascript
                                } else {
                                    // Any other outcome moves on to the next offer.
                                    advanceTradeIndex()
                                    return@evaluateJavascript
                                }
                            } else if (url == null || !url.contains("history")) {
                                // Example: the first "not found" on the plain offers page loads
                                // the history variant. That URL still contains "/tradeoffers", so
                                // this callback runs again, now sees "history" and falls through
                                // to advanceTradeIndex, giving exactly one retry.
                                val steamId1 = Profile.get()?.user?.steamId.orEmpty()
                                webView.loadUrl(
                                    "https://steamcommunity.com/profiles/" +
                                            steamId1 + "/tradeoffers/?history=1"
                                )
                                return@evaluateJavascript
                            }
                            advanceTradeIndex()
                        })
                    }, 3_000)
                }
            } else if ((url ?: "").contains(getTradeId())) {
                runTradeButtonScript(1)
                    .retryWhen(RetryWithDelay(5, 2_000))
                    .delay(2_000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        runTradeButtonScript(2)
                            .retryWhen(RetryWithDelay(5, 2_000))
                            .delay(3_000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                checkTradeModal()
                            }, {
                                it.printStackTrace()
                                advanceTradeIndex()
                            })
                    }, {
                        it.printStackTrace()
                        advanceTradeIndex()
                    })
            } else if ((url ?: "").contains("steamcommunity.com/login/home/")) {
                // If the application is not App, or MainActivity is not visible, the service
                // stops; otherwise it stays alive and waits for loginReceiver.
                if (!loginRequired) {
                    loginRequired = true
                    val app = application as? App
                    if (app == null || !app.isMainActivityVisible())
                        stopSelf()
                }
            }
            // Before Lollipop, cookies are persisted only after an explicit CookieSyncManager
            // sync, so they are flushed after every finished page.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        // Keeps every link inside this WebView; following a link to a tradeoffers URL sets
        // navigating, so the next finished page can skip the status check.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url?.contains("tradeoffers") == true)
                navigating = true
            view?.loadUrl(url)
            return true
        }
    }
    /**
     * Client of webViewReceived; it handles the sent pass, one item of sentItems per page load.
     */
    private val sentPageClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (url?.contains("/tradeoffers/sent") == true) {
                // A null script means sentIndex is past sentItems, which ends the whole sweep;
                // return stopSelf() leaves onPageFinished as well.
                val script = buildSentStatusScript()
                    ?: return stopSelf()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    webViewReceived.evaluateJavascript(script, {
                        val resultReceived = parseResult(it, ResultReceived::class.java)
                        val status = resultReceived?.status
                        val comment = resultReceived?.comment
                        // Same single history retry as the offers pass: the sent history URL still
                        // contains "/tradeoffers/sent", so this runs once more and then falls
                        // through to advanceSentIndex.
                        if (status == "error" && resultReceived?.message == "trade not found by id") {
                            if (url == null || !url.contains("history")) {
                                val steamId = Profile.get()?.user?.steamId.orEmpty()
                                webViewReceived.loadUrl(
                                    "https://steamcommunity.com/profiles/" +
                                            steamId + "/tradeoffers/sent/?history=1"
                                )
                                return@evaluateJavascript
                            }
                        } else if (resultReceived != null && status == "success" && comment == "rejected") {
                            confirmTrade()
                        } else if (resultReceived != null && status == "success") {
                            val index = sentIndex
                            // Each push replaces receiveSubscription, so releaseResources disposes
                            // only the latest one.
                            receiveSubscription = TradeRepository().pushTradeStatus(
                                sentItems?.get(index)?._id.orEmpty(),
                                sentItems?.get(index)?.steamTradeStatus.orEmpty(),
                                resultReceived.message.orEmpty(),
                                resultReceived.comment.orEmpty()
                            )
                                .subscribe({

                                }, {

                                })
                        }
                        // Every outcome except the history reload advances, including errors other
                        // than "not found" and unparsable results.
                        advanceSentIndex()
                    })
                }, 3_000)

            } else if ((url ?: "").contains("steamcommunity.com/login/home/")) {

            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url)
            return true
        }
    }
    /**
     * True after a followed link to a tradeoffers URL; reset whenever the service itself loads a
     * list page.
     */
    private var navigating: Boolean = false

    private fun releaseWakeLock() {
        // wakeLock stays null until onCreate acquires it, so the safe call covers a service
        // destroyed before that.
        wakeLock?.release()
    }

    /**
     * Lists the partner names of all confirmItems in one notification. With names a, b and c, the
     * body is the confirmation_need text followed by "a, b, c"; a missing personaname adds an
     * empty entry. Nothing is shown when confirmItems is null or empty.
     */
    private fun showConfirmNotification() {
        val names = arrayListOf<String>()
        if (!confirmItems.isNullOrEmpty()) {
            confirmItems?.forEach {
                names.add(it.partner?.personaname.orEmpty())
            }
            val title = getString(R.string.confirmation_)
            var content = getString(R.string.confirmation_need)
            names.forEachIndexed { i, name ->
                content += name
                if (i < names.size - 1) content += ", "
            }

            // Tapping the notification starts MainActivity with the info action and the same title
            // and text as extras; CLEAR_TOP removes activities above an existing MainActivity in
            // its task.
            val intent = Intent(this, MainActivity::class.java)
            intent.action = "com.evvadex.skinswipe.actions.info"
            intent.putExtra("com.evvadex.skinswipe.extras.title", title)
            intent.putExtra("com.evvadex.skinswipe.extras.content", content)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The same code serves as request code and notification id, so each new confirmation
            // replaces the previous notification. FLAG_UPDATE_CURRENT makes the pending intent
            // carry the latest text.
            val code = 11
            val pIntent = PendingIntent.getActivity(this, code, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(this, "com.evvadex.skinswipe.SkinSwipe")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pIntent)
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            AppUtils.ensureNotificationChannel(mNotificationManager)

            mNotificationManager.notify(code, builder.build())
        }
    }

    /**
     * Partial wake lock that keeps the CPU running while the screen is off; it is held from
     * onCreate until onDestroy.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    private fun acquireWakeLock() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "tag1")
        // acquire() without a timeout holds the lock until releaseWakeLock runs in onDestroy.
        wakeLock?.acquire()
    }

    /**
     * A true "status" extra clears loginRequired and restarts the offers pass at the current
     * tradeIndex; a missing or false extra stops the service.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.hasExtra("status") && intent.getBooleanExtra("status", false)) {
                loginRequired = false
                loadOffersPage()
            } else stopSelf()
        }
    }

    // The script result arrives as a quoted, escaped JSON string; strip both before parsing
    fun <T> parseResult(resultString: String, classOf: Class<T>): T? {
        // Example: the text "{\"status\":\"ok\"}" with its outer quotes loses them here, then
        // every backslash is removed, leaving {"status":"ok"} for Gson. A script that returns
        // nothing arrives as null, which becomes ul, fails to parse and yields null.
        val subRST = resultString.substring(1, resultString.length - 1)
        // Every backslash is removed, so escaped characters inside values lose their escapes as
        // well.
        val resultStr = subRST.replace("\\", "")
        var result: T? = null
        try {
            // Any parse exception is swallowed and the method returns null; callers treat null as
            // a failed outcome.
            result = GsonBuilder().create().fromJson(resultStr, classOf)
        } catch (e: Exception) {

        }
        return result
    }

    /**
     * Wraps one script run in an Observable. An id of 1 selects tradeToggleReady and any other id
     * selects tradeConfirmBtnClick. The script is evaluated again on each subscription, so a retry
     * re-runs it. A "success" status emits the message, and anything else, including an unparsable
     * result, errors with ReasonError. It emits at most once and never completes.
     */
    fun runTradeButtonScript(id: Int): Observable<String> {
        val script = if (id == 1) {
            App.scripts?.tradeToggleReady?.script.orEmpty()
        } else {
            App.scripts?.tradeConfirmBtnClick?.script.orEmpty()
        }
        return Observable.create<String> { emitter ->
            webView.evaluateJavascript(script, {
                val result = parseResult(it, Result::class.java)
                val status = result?.status.orEmpty()
                val message = result?.message.orEmpty()
                if (status == "success")
                    emitter.onNext(message)
                else
                    emitter.onError(ReasonError(message))
            })
        }
    }

    /**
     * Reads the confirmation modal with tradeGetModalInfo. Success records the offer through
     * handleTradeChecked, and an error whose message contains the character 7 rejects the offer
     * through cancelTrade. In every case the pass then advances. Both calls read tradeIndex
     * synchronously, before advanceTradeIndex increments it.
     */
    fun checkTradeModal() {
        val script = App.scripts?.tradeGetModalInfo?.script.orEmpty()
        webView.evaluateJavascript(script, {
            val result = parseResult(it, Result::class.java)
            val status = result?.status.orEmpty()
            if (status == "success") {
                handleTradeChecked()
            } else if (status == "error") {
                if (result?.message?.contains("7") == true) {
                    cancelTrade()
                }
            }
            advanceTradeIndex()
        })
    }

    fun clearTradeList(
        tradeList: List<TradeListItem>
    ) {

    }

    /**
     * Returns the numeric offer id of the current offer, so "tradeofferid_123" gives "123"; when
     * tradeIndex is out of range or the id is null, the fixed literal is returned instead.
     */
    fun getTradeId(): String {
        if (offerItems?.size ?: 0 > tradeIndex) {
            return offerItems?.get(tradeIndex)?.steamTradeID?.replace("tradeofferid_", "") ?: "4857478339"
        }
        return "4857478339"
    }

    /**
     * Formats the current sent item's steamTradeID into the tradeCheckStatus template with
     * String.format, so the template's placeholder receives it; null means sentItems is null,
     * empty or exhausted.
     */
    fun buildSentStatusScript(): String? {
        if (sentItems?.size ?: 0 > sentIndex) {
            val tradeId = sentItems?.get(sentIndex)?.steamTradeID.orEmpty()
            val script = App.scripts?.tradeCheckStatus?.script.orEmpty()
            return String.format(
                script,
                tradeId
            )
        }
        return null
    }

    /**
     * Same pattern with the tradeClick template; a null result is how pageClient learns that the
     * offers list is finished.
     */
    fun buildClickScript(): String? {
        if (offerItems?.size ?: 0 > tradeIndex) {
            val tradeId = offerItems?.get(tradeIndex)?.steamTradeID.orEmpty()
            val script = App.scripts?.tradeClick?.script.orEmpty()
            return String.format(
                script,
                tradeId
            )
        }
        return null
    }

    /**
     * Passes the full steamTradeID, prefix included, unlike getTradeId.
     */
    fun buildOfferStatusScript(): String? {
        if (offerItems?.size ?: 0 > tradeIndex) {
            val tradeId = offerItems?.get(tradeIndex)?.steamTradeID.orEmpty()
            val script = App.scripts?.tradeCheckStatus?.script.orEmpty()
            return String.format(
                script,
                tradeId
            )
        }
        return null
    }

    /**
     * Sends the page's message and comment for the current offer to the backend; the reply is not
     * inspected.
     */
    fun reportTradeResult(resultReceived: ResultReceived) {
        val index = tradeIndex
        TradeRepository().pushTradeStatus(
            offerItems?.get(index)?._id.orEmpty(),
            offerItems?.get(index)?.steamTradeStatus.orEmpty(),
            resultReceived.message.orEmpty(),
            resultReceived.comment.orEmpty()
        )
            .subscribe({

            }, {

            })
    }

    /**
     * Position in offerItems for webView's pass; only advanceTradeIndex changes it, and reaching
     * the end hands over to the sent pass.
     */
    private var tradeIndex: Int = 0
    /**
     * Position in sentItems for webViewReceived's pass; only advanceSentIndex changes it.
     */
    var sentIndex: Int = 0
        private set
    /**
     * Rebuilt by loadTradeOffers on each successful fetch; confirmItems collects the offers whose
     * modal check and status push both succeeded.
     */
    var offerItems: MutableList<TradeListItem>? = null
    var confirmItems: MutableList<TradeListItem>? = null
    var sentItems: MutableList<TradeListItem>? = null
    /**
     * Created in onStartCommand; reading them before that throws, which the try blocks around
     * releaseResources absorb.
     */
    lateinit var webView: WebView
    lateinit var webViewReceived: WebView
    private var tradeListSubscription: Disposable? = null
    private var tradeStatusSubscription: Disposable? = null
    var receiveSubscription: Disposable? = null

    /**
     * JavaScript must be enabled for evaluateJavascript scripts, and each view gets its own
     * client, so the page events of the two passes never mix.
     */
    fun configureWebViews() {
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.webViewClient = pageClient
        webViewReceived.settings.javaScriptEnabled = true
        webViewReceived.settings.builtInZoomControls = true
        webViewReceived.settings.useWideViewPort = true
        webViewReceived.settings.loadWithOverviewMode = true
        webViewReceived.webViewClient = sentPageClient
    }

    /**
     * Fetches the first page of trades (offset 0, 20 items, "all"). On success it rebuilds all
     * three lists and starts the offers pass; on a non-success status or an error the service
     * stops.
     */
    fun loadTradeOffers() {
        tradeListSubscription = TradeRepository().getAllTrades(
            0,
            20,
            "all",
            null,
            true
        )
            .subscribe({
                if (it.status == "success") {
                    val tradeList = it.trades
                    offerItems = arrayListOf()
                    sentItems = arrayListOf()
                    confirmItems = arrayListOf()
                    clearTradeList(arrayListOf())
                    val steamid = Profile.get()?.user?.steamId
                    tradeList?.forEach {
                        when {
                            // An accepted trade goes to offerItems when the user owns it and it is
                            // marked "send", and to sentItems when the user is only the partner
                            // and it is marked "received"; any other trade is dropped.
                            it.status == "accept" && it.steamId == steamid &&
                                    it.steamTradeStatus == "send" -> offerItems?.add(it)
                            it.status == "accept" && it.steamId != steamid && it.steamIdPartner == steamid &&
                                    it.steamTradeStatus == "received" -> sentItems?.add(it)
                        }
                    }
                    loadOffersPage()
                } else stopSelf()
            }, {
                it.printStackTrace()
                stopSelf()
            })
    }

    /**
     * Clears navigating so the status check runs on this load; with an empty steam id the URL has
     * an empty profile segment.
     */
    fun loadOffersPage() {
        navigating = false
        val steamId = Profile.get()?.user?.steamId.orEmpty()
        val url = "https://steamcommunity.com/profiles/$steamId/tradeoffers/"
        webView.loadUrl(url)
    }

    fun loadSentPage() {
        navigating = false
        val steamId = Profile.get()?.user?.steamId.orEmpty()
        val url = "https://steamcommunity.com/profiles/$steamId/tradeoffers/sent/"
        webViewReceived.loadUrl(url)
    }

    /**
     * With three sent items the index goes 0, 1, 2, and the call made at index 2 stops the
     * service; with none, 0 < -1 fails and the service stops at once.
     */
    fun advanceSentIndex() {
        if (sentIndex < (sentItems?.size ?: 0) - 1) {
            sentIndex++
            loadSentPage()
        } else stopSelf()
    }

    /**
     * The last offer, or an empty list, switches to the sent pass instead of stopping, so offers
     * are always handled before sent items.
     */
    fun advanceTradeIndex() {
        if (tradeIndex < (offerItems?.size ?: 0) - 1) {
            tradeIndex++
            loadOffersPage()
        } else loadSentPage()
    }

    /**
     * Sends rejectTrade with source "steam" for the current sent item; it is triggered by a
     * "rejected" result on the sent page, and the reply is ignored.
     */
    fun confirmTrade() {
        val index = sentIndex
        TradeRepository().rejectTrade(sentItems?.get(index)?._id.orEmpty(), "steam").subscribe({

        }, {

        })
    }

    /**
     * Disposes the stored subscriptions and destroys both WebViews; it throws if the views were
     * never created, and both callers catch that.
     */
    fun releaseResources() {
        tradeListSubscription?.dispose()
        tradeStatusSubscription?.dispose()
        receiveSubscription?.dispose()
        webView.destroy()
        webViewReceived.destroy()
    }

    /**
     * Rejects the current offer on the backend with source "steam"; the reply is ignored.
     */
    fun cancelTrade() {
        val index = tradeIndex
        TradeRepository().rejectTrade(offerItems?.get(index)?._id.orEmpty(), "steam").subscribe({

        }, {

        })
    }

    /**
     * Pushes the current offer's status with an empty message and comment. On a success reply the
     * same item joins confirmItems, and if the EVENT_CHECKED preference is on, the notification
     * lists all confirmations so far. The index is captured first because advanceTradeIndex runs
     * before the reply arrives.
     */
    fun handleTradeChecked() {
        val index = tradeIndex
        tradeStatusSubscription =
            TradeRepository().pushTradeStatus(
                offerItems?.get(index)?._id.orEmpty(),
                offerItems?.get(index)?.steamTradeStatus.orEmpty(),
                "",
                ""
            )
                .subscribe({
                    if (it.status == "success") {
                        if (offerItems?.get(index) != null) {
                            confirmItems?.add(offerItems?.get(index)!!)
                            App.getContext()?.let { context ->
                                val pref = AppUtils.getDefaultPreferences(context)
                                val checked = pref.getBoolean("EVENT_CHECKED", false)
                                if (checked) showConfirmNotification()
                            }
                        }
                    }
                }, {

                })
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returns a plain Binder with no methods, so a bound client gets no interface to this
        // service.
        return Binder()
    }

    /**
     * The wake lock and receiver last for the whole instance, while onStartCommand may rebuild the
     * WebViews many times.
     */
    override fun onCreate() {
        super.onCreate()
        acquireWakeLock()
        try {
            // Registered in onCreate and unregistered in onDestroy. Exceptions from either call
            // are ignored.
            // From API 33 it is not exported, so only the app's own broadcasts reach it.
            val filter = IntentFilter("com.evvadex.skinswipe.LOGIN_COMPLETE_ACTION")
            registerNotExportedReceiver(loginReceiver, filter)
        } catch (e: Exception) {

        }
    }

    /**
     * releaseResources throws if onStartCommand never ran, so it is caught and the wake lock and
     * receiver are still released.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            releaseResources()
        } catch (e: Exception) {

        }
        releaseWakeLock()
        try {
            unregisterReceiver(loginReceiver)
        } catch (e: Exception) {

        }
    }

    /**
     * Each start discards the previous views and subscriptions and begins a full sweep;
     * START_STICKY asks the system to recreate the service after it is killed, and the intent,
     * which may then be null, is not read.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            releaseResources()
        } catch (e: Exception) {

        }
        // New views are required because releaseResources destroyed the old ones.
        webView = WebView(this)
        webViewReceived = WebView(this)

        configureWebViews()

        loadTradeOffers()

        return Service.START_STICKY
    }
}
