package com.evvadex.skinswipe.ui.steamFriends

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.dialog.PagedScrollListener
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.showError
import com.evvadex.skinswipe.util.showErrorDialog
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/**
 * All Steam friends of the user that use the app (the news screen shows the first page). A friend
 * is added with its row's button; the screen then answers RESULT_OK so the news reloads its list.
 */
class SteamFriendsActivity : BaseActivity() {

    companion object {
        /** The profile screen of a tapped friend (its extra key is "steamId"). */
        private const val PROFILE_SCREEN = "com.evvadex.skinswipe.ui.profile.ProfileInfoActivity"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SteamFriendsActivity::class.java)
    }

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    @Inject lateinit var adapter: SteamFriendsAdapter

    private val viewModel: SteamFriendsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SteamFriendsViewModel::class.java]
    }

    /** Offset of the page asked for last: 0 replaces the list, a later page is appended. */
    private var requestedOffset = 0

    private lateinit var layoutProgress: FrameLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var textViewEmpty: AppCompatTextView

    private val scrollListener = object : PagedScrollListener() {
        override fun onLoadMore(position: Int) {
            loadPage(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_steam_friends)
        layoutProgress = findViewById(R.id.layoutProgress)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        textViewEmpty = findViewById(R.id.textViewEmpty)

        findViewById<FrameLayout>(R.id.buttonBack).onClick { finish() }

        // Listeners must be set before the list first lays out (holders capture them).
        adapter.setUserClickListener { steamId -> viewModel.openUser(steamId) }
        adapter.setAddFriendListener { steamId -> viewModel.addFriend(steamId) }

        val layoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewSteamFriends)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        scrollListener.setLayoutManager(layoutManager)
        recyclerView.addOnScrollListener(scrollListener)

        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        observeViewModel()
        loadPage(0)
    }

    private fun loadPage(offset: Int) {
        requestedOffset = offset
        viewModel.loadFriends(offset)
    }

    private fun observeViewModel() {
        observe(viewModel.friendsList) { resource ->
            when (resource) {
                is Resource.Success -> {
                    swipeRefreshLayout.isRefreshing = false
                    setProgressVisible(layoutProgress, false)
                    if (requestedOffset == 0) {
                        adapter.replaceItems(resource.data)
                    } else {
                        adapter.addItems(resource.data)
                    }
                    // An empty page is the end of the list: no more pages are asked for.
                    if (resource.data.isNotEmpty()) {
                        scrollListener.clearLoading()
                    }
                    showEmptyText()
                }
                is Resource.Error -> {
                    swipeRefreshLayout.isRefreshing = false
                    setProgressVisible(layoutProgress, false)
                    scrollListener.clearLoading()
                    showError(resource.message)
                    showEmptyText()
                }
                else -> {
                    // The first page shows the progress; later pages load under the list.
                    if (requestedOffset == 0 && !swipeRefreshLayout.isRefreshing) {
                        setProgressVisible(layoutProgress, true)
                    }
                }
            }
        }

        observe(viewModel.addFriendResult) { resource ->
            when (resource) {
                is Resource.Success -> {
                    setProgressVisible(layoutProgress, false)
                    adapter.removeFriend(resource.data)
                    showEmptyText()
                    // The news screen reloads its friends when this screen returns OK.
                    setResult(Activity.RESULT_OK)
                }
                is Resource.Error -> {
                    setProgressVisible(layoutProgress, false)
                    showErrorDialog(resource.message)
                }
                else -> setProgressVisible(layoutProgress, true)
            }
        }

        observe(viewModel.refreshEvent) { event ->
            event.consumeNullable {
                scrollListener.reset()
                loadPage(0)
            }
        }

        observe(viewModel.userClickEvent) { event ->
            event.consume { steamId ->
                startActivity(Intent().setClassName(this, PROFILE_SCREEN).putExtra("steamId", steamId))
            }
        }
    }

    private fun showEmptyText() {
        textViewEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
