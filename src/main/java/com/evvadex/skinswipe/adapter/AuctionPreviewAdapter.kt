package com.evvadex.skinswipe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Auction

/**
 * The rows of an auction list preview: who auctions, the first skin and the skin count; a tapped
 * row is handed to [onClick].
 */
class AuctionPreviewAdapter(private val onClick: (Auction) -> Unit) :
    RecyclerView.Adapter<AuctionPreviewAdapter.ViewHolder>() {

    private val items = mutableListOf<Auction>()

    fun setItems(list: List<Auction>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_auction_preview, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val auction = items[position]
        val context = holder.itemView.context
        holder.owner.text = auction.user?.name ?: ""
        holder.skin.text = auction.items?.firstOrNull()?.name ?: ""
        holder.count.text = context.getString(R.string.auction_preview_skins, auction.items?.size ?: 0)
        holder.itemView.setOnClickListener { onClick(auction) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val owner: TextView = view.findViewById(R.id.textAuctionOwner)
        val skin: TextView = view.findViewById(R.id.textAuctionSkin)
        val count: TextView = view.findViewById(R.id.textAuctionSkinCount)
    }
}
