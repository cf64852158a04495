/*
 * Shows a trade's details and sends it as a trade offer by driving a Steam web page inside an
 * embedded WebView. loadTrade stores the page URL and a list of script triples, then loads the
 * page. When the new-offer page finishes loading, runSendChain runs each triple in order, followed
 * by the ready-and-send, modal-info and redirect scripts. Success sets tradeSent, so a later load
 * of the sent-offers page reads the offer id, reports it through TradeApi and ends in the success
 * dialog; failures go through handleError to a snackbar. The rest of the activity turns ViewModel
 * event streams into screens, dialogs and comment-list updates.
 */
package com.evvadex.skinswipe.ui.tradeInfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.CoinFormatter
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.p.TradeApi
import com.evvadex.skinswipe.common.RetryWithDelay
import com.evvadex.skinswipe.common.SyncManager
import com.evvadex.skinswipe.j.TradeInfoBinding
import com.evvadex.skinswipe.model.ResultReceived
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.ui.activities.AddCoinActivity
import com.evvadex.skinswipe.ui.activities.auto_trade_create.AutoGivenActivity
import com.evvadex.skinswipe.ui.activities.trade_create.GivenActivity
import com.evvadex.skinswipe.ui.addCoin.AddCoinActivityNew
import com.evvadex.skinswipe.ui.offerTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.skinInfo.SkinInfoAdapter
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.viewmodel.error.TradeHoldError
import com.evvadex.skinswipe.viewmodel.error.TradeUrlError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_trade_info.*
import kotlinx.android.synthetic.main.bottom_balance_popup.view.*
import java.util.concurrent.TimeUnit

class TradeInfoActivity : BaseBindingActivity<TradeInfoBinding, TradeInfoViewModel>() {
    /**
     * Set by loadTrade; setupWebView loads it first, and onActivityResult loads it again after a
     * successful login.
     */
    private var tradeUrl: String? = null
    /**
     * Each inner list is one step's script triple; it must be set by loadTrade before the
     * new-offer page finishes, because createStepsObservable dereferences it with !!.
     */
    private var scripts: List<List<String>>? = null
    /**
     * Keeps the login page from opening the login screen again each time it finishes loading;
     * onActivityResult clears it for every result.
     */
    private var loginRequested = false
    /**
     * Created by showProgressDialog; updateProgress looks up its views and does nothing while it
     * is null.
     */
    private var progressDialog: MaterialDialog? = null
    /**
     * Becomes true only in showSuccessDialog, and finishAndRefresh sends the DIALOG_ACTION
     * broadcast only when it is true.
     */
    private var tradeChanged = false

    private var skinInfoAdapter: SkinInfoAdapter? = null

