/*
 * Runs a trade offer inside a WebView by injecting scripts in sequence, shows progress in a
 * dialog, and reports the sent offer to the server. applyTradeData stores the page URL and script
 * lists, loads the page and opens the progress dialog. pageClient then reacts to each finished
 * page: the new-offer page starts runTradeFlow, the sent-offers page (only after betPlaced is set)
 * reads the offer id and calls TradeApi.updateTrade, and the login page opens the login screen
 * once. Failures go through handleError, which turns them into short codes that showErrorSnackbar
 * maps to text. tradeUrl, tradeScripts, loginRequested, betPlaced and progressDialog are the
 * shared state, and applyTradeData must run before the new-offer page finishes loading.
 */
package com.evvadex.skinswipe.ui.activities.auction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.api.TradeApi
import com.evvadex.skinswipe.api.TradeMessageApi
import com.evvadex.skinswipe.common.RetryWithDelay
import com.evvadex.skinswipe.common.SyncManager
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.databinding.BetInfoBinding
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.model.ResultReceived
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.ui.addCoin.AddCoinActivityNew
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.viewmodel.BetInfoViewModel
import com.evvadex.skinswipe.viewmodel.error.TradeUrlError
import com.evvadex.skinswipe.viewmodel.error.UserBanError

import com.afollestad.materialdialogs.callbacks.onDismiss

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_bet_info.*

import java.util.concurrent.TimeUnit

class BetInfoActivity : BaseBindingActivity<BetInfoBinding, BetInfoViewModel>() {

    companion object {
        /**
         * Puts myAuction and auctionStatus into extras that initViewModel reads back. The caller
         * gets RESULT_OK under `code` when finishWithResult runs.
         */
        fun start(
            context: Activity,
            myAuction: Boolean,
            auctionStatus: String,
            code: Int
        ) {
            val intent = Intent(context, BetInfoActivity::class.java)
            intent.putExtra("myAuction", myAuction)
            intent.putExtra("auctionStatus", auctionStatus)
            context.startActivityForResult(intent, code)
        }
    }

    /**
     * Set by applyTradeData, loaded by setupWebView and loaded again after a successful login
     * result.
     */
    private var tradeUrl: String? = null
    /**
     * Each inner list is one part for runScriptPart, which reads indexes 0, 1 and 2, so every
     * inner list needs at least three scripts.
     */
    private var tradeScripts: List<List<String>>? = null
    /**
     * Keeps the login page from opening the login screen more than once. onActivityResult clears
     * it.
     */
    private var loginRequested = false
    /**
     * Set only after runTradeFlow emits. It gates the sent-offers branch, so reaching that page
     * earlier reports nothing.
     */
    private var betPlaced = false

    private val LOGIN_REQUEST_CODE = 1

    private var progressDialog: MaterialDialog? = null

