/*
 * Shows a paged feed of trades mixed with ad rows in a RecyclerView. Rows whose wrapper holds a
 * non-null item become trade cards drawn by TradeViewHolder, and the rest become AdViewHolder
 * banners. Settings such as display, steamId, layout mode and sort mode live in adapter fields,
 * are passed into every bind, and each setter calls notifyDataSetChanged so all rows redraw. Click
 * handlers are read only when a holder is created, so the handler setters must be called before
 * the first layout. updateLike, updateLikesComments and removeTrade change the stored trades in
 * place and then ask for a rebind.
 */
package com.evvadex.skinswipe.trades

import javax.inject.Inject
import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.data.model.TradeItem
import com.evvadex.skinswipe.data.model.TradeStatus
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.base.AdsPaginateAdapter
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.ui.trade.LikesCommentsWrapper
import com.evvadex.skinswipe.ui.views.ColorMode
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.util.PriceCalculator
import com.evvadex.skinswipe.util.setHeight
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.setDrawables
import com.evvadex.skinswipe.util.orZero
import de.hdodenhof.circleimageview.CircleImageView
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import kotlin.math.roundToInt

/**
 * The injected constructor takes no arguments, so every setting and handler starts at its default
 * until a setter supplies it.
 */
class TradesAdapter @Inject constructor() : AdsPaginateAdapter<TradeItem, RecyclerView.ViewHolder>() {

    /**
     * Stays null until setDisplay is called. With no display, applyPagerHeight measures a width of
     * 0, so both pagers get height 0.
     */
    private var display: Display? = null
    private var itemWidth: Int? = null
    private var showPrices = false
    /**
     * Identifies the viewing account. bind uses it to split a trade into user and partner sides
     * and to compare against item.steamId and item.steamIdPartner.
     */
    private var steamId: String? = null
    /**
     * DEFAULT makes bind show the trade status. Any other value makes it show the price difference
     * between the two sides instead.
     */
    private var sort: TradeSortMode = TradeSortMode.DEFAULT
    /**
     * PAGER shows the view pagers and their indicators, and LIST shows the horizontal lists. bind
     * fills both kinds of view either way and only switches which ones are visible.
     */
    private var mode: TradeLayoutMode = TradeLayoutMode.PAGER

    /**
     * Every handler defaults to a no-op. onCreateViewHolder copies the current value into each new
     * holder, so a handler set later reaches only holders created after that.
     */
    private var onSkinInfoClick: (Skin) -> Unit = {}
    private var onItemClick: (TradeItem, TradeTransition) -> Unit = { _, _ -> }
    private var onUserClick: (String) -> Unit = {}
    private var onShowAdClick: () -> Unit = {}
    private var onPremiumClick: () -> Unit = {}
    private var onLikeClick: (String, Int, Boolean) -> Unit = { _, _, _ -> }

