package com.evvadex.skinswipe.ui.addCoin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.billing.PurchaseItem
import com.evvadex.skinswipe.billing.SkuPurchase
import javax.inject.Inject

/**
 * The coin packs of the shop: coins, the server's texts and the Google Play price; the pack tapped
 * last is marked as picked.
 */
class AddCoinsAdapter @Inject constructor() : RecyclerView.Adapter<AddCoinsAdapter.CoinViewHolder>() {

    private val items = mutableListOf<CoinItem>()
    private var onItemClick: ((CoinItem) -> Unit)? = null
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setItems(list: List<CoinItem>) {
        items.clear()
        items.addAll(list)
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (CoinItem) -> Unit) {
        onItemClick = listener
    }

    /** The pack with this Google Play product id, if it is on offer. */
    fun findItemBySku(sku: String): PurchaseItem? =
        items.firstOrNull { (it.sku as? SkuPurchase)?.skuDetails?.sku == sku }?.sku

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CoinViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_add_coins, parent, false)
    )

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position == selectedPosition)
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.adapterPosition
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous)
            }
            notifyItemChanged(selectedPosition)
            onItemClick?.invoke(item)
        }
    }

    class CoinViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<TextView>(R.id.textCoinTitle)
        private val subtitle = view.findViewById<TextView>(R.id.textCoinSubtitle)
        private val discount = view.findViewById<TextView>(R.id.textCoinDiscount)
        private val price = view.findViewById<TextView>(R.id.textCoinPrice)

        fun bind(item: CoinItem, selected: Boolean) {
            val context = itemView.context
            title.text = item.content?.title ?: context.getString(R.string.add_coins_pack_title, item.coins)
            subtitle.text = item.content?.subtitle ?: ""
            subtitle.visibility = if (item.content?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            discount.text = item.content?.discountTitle ?: ""
            discount.visibility = if (item.content?.discountTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            price.text = (item.sku as? SkuPurchase)?.skuDetails?.price ?: ""
            itemView.setBackgroundResource(if (selected) R.color.colorCoinPackSelected else R.color.colorCoinPack)
        }
    }
}