    private val pageClient by lazy {
        object : WebViewClient() {
            /**
             * The link loads in this same WebView and returning true tells it the load is handled,
             * so navigation never leaves the activity.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url)
                return true
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                url?.contains("https://steamcommunity.com/tradeoffer/new/")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // A null URL becomes empty text, which matches no branch below.
                val tradeUrl = url ?: ""

                // Only the first matching branch runs, so the new-offer check wins over the
                // others.
                when {
                    // Each time this page finishes loading, a new trade flow and a new
                    // subscription start.
                    tradeUrl.contains("https://steamcommunity.com/tradeoffer/new/") -> {
                        applyProgressLoading(true)

                        runTradeFlow()
                    }

                    tradeUrl.contains("tradeoffers/sent") && isBetPlaced() -> {

                        // If no script is configured, an empty script is evaluated instead.
                        val script = App.scripts?.tradeGetId?.script ?: ""

                        runScript(script, 4)
                            .subscribe({
                                // The own steam id is sent only for auto trades where the partner
                                // id equals the signed-in user's id. Otherwise empty text is sent.
                                val steamId = if (viewModel.getTradeItem()?.autoTrade == true
                                    && viewModel.getTradeItem()?.steamIdPartner == Profile.get()?.user?.steamId
                                )
                                    Profile.get()?.user?.steamId ?: ""
                                else
                                    ""

                                updateProgress(4)

                                // `it` is the offer id the script returned, and it is reported
                                // with the trade item id and the "send" state.
                                TradeApi().updateTrade(
                                    viewModel.getTradeItem()?._id ?: "",
                                    it,
                                    "send",
                                    steamId
                                )
                                    .subscribe({
                                        // Any status other than "success" shows the generic error.
                                        if (it.status == "success") {
                                            applyProgressLoading(false)

                                            Handler(Looper.getMainLooper()).postDelayed({

                                            }, 100)

                                            showSuccessDialog()

                                        } else {
                                            showErrorSnackbar(getString(R.string.error))
                                        }
                                    }, {
                                        showErrorSnackbar(getString(R.string.error))
                                    })

                            }, {
                                // A TradeUrlError shows its own message. Any other failure shows
                                // the generic error text.
                                val errorString =
                                    (it as? TradeUrlError)?.getError() ?: getString(R.string.error)
                                showErrorSnackbar(errorString)
                            })
                    }

                    tradeUrl.contains("steamcommunity.com/login/home/") && !isLoginRequested() -> {
                        setLoginRequested(true)
                        AppUtils.openSteamLogin(this@BetInfoActivity)
                    }
                }

                // Before Lollipop, cookies have to be flushed through CookieSyncManager. Newer
                // versions skip this.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    CookieSyncManager.getInstance().sync()
                }
            }
        }
    }


    /**
     * Copies extras into the placeholder toolbar views. A missing offset becomes 0f. With no
     * extras at all, the badge is GONE. When extras exist but lack "visibility", getInt returns 0,
     * which is View.VISIBLE.
     */
    fun applyIntentExtras() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar)
        appBarLayout?.bringToFront()

        val offsetY = intent?.extras?.getInt("offset")?.toFloat() ?: 0f
        appBarLayout.translationY = offsetY

        findViewById<FrameLayout>(R.id.badge_fake_filter).visibility =
            intent?.extras?.getInt("visibility") ?: View.GONE

        findViewById<FontTextView>(R.id.text_view_fake_filter).text =
            intent?.extras?.getString("filterCount")

        findViewById<FontTextView>(R.id.text_view_fake_balance).text =
            intent?.extras?.getString("balance")

        findViewById<AppBarLayout>(R.id.appbar).bringToFront()
    }

