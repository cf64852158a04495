/*
 * Shows a single auction and turns taps on it into AuctionViewModel calls. onCreate reads the
 * auction id and transition from the launching intent and registers a receiver that reloads the
 * auction on broadcast. setupRecyclers then wires the adapters and click listeners, and
 * observeViewModel attaches one observer per LiveData and finally asks for the first load. The
 * view model holds the state, and this activity only reacts, either in inline lambdas or through
 * observer objects. Those objects are given both the view model and the activity, and the internal
 * rendering methods are open to them. Bet and item-giving screens are started for a result, and a
 * share goes through a storage-permission check that ends in either an image or a text share
 * intent.
 */
package com.evvadex.skinswipe.ui.auction

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Auction
import com.evvadex.skinswipe.data.model.AuctionStatus
import com.evvadex.skinswipe.data.model.Bet
import com.evvadex.skinswipe.data.model.Partner
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.auction.bet.BetActivity
import com.evvadex.skinswipe.ui.auction.createBet.giveItems.BetGiveItemsActivity
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.createAuction.auction.CreateAuctionFilterType
import com.evvadex.skinswipe.ui.createTrade.trade.TradePagerAdapter
import com.evvadex.skinswipe.auction.state.AuctionTransition
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.setDrawables
import com.evvadex.skinswipe.util.centsToDollars
import com.evvadex.skinswipe.util.ShareIntentsKt.createShareIntentWithImage
import com.evvadex.skinswipe.util.ShareIntentsKt.createShareTextIntent
import com.evvadex.skinswipe.util.formatDate
import com.evvadex.skinswipe.util.hideKeyboard
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_auction.*
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class AuctionActivity : BaseActivity() {

    /**
     * Set in onCreate from the auction id extra and read by the receiver, the retry action and
     * every load call. If the activity starts without that extra, it stays uninitialized and the
     * first read throws UninitializedPropertyAccessException.
     */
    private lateinit var auctionId: String

    private var canRefresh: Boolean = true

    /**
     * Built on first access with the injected factory, so nothing may read it before
     * viewModelFactory is injected. Here the first direct read is in observeViewModel, because
     * setupRecyclers only captures it inside lambdas.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuctionViewModel::class.java)
    }

    /**
     * Filled from the serializable extra in onCreate and left uninitialized when that extra is
     * absent.
     */
    private lateinit var auctionTransition: AuctionTransition

    /**
     * Reloads the auction each time the update_auction action is broadcast. A null intent or any
     * other action is ignored.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "com.evvadex.skinswipe.actions.update_auction" -> {
                        viewModel.loadAuction(auctionId)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The transition defaults to AUCTION. The enum is stored as a Serializable extra, which is
         * why onCreate reads it back with getSerializableExtra and a cast.
         */
        fun createIntent(
            context: Context,
            auctionId: String,
            auctionTransition: AuctionTransition = AuctionTransition.AUCTION
        ): Intent {
            val intent = Intent(context, AuctionActivity::class.java)
            intent.putExtra("com.evvadex.skinswipe.extras.auction_id", auctionId)
            intent.putExtra("com.evvadex.skinswipe.extras.auction_transaction", auctionTransition)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var skinAdapter: TradeSkinAdapter

    @Inject
    lateinit var auctionFilterAdapter: CreateAuctionFilterAdapter

    @Inject
    lateinit var commentsAdapter: CommentsAdapter

    @Inject
    lateinit var betsAdapter: AuctionBetsAdapter

    @SuppressLint("ClickableViewAccessibility")
    internal fun setupPager(
        context: Context,
        indicatorView: ScrollingPagerIndicator,
        viewPager: ViewPager,
        skins: List<Skin>?,
        skinInfoClickListener: (Skin) -> Unit
    ) {
        // A null or empty list returns early and leaves any adapter already on the pager in place.
        if (skins == null || skins.isEmpty()) return
        // The adapter gets its own mutable copy of the list. offscreenPageLimit 1 keeps one built
        // page on each side of the current one.
        viewPager.adapter = TradePagerAdapter(context, skins.toMutableList(), skinInfoClickListener)
        viewPager.offscreenPageLimit = 1
        indicatorView.attachToPager(viewPager)
    }

    internal fun bindPartner(partner: Partner?) {
        // A null partner leaves the header views unchanged. The premium badge appears only when
        // subscriber is exactly true, so null counts as not subscribed.
        partner?.let {
            imageViewAvatar.loadImage(it.avatarMedium)
            textViewAuctionName.text = it.name
            viewPremium.visibility = if (it.subscriber == true) VISIBLE else GONE

            imageViewAvatar.setOnClickListener(PartnerClickListener(it, this))
        }
    }

    internal fun showRiseDialog(
        auctionId: String,
        countDate: Int,
        cost1: Int?,
        cost2: Int?
    ) {
        // Returns before inflating when the activity is finishing, so no bottom sheet is shown for
        // a window that is going away.
        if (isFinishing) return
        val view = LayoutInflater.from(this).inflate(
            R.layout.view_bottom_sheet_time_free_paid_rise,
            rootView,
            false
        )
        // Confirming the countdown sheet rises this auction, and the second callback asks the view
        // model to check coins through checkCoinsForCreate.
        DialogHelper.INSTANCE.showCountdownDialog(this, view, countDate, cost1.toString(), cost2.toString(),
            { viewModel.riseAuction(auctionId) },
            { viewModel.checkCoinsForCreate() })
    }

    internal fun handleError(throwable: Throwable) {
        // An AuctionException gets a specific string resource. Any other throwable uses the
        // one-argument showToast overload.
        if (throwable is AuctionException) {
            Dialogs.showToast(this, getString(R.string.skin_info_empty_comment))
        } else {
            Dialogs.showToast(this)
        }
    }

    internal fun showBets(bets: List<Bet>?) {
        // The title counts a null list as 0, but a null list leaves the adapter's previous bets in
        // place.
        textViewBetsTitle.text = getString(R.string.auction_bets, bets?.size ?: 0)
        bets?.let {
            betsAdapter.setBets(it)
        }
    }

    internal fun updateFilters(filters: List<String>?, minBetSum: Int?, minSkinsPrice: Int?) {
        // The filter is selected only when exactly one id is present. The string "730" maps to
        // CSGO and any other value maps to DOTA. With zero or several ids the adapter selection is
        // left as it was.
        if (filters != null && filters.size == 1) {
            val filter = if (filters[0] == 730.toString()) {
                CreateAuctionFilterType.CSGO
            } else {
                CreateAuctionFilterType.DOTA
            }
            auctionFilterAdapter.selectFilter(filter)
        }
        textViewMinBetPrice.text = getString(R.string.auction_filter_price, minBetSum.centsToDollars())
        textViewMinSkinPrice.text = getString(R.string.auction_filter_price, minSkinsPrice.centsToDollars())
    }

    internal fun bindAuction(isOwner: Boolean, auction: Auction) {
        // The item count is passed twice, once to pick the plural form and once as the number
        // shown in it. With 3 items the phrase for 3 is chosen, and it fills auction_price
        // together with allSkinsPrice after centsToDollars.
        textViewAuctionDescription.text = getString(
            R.string.auction_price,
            resources.getQuantityString(
                R.plurals.news_auction_created,
                auction.items?.size ?: 0,
                auction.items?.size ?: 0
            ),
            auction.allSkinsPrice.centsToDollars()
        )

        // The filled icon appears only when didILikeThis is exactly true. Null or false shows the
        // outline icon.
        imageViewAuctionLike.setImageResource(
            if (auction.didILikeThis == true) R.drawable.ic_like_on_blue else R.drawable.ic_like_blue
        )
        if (!auction.message.isNullOrEmpty()) {
            textViewAuctionComment.visibility = VISIBLE
            textViewAuctionComment.text = auction.message
        } else {
            textViewAuctionComment.visibility = GONE
        }

        // Each counter shows 0 when its value or list is null.
        textViewAuctionLikes.text = (auction.likes ?: 0).toString()
        textViewAuctionComments.text = (auction.comments?.size ?: 0).toString()
        textViewAuctionBets.text = (auction.bets?.size ?: 0).toString()

        textViewAuctionEndDate.text = auction.expiresAt?.formatDate("dd MMMM yyyy")
        // A null timeAgo keeps whatever start text was shown before.
        auction.timeAgo?.let {
            textViewAuctionStartDate.text = AppUtils.formatDuration(this, it.toLong())
        }

        layoutAuctionUser.setBackgroundColor(ContextCompat.getColor(
            this,
            if (auction.premium == true) R.color.colorYellowButton else R.color.colorTransparent
        ))
        // Disabling comments hides both the input layout and the send button, so the screen offers
        // no way to post.
        layoutComment.visibility = if (auction.disableComments == true) GONE else VISIBLE
        buttonSendComment.visibility = if (auction.disableComments == true) GONE else VISIBLE

        // Owners see the close-auction label and everyone else sees the create-bet label. What the
        // tap does is set in updateStatus.
        textViewAuctionButton.text = getString(
            if (isOwner) R.string.auction_close_auction else R.string.auction_create_bet
        )
    }

    internal fun updateStatus(isOwner: Boolean, status: AuctionStatus?) {
        // A null status returns without touching any view. Each branch sets all four delete and
        // rise views and the enabled state of buttonAuction, so a later call with a new status
        // repaints them fully.
        if (status == null) return
        when (status) {
            AuctionStatus.OPEN -> {
                textViewAuctionStatus.text = getString(R.string.auction_status_open)
                textViewAuctionStatus.setDrawables(R.drawable.circle_orange)
                textViewAuctionStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorOrangeText
                    )
                )

                // Only OPEN enables buttonAuction and replaces its listener: owners request a
                // rise, and others start a bet. CLOSE and PROCESSED disable the button, so a
                // listener left from an earlier OPEN cannot fire.
                buttonAuction.isEnabled = true
                if (isOwner) {
                    buttonDeleteAuction.visibility = VISIBLE
                    buttonRiseAuction.visibility = VISIBLE

                    textViewRiseAuction.visibility = VISIBLE
                    textViewDeleteAuction.visibility = VISIBLE

                    buttonAuction.setOnClickListener {
                        viewModel.riseAuctionRequest(auctionId)
                    }
                } else {
                    buttonDeleteAuction.visibility = GONE
                    buttonRiseAuction.visibility = GONE
                    textViewDeleteAuction.visibility = GONE
                    textViewRiseAuction.visibility = GONE

                    buttonAuction.setOnClickListener {
                        viewModel.createBet()
                    }
                }
            }
            AuctionStatus.CLOSE -> {
                textViewAuctionStatus.text = getString(R.string.auction_status_closed)
                textViewAuctionStatus.setDrawables()
                textViewAuctionStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorDarkBlueText
                    )
                )

                buttonAuction.isEnabled = false
                buttonDeleteAuction.visibility = GONE
                buttonRiseAuction.visibility = GONE
                textViewDeleteAuction.visibility = GONE
                textViewRiseAuction.visibility = GONE
            }
            AuctionStatus.PROCESSED -> {
                textViewAuctionStatus.text = getString(R.string.auction_status_in_process)
                textViewAuctionStatus.setDrawables(R.drawable.circle_orange)
                textViewAuctionStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorOrangeText
                    )
                )

                // In process, nobody can rise or bet, but the owner still sees the delete
                // controls.
                buttonAuction.isEnabled = false
                buttonRiseAuction.visibility = GONE
                textViewRiseAuction.visibility = GONE

                if (isOwner) {
                    buttonDeleteAuction.visibility = VISIBLE
                    textViewDeleteAuction.visibility = VISIBLE
                } else {
                    buttonDeleteAuction.visibility = GONE
                    textViewDeleteAuction.visibility = GONE
                }
            }
        }
    }

    private fun scrollToTransition(loading: Boolean, auctionTransition: AuctionTransition) {
        if (loading) {
            rootView.post {
                val view = when (auctionTransition) {
                    AuctionTransition.BETS -> textViewBetsTitle
                    AuctionTransition.COMMENTS -> textViewCommentsTitle
                    else -> return@post
                }
                rootView.smoothScrollTo(0, view.bottom)
            }
        }
    }

    internal fun showComments(me: Boolean, comments: List<Comment>?) {
        textViewCommentsTitle.text = getString(R.string.auction_comments, comments?.size ?: 0)
        // The moderator flag is passed before the list. A null list sets the title to 0 but keeps
        // the adapter's previous comments.
        commentsAdapter.setModerator(me)
        comments?.let {
            commentsAdapter.setComments(it)
        }
    }

    internal fun showRiseSuccess(itemCount: Int) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.view_bottom_sheet_rise_success, rootView, false)
        DialogHelper.INSTANCE.showSuccessBalanceDialog(this, view, itemCount, {
            Dialogs.showToast(this, getString(R.string.auction_rise_up))
        })
    }

    private fun hasStoragePermission(): Boolean {
        // Below API 23, storage permission is granted at install time, so the runtime check is
        // skipped there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermission() {
        // Request code 1 is matched in onRequestPermissionsResult, which carries out the share
        // after the user answers.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3 is requested for BetActivity, 4 for BetGiveItemsActivity
        when {
            requestCode == 3 && resultCode == Activity.RESULT_OK -> {
                val betId = data?.getStringExtra("com.evvadex.skinswipe.extras.bet_id")
                // A non-empty bet id from BetActivity is handed to setBetId instead of triggering
                // a reload. A missing or empty id reloads the whole auction.
                if (!betId.isNullOrEmpty()) viewModel.setBetId(betId) else viewModel.loadAuction(auctionId)
            }
            requestCode == 4 && resultCode == Activity.RESULT_OK -> {
                viewModel.loadAuction(auctionId)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_auction)
        intent?.getStringExtra("com.evvadex.skinswipe.extras.auction_id")?.let {
            auctionId = it
        }
        intent?.getSerializableExtra("com.evvadex.skinswipe.extras.auction_transaction")?.let {
            // The cast throws ClassCastException if the extra holds some other Serializable type.
            auctionTransition = it as AuctionTransition
        }
        // Registered after auctionId is assigned, so onReceive can always read it. Unregistered in
        // onDestroy.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        val filter = IntentFilter("com.evvadex.skinswipe.actions.update_auction")
        registerNotExportedReceiver(updateReceiver, filter)

        // Adapters and listeners are in place before any observer is attached, so the first data
        // that arrives finds its recyclers ready.
        setupRecyclers()

        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateReceiver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The share happens whether or not the permission was granted. The message uses
        // auction_my_share_url when doneData is true, and auction_share_url when it is false or
        // null.
        if (requestCode == 1) {
            val message = if (viewModel.doneData.value == true) {
                getString(R.string.auction_my_share_url, auctionId)
            } else {
                getString(R.string.auction_share_url, auctionId)
            }
            // An empty grantResults, as returned for an interrupted request, is treated like a
            // denial and falls back to a text-only share.
            val intent = if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createShareIntentWithImage(this, rootView, message)
            } else {
                createShareTextIntent(message)
            }
            startActivity(intent)
        }
    }

    fun setupRecyclers() {
        // Three columns for the grid mode. Skin taps here and in the bets list both go to
        // onSkinClicked.
        recyclerViewAuction.layoutManager = GridLayoutManager(this, 3)
        skinAdapter.setItemClickListener { viewModel.onSkinClicked(it) }
        recyclerViewAuction.adapter = skinAdapter

        recyclerViewGameFilter.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        recyclerViewGameFilter.adapter = auctionFilterAdapter

        recyclerViewBets.layoutManager = LinearLayoutManager(this)
        betsAdapter.setBetClickListener { viewModel.saveBet(it) }
        betsAdapter.setSkinInfoClickListener { viewModel.onSkinClicked(it) }
        // User taps in both the bets list and the comments list route to onUserClicked.
        betsAdapter.setUserClickListener { viewModel.onUserClicked(it) }
        recyclerViewBets.adapter = betsAdapter


        recyclerViewComments.layoutManager = LinearLayoutManager(this)
        commentsAdapter.setUserClickListener { viewModel.onUserClicked(it) }
        commentsAdapter.setCommentDeleteClickListener { viewModel.likeComment(it) }
        recyclerViewComments.adapter = commentsAdapter

        buttonMode.setOnClickListener { viewModel.toggleFlag() }
        buttonBack.setOnClickListener { viewModel.showLikeDialog() }
        // Sends the typed text with the current auction id, then hides the keyboard. The comment
        // is added to the list only when commentData later emits Success.
        buttonSendComment.setOnClickListener {
            viewModel.addComment(
                auctionId,
                editTextComment.text.toString()
            )
            editTextComment.hideKeyboard()
        }

        // The retry action on the error state repeats the same load used at startup.
        stateViewFlipperAuction.setRetryMethod { viewModel.loadAuction(auctionId) }

        buttonShareAuction.setOnClickListener { viewModel.onAuctionOpened(auctionId) }
        buttonDeleteAuction.setOnClickListener { viewModel.riseAuctionRequest(auctionId) }
        buttonRiseAuction.setOnClickListener { viewModel.onBetClicked(auctionId) }
        imageViewAuctionLike.setOnClickListener { viewModel.likeAuction(auctionId) }
    }

    fun observeViewModel() {
        // AuctionLoadObserver gets the view model and this activity, so it can reach the internal
        // rendering methods above.
        observe(viewModel.auctionData, AuctionLoadObserver(viewModel, this))

        // On Success, the comment is appended and both counters are recounted from the adapter's
        // itemCount, so they match the list on screen rather than the loaded auction. Error goes
        // to handleError.
        observe(viewModel.commentData) {
            if (it is Resource.Success) {
                val comment = it.data
                commentsAdapter.addComment(comment)
                textViewCommentsTitle.text = getString(
                    R.string.auction_comments,
                    commentsAdapter.itemCount
                )
                textViewAuctionComments.text = commentsAdapter.itemCount.toString()
            }
            if (it is Resource.Error) handleError(it.throwable)
        }
        observe(viewModel.commentIdData) {
            if (it is Resource.Success) {
                // Mirrors the add path: the comment is removed by id and both counters are
                // recounted from the adapter.
                commentsAdapter.removeComment(it.data)
                textViewCommentsTitle.text = getString(
                    R.string.auction_comments,
                    commentsAdapter.itemCount
                )
                textViewAuctionComments.text = commentsAdapter.itemCount.toString()
            }
        }
        observe(viewModel.loadingData) { event ->
            event.ifNotConsumedNullable {
                // true shows the skin grid and hides the pager and its indicator. false or null
                // shows the pager instead, with the mode icon switched to match.
                recyclerViewAuction.visibility = if (it == true) VISIBLE else GONE
                pageIndicatorViewAuction.visibility = if (it == true) GONE else VISIBLE
                layoutPagerAuction.visibility = if (it == true) GONE else VISIBLE
                imageViewMode.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (it == true) R.drawable.ic_grid else R.drawable.ic_swipe
                    )
                )
                val size = viewPagerAuction.adapter?.count ?: 0
                // Right swipe is disabled only in pager mode with more than one page. For example,
                // false with 3 pages gives !(true) = false, while true, null, or false with 1 page
                // keeps it enabled.
                layoutFullAuction.setRightSwipeEnabled(!(it == false && size > 1))
            }
        }
        observe(viewModel.betResultData) { event ->
            event.ifNotConsumedNullable {
                // Any bet result ends this screen.
                finish()
            }
        }
        observe(viewModel.skinEvent) { event ->
            event.ifNotConsumed {
                showSkinDialog(it)
            }
        }
        observe(viewModel.betData, BetEventObserver)
        observe(viewModel.profileData) { event ->
            event.ifNotConsumed {
                startActivity(ProfileInfoActivity.createIntent(this, it))
            }
        }
        observe(viewModel.likeDialogData) { event ->
            event.ifNotConsumedNullable {
                Dialogs.showMessage(this, getString(R.string.auction_comment_sent))
            }
        }
        observe(viewModel.userData) { user ->
            user?.steamId?.let { commentsAdapter.setSteamId(it) }
        }

        observe(viewModel.messageData) { event ->
            event.ifNotConsumed {
                // The share runs 500 ms later on a Handler bound to the current thread's looper.
                // Without permission, the request is made instead, and the share then comes from
                // onRequestPermissionsResult. That path formats the message with auctionId, not
                // with this event's value.
                Handler().postDelayed({
                    if (hasStoragePermission()) {
                        val message = if (viewModel.doneData.value == true) {
                            getString(R.string.auction_my_share_url, it)
                        } else {
                            getString(R.string.auction_share_url, it)
                        }

                        startActivity(createShareIntentWithImage(this, rootView, message))
                    } else {
                        requestStoragePermission()
                    }
                }, 500)
            }
        }
        observe(viewModel.riseData) {
            // Empty shows the progress overlay, and Error hides it and reports. Success hides it,
            // broadcasts the plural update_auctions action and closes the screen. That action
            // differs from the update_auction filter above, so it does not reach this activity's
            // own receiver.
            if (it is Resource.Success) {
                setProgressVisible(layoutProgress, false)
                sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auctions"))
                finish()
            }
            if (it is Resource.Empty) {
                setProgressVisible(layoutProgress, true)
            }
            if (it is Resource.Error) {
                setProgressVisible(layoutProgress, false)
                handleError(it.throwable)
            }
        }
        observe(viewModel.auctionStateData, AuctionRiseObserver(viewModel, this))
        observe(viewModel.successData, RiseResultObserver(viewModel, this))
        observe(viewModel.coinsNeededData) { event ->
            event.ifNotConsumed {
                // With enough coins, the balance is shown and confirming calls loadAuctions.
                // Otherwise the user is offered coins through showCoinsDialog. Cancel does nothing
                // in either dialog.
                if (it.isEnough) {
                    DialogHelper.INSTANCE.showMessageDialog(this,
                        getString(R.string.offer_trade_is_enough_coins, it.coins),
                        getString(R.string.common_okay),
                        getString(R.string.common_cancel),
                        { viewModel.loadAuctions() },
                        {}
                    )
                } else {
                    DialogHelper.INSTANCE.showConfirmDialog(this, R.string.offer_trade_not_enough_coins,
                        R.string.offer_trade_buy_coins, R.string.common_cancel,
                        { viewModel.showCoinsDialog() },
                        {}
                    )
                }
            }
        }
        observe(viewModel.startData) {
            // Success starts the rise for this auction but does not hide the progress overlay
            // itself. Empty shows the overlay, and Error hides it and reports.
            if (it is Resource.Success) {
                viewModel.riseAuction(auctionId)
            }
            if (it is Resource.Empty) {
                setProgressVisible(layoutProgress, true)
            }
            if (it is Resource.Error) {
                setProgressVisible(layoutProgress, false)
                handleError(it.throwable)
            }
        }
        observe(viewModel.messageIdData) { event ->
            event.ifNotConsumed {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.view_bottom_sheet_paid_action, rootView, false)
                // The paid-action sheet offers two ways to rise: coins, which leads to
                // checkCoinsForRise, or premium, through openPremium.
                DialogHelper.INSTANCE.showPaidActionDialog(this, view,
                    R.string.paid_action_rise_auction_title,
                    R.string.paid_action_rise_auction_text,
                    R.string.paid_action_rise_coins_button,
                    { viewModel.checkCoinsForRise() },
                    { viewModel.openPremium() })
            }
        }
        observe(viewModel.coinsDialogData) { event ->
            event.ifNotConsumed {
                // Same shape as coinsNeededData, but confirming with enough coins rises this
                // auction directly.
                if (it.isEnough) {
                    DialogHelper.INSTANCE.showMessageDialog(this,
                        getString(R.string.offer_trade_is_enough_coins, it.coins),
                        getString(R.string.common_okay),
                        getString(R.string.common_cancel),
                        { viewModel.riseAuction(auctionId) },
                        {}
                    )
                } else {
                    DialogHelper.INSTANCE.showConfirmDialog(this, R.string.offer_trade_not_enough_coins,
                        R.string.offer_trade_buy_coins, R.string.common_cancel,
                        { viewModel.showCoinsDialog() },
                        {}
                    )
                }
            }
        }
        observe(viewModel.premiumData) { event ->
            event.ifNotConsumedNullable {
                startActivity(NewPremiumActivity.createIntent(this))
            }
        }

        observe(viewModel.addCoinData) { event ->
            event.ifNotConsumedNullable {
                startActivity(AddCoinsActivity.createIntent(this))
            }
        }
        observe(viewModel.openDialogData) { event ->
            event.ifNotConsumedNullable {
                // Opens the swipeable auction layout in response to the view model's request.
                layoutFullAuction.open(true)
            }
        }
        observe(viewModel.statusData) {
            if (it is Resource.Success) {
                // Only a Success with a non-null status opens BetActivity. Its result comes back
                // under request code 3.
                it.data?.let { status ->
                    startActivityForResult(
                        BetActivity.createIntent(
                            this,
                            auctionId,
                            status
                        ),
                        3
                    )
                }
            }
        }
        observe(viewModel.betIdData) {
            // The removed bet's id drops it from the adapter, and both bet counters are recounted
            // from the adapter's itemCount.
            betsAdapter.removeBet(it)
            textViewBetsTitle.text = getString(R.string.auction_bets, betsAdapter.itemCount)
            textViewAuctionBets.text = betsAdapter.itemCount.toString()
        }
        observe(viewModel.errorData) {
            if (it is Resource.Success) {
                // Only a Success with non-null text opens BetGiveItemsActivity. Its result comes
                // back under request code 4 and triggers a reload.
                it.data?.let { text ->
                    startActivityForResult(
                        BetGiveItemsActivity.createIntent(
                            this,
                            text
                        ),
                        4
                    )
                }
            }
        }
        observe(viewModel.flagData, LikeResultObserver(viewModel, this))
        observe(viewModel.adsData) {
            // The banner is shown and a new ad requested only for false. true or null hides the
            // banner.
            if (it == false) {
                layoutBannerAd.visibility = VISIBLE
                val adRequest: AdRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
            } else {
                layoutBannerAd.visibility = GONE
            }
        }

        // The first load is requested last, once every observer above is attached.
        viewModel.loadAuction(auctionId)
    }
}
