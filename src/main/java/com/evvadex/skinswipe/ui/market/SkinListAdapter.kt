package com.evvadex.skinswipe.ui.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.util.ImageViewExtensionsKt

/** A row of skins (picture, price, name) of a market trade or transaction; taps report the skin. */
class SkinListAdapter : RecyclerView.Adapter<SkinListAdapter.SkinHolder>() {

    private val items = mutableListOf<Skin>()
    private var onSkinClick: (Skin) -> Unit = {}
    private var onSkinLongClick: (Skin) -> Unit = {}

    fun setItems(skins: List<Skin>?) {
        items.clear()
        skins?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** The skins of a trade between users, shown and reported as market skins. */
    @JvmName("setInventoryItems")
    fun setItems(skins: List<com.evvadex.skinswipe.model.intersection.Skin>?) {
        setItems(skins?.map { it.toMarketSkin() })
    }

    fun setOnSkinClickListener(listener: (Skin) -> Unit) {
        onSkinClick = listener
    }

    fun setOnSkinLongClickListener(listener: (Skin) -> Unit) {
        onSkinLongClick = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SkinHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_skin, parent, false))

    override fun onBindViewHolder(holder: SkinHolder, position: Int) {
        val skin = items[position]
        ImageViewExtensionsKt.loadImage(holder.image, skin.imageSmallUrl)
        holder.price.text = holder.itemView.context.getString(R.string.common_price, skin.price?.price?.meanString)
        holder.name.text = skin.name
        holder.itemView.setOnClickListener { onSkinClick(skin) }
        holder.itemView.setOnLongClickListener {
            onSkinLongClick(skin)
            true
        }
    }

    class SkinHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageViewMarketSkin)
        val price: TextView = view.findViewById(R.id.textViewMarketSkinPrice)
        val name: TextView = view.findViewById(R.id.textViewMarketSkinName)
    }
}
