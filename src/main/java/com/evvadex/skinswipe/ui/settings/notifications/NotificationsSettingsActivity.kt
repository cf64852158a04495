/*
 * Shows the notification settings as a list under a collapsing toolbar. Back-arrow and item clicks
 * go to a view model, and the list and close event it publishes come back to the screen. onCreate
 * inflates the layout, wires the views, then subscribes to the view model. Only after subscribing
 * does it ask the view model to load, and the activity finishes when the close event is consumed.
 */
package com.evvadex.skinswipe.ui.settings.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.base.BaseActivity

import javax.inject.Inject

class NotificationsSettingsActivity : BaseActivity() {

    companion object {
        /**
         * Builds an intent with no extras, so the screen depends on no caller input.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationsSettingsActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var notificationsSettingsAdapter: NotificationsSettingsAdapter

    /**
     * The view model is created on first access, so viewModelFactory must already be injected by
     * the time a click or observeViewModel reaches it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationsSettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_settings)

        // Views are wired first so the adapter is attached before observeViewModel pushes items
        // into it.
        setUpViews()
        observeViewModel()
    }

    fun setUpViews() {
        // The true flag is passed to setupCollapsingToolbar together with both bars.
        findViewById<AppBarLayout>(R.id.appBarLayout).also { appBarLayout ->
            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).also { collapsingToolbar ->
                setupCollapsingToolbar(appBarLayout, collapsingToolbar, true)
            }
        }

        findViewById<AppCompatImageView>(R.id.ivArrowBack).also { ivArrowBack ->
            ivArrowBack.setOnClickListener {
                viewModel.onBackClick()
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).also { recyclerView ->
            recyclerView.adapter = notificationsSettingsAdapter.apply {
                setOnItemClickListener { item ->
                    viewModel.onNotificationsSettingClick(item)
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(this)
        }
    }

    fun observeViewModel() {
        observe(viewModel.getNotificationsSettings()) { items ->
            notificationsSettingsAdapter.setItems(items)
        }

        observe(viewModel.getCloseEvent()) { event ->
            event.consume {
                // The activity finishes only from inside the event's consume block.
                finish()
            }
        }

        // The load is requested after both observers are registered.
        viewModel.loadNotificationsSettings()
    }
}
