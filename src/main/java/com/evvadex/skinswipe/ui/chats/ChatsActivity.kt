/*
 * Hosts a two-page chat screen: a ViewPager filled by ChatsFragmentAdapter and a TabLayout whose
 * second tab is gated on a subscription flag read from the view model's profile. onCreate sets the
 * layout, wires toolbar, buttons, pager and tabs in setupLayout, then subscribes to view model
 * streams in observeViewModel. Tab taps move the pager, and pager swipes select the matching tab
 * back. Picking the trades tab without a subscription opens a bottom sheet whose actions either
 * start the premium flow or return to the first tab. Whenever the profile's flag differs from the
 * adapter's, the adapter is rebuilt and a second tab listener replaces the one from the previous
 * rebuild.
 */
package com.evvadex.skinswipe.ui.chats

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.createPremiumIntent
import javax.inject.Inject

class ChatsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Lazy, so the lateinit factory is only read on first use rather than while the activity is
     * being constructed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChatsViewModel::class.java)
    }

    /**
     * Tracks only the listener installed by the profile observer, so each rebuild can remove it
     * before adding a new one; the listener from setupLayout is never stored here.
     */
    private var profileTabListener: TabLayout.OnTabSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chats)

        setupLayout()

        observeViewModel()
    }

    /**
     * The try action reports the CHATS_TRADES screen, and the other action reselects tab 0 so the
     * strip does not stay on the locked tab.
     */
    private fun showNeedPremiumSheet() {
        val contentView: View =
            LayoutInflater.from(this).inflate(
                R.layout.bottom_sheet_need_premium,
                findViewById<LinearLayout>(R.id.layoutRoot), false
            )

        BottomSheetHelper.showBottomSheet(
            this,
            contentView,
            R.string.chats_trades_need_title,
            R.string.chats_trades_need_text,
            { viewModel.onPremiumClick(AnalyticsScreen.CHATS_TRADES) },
            { selectFirstTab() }
        )
    }

    /**
     * Selecting tab 0 runs the registered tab listeners, which move the pager to page 0.
     */
    private fun selectFirstTab() {
        findViewById<TabLayout>(R.id.tabLayoutChats).let { tabLayout ->
            tabLayout.selectTab(tabLayout.getTabAt(0))
        }
    }

    fun setupLayout() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)

        setupCollapsingToolbar(appBarLayout, collapsingToolbarLayout, true)

        findViewById<FrameLayout>(R.id.buttonBack).onClick {
            viewModel.onBackClick()
        }

        findViewById<AppCompatImageView>(R.id.buttonAction).setOnClickListener {
            viewModel.onIconClick()
        }

        val viewPager = findViewById<ViewPager>(R.id.viewPagerChats).apply {
            // Reads the profile once; if it has not loaded yet, isSub is false and the adapter is
            // built for a non-subscriber until the profile observer swaps it.
            val isSub = viewModel.profile().value?.isSub == true

            adapter = ChatsFragmentAdapter(
                this@ChatsActivity,
                isSub,
                supportFragmentManager
            )
        }

        findViewById<TabLayout>(R.id.tabLayoutChats).apply {
            // Safe calls leave a label unset if the strip has fewer tabs than expected.
            getTabAt(0)?.text = getString(R.string.chats_title)
            getTabAt(1)?.text = getString(R.string.chats_trades_title)

            // This selection happens before the listener below is added, so it neither moves the
            // pager nor triggers the premium check.
            selectTab(getTabAt(0))

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> viewPager.currentItem = 0
                        1 -> {
                            val isSub = viewModel.profile().value?.isSub == true
                            // When not subscribed, the pager stays where it was while the sheet is
                            // shown; its back action then reselects tab 0.
                            if (isSub) {
                                viewPager.currentItem = 1
                                analytics.trackChatsTradesOpened()
                            } else {
                                showNeedPremiumSheet()
                            }

                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Skips selecting a tab that is already selected; for example, a swipe that
                    // reaches page 1 selects tab 1, which runs the subscription check above.
                    if (position != selectedTabPosition) {
                        selectTab(getTabAt(position))
                    }
                }
            })
        }
    }

    fun observeViewModel() {
        observe(viewModel.closeEvent()) { event ->
            event.handle { finish() }
        }

        observe(viewModel.needPremiumEvent()) { event ->
            event.handle { showPremiumSheetIfNeeded() }
        }

        observe(viewModel.openPremiumEvent()) { event ->
            event.handleContent { screenType ->
                val profile = viewModel.profile().value
                // Defaults to false when the profile, its user or the subscription history is
                // missing.
                val hasBeenSub = profile?.user?.subsHistory?.hasBeenSub() ?: false
                analytics.logPremiumOpened(
                    screenType,
                    hasBeenSub
                )

                startActivity(
                    createPremiumIntent(
                        screenType,
                        hasBeenSub
                    )
                )
            }
        }

        observe(viewModel.profile()) { profile ->
            val isSub = profile?.isSub == true
            findViewById<ViewPager>(R.id.viewPagerChats).run {
                // Every adapter set in this class is a ChatsFragmentAdapter, so the cast holds
                // whenever an adapter exists.
                val adapter = if (this.adapter != null) this.adapter as ChatsFragmentAdapter else null

                // Recreate the pages when the subscription state changes
                if (adapter == null || adapter.isSub() != isSub) {
                    this.adapter = ChatsFragmentAdapter(
                        this@ChatsActivity,
                        isSub,
                        supportFragmentManager
                    )

                    val tabLayout = this@ChatsActivity.findViewById<TabLayout>(R.id.tabLayoutChats)
                    // Keeps at most one observer-installed listener; the setupLayout listener
                    // stays attached, so a tap on tab 1 runs both listeners.
                    profileTabListener?.let { tabLayout.removeOnTabSelectedListener(it) }
                    profileTabListener = object :
                        TabLayout.OnTabSelectedListener {

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            when (tab?.position) {
                                0 -> currentItem = 0
                                1 -> {
                                    // Checks the user's flag rather than the profile's own isSub
                                    // that set the adapter, and reports the lock to the view model
                                    // instead of showing a sheet directly.
                                    val isUserSub = viewModel.profile().value?.user?.isSub == true
                                    if (isUserSub) {
                                        currentItem = 1
                                    } else {
                                        viewModel.onTradesLocked()
                                    }
                                }
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {}
                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    }.also { tabLayout.addOnTabSelectedListener(it) }
                }
            }
        }
    }

    /**
     * Shown for the view model's need-premium event; unlike showNeedPremiumSheet it passes no
     * title or text ids and reports the CHATS screen.
     */
    private fun showPremiumSheetIfNeeded() {
        val contentView: View =
            LayoutInflater.from(this).inflate(
                R.layout.bottom_sheet_need_premium,
                findViewById<LinearLayout>(R.id.layoutRoot), false
            )

        BottomSheetHelper.showBottomSheet(
            context = this,
            contentView = contentView,
            onTryClick = { viewModel.onPremiumClick(AnalyticsScreen.CHATS) },
            onBackClick = { selectFirstTab() }
        )
    }

    companion object {
        /**
         * Builds a plain intent with no extras; the screen reads its data from the view model.
         */
        fun createIntent(context: Context) = Intent(context, ChatsActivity::class.java)
    }
}
