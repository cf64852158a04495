/*
 * Feeds a RecyclerView with one user's profile: a header row built from ProfileInfo, then one row
 * per news entry, where trades and auctions get their own layouts and other news types get an
 * empty view. Header actions and loading state go out through PublishSubjects and the two callback
 * properties, or start the detail, chat, friends and premium activities directly. Likes and friend
 * toggling call FriendsApi and bracket each call with loading true and false. On success they
 * change the model objects in place before redrawing the affected views. Display metrics read once
 * at construction size the auction bet list.
 */
package com.evvadex.skinswipe.ui.profile

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter
import com.evvadex.skinswipe.adapter.SkinPagerAdapter
import com.evvadex.skinswipe.model.News
import com.evvadex.skinswipe.model.ProfileInfo
import com.evvadex.skinswipe.model.auction.Auction
import com.evvadex.skinswipe.model.common.Balance
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.model.trade.TradeListItem
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.repository3.FriendsApi
import com.evvadex.skinswipe.ui.profile.friends.FriendsActivity
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.util.showMessage
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel
import com.github.nkzawa.socketio.client.Ack
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.subjects.PublishSubject

import org.json.JSONObject

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * The profileInfo passed in is the only data source for every row. Its news list and flags are
 * read on each bind and changed in place by the like and friend handlers, so the caller's object
 * holds those changes too.
 */
