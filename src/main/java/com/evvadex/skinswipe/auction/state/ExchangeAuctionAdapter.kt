/*
 * Binds a paginated feed in which each row is either an auction card or a banner ad, choosing the
 * row type by whether the list entry carries an auction. The adapter holds callback lambdas and
 * three display settings, and the setter of each setting triggers a full rebind. Callbacks are
 * copied into each view holder when it is created, so they must be assigned before rows are first
 * created if those rows are to use them. AuctionViewHolder fills one card: the creator's avatar
 * and name, counters, a pager of the auction's skins, a status badge with owner-only actions, and
 * a preview of the first bet.
 */
package com.evvadex.skinswipe.auction.state

import javax.inject.Inject
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Auction
import com.evvadex.skinswipe.data.model.AuctionStatus
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.trades.AdViewHolder
import com.evvadex.skinswipe.base.AdsPaginateAdapter
import com.evvadex.skinswipe.ui.auction.BetSkinsAdapter
import com.evvadex.skinswipe.ui.chat.SkinPagerAdapter
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.util.setDrawables
import com.evvadex.skinswipe.util.centsToDollars
import com.evvadex.skinswipe.util.loadImage
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.item_exchange_auction.view.*
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Реализация отображения аукционов в состоянии аукциона.
 */
class ExchangeAuctionAdapter @Inject constructor() : AdsPaginateAdapter<Auction, RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * must stay in step.
     */
    companion object {
        private const val TYPE_AUCTION = 0
        private const val TYPE_AD = 1
    }

    /**
     * Each callback defaults to a no-op. Its current value is copied into a holder in
     * onCreateViewHolder, so reassigning one later reaches only holders created afterwards.
     */
    var onInfoClickListener: (Skin) -> Unit = {}
    var onItemClickListener: (Auction, AuctionTransition) -> Unit = { _, _ -> }
    var onUserClickListener: (String) -> Unit = {}
    var onShowAdClickListener: () -> Unit = {}
    var onPremiumClickListener: () -> Unit = {}
    var onRiseUpAuctionClickListener: (String) -> Unit = {}
    var onCloseAuctionClickListener: (String) -> Unit = {}
    var onShareAuctionClickListener: (Int, Auction) -> Unit = {_,_->}
    var onLikeAuctionListener: (String, Int, Boolean) -> Unit = { _, _, _ -> }
    /**
     * Passed to every auction row on bind, where it decides whether owner controls appear;
     * changing it rebinds all rows through notifyDataSetChanged.
     */
    var currentSteamId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Forwarded to each bind; setting it rebinds the whole list.
     */
    var adPosition: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * As with the two fields above, any assignment, even of the same value, rebinds every row.
     */
    var showOwnerActions: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Applies a like toggle locally without reloading: the flag is stored, the count moves by one
     * and only that row is rebound. Positions at or past the end are ignored. For an ad row the
     * item is null, so nothing changes but the row is still rebound.
     */
    fun updateLikeState(position: Int, liked: Boolean?) {
        if (position < items.size) {
            items[position].item?.didILikeThis = liked
            val likes = items[position].item?.likes ?: 0
            // liked == true adds one, while false or null subtracts one. For example, likes 5
            // becomes 6 on true and 4 on false, and a missing count becomes 1 on true.
            items[position].item?.likes = if (liked == true) likes.plus(1) else likes.minus(1)
            notifyItemChanged(position)
        }
    }

    /**
     * A null item marks an ad slot; every other entry is an auction.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].item != null) {
            TYPE_AUCTION
        } else {
            TYPE_AD
        }
    }

    /**
     * viewType is one of the two codes from getItemViewType; any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_AUCTION -> {
                val view = inflater.inflate(R.layout.item_exchange_auction, parent, false)
                AuctionViewHolder(
                    view,
                    onItemClickListener,
                    onInfoClickListener,
                    onUserClickListener,
                    onShowAdClickListener,
                    onPremiumClickListener,
                    onRiseUpAuctionClickListener,
                    onCloseAuctionClickListener,
                    onShareAuctionClickListener,
                    onLikeAuctionListener
                )
            }
            TYPE_AD -> {
                val view = inflater.inflate(R.layout.item_banner_ad, parent, false)
                AdViewHolder(
                    view,
                    onPremiumClickListener
                )
            }
            else -> throw IllegalArgumentException("Unknown View Type")
        }
    }

    /**
     * Picks the holder cast by the same item-null test getItemViewType uses, so the cast matches
     * the holder created for that row as long as the entry has not changed kind between the two
     * calls.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].item?.let {
            (holder as AuctionViewHolder).bind(
                position,
                it,
                currentSteamId,
                showOwnerActions,
                adPosition
            )
        } ?: run { (holder as AdViewHolder).bind() }
    }

    /**
     * Rebinds a single row, for example after its Auction object was changed in place.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Keeps the listeners its binding code needs as properties. It rewires every click handler on
     * each bind, since a recycled holder still carries handlers from its previous auction.
     */
    class AuctionViewHolder(
        itemView: View,
        private val itemClickListener: (Auction, AuctionTransition) -> Unit,
        private val infoClickListener: (Skin) -> Unit,
        private val userClickListener: (String) -> Unit,
        onShowAdClickListener: () -> Unit,
        onPremiumClickListener: () -> Unit,
        private val riseUpAuctionClickListener: (String) -> Unit,
        private val closeAuctionClickListener: (String) -> Unit,
        private val shareAuctionClickListener: (Int, Auction) -> Unit,
        private val likeAuctionListener: (String, Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Fills the card from item and returns whatever bindBets returns: Unit when there are no
         * bets, the bet's skin RecyclerView when the first bet has trade items, and otherwise
         * null. Click handlers capture position and item from this call.
         */
        fun bind(
            position: Int,
            item: Auction,
            currentSteamId: String?,
            showOwnerActions: Boolean,
            adPosition: Int?
        ): Any? {
            // An avatar click does nothing when the auction has no steamId.
            itemView.imageViewAvatar.loadImage(item.user?.avatarMedium)
            itemView.imageViewAvatar.setOnClickListener {
                item.steamId?.let {
                    userClickListener(it)
                }
            }
            itemView.textViewAuctionName.text = item.user?.name
            // The description fills auction_price with a plural phrase for the skin count and the
            // total price passed through centsToDollars. For example, 3 skins picks the plural
            // form for 3 and inserts 3. A null skin list counts as 0.
            val skinCount = item.items?.size ?: 0
            itemView.textViewAuctionDescription.text = itemView.context.getString(
                R.string.auction_price,
                itemView.resources.getQuantityString(
                    R.plurals.news_auction_created,
                    skinCount,
                    skinCount
                ), item.allSkinsPrice.centsToDollars()
            )
            itemView.textViewAuctionComment.text = item.message
            // The premium badge shows only when subscriber is exactly true; null hides it.
            itemView.viewPremium.visibility =
                if (item.user?.subscriber == true) View.VISIBLE else View.GONE

            // The like state is read when clicked, not when bound, so after updateLikeState
            // changes the same object a click reports the new state. null counts as not liked.
            itemView.imageViewAuctionLike.setOnClickListener {
                likeAuctionListener(item.id, position, item.didILikeThis ?: false)
            }
            itemView.imageViewAuctionLike.setImageResource(
                if (item.didILikeThis == true) R.drawable.ic_like_on_blue else R.drawable.ic_like_blue
            )
            // Missing likes, comments or bets show as 0.
            itemView.textViewAuctionLikes.text = (item.likes ?: 0).toString()
            itemView.textViewAuctionComments.text = (item.comments?.size ?: 0).toString()
            itemView.textViewAuctionBets.text = (item.bets?.size ?: 0).toString()
            // The start date is cleared when timeAgo is absent.
            itemView.textViewAuctionStartDate.text = item.timeAgo?.let {
                AppUtils.formatDuration(itemView.context, it.toLong())
            }
            // The comments counter, the bets counter and the card body each open the auction with
            // a different AuctionTransition.
            itemView.textViewAuctionComments.setOnClickListener {
                itemClickListener(item, AuctionTransition.COMMENTS)
            }
            itemView.textViewAuctionBets.setOnClickListener {
                itemClickListener(item, AuctionTransition.BETS)
            }
            itemView.layoutAuction.setOnClickListener {
                itemClickListener(item, AuctionTransition.AUCTION)
            }
            itemView.buttonRiseAuction.setOnClickListener { riseUpAuctionClickListener(item.id) }
            itemView.buttonDeleteAuction.setOnClickListener {
                closeAuctionClickListener(
                    item.id
                )
            }
            itemView.buttonShareAuction.setOnClickListener {
                shareAuctionClickListener(
                    position,
                    item
                )
            }
            val context = itemView.context
            // The skins pager is rebuilt only when the skin list differs from the one already
            // shown.
            bindSkinPager(
                context,
                itemView.pageIndicatorViewAuction,
                itemView.viewPagerAuction,
                item,
                itemClickListener,
                infoClickListener
            )

            // Owner actions are shown only for the current user's own auction, never when the
            // user is unknown
            itemView.applyStatusStyle(
                currentSteamId != null && currentSteamId == item.steamId,
                item.status
            )

            // bindBets is an extension on itemView, so its view lookups stay inside this card.
            return itemView.bindBets(
                item,
                itemClickListener,
                infoClickListener
            )
        }


        /**
         * Keeps the pager in step with the auction's skins without recreating the adapter for an
         * unchanged list.
         */
        private fun bindSkinPager(
            context: Context,
            indicator: ScrollingPagerIndicator,
            pager: ViewPager,
            item: Auction,
            itemClickListener: (Auction, AuctionTransition) -> Unit,
            infoClickListener: (Skin) -> Unit
        ) {
            val skins =
                item.items?.toList()
            // With no skins the pager and indicator are cleared and the method returns.
            if (skins.isNullOrEmpty()) {
                indicator.detachFromPager()
                pager.adapter = null
                indicator.setDotCount(0)
                return
            }
            // An existing adapter is cast to SkinPagerAdapter, the only adapter type this method
            // assigns. With no adapter, the empty list forces a rebuild, since skins is non-empty
            // here.
            val oldSkins = if (pager.adapter != null) {
                (pager.adapter as SkinPagerAdapter).skins
            } else {
                ArrayList<Skin>()
            }
            // Lists are compared by element equality. A rebind with equal skins keeps the current
            // adapter, and with it the page being shown, while any difference in order, count or
            // content replaces it.
            if (oldSkins != skins) {
                pager.adapter = SkinPagerAdapter(context, skins, infoClickListener) {
                    itemClickListener(
                        item,
                        AuctionTransition.AUCTION
                    )
                }
                // One page on each side of the current one stays created, and the indicator is
                // attached only after the new adapter is set so it binds to that adapter.
                pager.offscreenPageLimit = 1
                indicator.attachToPager(pager)
            }
        }

        /**
         * Shows a preview of the first bet in item.bets inside the viewBet section, or hides that
         * section when there are no bets.
         */
        private fun View.bindBets(
            item: Auction,
            itemClickListener: (Auction, AuctionTransition) -> Unit,
            infoClickListener: (Skin) -> Unit,
        ): Any? {
            val betsList = item.bets
            // Null and empty bet lists both hide the section and return Unit, which differs from
            // the null returned below.
            if (betsList.isNullOrEmpty()) {
                findViewById<View>(R.id.viewBet).visibility = View.GONE
                return Unit
            }
            // Only index 0 is shown; later bets are not displayed here.
            val bet = betsList[0]
            // Lookups inside run are made on viewBet, so ids such as imageViewAvatar and
            // viewPremium, which the card also uses for the auction creator, resolve within the
            // bet section's subtree.
            return findViewById<View>(R.id.viewBet).run {
                visibility = View.VISIBLE
                findViewById<View>(R.id.viewPremium).visibility =
                    if (bet.user?.subscriber == true) View.VISIBLE else View.GONE
                findViewById<CircleImageView>(R.id.imageViewAvatar)
                    .loadImage(bet.user?.avatarMedium)
                // A bidder avatar click does nothing when the bidder has no steamId.
                findViewById<CircleImageView>(R.id.imageViewAvatar)
                    .setOnClickListener { bet.user?.steamId?.let { userClickListener(it) } }
                findViewById<FontTextView>(R.id.textViewName).text = bet.user?.name
                // With trade items, a new horizontal BetSkinsAdapter and layout manager are set on
                // each bind and the RecyclerView is returned. Without them the adapter is cleared,
                // so a recycled card shows no skins from an earlier bet, and null is returned.
                bet.trade?.items?.let {
                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewBet)
                    recyclerView.adapter = BetSkinsAdapter(
                        bet,
                        it,
                        infoClickListener
                    ) { itemClickListener(item, AuctionTransition.AUCTION) }
                    recyclerView.layoutManager =
                        LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView
                } ?: run {
                    findViewById<RecyclerView>(R.id.recyclerViewBet).adapter = null
                    null
                }
            }

        }

        /**
         * Sets the badge text, dot and colour and which owner buttons and labels are visible.
         * showOwnerActions here is the steamId match computed in bind.
         */
        private fun View.applyStatusStyle(showOwnerActions: Boolean, status: AuctionStatus?) {
            when (status) {
                // Open: delete and rise up, with their labels, are shown only to the owner.
                AuctionStatus.OPEN -> {
                    findViewById<FontTextView>(R.id.textViewAuctionStatus).apply {
                        text = context.getString(R.string.auction_status_open)
                        textViewAuctionStatus.setDrawables(R.drawable.circle_orange)
                        textViewAuctionStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorOrangeText
                            )
                        )
                    }
                    findViewById<FrameLayout>(R.id.buttonDeleteAuction).visibility =
                        if (showOwnerActions) View.VISIBLE else View.GONE
                    findViewById<FrameLayout>(R.id.buttonRiseAuction).visibility =
                        if (showOwnerActions) View.VISIBLE else View.GONE
                    findViewById<AppCompatTextView>(R.id.textViewRiseAuction).visibility =
                        if (showOwnerActions) View.VISIBLE else View.GONE
                    findViewById<AppCompatTextView>(R.id.textViewDeleteAuction).visibility =
                        if (showOwnerActions) View.VISIBLE else View.GONE
                }
                // In process: rise up and its label are hidden for everyone, while delete stays
                // owner-only.
                AuctionStatus.PROCESSED -> {
                    findViewById<FontTextView>(R.id.textViewAuctionStatus).apply {
                        text = context.getString(R.string.auction_status_in_process)
                        textViewAuctionStatus.setDrawables(R.drawable.circle_orange)
                        textViewAuctionStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorOrangeText
                            )
                        )
                    }
                    findViewById<FrameLayout>(R.id.buttonRiseAuction).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.textViewRiseAuction).visibility =
                        View.GONE
                    findViewById<FrameLayout>(R.id.buttonDeleteAuction).visibility =
                        if (showOwnerActions) View.VISIBLE else View.GONE
                    findViewById<AppCompatTextView>(R.id.textViewDeleteAuction).visibility =
                        if (showOwnerActions) View.VISIBLE else View.GONE
                }
                // Closed: setDrawables is called with no drawable argument and every action is
                // hidden. Any other status, including null, leaves all of these views untouched.
                AuctionStatus.CLOSE -> {
                    findViewById<FontTextView>(R.id.textViewAuctionStatus).apply {
                        text = context.getString(R.string.auction_status_closed)
                        textViewAuctionStatus.setDrawables()
                        textViewAuctionStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorDarkBlueText
                            )
                        )
                    }
                    findViewById<FrameLayout>(R.id.buttonDeleteAuction).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.buttonRiseAuction).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.textViewDeleteAuction).visibility =
                        View.GONE
                    findViewById<AppCompatTextView>(R.id.textViewRiseAuction).visibility =
                        View.GONE
                }
                else -> {}
            }
        }


    }
}