    /**
     * This emits the modal info script's message once and then completes. Failures are retried
     * under RetryWithDelay(15, 500) before the error is passed on.
     */
    private fun createModalInfoObservable(): Observable<String> {
        return Observable.create { emitter ->
            val script = App.getScripts()?.getNewModalInfo?.script ?: ""
            // retryWhen resubscribes to the Observable.create inside evaluateScript, so every
            // retry evaluates the script in the page again rather than replaying a stored reply.
            evaluateScript(script, 66)
                .retryWhen(RetryWithDelay(15, 500))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    emitter.onNext(it)
                    emitter.onComplete()
                }, {
                    emitter.onError(it)
                })
        }
    }

    /**
     * Copies the extras written by launchWithOptions into the fake app bar views. For intents
     * without them, getInt yields 0 for a missing key, so the offset is 0 and the visibility is 0,
     * which equals View.VISIBLE; the GONE fallback applies only when the intent has no extras
     * bundle at all.
     */
    private fun applyIntentExtras() {
        appbar?.bringToFront()


        appbar?.translationY = intent?.extras?.getInt("offset")?.toFloat() ?: 0f
        badge_fake_filter.visibility = intent?.extras?.getInt("visibility") ?: View.GONE
        text_view_fake_filter.text = intent?.extras?.getString("filterCount")
        text_view_fake_balance.text = intent?.extras?.getString("balance")

        text_view_fake_balance.text = intent?.extras?.getString("balance")

        appbar?.bringToFront()
    }

    /**
     * Runs once from initTradeView, after the binding and ViewModel exist, because the comment
     * callbacks below call into viewModel.
     */
    private fun setupRecyclers() {

        applyIntentExtras()

        setupBottomNav()

        // With no item animators, list changes appear at once without move or change animations.
        given_recycler.itemAnimator = null
        taken_recycler.itemAnimator = null

        skinInfoAdapter = SkinInfoAdapter().apply {
            onProfileClick = {
                openProfile(it)
            }
            onCommentClick = { commentId -> viewModel.selectComment(commentId) }
            // The comment is deleted only after the user confirms in the dialog.
            onCommentDelete = { commentId ->
                DialogHelper.showConfirmDialog(
                    this@TradeInfoActivity,
                    R.string.comment_delete_message,
                    action = { viewModel.deleteComment(commentId) })

            }
        }

        recyclerViewComments.run {
            layoutManager = LinearLayoutManager(this@TradeInfoActivity)
            adapter = skinInfoAdapter
        }
    }

    /**
     * Becomes true only after runSendChain completes without error, so the sent-offers branch in
     * onPageFinished reports an offer only after this activity's own send chain has run.
     */
    private var tradeSent = false

    private fun setupWebView() {
        webview.run {
            // JavaScript must be on, because each step of the send flow is a script run through
            // evaluateScript.
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The first matching branch wins, and pages that match none of the three
                    // patterns are ignored.
                    when {
                        // Every completed load of the new-offer page starts the whole send chain.
                        url?.contains("https://steamcommunity.com/tradeoffer/new/") == true -> {
                            setLoading(true)
                            runSendChain()
                        }
                        url?.orEmpty()?.contains("tradeoffers/sent") == true && isTradeSent() -> {
                            val tradeIdScript = App.getScripts()?.tradeGetId?.script ?: ""
                            // The sent-offers page script replies with the new offer id as its
                            // message.
                            evaluateScript(tradeIdScript, 4)
                                .subscribe({ tradeId ->
                                    val steamIdAuto = if (viewModel.getTradeItem()?.autoTrade == true && viewModel.getTradeItem()?.steamIdPartner == Profile.get()?.user?.steamId) Profile.get()?.user?.steamId ?: "" else ""
                                    updateProgress(4)
                                    // A missing trade id is sent as an empty string.
                                    TradeApi().sendOffer(viewModel.getTradeItem()?._id ?: "", tradeId, "send", steamIdAuto)
                                        .subscribe({ response ->
                                            if (response.status == "success") {
                                                setLoading(false)
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                }, 100)
                                                // Runs only for a response with status success; any
                                                // other status, or a failed request, shows the
                                                // generic error snackbar instead.
                                                SyncManager().sync()
                                                showSuccessDialog()
                                            } else {
                                                showSnackbar(getString(R.string.error), false)
                                            }
                                        }, {
                                            showSnackbar(getString(R.string.error), false)
                                        })
                                }, { tError ->
                                    val errorString = (tError as? TradeUrlError)?.errorMessage ?: getString(R.string.error)

                                    showSnackbar(errorString, false)
                                })
                        }
                        // The login screen opens only once until onActivityResult clears the flag.
                        url?.orEmpty()?.contains("steamcommunity.com/login/home/") == true && !isLoginRequested() -> {
                            setLoginRequested(true)
                            AppUtils.openSteamLogin(this@TradeInfoActivity)
                        }
                    }

                }

                // Every navigation is loaded in this same WebView and reported as handled, so
                // redirects caused by the scripts stay in the view and pass through
                // onPageFinished.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    view?.loadUrl(url)
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }
            }

            loadUrl(tradeUrl)
        }
    }

    private fun showProgressDialog() {
        // The inflated layout supplies the state text, progress bar and counter views that
        // updateProgress finds by id.
        val customView = layoutInflater.inflate(R.layout.dialog_progress, null)

        val dialog = MaterialDialog(this).apply {
            title(res = R.string.progress)
            customView(view = customView)
            cancelable(true)
        }

        progressDialog = dialog

        // The dialog is shown only while the activity is not finishing, and any exception thrown
        // by show is swallowed.
        try {
            if (!isFinishing) progressDialog?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Each step observable is built up front, but since each is an Observable.create, no script
     * runs until concat subscribes; concat starts a step only after the previous one completes, so
     * steps run strictly in list order. Step values are dropped, and a single "next" is emitted
     * once all have completed. An empty list emits "next" at once, and the first failing step ends
     * the whole chain with its error.
     */
    fun createStepsObservable(): Observable<String> {
        val obs = mutableListOf<Observable<String>>()
        scripts!!.forEachIndexed { index, step ->
            obs.add(createStepObservable(step, index))
        }

        return Observable.create { emitter ->
            Observable.concat(obs)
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
     * Only the first two steps move the progress dialog, to stages 1 and 2. For index 0 the
     * scripts get codes 110, 220 and 330; none of these codes is 1, so an unrecognised reply
     * becomes a plain Error.
     */
    private fun createStepObservable(list: List<String>, index: Int): Observable<String> {
        return Observable.create { emitter ->
            when (index) {
                0 -> updateProgress(1)
                1 -> updateProgress(2)
            }
            // Each step is a triple of scripts, so every inner list needs at least three entries.
            // list[0] runs once and is followed by a 500 ms pause. list[1] is re-evaluated under
            // RetryWithDelay(40, 500) until it reports success. list[2] runs once after that, and its
            // message is the step's only emission.
            evaluateScript(list[0], index + 110)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    evaluateScript(list[1], index + 220)
                        .retryWhen(RetryWithDelay(40, 500))

                        .flatMap {
                            evaluateScript(list[2], index + 330)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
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
     * Wraps one evaluateJavascript call as an Observable that emits the reply's message once and
     * completes, or fails with a typed error. Nothing runs until it is subscribed, and each
     * subscription evaluates the script again. For example, a reply of
     * {"status":"success","message":"123"} emits "123", and {"status":"error","message":"bad url"}
     * fails with TradeUrlError("bad url").
     */
    fun evaluateScript(script: String, code: Int): Observable<String> {
        val resultNew = Observable.create<String> { emitter ->
            val result = findViewById<WebView>(R.id.webview)
            result?.evaluateJavascript(script) {
                // the result arrives as a quoted, escaped JSON string
                val str = with(it) {
                    // evaluateJavascript hands back the script's value as a JSON literal, so a
                    // returned string arrives wrapped in quotes with its inner quotes escaped.
                    // Decoding that literal with Gson turns "{\"status\":\"success\"}" into
                    // {"status":"success"}. A result that is not a string, such as null, turns into
                    // text that Gson cannot parse, so res becomes null.
                    substring(1, lastIndex)
                }
                // A JSON null reply makes Gson return null and a parse failure throws; both fall
                // back to the text with its outer characters cut off and every backslash removed.
                val response = try {
                    GsonBuilder().create().fromJson(it, String::class.java) ?: str.replace("\\", "")
                } catch (e: Exception) {
                    str.replace("\\", "")
                }

                // null whenever the decoded text cannot be parsed as a ResultReceived.
                val res =
                        try {
                            GsonBuilder().create().fromJson(response, ResultReceived::class.java)
                        } catch (e: Exception) {
                            null
                        }

                // The order of these checks decides the outcome: a message containing "hold" fails
                // with TradeHoldError even when status is success, and only then is status itself
                // checked.
                val error = when {
                    res?.message?.contains("hold") ?: false -> {
                        TradeHoldError((res?.comment
                                ?: getString(R.string.error)))
                    }

                    (res?.status ?: "") == "success" -> {
                        emitter.onNext(res?.message ?: "")
                        emitter.onComplete()
                        return@evaluateJavascript
                    }

                    res?.status == "error" -> {
                        TradeUrlError((res.message
                                ?: getString(R.string.error)))
                    }
                    // Only code 1 turns an unrecognised reply into a TradeUrlError that carries
                    // the raw decoded text; every other code gets a plain Error.
                    code == 1 -> {
                        emitter.onError(TradeUrlError(response))
                        return@evaluateJavascript
                    }
                    else -> {
                        Error()
                    }
                }

                emitter.onError(error)
            }
        }

        return resultNew
    }

    /**
     * Maps errors from the send chain to snackbar text. The values "0", "1" and "user_ban" are
     * codes that showSnackbar swaps for localized messages.
     */
    private fun handleError(it: Throwable) {
        var errorString: String?

        it.printStackTrace()

        when {
            it is TradeUrlError -> {
                errorString = (it as? TradeUrlError)?.errorMessage
                // Missing items clear the selected skins and report status "0", and the snackbar
                // then shows the not-found message; positiveClose makes its action close the
                // activity.
                if (errorString?.contains("not found items") == true || errorString?.contains("not found item") == true) {

                    viewModel.clearSkins()
                    reportTradeResult("0")

                    errorString = "0"
                }
                errorString = errorString ?: getString(R.string.error)

                showSnackbar(errorString, positiveClose = true)
            }
            // Decides whose hold is meant by searching the hold message for the user's own display
            // name. If the profile name or the message is missing, the method returns without
            // showing anything.
            it is TradeHoldError -> {
                val error = Profile.get()?.user?.personaname
                errorString = (it as? TradeHoldError)?.errorMessage
                if (error == null || errorString == null) return

                viewModel.clearSkins()
                // For example, with own name N, a message naming N gives "user_ban" and no status
                // report; a message that does not contain N reports status "1" and shows the
                // partner's name.
                val code = when {
                    !errorString.contains(error) -> {
                        reportTradeResult("1")
                        "1"
                    }
                    else -> "user_ban"
                }

                showSnackbar(code, true, true)
            }
            else -> {
                // Any other error shows the generic text, and the snackbar action does not close
                // the activity.
                showSnackbar(getString(R.string.error), false)
            }
        }
    }

    /**
     * Status is reported only for trades that are not auto trades and whose partner has a Steam
     * id; otherwise the call does nothing.
     */
    private fun reportTradeResult(status: String) {
        if (viewModel.getTradeItem()?.autoTrade != true) {
            viewModel.getTradeItem()?.partner?.steamId?.let { steamId ->
                viewModel.updateStatus(status, steamId)
            }
        }
    }

    private fun showAddCoinSheet(coins: Int) {
        val dialog = BottomSheetDialog(this)
        val v = LayoutInflater.from(this).inflate(R.layout.bottom_balance_popup, null)

        // For 20 coins the text is the add_coin string, then 20, then CoinFormatter's text for 20,
        // each separated by a space.
        val text = getString(R.string.add_coin) + " " + coins + " " + CoinFormatter.format(coins)
        v.text_view_desc.text = text
        v.cancel.setOnClickListener {
            dialog.cancel()
        }
        // The coin screen opens before the sheet closes, and either button only cancels the sheet
        // without changing state here.
        v.button_done.setOnClickListener {
            AddCoinActivity.launch(this)
            dialog.cancel()
        }
        dialog.setContentView(v)

        try {
            if (!isFinishing) dialog.show()
        } catch (e: Exception) {
        }
    }

    fun isLoginRequested(): Boolean {
        return loginRequested
    }

    fun isTradeSent(): Boolean {
        return tradeSent
    }

    /**
     * If onBackPressed throws, finish is used instead; the broadcast is sent in either case when
     * the trade changed.
     */
    fun finishAndRefresh() {
        try {
            onBackPressed()
        } catch (e: Exception) {
            finish()
        }

        if (tradeChanged) sendBroadcast(Intent("com.evvadex.skinswipe.DIALOG_ACTION"))
    }

    /**
     * The trade is deleted only after the user taps yes; the dialog is skipped while finishing,
     * and any exception from building or showing it is swallowed.
     */
    fun confirmDelete() {
        try {
            if (!isFinishing) {
                val dialog = MaterialDialog(this)
                        .message(R.string.sure_delete_trade)
                        .positiveButton(res = R.string.yes) {
                            viewModel.deleteTrade()
                        }
                        .negativeButton(R.string.no)
                dialog.show()
            }
        } catch (exc: Exception) {
        }

    }

    fun setupBottomNav() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // getDimension returns pixels, so dividing by density gives back the dp value; for
        // example, a 24dp icon at density 3 is 72px, and 72 / 3 = 24.
        windowManager.defaultDisplay.getMetrics(metrics)
        val density = metrics.density
        val iconSize = resources.getDimension(R.dimen.bnve_icon_size) / density
        val textSize = resources.getDimension(R.dimen.bnve_text_size) / density
        bnve.setIconSize(iconSize, iconSize)
        bnve.setTextSize(textSize)
        bnve.bringToFront()
    }

    /**
     * Every way of closing this dialog sends TRADE_REFRESH_ACTION and finishes the activity once.
     * Each button sets closed before it acts, so the onDismiss that follows a button press does
     * not repeat the broadcast and finish.
     */
    fun showSuccessDialog() {
        tradeChanged = true
        progressDialog?.cancel()
        SyncManager().refresh()

        try {
            if (!isFinishing) {
                var closed = false
                val dialog = MaterialDialog(this)
                        .title(res = R.string.progress_title)
                        .message(R.string.go_to_mail)
                        .positiveButton(res = R.string.go_to_steam) {
                            closed = true
                            sendBroadcast(Intent("com.evvadex.skinswipe.TRADE_REFRESH_ACTION"))
                            // getLaunchIntentForPackage returns null when that app is not
                            // installed, in which case only the refresh and finish happen.
                            val launchIntent = packageManager.getLaunchIntentForPackage("com.valvesoftware.android.steam.community")
                            if (launchIntent != null) {
                                startActivity(launchIntent)
                            }
                            finishAndRefresh()
                        }
                        .negativeButton(res = R.string.close) {
                            closed = true
                            sendBroadcast(Intent("com.evvadex.skinswipe.TRADE_REFRESH_ACTION"))
                            finishAndRefresh()
                        }
                dialog.onDismiss {
                    if (!closed) {
                        sendBroadcast(Intent("com.evvadex.skinswipe.TRADE_REFRESH_ACTION"))
                        finishAndRefresh()
                    }
                }
                dialog.show()
            }
        } catch (e: Exception) {
        }
    }

    fun openProfile(id: String) {
        ProfileInfoActivity.start(this, id)
    }

    /**
     * The fields must be set before setupWebView, since that call loads tradeUrl and the page's
     * onPageFinished later reads scripts. The progress dialog is created here so that
     * updateProgress has views to change when the steps begin.
     */
    fun loadTrade(tradeUrl: String, scripts: List<List<String>>) {
        this.tradeUrl = tradeUrl
        this.scripts = scripts
        setupWebView()
        showProgressDialog()
        setLoading(true)
    }

    /**
     * Order of the chain: all script steps, a 500 ms pause, the ready-and-send script, progress
     * stage 3, the modal-info script, then the click-OK-and-redirect script. An error at any link
     * skips the rest and goes to handleError. Only a successful pass sets tradeSent, which the
     * sent-offers branch of onPageFinished needs.
     */
    fun runSendChain() {
        val chain = createStepsObservable()
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    val script = App.getScripts()?.getReadyAndSend?.script ?: ""
                    evaluateScript(script, 55)
                }
                .doOnNext { updateProgress(3) }
                .flatMap { createModalInfoObservable() }
                .flatMap {
                    val script = App.getScripts()?.clickOkAndRedirect?.script ?: ""
                    evaluateScript(script, 77)
                }
        observeWithError(chain, {
            setTradeSent(true)
        }, {
            handleError(it)
        })
    }

    /**
     * Closes the progress dialog, then builds and shows the snackbar 300 ms later on the main
     * thread; the loading state is cleared only after that.
     */
    fun showSnackbar(errorString: String = getString(R.string.error), critical: Boolean = false, positiveClose: Boolean = false) {
        progressDialog?.cancel()

        Handler(Looper.getMainLooper()).postDelayed({
            var newErrorString = errorString
            // The codes from handleError become messages: "0" gives the not-found text, "1" puts
            // the partner's name into the seven-days text, and "user_ban" puts the your string
            // into it. Any other text is shown unchanged.
            when(errorString){
                "0"-> newErrorString = getString(R.string.not_found_error)
                "1"-> newErrorString = String.format(getString(R.string.seven_days_error), viewModel.getTradeItem()?.partner?.personaname ?: "")
                "user_ban"-> newErrorString = String.format(getString(R.string.seven_days_error),getString(R.string.your))
            }
            val close = getString(R.string.close)
            // LENGTH_INDEFINITE keeps the message on screen until the close action is tapped.
            val snackbar = Snackbar.make(window.decorView.rootView, newErrorString, Snackbar.LENGTH_INDEFINITE)
            snackbar.setActionTextColor(resources.getColor(R.color.colorAccentManual))
            snackbar.setAction(close) {
                snackbar.dismiss()
                // With positiveClose, tapping close also sends the refresh broadcast and closes
                // the activity.
                if (positiveClose) {
                    sendBroadcast(Intent("com.evvadex.skinswipe.TRADE_REFRESH_ACTION"))
                    finishAndRefresh()
                }
            }

            // Long error messages can wrap to up to ten lines in the snackbar's own text view.
            val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)

            textView?.let {
                it.maxLines = 10
                it.setPadding(20, 20, 20, 20)
                it.textSize = 16f
            }

            try {
                snackbar.show()
            } catch (e: Exception) {
            }

            setLoading(false)

        }, 300)
    }

    fun setLoginRequested(boolean: Boolean) {
        loginRequested = boolean
    }

    fun setTradeSent(boolean: Boolean) {
        tradeSent = boolean
    }

    /**
     * Stages 1 to 4 set the bar to 25, 50, 75 and 100 percent with matching "n/4" counters; any
     * other value leaves the dialog as it is. Stage 4 reuses the stage 3 text and only moves the
     * bar.
     */
    fun updateProgress(i: Int) {
        val customView = progressDialog?.getCustomView() ?: return
        val stateText = customView.findViewById<TextView>(R.id.text_view_state)
        val progressBar = customView.findViewById<ProgressBar>(R.id.progressBar)
        val progress = customView.findViewById<TextView>(R.id.text_view_progress)
        val percent = customView.findViewById<TextView>(R.id.text_view_percent)

        when (i) {
            1 -> {
                stateText?.let {
                    it.text = String.format(getString(R.string.progress2), viewModel.getTradeItem()?.partner?.personaname)
                }
                progressBar?.progress = 25
                percent?.text = "25%"
                progress?.text = "1/4"
            }
            2 -> {
                stateText?.text = getString(R.string.progress3)
                progressBar?.progress = 50
                percent?.text = "50%"
                progress?.text = "2/4"
            }
            3 -> {
                stateText?.text = getString(R.string.progress4)
                progressBar?.progress = 75
                percent?.text = "75%"
                progress?.text = "3/4"
            }
            4 -> {
                stateText?.text = getString(R.string.progress4)
                progressBar?.progress = 100
                percent?.text = "100%"
                progress?.text = "4/4"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clearing the flag for any result lets a later visit to the login page open the login
        // screen again.
        loginRequested = false

        // Only an OK result with request code 1 reloads the trade page in the WebView.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            findViewById<WebView>(R.id.webview)?.loadUrl(tradeUrl)
        }
    }

    override val layoutId: Int = R.layout.activity_trade_info

    /**
     * A ViewModel with arguments is created only when the intent carries a non-null tradeId. For
     * example, newIntent(context, "abc", true) gives hasArgument true, isFromNews true and tradeId
     * "abc"; launch and launchWithOptions add no tradeId, so they get the default ViewModel.
     */
    override fun initTradeView() {
        val intent = this.intent
        val viewModel = if (intent != null && intent.hasExtra("tradeId") && intent.getStringExtra("tradeId") != null)
            TradeInfoViewModel(hasArgument = true, isFromNews = intent?.getBooleanExtra("fromNews", false)
                    ?: false, tradeId = intent?.getStringExtra("tradeId"))
        else
            TradeInfoViewModel()
        this.viewModel = viewModel
        binding.viewModel = this.viewModel
        // The activity is put into the binding so the layout's binding expressions can refer to
        // it.
        binding.activity = this
        setupRecyclers()
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        observe(viewModel.profileClicks) { steamId ->
            openProfile(steamId)
        }

        // The decline is passed on as a broadcast carrying the trade id, and the activity then
        // closes.
        observe(viewModel.declineClicks) { tradeId ->
            val intent = Intent("com.evvadex.skinswipe.actions.trade_decline")
            intent.putExtra("com.evvadex.skinswipe.extras.trade_id", tradeId)

            sendBroadcast(intent)
            finishAndRefresh()
        }


        observe(viewModel.addCoinRequests) {
            showAddCoinSheet(it)
        }

        // GivenActivity opens for trades that are not auto trades and for auto trades whose given
        // side is editable; any other auto trade opens AutoGivenActivity.
        observe(viewModel.editRequests) {
            val intent = when {
                viewModel.getTradeItem()?.autoTrade != true -> Intent(this, GivenActivity::class.java)
                viewModel.isGivenEditable() -> Intent(this, GivenActivity::class.java)
                else -> Intent(this, AutoGivenActivity::class.java)
            }
            // REORDER_TO_FRONT brings an existing instance of the edit screen forward instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addCategory("edit")
            startActivity(intent)
        }

        observe(viewModel.takeItemsRequests) { tradeId ->
            startActivity(TakeItemsActivity.createIntent(this, tradeId))
        }

        observe(viewModel.skinClicks) { skin ->
            AppUtils.showSkinInfo(this, skin)
        }

        // COMMENT SERVICE
        observe(viewModel.comments) { comments -> skinInfoAdapter?.submitComments(comments) }

        // A successful result adds the new comment to the list, an error shows a toast, and a
        // loading result changes nothing.
        observe(viewModel.commentResults) { result ->
            if (result is Resource.Success) skinInfoAdapter?.addComment(result.data)
            if (result !is Resource.Loading) {
                when (result) {
                    is Resource.Error -> AppUtils.showToast(this)
                }
            }
        }

        observe(viewModel.loginRequests) {
            AppUtils.openSteamCommunity(this)
        }

        observe(viewModel.emptyCommentRequests) {
            AppUtils.showToast(this, getString(R.string.skin_info_empty_comment))
        }

        // The adapter redraws every row after the name changes.
        observe(viewModel.nameUpdates) {
            skinInfoAdapter?.updateName(it)
            skinInfoAdapter?.notifyDataSetChanged()
        }

        observe(viewModel.ownerUpdates) {
            skinInfoAdapter?.setOwner(it)
            skinInfoAdapter?.notifyDataSetChanged()
        }

        observe(viewModel.commentActionResults) {
            when (it) {
                is Resource.Success -> skinInfoAdapter?.updateComment(it.data)
                is Resource.Error -> AppUtils.showToast(this)
            }
        }

        // Paying adds 20 coins through payCoins; the free option accepts the trade directly.
        observe(viewModel.paidActionRequests) {
            val dialogView = LayoutInflater.from(this)
                    .inflate(R.layout.view_bottom_sheet_paid_action, main_content, false)
            DialogHelper.showPaidActionDialog(
                    activity = this,
                    view = dialogView,
                    titleRes = R.string.paid_action_accept_trade_title,
                    descRes = R.string.paid_action_accept_trade_text,
                    buttonRes = R.string.paid_action_accept_coins_button,
                    coinAction = {
                        viewModel.payCoins(20)
                    },
                    freeAction = {
                        viewModel.acceptTrade()
                    })
        }

        // With enough coins the user confirms the purchase; otherwise the dialog offers to open
        // the coin purchase screen.
        observe(viewModel.coinRequests) { wrapper ->
            if (wrapper.hasEnoughCoins()) {
                val message = getString(R.string.offer_trade_is_enough_coins, wrapper.coins)
                DialogHelper.showTextConfirmDialog(
                        activity = this,
                        message = message,
                        positiveButtonText = getString(R.string.common_okay),
                        negativeButtonText = getString(R.string.common_cancel),
                        action = { viewModel.confirmBuy() }
                )
            } else {
                DialogHelper.showConfirmDialog(
                        activity = this,
                        messageRes = R.string.offer_trade_not_enough_coins,
                        positiveButtonTextRes = R.string.offer_trade_buy_coins,
                        negativeButtonTextRes = R.string.common_cancel,
                        action = { startActivity(AddCoinActivityNew.createIntent(this)) })
            }
        }

        observe(viewModel.premiumRequests) {
            startActivity(NewPremiumActivity.createIntent(this))
        }
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, TradeInfoActivity::class.java))
        }

        /**
         * This is the only launcher that supplies the offset, filter count, balance and visibility
         * extras that applyIntentExtras reads.
         */
        fun launchWithOptions(activity: Activity,
                              options: ActivityOptionsCompat,
                              startOffset: Int,
                              filterCount: String,
                              balance: String, visibility: Int) {
            val intent = Intent(activity, TradeInfoActivity::class.java)
            intent.putExtra("offset", startOffset)
            intent.putExtra("filterCount", filterCount)
            intent.putExtra("balance", balance)
            intent.putExtra("visibility", visibility)
            activity.startActivity(intent, options.toBundle())
        }

        fun launchFromContext(context: Context) {
            context.startActivity(Intent(context, TradeInfoActivity::class.java))
        }

        /**
         * Builds the same intent as launchFromNews without starting it; both put tradeId, which
         * initTradeView needs to create a ViewModel with arguments.
         */
        fun newIntent(context: Context, tradeId: String, isFromNews: Boolean) =
            Intent(context, TradeInfoActivity::class.java).apply {
                putExtra("tradeId", tradeId)
                putExtra("fromNews", isFromNews)
            }

        /**
         * isFromNews defaults to false, so a call that leaves it out marks the trade as not coming
         * from the news feed.
         */
        fun launchFromNews(context: Context, tradeId: String, isFromNews: Boolean = false) {
            val intent = Intent(context, TradeInfoActivity::class.java)
            intent.putExtra("tradeId", tradeId)
            intent.putExtra("fromNews", isFromNews)
            context.startActivity(intent)
        }


    }
}
