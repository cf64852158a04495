/*
 * Shows one market trade and reloads it every 10 seconds while the screen is resumed. The trade id
 * comes from an intent extra and is passed to the view model on every load. The view model's
 * tradeStatus results come back through observeViewModel, which switches the state flipper between
 * loading, data and error and passes each successful result to bindTradeStatus. The dataLoaded
 * flag is shared by the refresh listeners and the observer: before the first success, loading and
 * errors take over the whole screen, and afterwards errors only show a dialog. All view lookups go
 * through a per-activity id cache.
 */
package com.evvadex.skinswipe.ui.marketDetailTrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.data.model.MarketStatus
import com.evvadex.skinswipe.data.model.MarketTradeStatus
import com.evvadex.skinswipe.data.model.MarketTradeType
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.ui.market.SkinPriceSums
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.market.SkinListAdapter as SkinAdapter
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.views.DifferentSizeTextView
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.base.BaseActivity
import javax.inject.Inject

class MarketDetailTradeActivity : BaseActivity()  {

    companion object {

        /**
         * The extra key must match the one onCreate reads, or the activity never receives the
         * trade id.
         */
        fun createIntent(context: Context, marketTradeId: String): Intent {
            return Intent(context, MarketDetailTradeActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.actions.extras.market_trade_id", marketTradeId)
            }
        }
    }