class ProfileAdapter(
    private val profileInfo: ProfileInfo,
    val context: Context,
    private val viewModel: BaseViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One header row comes before the news, so adapter position p shows news index p -
     * HEADER_COUNT; for example, position 3 shows news[2].
     */
    private val HEADER_COUNT: Int = 1
    /**
     * Set on each header bind and read by updateFriendButton, which does nothing while this is
     * still null.
     */
    private var topViewHolder: ProfileTopViewHolder? = null

    val backClicks: PublishSubject<Unit> = PublishSubject.create()
    val menuClicks: PublishSubject<Unit> = PublishSubject.create()
    /**
     * These subjects do not replay, so a subscriber misses anything emitted before it subscribes.
     * loadingSubject gets true when a network or socket call starts and false when it ends, on
     * success and on error alike.
     */
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Carries the profile's steamId when the skins counter in the header is tapped; nothing is
     * emitted when there is no steamId.
     */
    val friendSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Both default to no-ops so rows can bind before the host assigns handlers. onSkinInfoClick is
     * handed to the skin pagers as a value at bind time, so it should be set before rows are
     * bound.
     */
    var onSkinInfoClick: ((Skin) -> Unit) = {}
    var onCoinsClick: (() -> Unit) = {}

    /**
     * Filled once by measureItemWidth. density is the display scale factor, and pHeight is a
     * height in dp that applyItemHeight converts back to pixels.
     */
    private var density: Float = 1.0f
    private var pHeight: Int = 0

    /**
     * Shared by every row's like button and by the friend toggle.
     */
    val profileApi = FriendsApi()

    init {
        // Measuring in init makes pHeight ready before any auction row is bound.
        measureItemWidth()
    }

    fun getProfile(): ProfileInfo = profileInfo

    /**
     * A null news list counts as empty and leaves only the header, giving an item count of 1.
     */
    override fun getItemCount(): Int = HEADER_COUNT + (profileInfo.news?.size ?: 0)

    /**
     * Maps rows to view types: 0 is the header, 1 is trade or autoTrade, 2 is auction and 3 is any
     * other type. A position with no news entry behind it also yields 0 and so gets the header
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 0
        val news = getNewsAt(position) ?: return 0
        return when (news.type) {
            "trade", "autoTrade" -> 1
            "auction" -> 2
            else -> 3
        }
    }

    fun getNewsAt(position: Int): News? = profileInfo.news?.getOrNull(position - HEADER_COUNT)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> TradeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_trade, parent, false))
            2 -> AuctionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_auction, parent, false))
            // News of unrecognized types get a bare View with no layout, and onBindViewHolder
            // binds nothing for them, so they show nothing.
            3 -> object : RecyclerView.ViewHolder(View(context)) {}
            else -> ProfileTopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_profile_top, parent, false))
        }
    }

    /**
     * Dispatches by the holder's view type, not the position; type 3 rows fall through with
     * nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> bindTopHolder(holder as ProfileTopViewHolder)
            1 -> bindTradeHolder(holder as TradeViewHolder, getNewsAt(position), position)
            2 -> bindAuctionHolder(holder as AuctionViewHolder, getNewsAt(position), position)
        }
    }

    /**
     * Every listener is set again on each bind, so a rebound header acts on the current
     * profileInfo.
     */
    private fun bindTopHolder(holder: ProfileTopViewHolder) {
        // Kept so that toggleFriend's asynchronous result can repaint the friend button without
        // rebinding the row.
        topViewHolder = holder
        updateFriendButton()
        profileInfo.avatar?.let { url ->
            Picasso.get().load(url).fit().centerCrop().into(holder.avatar)
        }
        holder.clickBack.setOnClickListener { backClicks.onNext(Unit) }
        holder.clickMenu.setOnClickListener { menuClicks.onNext(Unit) }
        // Taps do nothing when the profile has no steamId.
        holder.clickChat.setOnClickListener { profileInfo.steamId?.let { createRoom(it) } }
        holder.clickFriend.setOnClickListener { toggleFriend() }
        holder.textTitle.text = profileInfo.personaname
        holder.textDesc.text = profileInfo.statusMessage
        holder.textSkins.text = profileInfo.allSkinsCount?.toString()
        holder.textFriends.text = profileInfo.friendsCount?.toString()
        holder.textLevel.text = profileInfo.rating?.toString()
        // The ring shows only when subscriber is explicitly true; null hides it.
        holder.ring.visibility = if (profileInfo.subscriber == true) View.VISIBLE else View.GONE
        holder.online.background = context.getDrawable(getOnlineDrawable())
        holder.clickSkins.setOnClickListener { profileInfo.steamId?.let { friendSubject.onNext(it) } }
        holder.clickFriends.setOnClickListener {
            // Without a steamId, "0" is passed.
            val steamId = profileInfo.steamId ?: "0"
            context.startActivity(FriendsActivity.createIntent(context, steamId))
        }
        // Compares against the signed-in user. On one's own profile the friend and chat buttons
        // are replaced by premium and coin buttons, and the coin count comes from the cached
        // Balance.
        if (profileInfo.steamId == Profile.get()?.user?.steamId) {
            holder.frameFriends.visibility = View.GONE
            holder.frameChat.visibility = View.GONE
            holder.framePremium.visibility = View.VISIBLE
            holder.frameCoins.visibility = View.VISIBLE
            holder.textCoins.text = (Balance.Companion).get()?.coinCount?.toString()
            holder.framePremium.setOnClickListener { NewPremiumActivity.start(context) }
            holder.frameCoins.setOnClickListener { onCoinsClick() }
        } else {
            holder.frameFriends.visibility = View.VISIBLE
            holder.frameChat.visibility = View.VISIBLE
            holder.framePremium.visibility = View.GONE
            holder.frameCoins.visibility = View.GONE
            // Cleared so that no coin count is left in the hidden field.
            holder.textCoins.text = ""
        }
    }

    /**
     * Reads everything through safe calls, so a news entry without a trade still binds, with empty
     * texts and an unfilled heart. The text and visibility updates further down run only when the
     * matching skin list is present.
     */
    private fun bindTradeHolder(holder: TradeViewHolder, news: News?, position: Int) {
        val trade = news?.trade
        holder.name.text = trade?.user?.personaname
        holder.likeText.text = trade?.likes?.toString()
        trade?.user?.avatarmedium?.let { url ->
            Picasso.get().load(url).fit().centerCrop().into(holder.avatar)
        }
        if (trade?.didILikeThis == true) {
            holder.likeImage.setImageResource(R.drawable.heart_on)
        } else {
            holder.likeImage.setImageResource(R.drawable.heart_off)
        }
        // timeAgo is converted to Long and formatted by AppUtils; when it is null, the time view
        // is not touched.
        trade?.timeAgo?.let { holder.time.text = AppUtils.formatDuration(context, it.toLong()) }
        // A tap toggles the like on the server. The heart and count change only after a success
        // response that carries a like field, through updateTradeLike, which also updates the
        // trade object so later binds show the new state. A failed status or an error shows the
        // default message, and loading is switched off in every outcome.
        holder.likeImage.setOnClickListener {
            trade?.let { t ->
                t._id?.let { tradeId ->
                    loadingSubject.onNext(true)
                    profileApi.likeTrade(tradeId)
                        .subscribe({ response ->
                            if (response.status == "success") {
                                response.like?.let { liked -> updateTradeLike(holder.likeImage, holder.likeText, t, liked) }
                            } else {
                                context.showMessage()
                            }
                            loadingSubject.onNext(false)
                        }, {
                            context.showMessage()
                            loadingSubject.onNext(false)
                        })
                }
            }
        }
        // Opening the trade screen needs an _id; without one, the tap does nothing.
        holder.itemView.setOnClickListener {
            trade?._id?.let { id -> context.startActivity((TradeActivity.Companion).createIntent(context, id)) }
        }
        // The top pager shows the skins the trader takes and the bottom pager the skins they give.
        // A null or empty list clears the pager's adapter. Tapping a pager image opens this
        // entry's trade or auction screen, chosen by its news type.
        bindSkinPager(
            holder.pageTop, holder.pagerTop,
            trade?.takenSkins?.toMutableList(),
            trade?._id ?: "",
            getNewsAt(position)?.type ?: "trade",
            onSkinInfoClick
        )
        bindSkinPager(
            holder.pageBottom, holder.pagerBottom,
            trade?.givenSkins?.toMutableList(),
            trade?._id ?: "",
            getNewsAt(position)?.type ?: "trade",
            onSkinInfoClick
        )
        // With one skin there is nothing to page through, so the indicator is hidden and a spacer
        // keeps the layout height. Two or more skins show the indicator instead.
        trade?.takenSkins?.let { skins ->
            val count = skins.size
            holder.description.text = buildTakenLabel(getNewsAt(position)?.type ?: "trade", count)
            holder.takeText.text = "${context.getString(R.string.prof14)} $count ${AppUtils.getSkinsWord(count)}"
            if (count > 1) {
                holder.pageTop.visibility = View.VISIBLE
                holder.spaceTop.visibility = View.GONE
            } else {
                holder.pageTop.visibility = View.GONE
                holder.spaceTop.visibility = View.VISIBLE
            }
        }
        trade?.givenSkins?.let { skins ->
            val count = skins.size
            holder.giveText.text = "${context.getString(R.string.prof15)} $count ${AppUtils.getSkinsWord(count)}"
            if (count > 1) {
                holder.pageBottom.visibility = View.VISIBLE
                holder.spaceBottom.visibility = View.GONE
            } else {
                holder.pageBottom.visibility = View.GONE
                holder.spaceBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Follows the same pattern as bindTradeHolder, with the type fixed to auction and an extra
     * block that shows the first bet.
     */
    private fun bindAuctionHolder(holder: AuctionViewHolder, news: News?, position: Int) {
        val auction = news?.auction
        holder.name.text = auction?.user?.personaname
        holder.likeText.text = auction?.likes?.toString()
        auction?.user?.avatarmedium?.let { url ->
            Picasso.get().load(url).fit().centerCrop().into(holder.avatar)
        }
        if (auction?.didILikeThis == true) {
            holder.likeImage.setImageResource(R.drawable.heart_on)
        } else {
            holder.likeImage.setImageResource(R.drawable.heart_off)
        }
        // Sets the bet list height from the precomputed pHeight before the list is filled.
        applyItemHeight(holder.betRecyclerView)
        auction?.timeAgo?.let { holder.time.text = AppUtils.formatDuration(context, it.toLong()) }
        bindSkinPager(
            holder.pageIndicator, holder.pager,
            auction?.takenSkins?.toMutableList(),
            auction?._id ?: "",
            "auction",
            onSkinInfoClick
        )
        auction?.takenSkins?.let { skins ->
            val count = skins.size
            holder.description.text = buildTakenLabel("auction", count)
            if (count > 1) {
                holder.pageIndicator.visibility = View.VISIBLE
                holder.space.visibility = View.GONE
            } else {
                holder.pageIndicator.visibility = View.GONE
                holder.space.visibility = View.VISIBLE
            }
        }
        // Only the first bet is shown, next to the total bet count in brackets; for example, three
        // bets show (3). With no bets, the whole bet block is hidden.
        val bet = auction?.bets?.getOrNull(0)
        if (bet != null) {
            holder.betContainer.visibility = View.VISIBLE
            holder.betCountText.text = "(${auction?.bets?.size})"
            // The bettor's offered skins fill the horizontal bet list, and taps there open this
            // auction.
            bet.trade?.givenSkins?.toMutableList()?.let { setupBetSkins(holder.betRecyclerView, it, auction?._id ?: "", "auction") }
            bet.timeAgo?.let { holder.betTime.text = AppUtils.formatDuration(context, it.toLong()) }
            bet.trade?.partner?.avatarmedium?.let { url ->
                Picasso.get().load(url).fit().centerCrop().into(holder.betAvatar)
            }
            holder.betName.text = bet.trade?.partner?.personaname
        } else {
            holder.betContainer.visibility = View.GONE
        }
        // Uses the same like flow as trades, updating the Auction object through
        // updateAuctionLike.
        holder.likeImage.setOnClickListener {
            auction?.let { a ->
                a._id?.let { auctionId ->
                    loadingSubject.onNext(true)
                    profileApi.likeAuction(auctionId)
                        .subscribe({ response ->
                            if (response.status == "success") {
                                response.like?.let { liked -> updateAuctionLike(holder.likeImage, holder.likeText, a, liked) }
                            } else {
                                context.showMessage()
                            }
                            loadingSubject.onNext(false)
                        }, {
                            context.showMessage()
                            loadingSubject.onNext(false)
                        })
                }
            }
        }
        holder.itemView.setOnClickListener {
            auction?._id?.let { id ->
                context.startActivity(AuctionActivity.createIntent(context, id))
            }
        }
    }

    /**
     * Joins the parts with single spaces, except that the for_ string and the count are written
     * together. For a trade with 3 skins it gives prof13, the trade string in lower case, for_
     * followed directly by 3, then the word AppUtils.getSkinsWord returns for 3. Any type other
     * than auction is labelled as a trade.
     */
    fun buildTakenLabel(type: String, count: Int): String {
        val isAuction = type == "auction"
        val prefix = context.getString(if (isAuction) R.string.auction else R.string.trade).toLowerCase()
        val want = context.getString(R.string.prof13)
        val word = AppUtils.getSkinsWord(count)
        val combined = context.getString(R.string.for_)
        return "$want $prefix $combined$count $word"
    }

    /**
     * A null or empty list detaches the pager's adapter and returns before the indicator is
     * attached, so the indicator keeps whatever pager it had before.
     */
    fun bindSkinPager(indicator: ScrollingPagerIndicator, pager: ViewPager, skins: List<Skin>?, newsId: String, type: String, click: (Skin) -> Unit) {
        if (skins == null || skins.isEmpty()) {
            pager.adapter = null
            return
        }
        val adapter = SkinPagerAdapter(context, skins as ArrayList<Skin>, click)
        pager.adapter = adapter
        // Each bind subscribes to the new adapter's imageClicks, so a tap on any page image opens
        // the news detail screen chosen by type.
        adapter.imageClicks.subscribe { openNews(newsId, type) }
        pager.offscreenPageLimit = 1
        indicator.attachToPager(pager)
    }

    /**
     * Three routes lead out of the bet list: the adapter's clickSubject and a click on the
     * RecyclerView itself both open the news by id and type, while an item click reports the skin
     * to onSkinInfoClick.
     */
    fun setupBetSkins(rv: RecyclerView, skins: List<Skin>, id: String, type: String) {
        val adapter = ViewModelItemAdapter(viewModel, skins, R.layout.item_skin_new_hor)
        adapter.clickSubject.subscribe { openNews(id, type) }
        adapter.setOnItemClick { onSkinInfoClick(it) }
        rv.setOnClickListener { openNews(id, type) }
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
    }

    /**
     * Only the exact type auction opens AuctionActivity; trade, autoTrade and any other value open
     * TradeActivity.
     */
    fun openNews(id: String, type: String) {
        val intent = if (type == "auction") AuctionActivity.createIntent(context, id)
        else (TradeActivity.Companion).createIntent(context, id)
        context.startActivity(intent)
    }

    /**
     * Asks the chat socket to create a room with the given user and waits for the acknowledgement.
     * ChatActivity starts only when the first argument is a JSONObject with status success and a
     * room key; the room is passed on as a JSON string. Any other reply just ends loading, and a
     * JSON error while reading the reply shows the default message.
     */
    fun createRoom(steamId: String) {
        loadingSubject.onNext(true)
        // When the safe call yields null, for example when App.getSocket() returns no socket, the
        // elvis branch ends loading at once because nothing was emitted and no acknowledgement
        // will come.
        App.getSocket()?.emit("createRoom", arrayOf<Any>(steamId), Ack { args ->
            try {
                if (args.isNotEmpty() && args[0] is JSONObject) {
                    val obj = args[0] as JSONObject
                    if (obj.has("status") && obj.getString("status") == "success") {
                        if (obj.has("room")) {
                            val roomJson = obj.getJSONObject("room").toString()
                            context.startActivity(ChatActivity.createIntent(context, roomJson))
                            Handler(Looper.getMainLooper()).postDelayed({}, 100)
                        }
                    }
                }
                loadingSubject.onNext(false)
            } catch (ex: Exception) {
                context.showMessage()
                loadingSubject.onNext(false)
            }
        }) ?: loadingSubject.onNext(false)
    }

    /**
     * online 1 gives green, 2 gives yellow, and any other value or null gives gray.
     */
    fun getOnlineDrawable(): Int = when (profileInfo.online) {
        1 -> R.drawable.shape_green
        2 -> R.drawable.shape_yellow
        else -> R.drawable.shape_gray
    }

    /**
     * Returns before any loading signal when the profile has no steamId or is the signed-in user's
     * own. Otherwise isFriend decides between remove and add. On success a confirmation is shown,
     * isFriend is flipped and the button is repainted; a failed status or an error shows the
     * default message. Loading ends in every outcome.
     */
    fun toggleFriend() {
        val steamId = profileInfo.steamId ?: return
        if (steamId == Profile.get()?.user?.steamId) return
        loadingSubject.onNext(true)
        if (profileInfo.isFriend == true) {
            profileApi.removeFriend(steamId)
                .subscribe({ response ->
                    if (response.status == "success") {
                        context.showMessage(context.getString(R.string.removed_friends))
                        profileInfo.isFriend = false
                        updateFriendButton()
                    } else {
                        context.showMessage()
                    }
                    loadingSubject.onNext(false)
                }, {
                    loadingSubject.onNext(false)
                    context.showMessage()
                })
        } else {
            profileApi.addFriend(steamId)
                .subscribe({ response ->
                    if (response.status == "success") {
                        context.showMessage(context.getString(R.string.add_friends))
                        profileInfo.isFriend = true
                        updateFriendButton()
                    } else {
                        context.showMessage()
                    }
                    loadingSubject.onNext(false)
                }, {
                    loadingSubject.onNext(false)
                    context.showMessage()
                })
        }
    }

    /**
     * Paints the button from isFriend, treating null as not a friend: accent background, check
     * icon and prof4 for a friend; gray background, plus icon and prof3 otherwise. Does nothing
     * before the header is first bound.
     */
    fun updateFriendButton() {
        val holder = topViewHolder ?: return
        val isFriend = profileInfo.isFriend == true
        holder.clickFriend.background = context.resources.getDrawable(
            if (isFriend) R.drawable.bg_profile_accent else R.drawable.bg_profile_gray
        )
        holder.imageFriend.setImageResource(if (isFriend) R.drawable.check else R.drawable.plus)
        holder.textViewFriend.text = context.getString(if (isFriend) R.string.prof4 else R.string.prof3)
    }

    // Height of a bet skin item in dp: a third of the usable screen width plus the item margins
    fun measureItemWidth() {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        density = dm.density
        // Each dp term is truncated to Int on its own. For example, a 1080 px wide screen at
        // density 3 is 360 dp. With a 24 dp trade_item_space that leaves (360 - 24) / 3 = 112, and
        // adding twice a 4 dp item_skin_margin gives 120 dp.
        pHeight = ((dm.widthPixels / density).toInt() - (context.resources.getDimension(R.dimen.trade_item_space) / density).toInt()) / 3 +
                (context.resources.getDimension(R.dimen.item_skin_margin) / density).toInt() * 2
    }

    /**
     * Converts pHeight back to pixels, so 120 dp at density 3 gives 360 px. Reassigning
     * layoutParams applies the new height. The view must already have layout params, as views
     * inflated inside a parent do.
     */
    fun applyItemHeight(view: View) {
        val lp = view.layoutParams
        lp.height = (pHeight * density).toInt()
        view.layoutParams = lp
    }

    /**
     * Moves the count by one in the direction of the server's like flag, counting null likes as 0:
     * 5 likes with liked false give 4, and null with liked true gives 1. The Auction object is
     * changed in place, so a rebind shows the same state.
     */
    fun updateAuctionLike(likeImage: ImageView, likeText: TextView, auction: Auction, liked: Boolean) {
        if (liked) {
            likeImage.setImageResource(R.drawable.heart_on)
            auction.likes = (auction.likes ?: 0) + 1
        } else {
            likeImage.setImageResource(R.drawable.heart_off)
            auction.likes = (auction.likes ?: 0) - 1
        }
        auction.didILikeThis = liked
        likeText.text = auction.likes?.toString()
    }

    /**
     * The trade counterpart of updateAuctionLike, using the same counting rule.
     */
    fun updateTradeLike(likeImage: ImageView, likeText: TextView, trade: TradeListItem, liked: Boolean) {
        if (liked) {
            likeImage.setImageResource(R.drawable.heart_on)
            trade.likes = (trade.likes ?: 0) + 1
        } else {
            likeImage.setImageResource(R.drawable.heart_off)
            trade.likes = (trade.likes ?: 0) - 1
        }
        trade.didILikeThis = liked
        likeText.text = trade.likes?.toString()
    }

    /**
     * Looks up every view of the trade news layout once per holder, so binds avoid repeated
     * findViewById calls.
     */
    class TradeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: FontTextView = view.findViewById(R.id.textViewTradeName)
        val description: FontTextView = view.findViewById(R.id.textViewTradeDescription)
        val time: FontTextView = view.findViewById(R.id.textViewTradeTime)
        val pagerTop: ViewPager = view.findViewById(R.id.viewPagerTradeSkinsTop)
        val pageTop: ScrollingPagerIndicator = view.findViewById(R.id.pageIndicatorViewTradeTop)
        val pagerBottom: ViewPager = view.findViewById(R.id.viewPagerTradeSkinsBottom)
        val pageBottom: ScrollingPagerIndicator = view.findViewById(R.id.pageIndicatorViewTradeBottom)
        val spaceTop: View = view.findViewById(R.id.viewSpaceTradeTop)
        val spaceBottom: View = view.findViewById(R.id.viewSpaceTradeBottom)
        val avatar: CircleImageView = view.findViewById(R.id.imageViewTradeAvatar)
        val likeImage: AppCompatImageView = view.findViewById(R.id.imageViewTradeLike)
        val likeText: FontTextView = view.findViewById(R.id.textViewTradeLike)
        val takeText: FontTextView = view.findViewById(R.id.textViewTradeGiveSkins)
        val giveText: FontTextView = view.findViewById(R.id.textViewTradeTakeSkins)
    }

    /**
     * Holds the auction row's views, including the block that shows the first bet.
     */
    class AuctionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: FontTextView = view.findViewById(R.id.textViewAuctionName)
        val description: FontTextView = view.findViewById(R.id.textViewAuctionDescription)
        val time: FontTextView = view.findViewById(R.id.textViewAuctionTime)
        val pager: ViewPager = view.findViewById(R.id.viewPagerAuctionSkins)
        val pageIndicator: ScrollingPagerIndicator = view.findViewById(R.id.pageIndicatorViewAuction)
        val betRecyclerView: RecyclerView = view.findViewById(R.id.recyclerViewAuctionBet)
        val betContainer: LinearLayout = view.findViewById(R.id.containerAuctionBet)
        val betCountText: FontTextView = view.findViewById(R.id.textViewAuctionBetCount)
        val betAvatar: CircleImageView = view.findViewById(R.id.imageViewAuctionAvatarBet)
        val avatar: CircleImageView = view.findViewById(R.id.imageViewAuctionAvatar)
        val betName: FontTextView = view.findViewById(R.id.textViewAuctionNameBet)
        val betTime: FontTextView = view.findViewById(R.id.textViewAuctionTimeBet)
        val likeImage: AppCompatImageView = view.findViewById(R.id.imageViewAuctionLike)
        val likeText: FontTextView = view.findViewById(R.id.textViewAuctionLike)
        val space: View = view.findViewById(R.id.viewAuctionSpace)
    }

    /**
     * Holds the header views; avatar is found as a CircleImageView but held as a plain ImageView.
     */
    class ProfileTopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById<CircleImageView>(R.id.avatar)
        val clickBack: FrameLayout = view.findViewById(R.id.click_back)
        val clickMenu: FrameLayout = view.findViewById(R.id.click_menu)
        val clickFriend: FrameLayout = view.findViewById(R.id.click_friend)
        val imageFriend: ImageView = view.findViewById(R.id.image_friend)
        val textViewFriend: FontTextView = view.findViewById(R.id.text_view_friend)
        val clickChat: FrameLayout = view.findViewById(R.id.click_chat)
        val textTitle: FontTextView = view.findViewById(R.id.text_title)
        val textDesc: FontTextView = view.findViewById(R.id.text_desc)
        val textSkins: FontTextView = view.findViewById(R.id.text_skins)
        val textFriends: FontTextView = view.findViewById(R.id.text_friends)
        val textLevel: FontTextView = view.findViewById(R.id.text_level)
        val ring: FrameLayout = view.findViewById(R.id.ring)
        val online: FrameLayout = view.findViewById(R.id.online)
        val clickSkins: LinearLayout = view.findViewById(R.id.click_skins)
        val clickFriends: LinearLayout = view.findViewById(R.id.click_friends)
        val frameFriends: LinearLayout = view.findViewById(R.id.frame_friends)
        val frameChat: LinearLayout = view.findViewById(R.id.frame_chat)
        val framePremium: LinearLayout = view.findViewById(R.id.frame_premium)
        val frameCoins: LinearLayout = view.findViewById(R.id.frame_coins)
        val textCoins: FontTextView = view.findViewById(R.id.text_coins)
    }
}