    /**
     * Sets RESULT_OK, sends two broadcasts to other listeners, and then finishes.
     */
    fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        sendBroadcast(Intent("com.evvadex.skinswipe.FINISH_RECEIVER_AUCTION_ACTION"))
        sendBroadcast(Intent("com.evvadex.skinswipe.UPDATE_AUCTION_INFO_ACTION"))
        finish()
    }

    /**
     * Wraps one evaluateJavascript call as an Observable that emits once or errors. A script that
     * returns a string comes back JSON-quoted, for example
     * "{\"status\":\"success\",\"message\":\"42\"}". Dropping the outer quotes and all backslashes
     * leaves {"status":"success","message":"42"}, which parses and emits 42. Unparsable text gives
     * a null result.
     */
    fun runScript(script: String, part: Int): Observable<String> {
        return Observable
            .create { emitter: ObservableEmitter<String> ->

                webview.evaluateJavascript(
                    script
                ) { message ->
                    val json = message.substring(1, message.length - 1)
                    // This strips every backslash, including any inside the values themselves.
                    val cleaned = json.replace("\\", "")


                    val result: ResultReceived? = try {
                        GsonBuilder().create().fromJson(cleaned, ResultReceived::class.java)
                    } catch (ex: Exception) {
                        null
                    }

                    Log.d("myLogs", "${result?.status} ${result?.message}")

                    // Checked first, so a message containing "hold" becomes a UserBanError even
                    // when status is "success". The error uses the result's comment text.
                    if (result?.message?.contains("hold") == true) {
                        val message = result?.comment ?: getString(R.string.error)
                        emitter.onError(UserBanError(message))


                        return@evaluateJavascript
                    }

                    // With a null result, the elvis gives empty text, so this branch is skipped.
                    if (result?.status ?: "" == "success") {
                        emitter.onNext(result?.message ?: "")
                        emitter.onComplete()


                        return@evaluateJavascript
                    }

                    if (result?.status == "error") {
                        val message = result?.message ?: getString(R.string.error)
                        emitter.onError(TradeUrlError(message))


                        return@evaluateJavascript
                    }

                    // Only part 1 turns unrecognised output into a TradeUrlError carrying the raw
                    // text. Every other part ends in a bare Error.
                    if (part == 1) {
                        emitter.onError(TradeUrlError(cleaned))


                        return@evaluateJavascript
                    }

                    emitter.onError(Error())
                }
            }
    }

    /**
     * JavaScript must be on for the injected scripts to run. The client is attached before loadUrl
     * so the first page finish reaches pageClient.
     */
    fun setupWebView() {
        webview.settings.javaScriptEnabled = true
        webview.settings.builtInZoomControls = true

        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.webViewClient = pageClient
        webview.loadUrl(tradeUrl)
    }

    /**
     * Runs the modal-info script through retryWhen(RetryWithDelay(15, 500)) and forwards its
     * single result. Subscribing on the main thread keeps the WebView calls on the UI thread.
     */
    fun runNewModalScript(): Observable<String> {
        return Observable.create { emitter ->
            val script = App.scripts?.getNewModalInfo?.script ?: ""
            runScript(script, 66)
                .retryWhen(RetryWithDelay(15, 500))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    emitter.onNext(it)
                    emitter.onComplete()
                }, {
                    emitter.onError(it)
                })
        }
    }

    /**
     * Runs one three-script part: script 0, then script 1 after a 500 ms delay (retried through
     * RetryWithDelay(40, 500)), then script 2, which gives the emitted value. Only parts 0 and 1
     * advance the dialog, to steps 1 and 2. The 110/220/330 offsets keep these part numbers away
     * from 1. Progress changes when the part is subscribed, not when it is built.
     */
    fun runScriptPart(part: List<String>, index: Int): Observable<String> {
        return Observable.create { emitter ->

            when (index) {
                0 -> updateProgress(1)
                1 -> updateProgress(2)
            }

            runScript(part[0], index + 110)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    runScript(part[1], index + 220)
                        .retryWhen(RetryWithDelay(40, 500))
                        .flatMap {
                            runScript(
                                part[2],
                                index + 330
                            )
                        }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            emitter.onNext(it)
                            emitter.onComplete()
                        }, {
                            it.printStackTrace()
                            emitter.onError(it)
                        })

                }, {
                    emitter.onError(it)
                })
        }
    }

    /**
     * Every part is built up front but starts only when concat subscribes, and concat runs the
     * parts one after another. Their values are dropped, and completion emits "next". An empty
     * list completes at once. A null tradeScripts throws here, before any Observable exists.
     */
    fun runScriptLists(): Observable<String> {

        val scriptObservables = mutableListOf<Observable<String>>()
        for ((index, i) in tradeScripts!!.withIndex()) {
            scriptObservables.add(runScriptPart(i, index))
        }

        return Observable.create { emitter ->
            Observable.concat(scriptObservables)
                .subscribe({

                }, {
                    it.printStackTrace()
                    emitter.onError(it)
                }, {
                    emitter.onNext("next")
                    emitter.onComplete()
                })
        }
    }

    /**
     * Order: all script parts, then ready-and-send, then step 3, then the new-modal info, then
     * click-ok-and-redirect. The final emission marks the bet as placed, so the later sent-offers
     * page is reported. Any error in the chain stops it and goes to handleError.
     */
    fun runTradeFlow() {

        runScriptLists()
            .flatMap { it ->

                val script = App.scripts?.getReadyAndSend?.script ?: ""

                runScript(script, 55)

            }
            .doOnNext {
                updateProgress(3)
            }
            .flatMap {
                runNewModalScript()
            }
            .flatMap {
                val script = App.scripts?.clickOkAndRedirect?.script ?: ""

                runScript(script, 77)
            }
            .subscribe({
                setBetPlaced(true)


            }, {
                handleError(it)
            })

    }

    /**
     * The pixel dimensions are divided by display density to get density-independent values. For
     * example, 72 px at density 3 gives 24. Those values go to the bottom bar.
     */
    fun setupBottomNav() {
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val logicalDensity = metrics.density
        val iconSize =
            resources.getDimension(R.dimen.bnve_icon_size) / logicalDensity
        val fontSize = resources.getDimension(R.dimen.bnve_text_size) / logicalDensity
        bnve.setIconSize(iconSize.toFloat(), iconSize.toFloat())
        bnve.setTextSize(fontSize)
        bnve.bringToFront()
    }

    /**
     * Closes the progress dialog and syncs, then offers to open the other app or close. Each
     * button finishes with a result. onDismiss then sees isFinishing and skips a second finish,
     * while any other dismissal still finishes. Exceptions from showing the dialog are swallowed.
     */
    fun showSuccessDialog() {

        progressDialog?.cancel()


        SyncManager().sync()
        try {

            MaterialDialog(this).show {
                title(R.string.progress_title)
                message(R.string.go_to_mail)

                positiveButton(R.string.go_to_steam) {

                    // getLaunchIntentForPackage returns null when the package is not installed, so
                    // nothing launches in that case.
                    val launchIntent: Intent? = packageManager.getLaunchIntentForPackage("com.valvesoftware.android.steam.community")
                    if (launchIntent != null) {
                        startActivity(launchIntent);//null pointer check in case package name was not found
                    }

                    finishWithResult()
                }

                negativeButton(R.string.close) { finishWithResult() }

                onDismiss { if (!isFinishing) finishWithResult() }

            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Keeps the dialog in progressDialog so updateProgress and the cancel calls can reach it.
     * Because it is cancelable, the user can close it while the scripts keep running.
     */
    fun showProgressDialog() {
        val progressView = layoutInflater.inflate(R.layout.dialog_progress, null)

        progressDialog = MaterialDialog(this).apply {
            customView(view = progressView)
            title(R.string.progress)
            cancelable(true)
        }

        try {
            progressDialog?.show()
        } catch (ex: Exception) {
        }

    }

    fun setLoginRequested(loginRequested: Boolean) {
        this.loginRequested = loginRequested
    }

    fun isLoginRequested() = loginRequested

    fun setBetPlaced(betPlaced: Boolean) {
        this.betPlaced = betPlaced
    }

    fun isBetPlaced() = betPlaced

    /**
     * Steps 1 to 4 map to 25, 50, 75 and 100 percent and to "1/4" through "4/4". Steps 3 and 4
     * share a title. Other values change nothing. With no dialog, every lookup is null and nothing
     * is set.
     */
    fun updateProgress(part: Int) {

        val customView = progressDialog?.getCustomView()

        val title = customView?.findViewById<TextView>(R.id.text_view_state)
        val pb = customView?.findViewById<ProgressBar>(R.id.progressBar)
        val progress = customView?.findViewById<TextView>(R.id.text_view_progress)
        val percent = customView?.findViewById<TextView>(R.id.text_view_percent)


        when (part) {
            1 -> {
                title?.text = String.format(
                    getString(R.string.progress2),
                    viewModel.getTradeItem()?.partner?.personaname
                )
                pb?.progress = 25
                percent?.text = "25%"
                progress?.text = "1/4"
            }
            2 -> {
                title?.text = getString(R.string.progress3)
                pb?.progress = 50
                percent?.text = "50%"
                progress?.text = "2/4"

            }
            3 -> {
                title?.text = getString(R.string.progress4)
                pb?.progress = 75
                percent?.text = "75%"
                progress?.text = "3/4"
            }
            4 -> {
                title?.text = getString(R.string.progress4)
                pb?.progress = 100
                percent?.text = "100%"
                progress?.text = "4/4"
            }
        }
    }

    /// View model

    override fun getLayoutId() = R.layout.activity_bet_info

    /**
     * When both extras are present, the view model is built from them. Without myAuction, a
     * default view model is used. Binding and trade-state subscription follow in either case.
     */
    override fun initViewModel() {

        if (intent != null && intent.hasExtra("myAuction")) {
            // Read without using the result
            getIntent().getBooleanExtra("myAuction", false)

            if (intent != null && intent.hasExtra("auctionStatus")) {
                getIntent().getBooleanExtra("auctionStatus", false)

                val betInfoViewModel = BetInfoViewModel(
                    myAuction = getIntent().getBooleanExtra("myAuction", false),
                    auctionStatus = getIntent().getStringExtra("auctionStatus")
                )
                viewModel = betInfoViewModel
            }

        } else {
            viewModel = BetInfoViewModel()
        }

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        viewModel.getTradeStateEvent().subscribe { onTradeStateChanged(it) }
    }

    /**
     * Connects view model events to navigation and dialogs after the layout is bound. Fake toolbar
     * values and bottom bar sizes are applied first.
     */
    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        applyIntentExtras()
        setupBottomNav()

        viewModel.getOpenProfileEvent().subscribe {
            startActivity(ProfileInfoActivity.newIntent(this, it))
        }

        viewModel.getOpenSkinEvent().subscribe {
            AppUtils.openSkin(this, it)
        }

        observeEvent(viewModel.getPaidActionEvent()) { data ->
            val view = LayoutInflater
                .from(this)
                .inflate(R.layout.view_bottom_sheet_paid_action, rootView, false)

            DialogHelper.showPaidActionSheet(
                this,
                view,
                R.string.paid_action_accept_bet_title,
                R.string.paid_action_accept_bet_text,
                R.string.paid_action_accept_coins_button,
                { viewModel.onPaidActionAccepted() },
                { viewModel.onPaidActionPurchase() }
            )
        }

        // With enough coins, the user confirms and buyForCoins runs. Otherwise the dialog offers
        // the coin purchase screen.
        observeEvent(viewModel.getBuyForCoinsEvent()) { buyForCoinsWrapper ->
            if (buyForCoinsWrapper.isEnoughCoins) {
                val message = getString(R.string.offer_trade_is_enough_coins, buyForCoinsWrapper.coins)
                DialogHelper.showConfirmDialog(
                    this,
                    message,
                    getString(R.string.common_okay),
                    getString(R.string.common_cancel),
                    { viewModel.buyForCoins() }
                )
            } else {
                DialogHelper.showConfirmDialogRes(
                    this,
                    R.string.offer_trade_not_enough_coins,
                    R.string.offer_trade_buy_coins,
                    R.string.common_cancel,
                    { startActivity(AddCoinActivityNew.newIntent(this)) }
                )
            }
        }

        observeEvent(viewModel.getOpenPremiumEvent()) {
            startActivity(NewPremiumActivity.newIntent(this))
        }
    }

    /// Trade

    fun sendMessageToPartner(message: String) {
        // Messages go only on non-auto trades with a known partner steam id. Both the result and
        // any failure are ignored. handleError passes the codes "0" and "1".
        val autoTrade = viewModel.getTradeItem()?.autoTrade ?: false

        if (!autoTrade) {
            val steamId = viewModel.getTradeItem()?.partner?.steamId
            if (steamId != null) {
                TradeMessageApi().sendMessage(message, steamId)
                    .subscribe({}, {})
            }
        }
    }

    fun onTradeStateChanged(userState: Boolean) {

    }

    /**
     * The fields must be set before setupWebView, because loadUrl reads tradeUrl and the finished
     * page can start runTradeFlow, which reads tradeScripts.
     */
    fun applyTradeData(tradeUrl: String, scripts: List<List<String>>) {
        this.tradeUrl = tradeUrl
        this.tradeScripts = scripts

        setupWebView()
        showProgressDialog()
        applyProgressLoading(true)
    }

    /**
     * The progress dialog closes at once, and the snackbar appears 300 ms later. Codes map to
     * text: "0" to not found, "1" to the seven-day text with the partner's name, "user_ban" to the
     * same text with "your". Any other text is shown as is.
     */
    fun showErrorSnackbar(
        errorString: String = getString(R.string.error),
        isError: Boolean = false,
        finishOnAction: Boolean = false
    ) {
        progressDialog?.cancel()
        Handler(Looper.getMainLooper()).postDelayed({

            var error = errorString

            if (error == "0") {
                error = getString(R.string.not_found_error)
            } else if (error == "1") {
                error = String.format(
                    getString(R.string.seven_days_error),
                    viewModel.getTradeItem()?.partner?.personaname ?: ""
                )
            } else if (error == "user_ban") {
                error = String.format(
                    getString(R.string.seven_days_error),
                    getString(R.string.your)
                )
            }

            val actionText = getString(R.string.close)
            // LENGTH_INDEFINITE keeps the message up until its action is tapped.
            val snackbar =
                Snackbar.make(window.decorView.rootView, error, Snackbar.LENGTH_INDEFINITE)

            snackbar.setActionTextColor(resources.getColor(R.color.colorAccentManual))

            snackbar.setAction(actionText, View.OnClickListener {
                snackbar.dismiss()

                // When set, tapping close sends a trade refresh broadcast and finishes with
                // RESULT_OK.
                if (finishOnAction) {
                    sendBroadcast(Intent("com.evvadex.skinswipe.TRADE_REFRESH_ACTION"))
                    finishWithResult()
                }

            })

            snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
                maxLines = 10
                setPadding(20, 20, 20, 20)
                textSize = 16f
            }

            snackbar.show()

            applyProgressLoading(false)

        }, 300)
    }

    /**
     * Turns a failure from the trade flow into a snackbar code. Not-found item errors and ban
     * errors also notify the view model, and in some cases the partner.
     */
    fun handleError(error: Throwable) {
        error.printStackTrace()

        when (error) {
            is TradeUrlError -> {
                var message = error.getError()

                // For example, "not found items: 2" matches, so the view model is told, the
                // partner gets "0" and the snackbar shows the not-found text.
                if (message?.contains("not found items") == true
                    || message?.contains("not found item") == true
                ) {
                    viewModel.onTradeError()
                    sendMessageToPartner("0")
                    message = "0"
                }

                if (message == null)
                    message = getString(R.string.error)

                showErrorSnackbar(message, finishOnAction = true)
                return
            }
            is UserBanError -> {
                val user = Profile.get()?.user?.personaname
                val message = error.getError()

                // Only when both the own name and the message are known is anything shown. If the
                // ban message names the signed-in user, the user_ban text is used. Otherwise the
                // partner is the one on hold, gets "1", and the snackbar shows the partner's name.
                if (user != null && message != null) {
                    viewModel.onTradeError()

                    var errorString = "user_ban"

                    if (!message.contains(user)) {
                        errorString = "1"
                        sendMessageToPartner(errorString)
                    }

                    showErrorSnackbar(errorString, true, true)
                }
            }
            else -> {
                val message = getString(R.string.error)

                showErrorSnackbar(message)
            }
        }
    }

    /**
     * Any result clears loginRequested, so a later login page can prompt again. Only RESULT_OK for
     * request code 1 reloads the trade page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginRequested = false
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {

            val webView = findViewById<WebView>(R.id.webview)
            webView?.loadUrl(tradeUrl)
        }
    }
}
