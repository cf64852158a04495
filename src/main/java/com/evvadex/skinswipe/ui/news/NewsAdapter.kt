/*
 * Feeds a RecyclerView with a news list whose rows are either auctions or trades, each taken from
 * a NewsItem in one shared item list. getItemViewType picks the row type from whichever of auction
 * or trade is set, with auction winning when both are set, and onCreateViewHolder and
 * onBindViewHolder follow the same rule so each holder matches its item. Binding hands the holder
 * the adapter-level premium flag, ad reward count and click callbacks, so a change to any of them
 * reaches a row only once it is rebound; the setters force that with a full refresh. Both holders
 * share the skin pager setup and the rule for which positions carry a promo banner.
 */
package com.evvadex.skinswipe.ui.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.view.clicks
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Auction
import com.evvadex.skinswipe.data.model.NewsItem
import com.evvadex.skinswipe.data.model.TradeItem
import com.evvadex.skinswipe.AppUtils.formatDuration
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Built with a no-argument constructor marked for injection; it starts empty, and rows appear only
 * after addItems.
 */
class NewsAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any but filled only with NewsItem through addItems; the casts in getItemId,
     * updateLike and binding depend on that.
     */
    private val items = mutableListOf<Any>()

    /**
     * Null until setAdRewardCount is called; a null value makes the banner show the
     * banner_ad_count_null text instead of a number.
     */
    private var adRewardCount: Int? = null
    /**
     * When true, shouldShowBanner hides the banner on every row.
     */
    private var premium = false

    /**
     * Each callback defaults to a no-op and is read at bind time, not at click time, so assign
     * them before rows are bound; a later reassignment reaches a row only when it is rebound. The
     * like callbacks receive the item id, the adapter position captured at bind time and the like
     * state as it stands when tapped.
     */
    var onAuctionLikeClickListener: (id: String, index: Int, state: Boolean) -> Unit = { _, _, _ -> }
    var onAuctionItemClickListener: (id: String) -> Unit = {}
    var onTradeLikeClickListener: (id: String, index: Int, state: Boolean) -> Unit = { _, _, _ -> }
    var onTradeItemClickListener: (id: String) -> Unit = {}
    var onInfoClickListener: (Skin) -> Unit = {}
    var onUserClickListener: (id: String) -> Unit = {}
    var onShowAdClickListener: () -> Unit = {}
    var onPremiumClickListener: () -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Derives the id from the hashCode of the auction or trade id, falling back to 0 when that id
     * is null, so two items with equal ids, or two with no id, share an id. An index outside the
     * list throws from getItemViewType.
     */
    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            TYPE_AUCTION -> (items[position] as NewsItem).auction.let { it?.id?.hashCode() } ?: 0
            TYPE_TRADE -> (items[position] as NewsItem).trade.let { it?.id?.hashCode() } ?: 0
            else -> throw IllegalArgumentException("Unknown View Type")
        }.toLong()
    }

    /**
     * Updates the like flag and count in place on the model object the row holds, then rebinds
     * just that row. A true state adds one, while false or null subtracts one; for example likes 5
     * with state null becomes 4, and likes null with state true becomes 1. Positions at or past
     * the end are ignored; a negative one throws.
     */
    fun updateLike(position: Int, state : Boolean?){
        if (position < items.size) {
            val item = items[position] as NewsItem
            val auction = item.auction
            val trade = item.trade

            // An auction wins over a trade here, matching getItemViewType.
            when {
                auction != null -> {
                    auction.apply {
                        didILikeThis = state
                        likes = if(state == true) (likes ?: 0) + 1 else (likes ?: 0) - 1
                    }
                }
                trade != null -> {
                    trade.apply {
                        didILikeThis = state
                        likes = if(state == true) (likes ?: 0) + 1 else (likes ?: 0) - 1
                    }
                }
            }
            notifyItemChanged(position)

        }
    }

    /**
     * Appends to what is already shown rather than replacing it, and redraws the whole list since
     * no range is reported; call clear first to start over.
     */
    fun addItems(items: List<NewsItem>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The order of checks decides the type when a NewsItem has both an auction and a trade: it is
     * shown as an auction. A NewsItem with neither, or any other object, throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is NewsItem && item.auction != null -> TYPE_AUCTION
            item is NewsItem && item.trade != null -> TYPE_TRADE
            else -> throw IllegalArgumentException("Unknown View Type")
        }
    }

    /**
     * viewType comes from getItemViewType, so only its two constants reach here, each mapped to
     * its own layout and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val context = parent.context
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            TYPE_AUCTION -> {
                val view = inflater.inflate(R.layout.item_news_auction, parent, false)
                AuctionViewHolder(view)
            }
            TYPE_TRADE -> {
                val view = inflater.inflate(R.layout.item_news_trade, parent, false)
                TradeViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown View Type")
        }
    }

    /**
     * Checks the item in the same order as getItemViewType, so the cast to each holder class holds
     * for the view type that created it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            item is NewsItem && item.auction != null -> {
                (holder as AuctionViewHolder).bindAuction(
                    auction = item.auction,
                    position = position,
                    premium = premium,
                    adRewardCount = adRewardCount,
                    onAuctionLikeClickListener = onAuctionLikeClickListener,
                    onAuctionItemClickListener = onAuctionItemClickListener,
                    onInfoClickListener = onInfoClickListener,
                    onUserClickListener = onUserClickListener,
                    onShowAdClickListener = onShowAdClickListener,
                    onPremiumClickListener = onPremiumClickListener
                )
            }
            item is NewsItem && item.trade != null -> {
                (holder as TradeViewHolder).bindTrade(
                    trade = item.trade,
                    position = position,
                    premium = premium,
                    adRewardCount = adRewardCount,
                    onTradeLikeClickListener = onTradeLikeClickListener,
                    onTradeItemClickListener = onTradeItemClickListener,
                    onInfoClickListener = onInfoClickListener,
                    onUserClickListener = onUserClickListener,
                    onShowAdClickListener = onShowAdClickListener,
                    onPremiumClickListener = onPremiumClickListener
                )
            }
            else -> throw IllegalArgumentException("Unknown View Type")
        }
    }

    /**
     * Banner visibility on every row depends on this flag, so the whole list is redrawn.
     */
    fun setPremium(problem: Boolean) {
        this.premium = problem
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Every rewarded-ad banner shows this count, so the whole list is redrawn.
     */
    fun setAdRewardCount(count: Int) {
        adRewardCount = count
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return items.size == 0
    }

    /**
     * Holds what both row types share: the reward text, the skin pager setup and the banner
     * position rule.
     */
    abstract class NewsViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        /**
         * For example a count of 5 is formatted into banner_ad_count; null selects the separate
         * banner_ad_count_null string.
         */
        fun getAdCountText(context: Context, adRewardCount: Int?): String {
            return if (adRewardCount != null)
                context.getString(R.string.banner_ad_count, adRewardCount)
            else
                context.getString(R.string.banner_ad_count_null)
        }

        /**
         * Attaches a SkinPagerAdapter and its page indicator to the pager, reusing the existing
         * adapter when the skin list is unchanged.
         */
        protected fun bindSkinPager(
            context: Context,
            pageIndicatorView: ScrollingPagerIndicator,
            viewPager: ViewPager,
            skins: List<Skin>?,
            onInfoClickListener: (Skin) -> Unit
        ) {
            // With null or no skins the pager is left with whatever adapter it already had.
            if (skins.isNullOrEmpty()) {
                return
            }
            // The cast assumes this method is the only place that sets the pager's adapter. An
            // absent adapter compares as an empty list, which never equals a non-empty skins list,
            // so the first bind always builds one.
            val oldSkins = if (viewPager.adapter != null) {
                (viewPager.adapter as SkinPagerAdapter).skins
            } else {
                mutableListOf()
            }
            // Only rebuild the pager when the skins actually changed
            if (oldSkins != skins) {
                // The lists are compared with List equality, element by element through Skin's
                // equals. A new adapter picks up the current onInfoClickListener; when the lists
                // are equal, the earlier adapter and its listener stay.
                viewPager.adapter = SkinPagerAdapter(context, skins, onInfoClickListener)
                viewPager.offscreenPageLimit = 1
                pageIndicatorView.attachToPager(viewPager)
            }
        }

        // Banner goes on position 4 and on every fifth position after 3, never for premium users
        protected fun shouldShowBanner(position: Int, premium: Boolean): Boolean {
            // Positions count from 0. Traced: 4 passes by its own clause; 3 is excluded even
            // though (3 - 3) % 5 is 0; then 8, 13, 18, 23 and so on pass because position - 3 is a
            // multiple of 5. Positions 0 to 2 give negative remainders and fail.
            return !premium && ((position - 3) % 5 == 0 && position != 3 || position == 4)
        }

    }

    /**
     * Binds one auction row: author, likes, time, description, counters, first bet, skin pager,
     * click targets and the optional banner. Returns either the banner click subscription or Unit.
     */
    class AuctionViewHolder(itemView : View) : NewsViewHolder(itemView){

        fun bindAuction(auction: Auction?,
                        position: Int,
                        premium: Boolean,
                        adRewardCount: Int?,
                        onAuctionLikeClickListener: (id: String, index: Int, state: Boolean) -> Unit,
                        onAuctionItemClickListener: (id: String) -> Unit,
                        onInfoClickListener: (Skin) -> Unit,
                        onUserClickListener: (id: String) -> Unit,
                        onShowAdClickListener: () -> Unit,
                        onPremiumClickListener: () -> Unit): Any {

            // Fields are written on each bind because holders are recycled; missing parts of the
            // auction fall back to empty text or zero.
            itemView.findViewById<FontTextView>(R.id.textViewAuctionName).text = auction?.user?.name ?: ""

            itemView.findViewById<FontTextView>(R.id.textViewAuctionLike).text = auction?.likes?.toString() ?: "0"

            // A null like flag counts as not liked.
            val like = auction?.didILikeThis ?: false
            itemView.findViewById<AppCompatImageView>(R.id.imageViewAuctionLike).setImageResource(if (like) R.drawable.ic_like_on_blue else R.drawable.ic_like_blue)

            // Only written when timeAgo is present; otherwise the view keeps its current text.
            auction?.timeAgo?.toLong()?.let { itemView.findViewById<FontTextView>(R.id.textViewAuctionTime).text = formatDuration(itemView.context, it) }

            // The description shows the auction's skin count through a plural resource; for
            // example 3 skins selects the plural form for 3 and formats 3 into it, and that phrase
            // is then placed into news_auction_created. The same count decides the indicator
            // further down.
            val countSkins = auction?.items?.size ?: 0
            itemView.findViewById<FontTextView>(R.id.textViewAuctionDescription).text =
                itemView.context.getString(
                    R.string.news_auction_created, itemView.context.resources.getQuantityString(
                        R.plurals.news_auction_created,
                        countSkins, countSkins
                    )
                )

            // Loaded only when an avatar URL exists, fitted and center-cropped into the circle
            // view.
            auction?.user?.avatarMedium?.let {
                Picasso.get()
                    .load(it)
                    .fit()
                    .centerCrop()
                    .into(itemView.findViewById<CircleImageView>(com.evvadex.skinswipe.R.id.imageViewAuctionAvatar))
            }

            // Opens the author by the auction's steamId; with no steamId the tap does nothing.
            itemView.findViewById<CircleImageView>(R.id.imageViewAuctionAvatar)
                .setOnClickListener { auction?.steamId?.let { onUserClickListener(it) } }

            // Forced visible on each bind so a recycled row never keeps an earlier visibility.
            itemView.findViewById<FontTextView>(R.id.textViewAuctionComments).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imageViewAuctionComments).visibility = View.VISIBLE
            itemView.findViewById<FontTextView>(R.id.textViewAuctionBets).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imageViewAuctionBets).visibility = View.VISIBLE

            itemView.findViewById<FontTextView>(R.id.textViewAuctionComments).text =
                (auction?.comments?.size ?: 0).toString()
            itemView.findViewById<FontTextView>(R.id.textViewAuctionBets).text =
                (auction?.bets?.size ?: 0).toString()

            // Only the first bet is shown, while the count label uses the size of the whole bets
            // list. A null first element hides the bet block just as an empty list does.
            if (auction?.bets.isNullOrEmpty().not()) {
                auction?.bets?.get(0).also { bet ->
                    if (bet != null) {
                        itemView.findViewById<LinearLayout>(R.id.containerAuctionBet).visibility = View.VISIBLE
                        itemView.findViewById<FontTextView>(R.id.textViewAuctionNameBet).text = bet.trade?.partner?.name

                        itemView.findViewById<FontTextView>(R.id.textViewAuctionBetCount).text = itemView.context.getString(
                            R.string.news_bet_count, auction?.bets?.size
                        )

                        bet.timeAgo?.toLong()?.let { time ->
                            itemView.findViewById<FontTextView>(R.id.textViewAuctionTimeBet).text = formatDuration(
                                itemView.context ,time
                            )
                        }

                        bet.trade?.partner?.avatarMedium?.let {
                            Picasso.get()
                                .load(it)
                                .fit()
                                .centerCrop()
                                .into(itemView.findViewById<CircleImageView>(R.id.imageViewAuctionAvatarBet))
                        }

                        itemView.findViewById<CircleImageView>(R.id.imageViewAuctionAvatarBet).setOnClickListener { bet.trade?.partner?.steamId?.let {
                            onUserClickListener(it) }
                        }

                        // A fresh layout manager and adapter are built on every bind; tapping one
                        // of the bet's skins opens the auction itself, not the bet.
                        itemView.findViewById<RecyclerView>(R.id.recyclerViewAuctionBet).apply {
                            layoutManager = LinearLayoutManager(context)
                            adapter = SkinAdapter(bet.trade?.items?.toMutableList() ?: mutableListOf()).apply {
                                setOnItemClick { auction?.id?.let { id -> onAuctionItemClickListener(id) } }
                                setOnInfoClick { onInfoClickListener(it) }
                            }
                        }
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.containerAuctionBet).visibility = View.GONE
                    }
                }

            } else {
                itemView.findViewById<LinearLayout>(R.id.containerAuctionBet).visibility = View.GONE
            }

            bindSkinPager(
                context = itemView.context,
                pageIndicatorView = itemView.findViewById(com.evvadex.skinswipe.R.id.pageIndicatorViewAuction),
                viewPager = itemView.findViewById(com.evvadex.skinswipe.R.id.viewPagerAuctionSkins),
                skins = auction?.items?.toMutableList(),
                onInfoClickListener = onInfoClickListener
            )

            // The image click is set again on every bind, even when bindSkinPager kept the earlier
            // adapter, so it always opens the auction now bound. Nothing is set when the pager has
            // no adapter, which is the case while it has never received skins.
            itemView.findViewById<ViewPager>(com.evvadex.skinswipe.R.id.viewPagerAuctionSkins)?.let { pager ->
                if (pager.adapter != null) {
                    (pager.adapter as SkinPagerAdapter).apply {
                        setImageClickListener {
                            auction?.id?.let { id -> onAuctionItemClickListener(id) }
                        }
                    }
                }
            }

            // Two or more skins show the page indicator; zero or one show the spacer view in its
            // place.
            if (countSkins > 1) {
                itemView.findViewById<ScrollingPagerIndicator>(com.evvadex.skinswipe.R.id.pageIndicatorViewAuction).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(com.evvadex.skinswipe.R.id.viewAuctionSpace).visibility = View.GONE
            } else {
                itemView.findViewById<ScrollingPagerIndicator>(com.evvadex.skinswipe.R.id.pageIndicatorViewAuction).visibility =
                    View.GONE
                itemView.findViewById<View>(com.evvadex.skinswipe.R.id.viewAuctionSpace).visibility = View.VISIBLE
            }

            // didILikeThis is read when tapped, from the same object updateLike changes, so the
            // callback gets the state after any earlier update; position is the one captured at
            // bind.
            itemView.findViewById<AppCompatImageView>(R.id.imageViewAuctionLike).setOnClickListener {
                auction?.id?.let {
                    onAuctionLikeClickListener(it, position, auction?.didILikeThis ?: false)
                }
            }

            // Tapping anywhere else on the row opens the auction, if it has an id.
            itemView.setOnClickListener { auction?.id?.let { onAuctionItemClickListener(it) } }


            if (shouldShowBanner(position, premium)) {
                // Traced over the banner positions: 4 gets the ad banner by exclusion; 8 gives (8
                // - 3) % 2 = 1, so ad; 13 gives 0, so premium; 18 gives ad; 23 gives premium.
                itemView.findViewById<FrameLayout>(R.id.layoutAuctionBanner).visibility =
                    View.VISIBLE

                // Banners alternate between the premium offer and the rewarded ad
                if ((position - 3) % 2 == 0 && position != 4) {
                    itemView.findViewById<View>(R.id.layoutAuctionBannerPremium).apply {
                        visibility = View.VISIBLE
                    }
                    itemView.findViewById<View>(R.id.layoutAuctionBannerAdCoins).apply {
                        visibility = View.GONE
                    }

                    // A plain click listener: every tap calls onPremiumClickListener.
                    itemView.findViewById<FrameLayout>(R.id.layoutAuctionBanner).setOnClickListener {
                        onPremiumClickListener()
                    }

                } else {

                    itemView.findViewById<View>(R.id.layoutAuctionBannerAdCoins).apply {
                        visibility = View.VISIBLE
                    }

                    itemView.findViewById<View>(R.id.layoutAuctionBannerPremium).apply {
                        visibility = View.GONE
                    }

                    // Shows the adapter's reward count, or the null text if it was never set.
                    itemView.findViewById<TextView>(R.id.textViewCoinsReward).text = getAdCountText(
                        itemView.context, adRewardCount
                    )
                    // Taps are throttled, so only the first within each 500 ms window calls
                    // onShowAdClickListener. The method returns the subscription here, so a
                    // rewarded-ad bind ends with a value other than Unit.
                    return itemView.findViewById<FrameLayout>(R.id.layoutAuctionBanner).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                        onShowAdClickListener()
                    }

                }

            } else {
                // Outside banner positions, and for premium users, the banner is hidden.
                itemView.findViewById<FrameLayout>(R.id.layoutAuctionBanner).visibility =
                    View.GONE
            }
            return Unit
        }

    }

    /**
     * Binds one trade row the same way as an auction row, but with two skin pagers, one for each
     * side of the trade, and no bet block. Returns either the banner click subscription or Unit.
     */
    class TradeViewHolder(itemView: View) : NewsViewHolder(itemView) {

        fun bindTrade(
            trade: TradeItem?,
            position: Int,
            premium: Boolean,
            adRewardCount: Int?,
            onTradeLikeClickListener: (id: String, index: Int, state: Boolean) -> Unit,
            onTradeItemClickListener: (id: String) -> Unit,
            onInfoClickListener: (Skin) -> Unit,
            onUserClickListener: (id: String) -> Unit,
            onShowAdClickListener: () -> Unit,
            onPremiumClickListener: () -> Unit): Any {

            // Written on every bind since holders are recycled; a missing user gives empty text,
            // and missing likes show 0.
            itemView.findViewById<FontTextView>(R.id.textViewTradeName).text = trade?.user?.name ?: ""

            itemView.findViewById<FontTextView>(R.id.textViewTradeLike).text = trade?.likes?.toString() ?: "0"

            val like = trade?.didILikeThis ?: false
            itemView.findViewById<AppCompatImageView>(R.id.imageViewTradeLike).setImageResource(if (like) R.drawable.ic_like_on_blue else R.drawable.ic_like_blue)

            // Left unchanged when timeAgo is null.
            trade?.timeAgo?.toLong()?.let { itemView.findViewById<FontTextView>(R.id.textViewTradeTime).text = formatDuration(
                itemView.context, it
            ) }

            trade?.user?.avatarMedium?.let {
                Picasso.get()
                    .load(it)
                    .fit()
                    .centerCrop()
                    .into(itemView.findViewById<CircleImageView>(R.id.imageViewTradeAvatar))
            }

            // Uses the trade's own steamId; with none the tap does nothing.
            itemView.findViewById<CircleImageView>(R.id.imageViewTradeAvatar)
                .setOnClickListener { trade?.steamId?.let { onUserClickListener(it) } }

            itemView.findViewById<FontTextView>(R.id.textViewTradeComments).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imageViewTradeComments).visibility = View.VISIBLE

            itemView.findViewById<FontTextView>(R.id.textViewTradeComments).text =
                (trade?.comments?.size ?: 0).toString()

            // The top pager holds itemsPartner and the bottom one holds items; each keeps its
            // adapter when its own list is unchanged.
            bindSkinPager(
                context = itemView.context,
                pageIndicatorView = itemView.findViewById(com.evvadex.skinswipe.R.id.pageIndicatorViewTradeTop),
                viewPager = itemView.findViewById(com.evvadex.skinswipe.R.id.viewPagerTradeSkinsTop),
                skins = trade?.itemsPartner?.toMutableList(),
                onInfoClickListener = onInfoClickListener
            )

            bindSkinPager(
                context = itemView.context,
                pageIndicatorView = itemView.findViewById(com.evvadex.skinswipe.R.id.pageIndicatorViewTradeBottom),
                viewPager = itemView.findViewById(com.evvadex.skinswipe.R.id.viewPagerTradeSkinsBottom),
                skins = trade?.items?.toMutableList(),
                onInfoClickListener = onInfoClickListener
            )

            // Both pagers' image clicks are reset on each bind, so whichever adapter bindSkinPager
            // left in place opens the trade now bound. A pager that never got skins has no adapter
            // and is skipped.
            itemView.findViewById<ViewPager>(com.evvadex.skinswipe.R.id.viewPagerTradeSkinsTop).let { pager ->
                if (pager.adapter != null) {
                    (pager.adapter as SkinPagerAdapter).apply {
                        setImageClickListener {
                            trade?.id?.let{ onTradeItemClickListener(it) }
                        }
                    }
                }
            }

            itemView.findViewById<ViewPager>(com.evvadex.skinswipe.R.id.viewPagerTradeSkinsBottom).let { pager ->
                if (pager.adapter != null) {
                    (pager.adapter as SkinPagerAdapter).apply {
                        setImageClickListener {
                            trade?.id?.let{ onTradeItemClickListener(it) }
                        }
                    }
                }
            }

            // The itemsPartner count feeds textViewTradeDescription and textViewTradeGiveSkins and
            // decides the top indicator, while the items count below feeds textViewTradeTakeSkins
            // and the bottom indicator. All three texts use the news_auction_created plurals; for
            // example 2 partner skins format 2 into the plural form for 2.
            val countSkinsTrade = trade?.itemsPartner?.size ?: 0
            itemView.findViewById<FontTextView>(R.id.textViewTradeDescription).text =
                itemView.context.getString(
                    R.string.news_trade_created, itemView.context.resources.getQuantityString(
                        R.plurals.news_auction_created,
                        countSkinsTrade, countSkinsTrade
                    )
                )
            itemView.findViewById<FontTextView>(R.id.textViewTradeGiveSkins).text =
                itemView.context.getString(R.string.news_trade_take_skins, itemView.context.resources.getQuantityString(
                    R.plurals.news_auction_created,
                    countSkinsTrade, countSkinsTrade
                ))

            // More than one partner skin shows the top indicator; otherwise its spacer takes its
            // place.
            if (countSkinsTrade > 1) {
                itemView.findViewById<ScrollingPagerIndicator>(com.evvadex.skinswipe.R.id.pageIndicatorViewTradeTop).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(com.evvadex.skinswipe.R.id.viewSpaceTradeTop).visibility = View.GONE
            } else {
                itemView.findViewById<ScrollingPagerIndicator>(com.evvadex.skinswipe.R.id.pageIndicatorViewTradeTop).visibility =
                    View.GONE
                itemView.findViewById<View>(com.evvadex.skinswipe.R.id.viewSpaceTradeTop).visibility = View.VISIBLE
            }

            val countSkins = trade?.items?.size ?: 0
            itemView.findViewById<FontTextView>(R.id.textViewTradeTakeSkins).text =
                itemView.context.getString(R.string.news_trade_give_skins, itemView.context.resources.getQuantityString(
                    R.plurals.news_auction_created,
                    countSkins, countSkins
                ))

            // Same rule for the bottom pager, driven by the items count.
            if (countSkins > 1) {
                itemView.findViewById<ScrollingPagerIndicator>(com.evvadex.skinswipe.R.id.pageIndicatorViewTradeBottom).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(com.evvadex.skinswipe.R.id.viewSpaceTradeBottom).visibility = View.GONE
            } else {
                itemView.findViewById<ScrollingPagerIndicator>(com.evvadex.skinswipe.R.id.pageIndicatorViewTradeBottom).visibility =
                    View.GONE
                itemView.findViewById<View>(com.evvadex.skinswipe.R.id.viewSpaceTradeBottom).visibility = View.VISIBLE
            }

            // Reads didILikeThis at tap time from the object updateLike mutates, and passes the
            // position captured at bind.
            itemView.findViewById<AppCompatImageView>(R.id.imageViewTradeLike).setOnClickListener {
                trade?.id?.let {
                    onTradeLikeClickListener(it, position, trade?.didILikeThis ?: false)
                }
            }

            // Tapping anywhere else on the row opens the trade, if it has an id.
            itemView.setOnClickListener { trade?.id?.let { onTradeItemClickListener(it) } }


            if (shouldShowBanner(position, premium)) {
                // The choice between the two banners here tests position % 2 directly. Traced: 4
                // gets the ad banner by exclusion; 8 is even, so premium; 13 gives ad; 18 gives
                // premium; 23 gives ad.
                itemView.findViewById<FrameLayout>(R.id.layoutTradeBanner).visibility =
                    View.VISIBLE

                // Banners alternate between the premium offer and the rewarded ad
                if (position % 2 == 0 && position != 4) {
                    itemView.findViewById<View>(R.id.layoutTradeBannerPremium).apply {
                        visibility = View.VISIBLE
                    }
                    itemView.findViewById<View>(R.id.layoutTradeBannerAdCoins).apply {
                        visibility = View.GONE
                    }

                    itemView.findViewById<FrameLayout>(R.id.layoutTradeBanner).setOnClickListener {
                       onPremiumClickListener()
                    }


                } else {

                    itemView.findViewById<View>(R.id.layoutTradeBannerAdCoins).apply {
                        visibility = View.VISIBLE
                    }

                    itemView.findViewById<View>(R.id.layoutTradeBannerPremium).apply {
                        visibility = View.GONE
                    }

                    itemView.findViewById<TextView>(R.id.textViewCoinsReward).text =
                        getAdCountText(
                            itemView.context,
                            adRewardCount
                        )
                    // Only the first tap within each 500 ms window calls onShowAdClickListener;
                    // the subscription is what the method returns in this branch.
                    return itemView.findViewById<FrameLayout>(R.id.layoutTradeBanner).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                        onShowAdClickListener()
                    }

                }

            } else {
                // Outside banner positions, and for premium users, the banner is hidden.
                itemView.findViewById<FrameLayout>(R.id.layoutTradeBanner).visibility =
                    View.GONE
            }
            return Unit
        }
    }

    /**
     * View type ids returned by getItemViewType; getItemId and onCreateViewHolder also switch on
     * them.
     */
    companion object {
        private const val TYPE_AUCTION = 0
        private const val TYPE_TRADE = 1
    }
}
