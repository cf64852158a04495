/*
 * Shows the trade cart: two grids of skins to give and to take, each side's price total, the
 * user's balance, and an exchange button labelled with the give total minus the take total.
 * setupViews wires each view once and sends every click to CartViewModel. observeViewModel then
 * binds the view model's LiveData to the views. One-shot events are consumed through onNotHandled
 * or onContent, so navigation and dialogs fire once per event. The lazy viewModel reads the
 * injected viewModelFactory, so injection has to finish before observeViewModel runs in onCreate.
 */
package com.evvadex.skinswipe.ui.cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.roundTo
import com.evvadex.skinswipe.util.showToast
import com.evvadex.skinswipe.util.sumGiven
import com.evvadex.skinswipe.util.sumTaken
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.services.abtest.AbTestManager
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.ui.market.balance.MarketBalanceActivity
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.views.DifferentSizeTextView
import com.evvadex.skinswipe.ui.views.SpacingItemDecoration
import javax.inject.Inject
import kotlin.math.abs

class CartActivity : BaseActivity() {

    companion object {

        /**
         * Carries no extras; all cart contents come from CartViewModel.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CartActivity::class.java)
        }
    }

    /**
     * Lazy, so ViewModelProvider reads viewModelFactory only on first access; the provider hands
     * back the same CartViewModel for this activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var abTestManager: AbTestManager

    /**
     * Configured in setupViews for the give grid with give mode on; cartTakeSkinAdapter is
     * configured separately with give mode off.
     */
    @Inject
    lateinit var cartGiveSkinAdapter: CartSkinAdapter

    @Inject
    lateinit var cartTakeSkinAdapter: CartSkinAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)

