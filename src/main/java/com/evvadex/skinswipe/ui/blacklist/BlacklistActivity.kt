/*
 * Shows the blacklist, lets the user unblock an entry or open its profile, and reports changes
 * back to the calling screen. onCreate wires the views to BlacklistViewModel callbacks, then
 * observes four streams. The blacklist stream fills the adapter and drives the state flipper. The
 * unblockResult stream removes a row and drives a progress overlay. Two event streams close the
 * screen or start ProfileActivity. The list reloads on each onResume, on retry from the flipper,
 * and on pull-to-refresh.
 */
package com.evvadex.skinswipe.ui.blacklist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.profile.ProfileActivity
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.util.showError

import javax.inject.Inject

class BlacklistActivity : BaseActivity() {

    companion object {

        /**
         * The intent carries no extras; any caller reading the result gets RESULT_OK once the list
         * loads or an unblock succeeds.
         */
        fun createIntent(context: Context) = Intent(context, BlacklistActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var blacklistAdapter: BlacklistAdapter

    /**
     * The provider runs only on first access, so the lateinit viewModelFactory must be assigned
     * before then.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[BlacklistViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_blacklist)

        setupViews()
        // Views and listeners are wired before observing, so any state that arrives finds the
        // adapter and flipper already in place.
        observeState()
    }

    override fun onResume() {
        super.onResume()

        // Loading here rather than in onCreate refetches the list every time the screen comes back
        // to the foreground, for example after returning from a profile.
        viewModel.loadBlacklist()
    }

    private fun setupViews() {
        setupCollapsingToolbar(findViewById(R.id.appBarLayout), findViewById(R.id.collapsingToolbarLayout), true)

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = blacklistAdapter
            layoutManager = LinearLayoutManager(context)
        }

        blacklistAdapter.apply {
            setOnUnblockListener { viewModel.unblock(it) }
            setOnProfileClickListener { viewModel.openProfile(it) }
        }

        findViewById<AppCompatImageView>(R.id.crossIv).setOnClickListener { viewModel.close() }
        findViewById<StateViewFlipper>(R.id.stateViewFlipper).apply {
            setRetryMethod { viewModel.loadBlacklist() }
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setOnRefreshListener { viewModel.loadBlacklist() }
        }
    }

    private fun hideRefreshing() {
        with(findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)) {
            // Only clears a pull-to-refresh spinner that is showing.
            if (isRefreshing) isRefreshing = false
        }
    }

    private fun observeState() {
        with(viewModel) {
            observe(blacklist) { result ->
                val isLoading = result is Resource.Loading
                // Loading and Error are ruled out first, so only Success reaches this when, and
                // every other state falls to Unit.
                if (!isLoading && result !is Resource.Error) when (result) {
                    is Resource.Success -> {
                        hideRefreshing()
                        // Tells the caller that the blacklist may have changed
                        setResult(Activity.RESULT_OK)
                        blacklistAdapter.setItems(result.data)
                    }
                    else -> Unit
                }
                if (!isLoading) when (result) {
                    is Resource.Error -> {
                        hideRefreshing()
                        result.throwable
                        this@BlacklistActivity.showError()
                    }
                    else -> Unit
                }
                // The flipper gets every result, including Loading, and picks its loading, content
                // or error view from it.
                findViewById<StateViewFlipper>(R.id.stateViewFlipper).setStateFromResult(result)
            }

            observe(unblockResult) { result ->
                val isLoading = result is Resource.Loading
                if (!isLoading && result !is Resource.Error) when (result) {
                    is Resource.Success -> {
                        // The unblocked item is removed locally instead of reloading the whole
                        // list.
                        blacklistAdapter.removeRoom(result.data)
                        setResult(Activity.RESULT_OK)
                    }
                    else -> Unit
                }
                if (!isLoading) when (result) {
                    is Resource.Error -> {
                        result.throwable
                        this@BlacklistActivity.showError()
                    }
                    else -> Unit
                }

                // This overlay follows only unblock results; list loading is shown by the flipper.
                showProgress(findViewById<FrameLayout>(R.id.layoutProgress), result)
            }

            observe(closeEvent) { result -> result.handle { finish() } }

            // handleContent passes the event's content to ProfileActivity.createIntent.
            observe(openProfileEvent) { result -> result.handleContent { startActivity(ProfileActivity.createIntent(this@BlacklistActivity, it)) } }
        }
    }
}
