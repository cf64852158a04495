/*
 * Shows one auction bet: the bidder's profile, the skins on each side of the trade with their
 * totals and, when the bet belongs to the viewer, a profit gauge plus buttons to delete the bet or
 * send it as a Steam trade. onCreate reads the auction id and status from the extras that
 * createIntent writes, sets up the two display-only grids, and then observeViewModel subscribes to
 * every view-model stream before calling loadBet. Bet data goes into bindBet and the adapters.
 * Trade-script and send results open trade dialogs, and their failures go through handleError.
 * Deleting a bet, sending a trade or recording a trade failure sets an activity result, broadcasts
 * the two auction update actions and finishes, while the feedback streams decide whether to show a
 * rating sheet or open Steam before closing.
 */
package com.evvadex.skinswipe.ui.auction.bet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.AuctionStatus
import com.evvadex.skinswipe.data.model.Bet
import com.evvadex.skinswipe.dialog.DialogHelper as RatingDialogs
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.steamweb.AcceptTradeStatus
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper
import com.evvadex.skinswipe.steamweb.TradeErrorException
import com.evvadex.skinswipe.steamweb.TradeFailureException
import com.evvadex.skinswipe.base.DialogHelper
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.feedback.FeedbackSuccessViewModel
import com.evvadex.skinswipe.feedback.RateFragment
import com.evvadex.skinswipe.feedback.input.FeedbackFragment
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter
import com.evvadex.skinswipe.ui.trade.TradeFailure
import com.evvadex.skinswipe.ui.views.GridSpacingItemDecoration
import com.evvadex.skinswipe.util.IntExtensionsKt.centsToDollars
import com.evvadex.skinswipe.util.ShareIntentsKt.createSteamIntent
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.Dialogs.showToast
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bet.*

class BetActivity : DialogHelper() {

    // One factory serves both view models below, so both are scoped to this activity's
    // ViewModelProvider.
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Filled in the bet observer from trade.itemsPartner, the side that bindBet labels as given
    // skins.
    @Inject
    lateinit var tradeGivenSkinsAdapter: CheckableSkinAdapter

    // Filled in the bet observer from trade.items, the side that bindBet labels as taken skins.
    @Inject
    lateinit var tradeTakenSkinsAdapter: CheckableSkinAdapter