        setupViews()
        observeViewModel()
    }

    /**
     * A network error with code 1 triggers viewModel.refresh() instead of a message. Any other
     * network error toasts its own message, and any non-network throwable shows the default toast.
     */
    private fun handleError(error: Throwable) {
        if (error is ErrorNetworkThrowable) {
            when (error.code) {
                1 -> viewModel.refresh()
                else -> showToast(error.message)
            }
        } else {
            showToast()
        }
    }

    private fun setupViews() {
        setupCollapsingToolbar(
                findViewById<AppBarLayout>(R.id.appBarLayout),
                findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout),
                true
        )
        // Two columns; SpacingItemDecoration below is also given span count 2, so the spacing only
        // lines up if both numbers change together.
        findViewById<RecyclerView>(R.id.recyclerViewGiveSkins).apply {
            layoutManager = GridLayoutManager(this@CartActivity, 2)

            cartGiveSkinAdapter.apply {
                // windowManager is read with a safe call, so the adapter may receive a null
                // display.
                setDisplay(windowManager?.defaultDisplay)
                setGiveMode(true)
                // A click routes by grid to onGiveSkinClicked, while long clicks in both grids
                // share onSkinLongClicked.
                setOnItemClick { skin -> viewModel.onGiveSkinClicked(skin) }
                setOnItemLongClick { skin -> viewModel.onSkinLongClicked(skin) }
            }
            addItemDecoration(
                    SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.smallest_padding), 2)
            )
            adapter = cartGiveSkinAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerViewTakeSkins).apply {
            layoutManager = GridLayoutManager(this@CartActivity, 2)

            cartTakeSkinAdapter.apply {
                setDisplay(windowManager?.defaultDisplay)
                setGiveMode(false)
                setOnItemClick { skin -> viewModel.onTakeSkinClicked(skin) }
                setOnItemLongClick { skin -> viewModel.onSkinLongClicked(skin) }
            }
            addItemDecoration(
                    SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.smallest_padding), 2)
            )
            adapter = cartTakeSkinAdapter
        }
        findViewById<FrameLayout>(R.id.buttonBack).onClick { viewModel.goBack() }

        findViewById<LinearLayout>(R.id.buttonBalance).onClick { viewModel.openBalance() }

        findViewById<AppCompatTextView>(R.id.buttonDeleteAllGiveSkins).onClick { viewModel.deleteAllGiveSkins() }

        findViewById<AppCompatTextView>(R.id.buttonDeleteAllTakeSkins).onClick { viewModel.deleteAllTakeSkins() }

        // When isVirtualTradeAllowed is true the trade goes straight to exchange(); otherwise the
        // view model's confirmVirtualTrade path runs instead.
        findViewById<AppCompatButton>(R.id.buttonCartExchange).onClick {
            if (abTestManager.isVirtualTradeAllowed()) {
                viewModel.exchange()
            } else {
                viewModel.confirmVirtualTrade()
            }
        }

        findViewById<AppCompatTextView>(R.id.buttonAddGiveSkins).onClick {
            viewModel.addGiveSkins()
        }

        findViewById<AppCompatTextView>(R.id.buttonAddTakeSkins).onClick {
            viewModel.addTakeSkins()
        }
    }

    private fun observeViewModel() {
        // On success the trade is logged as virtual or real by the same A/B flag that picked the
        // exchange path, then MarketTradesActivity opens and the cart finishes. handleResource
        // runs after the when for every state, so the progress overlay follows loading, success
        // and error alike.
        observe(viewModel.tradeResult, { resource ->
            when (resource) {
                is Resource.Success -> {
                    if (abTestManager.isVirtualTradeAllowed()) {
                        analytics.logVirtualTrade()
                    } else {
                        analytics.logRealTrade()
                    }
                    startActivity(MarketTradesActivity.createIntent(this, true))
                    finish()
                }
                is Resource.Error -> handleError(resource.error)
            }
            handleResource(findViewById<FrameLayout>(R.id.layoutProgress), resource)
        })

        // Here a Success result is what shows the reserved-skins error snackbar, and it is skipped
        // while the activity is finishing so no snackbar attaches to a closing screen.
        observe(viewModel.reservedSkins, { resource ->
            if (resource is Resource.Success) {
                if (!isFinishing) {
                    BottomSheetHelper.showSnackbar(this,
                            findViewById<CoordinatorLayout>(R.id.rootView),
                            getString(R.string.cart_error_reserved_skins))
                }
            }
            handleResource(findViewById<FrameLayout>(R.id.layoutProgress), resource)
        })

        // A null list counts as zero skins and zero sum. For example, give 12.5 and take 20.0 give
        // cartSum -7.5, shown rounded to two places on the exchange button, which stays enabled
        // while either side has a skin.
        observe(viewModel.cartSkins, { cartSkins ->
            val giveSum = cartSkins.givenSkins?.sumGiven() ?: 0f
            val takeSum = cartSkins.takenSkins?.sumTaken() ?: 0f
            val cartSum = giveSum - takeSum
            val giveCount = cartSkins.givenSkins?.size ?: 0
            val takeCount = cartSkins.takenSkins?.size ?: 0

            // Each add button shows only while its side is empty, so on each side exactly one of
            // add and delete-all is visible.
            findViewById<AppCompatTextView>(R.id.buttonAddGiveSkins).isVisible = giveCount == 0
            // Delete-all needs at least one skin here, matching the giveSkins and takeSkins
            // observers below, which set the same buttons from isNotEmpty.
            findViewById<AppCompatTextView>(R.id.buttonDeleteAllGiveSkins).isVisible = giveCount > 0
            findViewById<AppCompatTextView>(R.id.buttonAddTakeSkins).isVisible = takeCount == 0
            findViewById<AppCompatTextView>(R.id.buttonDeleteAllTakeSkins).isVisible = takeCount > 0
            findViewById<AppCompatButton>(R.id.buttonCartExchange).isEnabled = (giveCount != 0 || takeCount != 0)
            findViewById<AppCompatButton>(R.id.buttonCartExchange).text =
                    getString(R.string.market_cart_exchange_price, cartSum.roundTo(2))
        })

        // The side total is shown unrounded, unlike the balance and the exchange label, which are
        // rounded to two places.
        observe(viewModel.giveSkins, { skins ->
            findViewById<DifferentSizeTextView>(R.id.textViewGiveSkinsPrice).setPrice(skins.sumGiven().toString())
            cartGiveSkinAdapter.submitList(skins)
            findViewById<AppCompatTextView>(R.id.buttonDeleteAllGiveSkins).isVisible = skins.isNotEmpty()
        })

        observe(viewModel.takeSkins, { skins ->
            findViewById<DifferentSizeTextView>(R.id.textViewTakeSkinsPrice).setPrice(skins.sumTaken().toString())
            cartTakeSkinAdapter.submitList(skins)
            findViewById<AppCompatTextView>(R.id.buttonDeleteAllTakeSkins).isVisible = skins.isNotEmpty()
        })

        // onNotHandled runs the block only for an event not yet consumed, so re-delivery after a
        // configuration change does not finish the activity again.
        observe(viewModel.closeEvent, { event ->
            event.onNotHandled {
                finish()
            }
        })

        observe(viewModel.openBalanceEvent, { event ->
            event.onNotHandled {
                startActivity(MarketBalanceActivity.createIntent(this))
            }
        })

        // onContent hands over the event's payload, here the skin, and opens its info screen
        // tagged with Screen.CART as the origin.
        observe(viewModel.skinInfoEvent, { event ->
            event.onContent { skin ->
                startActivity(SkinInfoActivity.createIntent(this, skin, Screen.CART))
            }
        })

        // The payload is the trade price, which the dialog uses to pick its wording.
        observe(viewModel.createTradeEvent, { event ->
            event.onContent { tradePrice ->
                showCreateTradeDialog(tradePrice)
            }
        })

        observe(viewModel.virtualTradeEvent, { event ->
            event.onNotHandled {
                showVirtualTradeDialog()
            }
        })

        observe(viewModel.balanceErrorEvent, { event ->
            event.onNotHandled {
                showBalanceErrorDialog()
            }
        })

        // Rounded to two decimals before display; the trade dialogs read the same LiveData's
        // current value.
        observe(viewModel.balance, { balance ->
            findViewById<DifferentSizeTextView>(R.id.textViewBalance).setPrice(balance.roundTo(2).toString())
        })

        // Returns RESULT_OK with a boolean extra and closes the cart, so the screen that launched
        // it gets the result and can tell which side to add to.
        observe(viewModel.addGiveSkinsEvent, { event ->
            event.onNotHandled {
                val intent = Intent().apply {
                    putExtra("com.evvadex.skinswipe.extras.add_give_skins", true)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        // Same as above but with the take-side extra.
        observe(viewModel.addTakeSkinsEvent, { event ->
            event.onNotHandled {
                val intent = Intent().apply {
                    putExtra("com.evvadex.skinswipe.extras.add_take_skins", true)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * A positive price picks the positive title. Zero or a negative price uses the negative title
     * with the absolute value, so -3.5 is shown as 3.5. Confirming calls createTrade before
     * dismissing the sheet.
     */
    private fun showCreateTradeDialog(tradePrice: Double) {
        BottomSheetHelper.createBottomSheet(this,
                findViewById<NestedScrollView>(R.id.nestedScrollViewCart),
                R.layout.bottom_sheet_cart_create_trade).apply {
            findViewById<AppCompatTextView>(R.id.textViewCartCreateTradeTitle).text = if (tradePrice > 0) {
                getString(R.string.cart_create_trade_positive, tradePrice)
            } else {
                getString(R.string.cart_create_trade_negative, abs(tradePrice))
            }
            findViewById<DifferentSizeTextView>(R.id.textViewCartCreateTradeBalance).setPrice(viewModel.balance.value?.roundTo(2).toString())
            findViewById<FrameLayout>(R.id.buttonCartCreateTradeClose).onClick {
                dismiss()
            }
            findViewById<AppCompatButton>(R.id.buttonCartCreateTrade).onClick {
                viewModel.createTrade()
                dismiss()
            }
        }.show()
    }

    /**
     * Skipped while finishing. The sheet shows the current balance, and its primary button calls
     * goBack before dismissing.
     */
    private fun showBalanceErrorDialog() {
        if (!isFinishing) {
            BottomSheetHelper.createBottomSheet(
                    this,
                    findViewById<NestedScrollView>(R.id.nestedScrollViewCart),
                    R.layout.bottom_sheet_cart_error_balance
            ).apply {
                findViewById<DifferentSizeTextView>(R.id.textViewCartErrorBalance).setPrice(viewModel.balance.value?.roundTo(2).toString())
                findViewById<FrameLayout>(R.id.buttonCartErrorTradeClose).onClick {
                    dismiss()
                }
                findViewById<AppCompatButton>(R.id.buttonCartErrorTrade).onClick {
                    viewModel.goBack()
                    dismiss()
                }
            }.show()
        }
    }

    /**
     * Skipped while finishing, so a sheet is never built for a closing activity. Okay calls
     * confirmVirtualTrade, and Cancel only dismisses.
     */
    private fun showVirtualTradeDialog() {
        if (!isFinishing) {
            BottomSheetHelper.createBottomSheet(
                    this,
                    findViewById<NestedScrollView>(R.id.nestedScrollViewCart),
                    R.layout.bottom_sheet_cart_virtual_trade
            ).apply {
                findViewById<AppCompatButton>(R.id.buttonMarketVirtualTradeCancel).onClick {
                    dismiss()
                }
                findViewById<AppCompatButton>(R.id.buttonMarketVirtualTradeOkay).onClick {
                    viewModel.confirmVirtualTrade()
                    dismiss()
                }
                // The view model stores the inverse of the checkbox: checked passes false to
                // setVirtualTradeDisabled and unchecked passes true.
                findViewById<AppCompatCheckBox>(R.id.checkBoxMarketVirtualTrade).setOnCheckedChangeListener { _, isChecked ->
                    viewModel.setVirtualTradeDisabled(!isChecked)
                }
            }.show()
        }
    }
}
