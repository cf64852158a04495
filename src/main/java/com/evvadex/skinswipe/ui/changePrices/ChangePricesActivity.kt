/*
 * Shows the user's skins that are on sale as a list, lets the user pick or type new prices, and
 * submits the list through the view model. onCreate inflates the layout, wires the list callbacks
 * and the buttons in setupViews, and then subscribes to view-model LiveData in observeViewModel.
 * The injected onSaleAdapter is the shared state: the skins observer fills it, the price sheet and
 * price edits change it, and its items are what the totals, the price confirmation and the submit
 * button read. A successful sell sends three update broadcasts and closes the screen.
 */
package com.evvadex.skinswipe.ui.changePrices

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.ui.sellItems.adapter.OnSaleAdapter
import com.evvadex.skinswipe.ui.sellItems.adapter.PriceOption
import com.evvadex.skinswipe.ui.sellItems.adapter.PriceOptionAdapter
import com.evvadex.skinswipe.ui.sellItems.adapter.SellPriceItem
import com.evvadex.skinswipe.ui.sellItems.adapter.SellSkinWrapper
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.util.createPremiumIntent
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.util.showToast
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_change_prices.*
import kotlinx.android.synthetic.main.bottom_sheet_need_api_key.*
import kotlinx.android.synthetic.main.bottom_sheet_sell_select_price.*
import com.evvadex.skinswipe.util.roundTo

class ChangePricesActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    /**
     * A single adapter instance is read and written by the list, the price sheet, updateTotals and
     * the submit button, so its items are the current prices on screen.
     */
    @Inject
    lateinit var onSaleAdapter: OnSaleAdapter

    /**
     * Built on first access rather than at construction, because viewModelFactory is a lateinit
     * field and cannot be read before it has been set.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChangePricesViewModel::class.java)
    }

    /**
     * Accept passes the activity's webView to viewModel.acceptApiKey and then dismisses the sheet.
     * Cancel only dismisses it.
     */
    private fun showNeedApiKeySheet() {
        val sheet = BottomSheetHelper.createBottomSheet(
            context = this,
            root = rootView,
            layoutRes = R.layout.bottom_sheet_need_api_key
        )
        sheet.buttonNeedApiKeyAccept.onClick {
            viewModel.acceptApiKey(webView)
            sheet.dismiss()
        }
        sheet.buttonNeedApiKeyCancel.onClick {
            sheet.dismiss()
        }
        sheet.show()
    }

    /**
     * The five options are listed in a fixed order whose positions 0 to 4 are the values of
     * selectedIndex. For example, selectedIndex 3 marks the recommended option. A click passes the
     * same position to onSaleAdapter.setSelectedPrice.
     */
    private fun showSelectPriceSheet(skin: SellSkinWrapper) {
        val selectedIndex = skin.selectedIndex
        // The sheet is inflated against rootView for layout params, with attachToRoot false so it
        // is not added to rootView.
        val view = LayoutInflater.from(this).inflate(
            R.layout.bottom_sheet_sell_select_price, rootView, false)
        val sheet = BottomSheetHelper.createBottomSheet(this, view)

        val rvOptions = sheet.recyclerSelectPrice
        rvOptions.layoutManager = LinearLayoutManager(this)
        val priceAdapter = PriceOptionAdapter()
        priceAdapter.submitList(
            listOf(
                PriceOption(getString(R.string.sell_skin_select_price_25_steam), selectedIndex == 0),
                PriceOption(getString(R.string.sell_skin_select_price_15_steam), selectedIndex == 1),
                PriceOption(getString(R.string.sell_skin_select_price_10_steam), selectedIndex == 2),
                PriceOption(getString(R.string.sell_skin_select_price_recommended), selectedIndex == 3),
                PriceOption(getString(R.string.sell_skin_select_price_lowest), selectedIndex == 4)
            )
        )
        priceAdapter.setOnOptionClick { index ->
            onSaleAdapter.setSelectedPrice(skin, index)
            sheet.dismiss()
        }
        rvOptions.adapter = priceAdapter

        sheet.show()
    }

    private fun observeViewModel() {
        // On success the data goes back to viewModel.onApiKeySaved. This branch does not hide the
        // progress layout; only the error branch does.
        observe(viewModel.getApiKeyResult()) { resource ->
            when (resource) {
                is Resource.Success -> viewModel.onApiKeySaved(resource.data)
                is Resource.Loading -> showProgress(layoutProgress, true)
                is Resource.Error -> {
                    showProgress(layoutProgress, false)
                    showError(resource.error)
                }
                else -> {}
            }
        }

        // Confirmation uses whatever items the adapter holds at the moment the success arrives.
        observe(viewModel.getPricesResult()) { resource ->
            when (resource) {
                is Resource.Success -> viewModel.confirmPrices(onSaleAdapter.items)
                is Resource.Loading -> showProgress(layoutProgress, true)
                is Resource.Error -> {
                    showProgress(layoutProgress, false)
                    showError(resource.error)
                }
                else -> {}
            }
        }

        // After a success the other item lists are told to refresh, and the activity finishes.
        // handleResource still runs for every state, including that success.
        observe(viewModel.getSellResult()) { resource ->
            when (resource) {
                is Resource.Success -> {
                    analytics.logSellSuccess()
                    sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_bot_items"))
                    sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_user_items"))
                    sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_on_sale_items"))
                    finish()
                }
                else -> Unit
            }
            handleResource(layoutProgress, resource)
        }

        observe(viewModel.getNeedApiKeyEvent()) { event ->
            event.handleOnce {
                showNeedApiKeySheet()
            }
        }

        observe(viewModel.getCloseEvent()) { event ->
            event.handleOnce {
                finish()
            }
        }

        // Seeds the stored sell prices from the first non-empty state, then rebuilds the wrappers
        // and copies the stored prices onto them by position.
        observe(viewModel.getSkins()) { data ->
            val isSub = viewModel.getProfile().value?.isSub == true
            val settings = viewModel.getSettingsMarket()
            // The fee percent depends on the subscription: feePremium for subscribers, fee for
            // everyone else. Missing settings or a missing fee give 0.
            val fLeFee = (if (isSub) settings?.feePremium else settings?.fee).orZero().toDouble()

            // Prices are seeded only while the stored list is empty, so later emissions keep the
            // values already saved through setSellPrices.
            if (viewModel.getSellPrices().isEmpty()) {
                viewModel.setSellPrices(
                    data.filter { settings?.virtualResale == true || !it.isVirtual }.map {
                        // Example: a manual price of 1234 becomes 12.34. With a fee of 10 the
                        // discount is 12.34 - 1.234 = 11.106, which roundTo(2) reduces. With a fee
                        // of 0 the discount equals the price, so it becomes 12.33. A price of 0
                        // stays 0.
                        val price = it.price?.price?.manual.orZero()
                            .div(100.0)
                            .roundTo(2)
                        // A price the fee leaves unchanged is lowered by one cent
                        val selected = price.minus(fLeFee.times(price).div(100)).roundTo(2).let { selected ->
                            if (selected == price && price != 0.0) {
                                price.minus(0.01)
                            } else {
                                selected
                            }
                        }.roundTo(2)

                        SellPriceItem(
                            price = price,
                            discountPrice = selected
                        )
                    }
                )
            }

            val isVirtual = settings?.virtualResale == true
            val selectedPrices = viewModel.getSellPrices()

            val skins = mutableListOf<SellSkinWrapper>()
            // Both branches keep data order and apply the same virtual filter as the seeding step
            // above.
            if (isVirtual) {
                data.forEach {
                    skins.add(SellSkinWrapper(it, null))
                }
            } else {
                data.map { SellSkinWrapper(it, null) }.forEach {
                    if (!it.skin.isVirtual) {
                        skins.add(it)
                    }
                }
            }

            // Prices are paired by position and copied only when the counts match. Otherwise the
            // wrappers keep whatever price SellSkinWrapper starts with.
            if (skins.size == selectedPrices.size) {
                for (i in skins.indices) {
                    skins[i].price = selectedPrices[i].price
                    skins[i].discountPrice = selectedPrices[i].discountPrice
                }
            }

            onSaleAdapter.submitList(skins)
        }

        observe(viewModel.getOpenSkinEvent()) { event ->
            event.handle {
                val intent = SkinInfoActivity.createIntent(this, it, Screen.CHANGE_PRICE)
                startActivity(intent)
            }
        }

        observe(viewModel.getZeroPriceEvent()) { event ->
            event.handleOnce {
                showToast(getString(R.string.sell_error_zero))
            }
        }

        observe(viewModel.getIncorrectPriceEvent()) { event ->
            event.handleOnce {
                showToast(getString(R.string.sell_error_incorrect_price))
            }
        }

        observe(viewModel.getSubscribeEvent()) { event ->
            event.handle {
                // The past-subscription flag is read once for the analytics call and read again
                // for the premium intent.
                val isSub = viewModel.getProfile().value?.user?.subsHistory?.hasBeenSub() == true
                analytics.logPremiumOpened(it, isSub)
                val isSubscribed = viewModel.getProfile().value?.user?.subsHistory?.hasBeenSub() == true
                val intent = createPremiumIntent(it, isSubscribed)
                startActivity(intent)
            }
        }

        // Any profile change pushes both fees and the subscription flag into the adapter, then
        // recomputes the totals from the adapter's current items.
        observe(viewModel.getProfile()) { profile ->
            val settings = viewModel.getSettingsMarket()
            onSaleAdapter.setFee(settings?.fee)
            onSaleAdapter.setFeePremium(settings?.feePremium)
            onSaleAdapter.setSubscribed(profile?.isSub)
            updateTotals(onSaleAdapter.items)
        }
    }

    /**
     * Network errors show a sheet with the error message. Any other error shows the default toast.
     */
    private fun showError(error: Throwable) {
        if (error is ErrorNetworkThrowable) {
            BottomSheetHelper.showErrorSheet(
                context = this,
                root = rootView,
                title = getString(R.string.common_error),
                message = error.message
            )
        } else {
            showToast()
        }
    }

    /**
     * Computes three figures: the gross total, the net total after the user's own fee (subPrice),
     * and the net total after the premium fee (premiumPrice). Example: a total of 100 with fee 10
     * and feePremium 5 gives subPrice 90, premiumPrice 95 and differPrice 5.
     */
    private fun updateTotals(skins: List<SellSkinWrapper>) {
        val isSub = viewModel.getProfile().value?.isSub == true
        val s = viewModel.getSettingsMarket()
        val fee: Int? = if (isSub) s?.feePremium else s?.fee
        val feePremium: Int? = s?.feePremium

        // Each price is rounded before summing, and a null price counts as 0.
        val total = skins.map { it.price.orZero().roundTo(2) }.sum()
        // As in seeding, a net amount the fee leaves unchanged is lowered by one cent, unless the
        // total is 0.
        val subPrice = total.minus(total.times(fee.orZero().toDouble()).div(100))
            .roundTo(2)
            .let { selected ->
                if (selected == total && total != 0.0) {
                    total.minus(0.01)
                } else {
                    selected
                }
            }.roundTo(2)
        buttonChangePrices.text = getString(
            R.string.change_prices_button,
            total.roundTo(2)
        )
        val premiumPrice = (total.minus(total.times(feePremium.orZero().toDouble()) / 100))
            .roundTo(2)
            .let { selected ->
                if (selected == total && total != 0.0) {
                    total.minus(0.01)
                } else {
                    selected
                }
            }.roundTo(2)

        val differPrice = abs(premiumPrice.minus(subPrice)).roundTo(2)

        // The colour and bold spans cover the text from the "$" up to the next space in the
        // formatted sell price.
        val string = SpannableString(getString(R.string.sell_items_price, subPrice))
        val startIndex = string.indexOf("$")
        val endIndex = string.indexOf(" ", startIndex)

        string.setSpan(ForegroundColorSpan(
            ContextCompat.getColor(this, R.color.colorPrimaryText)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        string.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // The premium offer is shown only to non-subscribers, and only when the premium fee would
        // change the net amount.
        layoutChangePricesPremium.visibility =
            if (viewModel.getProfile().value?.isSub != true && differPrice != 0.0)
                View.VISIBLE
            else View.GONE
        textSellPrice.text = string
        val premiumButton = buttonChangePricesPremium
        premiumButton.text = getString(R.string.sell_items_price_premium_2, differPrice)
        premiumButton.onClick {
            viewModel.openScreen(AnalyticsScreen.SELL_BUTTON_2)
        }

        // Close hides only layoutChangePricesTextPremium. The outer layoutChangePricesPremium
        // keeps the visibility set above.
        buttonChangePricesPremiumClose.onClick {
            layoutChangePricesTextPremium.visibility = View.GONE
        }
    }

    private fun setupViews() {
        setupCollapsingToolbar(
            appBarLayout,
            collapsingToolbarLayout,
            true
        )

        buttonBack.onClick {
            viewModel.onBackClick()
        }

        val itemsAdapter = onSaleAdapter
        itemsAdapter.setOnSkinClick {
            viewModel.onSkinClick(it)
        }

        // Copies the adapter's current prices into the view model, so a later skins emission
        // reuses them instead of reseeding. Then the totals are recalculated.
        itemsAdapter.setOnAddAll {
            val skins = onSaleAdapter.items
            val prices = skins.map { SellPriceItem(it.price, it.discountPrice) }
            viewModel.setSellPrices(prices)
            updateTotals(skins)
        }

        itemsAdapter.setOnPriceClick { skin ->
            showSelectPriceSheet(skin)
        }

        itemsAdapter.setOnFeeClick {
            viewModel.openScreen(AnalyticsScreen.SELL_FEE)
        }

        // Typed prices go to the view model together with the skin they belong to.
        itemsAdapter.setOnPriceChange { skin, price ->
            viewModel.onPriceChange(skin, price)
        }

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = itemsAdapter

        // Submits the adapter's current items, including any prices changed through the sheet or
        // by typing.
        buttonChangePrices.onClick {
            viewModel.onSellClick(onSaleAdapter.items)
        }
    }

    /**
     * The content view must be set before setupViews touches the synthetic view references. The
     * adapter callbacks are wired before the observers start feeding it data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_prices)

        setupViews()
        observeViewModel()
    }

    companion object {
        /**
         * The intent carries no extras, so the screen loads everything from its view model.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ChangePricesActivity::class.java)
        }
    }
}
