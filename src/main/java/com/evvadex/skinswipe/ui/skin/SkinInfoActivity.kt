/*
 * Shows the details of one skin and the actions a user can take on it: comments, likes, tradable
 * state, copying, sharing and market cart controls. It is started with either a parcelled Skin or
 * a steam id and asset id, plus the Screen it was opened from, and onCreate stores these in fields
 * before building the views. observeViewModel wires every view-model stream to the views and then
 * either loads the skin by asset id or hands over the parcelled skin. Each skin result rebinds the
 * header, settings, comments and market bar; for CS_GO items it also requests sticker and float
 * data, which adds rows to the settings list. Clicks go to the view model, and its one-shot events
 * come back to open other screens, share, copy or finish.
 */
package com.evvadex.skinswipe.ui.skin

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.AppId
import com.evvadex.skinswipe.model.Comment as SkinComment
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.SkinType
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.ShareIntentsKt.createShareIntentWithImage
import com.evvadex.skinswipe.util.ShareIntentsKt.createShareTextIntent
import com.evvadex.skinswipe.util.hideKeyboard
import com.evvadex.skinswipe.util.setHeight
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.setDrawables
import com.evvadex.skinswipe.util.showError
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.ui.skin.SkinCommentsAdapter as CommentsAdapter
import com.evvadex.skinswipe.ui.auction.AuctionException as EmptyCommentException
import com.evvadex.skinswipe.dialog.DisplayUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_skin_details.*

class SkinInfoActivity : BaseActivity() {

    companion object {
        /**
         * Builds a launch with the whole skin and no asset id, so onCreate passes the skin to
         * setSkin instead of loading it, and the retry action has nothing to reload.
         */
        fun createIntent(context: Context, skin: Skin, screen: Screen): Intent {
            val intent = Intent(context, SkinInfoActivity::class.java)
            intent.putExtra("com.evvadex.skinswipe.extras.skin", skin)
            intent.putExtra("com.evvadex.skinswipe.extras.screen", screen)
            return intent
        }

        /**
         * Builds a launch that makes onCreate load the skin by asset id; steamId may be null. The
         * extra keys must match the ones read in onCreate.
         */
        fun createIntentForAsset(context: Context, steamId: String?, assetId: String, screen: Screen): Intent {
            val intent = Intent(context, SkinInfoActivity::class.java)
            intent.putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
            intent.putExtra("com.evvadex.skinswipe.extras.asset_id", assetId)
            intent.putExtra("com.evvadex.skinswipe.extras.screen", screen)
            return intent
        }
    }

    // Read by the lazy viewModel, so it must be set before the first access, which is the
    // with(viewModel) block in observeViewModel.
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    // Turns a skin into the rows of the settings list; see submitSettings.
    @Inject
    lateinit var skinSettingsMapper: SkinSettingsMapper

    // Shows at most four comments (see updateComments) and receives the signed-in user's steam id
    // from the profile observer.
    @Inject
    lateinit var commentsAdapter: CommentsAdapter

    // Its rows are replaced on every skin result, then paint index and seed rows are appended when
    // sticker float data arrives.
    @Inject
    lateinit var skinInfoSettingsAdapter: SkinInfoSettingsAdapter

    @Inject
    lateinit var skinInfoStickersAdapter: SkinInfoStickersAdapter

