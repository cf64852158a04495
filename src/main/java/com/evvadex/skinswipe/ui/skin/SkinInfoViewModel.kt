package com.evvadex.skinswipe.ui.skin

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.model.SettingsMarket
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.StickersFloat
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.domain.UserService
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.model.EType
import com.evvadex.skinswipe.model.LikeResult
import com.evvadex.skinswipe.repository3.FriendsApi
import com.evvadex.skinswipe.repository3.StickerRepository
import com.evvadex.skinswipe.repository3.UserRepository
import com.evvadex.skinswipe.ui.auction.AuctionException
import io.reactivex.Single
import javax.inject.Inject

/**
 * The skin screen: one skin of an inventory (or of the market) with its comments, likes, stickers,
 * the tradable switch of the owner and the market cart.
 */
class SkinInfoViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val userService: UserService,
    private val storage: DatabaseStorage
) : BaseViewModel() {

    private val socialApi = FriendsApi()
    private val userRepository = UserRepository()
    private val stickerRepository = StickerRepository()

    /** Whether the skin is in the market cart. */
    class CartCheck(val skin: Skin, val isChecked: Boolean)

    val skinResult = MutableLiveData<Resource<Skin>>()
    val stickersFloatResult = MutableLiveData<Resource<StickersFloat>>()
    val commentResult = MutableLiveData<Event<Resource<Skin>>>()
    val commentTextResult = MutableLiveData<Event<Resource<String>>>()
    val skinUpdateResult = MutableLiveData<Event<Resource<Skin>>>()
    val blacklistResult = MutableLiveData<Resource<Boolean>>()
    val finishEvent = MutableLiveData<Event<Boolean>>()
    val copySkinEvent = MutableLiveData<Event<Skin>>()
    val openProfileEvent = MutableLiveData<Event<String>>()
    val steamLinkEvent = MutableLiveData<Event<String>>()
    val shareSkinEvent = MutableLiveData<Event<Skin>>()
    val openCommentsEvent = MutableLiveData<Event<Skin>>()
    val backEvent = MutableLiveData<Event<Boolean>>()
    val reloadEvent = MutableLiveData<Event<Boolean>>()
    val subscriptionEvent = MutableLiveData<Event<Boolean>>()
    val openTradeEvent = MutableLiveData<Event<String>>()
    val pricesEvent = MutableLiveData<Event<Skin>>()
    val cartCheck = MutableLiveData<CartCheck>()
    val openCartEvent = MutableLiveData<Event<Boolean>>()
    val withdrawEvent = MutableLiveData<Event<Skin>>()
    val removeFromMarketResult = MutableLiveData<Resource<Unit>>()
    val profile = MutableLiveData<Profile?>()

    val marketSettings: SettingsMarket?
        get() = storage.getSettingsMarket()

    /**
     * Loads the skin; without a steam id the user's own inventory is asked. The user's profile
     * comes first, since the screen decides by it whether the skin is the user's own.
     */
    fun loadSkin(steamId: String?, assetId: String?, screen: Screen?) {
        if (assetId == null) return
        execute(
            loadProfile().flatMap { api.getSkinDetails(steamId ?: userService.steamId.orEmpty(), assetId) }.map { response ->
                if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
                response.result!!
            },
            skinResult
        )
    }

    /** The profile once per screen; the stored one when the server cannot be reached. */
    private fun loadProfile(): Single<Unit> =
        if (profile.value != null) Single.just(Unit)
        else api.getProfile(false)
            .map { profile.postValue(it) }
            .onErrorReturn { profile.postValue(storage.getProfile()) }

    /** Shows a skin handed over by the opening screen, without a request. */
    fun setSkin(skin: Skin?) {
        subscribe(loadProfile()) {
            skinResult.value = if (skin != null) Resource.success(skin) else Resource.error(ErrorNetworkThrowable(null, null))
        }
    }

    fun loadStickersFloat(steamId: String?, assetId: String?, action: String) {
        if (steamId == null || assetId == null) return
        execute(stickerRepository.getStickerFloats(steamId, assetId, action), stickersFloatResult)
    }

    fun isCurrentUser(steamId: String?): Boolean = steamId != null && steamId == userService.steamId

    fun onBackClick() {
        backEvent.value = Event(true)
    }

    /** A long press removes the comment (the user's own, or any on the own skin). */
    fun onCommentLongClick(comment: Comment) {
        val commentId = comment.id ?: return
        commentResult(socialApi.deleteComment(commentId).map { result ->
            if (result.status != "success") throw ErrorNetworkThrowable(null, result.message)
            currentSkin()?.apply { comments = comments.orEmpty().filter { it.id != commentId } }
        })
    }

    /** Likes a comment or takes the like back; its count follows the server's answer. */
    fun onCommentLikeClick(comment: Comment) {
        val commentId = comment.id ?: return
        voteComment(commentId, socialApi.like(EType.COMMENT, commentId)) { item, step -> item.copy(likes = (item.likes ?: 0) + step) }
    }

    fun onCommentDislikeClick(comment: Comment) {
        val commentId = comment.id ?: return
        voteComment(commentId, socialApi.dislike(EType.COMMENT, commentId)) { item, step -> item.copy(dislikes = (item.dislikes ?: 0) + step) }
    }

    private fun voteComment(commentId: String, request: Single<LikeResult>, count: (Comment, Int) -> Comment) {
        commentResult(request.map { result ->
            val step = if (result.like == true) 1 else -1
            currentSkin()?.apply { comments = comments.orEmpty().map { if (it.id == commentId) count(it, step) else it } }
        })
    }

    /** An empty text fails with the empty-comment error and sends nothing. */
    fun sendComment(assetId: String?, text: String) {
        if (assetId == null) return
        if (text.isBlank()) {
            commentResult.value = Event(Resource.error(AuctionException()))
            return
        }
        commentResult(socialApi.addComment(EType.SKIN, assetId, text).map { comment ->
            commentTextResult.postValue(Event(Resource.success("")))
            currentSkin()?.apply { comments = comments.orEmpty() + comment }
        })
    }

    /** The comment list as the comments screen left it. */
    fun setComments(comments: List<Comment>) {
        val skin = currentSkin() ?: return
        skin.comments = comments
        commentResult.value = Event(Resource.success(skin))
    }

    private fun commentResult(request: Single<Skin?>) {
        subscribe(request, { skin ->
            if (skin != null) commentResult.value = Event(Resource.success(skin))
        }, { error -> commentResult.value = Event(Resource.error(error)) })
    }

    fun onPricesClick() {
        currentSkin()?.let { pricesEvent.value = Event(it) }
    }

    /** Adds the skin to the user's trade blacklist (not tradable) or takes it off again. */
    fun setTradable(tradable: Boolean, assetId: String?) {
        if (assetId == null) return
        execute(userRepository.setSkinTradable(assetId, tradable).map { !it }, blacklistResult)
    }

    fun onPremiumRequired() {
        subscriptionEvent.value = Event(true)
    }

    fun onCopyClick(skin: Skin) {
        copySkinEvent.value = Event(skin)
    }

    fun onShareClick(skin: Skin) {
        shareSkinEvent.value = Event(skin)
    }

    /** Likes or unlikes the skin; the screen redraws the like state. */
    fun onLikeClick(assetId: String) {
        subscribe(socialApi.like(EType.SKIN, assetId), { result ->
            val skin = currentSkin() ?: return@subscribe
            val liked = result.like == true
            val updated = skin.copy(didILikeThis = liked, likes = skin.likes + if (liked) 1 else -1)
                .also { it.comments = skin.comments }
            skinResult.value = Resource.success(updated)
            skinUpdateResult.value = Event(Resource.success(updated))
        }, { error -> skinUpdateResult.value = Event(Resource.error(error)) })
    }

    fun onAllCommentsClick(skin: Skin) {
        openCommentsEvent.value = Event(skin)
    }

    fun onSteamLinkClick(link: String?) {
        link?.let { steamLinkEvent.value = Event(it) }
    }

    /** A virtual market item goes to the cart, where it is withdrawn to Steam. */
    fun onWithdrawClick(skin: Skin) {
        if (storage.getMarketTakenSkins().none { it.assetId == skin.assetId }) storage.addMarketTakenSkin(skin)
        withdrawEvent.value = Event(skin)
    }

    fun checkInCart(skin: Skin) {
        cartCheck.value = CartCheck(skin, storage.getMarketTakenSkins().any { it.assetId == skin.assetId })
    }

    fun onPremiumClick() {
        subscriptionEvent.value = Event(true)
    }

    /** Puts the skin into the market cart or takes it out; an added skin opens the cart. */
    fun onCartClick(skin: Skin) {
        if (storage.getMarketTakenSkins().any { it.assetId == skin.assetId }) {
            storage.removeMarketTakenSkin(skin)
        } else {
            storage.addMarketTakenSkin(skin)
            openCartEvent.value = Event(true)
        }
        checkInCart(skin)
    }

    /** Takes the user's own listing off sale. */
    fun removeFromMarket(skin: Skin) {
        storage.removeMarketOnSaleSkin(skin)
        removeFromMarketResult.value = Resource.success(Unit)
    }

    private fun currentSkin(): Skin? = (skinResult.value as? Resource.Success<Skin>)?.data
}
