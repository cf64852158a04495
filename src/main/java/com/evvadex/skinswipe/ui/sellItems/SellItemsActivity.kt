/*
 * Hosts the selling screen: a tabbed pager whose starting tab depends on a boolean extra, plus a
 * back button handled by the view model. createIntent writes that extra, and onCreate reads it
 * before setupViews so the pager opens on the matching page. observeViewModel then ends the
 * activity when the view model reports that the screen is closed.
 */
package com.evvadex.skinswipe.ui.sellItems

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.util.onClick
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sell.*

class SellItemsActivity : BaseActivity() {

    companion object {

        private const val EXTRAS_KEY_IS_INSTANT_SELL = "com.evvadex.skinswipe.extras.is_instant_sell"

        /**
         * Builds the launch intent. The flag is read back in onCreate to choose which tab opens
         * first.
         */
        fun createIntent(context: Context, isInstantSell: Boolean): Intent =
            Intent(context, SellItemsActivity::class.java)
                .putExtra(EXTRAS_KEY_IS_INSTANT_SELL, isInstantSell)

    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    // Built on first access, so viewModelFactory must already be set by then. The first access is
    // observeViewModel during onCreate.
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            SellItemsViewModel::class.java
        )
    }

    // Defaults to true, the same as the fallback in onCreate, so a missing extra opens page 0.
    private var isInstantSell = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sell)
        // A null intent and a missing extra both give true.
        isInstantSell = intent?.getBooleanExtra(EXTRAS_KEY_IS_INSTANT_SELL, true) ?: true

        setupViews()
        observeViewModel()
    }

    fun showProgress(progress: Boolean) {
        showProgress(layoutProgress, progress)
    }

    fun <T : Any> showResult(result: Resource<T>) {
        handleResource(layoutProgress, result)
    }

    fun setupViews() {
        setupCollapsingToolbar(appBarLayout, collapsingToolbarLayout, true)

        buttonBack.onClick { viewModel.onBackClick() }

        viewPager.adapter =
            SellItemsPagerAdapter(
                this,
                supportFragmentManager
            )
        // Called after the adapter is set, so the tab layout builds its tabs from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager)
        // The second page is shown when the screen is not opened for instant selling
        viewPager.currentItem = if (isInstantSell) 0 else 1
    }

    fun observeViewModel() {
        observe(viewModel.isClosedObservable) {
            it.handle {
                finish()
            }
        }
    }

}
