/*
 * Lets the user pick their own skins to offer in a trade: a three-column grid lists skins page by
 * page, and a bottom sheet collects the checked ones. onCreate reads the steam id and room name
 * extras, then setupViews wires clicks, filters, search and scrolling to GiveItemsViewModel, and
 * bindViewModel redraws the screen from the view model's streams. Every full reload goes through
 * loadSkins, which empties the grid and asks for the first page with the current filter and query;
 * the endless scroll listener asks for later pages with the same arguments. steamId must arrive as
 * an extra, because both loaders read it.
 */
package com.evvadex.skinswipe.ui.offerTrade.give

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.common.trade.BottomSheetSkinAdapter
import com.evvadex.skinswipe.common.trade.SkinCheckWrapper
import com.evvadex.skinswipe.common.trade.SkinFilterType
import com.evvadex.skinswipe.common.trade.TradeSkinAdapter
import com.evvadex.skinswipe.scroll.EndlessScrollListener
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.offerTrade.trade.CreateTradeActivity
import com.evvadex.skinswipe.ui.views.SpaceItemDecoration
import com.evvadex.skinswipe.base.Resource
import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_give_items.*

class GiveItemsActivity : BaseActivity() {

    // Factory used by the lazy viewModel below to build GiveItemsViewModel.
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Horizontal list in the bottom sheet that mirrors the skins the view model reports as
    // checked.
    @Inject
    lateinit var bottomSheetSkinAdapter: BottomSheetSkinAdapter

    // Grid adapter; whether it is empty decides if loading, error and data states replace the
    // whole content.
    @Inject
    lateinit var tradeSkinAdapter: TradeSkinAdapter

    // Stays null when the extra is absent and is passed on unchanged to CreateTradeActivity.
    private var roomName: String? = null

    // Runs the delayed reload after a filter change; onStop drops its pending callbacks.
    private lateinit var handler: Handler

    // Set only from the intent extra; reading it before that throws, since it is lateinit.
    lateinit var steamId: String

