/*
 * Displays a list of actions for one profile, passed in through the launching intent. The viewer's
 * own profile gets account actions: inventory update, blacklist, notifications, information, FAQ,
 * sign out and promo codes. Another user's profile gets block and complain instead. Every click is
 * forwarded to ProfileViewModel. bindObservers turns the view model's Resource results and
 * one-shot events into new activities, bottom sheets, dialogs, toasts and visibility changes. The
 * screen's own state is profileInfo, read in onCreate before bindProfileState and bindObservers
 * run; a successful blacklist change flips it and hands it back as the activity result.
 */
package com.evvadex.skinswipe.ui.profile.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.CodeType
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.evvadex.skinswipe.data.model.PromoCode
import com.evvadex.skinswipe.data.model.User
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.copyToClipboard
import com.evvadex.skinswipe.util.ShareIntentsKt.createShareTextIntent
import com.evvadex.skinswipe.util.KeyboardUtils
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.showToast
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.ui.blacklist.BlacklistActivity
import com.evvadex.skinswipe.ui.profile.inviteFriends.InviteFriendsActivity
import com.evvadex.skinswipe.ui.profile.settings.report.ReportDialog
import com.evvadex.skinswipe.ui.settings.faq.FaqActivity
import com.evvadex.skinswipe.ui.settings.information.InformationActivity
import com.evvadex.skinswipe.ui.settings.notifications.NotificationsSettingsActivity
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity as AuthAuctionsActivity
import com.evvadex.skinswipe.ui.support.SupportWebViewActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_settings.*
import kotlinx.android.synthetic.main.bottom_sheet_add_to_blacklist.avatarView
import kotlinx.android.synthetic.main.bottom_sheet_add_to_blacklist.buttonCancel
import kotlinx.android.synthetic.main.bottom_sheet_add_to_blacklist.buttonOkAdd
import kotlinx.android.synthetic.main.bottom_sheet_add_to_blacklist.textViewBlacklistText
import kotlinx.android.synthetic.main.bottom_sheet_add_to_blacklist.textViewBlacklistTitle
import kotlinx.android.synthetic.main.bottom_sheet_add_to_blacklist.textViewNickname
import kotlinx.android.synthetic.main.bottom_sheet_add_to_blacklist.textViewRegistration
import kotlinx.android.synthetic.main.bottom_sheet_logout.buttonLogout
import kotlinx.android.synthetic.main.bottom_sheet_logout.textViewLogoutTitle
import kotlinx.android.synthetic.main.bottom_sheet_update_inventory.buttonUpdateInventoryOkay

class SettingsActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, profileInfo: ProfileInfo): Intent {
            return Intent(context, SettingsActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.profile_info", profileInfo)
            }
        }
    }

    /**
     * viewModelFactory must already be injected when viewModel is first read, which happens at the
     * start of bindProfileState.
     */
    @Inject lateinit var viewModelFactory: MapViewModelFactory
    @Inject lateinit var analytics: Analytics
    private lateinit var profileInfo: ProfileInfo
    /**
     * Created on first use and scoped to this activity by ViewModelProvider, so every later read
     * returns the same ProfileViewModel instance.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        intent?.let {
            // The profile extra is required: if it is missing, profileInfo stays uninitialized and
            // its first read in bindProfileState throws UninitializedPropertyAccessException.
            it.getParcelableExtra<ProfileInfo>("com.evvadex.skinswipe.extras.profile_info")?.let {
                profileInfo = it
            }
        }
        // Runs before bindObservers: the loading state is switched on here and switched off only
        // once the profile LiveData emits to its observer.
        bindProfileState()
        bindObservers()
    }

    fun bindProfileState() {
        showLoading(true)
        // One ownership check chooses between two sets of controls. Own profile: block and
        // complain hidden, account actions and the code layout shown. Anyone else's profile: the
        // reverse.
        val myself = viewModel.isMyProfile(profileInfo.steamId)
        // A null blackListed counts as not blacklisted when choosing the block or unblock label.
        val blackListed = profileInfo.blackListed ?: false
        buttonProfileBlock.isVisible = !myself
        buttonProfileComplain.isVisible = !myself
        buttonProfileBlacklist.isVisible = myself
        buttonProfileUpdateInventory.isVisible = myself
        buttonNotifications.isVisible = myself
        buttonInformation.isVisible = myself
        buttonFaq.isVisible = myself
        buttonSignOut.isVisible = myself
        layoutCode.isVisible = myself
        textViewShare.text =
            if (myself) getString(R.string.profile_more_my_share) else getString(R.string.profile_more_share)
        textViewBlock.text =
            if (blackListed) getString(R.string.profile_more_unblock) else getString(R.string.profile_more_block)


        buttonBack.onClick {
            viewModel.onBackClick()
        }
        buttonProfileBlock.onClick {
            // Null or false sends the profile to onBlockClick, and only true removes it from the
            // blacklist. The chosen path's result comes back through the blacklist observer, which
            // updates this same flag.
            if (profileInfo.blackListed != true) viewModel.onBlockClick(profileInfo) else viewModel.removeFromBlacklist(profileInfo.steamId)
        }
        buttonProfileComplain.onClick {
            viewModel.onComplainClick(profileInfo.steamId)
        }
        buttonProfileShare.onClick {
            viewModel.onShareClick(profileInfo.steamId)
        }
        buttonProfileUpdateInventory.onClick {
            analytics.logUpdateInventory()
            viewModel.updateInventory()
        }
        buttonProfileBlacklist.onClick {
            viewModel.onBlacklistClick()
        }
        buttonProfileInviteFriends.onClick {
            // The invitation code is read from the profile's latest loaded value. If the profile
            // or its user has not loaded yet, or has no code, the click does nothing.
            viewModel.getProfile().value?.user?.myInvitationCode?.let { viewModel.onInviteFriendsClick(it) }
        }
        textViewShowMyPromoCode.onClick {
            viewModel.onShowMyPromoCodeClick()
        }
        textViewShowInputPromoCode.onClick {
            viewModel.onShowInputPromoCodeClick()
        }
        editTextEnterPromoCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModel.onPromoCodeChanged(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        buttonActivatePromoCode.onClick {
            // Activation reads the field directly instead of the view model's copy, so the code
            // sent is exactly what is on screen at click time.
            viewModel.activatePromoCode(editTextEnterPromoCode.text.toString())
        }
        buttonShareMyPromoCode.onClick {
            analytics.logInvitationCodeShared()
            viewModel.getProfile().value?.user?.myInvitationCode?.let { viewModel.onShareMyPromoCodeClick(it) }
        }
        buttonCopyMyPromoCode.onClick {
            // Copying logs the same analytics event as sharing, so both actions are counted
            // together.
            analytics.logInvitationCodeShared()
            viewModel.getProfile().value?.user?.myInvitationCode?.let { viewModel.onCopyMyPromoCodeClick(it) }
        }
        buttonNotifications.onClick {
            viewModel.onNotificationsClick()
        }
        buttonInformation.onClick {
            viewModel.onInformationClick()
        }
        buttonFaq.onClick {
            viewModel.onFaqClick()
        }
        buttonSignOut.onClick {
            viewModel.onSignOutClick()
        }
    }

    fun bindObservers() {
        // Loading and error states have no branch of their own here; they only drive the progress
        // overlay below. Success restarts the auth screen as a new task.
        observe(viewModel.getLogoutResult()) { result ->
            when (result) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                }
                is Resource.Success -> {
                    startActivity(
                        AuthAuctionsActivity.companion.intentFor(this).apply {
                            // NEW_TASK together with CLEAR_TASK throws away the whole existing
                            // back stack, so after sign-out, Back cannot return to any screen that
                            // was open before.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                    finish()
                }
                else -> {}
            }
            // Called after the when for every state, so the overlay follows loading, error and
            // success alike.
            showProgress(layoutProgress, result)
        }
        observe(viewModel.getPromoCodeResult()) { result ->
            when (result) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    showPromoError(result.throwable)
                }
                is Resource.Success -> {
                    analytics.logPromoCodeActivated()
                    // The user is taken from the profile's latest value and may be null;
                    // showPromoActivated only uses it for the coin balance.
                    showPromoActivated(result.data, viewModel.getProfile().value?.user)
                }
                else -> {}
            }
            showProgress(layoutProgress, result)
        }
        observe(viewModel.getBlacklistResult()) { result ->
            when (result) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                }
                is Resource.Success -> {
                    // Flips the flag in place. Example: true becomes false and false becomes true,
                    // but null stays null, so the label then shows block.
                    profileInfo.also { it.blackListed = it.blackListed?.let { bl -> !bl } }
                    textViewBlock.text =
                        if (profileInfo.blackListed == true)
                            getString(R.string.profile_more_unblock)
                        else getString(R.string.profile_more_block)
                    // Broadcasts that the blacklist changed, so any receiver listening for this
                    // action can refresh.
                    sendBroadcast(Intent("com.evvadex.skinswipe.actions.blacklist"))
                    // The updated profileInfo is set as the OK result on every successful change.
                    // A caller that started this screen for a result receives the latest flag when
                    // it finishes.
                    Intent().also {
                        it.putExtra("com.evvadex.skinswipe.extras.profile_info", profileInfo)
                        setResult(Activity.RESULT_OK, it)
                    }
                }
                else -> {}
            }
            showProgress(layoutProgress, result)
        }
        observe(viewModel.getShowAddToBlacklist()) { event ->
            event.consume { profileInfo ->
                showAddToBlacklistSheet(profileInfo)
            }
        }
        observe(viewModel.getShowReport()) { event ->
            event.consume { reportWrapper ->
                val isSubscriber = viewModel.getProfile().value?.user?.subscriber == true
                if (isSubscriber) {
                    ReportDialog.newInstance(reportWrapper.name).show(supportFragmentManager, "javaClass")
                } else {
                    val url = getString(R.string.support_url)
                    startActivity(SupportWebViewActivity.createIntent(this, url, reportWrapper.name))
                }
            }
        }
        observe(viewModel.getShareProfile()) { event ->
            event.consume {
                // Both branches format the same steamId; only the string resource differs between
                // the viewer's own profile and someone else's.
                val text = if (viewModel.isMyProfile(profileInfo.steamId)) {
                    getString(R.string.profile_info_share_my_profile_url, profileInfo.steamId)
                } else {
                    getString(
                        R.string.profile_info_share_profile_url,
                        profileInfo.steamId
                    )
                }
                startActivity(createShareTextIntent(text))
            }
        }
        // Turns the add-to-blacklist event into the actual request, whose outcome arrives through
        // the blacklist result observer above.
        observe(viewModel.getAddToBlacklist()) { event ->
            event.consume { steamId ->
                viewModel.addToBlacklist(steamId)
            }
        }
        observe(viewModel.getOpenBlacklist()) { event ->
            event.consumeNullable {
                startActivity(BlacklistActivity.createIntent(this))
            }
        }
        // A failed inventory update shows a toast; a successful one shows the confirmation sheet.
        observe(viewModel.getUpdateInventoryResult()) { result ->
            when (result) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    showToast()
                }
                is Resource.Success -> {
                    showUpdateInventorySheet()
                }
                else -> {}
            }
            showProgress(layoutProgress, result)
        }
        observe(viewModel.getHideKeyboard()) { event ->
            event.consumeNullable {
                KeyboardUtils.hideKeyboard(this)
            }
        }
        // This event and the next one switch between the code-entry layout and the own-code
        // layout, so exactly one of the two is visible after either fires.
        observe(viewModel.getShowMyPromoCode()) { event ->
            event.consumeNullable {
                layoutInputCode.isVisible = false
                layoutMyPromoCode.isVisible = true
            }
        }
        observe(viewModel.getShowInputPromoCode()) { event ->
            event.consumeNullable {
                layoutInputCode.isVisible = true
                layoutMyPromoCode.isVisible = false
            }
        }
        // An empty string disables the activate button; any non-empty text, even whitespace,
        // enables it.
        observe(viewModel.getPromoCodeText()) { promoCode ->
            buttonActivatePromoCode.isEnabled = promoCode.isNotEmpty()
        }
        observe(viewModel.getOpenInviteFriends()) { event ->
            event.consume { code ->
                startActivity(InviteFriendsActivity.createIntent(this, code))
            }
        }
        // Reached through onBackClick, so Back from the toolbar goes through the view model rather
        // than calling finish directly.
        observe(viewModel.getClose()) { event ->
            event.consumeNullable {
                finish()
            }
        }
        observe(viewModel.getCopyPromoCode()) { event ->
            event.consume { code ->
                showToast(getString(R.string.invite_friends_promo_code_copied))
                copyToClipboard(code, "PromoCode")
            }
        }
        observe(viewModel.getSharePromoCode()) { event ->
            event.consume { code ->
                startActivity(
                    createShareTextIntent(getString(R.string.invite_friends_share_my_promo_code, code))
                )
            }
        }
        observe(viewModel.getOpenInformation()) { event ->
            event.consumeNullable {
                startActivity(InformationActivity.createIntent(this))
            }
        }
        observe(viewModel.getOpenNotifications()) { event ->
            event.consumeNullable {
                startActivity(NotificationsSettingsActivity.createIntent(this))
            }
        }
        observe(viewModel.getOpenFaq()) { event ->
            event.consumeNullable {
                startActivity(FaqActivity.createIntent(this))
            }
        }
        observe(viewModel.getShowLogout()) { event ->
            event.consumeNullable {
                showLogoutSheet()
            }
        }
        // First emission clears the loading state. A null profile or user sets the code text to
        // null, which leaves the view empty.
        observe(viewModel.getProfile()) { profile ->
            showLoading(false)
            textViewInvitationCode.text = profile?.user?.myInvitationCode
        }
    }

    // Shown from the start until the signed-in account (promo codes, subscription) has loaded.
    private fun showLoading(show: Boolean) {
        setProgressVisible(layoutProgress, show)
    }

    /**
     * Inflated with rootView as parent only for layout parameters; attachToRoot is false, so the
     * view is added only by the bottom sheet.
     */
    private fun showAddToBlacklistSheet(profileInfo: ProfileInfo) {
        val sheetView =
            LayoutInflater.from(this).inflate(R.layout.bottom_sheet_add_to_blacklist, rootView, false)
        val sheet = BottomSheetHelper.createBottomSheet(this, sheetView)
        sheet.textViewBlacklistTitle.text = getString(R.string.blacklist_add_to_blacklist_title, profileInfo.name)
        sheet.textViewBlacklistText.text = getString(R.string.blacklist_add_to_blacklist_text, profileInfo.name)
        // A null allSkinsCount is shown as 0. The count picks the plural form and also fills the
        // format argument, e.g. 1 selects the singular entry with "1" inserted.
        sheet.textViewNickname.text = profileInfo.name
        (profileInfo.allSkinsCount ?: 0).let { count ->
            sheet.textViewRegistration.text =
                resources.getQuantityString(R.plurals.news_auction_created, count, count)
        }
        // Fills the avatar view from the profile's avatar field.
        sheet.avatarView.setImage(profileInfo.avatar)
        sheet.buttonCancel.setOnClickListener {
            sheet.dismiss()
        }
        // Confirming calls addToBlacklist directly; the request's outcome still reaches the
        // blacklist result observer.
        sheet.buttonOkAdd.setOnClickListener {
            viewModel.addToBlacklist(profileInfo.steamId)
            sheet.dismiss()
        }
        sheet.show()
    }

    private fun showUpdateInventorySheet() {
        // Unlike the blacklist sheet, this helper overload takes a layout id and inflates it
        // itself.
        val sheet = BottomSheetHelper.createBottomSheet(this, rootView, R.layout.bottom_sheet_update_inventory)
        sheet.buttonUpdateInventoryOkay.setOnClickListener {
            sheet.dismiss()
        }
        sheet.show()
    }

    /**
     * The description depends on the code type, and only a coin code inserts the coin amount.
     */
    private fun showPromoActivated(promoCode: PromoCode, user: User?) {
        val title = getString(R.string.more_promo_code_activated)
        val description = when (promoCode.codeType) {
            CodeType.SKIN -> getString(R.string.more_promo_code_activated_skin)
            CodeType.PREMIUM -> getString(R.string.more_promo_code_activated_premium)
            CodeType.COINS -> getString(R.string.more_promo_code_activated_coins, promoCode.coins)
            else -> getString(R.string.more_promo_code_activated_default)
        }
        // A balance is passed only for coin codes; other types pass null. A coin code also gets
        // null when the user has not loaded.
        val balance = if (promoCode.codeType == CodeType.COINS) user?.fireCoins else null
        // Skipped while the activity is finishing, so no sheet is attached to a window that is
        // being torn down.
        if (!isFinishing) {
            BottomSheetHelper.showPromoCodeSheet(this, rootView, promoCode.codeType, title, description, balance)
        }
    }

    /**
     * Network errors carrying a code get a mapped message in an error sheet; any other throwable
     * only shows its message as a toast.
     */
    private fun showPromoError(throwable: Throwable) {
        when (throwable) {
            is ErrorNetworkThrowable -> {
                // Each listed code gets its own resource, while 3, 4 and 5 share one message. Any
                // other value, e.g. 7, falls through to the default message.
                val errorMessage = when (throwable.code) {
                    1 -> resources.getString(R.string.error_promo_code_1)
                    2 -> resources.getString(R.string.error_promo_code_2)
                    3, 4, 5 -> resources.getString(R.string.error_promo_code_3)
                    6 -> resources.getString(R.string.error_promo_code_4)
                    10 -> resources.getString(R.string.error_promo_code_5)
                    12 -> resources.getString(R.string.error_promo_code_6)
                    else -> resources.getString(R.string.error_promo_code_default)
                }
                // The same finishing check as for the success sheet.
                if (!isFinishing) {
                    BottomSheetHelper.showErrorSheet(
                        this,
                        rootView,
                        getString(R.string.common_default_error),
                        errorMessage
                    )
                }
            }
            else -> showToast(throwable.message)
        }
    }

    private fun showLogoutSheet() {
        val sheet = BottomSheetHelper.createBottomSheet(this, rootView, R.layout.bottom_sheet_logout)
        // The name comes from the profile's latest value and is formatted into the title.
        val name = viewModel.getProfile().value?.user?.name
        sheet.textViewLogoutTitle.text =
            getString(R.string.settings_logout_user, name)
        sheet.buttonLogout.setOnClickListener {
            // Logout runs in the view model; its result reaches the logout observer, which
            // restarts the auth screen on success.
            viewModel.logout(context = this)
            sheet.dismiss()
        }
        // buttonCancel of this sheet is a button, not the blacklist sheet's text view.
        sheet.findViewById<View>(R.id.buttonCancel)!!.setOnClickListener {
            sheet.dismiss()
        }
        sheet.show()
    }
}
