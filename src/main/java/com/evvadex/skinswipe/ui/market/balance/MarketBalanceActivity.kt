/*
 * Shows the market balance screen with a collapsing toolbar, a back button and a cart-info button.
 * Button clicks only call into BalanceViewModel. The activity then reacts to the view model's
 * close and rules events by finishing or by opening a bottom sheet of cart rules, so control runs
 * from view to view model and back through observed events.
 */
package com.evvadex.skinswipe.ui.market.balance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.BottomSheetHelper
import javax.inject.Inject

class MarketBalanceActivity : BaseActivity() {

    @field:Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Created on first read, which happens during onCreate, so viewModelFactory must already be
     * injected by then or the lateinit access throws.
     */
    private val viewModel: BalanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BalanceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupViews and showCartRules look up views by id.
        setContentView(R.layout.activity_market_balance)

        setupViews()
        observeViewModel()
    }

    fun observeViewModel() {
        with(viewModel) {
            observe(closeEvent) { event ->
                event.handle { finish() }
            }
            observe(rulesEvent) { event ->
                event.handle { showCartRules() }
            }
        }
    }

    private fun showCartRules() {
        val container = findViewById<CoordinatorLayout>(R.id.rootView)
        val bottomSheet = BottomSheetHelper.show(this, container, R.layout.bottom_sheet_cart_rules)

        // The !! throws if the inflated sheet lacks this button.
        val closeButton = bottomSheet.findViewById<FrameLayout>(R.id.buttonCartRulesClose)!!
        closeButton.onClick {
            bottomSheet.dismiss()
        }
        bottomSheet.show()
    }

    fun setupViews() {
        setupCollapsingToolbar(
                findViewById<AppBarLayout>(R.id.appBarLayout),
                findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout),
                true
        )
        findViewById<FrameLayout>(R.id.buttonBack).onClick {
            viewModel.goBack()
        }
        findViewById<FrameLayout>(R.id.buttonCartInfo).onClick {
            viewModel.openCartInfo()
        }
    }

    /**
     * Builds a plain intent with no extras for starting this screen.
     */
    companion object Launcher {

        fun createIntent(context: Context): Intent = Intent(context, MarketBalanceActivity::class.java)

    }

}