    // Built on first access, which happens in bindViewModel during onCreate or in a click
    // listener.
    private val viewModel: GiveItemsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GiveItemsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_give_items)
        // Get steam id
        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let { steamId = it }

        intent?.getStringExtra("com.evvadex.skinswipe.extras.room_name")?.let { roomName = it }

        // Created on the thread running onCreate, so posted reloads run on the main thread.
        handler = Handler()

        // Views and adapters are wired before observers are bound, so any data delivered right
        // away has an adapter to land in.
        setupViews()
        bindViewModel()
    }

    override fun onStop() {
        super.onStop()
        // Stops a reload posted by the filter observer from running after the screen is no longer
        // visible.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        // super is not called; the screen closes only when the view model emits closeEvent, which
        // calls finish.
        viewModel.onBackClicked()
    }

    fun setupViews() {
        with(recyclerViewGiveItems) {
            // GridLayoutManager extends LinearLayoutManager, so the cast for the scroll listener
            // below succeeds.
            layoutManager = GridLayoutManager(context, 3)
            tradeSkinAdapter.apply {
                setOnItemClick { viewModel.onSkinClicked(it) }
                setOnCheckSkin { viewModel.onSkinChecked(it) }
            }
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.small_padding)))
            adapter = tradeSkinAdapter
        }

        // The listener needs the layout manager to know when the last rows come into view and the
        // next page is due.
        scrollListener.setLayoutManager(recyclerViewGiveItems.layoutManager as LinearLayoutManager)
        recyclerViewGiveItems.addOnScrollListener(scrollListener)

        buttonFilterAll.setOnClickListener { viewModel.selectFilter(SkinFilterType.ALL) }
        buttonFilterCs.setOnClickListener { viewModel.selectFilter(SkinFilterType.CSGO) }
        buttonFilterDota.setOnClickListener { viewModel.selectFilter(SkinFilterType.DOTA2) }

        buttonBack.setOnClickListener {
            viewModel.onBackClicked()
        }

        // The search button hides the keyboard; the Enter key path below runs the same search but
        // leaves it open.
        buttonSearch.setOnClickListener {
            viewModel.search(editTextSearch.text.toString())
            AppUtils.hideKeyboard(this)
        }

        with(recyclerViewBottomSheetSkins) {
            layoutManager = LinearLayoutManager(this@GiveItemsActivity, LinearLayoutManager.HORIZONTAL, false)

            bottomSheetSkinAdapter.apply {
                setOnItemClick {
                    viewModel.onSkinClicked(it)
                }

                // Unchecking in the sheet reports the skin as unchecked and also clears its check
                // mark in the grid, so both lists agree.
                setOnCheckSkin { skin ->
                    viewModel.onSkinChecked(SkinCheckWrapper(skin, false))
                    tradeSkinAdapter.uncheckSkin(skin)
                }
            }

            adapter = bottomSheetSkinAdapter
        }

        val behavior = BottomSheetBehavior.from(bottomSheetTrade)
        // Starts collapsed; the selectedCount observer sets the peek height that makes it show.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Any state other than expanded, including collapsed, leads to expanded.
        layoutTopIndicator.setOnClickListener {
            val state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
            behavior.state = state
        }

        buttonContinue.setOnClickListener { viewModel.onContinueClicked() }

        // Retry from the error state reloads from the first page.
        stateViewFlipperGiveItems.setRetryMethod {
            loadSkins()
        }

        // Only the down event of Enter is consumed; every other key returns false and reaches the
        // text field as usual.
        editTextSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        viewModel.search(editTextSearch.text.toString())
                        return@setOnKeyListener true
                    }
                    else -> {
                    }
                }
            }
            false
        }
    }

    // Makes the sheet expand by itself only on the first selection; reset when the selection
    // becomes empty.
    private var bottomSheetAutoOpened = false

    fun bindViewModel() {
        with(viewModel) {
            // Missing counts are shown as 0, and each intersection event starts the first skin
            // load.
            observe(intersection) { event ->
                event.consume { intersection ->
                    textViewFilterAllText.text = (intersection.allMySkinsCountForTrade ?: 0).toString()
                    textViewFilterCsText.text = (intersection.myCSSkinsCount ?: 0).toString()
                    textViewFilterDotaText.text = (intersection.myDotaSkinsCount ?: 0).toString()
                    loadSkins()
                }
            }

            observe(skins) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // An empty adapter here means this is the first page, so the flipper
                        // switches from loading or error to the data view.
                        if (tradeSkinAdapter.isEmpty()) {
                            stateViewFlipperGiveItems.showData()
                        }

                        tradeSkinAdapter.addItems(resource.data)

                        // Lets the scroll listener request another page.
                        scrollListener.setLoaded()

                        // Checked after adding, so a first page with no items shows the empty text
                        // instead of an empty grid.
                        if (tradeSkinAdapter.isEmpty()) {
                            recyclerViewGiveItems.visibility = View.GONE
                            textViewEmpty.visibility = View.VISIBLE
                        } else {
                            recyclerViewGiveItems.visibility = View.VISIBLE
                            textViewEmpty.visibility = View.GONE
                        }
                    }
                    is Resource.Loading -> {
                        // Loading and error only take over the screen when nothing is shown yet; a
                        // failing later page keeps the items already listed.
                        if (tradeSkinAdapter.isEmpty()) {
                            stateViewFlipperGiveItems.showLoading()
                        }
                    }
                    is Resource.Error -> {
                        if (tradeSkinAdapter.isEmpty()) {
                            stateViewFlipperGiveItems.setStateError(resource.error)
                        }
                    }
                }
            }

            // Exactly one of the three buttons gets the selected style: with CSGO, All and Dota
            // get the gray style and CS gets the blue one.
            observe(filter) { event ->
                event.consume { filter ->
                    if (filter == SkinFilterType.ALL) {
                        applyFilterStyle(true, textViewFilterAllTitle, textViewFilterAllText, imageViewFilterAll, buttonFilterAll)
                    } else {
                        applyFilterStyle(false, textViewFilterAllTitle, textViewFilterAllText, imageViewFilterAll, buttonFilterAll)
                    }

                    if (filter == SkinFilterType.CSGO) {
                        applyFilterStyle(true, textViewFilterCsTitle, textViewFilterCsText, imageViewFilterCs, buttonFilterCs)
                    } else {
                        applyFilterStyle(false, textViewFilterCsTitle, textViewFilterCsText, imageViewFilterCs, buttonFilterCs)
                    }

                    if (filter == SkinFilterType.DOTA2) {
                        applyFilterStyle(true, textViewFilterDotaTitle, textViewFilterDotaText, imageViewFilterDota, buttonFilterDota)
                    } else {
                        applyFilterStyle(false, textViewFilterDotaTitle, textViewFilterDotaText, imageViewFilterDota, buttonFilterDota)
                    }
                    // The reload waits 300 ms on the handler, so onStop can still cancel it.
                    handler.postDelayed({ loadSkins() }, 300)
                }
            }

            // Any delivery of the close event finishes the screen; its content is not used.
            observe(closeEvent) { event ->
                event.peek {
                    finish()
                }
            }

            // Each new query value reloads the grid from the first page.
            observe(searchQuery) {
                loadSkins()
            }

            observe(openSkinEvent) { event ->
                event.consume { skin ->
                    AppUtils.showSkinDetails(this@GiveItemsActivity, skin)
                }
            }

            observe(continueResult) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Consumed, so one success starts CreateTradeActivity once even if the
                        // value is delivered again.
                        resource.data.consume {
                            startActivity(CreateTradeActivity.newIntent(this@GiveItemsActivity, steamId, roomName))
                        }
                    }
                }
            }

            observe(selectedCount) { event ->
                event.consume { count ->
                    if (count > 0) {
                        bottomSheetTrade.visibility = View.VISIBLE
                        // skinsSum is read from the view model inside this with block; count picks
                        // the plural form and fills it.
                        textViewSkinsCosts.text = getString(R.string.offer_trade_skins_sum,resources.getQuantityString(R.plurals.news_auction_created, count, count),skinsSum)

                        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetTrade)

                        // With count 1 and the flag unset the sheet expands; a second selection
                        // leaves its state alone.
                        if (count == 1 && !bottomSheetAutoOpened) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            bottomSheetAutoOpened = true
                        }

                        bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)

                        // Registered again on each count event, replacing the previous callback;
                        // the arrow points down when expanded and up otherwise.
                        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                imageViewTopIndicator.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@GiveItemsActivity,
                                        if (newState == BottomSheetBehavior.STATE_EXPANDED) R.drawable.ic_down_white else R.drawable.ic_up_white
                                    )
                                )
                            }
                        })

                        // Bottom padding equal to the peek height, with clipping off, lets the
                        // last grid row scroll above the collapsed sheet.
                        recyclerViewGiveItems.clipToPadding = false
                        recyclerViewGiveItems.setPadding(
                            0, 0, 0,
                            resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
                        )
                    } else {
                        // With no selection the peek height drops to 0, so the collapsed sheet
                        // takes no space, and the grid padding is removed.
                        bottomSheetAutoOpened = false
                        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetTrade)
                        bottomSheetBehavior.peekHeight = 0
                        bottomSheetBehavior.isHideable = true
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                        recyclerViewGiveItems.clipToPadding = true
                        recyclerViewGiveItems.setPadding(0, 0, 0, 0)
                    }
                }
            }

            // Keeps the sheet list in step with each check or uncheck the view model reports.
            observe(checkedSkin) { skinWrapper ->
                if (skinWrapper.isChecked) {
                    bottomSheetSkinAdapter.addSkin(skinWrapper.skin)
                } else {
                    bottomSheetSkinAdapter.removeSkin(skinWrapper.skin)
                }
            }

            observe(clearSelectedEvent) {
                bottomSheetSkinAdapter.clear()
            }
        }
    }

    // Selected style is blue text, a white icon and a blue background; unselected uses the dark
    // text and icon color with a gray background.
    private fun applyFilterStyle(
        select: Boolean,
        textViewFilterTitle: TextView,
        textViewFilterText: TextView,
        imageViewFilter: AppCompatImageView,
        buttonFilter: FrameLayout
    ) {
        if (select) {
            textViewFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.colorBlueText))
            textViewFilterText.setTextColor(ContextCompat.getColor(this, R.color.colorBlueText))
            imageViewFilter.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite))
            buttonFilter.background = ContextCompat.getDrawable(this, R.drawable.bg_small_button_blue_ripple)
        } else {
            textViewFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.colorProfDark))
            textViewFilterText.setTextColor(ContextCompat.getColor(this, R.color.colorProfDark))
            imageViewFilter.setColorFilter(ContextCompat.getColor(this, R.color.colorProfDark))
            buttonFilter.background = ContextCompat.getDrawable(this, R.drawable.bg_small_button_gray_ripple)
        }
    }

    // Created with the activity, before onCreate; setupViews attaches its layout manager. Each
    // page reuses the current filter and query so results match the first page.
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore(page: Int) {
            viewModel.loadItems(steamId, viewModel.filter.value?.peekContent(), viewModel.searchQuery.value, page)
        }
    }

    // Clearing first avoids duplicate items and makes the Success handler treat the next result as
    // a first page; no page is passed, so the view model's default applies.
    private fun loadSkins() {
        tradeSkinAdapter.clear()
        viewModel.loadItems(steamId, viewModel.filter.value?.peekContent(), viewModel.searchQuery.value)
    }

    companion object {

        /**
         * Extra keys match the ones onCreate reads; roomName may be null.
         */
        fun newIntent(context: Context, steamId: String, roomName: String?): Intent {
            return Intent(context, GiveItemsActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
                putExtra("com.evvadex.skinswipe.extras.room_name", roomName)
            }
        }
    }


}
