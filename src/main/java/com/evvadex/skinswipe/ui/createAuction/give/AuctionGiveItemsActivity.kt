/*
 * Shows the user's inventory in a three-column grid so they can check skins to offer in a new
 * auction, with the checked skins mirrored in a horizontal bottom sheet. onCreate reads the steam
 * id, sets up both lists and click handlers, then registers observers on the presenter's LiveData;
 * the last step asks for the intersection counts, and their success triggers the first page load.
 * Filter buttons, the filter sheet, debounced search and Enter all end in loadSkins, which clears
 * the grid before reloading, while scrolling appends pages. Continue asks the presenter to create
 * the auction; its success event opens CreateAuctionActivity with request code 2, and an OK result
 * from it refreshes the available skins.
 */
package com.evvadex.skinswipe.ui.createAuction.give

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.dialog.PagedScrollListener
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.filters2.FiltersFragment
import com.evvadex.skinswipe.filters2.GameType
import com.evvadex.skinswipe.filters2.SelectedFiltersViewModel
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter
import com.evvadex.skinswipe.ui.createAuction.auction.CreateAuctionActivity
import com.evvadex.skinswipe.ui.views.GridSpacingItemDecoration
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.FilterExtensionsKt.convertFilterType
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_create_auction_give_items.*

class AuctionGiveItemsActivity : BaseActivity() {

    // Both lazy view model properties read this factory on first access, so it must be set before
    // setupRecyclerViews and bindViewModel touch them.
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Grid adapter of checkable cells; its isEmpty result decides whether loading and error states
    // cover the whole screen or new pages are just appended.
    @Inject
    lateinit var tradeSkinAdapter: CheckableSkinAdapter

    // Adapter for the horizontal list inside the bottom sheet, holding the skins currently
    // checked.
    @Inject
    lateinit var bottomSheetSkinAdapter: TradeSkinAdapter

