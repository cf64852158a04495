/*
 * Hosts one trade-related screen in a single container, choosing the fragment from intent extras
 * and forwarding toolbar clicks to an activity-scoped TradeItemsViewModel. The companion factories
 * build the launch intents, onCreate reads their extras back, and only then does setupContent pick
 * the fragment. observeViewModel reacts to view-model events by going back, emptying the
 * container, or switching the toolbar between title mode and search mode. Entering search swaps
 * the navigation icon and listener and attaches a debounced text watcher; closing search restores
 * the back icon and listener, cancels queued work on handler and resets the query.
 */
package com.evvadex.skinswipe.ui.createTrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.createTrade.items.TradeItemsFragment
import com.evvadex.skinswipe.ui.createTrade.people.PeopleFragment
import com.evvadex.skinswipe.ui.createTrade.trade.TradeFragment
import com.evvadex.skinswipe.util.hideKeyboard
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_trade_items_container.*

class TradeItemsContainerActivity : BaseActivity() {

    companion object IntentFactory {
        /**
         * A null roomName is stored as a null extra, so onCreate leaves roomName null and
         * TradeFragment gets AnalyticsScreen.TRADES rather than CHAT.
         */
        fun createIntent(
            context: Context,
            steamId: String,
            roomName: String? = null,
            isMyProfile: Boolean = false
        ): Intent =
            Intent(context, TradeItemsContainerActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
                putExtra("com.evvadex.skinswipe.extras.room_name", roomName)
                putExtra("com.evvadex.skinswipe.extras.is_my_profile", isMyProfile)
            }

        /**
         * Sets start_from_give, so setupContent opens TradeItemsFragment with
         * AnalyticsScreen.PROFILE instead of TradeFragment; no room name or profile flag is sent.
         */
        fun createFromGive(context: Context, steamId: String): Intent =
            Intent(context, TradeItemsContainerActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
                putExtra("com.evvadex.skinswipe.extras.start_from_give", true)
            }

        /**
         * Carries no steam id, so setupContent falls through to PeopleFragment.
         */
        fun createEmpty(context: Context): Intent =
            Intent(context, TradeItemsContainerActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Lazy so the lateinit viewModelFactory is read only on first use, not at construction when
    // field injection has not yet set it.
    private val viewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactory).get(TradeItemsViewModel::class.java)
    }

    private var roomName: String? = null
    private var isMyProfile: Boolean = false
    private var startFromGive: Boolean = false
    // Kept so a repeated search-mode event can remove the earlier watcher before adding a new one;
    // otherwise each keystroke would queue one search per watcher.
    private var searchTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_trade_items_container)

        // Runs before setupContent, which branches on steamId; a missing extra yields null and
        // leaves steamId unset.
        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let { setSteamId(it) }
        intent?.getStringExtra("com.evvadex.skinswipe.extras.room_name")?.let { roomName = it }
        // Missing flags default to false, so only createIntent or createFromGive can turn them on.
        isMyProfile = intent.getBooleanExtra("com.evvadex.skinswipe.extras.is_my_profile", false)
        startFromGive = intent.getBooleanExtra("com.evvadex.skinswipe.extras.start_from_give", false)

        setupContent()
        observeViewModel()
    }

    // Item screens show the filters action, unlike showPeopleTitle, and both reload items after
    // updating the title.
    fun showTitle(title: String) {
        setTitleText(title)
        toolbar.menu.findItem(R.id.itemFilters).isVisible = true
        loadItems()
    }

    fun showPeopleTitle() {
        setTitleText(getString(R.string.people_title))
        toolbar.menu.findItem(R.id.itemFilters).isVisible = false
        loadItems()
    }

    fun loadItems() = viewModelLazy.loadItems()

    private fun setTitleText(text: String) {
        textViewContainerItemsTitle.text = text
    }

    fun setupContent() {
        toolbar.setNavigationOnClickListener {
            viewModelLazy.onBackClick()
        }
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.itemFilters -> viewModelLazy.onFiltersClick()
                R.id.itemSearch -> viewModelLazy.onSearchClick()
            }
            // Returning true consumes every menu click, including ids not matched above.
            true
        }

        when {
            // Must come before the plain steamId branch, which would also match; an intent from
            // createFromGive has a steam id and startFromGive true, so it lands here.
            !steamId.isNullOrEmpty() && startFromGive -> {
                replaceFragment(
                    R.id.containerTrade,
                    TradeItemsFragment.newInstance(steamId!!, AnalyticsScreen.PROFILE)
                )
            }
            !steamId.isNullOrEmpty() -> {
                replaceFragment(
                    R.id.containerTrade,
                    TradeFragment.newInstance(
                        steamId!!,
                        if (roomName == null) AnalyticsScreen.TRADES else AnalyticsScreen.CHAT,
                        roomName,
                        isMyProfile
                    )
                )
            }
            else -> {
                // Reached when steamId is null or empty, as with createEmpty.
                replaceFragment(
                    R.id.containerTrade,
                    PeopleFragment.newInstance()
                )
            }
        }
    }

    fun observeViewModel() {
        observe(viewModelLazy.backPressEvent) {
            it.handle {
                onBackPressed()
            }
        }
        observe(viewModelLazy.resetEvent) {
            it.handle {
                removeFragment(R.id.containerTrade)
            }
        }
        observe(viewModelLazy.searchModeEvent) {
            it.handle {
                textViewContainerItemsTitle.visibility = View.GONE
                layoutSearch.visibility = View.VISIBLE
                toolbar.navigationIcon =
                    ContextCompat.getDrawable(this@TradeItemsContainerActivity, R.drawable.ic_close_black)
                // In search mode the close icon triggers loadItems instead of onBackClick.
                toolbar.setNavigationOnClickListener {
                    viewModelLazy.loadItems()
                }
                searchTextWatcher?.let { editTextSearch.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // Debounced search: runs 500 ms after the last change, for cleared text or at least 2 chars
                        if (text.isNullOrEmpty() || text.length >= 2) {
                            // Clears every pending callback on handler, so only the latest
                            // qualifying text reaches the view model.
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed({
                                viewModelLazy.onSearchTextChanged(text.toString())
                            }, 500)
                        }
                    }
                }
                searchTextWatcher = watcher
                editTextSearch.addTextChangedListener(watcher)
                toolbar.menu.findItem(R.id.itemSearch).isVisible = false
            }
        }
        observe(viewModelLazy.closeSearchEvent) {
            it.handle {
                hideKeyboard()
                textViewContainerItemsTitle.visibility = View.VISIBLE
                layoutSearch.visibility = View.GONE
                toolbar.navigationIcon =
                    ContextCompat.getDrawable(this@TradeItemsContainerActivity, R.drawable.ic_back_black)
                toolbar.setNavigationOnClickListener {
                    viewModelLazy.onBackClick()
                }
                // Drops a queued search so it cannot fire after search mode is closed.
                handler.removeCallbacksAndMessages(null)
                // Sends an empty query only when text was entered, undoing any applied filter; the
                // field's text itself is left in place.
                if (!editTextSearch.text.isNullOrEmpty()) {
                    viewModelLazy.onSearchTextChanged("")
                }
                toolbar.menu.findItem(R.id.itemSearch).isVisible = true
            }
        }
        observe(viewModelLazy.textEvent) {
            // Unlike the other events this value is not unwrapped with handle and goes straight to
            // showTextFragment in the same container.
            showTextFragment(R.id.containerTrade, it)
        }
    }

}
