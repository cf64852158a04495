/*
 * Shows a list of items the user can select, backed by a GivenViewModel built from a filter JSON
 * string. initViewModel reads the launch extras, then creates and injects the view model.
 * onBindingReady then styles the bottom navigation, fills the decorative header from extras,
 * subscribes to message and profile events and picks NEW or EDIT mode. submitSelection opens the
 * next screen and clears closeRequested, which changes what back does: before a submission back
 * pops normally, and after it closeScreen broadcasts the trade finish action and returns to the
 * main or trade info screen.
 */
package com.evvadex.skinswipe.ui.activities.trade_create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.databinding.GivenActivityBinding
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.tradeInfo.TradeInfoActivity
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.viewmodel.tradecreate.GivenViewModel

class GivenActivity : BaseBindingActivity<GivenActivityBinding, GivenViewModel>() {

    companion object {

    }

    /**
     * Set only in onNewIntent, when a delivered intent carries the reorder category, and nothing
     * here clears it. When true, submitSelection opens CreateTradeActivity instead of
     * TakenActivity.
     */
    private var reorderRequested = false
    /**
     * Read once from the chat extra in initViewModel. In chat mode both back and closeScreen fall
     * through to the default back behavior, with no broadcast and no navigation.
     */
    private var chatMode = false
    /**
     * Switched to EDIT in onBindingReady when the launch intent has the edit category. closeScreen
     * uses it to choose between MainActivity and TradeInfoActivity.
     */
    private var mode = TradeCreateMode.NEW
    // stays true until a selection has been submitted
    private var closeRequested = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_given
    }

    override fun initViewModel() {
        chatMode = intent.getBooleanExtra("chat", false)
        // When no filters extra is supplied, a default JSON object is used in which every group
        // holds only empty arrays, so no filter values are chosen.
        val filters =
                intent?.extras?.getString("filters") ?: "{\"570\":" +
                        "{\"Rarity\":[],\"Quality\":[],\"Hero\":[],\"Type\":[],\"Slot\":[]}," +
                        "\"730\":{\"Rarity\":[],\"Quality\":[],\"Type\":[],\"Weapon\":[],\"ItemSet\":[],\"Exterior\":[]}," +
                        "\"252490\":{\"itemclass\":[],\"steamcat\":[]}," +
                        "\"753\":{\"item_class\":[]}}"
        // Created before the injector calls so that the next line injects this instance.
        viewModel = GivenViewModel(filters)
        injector().inject(viewModel)
        injector().inject(this)
    }

    /**
     * Outside chat mode, sends the same finish action this screen registers for in onBindingReady.
     * It then brings the existing main or trade info screen to the front rather than stacking a
     * new copy, and finishes.
     */
    fun closeScreen() {
        if (!chatMode) {
            sendBroadcast(Intent("com.evvadex.skinswipe.FINISH_RECEIVER_TRADE_ACTION"))
            when (mode) {
                TradeCreateMode.NEW -> {
                    val intent = Intent(this@GivenActivity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                }
                TradeCreateMode.EDIT -> startActivity(
                    Intent(this, TradeInfoActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
                )
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun submitSelection() {
        // An empty selection only shows a warning and leaves closeRequested true, so back still
        // pops normally.
        if (viewModel.selectedItems().isEmpty()) {
            AppUtils.showWarning(this, getString(R.string.choose_nothing))
        } else {
            viewModel.confirmSelection()
            if (reorderRequested) {
                CreateTradeActivity.start(this, true)
            } else {
                TakenActivity.start(this, false, false, chatMode)
            }
            // Cleared after navigating, so from now on back routes through closeScreen.
            closeRequested = false
        }
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        styleBottomNav()
        bindFakeHeader()
        viewModel.messageEvents()
            .subscribe{event ->
                AppUtils.showMessage(this, event.message())
            }
        viewModel.profileEvents()
            .subscribe { id ->  ProfileInfoActivity.open(this, id) }
        if (intent?.hasCategory("edit") == true) {
            mode = TradeCreateMode.EDIT
        }
        // Uses the same action string that closeScreen broadcasts.
        AppUtils.registerFinishReceiver(this, "com.evvadex.skinswipe.FINISH_RECEIVER_TRADE_ACTION")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for the trade request code reloads the list and broadcasts the feed
        // filter refresh. Other codes and results are ignored.
        if (requestCode == tradeRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.reload()
                sendBroadcast(Intent("com.evvadex.skinswipe.FEED_FILTER_REFRESH_ACTION"))
            }
        }
    }

    override fun onBackPressed() {
        if (closeRequested || chatMode) {
            super.onBackPressed()
        } else {
            closeScreen()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is not called, so intent still returns the launch intent. The edit category
        // and the header extras keep coming from it, and only reorder and reverse are read from
        // the new intent.
        intent ?: return
        if (intent.hasCategory("reorder")) {
            reorderRequested = true
        }
        if (intent.hasCategory("reverse")) {
            // Slides in from the left so that coming back looks like backward navigation.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
    fun bindFakeHeader() {
        // Bundle.getInt yields 0 for a missing key, so an absent offset or filterCount acts as 0
        // even when other extras exist.
        val offset = intent?.extras?.getInt("offset")?.toFloat() ?: 0f
        findViewById<AppBarLayout>(R.id.appbar_fake).translationY = offset
        val fakeFilterCount = intent?.extras?.getInt("filterCount") ?: 0
        findViewById<FrameLayout>(R.id.badge_fake_filter).visibility =
                if (fakeFilterCount <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        findViewById<FontTextView>(R.id.text_view_fake_filter).text = fakeFilterCount.toString()
        findViewById<FontTextView>(R.id.text_view_fake_balance).text =
                intent?.extras?.getString("balance") ?: "0"
        findViewById<AppBarLayout>(R.id.appbar_fake).bringToFront()
    }
    fun styleBottomNav() {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val density = metrics.density


        // getDimension returns pixels, so dividing by density gives a density-independent value.
        // For example, 48px at density 2.0 becomes 24.
        val iconSize: Float = resources.getDimension(R.dimen.bnve_icon_size) / density
        val textSize: Float = resources.getDimension(R.dimen.bnve_text_size) / density

        findViewById<BottomNavigationViewEx>(R.id.bnve).setIconSize(iconSize, iconSize)
        findViewById<BottomNavigationViewEx>(R.id.bnve).setTextSize(textSize)
        findViewById<BottomNavigationViewEx>(R.id.bnve).bringToFront()
    }
}
