package com.evvadex.skinswipe.ui.counterBuy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.util.ImageViewExtensionsKt
import javax.inject.Inject

/**
 * The rows of the counter screen: a skin, its price and a counter from one up to the amount the
 * seller offers.
 */
class CounterBuyAdapter @Inject constructor() :
    ListAdapter<CounterBuyItem, CounterBuyAdapter.ItemHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CounterBuyItem>() {
            override fun areItemsTheSame(oldItem: CounterBuyItem, newItem: CounterBuyItem) =
                oldItem.skin.assetId == newItem.skin.assetId

            override fun areContentsTheSame(oldItem: CounterBuyItem, newItem: CounterBuyItem) =
                oldItem == newItem && oldItem.count == newItem.count
        }
    }

    private var onSkinClick: (Skin) -> Unit = {}
    private var onCounterChange: (Skin, Int) -> Unit = { _, _ -> }

    fun setOnSkinClick(listener: (Skin) -> Unit) {
        onSkinClick = listener
    }

    fun setOnCounterChange(listener: (Skin, Int) -> Unit) {
        onCounterChange = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_counter_buy, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        val max = item.skin.amount ?: 1
        ImageViewExtensionsKt.loadImage(holder.image, item.skin.imageSmallUrl)
        holder.name.text = item.skin.name
        holder.price.text = holder.itemView.context.getString(R.string.common_price, String.format("%.2f", item.price))
        holder.count.text = item.count.toString()
        holder.itemView.setOnClickListener { onSkinClick(item.skin) }
        holder.minus.isEnabled = item.count > 1
        holder.plus.isEnabled = item.count < max
        holder.minus.setOnClickListener { change(holder, item, item.count - 1, max) }
        holder.plus.setOnClickListener { change(holder, item, item.count + 1, max) }
    }

    private fun change(holder: ItemHolder, item: CounterBuyItem, count: Int, max: Int) {
        if (count < 1 || count > max) return
        item.count = count
        holder.count.text = count.toString()
        holder.minus.isEnabled = count > 1
        holder.plus.isEnabled = count < max
        onCounterChange(item.skin, count)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageViewCounterBuySkin)
        val name: TextView = view.findViewById(R.id.textViewCounterBuyName)
        val price: TextView = view.findViewById(R.id.textViewCounterBuyPrice)
        val count: TextView = view.findViewById(R.id.textViewCounterBuyCount)
        val minus: View = view.findViewById(R.id.buttonCounterBuyMinus)
        val plus: View = view.findViewById(R.id.buttonCounterBuyPlus)
    }
}
