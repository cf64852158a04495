package com.evvadex.skinswipe.ui.createSuperTrade.superTrade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.feedback.RateFragment
import com.evvadex.skinswipe.feedback.input.FeedbackFragment
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.steamweb.TradeRejectedException
import com.evvadex.skinswipe.steamweb.TradeStateException
import com.evvadex.skinswipe.ui.activities.web.WebPageType
import com.evvadex.skinswipe.ui.activities.web.WebViewActivity
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.NotEnoughPriceTradeDialog
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.PaidActionDialog
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.TradeActionViewModel
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.TradeStateViewModel
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.PriceCalculator
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Last step of a super trade: the wanted and the offered skins side by side. Users without premium
 * must balance the two sides or pay coins; the trade is then sent through the Steam web page.
 */
class CreateSuperTradeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, CreateSuperTradeActivity::class.java)

        private const val REQUEST_TRADE_URL = 8
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateSuperTradeViewModel::class.java)
    }

    // The sheets below talk to the screen through these activity-scoped view models.
    private val notEnoughPriceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TradeStateViewModel::class.java)
    }

    private val paidActionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TradeActionViewModel::class.java)
    }

    private lateinit var webView: WebView
    private lateinit var layoutProgress: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_super_trade)
        webView = findViewById(R.id.webView)
        layoutProgress = findViewById(R.id.layoutProgress)
        findViewById<FrameLayout>(R.id.buttonBack).setOnClickListener { finish() }
        findViewById<FrameLayout>(R.id.buttonCreateSuperTrade).setOnClickListener {
            viewModel.onTradeClick(webView, tradeOfferPage())
        }
        observeViewModel()
        viewModel.loadSkins()
    }

    /** The Steam page that shows the user's trade URL. */
    private fun tradeOfferPage() = getString(R.string.offer_create_trade_url, viewModel.user?.steamId)

    private fun observeViewModel() {
        observe(viewModel.takeSkins) { skins ->
            bindSide(skins, R.id.textViewTakenSkins, R.string.super_trade_you_take, R.id.viewPagerTakenSkins, R.id.pageIndicatorTakenSkins)
        }
        observe(viewModel.givenSkins) { skins ->
            bindSide(skins, R.id.textViewGivenSkins, R.string.super_trade_you_give, R.id.viewPagerGivenSkins, R.id.pageIndicatorGivenSkins)
        }
        observe(viewModel.selectedSkin) { event -> event.consume { showSkinDialog(it) } }
        observe(viewModel.giveMoreSkinsSignal) { event ->
            event.consumeNullable {
                NotEnoughPriceTradeDialog.newInstance(getString(R.string.super_trade_create_title))
                    .show(supportFragmentManager, "javaClass")
            }
        }
        observe(viewModel.takeMoreSkinsSignal) { event ->
            event.consumeNullable {
                PaidActionDialog.newInstance(getString(R.string.super_trade_create_title), getString(R.string.super_trade_take_more))
                    .show(supportFragmentManager, "javaClass")
            }
        }
        // Sheet answers: add skins goes back to the offer step, premium opens the paywall, coins
        // are checked first.
        observe(notEnoughPriceViewModel.cancelResult) { event -> event.consumeNullable { finish() } }
        observe(notEnoughPriceViewModel.acceptResult) { event ->
            event.consumeNullable { startActivity(NewPremiumActivity.createIntent(this)) }
        }
        observe(notEnoughPriceViewModel.loading) { event -> event.consumeNullable { viewModel.checkEnoughCoins(15) } }
        observe(paidActionViewModel.acceptResult) { event -> event.consumeNullable { viewModel.checkEnoughCoins(10) } }
        observe(paidActionViewModel.cancelResult) { event ->
            event.consumeNullable { startActivity(NewPremiumActivity.createIntent(this)) }
        }
        observe(viewModel.coinCheckResult) { event ->
            event.consume { wrapper ->
                if (wrapper.isEnough) {
                    DialogHelper.INSTANCE.showMessageDialog(
                        this, getString(R.string.offer_trade_is_enough_coins, wrapper.coins),
                        getString(R.string.common_okay), getString(R.string.common_cancel),
                        { viewModel.createSuperTrade(webView, tradeOfferPage()) }, {}
                    )
                } else {
                    DialogHelper.INSTANCE.showConfirmDialog(
                        this, R.string.offer_trade_not_enough_coins, R.string.offer_trade_buy_coins,
                        R.string.common_cancel, { startActivity(AddCoinsActivity.createIntent(this)) }, {}
                    )
                }
            }
        }
        observe(viewModel.navigationEvents) { result ->
            when (result) {
                is Resource.Success -> viewModel.loadUserBalance()
                is Resource.Error -> {
                    setProgressVisible(layoutProgress, false)
                    handleTradeError(result.throwable)
                }
                else -> setProgressVisible(layoutProgress, true)
            }
        }
        // The balance and profile are refreshed after a trade; then the success message shows.
        observe(viewModel.progressVisible) { event ->
            event.consumeNullable {
                setProgressVisible(layoutProgress, false)
                if (viewModel.navigationEvents.value is Resource.Success) viewModel.emitTradeSuccess()
            }
        }
        observe(viewModel.tradeSuccess) { event ->
            event.consumeNullable {
                DialogHelper.INSTANCE.showMessageDialog(
                    this, getString(R.string.super_trade_success), getString(R.string.common_okay),
                    getString(R.string.common_cancel), { viewModel.checkFeedback() }, { viewModel.checkFeedback() }
                )
            }
        }
        // A user asked for a rating who has not given one gets the rating sheet before leaving.
        observe(viewModel.feedbackAvailable) { event ->
            event.consume { noNeed ->
                if (noNeed) {
                    viewModel.emitCloseScreen()
                } else {
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.bottom_sheet_rate_application, findViewById<ViewGroup>(android.R.id.content), false)
                    DialogHelper.INSTANCE.showRatingDialog(
                        this, view,
                        { RateFragment.newInstance().show(supportFragmentManager, "javaClass") },
                        { FeedbackFragment.newInstance().show(supportFragmentManager, "javaClass") },
                        { viewModel.emitCloseScreen() },
                        { viewModel.openFeedback() }
                    )
                }
            }
        }
        observe(viewModel.closeScreen) { event ->
            event.consumeNullable {
                sendBroadcast(Intent("com.evvadex.skinswipe.actions.trades_refresh"))
                // Back to the trades tab of the main screen, closing the three steps. The main
                // screen starts this flow, so it is named by class name.
                startActivity(
                    Intent().setClassName(this, "com.evvadex.skinswipe.ui.main.MainActivity")
                        .setAction("com.evvadex.skinswipe.actions.new_trade")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                finish()
            }
        }
    }

    private fun bindSide(skins: List<Skin>, textId: Int, textRes: Int, pagerId: Int, indicatorId: Int) {
        findViewById<TextView>(textId).text = getString(
            textRes,
            resources.getQuantityString(R.plurals.news_auction_created, skins.size, skins.size),
            PriceCalculator.totalPrice(skins)
        )
        val pager = findViewById<ViewPager>(pagerId)
        pager.adapter = SuperTradeSkinPagerAdapter(this, skins, { viewModel.selectSkin(it) }, { viewModel.selectSkin(it) })
        findViewById<ScrollingPagerIndicator>(indicatorId).attachToPager(pager)
    }

    private fun handleTradeError(error: Throwable) {
        when (error) {
            // Steam gave no trade URL: the user opens the trade URL page and the trade is sent
            // with the URL it returns.
            is TradeRejectedException ->
                startActivityForResult(WebViewActivity.createIntent(this, WebPageType.TRADE), REQUEST_TRADE_URL)
            is TradeStateException -> Dialogs.showMessage(this, getString(R.string.offer_trade_steam_login))
            else -> Dialogs.showMessage(this, getString(R.string.error_create_trade))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_TRADE_URL && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("tradeUrl")?.let { viewModel.previewTrade(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
