/*
 * Lets the user browse another player's skins (or their own, read-only) in a paged three-column
 * grid, tick skins for a trade, and then move on to GiveItemsActivity. onCreate reads the intent
 * extras, wires the grid, the bottom-sheet list of ticked skins and the controls, then registers
 * the observers. The last observer step loads the intersection, and its success triggers the first
 * page. The presenter's filterType and searchQueryLiveData value feed every page request, and
 * `handler` holds the delayed search and reload posts that onStop cancels.
 */
package com.evvadex.skinswipe.ui.createTrade.take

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.dialog.PagedScrollListener
import com.evvadex.skinswipe.filters2.FiltersFragment
import com.evvadex.skinswipe.filters2.GameType
import com.evvadex.skinswipe.filters2.SelectedFiltersViewModel
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter
import com.evvadex.skinswipe.ui.createTrade.give.GiveItemsActivity
import com.evvadex.skinswipe.ui.views.GridSpacingItemDecoration
import com.evvadex.skinswipe.util.FilterExtensionsKt.convertFilterType
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_take_items.*

class TakeItemsActivity : BaseActivity() {

    // When true, grid items can be neither checked nor clicked, and the title switches to the
    // my-inventory string.
    private var isMyProfile: Boolean = false
    // Shared by the 500 ms search debounce and the 300 ms filter-change reload, so clearing it for
    // one also drops a pending post of the other.
    private lateinit var handler: Handler
    private lateinit var searchHandler: Handler

    // Makes the sheet auto-expand only for the first selection after the count was zero; it is
    // reset when the count drops back to 0.
    private var isBottomSheetShown: Boolean = false

    lateinit var steamId: String

    // Null when the extra is absent; it is only passed on to GiveItemsActivity.
    private var roomName: String? = null

