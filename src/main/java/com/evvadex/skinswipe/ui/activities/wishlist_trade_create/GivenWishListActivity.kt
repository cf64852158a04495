/*
 * Shows the list of items the user offers, with a bottom navigation bar and app bar views prefixed
 * "fake" that are filled from the launching intent's extras. The view model is built in
 * initViewModel from a filters JSON extra. onBindingReady then sizes the bottom navigation, fills
 * the fake views and subscribes to view model messages. Navigation to the taken list and to trade
 * creation goes through launchers of other activities, and reorder mode is passed along. An OK
 * result for this activity's request code refreshes the view model and broadcasts a feed filter
 * refresh.
 */
package com.evvadex.skinswipe.ui.activities.wishlist_trade_create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.databinding.GivenWishListBinding
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.viewmodel.wishlist.GivenWishListViewModel
import kotlinx.android.synthetic.main.activity_wishlist_given.*

class GivenWishListActivity : BaseBindingActivity<GivenWishListBinding, GivenWishListViewModel>() {

    companion object {
        /**
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance forward, which then gets the
         * intent in onNewIntent. The reorder and reverse options travel as intent categories, not
         * extras.
         */
        fun start(activity: Activity, reorder: Boolean = false, reverse: Boolean = false) {
            val intent = Intent(activity, GivenWishListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            if (reorder) intent.addCategory("reorder")
            if (reverse) intent.addCategory("reverse")
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_wishlist_given

    override fun initViewModel() {
        // Without a "filters" extra this falls back to a JSON in which every filter list is empty.
        // Launching through start() puts no extras, so it always takes this default.
        viewModel = GivenWishListViewModel(
            intent?.extras?.getString("filters") ?: """{"570":{"Rarity":[],"Quality":[],"Hero":[],"Type":[],"Slot":[]},"730":{"Rarity":[],"Quality":[],"Type":[],"Weapon":[],"ItemSet":[],"Exterior":[]},"252490":{"itemclass":[],"steamcat":[]},"753":{"item_class":[]}}"""
        )
        // The binding gets both the view model and the activity so layout expressions can reach
        // them.
        binding.setViewModel(viewModel)
        binding.setActivity(this)
    }

    // createMode becomes EDIT in onBindingReady when the intent has the "edit" category. Once
    // onNewIntent sets reorderMode, it stays true for this instance and is forwarded to the next
    // screens.
    private var createMode = TradeCreateMode.NEW
    private var reorderMode = false

    fun bindFakeViews() {
        // getInt returns 0 for an absent key, so the offset and the filter count are zero even
        // when extras exist. The elvis fallback only covers a missing bundle, and a zero count
        // hides the badge.
        appbar_fake.translationY = intent?.extras?.getInt("offset")?.toFloat() ?: 0F
        val filterCount = intent?.extras?.getInt("filterCount") ?: 0
        badge_fake_filter.visibility = if (filterCount > 0) View.VISIBLE else View.GONE
        text_view_fake_filter.text = filterCount.toString()
        text_view_fake_balance.text = intent?.extras?.getString("balance") ?: "0"
        appbar_fake.bringToFront()
    }

    fun openTakenWishList() {
        TakenWishListActivity.launcher.launch(this, reorderMode, true)
    }

    fun createTrade() {
        // With nothing selected, this shows the choose_nothing message and stops. Otherwise the
        // selection is saved before navigating.
        if (viewModel.selectedItems().isEmpty()) return AppUtils.showMessage(this, getString(R.string.choose_nothing))
        viewModel.saveSelection()
        if (reorderMode)
            CreateTradeWishListActivity.launcher.launch(this, true)
        else
            CreateTradeWishListActivity.launcher.launch(this)
    }

    fun setupBottomNav() {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        val ratio: Float = metrics.density
        // getDimension returns pixels, and dividing by density turns them back into dp numbers.
        // For example, a 24dp dimension on a density 2.0 screen gives 48 px, and 48 / 2 gives 24.
        val iconSize = resources.getDimension(R.dimen.bnve_icon_size) / ratio
        val textSize = resources.getDimension(R.dimen.bnve_text_size) / ratio
        bnve.setIconSize(iconSize, iconSize)
        bnve.setTextSize(textSize)
        bnve.bringToFront()
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)

        setupBottomNav()
        bindFakeViews()

        // Each message the view model emits is shown as an error.
        viewModel.messages().subscribe {
            AppUtils.showError(this, it.message())
        }

        if (intent?.hasCategory("edit") == true) {
            createMode = TradeCreateMode.EDIT
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only an OK result for this activity's own request code triggers the refresh and the
            // broadcast. Any other result is ignored.
            requestCode == activityRequestCode() && resultCode == Activity.RESULT_OK -> {
                viewModel.refresh()
                sendBroadcast(Intent("com.evvadex.skinswipe.FEED_FILTER_REFRESH_ACTION"))
            }
        }
    }

    // Back does not finish this screen. It opens the taken list instead and passes the reorder
    // mode.
    override fun onBackPressed() {
        openTakenWishList()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        if (intent.hasCategory("reorder")) reorderMode = true
        // The reverse category only changes the transition, sliding in from the left.
        if (intent.hasCategory("reverse")) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
