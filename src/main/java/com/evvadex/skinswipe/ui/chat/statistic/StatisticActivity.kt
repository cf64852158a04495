/*
 * Shows the statistics screen for the steam id carried by the launching intent. onCreate reads
 * that id, wires the retry button to the view model, then binds: it subscribes to the profile
 * result and the finish event, and only then asks the view model to load the id. A profile result
 * switches the state flipper for every state. On success it sets the title and, when statistics
 * are present, fills a tabbed pager with them.
 */
package com.evvadex.skinswipe.ui.chat.statistic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.profile.statistic.StatisticPagerAdapter
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import javax.inject.Inject

class StatisticActivity : BaseActivity() {

    companion object {
        private const val EXTRAS_STEAM_ID = "com.evvadex.skinswipe.extras.steam_id"

        /**
         * Builds the only intent shape this screen reads; the steam id goes under the private
         * extra key.
         */
        fun createIntent(context: Context, steamId: String): Intent {
            return Intent(context, StatisticActivity::class.java).apply {
                putExtra(EXTRAS_STEAM_ID, steamId)
            }
        }
    }

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel: StatisticViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StatisticViewModel::class.java)
    }

    private lateinit var steamId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistic)
        // The extra is a precondition: without it steamId stays uninitialized and the load call in
        // bindViewModel cannot read it.
        intent.getStringExtra(EXTRAS_STEAM_ID)?.let {
            steamId = it
        }

        setupClickListeners()
        bindViewModel()
    }

    fun setupClickListeners() {
        findViewById<FrameLayout>(R.id.retryButton).setOnClickListener { viewModel.retry() }
    }

    fun bindViewModel() {
        observe(viewModel.profileResult()) {
            // Runs before the branch so loading and error states are shown by the flipper alone.
            findViewById<StateViewFlipper>(R.id.stateViewFlipper).setStateFromResult(it)
            when (it) {
                is Resource.Loading -> { }
                is Resource.Error -> { }
                is Resource.Success -> {
                    val profileInfo = it.data
                    findViewById<AppCompatTextView>(R.id.profileTitle).text = getString(R.string.statistic_profile, profileInfo.name)
                    // With no statistic the lambda returns early, leaving the title set and the
                    // pager without an adapter.
                    val statistic = profileInfo.statistic ?: return@observe
                    val adapter = StatisticPagerAdapter(this, statistic, supportFragmentManager)
                    findViewById<ViewPager>(R.id.viewPager).adapter = adapter
                    // The pager keeps up to three pages on each side of the current one alive.
                    findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
                    findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
                }
                else -> {}
            }
        }

        observe(viewModel.finishEvent()) {
            it.consume { finish() }
        }

        viewModel.load(steamId)
    }
}
