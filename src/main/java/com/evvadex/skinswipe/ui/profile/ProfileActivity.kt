/*
 * Shows a user's profile screen with a header, a paged and filterable grid of skins, and a bottom
 * sheet listing the skins picked for a trade. onCreate reads the steam id from the launching
 * intent, setupViews wires the lists and buttons, and observeViewModel subscribes to
 * UserProfileViewModel and starts the first profile load. A successful profile result binds the
 * header and restarts skin paging from the first page; SkinsScrollListener requests later pages,
 * and each loaded page is appended to the grid adapter. Skin checks go to the view model, whose
 * count and skin events drive the bottom sheet, while most navigation happens in response to
 * one-shot view-model events.
 */
package com.evvadex.skinswipe.ui.profile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.listeners.PaginationListener
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter
import com.evvadex.skinswipe.ui.createTrade.give.GiveItemsActivity
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.filters2.FilterMode
import com.evvadex.skinswipe.filters2.FilterWrapper
import com.evvadex.skinswipe.filters2.FiltersFragment
import com.evvadex.skinswipe.filters2.SelectedFiltersViewModel
import com.evvadex.skinswipe.ui.profile.friends.FriendsActivity
import com.evvadex.skinswipe.ui.profile.rating.RatingActivity
import com.evvadex.skinswipe.ui.profile.settings.SettingsActivity
import com.evvadex.skinswipe.ui.profile.statistic.StatisticDialog
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.views.DifferentSizeTextView
import com.evvadex.skinswipe.ui.views.GridSpacingDecoration
import com.evvadex.skinswipe.util.createPremiumIntent
import com.evvadex.skinswipe.util.DateFormatsKt.formatDate
import com.evvadex.skinswipe.util.KeyboardUtils
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.util.roundTo
import com.evvadex.skinswipe.util.setDrawables
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.showToast
import com.evvadex.skinswipe.util.registerNotExportedReceiver

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_profile.*

class ProfileActivity : BaseActivity() {

    companion object {

        /**
         * Builds the launch intent; onCreate reads this same extra key back into steamId, so the
         * two keys must stay identical.
         */
        fun createIntent(context: Context, steamId: String) =
            Intent(context, ProfileActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
            }
    }

    // Requests one more page of skins for the page number the paging listener passes in, using the
    // same filter type and search query as the reload that started the listing, so later pages
    // stay consistent with the first.
    inner class SkinsScrollListener : PaginationListener() {

        override fun loadPage(page: Int) {
            // The search query argument is null when the view model holds no query value yet.
            profileViewModel.loadSkinsPage(
                profileViewModel.currentFilterType(),
                profileViewModel.searchQuery.value?.peekContent(),
                page,
                steamId
            )
        }
    }

    // Assigned from the intent extra in onCreate before setupViews and observeViewModel run; every
    // profile, friend, trade and skin load passes it to the view model.
    lateinit var steamId: String

    // Tracks whether the trade sheet was already auto-expanded for the current selection round, so
    // it is forced open only once; updateSkinsSheet clears it when the selected count falls to
    // zero.
    private var bottomSheetExpanded = false