    /**
     * Must be injected before viewModel is first read, or the lateinit access throws.
     */
    @Inject lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Lazy, so the factory is only read on first use, which comes after injection and
     * setContentView in onCreate.
     */
    private val viewModel: MarketDetailTradeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MarketDetailTradeViewModel::class.java)
    }

    /**
     * Set only when the intent carries the extra. Without it, the first loadTrade call throws on
     * the uninitialized property.
     */
    private lateinit var marketTradeId: String
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    /**
     * Becomes true after the first Success. Retry and pull-to-refresh set it back to false, so
     * that reload shows the full loading and error states again.
     */
    private var dataLoaded: Boolean = false
    /**
     * Created on first lookup. It maps layout ids to views and also stores null for ids that were
     * not found.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_detail_trade)
        intent?.run {
            getStringExtra("com.evvadex.skinswipe.actions.extras.market_trade_id")?.let {
                marketTradeId = it
            }
        }
        // With no looper argument, the handler binds to the thread running onCreate, the main
        // thread, so the runnable can touch the UI.
        handler = Handler()
        // Reloads the trade and schedules the next reload in 10 seconds
        runnable = Runnable {
            viewModel.loadTrade(marketTradeId)
            // The runnable posts itself again, which keeps the loop going until
            // removeCallbacksAndMessages clears it.
            handler.postDelayed(runnable, 10000)
        }
        dataLoaded = false
        setupListeners()
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending post, so polling stops while the activity is paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Clearing first means repeated resumes never leave two loops running; the post then runs
        // one load at once.
        handler.removeCallbacksAndMessages(null)
        handler.post(runnable)
    }

    fun setupListeners() {
        val appBar = _findViewById<AppBarLayout>(R.id.APP_BAR_LAYOUT)
        val collapsingLayout = _findViewById<CollapsingToolbarLayout>(R.id.COLLAPSING_TOOLBAR_LAYOUT)
        setupCollapsingToolbar(appBar, collapsingLayout, true)

        _findViewById<FrameLayout>(R.id.FRAME_LAYOUT_BACK).onClick {
            viewModel.onBackClick()
        }
        _findViewById<StateViewFlipper>(R.id.STATE_VIEW_FLIPPER).apply {
            // Resetting dataLoaded makes the following Loading state show the full-screen spinner
            // in place of the error.
            setRetryMethod {
                dataLoaded = false
                viewModel.loadTrade(marketTradeId)
            }
        }
        _findViewById<SwipeRefreshLayout>(R.id.SWIPE_REFRESH_LAYOUT).apply {
            setOnRefreshListener {
                // Same reset as retry, so a failed manual refresh lands on the error state, not a
                // dialog.
                dataLoaded = false
                viewModel.loadTrade(marketTradeId)
            }
        }
    }

    fun observeViewModel() {
        viewModel.apply {
            // Each Success, including the 10-second polls, rebinds the whole screen.
            observe(tradeStatus) {
                if (it is Resource.Success) {
                    stopRefreshing()
                    if (!dataLoaded) {
                        dataLoaded = true
                    }
                    bindTradeStatus(it.data)
                    _findViewById<StateViewFlipper>(R.id.STATE_VIEW_FLIPPER).showData()
                } else if (it is Resource.Loading) {
                    // Only the first load shows the spinner, so background polls never hide data
                    // that is already on screen.
                    if (!dataLoaded) {
                        _findViewById<StateViewFlipper>(R.id.STATE_VIEW_FLIPPER).showLoading()
                    }
                } else if (it is Resource.Error) {
                    stopRefreshing()
                    // Before any data, the error state with its retry button fills the screen.
                    // After that, a dialog appears and the last bound data stays visible.
                    if (!dataLoaded) {
                        _findViewById<StateViewFlipper>(R.id.STATE_VIEW_FLIPPER).setStateError(null)
                    } else {
                        Dialogs.showError(this@MarketDetailTradeActivity)
                    }
                }
            }
            observe(closeEvent) {
                it.consume {
                    finish()
                }
            }
            observe(skinInfoEvent) {
                it.consumeNotNull {
                    startActivity(SkinInfoActivity.Companion.createIntent(this@MarketDetailTradeActivity, it, Screen.MARKET_DETAIL))
                }
            }
            // This first load runs while onCreate is still executing; onResume then posts the
            // runnable, which loads again straight away.
            loadTrade(marketTradeId)
        }
    }

    /**
     * Called on both Success and Error so the pull-to-refresh spinner never stays on after a
     * result.
     */
    private fun stopRefreshing() {
        if (_findViewById<SwipeRefreshLayout>(R.id.SWIPE_REFRESH_LAYOUT).isRefreshing) {
            _findViewById<SwipeRefreshLayout>(R.id.SWIPE_REFRESH_LAYOUT).isRefreshing = false
        }
    }

    private fun bindTradeStatus(tradeStatus: MarketTradeStatus) {
        _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_BOT_NAME).apply {
            // Each section is hidden when its data is null or empty. The bot name label is visible
            // only when the name is non-null.
            isVisible = tradeStatus.bot?.name != null
            text = tradeStatus.bot?.name
        }
        _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_BOT_REGISTER).apply {
            isVisible = tradeStatus.bot?.register != null
            // The text is formatted even when register is null, but the view is hidden in that
            // case.
            text = getString(R.string.market_trades_bot_register, tradeStatus.bot?.register)
        }
        _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_GIVE_SKINS).apply {
            isVisible = !tradeStatus.userItems.isNullOrEmpty()
        }
        _findViewById<DifferentSizeTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_GIVE_SKINS_PRICE).apply {
            isVisible = !tradeStatus.userItems.isNullOrEmpty()
        }
        _findViewById<RecyclerView>(R.id.RECYCLER_VIEW_ACTIVE_TRADE_GIVE_SKINS).apply {
            isVisible = !tradeStatus.userItems.isNullOrEmpty()
        }
        // When userItems is null, the template renders the text "null", but the price view is
        // already hidden by the check above.
        _findViewById<DifferentSizeTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_GIVE_SKINS_PRICE).setTexts(
            "${tradeStatus.userItems?.let { SkinPriceSums.sumUserItems(it) }}"
        )
        _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_TAKE_SKINS).apply {
            isVisible = !tradeStatus.botItems.isNullOrEmpty()
        }
        _findViewById<DifferentSizeTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_TAKE_SKINS_PRICE).apply {
            isVisible = !tradeStatus.botItems.isNullOrEmpty()
        }
        _findViewById<RecyclerView>(R.id.RECYCLER_VIEW_ACTIVE_TRADE_TAKE_SKINS).apply {
            isVisible = !tradeStatus.botItems.isNullOrEmpty()
        }
        _findViewById<DifferentSizeTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_TAKE_SKINS_PRICE).setTexts(
            "${tradeStatus.botItems?.let { SkinPriceSums.sumBotItems(it) }}"
        )
        _findViewById<RecyclerView>(R.id.RECYCLER_VIEW_ACTIVE_TRADE_GIVE_SKINS).apply {
            // A new adapter is created on every bind, so each poll replaces the list contents in
            // full.
            adapter = SkinAdapter()
                .apply {
                    tradeStatus.userItems?.let { setItems(it) }
                    setOnSkinClickListener { shareInfo ->
                        viewModel.onSkinClick(shareInfo)
                    }
                    // A long press does the same as a tap and goes to onSkinClick.
                    setOnSkinLongClickListener { shareInfo ->
                        viewModel.onSkinClick(shareInfo)
                    }
                }
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        _findViewById<RecyclerView>(R.id.RECYCLER_VIEW_ACTIVE_TRADE_TAKE_SKINS).apply {
            adapter = SkinAdapter()
                .apply {
                    tradeStatus.botItems?.let { setItems(it) }
                    setOnSkinClickListener { shareInfo ->
                        viewModel.onSkinClick(shareInfo)
                    }
                    setOnSkinLongClickListener { shareInfo ->
                        viewModel.onSkinClick(shareInfo)
                    }
                }
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // A null status skips this block, so the status text keeps whatever it showed before, for
        // example the text from an earlier poll.
        tradeStatus.status?.let { status ->
            when (status) {
                MarketStatus.WAIT -> {
                    _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_STATUS).text =
                        getString(R.string.market_detail_status_wait)
                }
                MarketStatus.NEW -> {
                    _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_STATUS).text =
                        getString(R.string.market_detail_status_new)
                }
                MarketStatus.SENT -> {
                    _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_STATUS).text =
                        getString(R.string.market_detail_status_sent)
                }
                MarketStatus.CLOSE -> {
                    _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_STATUS).text =
                        getString(R.string.market_detail_status_close)
                }
                MarketStatus.DONE -> {
                    _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_STATUS).text =
                        getString(R.string.market_detail_status_done)
                }
            }
        }
        _findViewById<AppCompatTextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_NUMBER).apply {
            // Virtual trades use a separate title string; every other trade, including a missing
            // flag, uses the normal one.
            text = if (tradeStatus.virtual == true) {
                getString(R.string.market_trades_virtual_trade, tradeStatus.id)
            } else {
                getString(R.string.market_trades_trade, tradeStatus.id)
            }

        }
        // Any status other than WAIT, NEW, SENT or CLOSE, including null, shows the done icon.
        _findViewById<AppCompatImageView>(R.id.IMAGE_VIEW_ACTIVE_TRADE_STATUS).setImageDrawable(
            when (tradeStatus.status) {
                MarketStatus.WAIT, MarketStatus.NEW, MarketStatus.SENT -> ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_market_trade_in_progress
                )
                MarketStatus.CLOSE -> ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_market_trade_close
                )
                else -> ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_market_trade_done
                )
            }
        )
    }

    // Looks up a view once and caches it by id
    fun <T : View> _findViewById(id: Int): T {
        // The cache is created on first use, after setContentView, so later lookups find the
        // inflated views.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // Entries stored as null are looked up again on every call, so an id missing at first can
        // still be found later.
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        // The cast is unchecked at runtime. If the caller asks for the wrong view type, the
        // ClassCastException surfaces where the result is used.
        @Suppress("UNCHECKED_CAST")
        return view as T
    }
}
