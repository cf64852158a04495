/*
 * Hosts a market balance screen whose pages sit in a ViewPager, with a TabLayout that mirrors
 * them. onCreate reads the analytics screen from the Intent and logs it, then builds views and
 * binds the view model; setupViews also hands screen to the pager adapter. Tab taps move the pager
 * and swipes select the matching tab. The third tab gets a coming-soon view and is disabled. The
 * back button calls the view model, and only its closeEvent finishes the activity.
 */
package com.evvadex.skinswipe.ui.balance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.balance.ComingSoonTabView
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.util.ViewUtils
import javax.inject.Inject

class MarketBalanceActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SCREEN = "com.evvadex.skinswipe.extras.screen"

        /**
         * onCreate casts EXTRA_SCREEN back to AnalyticsScreen and needs it for logging and the
         * adapter, so launch through this builder.
         */
        fun createIntent(context: Context, screen: AnalyticsScreen): Intent {
            return Intent(context, MarketBalanceActivity::class.java)
                .putExtra(EXTRA_SCREEN, screen)
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Created on first use, so viewModelFactory is read only then and must already be injected.
     */
    private val viewModel: MarketBalanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MarketBalanceViewModel::class.java)
    }

    private lateinit var screen: AnalyticsScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_balance)
        intent?.getSerializableExtra(EXTRA_SCREEN)?.let { screen = it as AnalyticsScreen }
        analytics.logScreen(screen)
        setupViews()
        bindViewModel()
    }

    fun setupViews() {
        setupCollapsingToolbar(
            findViewById<AppBarLayout>(R.id.appBarLayout),
            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout),
            true
        )
        ViewUtils.setOnClickAction(
            findViewById<FrameLayout>(R.id.buttonBack)
        ) { viewModel.onBackClick() }
        val viewPager = findViewById<ViewPager>(R.id.viewPagerMarketBalance)
        viewPager.adapter = MarketBalancePagerAdapter(this, screen, supportFragmentManager)

        val tabLayout = findViewById<TabLayout>(R.id.tabLayoutMarketBalance)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The pager index comes from the tab's getPosition() value. A null tab gives page 0.
                viewPager.currentItem = tab?.position.orZero()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Skips selectTab when the tab already matches, e.g. after a tap on tab 1 has
                // moved the pager to page 1.
                if (position != tabLayout.selectedTabPosition) {
                    tabLayout.selectTab(
                        tabLayout.getTabAt(position)
                    )
                }
            }

        })

        // Index 2 is the third tab, so TabLayout must already hold at least three tabs at this
        // point.
        val withdrawTab = tabLayout.getTabAt(2)
        // The custom view then gets the withdraw label. Child 2 of the TabLayout's first child,
        // the row of tab views, is the same third tab, and disabling it makes the tab ignore taps.
        withdrawTab?.setCustomView(ComingSoonTabView(this))
        (withdrawTab?.customView as ComingSoonTabView).setText(getString(R.string.market_balance_withdraw))
        // The withdraw tab is shown as "coming soon" and cannot be selected
        (((tabLayout.getChildAt(0) as ViewGroup).getChildAt(2)) as ViewGroup).isEnabled = false
    }

    fun bindViewModel() {
        with(viewModel) {
            // finish is reached only when closeEvent fires, not straight from the back button.
            observe(closeEvent) { it.handle { finish() } }
        }
    }

}
