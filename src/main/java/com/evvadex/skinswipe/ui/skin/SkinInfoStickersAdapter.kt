package com.evvadex.skinswipe.ui.skin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.StickerFloat
import com.evvadex.skinswipe.util.ImageViewExtensionsKt
import javax.inject.Inject

/** The stickers on a skin: picture, name, price and, once the float lookup answers, their wear. */
class SkinInfoStickersAdapter @Inject constructor() : RecyclerView.Adapter<SkinInfoStickersAdapter.StickerHolder>() {

    private val items = mutableListOf<StickerItem>()

    fun setItems(stickers: List<StickerItem>) {
        items.clear()
        items.addAll(stickers)
        notifyDataSetChanged()
    }

    /** Matches the float results to the stickers by name and shows their wear. */
    fun setStickerFloats(floats: List<StickerFloat>) {
        items.forEach { item -> floats.firstOrNull { it.name == item.name }?.let { item.wear = it.wear } }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StickerHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_skin_info_sticker, parent, false))

    override fun onBindViewHolder(holder: StickerHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        ImageViewExtensionsKt.loadImage(holder.image, item.image)
        holder.name.text = item.name
        holder.details.text = listOfNotNull(
            item.price?.let { context.getString(R.string.common_price, String.format("%.2f", it)) },
            item.wear?.let { context.getString(R.string.skin_info_sticker_wear, it) }
        ).joinToString(" · ")
    }

    class StickerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageViewSticker)
        val name: TextView = view.findViewById(R.id.textViewStickerName)
        val details: TextView = view.findViewById(R.id.textViewStickerDetails)
    }
}
