package com.evvadex.skinswipe.ui.auction.createBet.offerBet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.auction.CreateAuctionFilterAdapter
import com.evvadex.skinswipe.ui.createAuction.auction.CreateAuctionFilterType
import com.evvadex.skinswipe.ui.createTrade.trade.TradePagerAdapter
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.views.GridSpacingItemDecoration
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.PriceCalculator
import com.evvadex.skinswipe.util.centsToDollars
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_create_bet.*

/**
 * Last step of a bet: shows the auction and the skins picked in BetGiveItemsActivity and offers
 * them as a bet on the auction. A subscriber bets at once; anyone else pays coins
 * (CreateBetViewModel.checkCoinsBalance) or is offered premium, and without enough coins the coin
 * shop.
 */
class CreateBetActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var adapter: SkinsAdapter

    @Inject
    lateinit var filterAdapter: CreateAuctionFilterAdapter

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateBetViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_bet)

        buttonBack.setOnClickListener { viewModel.navigateBack() }
        layoutAuctionHeader.setOnClickListener { viewModel.toggleExpanded() }
        buttonCreateBet.setOnClickListener { viewModel.onSubmitClick() }
        stateViewFlipperCreateBet.setRetryMethod { viewModel.loadAuction() }

        adapter.setInfoClickListener { viewModel.requestSkinInfo(it) }
        recyclerViewBetSkins.layoutManager = GridLayoutManager(this, 3)
        recyclerViewBetSkins.addItemDecoration(
            GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.small_padding))
        )
        recyclerViewBetSkins.adapter = adapter

        recyclerViewAuctionFilters.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewAuctionFilters.adapter = filterAdapter

        observeViewModel()
        viewModel.loadAuction()
    }

    private fun observeViewModel() {
        observe(viewModel.auctionLiveData) {
            when (it) {
                is Resource.Success -> {
                    bindAuction(it.data)
                    stateViewFlipperCreateBet.showData()
                }
                is Resource.Error -> stateViewFlipperCreateBet.setStateError(it.throwable)
                else -> stateViewFlipperCreateBet.showLoading()
            }
        }
        observe(viewModel.expandedLiveData) { event ->
            // The auction's skins show while the panel is expanded (no value counts as expanded).
            viewPagerAuction.visibility = if (event.peekContent() != false) View.VISIBLE else View.GONE
        }
        observe(viewModel.selectSkinsLiveData) { event ->
            // Without premium a bet is a paid action: coins or premium.
            event.consumeNullable {
                val view = LayoutInflater.from(this).inflate(R.layout.view_bottom_sheet_paid_action, rootView, false)
                DialogHelper.INSTANCE.showPaidActionDialog(this, view,
                    R.string.paid_action_create_bet_title,
                    R.string.paid_action_create_bet_text,
                    R.string.paid_action_pay,
                    { viewModel.checkCoinsBalance() },
                    { startActivity(NewPremiumActivity.createIntent(this)) }
                )
            }
        }
        observe(viewModel.coinsCheckLiveData) { event ->
            event.handleIfNotConsumed {
                if (it.isEnough) {
                    DialogHelper.INSTANCE.showMessageDialog(this,
                        getString(R.string.offer_trade_is_enough_coins, it.coins.toString()),
                        getString(R.string.common_okay),
                        getString(R.string.common_cancel),
                        { viewModel.submitBet() },
                        {}
                    )
                } else {
                    DialogHelper.INSTANCE.showConfirmDialog(this, R.string.offer_trade_not_enough_coins,
                        R.string.offer_trade_buy_coins, R.string.common_cancel,
                        { startActivity(AddCoinsActivity.createIntent(this)) },
                        {}
                    )
                }
            }
        }
        observe(viewModel.createBetResultLiveData) {
            when (it) {
                is Resource.Success -> {
                    setProgressVisible(layoutProgress, false)
                    // The picker closes itself on this action; the auction screens reload.
                    sendBroadcast(Intent("com.evvadex.skinswipe.actions.finish_give_items_screen"))
                    sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auction"))
                    sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auctions"))
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Resource.Error -> {
                    setProgressVisible(layoutProgress, false)
                    Dialogs.showError(this, it.throwable.message ?: getString(R.string.create_bet_error))
                }
                else -> setProgressVisible(layoutProgress, true)
            }
        }
        observe(viewModel.navigateLiveData) { event ->
            event.consumeNullable { finish() }
        }
        observe(viewModel.skinInfoLiveData) { event ->
            event.handleIfNotConsumed { showSkinDialog(it) }
        }
    }

    private fun bindAuction(wrapper: AuctionWrapper) {
        val auction = wrapper.auction
        auction.user?.let {
            imageViewAvatar.loadImage(it.avatarMedium)
            textViewAuctionName.text = it.name
        }
        val items = auction.items.orEmpty()
        textViewAuctionDescription.text = getString(
            R.string.auction_price,
            resources.getQuantityString(R.plurals.news_auction_created, items.size, items.size),
            auction.allSkinsPrice.centsToDollars().toString()
        )
        // One game asked for: "730" is CS:GO, any other id Dota 2; the filters only inform here.
        auction.games?.singleOrNull()?.let {
            filterAdapter.selectFilter(if (it == "730") CreateAuctionFilterType.CSGO else CreateAuctionFilterType.DOTA)
        }
        filterAdapter.resetFilters()
        textViewMinBetPrice.text = getString(R.string.auction_filter_price, auction.minBetPrice.centsToDollars())
        if (items.isNotEmpty()) {
            viewPagerAuction.adapter = TradePagerAdapter(this, items.toMutableList()) { viewModel.requestSkinInfo(it) }
        }

        val skins = wrapper.skins
        textViewBetSkins.text = getString(
            R.string.offer_trade_skins_sum,
            resources.getQuantityString(R.plurals.news_auction_created, skins.size, skins.size),
            PriceCalculator.totalPrice(skins).toString()
        )
        adapter.addItems(skins.map { SkinCheckWrapper(it, true) })
    }

    companion object {
        /** [steamId]: the Steam id of the auction's owner (the bet's partner). */
        @JvmStatic
        fun createIntent(context: Context, steamId: String): Intent =
            Intent(context, CreateBetActivity::class.java)
                .putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
    }
}
