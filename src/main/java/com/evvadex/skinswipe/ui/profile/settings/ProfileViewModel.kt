package com.evvadex.skinswipe.ui.profile.settings

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.evvadex.skinswipe.data.model.PromoCode
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.remote.requestparam.PromoCodeRequest
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.domain.UserService
import com.evvadex.skinswipe.model.Result
import com.evvadex.skinswipe.model.user.Token
import com.evvadex.skinswipe.util.clearCookies
import com.evvadex.skinswipe.util.clearPreferences
import com.evvadex.skinswipe.util.deleteFireBaseToken
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import com.evvadex.skinswipe.model.user.Profile as StoredProfile

/**
 * The "more" menu of a profile (SettingsActivity): for another user block/unblock, report and
 * share; for the own profile the blacklist, inventory update, promo codes, invitations,
 * notifications, information, FAQ and sign-out.
 */
class ProfileViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val userService: UserService,
    private val storage: DatabaseStorage
) : BaseViewModel() {

    /** Who a report is about. */
    class Report(val name: String)

    private val profileData = MutableLiveData<Profile?>()
    private val logoutResult = MutableLiveData<Resource<Unit>>()
    private val promoCodeResult = MutableLiveData<Resource<PromoCode>>()
    private val blacklistResult = MutableLiveData<Resource<String>>()
    private val updateInventoryResult = MutableLiveData<Resource<Unit>>()
    private val showAddToBlacklist = MutableLiveData<Event<ProfileInfo>>()
    private val showReport = MutableLiveData<Event<Report>>()
    private val shareProfile = MutableLiveData<Event<String>>()
    private val addToBlacklist = MutableLiveData<Event<String>>()
    private val openBlacklist = MutableLiveData<Event<Unit>>()
    private val hideKeyboard = MutableLiveData<Event<Unit>>()
    private val showMyPromoCode = MutableLiveData<Event<Unit>>()
    private val showInputPromoCode = MutableLiveData<Event<Unit>>()
    private val promoCodeText = MutableLiveData<String>("")
    private val openInviteFriends = MutableLiveData<Event<String>>()
    private val close = MutableLiveData<Event<Unit>>()
    private val copyPromoCode = MutableLiveData<Event<String>>()
    private val sharePromoCode = MutableLiveData<Event<String>>()
    private val openInformation = MutableLiveData<Event<Unit>>()
    private val openNotifications = MutableLiveData<Event<Unit>>()
    private val openFaq = MutableLiveData<Event<Unit>>()
    private val showLogout = MutableLiveData<Event<Unit>>()

    init {
        loadProfile()
    }

    /** The signed-in user's account: invitation code, subscription, name, coins. */
    fun getProfile(): LiveData<Profile?> = profileData
    fun getLogoutResult(): LiveData<Resource<Unit>> = logoutResult
    fun getPromoCodeResult(): LiveData<Resource<PromoCode>> = promoCodeResult
    /** The steamId whose blacklist entry was added or removed. */
    fun getBlacklistResult(): LiveData<Resource<String>> = blacklistResult
    fun getUpdateInventoryResult(): LiveData<Resource<Unit>> = updateInventoryResult
    fun getShowAddToBlacklist(): LiveData<Event<ProfileInfo>> = showAddToBlacklist
    fun getShowReport(): LiveData<Event<Report>> = showReport
    fun getShareProfile(): LiveData<Event<String>> = shareProfile
    fun getAddToBlacklist(): LiveData<Event<String>> = addToBlacklist
    fun getOpenBlacklist(): LiveData<Event<Unit>> = openBlacklist
    fun getHideKeyboard(): LiveData<Event<Unit>> = hideKeyboard
    fun getShowMyPromoCode(): LiveData<Event<Unit>> = showMyPromoCode
    fun getShowInputPromoCode(): LiveData<Event<Unit>> = showInputPromoCode
    fun getPromoCodeText(): LiveData<String> = promoCodeText
    fun getOpenInviteFriends(): LiveData<Event<String>> = openInviteFriends
    fun getClose(): LiveData<Event<Unit>> = close
    fun getCopyPromoCode(): LiveData<Event<String>> = copyPromoCode
    fun getSharePromoCode(): LiveData<Event<String>> = sharePromoCode
    fun getOpenInformation(): LiveData<Event<Unit>> = openInformation
    fun getOpenNotifications(): LiveData<Event<Unit>> = openNotifications
    fun getOpenFaq(): LiveData<Event<Unit>> = openFaq
    fun getShowLogout(): LiveData<Event<Unit>> = showLogout

    private fun loadProfile(then: () -> Unit = {}) {
        subscribe(api.getProfile(true), { loaded: Profile -> profileData.value = loaded; then() },
            { _: Throwable -> profileData.value = null; then() })
    }

    fun isMyProfile(steamId: String?): Boolean = steamId != null && steamId == userService.steamId

    fun onBackClick() {
        close.value = Event(Unit)
    }

    /** Asks before blocking the user. */
    fun onBlockClick(profileInfo: ProfileInfo) {
        showAddToBlacklist.value = Event(profileInfo)
    }

    fun addToBlacklist(steamId: String) {
        changeBlacklist(steamId, api.addToBlackList(steamId))
    }

    fun removeFromBlacklist(steamId: String) {
        changeBlacklist(steamId, api.removeFromBlackList(steamId))
    }

    private fun changeBlacklist(steamId: String, request: Single<Result>) {
        blacklistResult.value = Resource.loading()
        subscribe(request.map { result ->
            if (result.status != "success") throw ErrorNetworkThrowable(null, result.message)
            steamId
        }, blacklistResult)
    }

    fun onComplainClick(steamId: String) {
        showReport.value = Event(Report(steamId))
    }

    fun onShareClick(steamId: String) {
        shareProfile.value = Event(steamId)
    }

    /** Asks the server to read the user's Steam inventory again. */
    fun updateInventory() {
        updateInventoryResult.value = Resource.loading()
        subscribe(api.updateItems(true).flatMapCompletable { it.convertToCompletable() }, updateInventoryResult)
    }

    fun onBlacklistClick() {
        openBlacklist.value = Event(Unit)
    }

    fun onInviteFriendsClick(code: String) {
        openInviteFriends.value = Event(code)
    }

    fun onShowMyPromoCodeClick() {
        showMyPromoCode.value = Event(Unit)
    }

    fun onShowInputPromoCodeClick() {
        showInputPromoCode.value = Event(Unit)
    }

    fun onPromoCodeChanged(text: String) {
        promoCodeText.value = text.trim()
    }

    /** Activates a promo code; a success reloads the account (coins or premium it gave) before it is posted. */
    fun activatePromoCode(code: String) {
        hideKeyboard.value = Event(Unit)
        promoCodeResult.value = Resource.loading()
        subscribe(api.activatePromoCode(PromoCodeRequest(code.trim())).map { response ->
            if (!response.isSuccess()) {
                throw ErrorNetworkThrowable(response.errorCode ?: response.code ?: 0, response.status.toString())
            }
            PromoCode(response.coins, response.codeType, response.errorCode)
        }, { promoCode: PromoCode ->
            loadProfile { promoCodeResult.value = Resource.success(promoCode) }
        }, { error: Throwable -> promoCodeResult.value = Resource.error(error) })
    }

    fun onShareMyPromoCodeClick(code: String) {
        sharePromoCode.value = Event(code)
    }

    fun onCopyMyPromoCodeClick(code: String) {
        copyPromoCode.value = Event(code)
    }

    fun onNotificationsClick() {
        openNotifications.value = Event(Unit)
    }

    fun onInformationClick() {
        openInformation.value = Event(Unit)
    }

    fun onFaqClick() {
        openFaq.value = Event(Unit)
    }

    /** Asks before signing out. */
    fun onSignOutClick() {
        showLogout.value = Event(Unit)
    }

    /** Signs out on this device: the socket, the stored session and profile, the cookies. */
    fun logout(context: Activity) {
        App.getSocket().disconnect()
        context.clearCookies(context)
        context.clearPreferences()
        context.deleteFireBaseToken()
        (Token.Companion).updateToken(Token())
        (StoredProfile.Companion).updateUser(StoredProfile())
        subscribe(Completable.fromAction { storage.clearAllTables() }, logoutResult)
    }
}
