/*
 * Binds each Auction into an item_exchange_auction row of a RecyclerView list. The adapter
 * inflates rows and hands its onItemClick callback to each holder at creation. Bind fills the
 * author, description, counters and start date, then calls bindSkins for the skin pager,
 * bindStatus for the status label and bindBets for the first bet. Every tap handler set up in the
 * row, including avatars, the row body, skin pages and bet skins, ends in that same argument-less
 * callback, so the receiver cannot tell which auction or element was tapped.
 */
package com.evvadex.skinswipe.ui.signin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.ItemListAdapter
import com.evvadex.skinswipe.data.model.Auction
import com.evvadex.skinswipe.data.model.AuctionStatus
import com.evvadex.skinswipe.ui.auction.BetSkinsAdapter
import com.evvadex.skinswipe.ui.createTrade.trade.SkinPagerAdapter
import com.evvadex.skinswipe.util.ButtonStyler
import com.evvadex.skinswipe.util.centsToDollars
import com.evvadex.skinswipe.util.loadImage

import kotlinx.android.synthetic.main.item_exchange_auction.view.*

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class AuctionAdapter : ItemListAdapter<Auction, AuctionAdapter.AuctionViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so each holder keeps the lambda current at its creation;
     * assigning a new callback later does not reach holders that already exist.
     */
    var onItemClick: () -> Unit = {}

    override fun onBindViewHolder(holder: AuctionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_exchange_auction, parent, false)
        return AuctionViewHolder(itemView, onItemClick)
    }

    class AuctionViewHolder(itemView: View, private val onItemClickListener: () -> Unit) : RecyclerView.ViewHolder(itemView) {

        fun bind(auction: Auction) = with(itemView) {
            imageViewAvatar.loadImage(auction.user?.avatarMedium)
            imageViewAvatar.setOnClickListener {
                // The tap is ignored when the auction has no steamId, but the callback itself
                // receives nothing, not even that id.
                if (auction.steamId != null) {
                    onItemClickListener()
                }
            }
            textViewAuctionName.text = auction.user?.name

            // Null items count as zero. The count is both the plural selector and its format
            // argument, e.g. 3 skins picks the plural form for 3 and inserts it into auction_price
            // together with allSkinsPrice converted from cents.
            val skinsCount = auction.items?.size ?: 0

            textViewAuctionDescription.text =
                context.getString(
                    R.string.auction_price,
                    resources.getQuantityString(R.plurals.news_auction_created, skinsCount, skinsCount),
                    auction.allSkinsPrice.centsToDollars()
                )

            textViewAuctionComment.text = auction.message

            viewPremium.isVisible = auction.user?.subscriber == true

            imageViewAuctionLike.setImageResource(if (auction.didILikeThis == true) R.drawable.ic_like_on_blue else R.drawable.ic_like_blue)
            textViewAuctionLikes.text = (auction.likes ?: 0).toString()
            // A null comments list shows "0", matching the null handling of likes and bets on the
            // neighbouring lines.
            textViewAuctionComments.text = auction.comments?.size?.toString() ?: "0"
            textViewAuctionBets.text = (auction.bets?.size ?: 0).toString()
            // When timeAgo is null the start date text is cleared in this bind.
            textViewAuctionStartDate.text = null
            auction.timeAgo?.toLong()?.let {
                textViewAuctionStartDate.text = AppUtils.formatDuration(context, it)
            }

            // Swiping is disabled; a click opens the auction instead
            layoutFullAuction.setSwipeEnabled(false)
            layoutAuction.setOnClickListener { onItemClickListener() }

            bindSkins(context, pageIndicatorViewAuction, viewPagerAuction, auction, onItemClickListener)
            bindStatus(auction.status)
            bindBets(auction, onItemClickListener)
        }

        private fun bindSkins(
            context: Context,
            pageIndicator: ScrollingPagerIndicator,
            viewPager: ViewPager,
            auction: Auction,
            itemClickAction: () -> Unit
        ) {
            // Copied to a List so the check below compares element by element with the list held
            // by the current pager adapter.
            val tradeSkins = auction.items?.toList()
            // With no skins the pager and indicator are cleared before the method returns.
            if (tradeSkins.isNullOrEmpty()) {
                pageIndicator.detachFromPager()
                pageIndicator.setDotCount(0)
                viewPager.adapter = null
                return
            }
            // Rebuild the pager only when the skins changed
            if (viewPager.adapter?.let { (it as SkinPagerAdapter).getSkins() } != tradeSkins) {
                viewPager.adapter =
                    SkinPagerAdapter(
                        context,
                        tradeSkins,
                        { itemClickAction() },
                        { itemClickAction() })
                // Keeps one page on each side of the current page alive.
                viewPager.offscreenPageLimit = 1
                pageIndicator.attachToPager(viewPager)
            }
        }

        private fun bindStatus(status: AuctionStatus?): Unit = with(itemView) {
            // A null status returns without touching the label, so a recycled row keeps the text
            // and colour from its previous auction.
            status ?: return@with
            textViewAuctionStatus.apply {
                when (status) {
                    AuctionStatus.OPEN       -> {
                        text = context.getString(R.string.auction_status_open)
                        ButtonStyler.setCompoundDrawables(this, R.drawable.circle_orange)
                        setTextColor(ContextCompat.getColor(context, R.color.colorOrangeText))
                    }
                    AuctionStatus.CLOSE      -> {
                        text = context.getString(R.string.auction_status_closed)
                        // Uses the overload with no drawable id, unlike OPEN and PROCESSED, which
                        // both use the orange circle and orange text.
                        ButtonStyler.setCompoundDrawables(this)
                        setTextColor(ContextCompat.getColor(context, R.color.colorDarkBlueText))
                    }
                    AuctionStatus.PROCESSED  -> {
                        text = context.getString(R.string.auction_status_in_process)
                        ButtonStyler.setCompoundDrawables(this, R.drawable.circle_orange)
                        setTextColor(ContextCompat.getColor(context, R.color.colorOrangeText))
                    }
                    else -> {
                    }
                }
            }
        }

        private fun bindBets(auction: Auction, itemClickAction: () -> Unit) =
            with(itemView) {
                val bets = auction.bets
                if (bets.isNullOrEmpty()) {
                    viewBet.visibility = View.GONE
                } else {
                    // Only the first bet is rendered here; the others appear only in the bet count
                    // set in bind.
                    val bet = bets.first()
                    viewBet.visibility = View.VISIBLE
                    // only the first bet is shown
                    viewBet.viewPremium.isVisible = bet.user?.subscriber == true

                    viewBet.imageViewAvatar.loadImage(bet.user?.avatarMedium)
                    viewBet.imageViewAvatar.setOnClickListener {
                        // Checks the bidder's steamId, whereas the row avatar checks the auction's
                        // steamId.
                        if (bet.user?.steamId != null) {
                            itemClickAction()
                        }
                    }
                    viewBet.textViewName.text = bet.user?.name

                    // Without trade items the recycler has no adapter.
                    viewBet.recyclerViewBet.adapter = null
                    // Each bind with trade items builds a fresh BetSkinsAdapter and horizontal
                    // layout manager, replacing whatever a recycled row held.
                    bet.trade?.items?.let {
                        viewBet.recyclerViewBet.apply {
                            adapter = BetSkinsAdapter(bet, it, { itemClickAction() }, { itemClickAction() })
                            layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        }
                    }
                }
            }
    }
}
