/*
 * Lets the user pick skins from an inventory for a trade offer: a paged three-column grid with
 * All, CS and Dota filters, a search box, and a bottom sheet that lists the picked skins. Clicks
 * are passed to TakeItemsViewModel, and observers react to its LiveData. intersectionState fills
 * the filter counts and starts a reload, skinsState fills the grid, and selectedCount shows, sizes
 * or hides the sheet. reloadInventory asks for the first page with the current filter and room
 * name, and the scroll listener asks for later pages with the same inputs. steamId must be set
 * from the intent before observeViewModel, which registers every observer and then calls
 * loadInventory.
 */
package com.evvadex.skinswipe.ui.offerTrade.take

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
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.common.trade.BottomSheetSkinAdapter
import com.evvadex.skinswipe.common.trade.SkinCheckWrapper
import com.evvadex.skinswipe.common.trade.SkinFilterType
import com.evvadex.skinswipe.common.trade.TradeSkinAdapter
import com.evvadex.skinswipe.listener.EndlessScrollListener
import com.evvadex.skinswipe.ui.offerTrade.give.GiveItemsActivity
import com.evvadex.skinswipe.ui.views.SpaceItemDecoration
import com.evvadex.skinswipe.base.Resource
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_take_items.*

class TakeItemsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var tradeSkinAdapter: TradeSkinAdapter

    @Inject
    lateinit var bottomSheetSkinAdapter: BottomSheetSkinAdapter

    // Lazy, so the lateinit factory is read only on first use, after injection has set it; an
    // earlier read would throw.
    private val viewModel: TakeItemsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TakeItemsViewModel::class.java]
    }

    // Set from the steam_id extra in onCreate and read by every load call, so it must be set
    // before observeViewModel runs.
    lateinit var steamId: String

    // This copy from the intent is passed only to GiveItemsActivity; the loads read
    // viewModel.roomName instead.
    private var roomName: String? = null

    // Picks the screen title and is passed to the grid adapter.
    private var isMyProfile: Boolean = false

    // Holds the delayed reloads posted after a filter change.
    private lateinit var handler: Handler

    // Loads the next page of skins while the list is scrolled
    private val scrollListener = object : EndlessScrollListener() {
        // Reads the filter from filterEvent's content even when the event has been handled, so
        // later pages use the same filter and room as the first page.
        override fun onLoadMore(page: Int) {
            val filter = viewModel.filterEvent.value?.content
            val roomName = viewModel.roomName.value
            viewModel.loadSkins(steamId, filter, roomName, page)
        }
    }

    // Whether the bottom sheet was already expanded for the first selected skin
    private var sheetAutoOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_items)
        // These keys match the ones createIntent writes.
        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let {
            steamId = it
        }
        intent?.getStringExtra("com.evvadex.skinswipe.extras.room_name")?.let {
            roomName = it
        }
        // Defaults to false when the extra is absent.
        isMyProfile = intent.getBooleanExtra("com.evvadex.skinswipe.extras.is_my_profile", false)
        handler = Handler()
        setupViews()
        // Runs after setupViews, because its observers use the adapters, scroll listener and sheet
        // set up there.
        observeViewModel()
    }

    override fun onBackPressed() {
        // Back does not call super; the activity closes only when the view model sends
        // finishEvent.
        viewModel.onBackClick()
    }

    override fun onStop() {
        super.onStop()
        // Drops any pending 300 ms reload so it cannot run after the activity stops.
        handler.removeCallbacksAndMessages(null)
    }

    fun setupViews() {
        // GridLayoutManager extends LinearLayoutManager, so the cast for the scroll listener below
        // succeeds.
        recyclerViewTakeItems.layoutManager = GridLayoutManager(this, 3)
        tradeSkinAdapter.setMyProfile(isMyProfile)
        tradeSkinAdapter.setOnSkinClickListener {
            viewModel.onSkinClick(it)
        }

        // The view model sends each check change back through skinCheckWrapperEvent, which adds
        // the skin to the bottom sheet or removes it.
        tradeSkinAdapter.setOnCheckWrapperClickListener {
            viewModel.onSkinCheckChanged(it)
        }

        recyclerViewTakeItems.addItemDecoration(SpaceItemDecoration(
            recyclerViewTakeItems.resources.getDimensionPixelSize(
                com.evvadex.skinswipe.R.dimen.small_padding
            )
        )
        )
        recyclerViewTakeItems.adapter = tradeSkinAdapter
        scrollListener.layoutManager = recyclerViewTakeItems.layoutManager as LinearLayoutManager
        recyclerViewTakeItems.addOnScrollListener(scrollListener)

        buttonFilterAll.setOnClickListener {
            viewModel.setFilter(SkinFilterType.ALL)
        }

        buttonFilterCs.setOnClickListener {
            viewModel.setFilter(SkinFilterType.CSGO)
        }

        buttonFilterDota.setOnClickListener {
            viewModel.setFilter(SkinFilterType.DOTA2)
        }

        buttonBack.setOnClickListener {
            viewModel.onBackClick()
        }

        recyclerViewBottomSheetSkins.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bottomSheetSkinAdapter.setOnSkinClickListener {
            viewModel.onSkinClick(it)
        }

        // Unchecking in the sheet sends an unchecked wrapper to the view model and passes the skin
        // back to the grid adapter through addSkin.
        bottomSheetSkinAdapter.setOnSkinUnselectListener {
            viewModel.onSkinCheckChanged(SkinCheckWrapper(it, false))
            tradeSkinAdapter.addSkin(it)
        }

        recyclerViewBottomSheetSkins.adapter = bottomSheetSkinAdapter

        val sheet = BottomSheetBehavior.from(bottomSheetTrade)
        sheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // Any state other than expanded, such as one reached by dragging, toggles to expanded.
        layoutTopIndicator.setOnClickListener {
            val state = sheet.state
            sheet.setState(
                if (state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED
                else BottomSheetBehavior.STATE_EXPANDED
            )
        }

        buttonContinue.setOnClickListener {
            viewModel.onContinueClick()
        }

        // The button also hides the keyboard; the Enter key path below does not.
        buttonSearch.setOnClickListener {
            val query = editTextSearch.text.toString()
            viewModel.search(query)
            AppUtils.hideKeyboard(this)
        }

        // If intersectionState succeeded, only the skin page failed, so just the grid reloads;
        // otherwise the whole inventory load starts again.
        stateViewFlipperTakeItems.setRetryMethod {
            if (viewModel.intersectionState.value is Resource.Success) {
                reloadInventory()
            } else viewModel.loadInventory(steamId)
        }

        // Only the Enter ACTION_DOWN is consumed; the matching ACTION_UP returns false and passes
        // on.
        editTextSearch.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                val query = editTextSearch.text.toString()
                viewModel.search(query)
                true
            } else false
        }

        textViewTitle.text = getString(
            if (isMyProfile.not())
                R.string.offer_trade_take_items_title
            else R.string.offer_trade_my_inventory_title
        )
    }

    fun observeViewModel() {
        with(viewModel) {
            observe(intersectionState) {
                when (it) {
                    is Resource.Success -> {
                        // Null counts show as 0.
                        textViewFilterAllText.text = (it.data.allSkinsCount ?: 0).toString()
                        textViewFilterCsText.text = (it.data.csSkinsCount ?: 0).toString()
                        textViewFilterDotaText.text = (it.data.dotaSkinsCount ?: 0).toString()
                        // A new intersection result starts the grid again from its first page.
                        reloadInventory()
                    }
                    is Resource.Loading -> stateViewFlipperTakeItems.showData()
                    is Resource.Error -> {
                        stateViewFlipperTakeItems.setStateError(it.error)
                    }
                }
            }

            observe(skinsState) {
                when (it) {
                    is Resource.Success -> {
                        // After new data, reset lets the scroll listener count pages again from
                        // the start.
                        stateViewFlipperTakeItems.showData()
                        tradeSkinAdapter.setSkins(it.data)
                        scrollListener.reset()
                        if (tradeSkinAdapter.isEmpty()) {
                            recyclerViewTakeItems.visibility = View.GONE
                            textViewEmpty.visibility = View.VISIBLE
                        } else {
                            recyclerViewTakeItems.visibility = View.VISIBLE
                            textViewEmpty.visibility = View.GONE
                        }
                    }
                    is Resource.Loading -> {
                        // Loading and Error change the flipper only while the grid is empty, so a
                        // failed later page leaves loaded skins on screen.
                        if (tradeSkinAdapter.isEmpty()) stateViewFlipperTakeItems.showData()
                    }
                    is Resource.Error -> {
                        if (tradeSkinAdapter.isEmpty()) {
                            stateViewFlipperTakeItems.setStateError(it.error)
                        }
                    }
                }
            }

            observe(filterEvent) {
                // Each filter value marks exactly one of the three buttons as selected, for
                // example CSGO selects only the CS button.
                it.handleIfNotHandled {
                    val isAllFilter = it == SkinFilterType.ALL
                    applyFilterColors(
                        isAllFilter,
                        textViewFilterAllTitle,
                        textViewFilterAllText,
                        imageViewFilterAll,
                        buttonFilterAll
                    )

                    val isCsFilter = it == SkinFilterType.CSGO
                    applyFilterColors(
                        isCsFilter,
                        textViewFilterCsTitle,
                        textViewFilterCsText,
                        imageViewFilterCs,
                        buttonFilterCs
                    )

                    val isDota2Filter = it == SkinFilterType.DOTA2
                    applyFilterColors(
                        isDota2Filter,
                        textViewFilterDotaTitle,
                        textViewFilterDotaText,
                        imageViewFilterDota,
                        buttonFilterDota
                    )

                    // The reload waits 300 ms and goes through the handler, so onStop can cancel
                    // it.
                    handler.postDelayed({
                        reloadInventory()
                    }, 300)
                }
            }

            // handleOnce keeps a re-delivered event from finishing again.
            observe(finishEvent) { it.handleOnce { finish() } }

            observe(roomName) {
                reloadInventory()
            }

            observe(skinClickEvent) {
                it.handleIfNotHandled {
                    AppUtils.openSkin(this@TakeItemsActivity, it)
                }
            }

            // Only a successful trade opens GiveItemsActivity, once per event, with steamId and
            // the room name taken from the intent.
            observe(tradeEvent) {
                if (it is Resource.Success) {
                    it.data.handleOnce {
                        startActivity(
                            GiveItemsActivity.createIntent(
                                this@TakeItemsActivity,
                                steamId,
                                this@TakeItemsActivity.roomName
                            )
                        )
                    }
                }
            }

            observe(skinCheckWrapperEvent) {
                if (it.isChecked) {
                    bottomSheetSkinAdapter.addSkin(it.skin)
                } else bottomSheetSkinAdapter.removeSkin(it.skin)
            }

            observe(refreshEvent) {
                bottomSheetSkinAdapter.refresh()
            }

            // The sheet text uses the plural form for count and the view model's total price. The
            // first selection expands the sheet once per session. For example, count 1 with the
            // flag false expands and sets the flag; count 2 changes nothing; dropping back to 1
            // keeps the sheet as it is, because the flag stays true until count reaches 0.
            observe(selectedCount) {
                it.handleIfNotHandled { count ->
                    if (count > 0) {
                        bottomSheetTrade.visibility = View.VISIBLE
                        textViewSkinsCosts.text = getString(
                            R.string.offer_trade_skins_sum,
                            resources.getQuantityString(
                                R.plurals.news_auction_created,
                                count,
                                count
                            ),
                            viewModel.totalPrice()
                        )
                        val sheet = BottomSheetBehavior.from(bottomSheetTrade)
                        if (count == 1 && !sheetAutoOpened) {
                            sheet.setState(BottomSheetBehavior.STATE_EXPANDED)
                            sheetAutoOpened = true
                        }
                        sheet.setPeekHeight(resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height))
                        // This call replaces any earlier callback, so repeated count updates do
                        // not add more listeners. The indicator arrow points down when the sheet
                        // is expanded and up in any other state.
                        sheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                            }

                            override fun onStateChanged(bottomSheet: View, state: Int) {
                                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                                    imageViewTopIndicator.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this@TakeItemsActivity,
                                            R.drawable.ic_down_white
                                        )
                                    )
                                } else imageViewTopIndicator.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@TakeItemsActivity,
                                        R.drawable.ic_up_white
                                    )
                                )
                            }
                        })
                        // Bottom padding equal to the peek height, with clipToPadding off, lets
                        // the last grid row scroll above the collapsed sheet.
                        with(recyclerViewTakeItems) {
                            clipToPadding = false
                            setPadding(
                                0,
                                0,
                                0,
                                this@TakeItemsActivity.resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
                            )
                        }
                    } else {
                        // With no selection, clearing the flag lets the next first pick
                        // auto-expand again. A peek height of 0 lets the collapsed sheet take no
                        // height, and the grid padding is removed.
                        sheetAutoOpened = false
                        val sheet = BottomSheetBehavior.from(bottomSheetTrade)
                        sheet.setPeekHeight(0)
                        sheet.setHideable(true)
                        sheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        with(recyclerViewTakeItems) {
                            clipToPadding = true
                            setPadding(0, 0, 0, 0)
                        }
                    }
                }

            }

            // Called last, so every observer is registered before results arrive.
            loadInventory(steamId)
        }
    }

    // Clears the grid first, so a Loading state that follows finds it empty and shows the data
    // view. No page argument is passed, unlike onLoadMore.
    private fun reloadInventory() {
        tradeSkinAdapter.clear()
        val filter = viewModel.filterEvent.value?.content
        val roomName = viewModel.roomName.value
        viewModel.loadSkins(steamId, filter, roomName)
    }

    // A selected filter gets colorBlueText on both texts, a colorWhite icon tint and the blue
    // ripple background; an unselected one gets colorProfDark and the gray ripple.
    private fun applyFilterColors(
        isSelected: Boolean,
        tvTitle: TextView,
        tvValue: TextView,
        imageView: AppCompatImageView,
        button: FrameLayout
    ) {
        tvTitle.setTextColor(
            if (isSelected) {
                ContextCompat.getColor(this, R.color.colorBlueText)
            } else ContextCompat.getColor(this, R.color.colorProfDark)
        )
        tvValue.setTextColor(
            if (isSelected) {
                ContextCompat.getColor(this, R.color.colorBlueText)
            } else ContextCompat.getColor(this, R.color.colorProfDark)
        )
        imageView.setColorFilter(
            if (isSelected) {
                ContextCompat.getColor(this, R.color.colorWhite)
            } else ContextCompat.getColor(this, R.color.colorProfDark)
        )
        button.background = ContextCompat.getDrawable(
            this,
            if (isSelected) {
                R.drawable.bg_small_button_blue_ripple
            } else R.drawable.bg_small_button_gray_ripple
        )
    }

    companion object {
        /**
         * A null roomName is stored as a null extra, so onCreate's getStringExtra returns null and
         * the activity's roomName stays null.
         */
        fun createIntent(
            context: Context,
            steamId: String,
            roomName: String? = null,
            isMyProfile: Boolean = false
        ): Intent {
            val intent = Intent(context, TakeItemsActivity::class.java)
            intent.putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
            intent.putExtra("com.evvadex.skinswipe.extras.room_name", roomName)
            intent.putExtra("com.evvadex.skinswipe.extras.is_my_profile", isMyProfile)
            return intent
        }
    }

}
