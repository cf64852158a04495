package com.evvadex.skinswipe.ui.createSuperTrade.give

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.dialog.PagedScrollListener
import com.evvadex.skinswipe.filters2.FiltersFragment
import com.evvadex.skinswipe.filters2.GameType
import com.evvadex.skinswipe.filters2.SelectedFiltersViewModel
import com.evvadex.skinswipe.skinselect.LayoutMode
import com.evvadex.skinswipe.skinselect.SkinCheckAdapter
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.skinselect.SkinSelectAdapter
import com.evvadex.skinswipe.ui.createSuperTrade.superTrade.CreateSuperTradeActivity
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.util.FilterExtensionsKt.convertFilterType
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/**
 * Second step of a super trade: the user picks the own skins to offer, then the trade is reviewed
 * in CreateSuperTradeActivity. Same layout as the give step of an ordinary trade.
 */
class SuperTradeGiveItemsActivity : BaseActivity() {

    companion object {
        /** steamId is the user's own id, whose inventory is listed. */
        @JvmStatic
        fun createIntent(context: Context, steamId: String): Intent =
            Intent(context, SuperTradeGiveItemsActivity::class.java)
                .putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @JvmField
    var bottomSheetSkinAdapter = SkinSelectAdapter()

    @JvmField
    var selectSkinAdapter = SkinCheckAdapter()

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SuperTradeGivePresenter::class.java)
    }

    private val sharedFiltersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectedFiltersViewModel::class.java)
    }

    private var steamId: String? = null
    private val handler = Handler()

    private lateinit var recyclerView: RecyclerView
    private lateinit var stateViewFlipper: StateViewFlipper
    private lateinit var bottomSheet: View

    private val scrollListener = object : PagedScrollListener() {
        override fun onLoadMore(position: Int) {
            viewModel.loadItems(viewModel.filterType, viewModel.searchQuery, position, steamId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_give_items)
        steamId = intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")
        findViewById<TextView>(R.id.textViewTitle).setText(R.string.super_trade_give_title)
        recyclerView = findViewById(R.id.recyclerViewGiveItems)
        stateViewFlipper = findViewById(R.id.stateViewFlipperGiveItems)
        bottomSheet = findViewById(R.id.bottomSheetTrade)
        setupViews()
        observeViewModel()
        viewModel.loadInitial(viewModel.filterType, viewModel.searchQuery, steamId)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        viewModel.toggle()
    }

    private fun setupViews() {
        selectSkinAdapter.setDisplay(windowManager.defaultDisplay)
        selectSkinAdapter.setMode(LayoutMode.ROW)
        selectSkinAdapter.setInfoClickListener { viewModel.selectSkin(it) }
        selectSkinAdapter.setItemClickListener { viewModel.onSkinChecked(it) }
        val layoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = selectSkinAdapter
        scrollListener.setLayoutManager(layoutManager)
        recyclerView.addOnScrollListener(scrollListener)

        val sheetList = findViewById<RecyclerView>(R.id.recyclerViewBottomSheetSkins)
        sheetList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        bottomSheetSkinAdapter.setDisplay(windowManager.defaultDisplay)
        bottomSheetSkinAdapter.setInfoClickListener { viewModel.selectSkin(it) }
        // Taking a skin out of the sheet also unchecks it in the grid.
        bottomSheetSkinAdapter.setItemClickListener { skin ->
            viewModel.onSkinChecked(SkinCheckWrapper(skin, false))
            selectSkinAdapter.uncheckSkin(skin)
        }
        sheetList.adapter = bottomSheetSkinAdapter

        findViewById<FrameLayout>(R.id.buttonFilterAll).setOnClickListener { viewModel.filterType = GameType.ALL }
        findViewById<FrameLayout>(R.id.buttonFilterCs).setOnClickListener { viewModel.filterType = GameType.CSGO }
        findViewById<FrameLayout>(R.id.buttonFilterDota).setOnClickListener { viewModel.filterType = GameType.DOTA2 }
        findViewById<FrameLayout>(R.id.buttonFilters).setOnClickListener { viewModel.emitCurrentFilterType() }
        findViewById<FrameLayout>(R.id.buttonBack).setOnClickListener { viewModel.toggle() }
        findViewById<FrameLayout>(R.id.buttonContinue).setOnClickListener { viewModel.createSuperTrade() }
        stateViewFlipper.setRetryMethod { reload() }
        findViewById<EditText>(R.id.editTextSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Searched 500 ms after the last key, for an empty text or at least two letters.
                if (s.isNullOrEmpty() || s.length >= 2) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({ viewModel.searchQuery = s.toString() }, 500)
                }
            }
        })
    }

    private fun observeViewModel() {
        observe(viewModel.skinChecksLiveData) { result ->
            when (result) {
                is Resource.Success -> {
                    if (selectSkinAdapter.isEmpty) stateViewFlipper.showData()
                    selectSkinAdapter.addItems(result.data)
                    scrollListener.clearLoading()
                    findViewById<View>(R.id.textViewEmpty).visibility =
                        if (selectSkinAdapter.isEmpty) View.VISIBLE else View.GONE
                }
                is Resource.Error -> if (selectSkinAdapter.isEmpty) stateViewFlipper.setStateError(result.throwable)
                else -> if (selectSkinAdapter.isEmpty) stateViewFlipper.showLoading()
            }
        }
        observe(viewModel.filterTypeLiveData) { event -> event.ifNotConsumed { reload() } }
        observe(viewModel.searchQueryLiveData) { reload() }
        observe(viewModel.skinClickLiveData) { event -> event.ifNotConsumed { showSkinDialog(it) } }
        observe(viewModel.skinCheckLiveData) { check ->
            if (check.isChecked) bottomSheetSkinAdapter.addItem(check.skin) else bottomSheetSkinAdapter.removeSkin(check.skin)
        }
        observe(viewModel.refreshLiveData) { bottomSheetSkinAdapter.clearItems() }
        observe(viewModel.selectedCountLiveData) { event ->
            event.ifNotConsumed { count ->
                bottomSheet.visibility = if (count > 0) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.textViewSkinsCosts).text = getString(
                    R.string.offer_trade_skins_sum,
                    resources.getQuantityString(R.plurals.news_auction_created, count, count),
                    viewModel.selectedTotalPrice
                )
            }
        }
        observe(viewModel.toggleLiveData) { event -> event.consumeWith { finish() } }
        // The offered skins are stored; the review step reads them.
        observe(viewModel.selectAllLiveData) { result ->
            if (result is Resource.Success) {
                result.data.consumeWith { startActivity(CreateSuperTradeActivity.createIntent(this)) }
            }
        }
        observe(sharedFiltersViewModel.selection) { filters ->
            viewModel.applyFilter(filters)
            reload()
        }
        observe(viewModel.filterTypeEventLiveData) { event ->
            event.ifNotConsumed { type ->
                FiltersFragment.newInstance(convertFilterType(type), type, viewModel.getFilterItems(type), true)
                    .show(supportFragmentManager, "javaClass")
            }
        }
    }

    private fun reload() {
        selectSkinAdapter.clearItems()
        scrollListener.reset()
        viewModel.loadItems(viewModel.filterType, viewModel.searchQuery, 0, steamId)
    }
}
