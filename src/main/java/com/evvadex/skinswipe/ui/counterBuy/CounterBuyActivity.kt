/*
 * Shows the user's skins as a list with a price and a counter for each, plus the current balance.
 * Incoming skins are filtered to the USER type and wrapped with a price that is divided by 100 and
 * rounded to two decimals. Counters picked earlier are copied onto each new list before it goes to
 * the adapter. Clicks and counter changes go to the view model, and its events close the screen or
 * open the balance or skin info screens. Views are looked up once and then served from a cache.
 */
package com.evvadex.skinswipe.ui.counterBuy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.SkinType
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.balance.MarketBalanceActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.views.DifferentSizeTextView
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.util.roundTo
import com.evvadex.skinswipe.util.onClick
import javax.inject.Inject

class CounterBuyActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, CounterBuyActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Built on first access, so viewModelFactory must already be injected by then. The first
     * access is in observeViewModel during onCreate.
     */
    private val viewModel: CounterBuyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CounterBuyViewModel::class.java)
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var counterBuyAdapter: CounterBuyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counter_buy)
        // Listeners and the adapter are attached before any observer can deliver a list.
        initViews()
        observeViewModel()
    }

    fun initViews() {
        // The !! throws if the layout lacks this id.
        findViewCached<AppBarLayout>(R.id.appBarLayout)!!.let { appBarLayout ->
            findViewCached<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)!!.let { toolBarLayout ->
                setupCollapsingToolbar(appBarLayout, toolBarLayout, true)
            }
        }

        findViewCached<FrameLayout>(R.id.buttonBack)!!.onClick {
            viewModel.onBackClick()
        }

        findViewCached<View>(R.id.buttonBalance)!!.onClick {
            viewModel.onBalanceClick()
        }

        findViewCached<RecyclerView>(R.id.recyclerView)!!.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            // Both callbacks are registered before the adapter is attached to the list.
            counterBuyAdapter.setOnSkinClick { skin ->
                viewModel.onBuyClick(skin)
            }
            counterBuyAdapter.setOnCounterChange { skin, count ->
                viewModel.onCounterChanged(skin, count)
            }
            recyclerView.adapter = counterBuyAdapter
        }
    }

    fun observeViewModel() {
        viewModel.apply {
            observe(skins) { counterBuySkins ->
                val items = counterBuySkins.filter { skin -> skin.skinType == SkinType.USER }.map {
                    // A safe price of 1999 gives 19.99, and a null price anywhere in the chain
                    // gives 0.0.
                    CounterBuyItem(it, (it.price?.price?.safe.orZero() / 100.0).roundTo(2))
                }
                // viewModel.items is assigned only while it is empty, so it keeps the first
                // non-empty filtered list. Later emissions copy their counts from that list.
                if (viewModel.items.isEmpty()) {
                    viewModel.items = items
                }
                // Keep the counters already chosen when the list keeps its size
                val savedItems = viewModel.items
                // Counts are matched by position, not by skin. A same-size list in a different
                // order gets the counts of other skins, and a list that changed size starts with
                // fresh counts.
                if (items.size == savedItems.size) {
                    items.forEachIndexed { index, item ->
                        item.count = savedItems[index].count
                    }
                }
                counterBuyAdapter.submitList(items)
            }
            observe(finishEvent) {
                it.handle {
                    finish()
                }
            }
            observe(openBalanceEvent) {
                it.handle {
                    startActivity(
                        MarketBalanceActivity.createIntent(
                            this@CounterBuyActivity,
                            AnalyticsScreen.BUY
                        )
                    )
                }
            }
            observe(skinSelectEvent) {
                it.handleLatest { skin ->
                    startActivity(
                        SkinInfoActivity.createIntent(
                            this@CounterBuyActivity,
                            skin,
                            Screen.CART
                        )
                    )
                }
            }
            observe(userBalance) { userBalance ->
                findViewCached<DifferentSizeTextView>(R.id.textViewMarketUserBalance)!!.apply {
                    // The balance is rounded to two decimals before it is shown.
                    setTexts(userBalance.roundTo(2).toString())
                }
            }
        }
    }


    /**
     * Maps a view id to the view found for it, and lives as long as this activity instance.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns the cached view under an unchecked cast to T, so asking for the wrong type fails at
     * the caller. A null result is not cached, so a missing id is searched again on every call.
     */
    private fun <T : View> findViewCached(id: Int): T? {
        val cachedView = viewCache[id]
        @Suppress("UNCHECKED_CAST")
        return if (cachedView != null) {
            cachedView as T
        } else {
            val foundView: T? = findViewById<T>(id)
            foundView?.also { viewCache[id] = it }
        }
    }
}