    companion object IntentFactory {

        /**
         * The extra keys here must match the ones read in onCreate, because the values are read
         * back by those literal strings.
         */
        fun createIntent(context: Context, steamId: String, roomName: String? = null, isMyProfile: Boolean = false): Intent {
            val intent = Intent(context, TakeItemsActivity::class.java)
            intent.putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
            intent.putExtra("com.evvadex.skinswipe.extras.room_name", roomName)
            intent.putExtra("com.evvadex.skinswipe.extras.is_my_profile", isMyProfile)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Lazy, so the injected factory is first read when a listener or observer touches the
    // presenter. Both view models come from the same activity-scoped provider.
    private val viewModel: TakeItemsPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(TakeItemsPresenter::class.java)
    }

    private val sharedFiltersViewModel: SelectedFiltersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectedFiltersViewModel::class.java)
    }

    @Inject
    lateinit var tradeSkinAdapter: CheckableSkinAdapter

    @Inject
    lateinit var bottomSheetSkinAdapter: TradeSkinAdapter

    // Does not call super: the screen only closes when toggleLiveData emits and its observer calls
    // finish().
    override fun onBackPressed() {
        viewModel.resetToggle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_items)

        // steamId is set only if the extra is present. It is lateinit, so a missing extra makes
        // the loadIntersection(steamId) call in observeViewModel throw.
        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let { steamId = it }
        intent?.getStringExtra("com.evvadex.skinswipe.extras.room_name")?.let { roomName = it }
        isMyProfile = intent.getBooleanExtra("com.evvadex.skinswipe.extras.is_my_profile", false)

        handler = Handler()
        searchHandler = Handler()

        // Listeners and adapters must be attached before observeViewModel, because that method
        // ends by starting the load whose results fill them.
        initRecyclerViews()
        observeViewModel()
    }

    override fun onStop() {
        super.onStop()
        // Drops pending search and reload posts so none fires while stopped; they are not
        // re-posted on restart.
        handler.removeCallbacksAndMessages(null)
        searchHandler.removeCallbacksAndMessages(null)
    }

    private fun initRecyclerViews() {
        recyclerViewTakeItems.layoutManager = GridLayoutManager(this, 3)
        tradeSkinAdapter.setCheckable(!isMyProfile)
        tradeSkinAdapter.setClickable(!isMyProfile)
        // Info taps ask the presenter for details, which come back through skinClickLiveData as a
        // dialog; item taps toggle the check.
        tradeSkinAdapter.setOnInfoClickListener {
            viewModel.selectSkin(it)
        }
        tradeSkinAdapter.setOnItemClickListener {
            viewModel.onSkinChecked(it)
        }
        recyclerViewTakeItems.addItemDecoration(GridSpacingItemDecoration(recyclerViewTakeItems.resources.getDimensionPixelSize(R.dimen.small_padding)))
        recyclerViewTakeItems.adapter = tradeSkinAdapter
        // The cast holds because GridLayoutManager extends LinearLayoutManager; the listener needs
        // it to know when the last item is reached.
        skinSelectionListener.setLayoutManager(recyclerViewTakeItems.layoutManager as LinearLayoutManager)
        recyclerViewTakeItems.addOnScrollListener(skinSelectionListener)

        // The clicks only assign filterType. Restyling and reloading happen in the
        // filterTypeLiveData observer below.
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

        val rvLayoutManager = LinearLayoutManager(this@TakeItemsActivity, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewBottomSheetSkins.layoutManager = rvLayoutManager
        // The listeners are swapped compared with the grid. A plain tap here opens details, and
        // the info tap unchecks the skin in both the presenter and the grid adapter, so the two
        // lists stay in step.
        bottomSheetSkinAdapter.setItemClickListener { viewModel.selectSkin(it) }
        bottomSheetSkinAdapter.setInfoClickListener {
            viewModel.onSkinChecked(SkinCheckWrapper(it, false))
            tradeSkinAdapter.uncheckSkin(it)
        }
        recyclerViewBottomSheetSkins.adapter = bottomSheetSkinAdapter

        // It starts collapsed; its visibility and peek height are set later by the selectedCount
        // observer.
        val sheetBehaviour = BottomSheetBehavior.from(bottomSheetTrade)
        sheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED

        layoutTopIndicator.setOnClickListener {
            val state = sheetBehaviour.state
            // Only EXPANDED collapses; any other state, such as collapsed or hidden, goes to
            // expanded.
            sheetBehaviour.state = if (state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
        }

        buttonContinue.setOnClickListener {
            // Navigation does not happen here: GiveItemsActivity opens when stateLiveData reports
            // success.
            viewModel.createTrade()
        }

        buttonFilters.setOnClickListener {
            // The presenter answers through filterTypeEventLiveData, whose observer opens
            // FiltersFragment.
            viewModel.emitCurrentFilterType()
        }
        // Retry reloads the items if the intersection is already loaded, otherwise the intersection itself
        stateViewFlipperTakeItems.setRetryMethod {
            if (viewModel.intersectionLiveData.value is Resource.Success) {
                reloadItems()
            } else {
                viewModel.loadIntersection(steamId)
            }
        }
        // Enter sets the query at once and consumes the key event; other keys return false and
        // pass through.
        editTextSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.searchQuery = editTextSearch.text.toString()
                return@setOnKeyListener true
            }
            false
        }
        editTextSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Debounced search: only for an empty query or one of at least two characters
                if (s.isNullOrEmpty() || s.length >= 2) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        viewModel.searchQuery = s.toString()
                    }, 500)
                }
            }
        })
        // The title depends only on isMyProfile, which is fixed once onCreate has read the extras.
        textViewTitle.text = getString(if (isMyProfile) R.string.offer_trade_my_inventory_title else R.string.offer_trade_take_items_title)
    }

    private fun observeViewModel() {
        observe(viewModel.intersectionLiveData) {
            when (it) {
                is Resource.Success -> {
                    // Null counts show as 0. The first page is requested only after the
                    // intersection succeeds, using the current filter and query.
                    textViewFilterAllText.text = (it.data.allSkinsCount ?: 0).toString()
                    textViewFilterCsText.text = (it.data.csSkinsCount ?: 0).toString()
                    textViewFilterDotaText.text = (it.data.dotaSkinsCount ?: 0).toString()
                    viewModel.loadInitial(
                            viewModel.filterType,
                            viewModel.searchQueryLiveData.value,
                            steamId)
                }
                is Resource.Empty -> {
                    stateViewFlipperTakeItems.showLoading()
                }
                is Resource.Error -> {
                    stateViewFlipperTakeItems.setStateError(it.throwable)
                }
                else -> {}
            }
        }

        observe(viewModel.skinChecksLiveData) {
            when (it) {
                is Resource.Success -> {
                    // The adapter is empty only for the first page or after reloadItems cleared
                    // it, so that is when the flipper switches to data. Emptiness is checked again
                    // after adding: a first page with zero items shows textViewEmpty instead of
                    // the grid.
                    if (tradeSkinAdapter.isEmpty()) stateViewFlipperTakeItems.showData()
                    tradeSkinAdapter.addItems(it.data)
                    // Marks the current page as finished so further scrolling can ask for the next
                    // one.
                    skinSelectionListener.clearLoading()
                    if (tradeSkinAdapter.isEmpty()) {
                        recyclerViewTakeItems.visibility = View.GONE
                        textViewEmpty.visibility = View.VISIBLE
                    } else {
                        recyclerViewTakeItems.visibility = View.VISIBLE
                        textViewEmpty.visibility = View.GONE
                    }
                }
                is Resource.Empty -> {
                    // Loading and error states replace the content only when nothing is shown yet;
                    // a failed later page keeps the items already listed.
                    if (tradeSkinAdapter.isEmpty()) stateViewFlipperTakeItems.showLoading()
                }
                is Resource.Error -> {
                    if (tradeSkinAdapter.isEmpty()) stateViewFlipperTakeItems.setStateError(it.throwable)
                    // Lets a further scroll request the failed page again.
                    skinSelectionListener.reset()
                }
                else -> {}
            }
        }

        observe(viewModel.filterTypeLiveData) {
            it.ifNotConsumed { filterType ->
                updateFilterStyle(filterType == GameType.ALL, textViewFilterAllTitle, textViewFilterAllText, imageViewFilterAll, buttonFilterAll)
                updateFilterStyle(filterType == GameType.CSGO, textViewFilterCsTitle, textViewFilterCsText, imageViewFilterCs, buttonFilterCs)
                updateFilterStyle(filterType == GameType.DOTA2, textViewFilterDotaTitle, textViewFilterDotaText, imageViewFilterDota, buttonFilterDota)
                // The reload is posted with a 300 ms delay through handler, so onStop, or a text
                // change that clears the same handler first, cancels it.
                handler.postDelayed({
                    reloadItems()
                }, 300)
            }
        }

        // Handled through consumeWith, so the activity is finished once for this event.
        observe(viewModel.toggleLiveData) { event ->
            event.consumeWith {
                finish()
            }
        }

        // Every query emission clears the grid and reloads from the start with the current filter.
        observe(viewModel.searchQueryLiveData) {
            reloadItems()
        }
        observe(viewModel.skinClickLiveData) {
            it.ifNotConsumed { skin ->
                showSkinDialog(skin)
            }
        }
        observe(viewModel.stateLiveData) {
            if (it is Resource.Success) {
                it.data.consumeWith {
                    // Starts GiveItemsActivity with the same steamId and roomName; this activity
                    // is not finished, so Back returns here.
                    startActivity(GiveItemsActivity.createIntent(this, steamId, roomName))
                }
            }
        }
        observe(viewModel.selectedCountLiveData) { event ->
            event.ifNotConsumed { selectedCount ->
                if (selectedCount > 0) {
                    bottomSheetTrade.visibility = View.VISIBLE
                    // The first format argument is the plural count string; the second is the
                    // presenter's selectedTotalPrice read at this moment.
                    textViewSkinsCosts.text = getString(
                            R.string.offer_trade_skins_sum,
                            resources.getQuantityString(R.plurals.news_auction_created, selectedCount, selectedCount),
                            viewModel.selectedTotalPrice
                    )
                    val sheetBehaviour = BottomSheetBehavior.from(bottomSheetTrade)
                    if (selectedCount == 1 && !isBottomSheetShown) {
                        sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                        isBottomSheetShown = true
                    }
                    sheetBehaviour.peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
                    // The callback is replaced on each count change. It only swaps the indicator
                    // arrow: down when expanded, up in every other state.
                    sheetBehaviour.setBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            imageViewTopIndicator.setImageDrawable(ContextCompat.getDrawable(this@TakeItemsActivity, when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED -> R.drawable.ic_down_white
                                else -> R.drawable.ic_up_white
                            }))
                        }
                    })
                    // Padding the grid by the peek height keeps the last row reachable above the
                    // sheet, and clipToPadding false lets items scroll under it.
                    recyclerViewTakeItems.setClipToPadding(false)
                    recyclerViewTakeItems.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height))
                } else {
                    isBottomSheetShown = false
                    val sheetBehaviour = BottomSheetBehavior.from(bottomSheetTrade)
                    // A zero peek height with a collapsed state leaves the sheet with no visible
                    // height; its visibility is not changed here.
                    sheetBehaviour.peekHeight = 0
                    sheetBehaviour.isHideable = true
                    sheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    recyclerViewTakeItems.setClipToPadding(true)
                    recyclerViewTakeItems.setPadding(0, 0, 0, 0)
                }
            }
        }

        observe(viewModel.skinCheckLiveData) {
            // Mirrors each check change into the bottom-sheet list: checked skins are added,
            // unchecked ones removed.
            if (it.isChecked) bottomSheetSkinAdapter.addSkin(it.skin) else bottomSheetSkinAdapter.removeSkin(it.skin)
        }

        // Empties the bottom-sheet list whenever refreshLiveData emits, whatever value it carries.
        observe(viewModel.refreshLiveData) { bottomSheetSkinAdapter.clearSkins() }

        // The selection comes through the activity-scoped SelectedFiltersViewModel; it is applied
        // to the presenter before the grid is reloaded.
        observe(sharedFiltersViewModel.selection) {
            viewModel.applyFilter(it)
            reloadItems()
        }

        // Opens the filters dialog once per event, passing the game type and the presenter's
        // filter items for that type.
        observe(viewModel.filterTypeEventLiveData) { event ->
            event.ifNotConsumed { filterType ->
                FiltersFragment.newInstance(convertFilterType(filterType), filterType, viewModel.getFilterItems(filterType))
                        .show(supportFragmentManager, "javaClass")
            }
        }

        // Called after every observer is registered, so the first intersection result is not
        // missed.
        viewModel.loadIntersection(steamId)

    }

    // A selected filter gets blue text, a white icon tint and a blue background; otherwise the
    // text and icon use colorProfDark with a gray background.
    private fun updateFilterStyle(selected: Boolean, titleTextView: TextView, valueTextView: TextView, imageView: AppCompatImageView, frameLayout: FrameLayout) {
        titleTextView.setTextColor(ContextCompat.getColor(this, if (selected)  R.color.colorBlueText else R.color.colorProfDark))
        valueTextView.setTextColor(ContextCompat.getColor(this, if (selected)  R.color.colorBlueText else R.color.colorProfDark))
        imageView.setColorFilter(ContextCompat.getColor(this, if (selected)  R.color.colorWhite else R.color.colorProfDark))
        frameLayout.background = ContextCompat.getDrawable(this, if (selected)  R.drawable.bg_small_button_blue_ripple else R.drawable.bg_small_button_gray_ripple)
    }

    private fun reloadItems() {
        // Clearing first makes the next success take the first-page path in the skinChecksLiveData
        // observer.
        tradeSkinAdapter.clearItems()
        viewModel.loadItems(
                viewModel.filterType,
                viewModel.searchQueryLiveData.value,
                steamId = steamId)
    }

    // Loads the next page when the items list is scrolled to its end
    private val skinSelectionListener = object: PagedScrollListener() {
        // nextStartPosition, supplied by PagedScrollListener, is passed as the page offset, with
        // the same filter, query and steamId as the first page.
        override fun onLoadMore(nextStartPosition: Int) {
            viewModel.loadItems(
                    viewModel.filterType,
                    viewModel.searchQueryLiveData.value,
                    nextStartPosition,
                    steamId
            )
        }
    }
}
