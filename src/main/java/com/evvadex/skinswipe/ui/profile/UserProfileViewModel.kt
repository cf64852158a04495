package com.evvadex.skinswipe.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.evvadex.skinswipe.data.model.Statistic
import com.evvadex.skinswipe.data.remote.requestparam.StatusRequest
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.domain.ChatInteractor
import com.evvadex.skinswipe.domain.CreateSuperTradeInteractor
import com.evvadex.skinswipe.domain.CreateTradeInteractor
import com.evvadex.skinswipe.domain.IntersectionInteractor
import com.evvadex.skinswipe.domain.UserService
import com.evvadex.skinswipe.filters2.Filter
import com.evvadex.skinswipe.filters2.FilterWrapper
import com.evvadex.skinswipe.filters2.GameType
import com.evvadex.skinswipe.model.Result
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.repository3.FriendsApi
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.util.PriceCalculator
import javax.inject.Inject

/**
 * The profile screen (ProfileActivity): a user's profile and skins (paged, filtered), the skins
 * picked for a trade, the friend, status and chat actions, and the navigation of its buttons.
 */
class UserProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userService: UserService,
    private val chatInteractor: ChatInteractor,
    private val skinsInteractor: CreateSuperTradeInteractor,
    private val tradeInteractor: CreateTradeInteractor,
    private val intersectionInteractor: IntersectionInteractor,
    private val api: SkinSwipeApi
) : BaseViewModel() {

    companion object {
        const val SKINS_PAGE_SIZE = 20
    }

    private val friendsApi = FriendsApi()

    private var steamId: String? = null
    private var filterType: GameType = GameType.ALL
    private var appliedFilters: FilterWrapper? = null
    private val selectedSkins = mutableListOf<Skin>()

    private val profileData = MutableLiveData<Resource<ProfileInfo>>()
    private val userProfileData = MutableLiveData<Profile?>()
    private val searchQueryData = MutableLiveData<Event<String?>>()
    private val allSkinsData = MutableLiveData<Event<Resource<List<SkinCheckWrapper>>>>()
    private val selectedCountData = MutableLiveData<Int>()
    private val sendMessageData = MutableLiveData<Resource<String>>()
    private val addFriendData = MutableLiveData<Resource<String>>()
    private val removeFriendData = MutableLiveData<Resource<String>>()
    private val applyStatusData = MutableLiveData<Resource<String>>()
    private val backData = MutableLiveData<Event<Boolean>>()
    private val settingsData = MutableLiveData<Event<Boolean>>()
    private val premiumData = MutableLiveData<Event<Boolean>>()
    private val addCoinsData = MutableLiveData<Event<Boolean>>()
    private val friendsData = MutableLiveData<Event<String>>()
    private val tradeListData = MutableLiveData<Event<String>>()
    private val skinClickData = MutableLiveData<Event<Skin>>()
    private val skinCheckData = MutableLiveData<Event<SkinCheckWrapper>>()
    private val skinUncheckData = MutableLiveData<Unit>()
    private val filterClickData = MutableLiveData<Event<GameType?>>()
    private val showTradeData = MutableLiveData<Resource<Event<Boolean>>>()
    private val statisticData = MutableLiveData<Event<Statistic>>()
    private val editStatusData = MutableLiveData<Event<Boolean>>()

    val profile: LiveData<Resource<ProfileInfo>> = profileData
    /** The signed-in user's own account (balance, premium, status). */
    val userProfile: LiveData<Profile?> = userProfileData
    val searchQuery: LiveData<Event<String?>> = searchQueryData
    val profileAllSkins: LiveData<Event<Resource<List<SkinCheckWrapper>>>> = allSkinsData
    /** How many skins are picked for a trade. */
    val profileUserSkinsCount: LiveData<Int> = selectedCountData
    /** The chat room (as JSON) opened with the user. */
    val onSendMessageResult: LiveData<Resource<String>> = sendMessageData
    val onAddFriendResult: LiveData<Resource<String>> = addFriendData
    val onRemoveFriendResult: LiveData<Resource<String>> = removeFriendData
    /** The saved status text. */
    val onApplyStatusResult: LiveData<Resource<String>> = applyStatusData
    val onBackPressed: LiveData<Event<Boolean>> = backData
    val onSettingsButtonClicked: LiveData<Event<Boolean>> = settingsData
    val onPremiumButtonClicked: LiveData<Event<Boolean>> = premiumData
    val onAddCoinsButtonClicked: LiveData<Event<Boolean>> = addCoinsData
    /** The user whose friends to list. */
    val onFriendsButtonClicked: LiveData<Event<String>> = friendsData
    /** The user whose skins to trade for. */
    val onTradeListButtonClicked: LiveData<Event<String>> = tradeListData
    val onSkinClicked: LiveData<Event<Skin>> = skinClickData
    /** A skin picked or unpicked in the grid. */
    val onSkinNewClicked: LiveData<Event<SkinCheckWrapper>> = skinCheckData
    /** The picked skins were dropped (a new first page of skins). */
    val onSkinNewUnCheck: LiveData<Unit> = skinUncheckData
    val onFilterClicked: LiveData<Event<GameType?>> = filterClickData
    val onShowTradeFragment: LiveData<Resource<Event<Boolean>>> = showTradeData
    val onPropertyBalanceButtonClicked: LiveData<Event<Statistic>> = statisticData
    /** Opens the status editor. */
    val onChatButtonClicked: LiveData<Event<Boolean>> = editStatusData

    fun isOwnProfile(steamId: String?): Boolean = steamId != null && steamId == userService.steamId

    /** Loads the profile of [steamId], and the own account for the balance and premium header. */
    fun loadProfile(steamId: String) {
        this.steamId = steamId
        subscribe(profileRepository.getProfileInfo(steamId), profileData)
        subscribe(api.getProfile(true), { loaded: Profile -> userProfileData.value = loaded },
            { _: Throwable -> userProfileData.value = null })
    }

    fun currentFilterType(): GameType = filterType

    fun selectFilterType(type: GameType) {
        filterType = type
    }

    fun applyFilter(wrapper: FilterWrapper) {
        appliedFilters = wrapper
    }

    /** The filters applied for [type], for the filter sheet to start from. */
    fun filterSelection(type: GameType?): List<Filter>? =
        appliedFilters?.takeIf { it.filterType == type }?.filters?.let { ArrayList(it) }

    /** The first page of skins; the skins picked so far are dropped. */
    fun loadSkins(type: GameType?, query: String?, steamId: String) {
        selectedSkins.clear()
        selectedCountData.value = 0
        skinUncheckData.value = Unit
        loadSkinsPage(type, query, 0, steamId)
    }

    fun loadSkinsPage(type: GameType?, query: String?, page: Int, steamId: String) {
        val filters = FilterWrapper(type ?: GameType.ALL, appliedFilters?.filters.orEmpty())
        allSkinsData.value = Event(Resource.loading())
        subscribe(skinsInteractor.searchSkinsByOwner(steamId, page * SKINS_PAGE_SIZE, SKINS_PAGE_SIZE, filters, query),
            { skins: List<Skin> ->
                allSkinsData.value = Event(Resource.success(skins.map { SkinCheckWrapper(it, selectedSkins.contains(it)) }))
            },
            { error: Throwable -> allSkinsData.value = Event(Resource.error(error)) })
    }

    fun skinChecked(wrapper: SkinCheckWrapper) {
        if (wrapper.isChecked) {
            if (!selectedSkins.contains(wrapper.skin)) selectedSkins.add(wrapper.skin)
        } else {
            selectedSkins.remove(wrapper.skin)
        }
        skinCheckData.value = Event(wrapper)
        selectedCountData.value = selectedSkins.size
    }

    fun skinLongClicked(skin: Skin) {
        skinClickData.value = Event(skin)
    }

    /** The summed price of the picked skins, in dollars. */
    fun selectedSkinsCost(): Float = PriceCalculator.totalPrice(selectedSkins)

    fun addFriend(steamId: String) {
        addFriendData.value = Resource.loading()
        subscribe(friendsApi.addFriend(steamId).firstOrError().map { it.checked(steamId) },
            { id: String -> addFriendData.value = Resource.success(id) },
            { error: Throwable -> addFriendData.value = Resource.error(error) })
    }

    fun removeFriend(steamId: String) {
        removeFriendData.value = Resource.loading()
        subscribe(friendsApi.removeFriend(steamId).firstOrError().map { it.checked(steamId) },
            { id: String -> removeFriendData.value = Resource.success(id) },
            { error: Throwable -> removeFriendData.value = Resource.error(error) })
    }

    private fun Result.checked(value: String): String {
        if (status != "success") throw ErrorNetworkThrowable(null, message)
        return value
    }

    fun saveStatus(status: String) {
        applyStatusData.value = Resource.loading()
        subscribe(api.setStatus(StatusRequest(status)).map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            status
        }, { saved: String -> applyStatusData.value = Resource.success(saved) },
            { error: Throwable -> applyStatusData.value = Resource.error(error) })
    }

    /** The profile's blacklist flag as the settings screen left it. */
    fun updateBlackListed(blackListed: Boolean?) {
        val current = profileData.value?.dataOrNull ?: return
        current.blackListed = blackListed
    }

    /** Opens (or creates) the chat room with [steamId]. */
    fun writeButtonClicked(steamId: String) {
        sendMessageData.value = Resource.loading()
        subscribe(chatInteractor.getPartnerName(steamId), sendMessageData)
    }

    /**
     * A trade is offered from the other user's profile only, with or without a subscription: the skins
     * picked here are stored as the ones to take and the partner as the take step stores it, then the
     * own skins to give are picked.
     */
    fun tradeButtonClicked(steamId: String) {
        if (isOwnProfile(steamId)) {
            showTradeData.value = Resource.error(IllegalStateException("no trade with $steamId"))
            return
        }
        showTradeData.value = Resource.loading()
        subscribe(intersectionInteractor.getPartnerIntersection(steamId).doOnSuccess { intersectionInteractor.saveIntersection(it) }
            .ignoreElement().andThen(tradeInteractor.setTakenSkins(ArrayList(selectedSkins))),
            { _: Unit -> showTradeData.value = Resource.success(Event(true)) },
            { error: Throwable -> showTradeData.value = Resource.error(error) })
    }

    /** The balance opens the coin shop. */
    fun balanceButtonClicked(steamId: String) {
        if (isOwnProfile(steamId)) addCoinsData.value = Event(true)
    }

    fun statisticButtonClicked(statistic: Statistic) {
        statisticData.value = Event(statistic)
    }

    fun addCoinsButtonClicked() {
        addCoinsData.value = Event(true)
    }

    /** The header's close button. */
    fun saveStatusButtonClicked() {
        backData.value = Event(true)
    }

    fun friendsButtonClicked() {
        steamId?.let { friendsData.value = Event(it) }
    }

    fun premiumButtonClicked() {
        premiumData.value = Event(true)
    }

    fun settingsButtonClicked() {
        settingsData.value = Event(true)
    }

    fun tradeListButtonClicked() {
        steamId?.let { tradeListData.value = Event(it) }
    }

    fun editStatusClicked() {
        editStatusData.value = Event(true)
    }
}
