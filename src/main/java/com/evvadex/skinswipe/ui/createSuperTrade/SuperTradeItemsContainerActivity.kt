/*
 * Hosts the screen for picking super-trade items. It shows a title and toolbar, puts the items
 * fragment in its container, and passes toolbar clicks to a shared view model. The activity
 * watches the view model's events to close the screen, pop or open fragments, and show or hide a
 * search bar. Showing search swaps the back icon for a close icon, attaches a debounced text
 * watcher and hides the search menu item. Hiding search undoes each of these steps and cancels any
 * search still waiting to run.
 */
package com.evvadex.skinswipe.ui.createSuperTrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.KeyboardUtils
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.ui.createSuperTrade.items.SuperTradeItemsFragment
import javax.inject.Inject

class SuperTradeItemsContainerActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, SuperTradeItemsContainerActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Resolved on first access, which reads viewModelFactory. Any access before that field is
     * injected makes lateinit throw.
     */
    private val viewModel: SuperTradeItemsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SuperTradeItemsViewModel::class.java)
    }

    /**
     * Kept so that a repeated show-search event can remove the previous watcher before adding a
     * new one. Otherwise two watchers would each post searches.
     */
    private var searchWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_trade_items_container)

        // Handler() with no arguments binds to the looper of the calling thread, here the main
        // thread. The text watcher and the hide-search observer share it to schedule and cancel
        // delayed searches.
        handler = Handler()

        setupViews()
        observeViewModel()
    }

    fun setupViews() {
        findViewById<AppCompatTextView>(R.id.textViewContainerItemsTitle).text = getString(R.string.create_super_trade_title)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onNavigationClick(it) }
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { onMenuItemClick(it) }

        replaceFragment(R.id.containerSuperTrade, SuperTradeItemsFragment.newInstance())
    }

    private fun onNavigationClick(view: View) {
        viewModel.onBackClick()
    }

    /**
     * Returns true for every item, so the toolbar treats each click as handled, including ids
     * other than filters and search.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.itemFilters)
            viewModel.onFiltersClick()
        else if (item.itemId == R.id.itemSearch)
            viewModel.onSearchClick()

        return true
    }

    fun observeViewModel() {
        with(viewModel) {
            observe(closeScreenEvent()) {
                it.handle { onBackPressed() }
            }
            observe(popFragmentEvent()) {
                it.handle { popFragment(R.id.containerSuperTrade) }
            }
            observe(showSearchEvent()) {
                it.handle {
                    findViewById<AppCompatTextView>(R.id.textViewContainerItemsTitle).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layoutSearch).visibility = View.VISIBLE
                    findViewById<Toolbar>(R.id.toolbar).navigationIcon = ContextCompat.getDrawable(this@SuperTradeItemsContainerActivity, R.drawable.ic_close_black)
                    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { viewModel.onCloseSearchClick() }
                    // Detaches the watcher from any earlier show-search event before the new one
                    // is attached.
                    searchWatcher?.let { findViewById<AppCompatEditText>(R.id.editTextSearch).removeTextChangedListener(it) }
                    val watcher = object : TextWatcher {

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // Debounced search: runs for an empty query or one of at least 2 characters
                            when {
                                // For example, typing "a" posts nothing and leaves any earlier
                                // pending search in place. Typing "ab" clears the pending
                                // callbacks and schedules search("ab") 500 ms later. Clearing the
                                // field schedules search(""). removeCallbacksAndMessages(null)
                                // drops everything queued on this handler, not only searches.
                                s.isNullOrEmpty() || s.length >= 2 -> {
                                    handler.removeCallbacksAndMessages(null)
                                    handler.postDelayed({ viewModel.search(s.toString()) }, 500L)
                                }
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun afterTextChanged(s: Editable?) {

                        }
                    }
                    searchWatcher = watcher
                    findViewById<AppCompatEditText>(R.id.editTextSearch).addTextChangedListener(watcher)
                    findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.itemSearch).isVisible = false
                }
            }
            observe(hideSearchEvent()) {
                it.handle {
                    // Cancels a debounced search that hasn't run yet, so it can't fire after the
                    // bar is closed.
                    handler.removeCallbacksAndMessages(null)
                    KeyboardUtils.hideKeyboard(this@SuperTradeItemsContainerActivity)
                    findViewById<AppCompatTextView>(R.id.textViewContainerItemsTitle).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.layoutSearch).visibility = View.GONE
                    findViewById<Toolbar>(R.id.toolbar).navigationIcon = ContextCompat.getDrawable(this@SuperTradeItemsContainerActivity, R.drawable.ic_back_black)
                    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { viewModel.onBackClick() }
                    // Results are reset only when something was typed. The field's text itself is
                    // left unchanged.
                    if (!findViewById<AppCompatEditText>(R.id.editTextSearch).text.isNullOrEmpty())
                        viewModel.search("")
                    findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.itemSearch).isVisible = true
                }
            }
            // Unlike the other observers, this one uses the event value directly, with no handle
            // call.
            observe(openFragmentEvent()) { screen ->
                openFragment(R.id.containerSuperTrade, screen)
            }
        }
    }

}
