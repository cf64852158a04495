/*
 * Hosts the bet items screen: it reads a steam id from its intent, places a BetItemsFragment in
 * containerBet and turns the viewmodel's events into navigation. The toolbar switches between a
 * title mode and a search mode in response to the open and close search events. Typed queries pass
 * through handler with a delay before they reach the viewmodel. While the screen exists, a
 * broadcast with the finish action closes it with RESULT_OK.
 */
package com.evvadex.skinswipe.ui.auction.createBet

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.auction.createBet.items.BetItemsFragment
import com.evvadex.skinswipe.util.KeyboardUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bet_items_container.*

class BetItemsContainerActivity : BaseActivity() {

    // region Variables
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Built on first access, which must come after viewModelFactory is injected. observeViewModel
    // in onCreate is that first access.
    private val viewModel: SuperTradeItemsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SuperTradeItemsViewModel::class.java]
    }

    // Held so that opening search again removes the earlier watcher. Without it, each reopen would
    // add one more watcher and every query would be sent several times.
    private var searchWatcher: TextWatcher? = null
    // endregion

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bet_items_container)

        // Paired with unregisterReceiver in onDestroy. While this screen exists, this broadcast
        // closes it with RESULT_OK.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        val filter = IntentFilter("com.evvadex.skinswipe.actions.finish_give_items_screen")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(finishReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishReceiver, filter)
        }

        // A missing extra leaves steamId unchanged, and setupViews then adds no fragment if it is
        // null.
        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let { steamId = it }
        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(finishReceiver)
    }
    // endregion

    // region Methods
    fun setupViews() {
        textViewContainerItemsTitle.text = getString(R.string.create_bet_title)

        toolbar.setNavigationOnClickListener {
            viewModel.onBackClick()
        }
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.itemFilters -> {
                    viewModel.onFiltersClick()
                }
                R.id.itemSearch -> viewModel.onSearchClick()
            }
            true
        }
        // The toolbar listeners are set before this return, so they work even when there is no
        // steam id and no fragment is added.
        val currentSteamId = steamId ?: return

        addFragment(
            R.id.containerBet,
            BetItemsFragment.create(currentSteamId)
        )
    }

    fun observeViewModel() {
        with(viewModel) {
            observe(backEvent()) {
                it.consume {
                    onBackPressed()
                }
            }

            observe(popFragmentEvent()) {
                it.consume {
                    popFragment(R.id.containerBet)
                }
            }

            observe(openSearchEvent()) {
                it.consume {
                    textViewContainerItemsTitle.visibility = View.GONE
                    layoutSearch.visibility = View.VISIBLE
                    toolbar.navigationIcon = ContextCompat.getDrawable(
                        this@BetItemsContainerActivity,
                        R.drawable.ic_close_black
                    )
                    toolbar.setNavigationOnClickListener {
                        viewModel.onCloseSearchClick()
                    }
                    searchWatcher?.let { editTextSearch.removeTextChangedListener(it) }
                    val watcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {

                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        // Debounces the query; single characters are ignored
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // For example, typing "a" posts nothing, "ab" schedules a search for
                            // "ab" in 500 ms, and deleting back to empty schedules a search for
                            // "". Each scheduled post first clears everything pending on handler,
                            // so only the last text within 500 ms is searched.
                            if (s.isNullOrEmpty() || s.length >= 2) {
                                handler.removeCallbacksAndMessages(null)
                                handler.postDelayed({
                                    viewModel.onSearchQueryChanged(s.toString())
                                }, 500L)
                            }
                        }
                    }
                    searchWatcher = watcher
                    editTextSearch.addTextChangedListener(watcher)
                    // The search menu item stays hidden while search is open and is shown again by
                    // the close event.
                    toolbar.menu.findItem(R.id.itemSearch).isVisible = false
                }
            }
            observe(closeSearchEvent()) {
                it.consume {
                    KeyboardUtils.hideKeyboard(this@BetItemsContainerActivity)
                    // Drops any pending delayed query so it cannot run after search is closed.
                    handler.removeCallbacksAndMessages(null)
                    textViewContainerItemsTitle.visibility = View.VISIBLE
                    layoutSearch.visibility = View.GONE
                    toolbar.navigationIcon = ContextCompat.getDrawable(
                        this@BetItemsContainerActivity,
                        R.drawable.ic_back_black
                    )
                    toolbar.setNavigationOnClickListener {
                        viewModel.onBackClick()
                    }
                    // The empty query is sent only when the field holds text, so the viewmodel's
                    // query is reset only when one may have been set.
                    editTextSearch.text?.let {
                        if (it.isNotEmpty()) {
                            viewModel.onSearchQueryChanged("")
                        }
                    }
                    toolbar.menu.findItem(R.id.itemSearch).isVisible = true
                }
            }

            // Unlike the other events, this value is used directly rather than through consume.
            observe(openItemEvent()) { steamId ->
                openFragment(R.id.containerBet, steamId)
            }
        }
    }

    companion object {
        fun createIntent(context: Context, steamId: String): Intent {
            val intent = Intent(context, BetItemsContainerActivity::class.java)
            // The key must match the one read in onCreate.
            intent.putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
            return intent
        }
    }

    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The action is checked again even though the filter admits only this action.
            intent?.action?.let { action ->
                if (action == "com.evvadex.skinswipe.actions.finish_give_items_screen") {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
    // endregion

}