    /**
     * Draws one trade card. Holders are recycled, so bind first resets the backgrounds,
     * visibilities and padding that later branches change. Without that, a card could keep a
     * hidden avatar or a reject colour left over from another trade.
     */
    class TradeViewHolder(
        itemView: View,
        private val onItemClickListener: (TradeItem, TradeTransition) -> Unit,
        private val onInfoClickListener: (Skin) -> Unit,
        private val onUserClickListener: (String) -> Unit,
        onShowAdClickListener: () -> Unit,
        onPremiumClickListener: () -> Unit,
        private val onLikeTradeListener: (String, Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        // True while the pagers hold the monochrome adapters from a REJECT bind.
        private var pagersMonochrome = false

        /**
         * Worked example: a 1440 px wide display at density 3.5 gives 411 dp after rounding. Then
         * 411 * 251 / 360 uses integer division and gives 286, which is the value passed to
         * setHeight.
         */
        private fun applyPagerHeight(context: Context, display: Display?, pager: ViewPager) {
            val point = Point()
            display?.getSize(point)
            val density = context.resources.displayMetrics.density
            // Height follows the screen width in dp, scaled by 251/360
            pager.setHeight((point.x / density).roundToInt() * 251 / 360)
        }

        /**
         * Gives the pager a SkinPagerAdapter for the list and links the indicator to it. The
         * adapter is built again only when the conditions below require it.
         */
        private fun bindSkinPager(
            context: Context,
            indicator: ScrollingPagerIndicator,
            pager: ViewPager,
            item: TradeItem,
            list: List<Skin>?,
            onItemClick: (TradeItem, TradeTransition) -> Unit = { _, _ -> },
            onInfo: (Skin) -> Unit = {},
            colorMode: ColorMode = ColorMode.DEFAULT,
        ) {
            // A null or empty list clears the pager's adapter and the indicator's dots, then
            // returns.
            if (list.isNullOrEmpty()) {
                // Detaching before zeroing the dot count means the indicator stops tracking the
                // pager and shows no dots for the empty side.
                pager.adapter = null
                indicator.detachFromPager()
                indicator.setDotCount(0)
                return
            }
            // This assumes any adapter already on the pager is a SkinPagerAdapter. Its skins
            // are the baseline for the equality check below. With no adapter, an empty list stands
            // in, so the first non-empty bind always builds one.
            val list1: List<Skin> = if (pager.adapter != null) {
                val skins =
                    (pager.adapter as SkinPagerAdapter).skins
                skins
            } else {
                ArrayList()
            }
            // There are three reasons to rebuild. The first is that the skins differ from the
            // current adapter's skins, compared element by element with List equality. The second
            // is that monochrome is requested. The third is that the pager still holds a
            // monochrome adapter from a REJECT bind, so a recycled row with the same skins gets
            // colour back. A MONOCHROME request always builds a new adapter.
            if (list1 != list || colorMode == ColorMode.MONOCHROME || pagersMonochrome) {
                pager.adapter = SkinPagerAdapter(
                    context,
                    list,
                    onInfo,
                    { onItemClick(item, TradeTransition.TRADE) },
                    colorMode
                )
                // Keeps one page on each side of the current page alive in the pager.
                pager.offscreenPageLimit = 1
                // Attaching happens after the new adapter is set, so the indicator reads the new
                // page count.
                indicator.attachToPager(pager)
            }
        }

        /**
         * Fills the card in five stages: the header (avatars, names, like, date), pager heights,
         * the skin pagers and lists, the status area chosen by tradesModeSort, and finally the
         * auto-trade colour overrides. The last stage must stay last because it overwrites the
         * background set by the status stage. The position parameter is captured in the like
         * listener.
         */
        fun bind(
            position: Int,
            item: TradeItem,
            display: Display?,
            showPrices: Boolean,
            itemWidth: Int?,
            steamId: String?,
            mode: TradeLayoutMode,
            tradesModeSort: TradeSortMode
        ) {
            val root = itemView
            // Both profiles are looked up relative to steamId, so the same trade draws differently
            // for different viewers.
            val user = item.getUser(steamId)
            val partner = item.getPartner(steamId)
            // Only an auto trade swaps user and partner, so "give" shows the partner's items and
            // "take" shows the user's. A null flag keeps them in their own slots, as the names do.
            val userItems = if (item.autoTrade != true) item.getUserItems(steamId) else item.getPartnerItems(steamId)
            val partnerItems =
                if (item.autoTrade != true) item.getPartnerItems(steamId) else item.getUserItems(steamId)
            // orZero makes a missing side count as 0 skins for the plural strings below.
            val sizeTake = partnerItems?.size.orZero()
            val sizeGive = userItems?.size.orZero()
            // Resets the background and separator to the plain colours. The REJECT, sort and
            // auto-trade branches below may replace these colours later in this same bind.
            root.findViewById<ConstraintLayout>(R.id.layoutTradeBackground)
                .setBackgroundColor(ContextCompat.getColor(root.context, R.color.colorLightGrey))
            root.findViewById<View>(R.id.viewSeparator)
                .setBackgroundColor(ContextCompat.getColor(root.context, R.color.colorTradeSeparator))
            // A tap anywhere on the card opens the trade with the TRADE transition.
            root.findViewById<FrameLayout>(R.id.layoutTrade).setOnClickListener {
                onItemClickListener(
                    item,
                    TradeTransition.TRADE
                )
            }
            // When timeAgo is null the date text is cleared.
            root.findViewById<AppCompatTextView>(R.id.textViewTradeStartDate).text = item.timeAgo?.let {
                AppUtils.formatDuration(root.context, it.toLong())
            }
            // The listener reports the trade id, the position this bind ran for, and the current
            // liked state, with null treated as false. The caller is expected to report the new
            // state back through updateLike.
            root.findViewById<AppCompatImageView>(R.id.imageViewTradeLike).setOnClickListener {
                onLikeTradeListener(
                    item.id,
                    position,
                    item.didILikeThis ?: false
                )
            }
            root.findViewById<AppCompatImageView>(R.id.imageViewTradeLike)
                .setImageResource(if (item.didILikeThis == true) R.drawable.ic_like_on_blue else R.drawable.ic_like_blue)
            // These three views are set visible again because the auto-trade branch for a
            // non-partner viewer hides them, and the holder may be reused.
            root.findViewById<FrameLayout>(R.id.layoutUserAvatar).visibility = View.VISIBLE
            root.findViewById<CircleImageView>(R.id.imageViewUserAvatar).visibility = View.VISIBLE
            root.findViewById<AppCompatTextView>(R.id.textViewUserName).visibility = View.VISIBLE
            // Left and top padding go back to the small margin. Only the auto-trade branch with a
            // hidden user column widens them to the standard margin.
            root.findViewById<FontTextView>(R.id.textViewGiveItemsDescription)
                .setPadding(
                    root.resources.getDimensionPixelOffset(R.dimen.standard_small_margin),
                    root.resources.getDimensionPixelOffset(R.dimen.standard_small_margin),
                    root.findViewById<FontTextView>(R.id.textViewGiveItemsDescription).paddingRight,
                    root.findViewById<FontTextView>(R.id.textViewGiveItemsDescription).paddingBottom
                )
            // An auto trade has two layouts. If the viewer is the partner, the partner is drawn in
            // the user slot and the user in the partner slot. For any other viewer the user column
            // is hidden and only the user is shown, in the partner slot.
            if (item.autoTrade == true) {
                if (item.steamIdPartner == steamId) {
                    root.findViewById<CircleImageView>(R.id.imageViewUserAvatar).loadImage(partner?.avatarMedium)
                    root.findViewById<CircleImageView>(R.id.imageViewPartnerAvatar).loadImage(user?.avatarMedium)
                    root.findViewById<View>(R.id.viewUserPremium).visibility =
                        if (partner?.subscriber == true) View.VISIBLE else View.GONE
                    root.findViewById<View>(R.id.viewPartnerPremium).visibility =
                        if (user?.subscriber == true) View.VISIBLE else View.GONE
                    root.findViewById<AppCompatTextView>(R.id.textViewUserName).text =
                        partner?.name ?: ""
                    root.findViewById<AppCompatTextView>(R.id.textViewPartnerName).text =
                        user?.name ?: ""
                    root.findViewById<FrameLayout>(R.id.layoutUserAvatar)
                        .setOnClickListener { partner?.steamId?.let(onUserClickListener) }
                    root.findViewById<FrameLayout>(R.id.layoutPartnerAvatar)
                        .setOnClickListener { user?.steamId?.let(onUserClickListener) }
                } else {
                    // The user column is hidden here, and the give description gets wider padding
                    // below to fill the space.
                    root.findViewById<CircleImageView>(R.id.imageViewUserAvatar).visibility =
                        View.GONE
                    root.findViewById<CircleImageView>(R.id.imageViewPartnerAvatar)
                        .loadImage(user?.avatarMedium)
                    root.findViewById<FrameLayout>(R.id.layoutUserAvatar).visibility = View.GONE
                    root.findViewById<View>(R.id.viewPartnerPremium).visibility =
                        if (user?.subscriber == true) View.VISIBLE else View.GONE
                    root.findViewById<AppCompatTextView>(R.id.textViewUserName).visibility =
                        View.GONE
                    root.findViewById<AppCompatTextView>(R.id.textViewPartnerName).text =
                        user?.name ?: ""
                    root.findViewById<FontTextView>(R.id.textViewGiveItemsDescription).setPadding(
                        root.resources.getDimensionPixelOffset(R.dimen.standard_margin),
                        root.resources.getDimensionPixelOffset(R.dimen.standard_margin),
                        root.findViewById<FontTextView>(R.id.textViewGiveItemsDescription).paddingRight,
                        root.findViewById<FontTextView>(R.id.textViewGiveItemsDescription).paddingBottom
                    )
                    root.findViewById<FrameLayout>(R.id.layoutPartnerAvatar)
                        .setOnClickListener { user?.steamId?.let(onUserClickListener) }
                }
                // Auto trades use the trade_super strings. The plural is looked up with the count
                // both as the quantity and as its format argument, so 1 and 5 skins pick different
                // forms.
                root.findViewById<FontTextView>(R.id.textViewTakeItemsDescription).text =
                    root.context.getString(
                        R.string.trade_super_take_skins,
                        root.context.resources.getQuantityString(
                            R.plurals.news_auction_created,
                            sizeTake.toInt(),
                            sizeTake.toInt()
                        )
                    )
                root.findViewById<FontTextView>(R.id.textViewGiveItemsDescription).text =
                    root.context.getString(
                        R.string.trade_super_give_skins,
                        root.context.resources.getQuantityString(
                            R.plurals.news_auction_created,
                            sizeGive.toInt(),
                            sizeGive.toInt()
                        )
                    )
            } else {
                // A regular trade keeps each person in their own slot, with matching avatar,
                // premium mark, name and profile click.
                root.findViewById<CircleImageView>(R.id.imageViewUserAvatar)
                    .loadImage(user?.avatarMedium)
                root.findViewById<CircleImageView>(R.id.imageViewPartnerAvatar)
                    .loadImage(partner?.avatarMedium)
                root.findViewById<View>(R.id.viewUserPremium).visibility =
                    if (user?.subscriber == true) View.VISIBLE else View.GONE
                root.findViewById<View>(R.id.viewPartnerPremium).visibility =
                    if (partner?.subscriber == true) View.VISIBLE else View.GONE
                root.findViewById<AppCompatTextView>(R.id.textViewUserName).text = user?.name ?: ""
                root.findViewById<AppCompatTextView>(R.id.textViewPartnerName).text =
                    partner?.name ?: ""
                root.findViewById<FontTextView>(R.id.textViewTakeItemsDescription).text =
                    root.context.getString(
                        R.string.trades_take_skins,
                        root.context.resources.getQuantityString(
                            R.plurals.news_auction_created,
                            sizeTake.toInt(),
                            sizeTake.toInt()
                        )
                    )
                root.findViewById<FontTextView>(R.id.textViewGiveItemsDescription).text =
                    root.context.getString(
                        R.string.trades_give_skins,
                        root.context.resources.getQuantityString(
                            R.plurals.news_auction_created,
                            sizeGive.toInt(),
                            sizeGive.toInt()
                        )
                    )
                root.findViewById<FrameLayout>(R.id.layoutUserAvatar)
                    .setOnClickListener { user?.steamId?.let(onUserClickListener) }
                root.findViewById<FrameLayout>(R.id.layoutPartnerAvatar)
                    .setOnClickListener { partner?.steamId?.let(onUserClickListener) }
            }
            // Heights are recomputed on every bind from the current display, so a setDisplay call
            // takes effect on the next rebind.
            applyPagerHeight(root.context, display, root.findViewById(R.id.viewPagerGiveItems))
            applyPagerHeight(root.context, display, root.findViewById(R.id.viewPagerTakeItems))
            // Both pagers are first bound in default colours. Here pagersMonochrome still holds
            // the previous bind's value, so a holder that last showed a REJECT trade rebuilds its
            // adapters in colour.
            bindSkinPager(
                root.context,
                root.findViewById(R.id.pageIndicatorViewTakeItems),
                root.findViewById(R.id.viewPagerTakeItems),
                item,
                partnerItems,
                onItemClickListener,
                onInfoClickListener
            )
            bindSkinPager(
                root.context,
                root.findViewById(R.id.pageIndicatorViewGiveItems),
                root.findViewById(R.id.viewPagerGiveItems),
                item,
                userItems,
                onItemClickListener,
                onInfoClickListener
            )
            // Cleared only after the default binds, so the flag is read before it is reset. The
            // REJECT branch sets it again if needed.
            pagersMonochrome = false
            // The list views get a new horizontal layout manager and a new TradeSkinsAdapter on
            // every bind. Their contents and click targets therefore always match the current
            // trade, and they start out in colour.
            root.findViewById<RecyclerView>(R.id.recyclerViewGiveItems).layoutManager =
                LinearLayoutManager(
                    root.findViewById<RecyclerView>(R.id.recyclerViewGiveItems).context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            root.findViewById<RecyclerView>(R.id.recyclerViewGiveItems).adapter =
                TradeSkinsAdapter().also {
                    it.replaceItems(userItems)
                    it.setOnInfoClickListener(onInfoClickListener)
                    it.setOnItemClickListener { onItemClickListener(item, TradeTransition.TRADE) }
                    it.setMonochrome(false)
                }
            root.findViewById<RecyclerView>(R.id.recyclerViewTakeItems).layoutManager =
                LinearLayoutManager(
                    root.findViewById<RecyclerView>(R.id.recyclerViewTakeItems).context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            root.findViewById<RecyclerView>(R.id.recyclerViewTakeItems).adapter =
                TradeSkinsAdapter().also {
                    it.replaceItems(partnerItems)
                    it.setOnInfoClickListener(onInfoClickListener)
                    it.setOnItemClickListener { onItemClickListener(item, TradeTransition.TRADE) }
                    it.setMonochrome(false)
                }
            // Only the visibility depends on mode. The pagers and lists were both filled above, so
            // switching mode needs no new data.
            root.findViewById<ViewPager>(R.id.viewPagerGiveItems).visibility =
                if (mode == TradeLayoutMode.PAGER) View.VISIBLE else View.GONE
            root.findViewById<ViewPager>(R.id.viewPagerTakeItems).visibility =
                if (mode == TradeLayoutMode.PAGER) View.VISIBLE else View.GONE
            root.findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorViewGiveItems).visibility =
                if (mode == TradeLayoutMode.PAGER) View.VISIBLE else View.GONE
            root.findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorViewTakeItems).visibility =
                if (mode == TradeLayoutMode.PAGER) View.VISIBLE else View.GONE
            root.findViewById<RecyclerView>(R.id.recyclerViewGiveItems).visibility =
                if (mode == TradeLayoutMode.LIST) View.VISIBLE else View.GONE
            root.findViewById<RecyclerView>(R.id.recyclerViewTakeItems).visibility =
                if (mode == TradeLayoutMode.LIST) View.VISIBLE else View.GONE
            // Each price is the total of the side shown in that column. For auto trades the lists
            // were swapped, so the give price sums the partner's items.
            root.findViewById<FontTextView>(R.id.textViewGiveItemsPrice).text =
                root.context.getString(
                    R.string.common_price,
                    userItems?.let(PriceCalculator::totalPrice)
                )
            root.findViewById<FontTextView>(R.id.textViewTakeItemsPrice).text =
                root.context.getString(
                    R.string.common_price,
                    partnerItems?.let(PriceCalculator::totalPrice)
                )
            // Missing likes or a missing comment list show as "0". The comment count is the size
            // of the loaded comment list.
            root.findViewById<AppCompatTextView>(R.id.textViewTradeLikes).text =
                item.likes?.toString() ?: "0"
            root.findViewById<AppCompatTextView>(R.id.textViewTradeComments).text =
                item.comments?.size?.toString() ?: "0"
            // The status text is made visible and the extra badge hidden by default, since REJECT
            // and NEW change them and the holder may be reused.
            root.findViewById<FontTextView>(R.id.textViewTradeStatus).visibility = View.VISIBLE
            root.findViewById<AppCompatTextView>(R.id.textViewAdditionalStatus).visibility =
                View.GONE
            // In DEFAULT sort the status area shows the trade state. A null status or any status
            // not listed here leaves the status text unchanged.
            if (tradesModeSort == TradeSortMode.DEFAULT) item.status?.let {
                when (it) {
                    TradeStatus.NEW -> {
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus).text =
                            root.context.getString(R.string.trades_status_open)
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus)
                            .setTextColor(ContextCompat.getColor(root.context, R.color.colorOrangeText))
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus)
                            .setDrawables(R.drawable.circle_orange)
                        // The extra "new" badge appears only when the trade's steamId is not the
                        // viewer's.
                        if (item.steamId != steamId) {
                            root.findViewById<AppCompatTextView>(R.id.textViewAdditionalStatus).visibility =
                                View.VISIBLE
                            root.findViewById<AppCompatTextView>(R.id.textViewAdditionalStatus).background =
                                ContextCompat.getDrawable(root.context, R.drawable.bg_trade_new)
                            root.findViewById<AppCompatTextView>(R.id.textViewAdditionalStatus).text =
                                root.context.getString(R.string.trades_status_new)
                        }
                    }
                    TradeStatus.FINISHED -> {
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus).text =
                            root.context.getString(R.string.trades_status_finished)
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus)
                            .setTextColor(ContextCompat.getColor(root.context, R.color.colorTradeStatus))
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus).setDrawables()
                    }
                    TradeStatus.ACCEPT -> {
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus).text =
                            root.context.getString(R.string.trades_status_accept)
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus)
                            .setTextColor(ContextCompat.getColor(root.context, R.color.colorTradeStatus))
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus).setDrawables()
                    }
                    // A rejected trade hides the normal status, shows the reject badge and
                    // background, and draws both pagers again in monochrome. bindSkinPager always
                    // rebuilds on a MONOCHROME request, so a REJECT bind builds each pager adapter
                    // twice.
                    TradeStatus.REJECT -> {
                        root.findViewById<FontTextView>(R.id.textViewTradeStatus).visibility = View.GONE
                        root.findViewById<AppCompatTextView>(R.id.textViewAdditionalStatus).visibility =
                            View.VISIBLE
                        root.findViewById<AppCompatTextView>(R.id.textViewAdditionalStatus).background =
                            ContextCompat.getDrawable(root.context, R.drawable.bg_trade_reject)
                        root.findViewById<AppCompatTextView>(R.id.textViewAdditionalStatus).text =
                            root.context.getString(R.string.trades_status_reject)
                        root.findViewById<ConstraintLayout>(R.id.layoutTradeBackground)
                            .setBackgroundColor(ContextCompat.getColor(root.context, R.color.colorTradeReject))
                        bindSkinPager(
                            root.context,
                            root.findViewById(R.id.pageIndicatorViewGiveItems),
                            root.findViewById(R.id.viewPagerGiveItems),
                            item,
                            userItems,
                            onItemClickListener,
                            onInfoClickListener,
                            ColorMode.MONOCHROME
                        )
                        bindSkinPager(
                            root.context,
                            root.findViewById(R.id.pageIndicatorViewTakeItems),
                            root.findViewById(R.id.viewPagerTakeItems),
                            item,
                            partnerItems,
                            onItemClickListener,
                            onInfoClickListener,
                            ColorMode.MONOCHROME
                        )
                        // Recorded so the next bind of this holder knows its pagers must be
                        // rebuilt in colour.
                        pagersMonochrome = true
                        // The is-check guards the cast. Both list adapters were just set as
                        // TradeSkinsAdapter above, and only their colouring changes here.
                        if (root.findViewById<RecyclerView>(R.id.recyclerViewTakeItems).adapter is TradeSkinsAdapter) (root.findViewById<RecyclerView>(
                            R.id.recyclerViewTakeItems
                        ).adapter as TradeSkinsAdapter)
                            .setMonochrome(true)
                        if (root.findViewById<RecyclerView>(R.id.recyclerViewGiveItems).adapter is TradeSkinsAdapter) (root.findViewById<RecyclerView>(
                            R.id.recyclerViewGiveItems
                        ).adapter as TradeSkinsAdapter)
                            .setMonochrome(true)
                    }
                    else -> {
                    }
                }
            } else {
                // These totals come from getUserItems and getPartnerItems without the auto-trade
                // swap, and a missing side counts as 0.
                val userPrice = item.getUserItems(steamId)?.let(PriceCalculator::totalPrice) ?: 0f
                val partnerPrice = item.getPartnerItems(steamId)?.let(PriceCalculator::totalPrice) ?: 0f
                // A tie counts as profitable. Worked examples: a user total of 10.5 against a
                // partner total of 12 shows 1.5 in the profitable colours, and 12 against 10 shows
                // -2 in the non-profitable colours.
                if (userPrice <= partnerPrice) {
                    root.findViewById<FontTextView>(R.id.textViewTradeStatus)
                        .setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.colorTradeTextProfitable
                            )
                        )
                    root.findViewById<FontTextView>(R.id.textViewTradeStatus)
                        .setDrawables(R.drawable.ic_trade_profitable)
                    root.findViewById<FontTextView>(R.id.textViewTradeStatus).text =
                        root.context.getString(R.string.common_price, partnerPrice - userPrice)
                    root.findViewById<ConstraintLayout>(R.id.layoutTradeBackground)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.colorTradeProfitable
                            )
                        )
                } else {
                    root.findViewById<FontTextView>(R.id.textViewTradeStatus)
                        .setTextColor(
                            ContextCompat.getColor(
                                root.context, R.color.colorTradeTextNonProfitable
                            )
                        )
                    root.findViewById<FontTextView>(R.id.textViewTradeStatus)
                        .setDrawables(R.drawable.ic_trade_non_profitable)
                    root.findViewById<FontTextView>(R.id.textViewTradeStatus).text =
                        root.context.getString(R.string.common_price, partnerPrice - userPrice)
                    root.findViewById<ConstraintLayout>(R.id.layoutTradeBackground)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                root.context, R.color.colorTradeNonProfitable
                            )
                        )
                }
            }
            // For auto trades this recolours the separator. It also replaces whatever background
            // the status or sort branch chose, including the reject and profit colours, with the
            // premium or regular auto-trade colour.
            if (item.autoTrade == true) {
                root.findViewById<View>(R.id.viewSeparator).setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorTradeSuperSeparator
                    )
                )
                if (item.premium == true) root.findViewById<ConstraintLayout>(R.id.layoutTradeBackground)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorSuperTradePremium
                        )
                    )
                else root.findViewById<ConstraintLayout>(R.id.layoutTradeBackground)
                    .setBackgroundColor(ContextCompat.getColor(root.context, R.color.colorSuperTrade))
            }
        }
    }

    /**
     * A row wrapper with no trade is treated as an ad slot.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].item != null) VIEW_TYPE_TRADE else VIEW_TYPE_AD

    /**
     * Each view type is paired with its layout and handlers here. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TRADE -> TradeViewHolder(
                inflater.inflate(R.layout.item_exchange_trade, parent, false),
                onItemClick,
                onSkinInfoClick,
                onUserClick,
                onShowAdClick,
                onPremiumClick,
                onLikeClick
            )

            // Ad rows get only the premium handler, as it was when the holder was created.
            VIEW_TYPE_AD -> AdViewHolder(
                inflater.inflate(R.layout.item_banner_ad, parent, false),
                onPremiumClick
            )

            else -> throw IllegalArgumentException("Unknown View Type")
        }
    }

    /**
     * The casts depend on getItemViewType: a non-null item always got a TradeViewHolder, and a
     * null item got an AdViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position].item
        if (item != null) (holder as TradeViewHolder).bind(
            position,
            item,
            display,
            showPrices,
            itemWidth,
            steamId,
            mode,
            sort
        )
        else (holder as AdViewHolder).bind()
    }

    /**
     * Worked example: with 5 likes, passing true stores true and shows 6. Passing false or null
     * shows 4, and a stored null draws the unliked icon. Only the upper bound of position is
     * checked before the row is changed and redrawn.
     */
    fun updateLike(position: Int, liked: Boolean?) {
        if (position < items.size) {
            items[position].item?.didILikeThis = liked
            val likes = (items[position].item?.likes ?: 0)
            items[position].item?.likes = if (liked == true) likes + 1 else likes - 1
            notifyItemChanged(position)
        }
    }

    /**
     * Each of these setters stores its value and rebinds every row, because bind reads the value
     * for every trade.
     */
    fun setDisplay(display: Display) {
        this.display = display
        notifyDataSetChanged()
    }

    fun setMode(tradesMode: TradeLayoutMode) {
        this.mode = tradesMode
        notifyDataSetChanged()
    }

    fun setSort(tradesModeSort: TradeSortMode) {
        this.sort = tradesModeSort
        notifyDataSetChanged()
    }

    /**
     * As with the other handler setters, only holders created after this call receive the new
     * handler.
     */
    fun setOnSkinInfoClick(handler: (Skin) -> Unit) {
        this.onSkinInfoClick = handler
    }

    fun setOnItemClick(handler: (TradeItem, TradeTransition) -> Unit) {
        this.onItemClick = handler
    }

    fun setOnUserClick(handler: (String) -> Unit) {
        this.onUserClick = handler
    }

    fun setOnShowAdClick(handler: () -> Unit) {
        this.onShowAdClick = handler
    }

    fun setOnPremiumClick(handler: () -> Unit) {
        this.onPremiumClick = handler
    }

    fun setOnLikeClick(handler: (String, Int, Boolean) -> Unit) {
        this.onLikeClick = handler
    }

    /**
     * Updates the first trade whose id matches tradeId. Its comments are replaced, and the like
     * count changes only when the stored liked state differs from the wrapper's. Worked example:
     * stored false, wrapper true and 3 likes give 4; sending the same wrapper again leaves it at
     * 4.
     */
    fun updateLikesComments(likesCommentsWrapper: LikesCommentsWrapper) {
        var index = -1
        for (item in items) {
            index++
            if (item.item?.id == likesCommentsWrapper.tradeId) {
                (items[index].item)?.comments = likesCommentsWrapper.comments as List<Comment>?
                val didILike = (items[index].item?.didILikeThis ?: false)
                // A missing stored state counts as not liked when compared with the wrapper.
                if (didILike != likesCommentsWrapper.didILiked) {
                    (items[index].item)?.didILikeThis = likesCommentsWrapper.didILiked
                    val likes = (items[index].item?.likes ?: 0)
                    items[index].item?.likes =
                        if (likesCommentsWrapper.didILiked) likes.plus(1) else likes.minus(1)
                }
                // Only the matching row is redrawn, and the break ends the search at the first
                // match.
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Removes only the first trade with this id. The break right after removeAt ends the loop
     * before the iterator moves over the changed list, and every row is then rebound.
     */
    fun removeTrade(tradeId: String) {
        var index = -1
        for (item in items) {
            index++
            if (item.item?.id == tradeId) {
                items.removeAt(index)
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Stored and passed into every bind.
     */
    fun setShowPrices(showPrices: Boolean) {
        this.showPrices = showPrices
        notifyDataSetChanged()
    }

    /**
     * A new steamId changes which side is the user's and which statuses show the new badge, so
     * every row rebinds.
     */
    fun setSteamId(steamId: String) {
        this.steamId = steamId
        notifyDataSetChanged()
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
        notifyDataSetChanged()
    }

    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder, so the two
     * must stay in step.
     */
    companion object {
        const val VIEW_TYPE_TRADE = 0
        const val VIEW_TYPE_AD = 1
    }

}