    // Lazy, so viewModelFactory must already be injected when onCreate first reaches an observer
    // or click that touches the view model.
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BetViewModel::class.java)
    }

    // Only its resultEvent is observed; any event from it ends the screen, and may open Steam
    // first.
    private val sharedRateViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedbackSuccessViewModel::class.java)
    }

    // Assigned in onCreate from intent extras; reading either before then throws
    // UninitializedPropertyAccessException.
    lateinit var auctionId: String
    lateinit var auctionStatus: AuctionStatus

    companion object {
        /**
         * The extra keys must match the ones read in onCreate, and the status travels as a
         * Serializable that onCreate casts back to AuctionStatus.
         */
        fun createIntent(context: Context, auctionId: String, auctionStatus: AuctionStatus): Intent {
            return Intent(context, BetActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.auction_id", auctionId)
                putExtra("com.evvadex.skinswipe.extras.auction_status", auctionStatus)
            }
        }
    }

    // A null bet leaves the user header untouched and binds zero counts and prices. The owner
    // check below decides both the action buttons and the profit gauge, so it runs on every
    // Success emission.
    private fun bindBet(bet: Bet?) {
        bet?.user?.let {
            imageViewAvatar.loadImage(it.avatarMedium)
            textViewName.text = it.name
            textViewUserSkinsCount.text = resources?.getQuantityString(
                R.plurals.news_trade_created,
                it.allSkinsCount ?: 0,
                it.allSkinsCount ?: 0
            )
        }

        // Both totals are in cents, since they are shown through centsToDollars, and a missing
        // trade or price counts as 0.
        val hisMoney = bet?.trade?.hisAllSkinsPrice ?: 0
        val myMoney = bet?.trade?.myAllSkinsPrice ?: 0

        textViewTakenSkins.apply {
            val count = this@BetActivity.resources?.getQuantityString(
                R.plurals.news_trade_created,
                bet?.trade?.items?.size ?: 0,
                bet?.trade?.items?.size ?: 0
            )
            val price = centsToDollars(bet?.trade?.hisAllSkinsPrice)
            text = getString(R.string.auction_take_skins, count, price)
        }

        textViewGivenSkins.apply {
            val count = this@BetActivity.resources?.getQuantityString(
                R.plurals.news_trade_created,
                bet?.trade?.itemsPartner?.size ?: 0,
                bet?.trade?.itemsPartner?.size ?: 0
            )
            val price = centsToDollars(bet?.trade?.myAllSkinsPrice)
            text = getString(R.string.auction_give_skins, count, price)
        }

        // The viewer owns the bet when their steamId equals the trade's steamId; a userLiveData
        // value that is not a User gives a null id.
        val userSteamId = (viewModel.userLiveData.value as? User)?.steamId
        if (auctionStatus == AuctionStatus.OPEN && userSteamId == bet?.trade?.steamId) {
            buttonApply.visibility = View.VISIBLE
            buttonDelete.visibility = View.VISIBLE
            buttonDelete.setOnClickListener {
                // A bet without a trade id does nothing; the outcome arrives in the
                // deleteBetResult observer.
                bet?.trade?.id?.let { tradeId -> viewModel.deleteBet(auctionId, tradeId) }
            }
            buttonApply.setOnClickListener {
                if (bet != null) {
                    // The scripts and the layout's webView go to the view model, and the result
                    // returns through scriptsResult.
                    val scripts = App.scripts
                    viewModel.sendTradeWithScripts(scripts, webView, bet)
                }
            }
        } else {
            buttonApply.visibility = View.GONE
            buttonDelete.visibility = View.GONE
        }

        if (userSteamId == bet?.trade?.steamId) {
            layoutProfitable.visibility = View.VISIBLE
            // Example: his 1500 and my 1000 cents give a profit of 500 on a bar with max 1000, so
            // the bar sits at half with a positive label.
            val profitable = hisMoney - myMoney
            progressBarIndicator.max = myMoney
            if (profitable >= 0) {
                layoutProfitable.background = ContextCompat.getDrawable(this, R.drawable.bg_profitable)
                progressBarIndicator.progressDrawable = ContextCompat.getDrawable(this, R.drawable.progress_bar_profitable)
                textViewProfitableCount.text = getString(R.string.common_positive, centsToDollars(profitable).toString())
                textViewProfitable.text = getString(R.string.auction_profitable_trade)
                // The bar is capped at its max: his 3000 and my 1000 give a profit of 2000, so
                // progress is set to 1000, a full bar.
                progressBarIndicator.progress = if (profitable > myMoney) myMoney else profitable
            } else {
                layoutProfitable.background = ContextCompat.getDrawable(this, R.drawable.bg_non_profitable)
                progressBarIndicator.progressDrawable = ContextCompat.getDrawable(this, R.drawable.progress_bar_non_profitable)
                textViewProfitableCount.text = centsToDollars(profitable).toString()
                textViewProfitable.text = getString(R.string.auction_non_profitable_trade)
                // For a loss the bar shows what the partner's side is worth against mine: his 400
                // and my 1000 give a label of minus 600 and progress 400 of 1000.
                progressBarIndicator.progress = hisMoney
            }
        } else {
            layoutProfitable.visibility = View.GONE
        }
    }

    // A TradeFailureException whose message contains the viewer's persona name leads to
    // deleteBetOnUserBan, and any other one leads to sendSevenDayTrade. A TradeErrorException with
    // code 0 leads to sendNotFoundTrade, and every other throwable only shows the generic
    // Steam-trade error toast.
    private fun handleError(throwable: Throwable) {
        if (throwable is TradeFailureException) {
            val name = (viewModel.userLiveData.value as? User)?.personaname
            if (throwable.message?.contains(name.toString()) == true) {
                viewModel.deleteBetOnUserBan(auctionId)
            } else {
                viewModel.sendSevenDayTrade(auctionId)
            }
        } else {
            if ((throwable as? TradeErrorException)?.code == 0) {
                viewModel.sendNotFoundTrade(auctionId)
            } else {
                showToast(this, getString(R.string.auction_error_create_steam_trade))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bet)
        intent?.let {
            // With no intent, both lateinit fields stay unset and later use of either throws.
            auctionId = it.getStringExtra("com.evvadex.skinswipe.extras.auction_id")
            auctionStatus = it.getSerializableExtra("com.evvadex.skinswipe.extras.auction_status") as AuctionStatus
        }
        // The grids must have their adapters before the observers run, because the bet observer
        // adds items to them.
        setupRecyclers()
        observeViewModel()
    }

    fun setupRecyclers() {
        // Back only asks the view model to clear skin state; it does not finish the activity here.
        buttonBack.setOnClickListener {
            viewModel.clearSkinState()
        }

        recyclerViewGivenSkins.apply {
            // Three columns, with the same spacing decoration on both grids.
            layoutManager = GridLayoutManager(this@BetActivity, 3)
            tradeGivenSkinsAdapter.apply {
                // Both grids are display-only: items can be neither checked nor picked; the info action shows the skin.
                setCheckable(false)
                setClickable(false)
                setOnInfoClickListener { skin -> viewModel.showSkin(skin) }
            }
            addItemDecoration(
                GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.small_padding))
            )
            adapter = tradeGivenSkinsAdapter
        }
        recyclerViewTakenSkins.apply {
            layoutManager = GridLayoutManager(this@BetActivity, 3)
            tradeTakenSkinsAdapter.apply {
                setCheckable(false)
                setClickable(false)
                setOnInfoClickListener { skin -> viewModel.showSkin(skin) }
            }
            addItemDecoration(
                GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.small_padding))
            )
            adapter = tradeTakenSkinsAdapter
        }
    }

    fun observeViewModel() {
        viewModel.apply {
            // Only Success is handled, so loading and error states leave the screen as it is. Each
            // skin is wrapped unchecked, to match the non-checkable adapters.
            betLiveData.observe { betResource ->
                if (betResource is Resource.Success) {
                    val bet = betResource.data
                    bindBet(bet)
                    bet?.trade?.items?.let { items ->
                        tradeTakenSkinsAdapter.addItems(items.map { SkinCheckWrapper(it, false) })
                    }
                    bet?.trade?.itemsPartner?.let { partnerItems ->
                        tradeGivenSkinsAdapter.addItems(partnerItems.map { SkinCheckWrapper(it, false) })
                    }
                }
            }
            // Empty means the delete is in progress. On Success the deleted bet id is returned to
            // the caller, both auction screens are told to refresh, and the activity closes.
            deleteBetResult.observe { result ->
                when (result) {
                    is Resource.Empty -> layoutProgress.visibility = View.VISIBLE
                    is Resource.Success -> {
                        layoutProgress.visibility = View.GONE
                        Intent().apply {
                            putExtra("com.evvadex.skinswipe.extras.bet_id", result.data)
                        }.also {
                            setResult(Activity.RESULT_OK, it)
                        }
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auction"))
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auctions"))
                        finish()
                    }
                    is Resource.Error -> layoutProgress.visibility = View.GONE
                    else -> {}
                }
            }
            // Any toastState event closes the screen.
            toastState.observe { event ->
                event.consumeNullable { finish() }
            }
            skinState.observe { event ->
                event.consume { skin ->
                    this@BetActivity.showSkinDialog(skin)
                }
            }
            // Success opens the trade dialog, titled with the bidder's name when a bet has loaded;
            // confirming it hands the skin request to sendTrade, whose result comes back through
            // sendTradeResult.
            scriptsResult.observe { result ->
                when (result) {
                    is Resource.Success -> {
                        val name = (betLiveData.value as? Resource<Bet>)?.dataOrNull?.user?.name
                        showTradeDialog(rootView, result.data, name, { skinRequest ->
                            viewModel.sendTrade(skinRequest)
                        })
                        layoutProgress.setVisible(false)
                    }
                    is Resource.Empty -> {
                        layoutProgress.setVisible(true)
                    }
                    is Resource.Error -> {
                        // Failures from building the trade share handleError with sending
                        // failures, and any open dialog is dismissed.
                        handleError(result.throwable)
                        dialog?.dismiss()
                        layoutProgress.setVisible(false)
                    }
                    else -> {}
                }
            }
            // On Success the result is RESULT_OK without a bet id, and the ACCEPT_TRADE dialog
            // stays open instead of finishing. Its action clears error state and its close clears
            // sending state; errorState and sendingState, observed below, both lead to
            // checkFeedback.
            sendTradeResult.observe { result ->
                when (result) {
                    is Resource.Success -> {
                        setResult(Activity.RESULT_OK)
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auction"))
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auctions"))
                        showTradeDialog(
                            rootView,
                            AcceptTradeWrapper(AcceptTradeStatus.ACCEPT_TRADE, null),
                            onAction = { viewModel.clearErrorState() },
                            onClose = { viewModel.clearSendingState() }
                        )
                    }
                    is Resource.Error -> {
                        handleError(result.throwable)
                        dialog?.dismiss()
                    }
                    else -> {}
                }
            }
            errorState.observe { event ->
                event.consumeNullable { this.checkFeedback() }
            }
            // A consumed errorState chooses the Steam branch, where closing the sheet, or having
            // feedback already, opens Steam before finishing. Otherwise closing just finishes, and
            // the fourth callback calls dismissFeedback.
            feedbackState.observe { event ->
                event.consumeNullable { hasFeedback ->
                    if (errorState.value?.isConsumed == true) {
                        if (hasFeedback != true) {
                            val view = LayoutInflater.from(this@BetActivity)
                                .inflate(R.layout.bottom_sheet_rate_application, rootView, false)
                            // The callbacks are passed in order: rate, give feedback, close, and a
                            // final one that does nothing in this branch.
                            RatingDialogs.INSTANCE.showRatingDialog(
                                this@BetActivity,
                                view,
                                {
                                    RateFragment.newInstance().show(supportFragmentManager, "javaClass")
                                },
                                {
                                    FeedbackFragment.newInstance().show(
                                        supportFragmentManager,
                                        "javaClass"
                                    )
                                },
                                {
                                    startActivity(createSteamIntent(this@BetActivity))
                                    finish()
                                },
                                {}
                            )
                        } else {
                            startActivity(createSteamIntent(this@BetActivity))
                            finish()
                        }
                    } else {
                        if (hasFeedback != true) {
                            val view = LayoutInflater.from(this@BetActivity)
                                .inflate(R.layout.bottom_sheet_rate_application, rootView, false)
                            RatingDialogs.INSTANCE.showRatingDialog(
                                this@BetActivity,
                                view,
                                {
                                    RateFragment.newInstance().show(supportFragmentManager, "javaClass")
                                },
                                {
                                    FeedbackFragment.newInstance().show(supportFragmentManager, "javaClass")
                                },
                                {
                                    finish()
                                },
                                {
                                    dismissFeedback()
                                }
                            )
                        } else {
                            finish()
                        }
                    }
                }
            }
            sendingState.observe { event ->
                event.consumeNullable { this.checkFeedback() }
            }
            // Steam opens only when errorState has been consumed, and any exception while starting
            // it is swallowed so that finish still runs every time.
            sharedRateViewModel.resultEvent.observe { event ->
                event.consumeNullable {
                    if (errorState.value?.isConsumed == true) {
                        try {
                            createSteamIntent(this@BetActivity)?.let { startActivity(it) }
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                    finish()
                }
            }
            // Success carries a TradeFailure kind. ITEMS_NOT_FOUND, USER_BAN and PARTNER_BAN each
            // get their own long toast, and every Success then ends like a delete: the trade id is
            // returned, the refresh broadcasts are sent and the activity finishes.
            tradeErrorState.observe { result ->
                when (result) {
                    is Resource.Success -> {
                        layoutProgress.setVisible(false)
                        when (result.data) {
                            TradeFailure.ITEMS_NOT_FOUND -> {
                                showToast(this@BetActivity, getString(R.string.trade_not_found_error), Toast.LENGTH_LONG)
                            }
                            TradeFailure.USER_BAN -> {
                                // USER_BAN names the viewer in the seven-day message.
                                val name = (viewModel.userLiveData.value as? User)?.personaname
                                val notification = getString(R.string.trade_seven_days_error, name)
                                showToast(this@BetActivity, notification, Toast.LENGTH_LONG)
                            }
                            TradeFailure.PARTNER_BAN -> {
                                val steamId = (viewModel.userLiveData.value as? User)?.steamId
                                val bet = (betLiveData.value as? Resource<Bet>)?.dataOrNull
                                // PARTNER_BAN takes the name from the trade's partner for the
                                // viewer's steamId, so the same message names the other side.
                                val partner = bet?.trade?.getPartner(steamId)
                                val notification =
                                    getString(R.string.trade_seven_days_error, partner?.name)
                                showToast(this@BetActivity, notification, Toast.LENGTH_LONG)
                            }
                            else -> {}
                        }
                        val bet = (betLiveData.value as? Resource<Bet>)?.dataOrNull
                        Intent().apply { putExtra("com.evvadex.skinswipe.extras.bet_id", bet?.trade?.id) }.also { setResult(Activity.RESULT_OK, it) }
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auction"))
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auctions"))
                        finish()
                    }
                    is Resource.Empty -> layoutProgress.setVisible(true)
                    is Resource.Error -> {
                        layoutProgress.setVisible(false)
                        // An Error here keeps the screen open and shows only the generic
                        // Steam-trade error toast.
                        showToast(this@BetActivity, getString(R.string.auction_error_create_steam_trade))
                    }
                    else -> {}
                }
            }
        }
        // Called last so that every observer is registered before the first bet result arrives.
        viewModel.loadBet()
    }

    // Observes for the life of this screen (base.BaseActivity.observe), written as the receiver.
    @JvmName("observeBlock")
    private fun <T> LiveData<T>.observe(block: (T) -> Unit) = this@BetActivity.observe(this, block)

    // Hands visibility to the base class's setProgressVisible instead of setting View.visibility
    // directly.
    private fun View.setVisible(visible: Boolean) {
        setProgressVisible(this, visible)
    }
}
