/*
 * Shows a selectable item list like GivenActivity, but backed by GivenViewModelNew, with a search
 * box and skin events, and it is opened through the companion launch helper. launch passes chat
 * and profile mode as extras and reorder and reverse as intent categories. Outside chat mode it
 * adds FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance is brought forward and gets those
 * categories in onNewIntent. Once submitSelection clears closeRequested, back goes through
 * closeScreen, which broadcasts the trade finish action and, unless the screen was opened in
 * profile mode, returns to the main or trade info screen.
 */
package com.evvadex.skinswipe.ui.activities.trade_create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.databinding.GivenActivityNewBinding
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.tradeInfo.TradeInfoActivity
import com.evvadex.skinswipe.ui.views.font.FontEditText
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.viewmodel.tradecreate.GivenViewModelNew

class GivenActivityNew : BaseBindingActivity<GivenActivityNewBinding, GivenViewModelNew>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_given_new
    }

    companion object {
        fun launch(
            activity: Activity,
            reorderRequested: Boolean = false,
            reversed: Boolean = false,
            chatMode: Boolean = false,
            profileMode: Boolean = false
        ) {
            val intent = Intent(activity, GivenActivityNew::class.java)
            intent.putExtra("chat", chatMode)
            intent.putExtra("profile", profileMode)
            // In chat mode the reorder flag is left off, so the activity system does not just
            // bring an existing instance forward.
            if (!chatMode) {
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            if (reorderRequested) {
                // Passed as categories rather than extras, and onNewIntent checks for these exact
                // strings.
                intent.addCategory("reorder")
            }
            if (reversed) {
                intent.addCategory("reverse")
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Only ever set to true, in onNewIntent. When true, submitSelection opens
     * CreateTradeActivityNew instead of TakenActivityNew.
     */
    private var reorderRequested = false
    /**
     * Read once from the chat extra that launch writes. In chat mode both back and closeScreen do
     * only the default back.
     */
    private var chatMode = false
    /**
     * Becomes EDIT in onBindingReady when the launch intent has the edit category. launch itself
     * never adds that category.
     */
    private var mode = TradeCreateMode.NEW
    // stays true until a selection has been submitted
    private var closeRequested = true
    /**
     * Only ever holds progress_view_white here and is returned by getStubLayoutId.
     */
    private var stub = R.layout.progress_view_white

    fun getStubLayoutId(): Int {
        return stub
    }

    override fun initViewModel() {
        chatMode = intent.getBooleanExtra("chat", false)
        // Without a filters extra, which launch never adds, a default JSON object is used in which
        // every group holds only empty arrays.
        val filters =
                intent?.extras?.getString("filters") ?: "{\"570\":" +
                        "{\"Rarity\":[],\"Quality\":[],\"Hero\":[],\"Type\":[],\"Slot\":[]}," +
                        "\"730\":{\"Rarity\":[],\"Quality\":[],\"Type\":[],\"Weapon\":[],\"ItemSet\":[],\"Exterior\":[]}," +
                        "\"252490\":{\"itemclass\":[],\"steamcat\":[]}," +
                        "\"753\":{\"item_class\":[]}}"
        // Set before the injector calls so that they act on this instance.
        setViewModel(GivenViewModelNew(filters))
        injector().inject(viewModel)
        injector().inject(this)
    }

    fun closeScreen() {
        if (!chatMode) {
            sendBroadcast(Intent("com.evvadex.skinswipe.FINISH_RECEIVER_TRADE_ACTION"))
            // Opened in profile mode, the screen only sends the broadcast and finishes, without
            // bringing any other screen forward.
            if (!intent.getBooleanExtra("profile", false)) {
                when (mode) {
                    TradeCreateMode.NEW -> {
                        val i = Intent(this, MainActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(i)
                    }
                    TradeCreateMode.EDIT -> startActivity(
                        Intent(this, TradeInfoActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        )
                    )
                }
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun submitSelection() {
        // An empty selection only warns and leaves closeRequested true, so back still pops
        // normally.
        if (viewModel.selectedItems().isEmpty()) {
            AppUtils.showWarning(this, getString(R.string.choose_nothing))
        } else {
            viewModel.confirmSelection()
            if (reorderRequested) {
                CreateTradeActivityNew.start(this, true)
            } else {
                TakenActivityNew.start(this, false, false, chatMode)
            }
            // After this, back no longer pops directly but calls closeScreen.
            closeRequested = false
        }
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        styleBottomNav()
        bindFakeHeader()
        viewModel.skinEvents()
            .subscribe({ skin -> AppUtils.showSkin(this, skin) })
        viewModel.profileEvents()
            .subscribe { id -> ProfileInfoActivity.open(this, id) }
        // Search runs only on the Enter key's down event, and that event is consumed. The matching
        // up event, other keys and a null event return false, so default handling continues.
        findViewById<FontEditText>(R.id.edit_query).setOnKeyListener { _, keyCode, event ->
            if (event != null) {
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    viewModel.search()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        if (intent?.hasCategory("edit") == true) {
            mode = TradeCreateMode.EDIT
        }
        // Listens for the same action string that closeScreen sends.
        AppUtils.registerFinishReceiver(this, "com.evvadex.skinswipe.FINISH_RECEIVER_TRADE_ACTION")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for the trade request code reloads the view model and broadcasts the feed
        // filter refresh. Anything else is ignored.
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
        // intent keeps returning the launch intent because setIntent is not called, so only the
        // reorder and reverse categories come from the new one.
        if (intent == null) return
        if (intent.hasCategory("reorder")) {
            reorderRequested = true
        }
        if (intent.hasCategory("reverse")) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    fun bindFakeHeader() {
        // Bundle.getInt returns 0 for a missing key, and launch adds neither offset, filterCount
        // nor balance, so a screen opened through it shows offset 0, a hidden badge and balance 0.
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


        // Pixel dimensions are divided by density, so 48px at density 3.0 becomes 16.
        val iconSize: Float = resources.getDimension(R.dimen.bnve_icon_size) / density
        val textSize: Float = resources.getDimension(R.dimen.bnve_text_size) / density

        findViewById<BottomNavigationViewEx>(R.id.bnve).setIconSize(iconSize, iconSize)
        findViewById<BottomNavigationViewEx>(R.id.bnve).setTextSize(textSize)
        findViewById<BottomNavigationViewEx>(R.id.bnve).bringToFront()
    }
}
