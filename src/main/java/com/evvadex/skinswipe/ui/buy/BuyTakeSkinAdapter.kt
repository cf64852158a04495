package com.evvadex.skinswipe.ui.buy

import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.util.ImageViewExtensionsKt
import javax.inject.Inject

/**
 * The skins of the checkout in a two-column grid: image, name, price and a remove button. With
 * selection enabled a tap checks the skin; otherwise a tap opens it.
 */
class BuyTakeSkinAdapter @Inject constructor() : RecyclerView.Adapter<BuyTakeSkinAdapter.SkinHolder>() {

    private val skins = mutableListOf<Skin>()
    private val checked = mutableSetOf<String?>()
    private var itemWidth = 0
    private var selectionEnabled = true
    private var onSkinClick: (Skin) -> Unit = {}
    private var onSkinRemove: (Skin) -> Unit = {}

    /** Each item takes half the width of the display. */
    fun setDisplay(display: Display?) {
        val metrics = DisplayMetrics()
        display?.getMetrics(metrics)
        itemWidth = metrics.widthPixels / 2
    }

    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
        if (!enabled) checked.clear()
        notifyDataSetChanged()
    }

    fun setOnSkinClickListener(listener: (Skin) -> Unit) {
        onSkinClick = listener
    }

    fun setOnSkinRemoveListener(listener: (Skin) -> Unit) {
        onSkinRemove = listener
    }

    fun setSkins(items: List<Skin>) {
        skins.clear()
        skins.addAll(items)
        checked.retainAll(items.map { it.assetId })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SkinHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_buy_skin, parent, false))

    override fun onBindViewHolder(holder: SkinHolder, position: Int) {
        val skin = skins[position]
        if (itemWidth > 0) holder.itemView.layoutParams.width = itemWidth
        ImageViewExtensionsKt.loadImage(holder.image, skin.imageSmallUrl)
        holder.name.text = skin.name
        holder.price.text = holder.itemView.context.getString(R.string.common_price, skin.price?.price?.meanString)
        holder.checked.visibility = if (skin.assetId in checked) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            if (selectionEnabled) {
                if (!checked.remove(skin.assetId)) checked.add(skin.assetId)
                notifyItemChanged(holder.adapterPosition)
            } else {
                onSkinClick(skin)
            }
        }
        holder.remove.setOnClickListener { onSkinRemove(skin) }
    }

    override fun getItemCount() = skins.size

    class SkinHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageViewBuySkin)
        val name: TextView = view.findViewById(R.id.textViewBuySkinName)
        val price: TextView = view.findViewById(R.id.textViewBuySkinPrice)
        val checked: View = view.findViewById(R.id.layoutBuySkinChecked)
        val remove: View = view.findViewById(R.id.buttonBuySkinRemove)
    }
}
