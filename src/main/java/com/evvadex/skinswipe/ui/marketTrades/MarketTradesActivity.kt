/*
 * Runs the market trades screen: a three-tab pager holding the all, own and history trade
 * fragments, plus bottom sheets for success and errors, all driven by MarketTradesViewModel.
 * onCreate reads the launch extra into showSuccessOnStart, then calls setupViews to build the
 * pager and observeViewModel to subscribe to the view model's state and events. setupViews
 * consumes the flag once: it shows the create-success sheet and moves to the second tab. Observers
 * react to trade application results, finish requests and requests to open a skin.
 */
package com.evvadex.skinswipe.ui.marketTrades

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.ui.marketTrades.all.AllTradesFragment
import com.evvadex.skinswipe.ui.marketTrades.history.MarketHistoryTradesFragment
import com.evvadex.skinswipe.ui.marketTrades.my.MyTradesFragment
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.util.clickWithDebounce
import com.evvadex.skinswipe.util.showError
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_active_trades.*
import kotlinx.android.synthetic.main.bottom_sheet_market_trade_apply_success.*
import kotlinx.android.synthetic.main.bottom_sheet_market_trade_success.*

class MarketTradesActivity : BaseActivity() {

    companion object {
        /**
         * Passing true opens the screen on the second tab with the create-success sheet shown; the
         * extra key must match the one read in onCreate.
         */
        fun createIntent(context: Context, successCreateTrade: Boolean = false): Intent {
            return Intent(context, MarketTradesActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.actions.extras.success_create_trade", successCreateTrade)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    // Built on first access, so viewModelFactory is only read then and must already be injected,
    // or the lateinit read throws.
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MarketTradesViewModel::class.java]
    }
    private lateinit var marketTradesFragmentAdapter: MarketTradesFragmentAdapter
    // Written once in onCreate and cleared in setupViews after it is used.
    private var showSuccessOnStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_active_trades)

        // Only a fresh start counts: with a saved state, for example after recreation, the flag
        // stays false so the sheet is not shown again. A missing intent or extra also gives false.
        showSuccessOnStart = savedInstanceState == null && (intent
            ?.getBooleanExtra("com.evvadex.skinswipe.actions.extras.success_create_trade", false)
            ?: false)

        setupViews()
        observeViewModel()
    }

    // Network errors show their own message in an error sheet; any other throwable falls back to
    // the generic showError.
    private fun handleError(error: Throwable) {
        if (error is ErrorNetworkThrowable) {
            BottomSheetHelper.showErrorSheet(
                this,
                rootView,
                getString(R.string.common_error),
                error.message
            )
        } else {
            showError()
        }
    }

    private fun showApplySuccessDialog() {
        // Skipped while the activity is finishing, so no sheet is attached to a closing activity.
        if (!isFinishing) {
            val dialog = BottomSheetHelper.createBottomSheet(
                this,
                rootView,
                R.layout.bottom_sheet_market_trade_apply_success
            )
            dialog.buttonMarketTradeApplySuccessContinue.clickWithDebounce {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun showCreateSuccessDialog() {
        if (!isFinishing) {
            val dialog = BottomSheetHelper.createBottomSheet(
                this,
                rootView,
                R.layout.bottom_sheet_market_trade_success
            )
            dialog.buttonCreateMarketTradeSuccessContinue.clickWithDebounce {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    fun setupViews() {
        setupCollapsingToolbar(appBarLayout, collapsingToolbarLayout, true)

        // Back is handed to the view model rather than calling finish directly; closing happens
        // through the finishEvent observer.
        buttonBack.clickWithDebounce {
            viewModel.onHamburgerMenuClicked()
        }
        val tabFragments = arrayListOf<Fragment>(
            AllTradesFragment.newInstance(),
            MyTradesFragment.newInstance(),
            MarketHistoryTradesFragment.newInstance()
        )
        marketTradesFragmentAdapter = MarketTradesFragmentAdapter(this, supportFragmentManager, tabFragments)
        view_pager.adapter = marketTradesFragmentAdapter
        // A limit of 3 keeps all three pages alive, so getFragment(2) below can reach the existing
        // history fragment.
        view_pager.offscreenPageLimit = 3
        tab_layout.setupWithViewPager(view_pager)

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Index 2 and the cast depend on the order of tabFragments; reordering that list
                // breaks both.
                if (position == 2) {
                    val historyTradesFragment = marketTradesFragmentAdapter.getFragment(2) as MarketHistoryTradesFragment
                    historyTradesFragment.showApplyInfoIfAlreadyShown()
                }
            }
        })

        // Runs after the adapter is attached, so that currentItem = 1, the second tab, has a page
        // to select.
        if (showSuccessOnStart) {
            showSuccessOnStart = false
            showCreateSuccessDialog()
            view_pager.currentItem = 1
        }
    }

    fun observeViewModel() {
        with(viewModel) {
            // Success and error are checked in separate when blocks. Every state, including states
            // that are neither success nor error, is then passed to showProgress for
            // layoutProgress.
            observe(applyTradeState) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        showApplySuccessDialog()
                        // Called after the sheet is shown, to tell the view model that the applied
                        // trade has been handled.
                        onTradeApplied()
                    }
                    else -> {}
                }
                when (resource) {
                    is Resource.Error -> {
                        handleError(resource.error)
                    }
                    else -> {}
                }

                showProgress(layoutProgress, resource)
            }

            observe(finishEvent) { event ->
                event.getContentIfNotHandled {
                    finish()
                }
            }

            observe(openSkinEvent) { event ->
                event.consume { skin ->
                    startActivity(
                        SkinInfoActivity.createIntent(
                            this@MarketTradesActivity,
                            skin,
                            Screen.MARKET_DETAIL
                        )
                    )
                }
            }

            observe(profile) {
            }
        }
    }
}