    private val viewModel: SkinInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SkinInfoViewModel::class.java)
    }

    // Steam id from the launch intent, compared with the profile's steam id to decide whether the
    // item belongs to the signed-in user.
    private var steamId: String? = null
    // When non-null the skin is loaded through the view model; when null the parcelled skin is
    // used.
    private var assetId: String? = null
    private var skin: Skin? = null
    // Screen the activity was opened from; it decides the prices button, the market bar, like and
    // comment visibility, and the share text.
    private var screen: Screen? = null

    // The running storage-permission request of the share button.
    private var disposable: Disposable? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Navigator.REQUEST_COMMENTS with RESULT_OK carries the full comment list back from the
        // comments screen. Any other result goes to the base class.
        if (requestCode == Navigator.REQUEST_COMMENTS && resultCode == Activity.RESULT_OK) {
            // A null intent or a missing extra leaves the shown comments unchanged.
            intent?.getParcelableArrayListExtra<SkinComment>("com.evvadex.skinswipe.extras.comments")?.let { comments ->
                // The view model stores them in the shown skin and redraws the comments.
                viewModel.setComments(comments)
            }
        } else super.onActivityResult(requestCode, resultCode, intent)
    }

    // Extras must be read before setupViews and observeViewModel, because both read the steamId,
    // assetId, skin and screen fields.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skin_details)
        intent?.getParcelableExtra<Skin>("com.evvadex.skinswipe.extras.skin")?.let { skin = it }
        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let { steamId = it }
        intent?.getStringExtra("com.evvadex.skinswipe.extras.asset_id")?.let { assetId = it }
        // The extra is cast to Screen, so a value of another type would throw here.
        intent?.getSerializableExtra("com.evvadex.skinswipe.extras.screen")?.let { screen = it as Screen }

        // The event is logged only when a screen extra was passed, and it is always SKIN_INFO
        // whatever screen that was.
        screen?.let {
            analytics.logScreen(AnalyticsScreen.SKIN_INFO)
        }

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        setupCollapsingToolbar(appBarLayout, collapsingToolbarLayout, true)
        // Screen width drives the image height below, so the image scales with the device; a width
        // of 360 gives a height of 251.
        val screenWidth = DisplayUtils.INSTANCE.getScreenWidthDp(
            windowManager?.defaultDisplay,
            resources.displayMetrics.density
        )
        // The image block keeps a 360:251 proportion of the screen width
        layoutSkinImage.setHeight(screenWidth * 251 / 360)

        // Only a launch from MARKET_ITEMS hides the prices button; a null screen shows it.
        buttonSkinPrices.isVisible = screen != Screen.MARKET_ITEMS

        // Back goes through the view model, which answers on backEvent with onBackPressed.
        buttonBack.setOnClickListener {
            viewModel.onBackClick()
        }

        recyclerViewSkinSettings.layoutManager = LinearLayoutManager(this)
        recyclerViewSkinSettings.adapter = skinInfoSettingsAdapter

        recyclerViewSkinStickers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewSkinStickers.adapter = skinInfoStickersAdapter

        recyclerViewSkinComments.layoutManager = LinearLayoutManager(this)
        // Comment gestures are forwarded to the view model; the adapter only renders rows.
        commentsAdapter.apply {
            onLongClickListener = { comment ->
                viewModel.onCommentLongClick(comment)
            }
            onLikeClickListener = { comment ->
                viewModel.onCommentLikeClick(comment)
            }
            onDislikeClickListener = { comment ->
                viewModel.onCommentDislikeClick(comment)
            }
        }
        val divider = DividerItemDecoration(recyclerViewSkinComments.context, DividerItemDecoration.VERTICAL)
        // When the drawable is missing, the decoration keeps its default divider.
        ContextCompat.getDrawable(this, R.drawable.divider_comment)?.let { divider.setDrawable(it) }
        recyclerViewSkinComments.addItemDecoration(divider)
        recyclerViewSkinComments.adapter = commentsAdapter

        // The current text is sent with the launch asset id, which may be null; the keyboard is
        // hidden whatever the outcome. Errors come back through commentResult and the new field
        // text through commentTextResult.
        buttonSkinSendComment.onClick {
            viewModel.sendComment(assetId, editTextSkinComment.text.toString())
            editTextSkinComment.hideKeyboard()
        }

        buttonSkinPrices.onClick { viewModel.onPricesClick() }

        stateViewFlipper.setRetryMethod {
            // Retry needs the asset id, so a launch from a parcelled skin has nothing to reload.
            if (assetId != null) {
                viewModel.loadSkin(steamId, assetId, screen)
            }
        }
    }

    // Every observer is registered before the load at the end of this block starts, so no result
    // from that load is missed.
    private fun observeViewModel() {
        with(viewModel) {
            // The state flipper is updated for every result, so loading and error states show even
            // though only Success binds views.
            observe(skinResult) { result ->
                when (result) {
                    is Resource.Success -> {
                        val loadedSkin = result.data
                        // Reads the profile as it is at this moment; a null launch steam id always
                        // counts as not the current user.
                        val isCurrentUser = this@SkinInfoActivity.steamId != null
                                && this@SkinInfoActivity.steamId == profile.value?.user?.steamId
                        // Float, stickers and the sticker-float request apply only to CS_GO items.
                        if (loadedSkin.appId == AppId.CS_GO) {
                            updateFloat(loadedSkin)
                            bindStickers(loadedSkin)
                            // Float data is requested only when the skin has an action. The skin's
                            // own ids are used only when both launch ids are empty, which is the
                            // case for a parcelled-skin launch; otherwise the launch ids are used.
                            loadedSkin.action?.let { action ->
                                if (this@SkinInfoActivity.steamId.isNullOrEmpty() && this@SkinInfoActivity.assetId.isNullOrEmpty()) {
                                    loadStickersFloat(loadedSkin.steamId, loadedSkin.assetId, action)
                                } else loadStickersFloat(this@SkinInfoActivity.steamId, this@SkinInfoActivity.assetId, action)
                            }
                        }
                        bindSkin(isCurrentUser, loadedSkin)
                        // Replaces the whole settings list with the mapped rows for this skin.
                        submitSettings(loadedSkin)
                        // Passes the full list; updateComments itself keeps the first four.
                        updateComments(isCurrentUser, loadedSkin.comments)
                        bindMarketControls(loadedSkin)
                    }
                    else -> {}
                }
                stateViewFlipper.setStateFromResult(result)
            }
            // Adds sticker wear values to the sticker adapter and appends paint index and seed
            // rows to the current settings list; fields that are null add nothing.
            observe(stickersFloatResult) { result ->
                when (result) {
                    is Resource.Success -> {
                        with(result.data) {
                            itemInfo.stickers?.let { skinInfoStickersAdapter.setStickerFloats(it) }
                            itemInfo.paintIndex?.let {
                                skinInfoSettingsAdapter.addItem(
                                    SkinSetting(getString(R.string.skin_info_paint_index), it.toString())
                                )
                            }
                            itemInfo.paintSeed?.let {
                                skinInfoSettingsAdapter.addItem(
                                    SkinSetting(getString(R.string.skin_info_paint_seed), it.toString())
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
            observe(commentResult) { event ->
                event.handle { result ->
                    when (result) {
                        is Resource.Success -> {
                            // Here ownership comes from the view model's isCurrentUser check
                            // instead of the profile comparison used for skinResult.
                            updateComments(isCurrentUser(this@SkinInfoActivity.steamId), result.data.comments)
                        }
                        is Resource.Error -> {
                            // Routes through showError(Throwable) so an EmptyCommentException gets
                            // its own message.
                            showError(result.error)
                        }
                        else -> {}
                    }
                }
            }
            observe(commentTextResult) { event ->
                event.handle { result ->
                    when (result) {
                        is Resource.Success -> {
                            editTextSkinComment.setText(result.data)
                        }
                        else -> {}
                    }
                }
            }
            observe(skinUpdateResult) { event ->
                event.handle { result ->
                    when (result) {
                        is Resource.Success -> {
                            // Rebinds as the current user, which shows the tradable controls.
                            bindSkin(true, result.data)
                        }
                        else -> {}
                    }
                }
            }
            // Drives the tradable switch: on success it is set to the opposite of the returned
            // flag, and progress is shown over layoutProgress for every state.
            observe(blacklistResult) { result ->
                when (result) {
                    is Resource.Success -> {
                        switchSkinTradable.isChecked = !result.data
                    }
                    else -> {}
                }
                if (result !is Resource.Loading) {
                    when (result) {
                        is Resource.Error -> {
                            // Undoes the flip made in the tradable click handler of bindSkin, so
                            // the switch returns to its state before the request.
                            switchSkinTradable.isChecked = !switchSkinTradable.isChecked
                        }
                        else -> {}
                    }
                }
                showProgress(layoutProgress, result)
            }
            observe(finishEvent) { event ->
                event.handleIfTrue { finish() }
            }
            observe(copySkinEvent) { event ->
                event.handle { copiedSkin ->
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The skin name is used both as the clip label and as the copied text.
                    clipboard.setPrimaryClip(ClipData.newPlainText(copiedSkin.name, copiedSkin.name))
                }
            }
            observe(openProfileEvent) { event ->
                event.handle { userSteamId ->
                    Navigator.openOtherProfile(this@SkinInfoActivity, userSteamId)
                }
            }
            observe(steamLinkEvent) { event ->
                event.handle { link ->
                    Navigator.openLink(this@SkinInfoActivity, link)
                }
            }
            // Sharing first asks for storage permission; the answer picks image or text sharing.
            observe(shareSkinEvent) { event ->
                event.handle { sharedSkin ->
                    shareSkinWithStoragePermission(sharedSkin)
                }
            }
            observe(openCommentsEvent) { event ->
                event.handle {
                    Navigator.toCommentsListScreen(this@SkinInfoActivity, it)
                }
            }
            observe(backEvent) { event ->
                event.handleIfTrue { onBackPressed() }
            }
            observe(reloadEvent) { event ->
                event.handleIfTrue {
                    // Reloads with the launch values, so a launch without an asset id passes null.
                    loadSkin(this@SkinInfoActivity.steamId, this@SkinInfoActivity.assetId, this@SkinInfoActivity.screen)
                }
            }
            observe(subscriptionEvent) { event ->
                event.handleIfTrue {
                    SubscriptionScreen.show(this@SkinInfoActivity)
                }
            }
            observe(openTradeEvent) { event ->
                event.handle {
                    Navigator.openTrade(this@SkinInfoActivity, it)
                }
            }
            observe(pricesEvent) { event ->
                event.handle {
                    Navigator.openPrices(this@SkinInfoActivity, it)
                }
            }
            // The same button switches between add and remove text depending on whether the item
            // is in the cart.
            observe(cartCheck) { skinCheckWrapper ->
                buttonSkinMarketAdd.text = getString(
                    if (skinCheckWrapper.isChecked) R.string.skin_info_market_remove_from_cart
                    else R.string.skin_info_market_add_to_cart
                )
            }
            observe(openCartEvent) { event ->
                event.handleIfTrue {
                    Navigator.openCartScreen(this@SkinInfoActivity)
                }
            }
            // A withdraw also ends on the cart screen, like openCartEvent.
            observe(withdrawEvent) { event ->
                event.handle {
                    Navigator.openCartScreen(this@SkinInfoActivity)
                }
            }
            // On success the three item lists elsewhere in the app are told to refresh through
            // broadcasts, then this screen closes.
            observe(removeFromMarketResult) { result ->
                when (result) {
                    is Resource.Success -> {
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_bot_items"))
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_user_items"))
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_on_sale_items"))
                        finish()
                    }
                    is Resource.Error -> {
                        showError()
                    }
                    else -> {}
                }
                showProgress(layoutProgress, result)
            }
            // The market bar depends on the profile (own item, subscriber), so on MARKET_ITEMS it
            // is rebound with the last loaded skin whenever the profile changes; other screens
            // keep the bar from the last skin result.
            observe(profile) { currentProfile ->
                currentProfile?.user?.steamId?.let {
                    commentsAdapter.setUserSteamId(it)
                }
                if (this@SkinInfoActivity.screen == Screen.MARKET_ITEMS) {
                    skinResult.value?.dataOrNull?.let {
                        bindMarketControls(it)
                    }
                }
            }

            // The asset id decides between a network load and showing the parcelled skin.
            val currentAssetId = this@SkinInfoActivity.assetId
            if (currentAssetId != null) {
                loadSkin(this@SkinInfoActivity.steamId, currentAssetId, this@SkinInfoActivity.screen)
            } else {
                setSkin(this@SkinInfoActivity.skin)
            }
        }
    }

    // Disposing the pending permission request stops a late answer from starting a share after the
    // activity is gone.
    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    // EmptyCommentException gets the empty-comment message; every other error shows the generic
    // error.
    private fun showError(throwable: Throwable) {
        when (throwable) {
            is EmptyCommentException -> {
                showError(getString(R.string.skin_info_empty_comment))
            }
            else -> {
                showError()
            }
        }
    }

    // Any earlier request is disposed first, so only one answer can trigger a share. A grant
    // shares with an image; a denial or a failed request shares text only.
    private fun shareSkinWithStoragePermission(skin: Skin) {
        val rxPermissions = RxPermissions(this)
        disposable?.dispose()
        disposable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ isGranted ->
                shareSkinLink(skin, isGranted, screen)
            }, {
                shareSkinLink(skin, false, screen)
            })
    }

    // The title counts all comments while the list shows only the first four: ten comments give a
    // title of 10 and four rows. Null comments give a count of 0 and leave the adapter's items
    // unchanged.
    private fun updateComments(isCurrentUser: Boolean, comments: List<SkinComment>?) {
        textViewSkinCommentsTitle.text = getString(R.string.trade_comments_title, comments?.size ?: 0)
        commentsAdapter.setCurrentUser(isCurrentUser)
        comments?.take(4)?.let { commentsAdapter.setItems(it) }
    }

    private fun updateFloat(skin: Skin) {
        // The float block is shown only for a wear below 1.0.
        if (skin.paintWear != null && skin.paintWear < 1.0) {
            textViewSkinFloatTitle.visibility = View.VISIBLE
            textViewSkinFloat.visibility = View.VISIBLE
            layoutFloat.visibility = View.VISIBLE
            viewFloatPointer.visibility = View.VISIBLE

            textViewSkinFloat.text = skin.paintWear.toString()
            (viewFloatPointer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Wear is used directly as the horizontal bias, so 0.25 places the pointer a
                // quarter of the way along the bar.
                horizontalBias = skin.paintWear.toFloat()
                viewFloatPointer.layoutParams = this
            }
        } else {
            textViewSkinFloatTitle.visibility = View.GONE
            textViewSkinFloat.visibility = View.GONE
            layoutFloat.visibility = View.GONE
        }
    }

    // Called for each skin result and each skin update; click listeners are set again on every
    // call and replace the earlier ones.
    private fun bindSkin(isCurrentUser: Boolean, skin: Skin) {
        textViewSkinName.text = skin.name
        textViewSkinPrice.setPrice(skin.price?.price?.meanString)
        textViewSkinNameTag.isVisible = !skin.nameTag.isNullOrEmpty()
        textViewSkinNameTag.text = skin.nameTag

        imageViewSkin.loadSkinImage(skin)

        // The like button is hidden on market screens and shown when the screen is null.
        imageViewSkinLike.isVisible = this.screen?.isMarket() != true
        imageViewSkinLike.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (skin.didILikeThis) R.drawable.ic_like_on_large else R.drawable.ic_like_off_large
            )
        )

        textViewSkinTradable.isVisible = isCurrentUser
        layoutSwitchTradable.isVisible = isCurrentUser
        textViewSkinTradableInfo.isVisible = isCurrentUser
        // The second separator needs both ownership and an asset id.
        viewSecondSeparator.isVisible = isCurrentUser && skin.assetId != null
        switchSkinTradable.isChecked = skin.blackListed

        textViewSkinStatTrak.isVisible = skin.name?.contains("StatTrak") == true

        textViewSkinExterior.isVisible = skin.appId == AppId.CS_GO
        textViewSkinExterior.text = skin.exteriorMin

        // The comments section needs an asset id and a screen that is not a market screen.
        val isShouldBeShow = skin.assetId != null && this.screen?.isMarket() != true
        layoutSkinComment.isVisible = isShouldBeShow
        recyclerViewSkinComments.isVisible = isShouldBeShow
        viewThirdSeparator.isVisible = isShouldBeShow
        textViewSkinCommentsAll.isVisible = isShouldBeShow
        textViewSkinCommentsTitle.isVisible = isShouldBeShow
        viewCommentsSeparator.isVisible = isShouldBeShow

        // Only subscribers can toggle; the switch flips at once, before the request, and
        // blacklistResult confirms or reverts it. Non-subscribers get the premium prompt.
        layoutSwitchTradable.setOnClickListener {
            if (viewModel.profile.value?.user?.subscriber == true) {
                switchSkinTradable.isChecked = !switchSkinTradable.isChecked
                viewModel.setTradable(!switchSkinTradable.isChecked, skin.assetId)
            } else viewModel.onPremiumRequired()
        }

        // Copy shows for CS_GO items when the launch has both ids, or the skin itself has both
        // steam id and asset id.
        val isShowCopy = (skin.appId == AppId.CS_GO)
                && ((!steamId.isNullOrEmpty() && !assetId.isNullOrEmpty())
                || (!skin.steamId.isNullOrEmpty() && !skin.assetId.isNullOrEmpty()))
        imageViewSkinCopy.isVisible = isShowCopy
        if (skin.appId == AppId.CS_GO) {
            imageViewSkinCopy.setOnClickListener {
                viewModel.onCopyClick(skin)
            }
        }

        // Share depends only on the launch ids, so a parcelled-skin launch never shows it.
        imageViewSkinShare.isVisible = !steamId.isNullOrEmpty() && !assetId.isNullOrEmpty()

        imageViewSkinShare.setOnClickListener {
            viewModel.onShareClick(skin)
        }

        // A like needs an asset id; without one the tap does nothing.
        imageViewSkinLike.setOnClickListener {
            skin.assetId?.let { assetId ->
                viewModel.onLikeClick(assetId)
            }
        }

        textViewSkinCommentsAll.setOnClickListener {
            viewModel.onAllCommentsClick(skin)
        }

        textViewSkinSteamPrice.isVisible = !skin.steamLink.isNullOrEmpty()

        // The listener is only set when there is a link; otherwise the view is hidden.
        if (!skin.steamLink.isNullOrEmpty()) {
            textViewSkinSteamPrice.setOnClickListener {
                viewModel.onSteamLinkClick(skin.steamLink)
            }
        }
    }

    // The withdraw button is shown on four screens for virtual items without a trade ban.
    // MARKET_DETAIL gets only that button, because the bottom market bar below is limited to CART,
    // MARKET_ITEMS, MARKET_MY_ITEMS and SELL.
    private fun bindMarketControls(skin: Skin) {
        buttonSkinMarketWithdraw.isVisible = (screen == Screen.CART
                || screen == Screen.MARKET_ITEMS
                || screen == Screen.MARKET_MY_ITEMS
                || screen == Screen.MARKET_DETAIL
                ) && (skin.isVirtual && skin.tradeBan == null)
        buttonSkinMarketWithdraw.onClick {
            viewModel.onWithdrawClick(skin)
        }
        if (screen == Screen.CART
            || screen == Screen.MARKET_ITEMS
            || screen == Screen.MARKET_MY_ITEMS
            || screen == Screen.SELL
        ) {
            viewModel.checkInCart(skin)
            val isSubscriber = viewModel.profile.value?.user?.subscriber == true
            val userSteamId = viewModel.profile.value?.user?.steamId
            // The item counts as the user's own if any of its owner, steam or buyer ids equals the
            // profile's steam id.
            val isSelfMarketItem =
                skin.userSteamId == userSteamId
                        || skin.steamId == userSteamId
                        || skin.buyer == userSteamId
            val isSelfOverstockOrUnstable =
                isSelfMarketItem && (skin.overstock == true || skin.unstable == true)
            val marketConfig = viewModel.marketSettings

            textViewSkinSteamPrice.visibility = View.GONE

            layoutSkinMarketAdd.visibility = View.VISIBLE
            scrollViewSkin.clipToPadding = false
            // Padding is set after layout so the bar's height is known, letting the last content
            // scroll clear of the bar.
            layoutSkinMarketAdd.post {
                scrollViewSkin.setPadding(0, 0, 0, layoutSkinMarketAdd.height)
            }
            // On MARKET_MY_ITEMS a manual price, when set, wins over the mean price; other screens
            // always show the mean.
            textViewSkinMarketPrice.setPrice(
                if (screen == Screen.MARKET_MY_ITEMS) {
                    if (skin.price?.price?.manual != null) {
                        skin.price.price.manualString
                    } else skin.price?.price?.meanString
                } else skin.price?.price?.meanString
            )
            textViewSkinPrice.setPrice(
                if (screen == Screen.MARKET_MY_ITEMS) {
                    if (skin.price?.price?.manual != null) {
                        skin.price.price.manualString
                    } else skin.price?.price?.meanString
                } else skin.price?.price?.meanString
            )

            // Shows the subscriber price together with the market discount from the view model's
            // settings.
            textViewSkinPremiumPrice.text = getString(
                R.string.skin_info_with_premium,
                skin.price?.price?.subString,
                marketConfig?.discount
            )
            textViewSkinPricePercent.isVisible =
                !isSelfMarketItem && skin.price?.price?.percent != null
            textViewSkinPricePercent.text = getString(
                R.string.skin_info_percent_negative,
                formatPercent(skin.price?.price?.percent)
            )

            textViewSkinType.isVisible = !isSelfMarketItem
            textViewSkinType.setDrawables(
                if (skin.skinType == SkinType.BOT) R.drawable.ic_bot else R.drawable.ic_user
            )
            textViewSkinType.text = if (skin.skinType == SkinType.BOT) {
                getString(R.string.skin_info_bot_offer)
            } else getString(R.string.skin_info_user_offer)

            // Shown only to non-subscribers looking at someone else's bot offer opened from
            // MARKET_ITEMS.
            buttonPremium.isVisible =
                !isSelfMarketItem && !isSubscriber && (skin.skinType == SkinType.BOT && screen == Screen.MARKET_ITEMS)
            buttonPremium.onClick {
                analytics.logPremiumOpened(
                    AnalyticsScreen.SKIN_INFO_DISCOUNT,
                    viewModel.profile.value?.user?.subsHistory?.hasBeenSub() == true
                )
                viewModel.onPremiumClick()
            }
            val marketCfg = viewModel.marketSettings

            // An item counts as recent when it was created less than nonPremiumTimeout ms ago.
            // With 60000 and creation 30 s ago it is recent. A null timeout becomes 0, and a null
            // createdAt becomes 0 and so is never recent.
            val skinBlockValid = marketCfg?.nonPremiumTimeout ?: 0L
            val recently = (skin.createdAt?.time ?: 0L) > Date().time - skinBlockValid

            buttonSkinMarketAdd.run {
                // One of three item cases must hold: tradable and not the user's own overstock or
                // unstable item; the user's own virtual item that is neither overstock nor
                // unstable; or someone else's item that is not tradable. Then on MARKET_ITEMS a
                // recent item stays disabled, while on the other screens the button is enabled.
                isEnabled = when {
                    (skin.tradable == true && (!isSelfMarketItem || !isSelfOverstockOrUnstable)) ||
                            (skin.overstock != true
                                    && skin.unstable != true
                                    && isSelfMarketItem
                                    && skin.isVirtual) ||
                            (!isSelfMarketItem && skin.tradable != true) -> screen == Screen.MARKET_ITEMS && !recently || screen != Screen.MARKET_ITEMS
                    else -> false
                }
            }
            // Add and remove are exact opposites: remove shows for the user's own MARKET_ITEMS
            // listing or a manually priced MARKET_MY_ITEMS item, and add shows in every other
            // case.
            buttonSkinMarketAdd.isVisible =
                !(screen == Screen.MARKET_ITEMS && skin.steamId == userSteamId)
                        && (screen != Screen.MARKET_MY_ITEMS || skin.price?.manual != true)
            buttonSkinRemoveFromMarket.isVisible =
                (screen == Screen.MARKET_ITEMS && skin.steamId == userSteamId)
                        || (screen == Screen.MARKET_MY_ITEMS && skin.price?.manual == true)
            buttonSkinMarketAdd.onClick {
                viewModel.onCartClick(skin)
            }
            buttonSkinRemoveFromMarket.onClick {
                viewModel.removeFromMarket(skin)
            }
        } else {
            // Outside the market screens the bar is hidden and the scroll padding reset, undoing a
            // bind made while the bar was shown.
            layoutSkinMarketAdd.visibility = View.GONE
            scrollViewSkin.clipToPadding = true
            scrollViewSkin.setPadding(0, 0, 0, 0)
        }
    }

    // Replaces the whole list, dropping any paint rows appended earlier.
    private fun submitSettings(skin: Skin) {
        skinInfoSettingsAdapter.setItems(skinSettingsMapper.map(skin))
    }

    private fun bindStickers(skin: Skin) {
        // Needs non-empty name and picture lists of equal length; otherwise it returns and leaves
        // the sticker views as they were.
        if (skin.stickerNames.isNullOrEmpty() || skin.stickerPics.isNullOrEmpty() || skin.stickerNames.size != skin.stickerPics.size) return
        recyclerViewSkinStickers.visibility = View.VISIBLE
        textViewSkinStickers.visibility = View.VISIBLE
        val stickers: MutableList<StickerItem> = mutableListOf()
        // Without detailed stickers the names and pictures are paired by index, so three of each
        // give a count of 3 and three items. With detailed stickers their count and prices are
        // used instead.
        if (skin.stickers.isNullOrEmpty()) {
            textViewSkinStickers.text = getString(R.string.skin_info_stickers, skin.stickerNames.size)
            for (i in 0 until skin.stickerNames.size) {
                stickers.add(
                    StickerItem(
                        skin.stickerNames[i],
                        skin.stickerPics[i]
                    )
                )
            }
        } else {
            textViewSkinStickers.text = getString(R.string.skin_info_stickers, skin.stickers.size)
            for (i in 0 until skin.stickers.size) {
                stickers.add(
                    StickerItem(
                        skin.stickers[i].name,
                        skin.stickers[i].img,
                        price = skin.stickers[i].price
                    )
                )
            }
        }
        skinInfoStickersAdapter.setItems(stickers)
    }

    // MARKET_ITEMS always uses the market link text; other screens choose between the own-skin and
    // other-skin text. A true flag means storage permission was granted and the share includes an
    // image of rootView; false shares text only.
    private fun shareSkinLink(skin: Skin, ignoreStoragePermission: Boolean, screen: Screen?) {
        val shareText = if (screen != Screen.MARKET_ITEMS) {
            if (viewModel.isCurrentUser(steamId)) {
                getString(R.string.skin_info_share_my_skin_url, skin.userSteamId, skin.assetId)
            } else {
                getString(R.string.skin_info_share_skin_url, skin.userSteamId, skin.assetId)
            }
        } else {
            getString(R.string.skin_info_share_market_skin_url, skin.userSteamId, skin.assetId)
        }
        if (ignoreStoragePermission) {
            startActivity(createShareIntentWithImage(this, rootView, shareText))
        } else {
            startActivity(createShareTextIntent(shareText))
        }
    }
}
