/*
 * Shows one auction's bets and comments and turns the view model's event streams into dialogs,
 * toasts, navigation and list updates. It also drives a scripted trade offer in an embedded web
 * view. initActivity picks the view model from the launching intent, builds both lists and
 * registers an update receiver; onBindingReady then wires the observers and loads the auction. For
 * a trade, initialize loads the trade URL, and when the new-offer page finishes, runFirstPlaceFlow
 * runs its scripts one after another through evaluateScript while a four-step progress dialog
 * advances. Once awaitingTradeConfirm is set, a later sent-offers page reads the trade id and
 * reports it through TradeApi. Errors end in handleError or showErrorDialog, which cancel the
 * progress dialog and show a toast.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.gson.GsonBuilder
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.RetryWithDelay
import com.evvadex.skinswipe.common.decoration.SpacingItemDecoration
import com.evvadex.skinswipe.databinding.ActivityAuctionInfoBinding
import com.evvadex.skinswipe.databinding.DialogFirstPlaceAucBinding
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.helpers.ScreenshotHelper
import com.evvadex.skinswipe.model.ResultReceived
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.network.TradeApi
import com.evvadex.skinswipe.ui.activities.auction.AuctionTakenActivity
import com.evvadex.skinswipe.ui.activities.auction.AuctionTakenType
import com.evvadex.skinswipe.ui.activities.auction.BetInfoActivity
import com.evvadex.skinswipe.ui.addCoin.AddCoinActivityNew
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.skinInfo.CommentsAdapter
import com.evvadex.skinswipe.ui.views.SwipeDrawer
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.viewmodel.error.TradeUrlError
import com.evvadex.skinswipe.viewmodel.error.TradeUrlErrorNewModal
import com.evvadex.skinswipe.base.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_auction_info.*
import java.util.ArrayList

class AuctionInfoActivity :
    BaseBindingActivity<ActivityAuctionInfoBinding, AuctionInfoViewModel>() {

    /**
     * Created in setupRecyclerViews, so observers and swipe callbacks reach it through safe calls
     * and do nothing before it exists.
     */
    private var betsAdapter: BetsAdapter? = null
    private var commentsAdapter: CommentsAdapter? = null
    private var premiumDialog: AlertDialog? = null

    /**
     * Created by showProgressDialog during initialize. Its custom view holds the widgets that
     * showProgressStep updates, and both the result and error paths cancel it.
     */
    private var progressDialog: MaterialDialog? = null
    /**
     * Non-null exactly while swipe actions are attached to recyclerViewBets; enableSwipeActions
     * checks it so the helper is never attached twice.
     */
    private var swipeHelper: ItemTouchHelper? = null
    var firstPlaceDialog: AlertDialog? = null
        private set
    /**
     * Set by initialize before setupWebView reads it for the first page load.
     */
    private var tradeUrl: String? = null
    /**
     * Each inner list is one step whose scripts run in order; the position of the list in the
     * outer list becomes that step's index in buildScriptsObservable.
     */
    private var scriptSteps: List<List<String>>? = null

    /**
     * Becomes true only after the last script of runFirstPlaceFlow succeeds. The sent-offers
     * branch in onPageFinished acts only while it is true, so visiting that page earlier reads no
     * trade id.
     */
    var awaitingTradeConfirm = false
    /**
     * Both request codes lead to the same silent reload in onActivityResult, but only when the
     * result is RESULT_OK.
     */
    val requestCodePrimary = 14
    val requestCodeSecondary = 15

    /**
     * This activity sends UPDATE_AUCTION_INFO_ACTION itself after declining a bet or finishing a
     * trade, so this receiver is how those actions refresh the screen without a loading state.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == UPDATE_AUCTION_INFO_ACTION) {
                viewModel.reloadAuction(silent = true)
            }
        }
    }

    /**
     * On every finished page, the URL is checked against the branches in order and only the first
     * match runs; a null URL is treated as empty and matches nothing.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            when {
                (url ?: "").contains("https://steamcommunity.com/tradeoffer/new/") -> {
                    // The new-offer page is the trigger for the scripted flow, so each load of
                    // that page starts runFirstPlaceFlow again.
                    showLoading(true)
                    runFirstPlaceFlow()
                }

                (url ?: "").contains("tradeoffers/sent") && awaitingTradeConfirm -> {
                    // Step 4 is not 1, so a result that is neither success nor error becomes a
                    // plain Error, and the handler below shows the generic message.
                    evaluateScript(
                        App.scripts?.tradeGetId?.script ?: "",
                        4
                    )
                        .subscribe({ trade ->
                            val autoTrade = viewModel.currentTradeItem()?.autoTrade ?: false
                            // The partner id is sent only for an auto trade whose partner id
                            // equals the signed-in user's id. For example, autoTrade false gives
                            // "", and autoTrade true with a different partner also gives "".
                            val steamId = if (autoTrade) {
                                if (viewModel.currentTradeItem()?.steamIdPartner == Profile.get()?.user?.steamId) {
                                    Profile.get()?.user?.steamId ?: ""
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                            showProgressStep(4)
                            // Reports the trade id read from the page with action "send"; a
                            // missing trade item id is sent as an empty string.
                            TradeApi().send(viewModel.currentTradeItem()?._id ?: "", trade, "send", steamId)
                                .subscribe({ result ->
                                    if (result.status == "success") {
                                        showLoading(false)
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            {
                                            },
                                            100
                                        )
                                        // The result dialog appears only for status "success". Any
                                        // other status, or a failed request, shows the generic
                                        // error without closing the screen.
                                        showResultDialogs()
                                    } else {
                                        showErrorDialog(getString(R.string.error), false, false)
                                    }
                                }, {
                                    showErrorDialog(getString(R.string.error), false, false)
                                })
                        }, {
                            showErrorDialog(
                                (it as? TradeUrlError)?.errorMessage
                                    ?: getString(R.string.error),
                                false,
                                false
                            )
                        })
                }

                (url ?: "").contains("steamcommunity.com/login/home/") -> {
                    // Reaching the login page means the web session is not signed in, so the app's
                    // own login screen is opened instead.
                    AppUtils.openLogin(this@AuctionInfoActivity)
                }
            }
        }

        // Loading every URL in the same web view keeps redirects inside it, so onPageFinished sees
        // each page the flow depends on.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url)
            return true
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_auction_info

    /**
     * Every observer is registered before viewModel.loadAuction is called at the end.
     */
    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)

        viewModel.progressFromIdVisibility.observe { isVisible ->
            progress_from_id.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        viewModel.skinClicks.observe { skin ->
            AppUtils.openSkin(this, skin)
        }

        viewModel.profileClicks.observe { steamId ->
            ProfileInfoActivity.openProfile(this, steamId)
        }

        // The status falls back to "none" when no auction is loaded yet; the bet click listener in
        // setupRecyclerViews opens the same screen with the same arguments.
        viewModel.betStates.observe {
            BetInfoActivity.start(
                this,
                viewModel.isOwnAuction ?: false,
                viewModel.currentAuction?.status ?: "none",
                requestCodeSecondary
            )
        }

        viewModel.finishEvents.observe {
            showFirstPlaceDialog()
        }

        viewModel.closeEvents.observe {
            finish()
        }

        // Swiping is re-evaluated on every emission, so it is attached only while the user owns
        // the auction and trading is allowed, and it is detached when either stops being true.
        viewModel.auctionLiveData.observe { auction ->
            auction.bets?.let { betsAdapter?.setBets(it) }
            enableSwipeActions(viewModel.isOwnAuction == true && viewModel.isTradeAllowed)
        }

        // After a decline succeeds, the bet is removed locally at once. The update broadcast then
        // reloads this screen silently through updateReceiver, and the finish broadcast is for
        // other receivers.
        viewModel.declineBetResults.observe { resource ->
            when (resource) {
                is Resource.Success -> {
                    betsAdapter?.removeBet(resource.data)
                    sendBroadcast(Intent(UPDATE_AUCTION_INFO_ACTION))
                    sendBroadcast(Intent(FINISH_RECEIVER_AUCTION_ACTION))
                }
                is Resource.Error -> AppUtils.showToast(this)
            }
        }

        // With storage permission, the share carries a screenshot; otherwise permission is
        // requested first. In the trailing lambda, which receives errors from the stream, the
        // current auction is shared as text only.
        viewModel.shareEvents.subscribeToUi({ auction ->
            val id = auction._id
            if (id != null) {
                if (hasStoragePermission()) {
                    shareAuctionWithScreenshot(id)
                } else {
                    // Request code 1 is the code that onRequestPermissionsResult handles. It
                    // shares either way, with or without the screenshot.
                    requestStoragePermission()
                }
            }
        }) {
            viewModel.currentAuction?._id?.let { shareAuction(it) }
        }

        viewModel.commentsLiveData.observe { comments ->
            commentsAdapter?.setComments(comments)
        }

        viewModel.commentDeleteResults.observe { resource ->
            when (resource) {
                is Resource.Success -> commentsAdapter?.updateComment(resource.data)
                is Resource.Error -> AppUtils.showToast(this)
            }
        }

        viewModel.emptyCommentEvents.observe {
            AppUtils.openLoginDialog(this)
        }

        viewModel.noCommentEvents.observe {
            AppUtils.showToast(this, getString(R.string.skin_info_empty_comment))
        }

        viewModel.riseEvents.observe {
            AuctionTakenActivity.start(this, AuctionTakenType.BET, requestCodePrimary)
        }

        // The whole list is redrawn because a new query can change any row.
        viewModel.searchCommentEvents.observe { query ->
            commentsAdapter?.setQuery(query)
            commentsAdapter?.notifyDataSetChanged()
        }

        viewModel.commentFlags.observe { flagged ->
            commentsAdapter?.setFlagged(flagged)
            commentsAdapter?.notifyDataSetChanged()
        }

        // A successful update removes the comment from the list, while commentDeleteResults above
        // only updates the comment in place.
        viewModel.commentUpdates.observe { resource ->
            if (resource is Resource.Success) {
                commentsAdapter?.removeComment(resource.data)
            } else if (resource is Resource.Error) {
                AppUtils.showToast(this)
            }
        }

        // The bottom sheet's first action lambda charges coins for the rise; the trailing lambda
        // refreshes the auction.
        viewModel.paidRiseEvents.observe {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.view_bottom_sheet_paid_action, rootView, false)
            DialogHelper.showPaidAction(
                this,
                view,
                R.string.paid_action_rise_auction_title,
                R.string.paid_action_rise_auction_text,
                R.string.paid_action_rise_coins_button,
                { viewModel.paidRise() }
            ) {
                viewModel.refreshAfterPayment()
            }
        }

        // With enough coins, the confirmation shows the coin count and its positive button only
        // clears the selection. Without enough coins, it offers the coin purchase screen instead.
        // tradeCoinsEvents and buyAuctionCoinsEvents use the same two-way pattern with other
        // positive actions.
        viewModel.tradeCoins.observe { coinsInfo ->
            if (coinsInfo.isEnough) {
                DialogHelper.showConfirm(
                    this,
                    getString(R.string.offer_trade_is_enough_coins, coinsInfo.coins),
                    getString(R.string.common_okay),
                    getString(R.string.common_cancel),
                    onPositive = { viewModel.clearSelection() }
                )
            } else {
                DialogHelper.showConfirm(
                    this,
                    R.string.offer_trade_not_enough_coins,
                    R.string.offer_trade_buy_coins,
                    R.string.common_cancel,
                    onPositive = { startActivity(AddCoinActivityNew.newIntent(this)) }
                )
            }
        }

        viewModel.acceptBetEvents.observe { bet ->
            val view = LayoutInflater.from(this)
                .inflate(R.layout.view_bottom_sheet_paid_action, rootView, false)
            DialogHelper.showPaidAction(
                this,
                view,
                R.string.paid_action_accept_bet_title,
                R.string.paid_action_accept_bet_text,
                R.string.paid_action_accept_coins_button,
                { viewModel.acceptPaidBet(bet) }
            ) {
                viewModel.refreshAfterPayment()
            }
        }

        viewModel.tradeCoinsEvents.observe { event ->
            if (event.wrapper.isEnough) {
                DialogHelper.showConfirm(
                    this,
                    getString(R.string.offer_trade_is_enough_coins, event.wrapper.coins),
                    getString(R.string.common_okay),
                    getString(R.string.common_cancel),
                    onPositive = { viewModel.buyTrade(event.coins) }
                )
            } else {
                DialogHelper.showConfirm(
                    this,
                    R.string.offer_trade_not_enough_coins,
                    R.string.offer_trade_buy_coins,
                    R.string.common_cancel,
                    onPositive = { startActivity(AddCoinActivityNew.newIntent(this)) }
                )
            }
        }

        // A missing or zero cooldown skips the sheet and clears the selection. A value such as 120
        // opens the time-or-paid rise sheet with 120 as its seconds.
        viewModel.timeRiseEvents.observe { coolDown ->
            val limits = coolDown.limits
            val cooldownSeconds = limits.auctionRiseCoolDown ?: 0
            if (cooldownSeconds != 0) {
                showTimeFreePaidRiseSheet(cooldownSeconds, coolDown.title, coolDown.text)
            } else {
                viewModel.clearSelection()
            }
        }

        viewModel.riseCoinsEvents.observe {
            MaterialDialog(this).apply {
                message(R.string.rise2)
                positiveButton(R.string.rise3) {
                    startActivity(AddCoinActivityNew.newIntent(this@AuctionInfoActivity))
                }
            }.show()
        }

        viewModel.skinInfoBuyEvents.observe {
            AppUtils.showToast(this)
        }

        viewModel.buyAuctionCoinsEvents.observe { wrapper ->
            if (wrapper.isEnough) {
                DialogHelper.showConfirm(
                    this,
                    getString(R.string.offer_trade_is_enough_coins, wrapper.coins),
                    getString(R.string.common_okay),
                    getString(R.string.common_cancel),
                    onPositive = { viewModel.buyAuctionCoins() }
                )
            } else {
                DialogHelper.showConfirm(
                    this,
                    R.string.offer_trade_not_enough_coins,
                    R.string.offer_trade_buy_coins,
                    R.string.common_cancel,
                    onPositive = { startActivity(AddCoinActivityNew.newIntent(this)) }
                )
            }
        }

        viewModel.riseSuccessEvents.observe { balance ->
            showRiseSuccessSheet(balance)
        }

        viewModel.loadAuction()
    }

    /**
     * The view model is built here rather than injected, because its constructor depends on the
     * intent. A non-null "auctionId" extra selects the (true, id) constructor, and anything else
     * selects the default one.
     */
    override fun initActivity() {
        val isNotification = intent != null
            && intent.hasExtra("auctionId")
            && intent.getStringExtra("auctionId") != null

        viewModel = if (isNotification)
            AuctionInfoViewModel(true, intent.getStringExtra("auctionId"))
        else
            AuctionInfoViewModel()

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupRecyclerViews()
    }

    /**
     * The order matters: the URL and scripts must be stored before setupWebView loads the page,
     * and the progress dialog must exist before the first onPageFinished triggers
     * showProgressStep.
     */
    fun initialize(tradeUrl: String, scripts: List<List<String>>) {
        this.tradeUrl = tradeUrl
        this.scriptSteps = scripts
        setupWebView()
        showProgressDialog()
        showLoading(true)
    }

    /**
     * Besides both lists, this also sets up the header, the bottom navigation and the update
     * receiver, so it runs exactly once from initActivity.
     */
    private fun setupRecyclerViews() {
        setupHeader()
        setupBottomNav()
        // Registered here and unregistered in onDestroy. The two calls must stay paired.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        val filter = IntentFilter(UPDATE_AUCTION_INFO_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(updateReceiver, filter)
        }

        // A click stores the bet's trade, if there is one, in the view model before
        // BetInfoActivity opens, with the same arguments that the betStates observer uses.
        betsAdapter = BetsAdapter(viewModel)
        betsAdapter?.setOnBetClickListener { bet ->
            bet.trade?.let { viewModel.setTrade(it) }
            BetInfoActivity.start(
                this,
                viewModel.isOwnAuction ?: false,
                viewModel.currentAuction?.status ?: "none",
                requestCodeSecondary
            )
        }

        recyclerViewBets.run {
            layoutManager = LinearLayoutManager(this@AuctionInfoActivity)
            // The three dimensions are converted to whole pixels by truncating the floating-point
            // values.
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimension(R.dimen.a12).toInt(),
                    resources.getDimension(R.dimen.a24).toInt(),
                    resources.getDimension(R.dimen.a80).toInt()
                )
            )
            adapter = betsAdapter
        }

        commentsAdapter = CommentsAdapter().apply {
            setSearchListener { query -> viewModel.searchComments(query) }
            setProfileListener { steamId -> ProfileInfoActivity.openProfile(this@AuctionInfoActivity, steamId) }
            // Deleting a comment always asks for confirmation first; only the positive answer
            // reaches the view model.
            setDeleteListener { commentId ->
                DialogHelper.showConfirm(
                    this@AuctionInfoActivity,
                    R.string.comment_delete_message,
                    onPositive = { viewModel.deleteComment(commentId) }
                )
            }
        }

        recyclerViewComments.run {
            layoutManager = LinearLayoutManager(this@AuctionInfoActivity)
            adapter = commentsAdapter
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key. When extras exist but lack "offset" or
     * "visibility", the offset is 0 and the badge gets 0, which is View.VISIBLE. The GONE and 0f
     * fallbacks apply only when there are no extras at all.
     */
    private fun setupHeader() {
        appbar?.bringToFront()
        appbar.translationY = intent?.extras?.getInt("offset")?.toFloat() ?: 0f

        badge_fake_filter.visibility = intent?.extras?.getInt("visibility") ?: View.GONE

        text_view_fake_filter.text = intent?.extras?.getString("filterCount")

        text_view_fake_balance.text = intent?.extras?.getString("balance")

        appbar.bringToFront()
    }

    /**
     * The pixel dimensions are divided by the screen density before they are passed on. For
     * example, 48 px at density 2.0 becomes 24.
     */
    fun setupBottomNav() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val density = displayMetrics.density

        val iconSize = resources.getDimension(R.dimen.bnve_icon_size) / density
        val textSize = resources.getDimension(R.dimen.bnve_text_size) / density
        bnve.setIconSize(iconSize, iconSize)
        bnve.setTextSize(textSize)
        bnve.bringToFront()
    }

    /**
     * Below API 23 there is no runtime permission check, so the permission counts as granted.
     */
    private fun hasStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT < 23 ||
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
    }

    // Swipe left accepts a bet, swipe right declines it.
    private fun enableSwipeActions(enabled: Boolean) {
        // Detaching and dropping the helper lets a later call with true attach a fresh one.
        if (!enabled) {
            swipeHelper?.attachToRecyclerView(null)
            swipeHelper = null
            return
        }
        // Already attached: a repeated enable from another auction emission is ignored.
        if (swipeHelper != null) return
        // Drag flags are 0, so rows can only be swiped, in either horizontal direction.
        val itemTouchHelper = ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                when (direction) {
                    ItemTouchHelper.LEFT -> {
                        // adapterPosition is negative when the holder is no longer bound. The
                        // bet is captured when the swipe happens.
                        if (viewHolder.adapterPosition < 0) return
                        // getOrNull guards against the list having shrunk since the row was bound;
                        // the swipe is then silently ignored.
                        val swipedBet = betsAdapter?.getBets()?.getOrNull(viewHolder.adapterPosition) ?: return
                        // ItemTouchHelper leaves a swiped row displaced until the adapter is
                        // notified, so the negative answer redraws the bet at its current index,
                        // found again in case the list changed.
                        showYesNoDialog(
                            R.string.auction_info_accept_message,
                            onPositiveClick = {
                                viewModel.acceptBet(swipedBet)
                            },
                            onNegaviteClick = {
                                val position = betsAdapter?.getBets()?.indexOf(swipedBet) ?: -1
                                if (position >= 0) betsAdapter?.notifyItemChanged(position)
                            }
                        )
                    }
                    ItemTouchHelper.RIGHT -> {
                        if (viewHolder.adapterPosition < 0) return
                        val swipedBet = betsAdapter?.getBets()?.getOrNull(viewHolder.adapterPosition) ?: return
                        showYesNoDialog(
                            R.string.auction_info_decline_message,
                            onPositiveClick = {
                                val tradeId = swipedBet.trade?._id
                                if (tradeId != null) {
                                    // The index is looked up by trade id when the user confirms,
                                    // not when they swipe, because the list may have changed while
                                    // the dialog was open. Without a trade id or a match, nothing
                                    // is declined.
                                    val position = betsAdapter?.getBets()?.indexOfFirst { it.trade?._id == tradeId } ?: -1
                                    if (position >= 0) viewModel.declineBet(tradeId, position)
                                }
                            },
                            onNegaviteClick = {
                                val position = betsAdapter?.getBets()?.indexOf(swipedBet) ?: -1
                                if (position >= 0) betsAdapter?.notifyItemChanged(position)
                            }
                        )
                    }
                }
            }

            // Reordering bets is not supported.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onChildDraw(
                canvas: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The swipe background is drawn first, and then super translates the row over it.
                SwipeDrawer(
                    canvas, recyclerView, viewHolder,
                    dX, dY, actionState, isCurrentlyActive
                ).draw()
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        })
        itemTouchHelper.attachToRecyclerView(recyclerViewBets)
        swipeHelper = itemTouchHelper
    }

    /**
     * JavaScript must be on for evaluateScript to work. The client is assigned before loadUrl so
     * that the first onPageFinished reaches it.
     */
    private fun setupWebView() {
        webview.settings.javaScriptEnabled = true
        webview.settings.builtInZoomControls = true
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.webViewClient = webViewClient
        webview.loadUrl(tradeUrl)
    }

    fun showProgressDialog() {
        val progressView = layoutInflater.inflate(R.layout.dialog_progress, null)
        progressDialog = MaterialDialog(this).apply {
            title(R.string.progress)
            customView(view = progressView)
            cancelable(true)
        }
        // Any exception from show is swallowed; the flow then runs without a visible progress
        // dialog, and showProgressStep finds no views.
        try { progressDialog?.show() } catch (_: Exception) {}
    }

    /**
     * Closing goes through back handling rather than finish, so any back behaviour of the base
     * class also applies.
     */
    fun closeScreen() {
        onBackPressed()
    }

    fun openPremium() {
        NewPremiumActivity.start(this)
        // Cancels premiumDialog only if it exists; opening the premium screen does not depend on
        // it.
        premiumDialog?.cancel()
    }

    fun refreshAuctionData() {
        viewModel.refreshAuction()
    }

    private fun showRiseSuccessSheet(balance: Int) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.view_bottom_sheet_rise_success, binding.rootView, false)
        DialogHelper.showRiseSuccess(this, view, balance) {
            // The trailing lambda shows a toast with the d1 string; the balance is passed to the
            // sheet unchanged.
            AppUtils.showToast(this, getString(R.string.d1))
        }
    }

    private fun showTimeFreePaidRiseSheet(seconds: Int, title: String, text: String) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.view_bottom_sheet_time_free_paid_rise, binding.rootView, false)
        // The first lambda only clears the selection, and the second starts the time-based free
        // rise.
        DialogHelper.showRiseSheet(
            this,
            view,
            seconds,
            title,
            text,
            { viewModel.clearSelection() },
            { viewModel.timeFreeRise() }
        )
    }

    /**
     * The dialog is not cancelable, so a swiped row is always either acted on or restored by one
     * of the two callbacks.
     */
    fun showYesNoDialog(@StringRes messageRes: Int, onPositiveClick: () -> Unit, onNegaviteClick: () -> Unit) {
        AlertDialog.Builder(this).apply {
            setCancelable(false)
            setMessage(messageRes)
            setPositiveButton(getString(R.string.auction_info_bet_yes)) { _, _ -> onPositiveClick() }
            setNegativeButton(getString(R.string.auction_info_bet_no)) { _, _ -> onNegaviteClick() }
        }.show()
    }

    /**
     * Runs in order: every configured script step (progress steps 1 and up), the ready-and-send
     * script, progress step 3, the modal info read with retries, and the click-and-redirect
     * script. Any failure skips the rest and goes to handleError; success only sets the flag that
     * the sent-offers page waits for.
     */
    fun runFirstPlaceFlow() {
        buildScriptsObservable().flatMap {
            evaluateScript(App.scripts?.getReadyAndSend?.script ?: "", 55)
        }.doOnNext {
            showProgressStep(3)
        }.flatMap {
            buildNewModalInfoObservable()
        }.flatMap {
            evaluateScript(App.scripts?.clickOkAndRedirect?.script ?: "", 77)
        }.subscribeToUi({
            awaitingTradeConfirm = true
        }) { error ->
            handleError(error)
        }
    }

    /**
     * concat subscribes to each step only after the previous one completes, and toList waits for
     * all of them, so a single "" is emitted at the end. An empty or null scriptSteps emits "" at
     * once, and the first error aborts the rest.
     */
    private fun buildScriptsObservable(): Observable<String> {
        val observables = ArrayList<Observable<String>>()
        scriptSteps?.forEachIndexed { index, script ->
            observables.add(buildScriptStepObservable(script, index))
        }
        return Observable.create { emitter ->
            Observable.concat(observables)
                .toList()
                .subscribe({
                    emitter.onNext("")
                    emitter.onComplete()
                }, { error ->
                    emitter.onError(error)
                })
        }
    }

    /**
     * The scripts of one step run strictly in sequence. After all succeed, the progress moves to
     * index + 1: index 0 shows "1/4", and index 4 or more leaves the dialog unchanged.
     */
    private fun buildScriptStepObservable(script: List<String>, index: Int): Observable<String> {
        return Observable.create<String> { emitter ->
            Observable.fromIterable(script)
                .concatMap { evaluateScript(it, index) }
                .toList()
                .subscribe({
                    showProgressStep(index + 1)
                    emitter.onNext("")
                    emitter.onComplete()
                }, { error ->
                    emitter.onError(error)
                })
        }
    }

    /**
     * A failing read is retried under RetryWithDelay(15, 500), and only the final error reaches
     * the chain. The first success is passed on, and flatMap then runs the last script.
     */
    private fun buildNewModalInfoObservable(): Observable<String> {
        return Observable.create<String> { emitter ->
            evaluateScript(App.scripts?.getNewModalInfo?.script ?: "", 66)
                .retryWhen(RetryWithDelay(15, 500))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    emitter.onNext(success)
                }, { error ->
                    emitter.onError(error)
                })
        }
    }

    /**
     * The error type decides both the trade status reported and whether the screen closes; only
     * the two trade error types close it.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is TradeUrlError -> {
                var errorString = error.errorMessage
                // A message about items not found resets the trade, reports status "0", and
                // replaces the toast text with "0".
                if (errorString != null && (errorString.contains("not found items") || errorString.contains("not found item"))) {
                    viewModel.resetTradeState()
                    sendTradeUpdate("0")
                    errorString = "0"
                }
                showErrorDialog(errorString ?: getString(R.string.error), false, true)
            }

            is TradeUrlErrorNewModal -> {
                val steamName = Profile.get()?.user?.personaname
                val errorString = error.errorMessage
                if (steamName != null && errorString != null) {
                    viewModel.resetTradeState()
                    // The status is "1" when the message does not contain the user's persona name
                    // and "user_ban" when it does. Only "1" is sent as a trade update, and both
                    // are shown as the toast text. Without a name or a message, nothing is shown.
                    val status = if (!errorString.contains(steamName)) "1" else "user_ban"
                    if (status == "1") sendTradeUpdate(status)
                    showErrorDialog(status, true, true)
                }
            }

            else -> showErrorDialog(getString(R.string.error), false, false)
        }
    }

    /**
     * Only non-auto trades with a known partner id are updated; auto trades are left untouched.
     */
    private fun sendTradeUpdate(status: String) {
        val autoTrade = viewModel.currentTradeItem()?.autoTrade ?: false
        if (!autoTrade) {
            val partnerSteamId = viewModel.currentTradeItem()?.partner?.steamId
            if (partnerSteamId != null) {
                viewModel.updateTrade(status, partnerSteamId)
            }
        }
    }

    private fun shareAuctionWithScreenshot(auctionId: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            if (viewModel.isOwnAuction == true) getString(R.string.auction_my_share_url, auctionId)
            else getString(R.string.auction_share_url, auctionId)
        )
        intent.type = "text/plain"
        val uri = ScreenshotHelper.saveToUri(ScreenshotHelper.takeScreenshot(rootView), this)
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
        }
        startActivity(Intent.createChooser(intent, null))
    }

    private fun shareAuction(auctionId: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            if (viewModel.isOwnAuction == true) getString(R.string.auction_my_share_url, auctionId)
            else getString(R.string.auction_share_url, auctionId)
        )
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * The done button both cancels the dialog and clears the selection. Show failures are
     * swallowed like those of the progress dialog.
     */
    private fun showFirstPlaceDialog() {
        val dialogBinding = DataBindingUtil.inflate<DialogFirstPlaceAucBinding>(
            LayoutInflater.from(this), R.layout.dialog_first_place_auc, null, false
        )
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogBinding.root)
        firstPlaceDialog = builder.create()
        dialogBinding.root.findViewById<FrameLayout>(R.id.button_done).setOnClickListener {
            firstPlaceDialog?.cancel()
            viewModel.clearSelection()
        }
        firstPlaceDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        firstPlaceDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialogBinding.dialog = firstPlaceDialog
        dialogBinding.lifecycleOwner = this
        try { firstPlaceDialog?.show() } catch (_: Exception) {}
    }

    /**
     * The update and finish broadcasts are sent before the dialog appears. Each way out of the
     * dialog (either button or dismissal) sends the trade refresh broadcast and closes the screen.
     */
    fun showResultDialogs() {
        progressDialog?.cancel()
        sendBroadcast(Intent(UPDATE_AUCTION_INFO_ACTION))
        sendBroadcast(Intent(FINISH_RECEIVER_AUCTION_ACTION))
        try {
            MaterialDialog(this).apply {
                title(R.string.progress_title)
                message(R.string.go_to_mail)
                positiveButton(R.string.go_to_steam) {
                    sendBroadcast(Intent(TRADE_REFRESH_ACTION))
                    // If the package is not installed, no launch intent is returned and only the
                    // screen closes.
                    val intent = packageManager.getLaunchIntentForPackage("com.valvesoftware.android.steam.community")
                    if (intent != null) startActivity(intent)
                    closeScreen()
                }
                negativeButton(R.string.close) {
                    sendBroadcast(Intent(TRADE_REFRESH_ACTION))
                    closeScreen()
                }
                onDismiss {
                    sendBroadcast(Intent(TRADE_REFRESH_ACTION))
                    closeScreen()
                }
            }.also { it.show() }
        } catch (_: Exception) {}
    }

    /**
     * The feedback is a toast, shown 300 ms after the progress dialog is cancelled; the screen
     * then closes only when closeScreen is true.
     */
    fun showErrorDialog(
        errorString: String = getString(R.string.error),
        addCoinsBtn: Boolean = false,
        closeScreen: Boolean = false
    ) {
        progressDialog?.cancel()
        Handler(Looper.getMainLooper()).postDelayed({
            AppUtils.showToast(this, errorString)
            if (closeScreen) {
                this.closeScreen()
            }
        }, 300L)
    }

    /**
     * Maps steps 1 to 4 onto 25, 50, 75 and 100 percent, and any other step returns without
     * changing anything. Steps 3 and 4 show the same state text.
     */
    fun showProgressStep(step: Int) {
        val customView = progressDialog?.getCustomView()
        val textViewState = customView?.findViewById<TextView>(R.id.text_view_state)
        val progressBar = customView?.findViewById<ProgressBar>(R.id.progressBar)
        val textViewProgress = customView?.findViewById<TextView>(R.id.text_view_progress)
        val textViewPercent = customView?.findViewById<TextView>(R.id.text_view_percent)
        var list = ""
        var progress = ""
        var percent = ""
        when (step) {
            1 -> {
                textViewState?.text = String.format(
                    getString(R.string.progress2),
                    viewModel.currentTradeItem()?.partner?.personaname
                )
                progress = "25%"
                list = "1/4"
                percent = "25%"
            }
            2 -> {
                textViewState?.text = getString(R.string.progress3)
                progress = "50%"
                list = "2/4"
                percent = "50%"
            }
            3 -> {
                textViewState?.text = getString(R.string.progress4)
                progress = "75%"
                list = "3/4"
                percent = "75%"
            }
            4 -> {
                textViewState?.text = getString(R.string.progress4)
                progress = "100%"
                list = "4/4"
                percent = "100%"
            }
            else -> return
        }
        // The bar value is parsed back from the percent text, so "75%" sets the bar to 75.
        progressBar?.progress = progress.replace("%", "").toIntOrNull() ?: 0
        textViewPercent?.text = percent
        textViewProgress?.text = list
    }

    // Runs a script in the web view and maps its JSON result to the emitter.
    fun evaluateScript(script: String, step: Int): Observable<String> {
        return Observable.create { emitter ->
            webview?.evaluateJavascript(script) { resultString ->
                val raw = resultString.substring(1, resultString.length - 1).replace("\\", "")
                val result = try {
                    GsonBuilder().create().fromJson(raw, ResultReceived::class.java)
                } catch (_: Exception) {
                    null
                }
                Log.d("myLogs", "${result?.status} ${result?.message}")
                // The checks run in order, so a message containing "hold" wins over any status and
                // yields TradeUrlErrorNewModal with the comment. Only step 1 turns an unrecognised
                // result into a TradeUrlError carrying the raw text; other steps give a plain
                // Error.
                when {
                    result?.message?.contains("hold") == true -> {
                        emitter.onError(TradeUrlErrorNewModal(result?.comment ?: getString(R.string.error)))
                    }
                    (result?.status ?: "") == "success" -> {
                        emitter.onNext(result?.message ?: "")
                        emitter.onComplete()
                    }
                    result?.status == "error" -> {
                        emitter.onError(TradeUrlError(result?.message ?: getString(R.string.error)))
                    }
                    else -> {
                        if (step == 1) {
                            emitter.onError(TradeUrlError(raw))
                        } else {
                            emitter.onError(Error())
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((resultCode == Activity.RESULT_OK && requestCode == requestCodePrimary) ||
            (resultCode == Activity.RESULT_OK && requestCode == requestCodeSecondary)
        ) {
            viewModel.reloadAuction(silent = true)
        }
    }

    /**
     * Pairs with the registration in setupRecyclerViews, which runs once per instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateReceiver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // With no loaded auction, nothing is shared at all.
                val id = viewModel.currentAuction?._id ?: return
                // A grant shares with a screenshot; a denial or an empty result array, which can
                // happen when the request is interrupted, still shares the text.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    shareAuctionWithScreenshot(id)
                } else {
                    shareAuction(id)
                }
            }
        }
    }

    /**
     * The action strings are private. This activity listens only for UPDATE_AUCTION_INFO_ACTION
     * and broadcasts all three.
     */
    companion object {
        private const val UPDATE_AUCTION_INFO_ACTION = "com.evvadex.skinswipe.UPDATE_AUCTION_INFO_ACTION"
        private const val FINISH_RECEIVER_AUCTION_ACTION = "com.evvadex.skinswipe.FINISH_RECEIVER_AUCTION_ACTION"
        private const val TRADE_REFRESH_ACTION = "com.evvadex.skinswipe.TRADE_REFRESH_ACTION"
    }
}