    // Lazy, so the provider runs only after injection; scoped to this activity, so it survives
    // configuration changes.
    private val viewModel: CreateAuctionPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateAuctionPresenter::class.java)
    }
    // Its selection is observed in bindViewModel; each emission applies the filter to the
    // presenter and reloads the grid.
    private val sharedFiltersViewModel: SelectedFiltersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectedFiltersViewModel::class.java)
    }

    // Shared by the search debounce and the delayed reload after a filter change, so clearing it
    // in either place cancels both kinds of pending work.
    private lateinit var handler: Handler
    private lateinit var searchHandler: Handler

    // Asks for the next page when scrolling nears the end; clearLoading in the skinChecksLiveData
    // observer lets it request again.
    private val pagingListener = object : PagedScrollListener() {
        override fun onLoadMore(currentPage: Int) {
            // Page requests use the current filter and query without clearing the adapter, so
            // results are appended.
            viewModel.loadItems(
                viewModel.filterType,
                viewModel.searchQueryLiveData.value,
                currentPage,
                steamId
            )
        }
    }

    // True once the sheet has been expanded automatically for the first checked skin, so it is not
    // forced open again until the count drops to zero.
    private var bottomSheetOpen: Boolean = false

    // Filled only from the intent extra; if the extra is missing it stays unset, and the first
    // read in bindViewModel throws UninitializedPropertyAccessException.
    lateinit var steamId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_auction_give_items)
        // Must run before bindViewModel, which passes steamId to loadIntersection and to every
        // page load.
        intent?.getStringExtra(PARAM_STEAM_ID)?.let { steamId = it }
        // The no-argument Handler binds to the main thread's looper, so posted reloads and
        // searches run on the UI thread.
        handler = Handler()
        searchHandler = Handler()
        // Adapters are attached before any observer is registered, so values delivered on
        // registration find the lists ready.
        setupRecyclerViews()
        bindViewModel()
    }

    // Only an OK result for request 2 is handled here, refreshing the skins and returning without
    // calling super; every other result goes to super.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // request code used when starting the auction creation screen
            2 ->
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.refreshAvailableSkins()
                    return
                }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Back does not finish directly; the activity finishes only when toggleLiveData delivers an
    // event to its observer.
    override fun onBackPressed() {
        viewModel.resetToggle()
    }

    // Dropping pending posts keeps a debounced search or delayed reload from running while the
    // screen is stopped.
    override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
        searchHandler.removeCallbacksAndMessages(null)
    }

    // Clearing first means the next Success replaces the grid instead of extending it, and lets
    // the empty-adapter checks show full-screen loading or error. No page is passed, so loadItems
    // uses its default.
    private fun loadSkins() {
        tradeSkinAdapter.clearItems()
        viewModel.loadItems(
            viewModel.filterType,
            viewModel.searchQueryLiveData.value,
            steamId = steamId
        )
    }

    private fun setupRecyclerViews() {
        with(recyclerViewGiveItems) {
            // GridLayoutManager extends LinearLayoutManager, which is why the cast for the paging
            // listener below succeeds.
            layoutManager = GridLayoutManager(context, 3)
            // In the grid, info clicks go to selectSkin and item clicks to onSkinChecked; the
            // bottom sheet adapter below wires its two listeners the other way round.
            tradeSkinAdapter.setOnInfoClickListener {
                viewModel.selectSkin(it)
            }
            tradeSkinAdapter.setOnItemClickListener {
                viewModel.onSkinChecked(it)
            }
            addItemDecoration(GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.small_padding)))
            adapter = tradeSkinAdapter
            pagingListener.setLayoutManager(layoutManager as LinearLayoutManager)
            addOnScrollListener(pagingListener)
        }
        // Filter buttons only set filterType; restyling and reloading happen in the
        // filterTypeLiveData observer.
        buttonFilterAll.setOnClickListener {
            viewModel.filterType = GameType.ALL
        }
        buttonFilterCs.setOnClickListener {
            viewModel.filterType = GameType.CSGO
        }
        buttonFilterDota.setOnClickListener {
            viewModel.filterType = GameType.DOTA2
        }
        buttonBack.setOnClickListener {
            viewModel.resetToggle()
        }
        // Emits the current type, which the filterTypeEventLiveData observer turns into a
        // FiltersFragment.
        buttoFilters.setOnClickListener {
            viewModel.emitCurrentFilterType()
        }
        with(recyclerViewBottomSheetSkins) {
            layoutManager = LinearLayoutManager(
                this@AuctionGiveItemsActivity,
                RecyclerView.HORIZONTAL, false
            )
            bottomSheetSkinAdapter.setItemClickListener {
                viewModel.selectSkin(it)
            }
            // Unchecks in both places, telling the presenter with isChecked false and clearing the
            // grid cell, so the two lists agree.
            bottomSheetSkinAdapter.setInfoClickListener {
                viewModel.onSkinChecked(SkinCheckWrapper(it, false))
                tradeSkinAdapter.uncheckSkin(it)
            }
            adapter = bottomSheetSkinAdapter
        }
        // The sheet starts collapsed; tapping the indicator collapses it only when fully expanded
        // and expands it from any other state.
        val bottomSheet = BottomSheetBehavior.from(bottomSheetSkins)
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutTopIndicator.setOnClickListener {
            bottomSheet.state = if (
                bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED
            ) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        }
        buttonContinue.setOnClickListener {
            viewModel.createAuction()
        }
        // Retry reloads from scratch with the current filter and query.
        stateViewFlipperGiveItems.setRetryMethod { loadSkins() }

        // Enter sets the query at once, bypassing the 500 ms debounce; only the key-down of Enter
        // is consumed, so other keys still reach the field.
        editTextSearch.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                viewModel.searchQuery = editTextSearch.text.toString()
                true
            } else false
        }
        editTextSearch.addTextChangedListener(SearchTextWatcher(this))
    }

    inner class SearchTextWatcher(private val activity: AuctionGiveItemsActivity) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * Example: typing "a" schedules nothing; typing "ak" cancels pending posts on handler and
         * sets the query 500 ms later unless another keystroke arrives first. Clearing the field
         * also searches, with an empty query.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Debounced search, only for an empty query or one of at least two characters
            if (s == null || s.isEmpty() || s.length >= 2)
                with(activity) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        viewModel.searchQuery = s.toString()
                    }, 500)
                }
        }
    }

    // Selected gives blue text, a white icon and the blue ripple background; unselected gives
    // colorProfDark everywhere and the gray background.
    private fun applyFilterStyle(
        selected: Boolean, textViewTitle: TextView,
        textViewValue: TextView, imageView: AppCompatImageView,
        filterButton: FrameLayout
    ) {
        textViewTitle.setTextColor(
            if (selected)
                ContextCompat.getColor(this, R.color.colorBlueText)
            else ContextCompat.getColor(this, R.color.colorProfDark)
        )
        textViewValue.setTextColor(
            if (selected)
                ContextCompat.getColor(this, R.color.colorBlueText)
            else ContextCompat.getColor(this, R.color.colorProfDark)
        )

        imageView.setColorFilter(
            if (selected)
                ContextCompat.getColor(this, R.color.colorWhite)
            else ContextCompat.getColor(this, R.color.colorProfDark)
        )

        filterButton.background =
            ContextCompat.getDrawable(
                this, if (selected)
                    R.drawable.bg_small_button_blue_ripple
                else R.drawable.bg_small_button_gray_ripple
            )
    }

    private fun bindViewModel() {
        // Counts that are null show as 0. Empty and Error replace the screen only while the grid
        // has no items, so a failed refresh keeps what is shown.
        observe(viewModel.intersectionLiveData) { resource ->
            when (resource) {
                is Resource.Success -> {
                    with(resource.data) {
                        textViewFilterAllText.text = (allMySkinsCountForTrade ?: 0).toString()
                        textViewFilterCsText.text = (myCSSkinsCount ?: 0).toString()
                        textViewFilterDotaText.text = (myDotaSkinsCount ?: 0).toString()
                    }
                    viewModel.loadInitial(
                        viewModel.filterType,
                        viewModel.searchQueryLiveData.value,
                        steamId = steamId
                    )
                }
                is Resource.Empty -> if (tradeSkinAdapter.isEmpty())
                    stateViewFlipperGiveItems.showLoading()
                is Resource.Error -> if (tradeSkinAdapter.isEmpty())
                    stateViewFlipperGiveItems.setStateError(resource.throwable)
                else -> {}
            }
        }

        // showData runs before adding, so the first page replaces the loading state; if the grid
        // is still empty afterwards, the empty text is shown instead of the list.
        observe(viewModel.skinChecksLiveData) { resource ->
            when (resource) {
                is Resource.Success -> {
                    if (tradeSkinAdapter.isEmpty())
                        stateViewFlipperGiveItems.showData()
                    tradeSkinAdapter.addItems(resource.data)
                    pagingListener.clearLoading()
                    if (tradeSkinAdapter.isEmpty()) {
                        recyclerViewGiveItems.visibility = View.GONE
                        textViewEmpty.visibility = View.VISIBLE
                    } else {
                        recyclerViewGiveItems.visibility = View.VISIBLE
                        textViewEmpty.visibility = View.GONE
                    }

                }
                is Resource.Empty -> if (tradeSkinAdapter.isEmpty())
                    stateViewFlipperGiveItems.showLoading()
                is Resource.Error -> if (tradeSkinAdapter.isEmpty())
                    stateViewFlipperGiveItems.setStateError(resource.throwable)
                else -> {}
            }
        }

        // Restyles all three buttons so only the one matching the new type is highlighted, then
        // reloads 300 ms later on handler, where a new search keystroke can cancel it.
        observe(viewModel.filterTypeLiveData) { event ->

            event.ifNotConsumed {
                val currentFilter = it

                applyFilterStyle(
                    selected = (currentFilter == GameType.ALL),
                    textViewTitle = textViewFilterAllTitle,
                    textViewValue = textViewFilterAllText,
                    imageView = imageViewFilterAll,
                    filterButton = buttonFilterAll
                )

                applyFilterStyle(
                    selected = (currentFilter == GameType.CSGO),
                    textViewTitle = textViewFilterCsTitle,
                    textViewValue = textViewFilterCsText,
                    imageView = imageViewFilterCs,
                    filterButton = buttonFilterCs
                )

                applyFilterStyle(
                    selected = (currentFilter == GameType.DOTA2),
                    textViewTitle = textViewFilterDotaTitle,
                    textViewValue = textViewFilterDotaText,
                    imageView = imageViewFilterDota,
                    filterButton = buttonFilterDota
                )

                handler.postDelayed({ loadSkins() }, 300)
            }
        }

        // consumeOnce finishes once per toggle event, even if the value is delivered again.
        observe(viewModel.toggleLiveData) { event ->
            event.consumeOnce { finish() }
        }

        // Fires for debounced typing and for Enter alike, each time reloading from an empty grid.
        observe(viewModel.searchQueryLiveData) {
            loadSkins()
        }

        observe(viewModel.skinClickLiveData) { event ->
            event.ifNotConsumed {
                showSkinDialog(it)
            }
        }

        // consumeOnce keeps a redelivered success from opening the auction screen a second time.
        observe(viewModel.selectAllLiveData) { resource ->
            when (resource) {
                is Resource.Success ->
                    resource.data.consumeOnce {
                            startActivityForResult(
                                CreateAuctionActivity.createIntent(this, steamId),
                                2
                            )
                    }
                else -> {}
            }
        }

        // Example: the first check shows and expands the sheet; a second check only updates the
        // text; unchecking back to one does not re-expand, because bottomSheetOpen stays true
        // until the count reaches zero.
        observe(viewModel.selectedCountLiveData) { event ->
            event.ifNotConsumed {
                if (it > 0) {
                    bottomSheetSkins.visibility = View.VISIBLE
                    textViewSkinsCosts.text = getString(
                        R.string.offer_trade_skins_sum,
                        resources.getQuantityString(
                            R.plurals.news_auction_created,
                            it,
                            it
                        ),
                        viewModel.selectedTotalPrice
                    )
                    val bottomSheet = BottomSheetBehavior.from(bottomSheetSkins)
                    if (it == 1 && !bottomSheetOpen) {
                        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                        bottomSheetOpen = true
                    }

                    // Peek height and grid bottom padding use the same dimension, so the last grid
                    // row can scroll above the collapsed sheet.
                    bottomSheet.isHideable = false
                    bottomSheet.peekHeight =
                        resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
                    // Replaces the callback on every count change; it flips the indicator arrow
                    // between down when expanded and up in any other state.
                    bottomSheet.setBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {

                            imageViewTopIndicator.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@AuctionGiveItemsActivity,
                                    when (newState) {
                                        BottomSheetBehavior.STATE_EXPANDED ->
                                            R.drawable.ic_down_white
                                        else ->
                                            R.drawable.ic_up_white
                                    }
                                )
                            )
                        }
                    })
                    recyclerViewGiveItems.clipToPadding = false
                    recyclerViewGiveItems.setPadding(
                        0, 0, 0, resources.getDimensionPixelSize(
                            R.dimen.bottom_sheet_peek_height
                        )
                    )
                } else {
                    // At zero the sheet gets no peek height and may hide, and the grid padding is
                    // removed.
                    bottomSheetOpen = false
                    val bottomSheet = BottomSheetBehavior.from(bottomSheetSkins)
                    bottomSheet.peekHeight = 0
                    bottomSheet.isHideable = true
                    bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                    recyclerViewGiveItems.clipToPadding = true
                    recyclerViewGiveItems.setPadding(
                        0, 0, 0, 0)
                }
            }
        }

        // Keeps the sheet list in step with each single check or uncheck.
        observe(viewModel.skinCheckLiveData) {
            if (it.isChecked) {
                bottomSheetSkinAdapter.addSkin(it.skin)
            } else bottomSheetSkinAdapter.removeSkin(it.skin)
        }

        // A refresh empties the sheet's list.
        observe(viewModel.refreshLiveData) {
            bottomSheetSkinAdapter.clearSkins()
        }

        // A full list sets both the sheet contents and the checked state of the grid cells.
        observe(viewModel.skinsListLiveData) {
            if (it is Resource.Success) {
                bottomSheetSkinAdapter.setSkins(it.data)
                tradeSkinAdapter.setCheckedSkins(it.data)
            }
        }
        // The filter chosen in FiltersFragment is applied to the presenter before reloading, so
        // the reload uses it.
        observe(sharedFiltersViewModel.selection) {
            viewModel.applyFilter(it)
            loadSkins()
        }
        // Opens the filter sheet for the emitted type, with the items the presenter gives for that
        // type.
        observe(viewModel.filterTypeEventLiveData) {
            it.ifNotConsumed { type ->
                FiltersFragment.newInstance(
                    convertFilterType(type),
                    type,
                    viewModel.getFilterItems(type)
                )
                    .show(supportFragmentManager, "javaClass")
            }
        }
        // Issued last, after every observer is registered; its Success result starts the first
        // page load.
        viewModel.loadIntersection(steamId)
    }

    // newIntent is the way to start this screen with the steam id extra that onCreate requires.
    companion object Launcher {
        private const val PARAM_STEAM_ID = "com.evvadex.skinswipe.extras.steam_id"

        fun newIntent(context: Context, steamId: String): Intent {
            val intent = Intent(context, AuctionGiveItemsActivity::class.java)
            intent.putExtra(PARAM_STEAM_ID, steamId)
            return intent
        }
    }

}