    // Boolean from the view model telling whether steamId is the viewer's own account; it is asked
    // again on every read rather than cached.
    private val userSteamID
        get() = profileViewModel.isOwnProfile(steamId)

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    // Lazy, so the injected factory is first read on first use; that use must come after
    // viewModelFactory is injected, or the lateinit read throws.
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(UserProfileViewModel::class.java)
    }

    // Scoped to this activity; its selection LiveData is observed below, and each new selection
    // re-runs the skin listing.
    private val filterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectedFiltersViewModel::class.java)
    }

    @Inject
    lateinit var tradeSkinAdapter: CheckableSkinAdapter

    @Inject
    lateinit var bottomSheetSkinAdapter: TradeSkinAdapter

    // Created with the activity, before any layout manager exists; setupViews hands it the grid's
    // layout manager before attaching it to the RecyclerView.
    private val scrollListener = SkinsScrollListener()

    // On the premium-refresh action it reloads the whole profile, and the profile observer then
    // also restarts skin paging.
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.evvadex.skinswipe.actions.refresh_premium") {
                profileViewModel.loadProfile(steamId)
            }
        }
    }

    // Chooses the cheaper reload. When the profile is already loaded successfully, only the skin
    // list restarts: the adapter is emptied, paging goes back to the start and the first page is
    // fetched with the current filter and query. Otherwise the full profile is fetched, and its
    // success observer performs the same skin restart. Example: a filter change after the profile
    // has loaded refetches only skins.
    private fun reloadProfile() {
        if (profileViewModel.profile.value is Resource.Success) {
            // Clearing before the reset and load keeps the new first page from being appended
            // after the old items.
            tradeSkinAdapter.clearItems()
            scrollListener.reset()
            profileViewModel.loadSkins(
                profileViewModel.currentFilterType(),
                profileViewModel.searchQuery.value?.peekContent(),
                steamId
            )
        } else {
            profileViewModel.loadProfile(steamId)
        }
    }

    // Shows or hides the trade sheet from the number of selected skins. With a count above zero
    // the sheet is visible, shows the summed cost and count, gets a fixed peek height, and the
    // grid gets bottom padding of that same height so its last row can scroll above the sheet.
    // With zero the peek height becomes 0 and the sheet is made hideable, collapsed and unpadded.
    // Example: selecting a first skin (count 1) expands the sheet, a second (count 2) only updates
    // texts, and clearing all re-arms the expansion.
    private fun updateSkinsSheet(
        skinsCount: Int,
        skinsSum: String,
        skins_costs: DifferentSizeTextView,
        profileTradeSum: TextView,
        bottomSheet: View,
        recyclerViewProfileSkins: RecyclerView
    ) {
        if (skinsCount > 0) {
            bottomSheet.visibility = View.VISIBLE
            skins_costs.setTexts(skinsSum)
            profileTradeSum.text = getString(R.string.common_skins_sum, skinsCount)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expand the sheet once, when the first skin gets selected
            if (skinsCount == 1 && !bottomSheetExpanded) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetExpanded = true
            }
            val peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_new_peek_height)
            behavior.setPeekHeight(peekHeight)
            // With clipToPadding off, items draw inside the padded area while scrolling, so they
            // slide under the sheet instead of being cut at the padding edge.
            recyclerViewProfileSkins.clipToPadding = false
            recyclerViewProfileSkins.setPadding(
                0,
                0,
                0,
                peekHeight
            )
        } else {
            // Re-arms the one-time expansion for the next selection that starts from zero.
            bottomSheetExpanded = false
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setPeekHeight(0)
            behavior.setHideable(true)
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            recyclerViewProfileSkins.clipToPadding = true
            recyclerViewProfileSkins.setPadding(
                0,
                0,
                0,
                0
            )
        }
    }

    // Restyles the friend button for one of two states: background, icon, title, label and both
    // text colors switch together. The click listener is replaced so the next tap does the
    // opposite action, removing when already a friend and adding otherwise. It runs on binding and
    // after each add or remove result, so the button flips without a profile reload.
    private fun applyFriendButton(alreadyFriend: Boolean) {
        buttonAddFriend.background = ContextCompat.getDrawable(
            this, if (alreadyFriend) R.drawable.bg_profile_button_green else R.drawable.bg_profile_button
        )
        textViewAddFriend.setDrawables(
            if (alreadyFriend) R.drawable.ic_profile_okay else R.drawable.ic_add_profile
        )
        textViewProfileTitle.text = getString(if (alreadyFriend) R.string.profile_already_friend_title else R.string.common_add)
        textViewAddFriend.text = getString(if (alreadyFriend) R.string.profile_already_friend_text else R.string.profile_add_friend)

        textViewProfileTitle.setTextColor(
            ContextCompat.getColor(
                this,
                if (alreadyFriend) R.color.colorNewGreen else R.color.colorPrimaryText
            )
        )
        textViewAddFriend.setTextColor(
            ContextCompat.getColor(
                this,
                if (alreadyFriend) R.color.colorNewGreen else R.color.colorPrimaryText
            )
        )

        // The listener captures alreadyFriend at this moment; it stays current only because every
        // friendship change calls this method again.
        buttonAddFriend.setOnClickListener { onFriendButtonClick(alreadyFriend, it) }
    }

    // Only forwards the request; the outcome arrives through onAddFriendResult or
    // onRemoveFriendResult, which restyle the button.
    private fun onFriendButtonClick(alreadyFriend: Boolean, view: View) {
        if (alreadyFriend) {
            profileViewModel.removeFriend(steamId)
        } else {
            profileViewModel.addFriend(steamId)
        }
    }

    private fun onTradeButtonClick(view: View) {
        profileViewModel.tradeButtonClicked(steamId)
    }

    private fun onBalanceButtonClick(view: View) {
        profileViewModel.balanceButtonClicked(steamId)
    }

    // Does nothing until the profile has loaded successfully and carries a statistic object.
    private fun onStatisticButtonClick(view: View) {
        profileViewModel.profile.value?.dataOrNull()?.statistic?.let {
            profileViewModel.statisticButtonClicked(it)
        }
    }

    private fun onAddCoinsButtonClick(view: View) {
        profileViewModel.addCoinsButtonClicked()
    }

    private fun onSaveStatusClick(view: View) {
        profileViewModel.saveStatusButtonClicked()
    }

    private fun onFriendsButtonClick(view: View) {
        profileViewModel.friendsButtonClicked()
    }

    private fun onPremiumButtonClick(view: View) {
        profileViewModel.premiumButtonClicked()
    }

    private fun onSettingsButtonClick(view: View) {
        profileViewModel.settingsButtonClicked()
    }

    private fun onTradeListButtonClick(view: View) {
        profileViewModel.tradeListButtonClicked()
    }

    // Fills the header from a loaded profile. The own-profile flag splits the action buttons:
    // balance, premium and statistic appear only on the viewer's own profile, while trade, add
    // friend and write appear only on other profiles. The status text also goes into the edit
    // field, so edit mode opens with the current status already filled in.
    private fun bindProfileInfo(profileInfo: ProfileInfo) {
        val isMyProfile = userSteamID

        buttonBalance.visibility = if (isMyProfile) View.VISIBLE else View.GONE
        buttonPremium.visibility = if (isMyProfile) View.VISIBLE else View.GONE
        buttonTrade.visibility = if (!isMyProfile) View.VISIBLE else View.GONE
        buttonAddFriend.visibility = if (!isMyProfile) View.VISIBLE else View.GONE
        buttonWrite.visibility = if (!isMyProfile) View.VISIBLE else View.GONE
        buttonStatistic.visibility = if (isMyProfile) View.VISIBLE else View.GONE

        profileAvatar.update(
            profileInfo.avatar,
            profileInfo.subscriber,
            profileInfo.online
        )

        textViewTitle.text = getString(
            if (isMyProfile) R.string.profile_my_title else R.string.profile_title
        )
        textViewProfileName.text = profileInfo.name
        textViewProfileStatus.text = profileInfo.statusMessage
        editTextProfileStatus.setText(profileInfo.statusMessage)
        tvSkinCount.text = profileInfo.allSkinsCount.toString()
        tvFriendsCount.text = profileInfo.friendsCount.toString()
        textViewProfileStatusEdit.visibility = if (isMyProfile) View.VISIBLE else View.GONE
        // The empty-status hint appears only on the viewer's own profile with a null or empty
        // status; other profiles then show no status line at all.
        textViewProfileEmptyStatus.visibility =
            if (isMyProfile && profileInfo.statusMessage.isNullOrEmpty()) View.VISIBLE else View.GONE

        textViewProfileStatus.visibility =
            if (profileInfo.statusMessage.isNullOrEmpty()) View.GONE else View.VISIBLE

        tvRating.text = profileInfo.reviews?.avg?.roundTo(2).orZero().toString()

        tvReviewCount.text = profileInfo.reviews?.count.orZero().toString()

        // The userProfile observer also sets this visibility, so whichever runs last decides; if
        // userProfile has no value yet, subscriber is not true and the layout shows on the own
        // profile.
        layoutPremiumStatus.visibility =
            if (isMyProfile && profileViewModel.userProfile.value?.user?.subscriber != true) View.VISIBLE else View.GONE

        textViewProfileBuyPremium.onClick {
            profileViewModel.tradeListButtonClicked()
        }

        // The save result comes back through onApplyStatusResult, which leaves edit mode on
        // success.
        textViewProfileStatusSave.onClick {
            profileViewModel.saveStatus(editTextProfileStatus.text.toString())
        }

        textViewProfileStatusEdit.onClick {
            profileViewModel.editStatusClicked()
        }

        // A null isFriend counts as not a friend.
        applyFriendButton(profileInfo.isFriend == true)
    }

    // Configures both skin lists, the button handlers and the retry actions; it must run before
    // observeViewModel, whose observers use the adapters and scroll listener set up here.
    fun setupViews() {

        setupCollapsingToolbar(appBarLayout, collapsingToolbarLayout, true)

        with(recyclerViewProfileSkins) {

            layoutManager = GridLayoutManager(this@ProfileActivity, 2)

            with(tradeSkinAdapter) {
                // Skins can be checked and clicked only on someone else's profile, so the viewer's
                // own grid cannot build a trade selection.
                setCheckable(!userSteamID)
                setClickable(!userSteamID)

                setOnInfoClickListener { skin ->
                    profileViewModel.skinLongClicked(skin)
                }
                setOnItemClickListener { skin: SkinCheckWrapper ->
                    profileViewModel.skinChecked(skin)
                }
            }
            // The column count passed to the spacing decoration must match the grid's span of 2.
            addItemDecoration(
                GridSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.smallest_padding),
                    2
                )
            )
            adapter = tradeSkinAdapter
        }
        // The cast works because GridLayoutManager extends LinearLayoutManager; switching the grid
        // to another layout manager type would make it throw.
        scrollListener.setLayoutManager(recyclerViewProfileSkins.layoutManager as LinearLayoutManager)

        recyclerViewProfileSkins.addOnScrollListener(scrollListener)

        val bottomSheetTradeBehavior = BottomSheetBehavior.from(bottomSheetTrade)
        bottomSheetTradeBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        with(recyclerViewProfileSkinsBottomSheet) {
            // A horizontal strip of the selected skins, kept in step with the grid checks by the
            // onSkinNewClicked and onSkinNewUnCheck observers.
            layoutManager = LinearLayoutManager(
                this@ProfileActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            with(bottomSheetSkinAdapter) {
                // TradeSkinAdapter fires the item listener from the skin's info button and the info
                // listener from the unselect button.
                setItemClickListener {
                    profileViewModel.skinLongClicked(it)
                }
                // The unselect button unchecks the skin in two places. The view model gets an
                // unchecked wrapper, and the grid adapter clears the same skin's check mark.
                setInfoClickListener {
                    profileViewModel.skinChecked(SkinCheckWrapper(it, false))
                    tradeSkinAdapter.uncheckSkin(it)
                }
            }
            adapter = bottomSheetSkinAdapter
        }

        buttonViewFriends.setOnClickListener(::onFriendsButtonClick)
        viewStatus.setOnClickListener(::onPremiumButtonClick)
        buttonBalance.setOnClickListener(::onSettingsButtonClick)
        buttonPremium.setOnClickListener(::onTradeListButtonClick)
        buttonWrite.onClick {
            profileViewModel.writeButtonClicked(steamId)
        }
        buttonTrade.setOnClickListener(::onTradeButtonClick)
        buttonBalance2.setOnClickListener(::onBalanceButtonClick)
        buttonStatistic.setOnClickListener(::onStatisticButtonClick)
        buttonAddCoins.setOnClickListener(::onAddCoinsButtonClick)
        buttonSaveStatus.setOnClickListener(::onSaveStatusClick)

        // Opens the rating screen directly with the loaded profile; before a successful load the
        // tap does nothing.
        layoutProfileRating.onClick {
            profileViewModel.profile.value?.dataOrNull()?.let {
                startActivity(RatingActivity.createIntent(this, it))
            }
        }

        // The full-screen retry refetches the whole profile, while the skins retry uses
        // reloadProfile and refetches only skins when the profile is already present.
        sfvFullProfileContent.setRetryMethod {
            profileViewModel.loadProfile(steamId)
        }
        stateViewFlipperProfileSkins.setRetryMethod {
            reloadProfile()
        }
    }

    // Subscribes every view-model stream to the views and navigation, then issues the first
    // profile load last, so all observers are attached before any result arrives.
    fun observeViewModel() {
        with(profileViewModel) {
            // On success it binds the header and restarts skin paging with the same steps as
            // reloadProfile's loaded branch; the state view reflects every result, including
            // loading and error.
            observe(profile) { resource ->
                if (resource is Resource.Success) {
                    bindProfileInfo(resource.data)
                    tradeSkinAdapter.clearItems()
                    scrollListener.reset()
                    profileViewModel.loadSkins(
                        profileViewModel.currentFilterType(),
                        profileViewModel.searchQuery.value?.peekContent(),
                        steamId
                    )
                }
                sfvFullProfileContent.setStateFromResult(resource)
            }
            // Updates balance, premium button and subscription views from userProfile. With a
            // subscription expiration present, the premium status shows that date in dd.MM.yyyy
            // form and the button uses the plain background; otherwise it shows the generic
            // premium text.
            observe(userProfile) {
                val isMyProfile = userSteamID
                textViewProfileBalance.text = it?.user?.coinCount.toString()
                buttonPremium.background = ContextCompat.getDrawable(
                    this@ProfileActivity, if (it?.user?.subExpiration != null)
                        R.drawable.bg_profile_button else R.drawable.bg_profile_button_premium
                )
                textViewPremiumStatus.text =
                    if (it?.user?.subExpiration != null) formatDate(
                        it.user?.subExpiration,
                        "dd.MM.yyyy"
                    )
                    else getString(R.string.common_premium)
                textViewPremium.text =
                    if (it?.user?.subExpiration != null) getString(R.string.common_premium)
                    else getString(R.string.common_get_premium)
                textViewProfileStatus.text = it?.user?.statusMessage
                profileAvatar.setSubscribe(it?.user?.subscriber)
                layoutPremiumStatus.visibility =
                    if (isMyProfile && it?.user?.subscriber != true) View.VISIBLE else View.GONE
                // Hidden only on the own profile without a subscription
                layoutViewStatus.visibility =
                    if (isMyProfile && it?.user?.subscriber != true) View.GONE else View.VISIBLE
            }
            // On success the page is appended and the scroll listener is told the page finished,
            // so it can request the next one; the empty text replaces the grid when nothing was
            // appended at all. Loading and error states show in the flipper only while the grid is
            // empty, so a failed later page keeps the already listed skins visible.
            observe(profileAllSkins) {
                it.handle { it2: Resource<List<SkinCheckWrapper>> ->
                    if (it2 is Resource.Success) {
                        stateViewFlipperProfileSkins.showData()
                        tradeSkinAdapter.addItems(it2.data)
                        scrollListener.onPageLoaded()
                        if (tradeSkinAdapter.isEmpty()) {
                            recyclerViewProfileSkins.visibility = View.GONE
                            textEmptyText.visibility = View.VISIBLE
                        } else {
                            recyclerViewProfileSkins.visibility = View.VISIBLE
                            textEmptyText.visibility = View.GONE
                        }
                    } else if (it2 is Resource.Loading) {
                        if (tradeSkinAdapter.isEmpty()) {
                            stateViewFlipperProfileSkins.showLoading()
                        }
                    } else if (it2 is Resource.Error) {
                        if (tradeSkinAdapter.isEmpty()) {
                            stateViewFlipperProfileSkins.setStateError(null)
                        }
                    }
                }
            }
            // The selected count drives the sheet, and the cost text is read from the view model
            // at the same moment so both figures match.
            observe(profileUserSkinsCount) { pair ->
                val userSkinsString = profileViewModel.selectedSkinsCost().toString()
                updateSkinsSheet(
                    pair,
                    userSkinsString,
                    textViewSkinsCosts,
                    textViewSkinsSum,
                    bottomSheetTrade,
                    recyclerViewProfileSkins
                )
            }
            // On success opens the chat with the returned data; the progress overlay follows every
            // state of the request.
            observe(onSendMessageResult) { resource ->
                if (resource is Resource.Success) {
                    startActivity(ChatActivity.createIntent(this@ProfileActivity, resource.data))
                }
                showProgress(layoutProgress, resource)
            }
            // On success the button flips to the friend state locally, without reloading the
            // profile.
            observe(onAddFriendResult) { resource1 ->
                if (resource1 is Resource.Success) {
                    val name = resource1.data
                    applyFriendButton(true)
                }
                showProgress(layoutProgress, resource1)
            }
            observe(onRemoveFriendResult) { resource2: Resource<String> ->
                if (resource2 is Resource.Success) {
                    val name = resource2.data
                    applyFriendButton(false)
                }
                showProgress(layoutProgress, resource2)
            }
            // On success it hides the keyboard, logs the change, returns from edit to view mode
            // and shows the new status or the empty hint; on error it shows the error message as a
            // toast.
            observe(onApplyStatusResult) { resource3: Resource<String> ->
                showProgress(layoutProgress, resource3)
                if (resource3 !is Resource.Loading && resource3 is Resource.Success) {
                    val status = resource3.data
                    KeyboardUtils.hideKeyboard(this@ProfileActivity)
                    analytics.logStatusChanged(AnalyticsScreen.PROFILE)
                    layoutEditStatus.visibility = View.GONE
                    layoutViewStatus.visibility = View.VISIBLE
                    textViewProfileStatus.text = status
                    textViewProfileStatus.visibility =
                        if (status.isNullOrEmpty()) View.GONE else View.VISIBLE
                    textViewProfileEmptyStatus.visibility =
                        if (status.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                if (resource3 !is Resource.Loading && resource3 is Resource.Error) {
                    this@ProfileActivity.showToast(resource3.error.message)
                }
            }
            observe(onBackPressed) {
                it.handleFlag {
                    finish()
                }
            }
            // Request code 15 must match the check in onActivityResult, which reads the returned
            // profile.
            observe(onSettingsButtonClicked) {
                it.handleFlag {
                    profileViewModel.profile.value?.dataOrNull()?.let {
                        // The result comes back in onActivityResult
                        startActivityForResult(SettingsActivity.createIntent(this@ProfileActivity, it), 15)
                    }
                }
            }
            observe(onPremiumButtonClicked) {
                it.handleFlag {
                    val bought = profileViewModel.userProfile.value?.user?.subsHistory?.hasBeenSub() == true
                    analytics.logPremiumOpened(AnalyticsScreen.PEOPLE, bought)
                    val isPremiumBought =
                        profileViewModel.userProfile.value?.user?.subsHistory?.hasBeenSub() == true
                    startActivity(
                        this@ProfileActivity.createPremiumIntent(
                            AnalyticsScreen.PROFILE,
                            isPremiumBought
                        )
                    )
                }
            }
            // Logs the event before opening the add-coins screen.
            observe(onAddCoinsButtonClicked) {
                it.handleFlag {
                    analytics.logAddCoinsOpened(AnalyticsScreen.PROFILE)
                    startActivity(AddCoinsActivity.createIntent(this@ProfileActivity))
                }
            }
            observe(onFriendsButtonClicked) {
                it.handle { name: String ->
                    analytics.logFriendsOpened()
                    startActivity(FriendsActivity.createIntent(this@ProfileActivity, name))
                }
            }
            // Passes whether the received steam id is the viewer's own to the take-items screen.
            observe(onTradeListButtonClicked) {
                it.handle { steamID: String ->
                    startActivity(
                        TakeItemsActivity.createIntent(
                            this@ProfileActivity,
                            steamID,
                            isMyProfile = profileViewModel.isOwnProfile(steamID)
                        )
                    )
                }
            }
            // Opens the skin details only when both the owner's steam id and the asset id are
            // present; otherwise the event is ignored.
            observe(onSkinClicked) {
                it.handle {
                    val userId = it.userSteamId
                    val assetId = it.assetid
                    if (userId != null && assetId != null) {
                        startActivity(
                            SkinInfoActivity.createIntentForAsset(
                                this@ProfileActivity,
                                userId,
                                assetId,
                                Screen.PROFILE
                            )
                        )
                    }
                }
            }
            // Mirrors each grid check in the bottom sheet: a checked skin is added, an unchecked
            // one removed.
            observe(onSkinNewClicked) {
                it.handle {
                    if (it.isChecked) {
                        bottomSheetSkinAdapter.addSkin(it.skin)
                    } else {
                        bottomSheetSkinAdapter.removeSkin(it.skin)
                    }
                }
            }
            // Empties the sheet's skin list in one step whenever this event fires.
            observe(onSkinNewUnCheck) {
                bottomSheetSkinAdapter.clearSkins()
            }
            // Opens the filter sheet for the clicked filter, preset with that filter's current
            // selection from the view model.
            observe(onFilterClicked) {
                it.handle {
                    FiltersFragment.newInstance(
                        FilterMode.ALL,
                        it,
                        profileViewModel.filterSelection(it)
                    ).show(supportFragmentManager, "javaClass")
                }
            }
            // Sets the filter type when the selection carries one, applies the whole selection,
            // then reloads so the skins are fetched again from the first page under the new
            // filter.
            observe(filterViewModel.selection) { t: FilterWrapper ->
                val filterType = t.filterType
                filterType?.let {
                    profileViewModel.selectFilterType(filterType)
                }
                profileViewModel.applyFilter(t)
                reloadProfile()
            }
            // Success opens the give-items screen for this profile once per pending flag; an error
            // shows a toast and loading does nothing.
            observe(onShowTradeFragment) { resource ->
                if (resource is Resource.Success) {
                    resource.data.handleFlag {
                        startActivity(
                            GiveItemsActivity.createIntent(
                                this@ProfileActivity,
                                this@ProfileActivity.steamId,
                                null
                            )
                        )
                    }
                } else if (resource is Resource.Error) {
                    this@ProfileActivity.showToast(resource.error.message)
                }
            }
            observe(onPropertyBalanceButtonClicked) {
                it.handle {
                    StatisticDialog.newInstance(it).show(supportFragmentManager, "javaClass")
                }
            }
            // Switches the status area into edit mode by showing the edit layout and hiding the
            // view layout.
            observe(onChatButtonClicked) {
                it.handleFlag {
                    layoutEditStatus.visibility = View.VISIBLE
                    layoutViewStatus.visibility = View.GONE
                }
            }
            // The first profile load; its success restarts skin paging through the profile
            // observer above.
            profileViewModel.loadProfile(steamId)
        }
    }

    // Handles only the settings result (request 15) with RESULT_OK, passing the returned
    // blackListed flag to the view model; missing data passes null. Every other result goes to the
    // superclass.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
            val profileInfo = data?.getParcelableExtra<ProfileInfo>("com.evvadex.skinswipe.extras.profile_info")
            profileViewModel.updateBlackListed(profileInfo?.blackListed)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Order matters: the layout is set before any view is touched, steamId is read before the
    // views and observers use it, and setupViews runs before observeViewModel.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile)

        intent?.run {
            // If the extra is missing, steamId stays uninitialized and its first read throws
            // UninitializedPropertyAccessException.
            getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let {
                steamId = it
            }
        }

        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the activity.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        val filter = IntentFilter("com.evvadex.skinswipe.actions.refresh_premium")
        registerNotExportedReceiver(refreshReceiver, filter)

        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(refreshReceiver)
    }
}
