package com.evvadex.skinswipe.ui.sellItems.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.util.ImageViewExtensionsKt
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.util.roundTo
import javax.inject.Inject

/**
 * The user's skins on sale with their prices: a typed price or one of the price options (a share
 * of the Steam price, the recommended or the lowest Steam price), and what the seller gets after
 * the market fee (the premium fee for subscribers). A new list and every price change are reported
 * through onAddAll so the screen can add the prices up again.
 */
class OnSaleAdapter @Inject constructor() : RecyclerView.Adapter<OnSaleAdapter.SkinHolder>() {

    val items = mutableListOf<SellSkinWrapper>()

    private var fee: Int? = null
    private var feePremium: Int? = null
    private var subscribed: Boolean? = null
    private var onSkinClick: (Skin) -> Unit = {}
    private var onAddAll: () -> Unit = {}
    private var onPriceClick: (SellSkinWrapper) -> Unit = {}
    private var onFeeClick: () -> Unit = {}
    private var onPriceChange: (SellSkinWrapper, String) -> Unit = { _, _ -> }

    fun submitList(list: List<SellSkinWrapper>) {
        items.clear()
        items.addAll(list)
        items.forEach { it.discountPrice = afterFee(it.price) }
        notifyDataSetChanged()
        onAddAll()
    }

    fun setFee(value: Int?) {
        fee = value
        refreshDiscounts()
    }

    fun setFeePremium(value: Int?) {
        feePremium = value
        refreshDiscounts()
    }

    fun setSubscribed(value: Boolean?) {
        subscribed = value
        refreshDiscounts()
    }

    fun setOnSkinClick(listener: (Skin) -> Unit) {
        onSkinClick = listener
    }

    fun setOnAddAll(listener: () -> Unit) {
        onAddAll = listener
    }

    fun setOnPriceClick(listener: (SellSkinWrapper) -> Unit) {
        onPriceClick = listener
    }

    fun setOnFeeClick(listener: () -> Unit) {
        onFeeClick = listener
    }

    fun setOnPriceChange(listener: (SellSkinWrapper, String) -> Unit) {
        onPriceChange = listener
    }

    /**
     * Sets the price of the option at [index]: 25, 15 or 10 percent below the Steam price, the
     * recommended (safe) Steam price or the lowest Steam price.
     */
    fun setSelectedPrice(skin: SellSkinWrapper, index: Int) {
        val steam = skin.skin.price?.price
        val safe = steam?.safe.orZero() / 100.0
        val price = when (index) {
            0 -> safe * 0.75
            1 -> safe * 0.85
            2 -> safe * 0.9
            3 -> safe
            else -> steam?.min.orZero() / 100.0
        }.roundTo(2)
        skin.selectedIndex = index
        skin.price = price
        skin.discountPrice = afterFee(price)
        notifyItemChanged(items.indexOf(skin))
        onAddAll()
    }

    /** The price less the fee; a fee that takes nothing still takes one cent. */
    private fun afterFee(price: Double?): Double? {
        if (price == null) return null
        val percent = (if (subscribed == true) feePremium else fee).orZero()
        val left = (price - price * percent / 100).roundTo(2)
        return (if (left == price && price != 0.0) price - 0.01 else left).roundTo(2)
    }

    private fun refreshDiscounts() {
        items.forEach { it.discountPrice = afterFee(it.price) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SkinHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_on_sale_skin, parent, false))

    override fun onBindViewHolder(holder: SkinHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.bound = null
        ImageViewExtensionsKt.loadImage(holder.image, item.skin.imageSmallUrl)
        holder.name.text = item.skin.name
        holder.steamPrice.text = context.getString(R.string.sell_skin_steam_price, item.skin.price?.price?.meanString)
        holder.price.setText(item.price?.let { String.format("%.2f", it) } ?: "")
        holder.discount.text = context.getString(R.string.sell_skin_you_get, String.format("%.2f", item.discountPrice.orZero()))
        holder.fee.text = context.getString(
            R.string.sell_skin_fee,
            (if (subscribed == true) feePremium else fee).orZero()
        )
        holder.itemView.setOnClickListener { onSkinClick(item.skin) }
        holder.priceOptions.setOnClickListener { onPriceClick(item) }
        holder.fee.setOnClickListener { onFeeClick() }
        holder.bound = item
    }

    override fun getItemCount() = items.size

    inner class SkinHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageViewOnSaleSkin)
        val name: TextView = view.findViewById(R.id.textViewOnSaleName)
        val steamPrice: TextView = view.findViewById(R.id.textViewOnSaleSteamPrice)
        val price: EditText = view.findViewById(R.id.editTextOnSalePrice)
        val discount: TextView = view.findViewById(R.id.textViewOnSaleYouGet)
        val fee: TextView = view.findViewById(R.id.textViewOnSaleFee)
        val priceOptions: View = view.findViewById(R.id.buttonOnSalePriceOptions)

        /** The item shown; null while binding, so the text set by the bind is no user input. */
        var bound: SellSkinWrapper? = null

        init {
            price.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    val item = bound ?: return
                    val text = s?.toString().orEmpty()
                    text.replace(',', '.').toDoubleOrNull()?.takeIf { it >= 0 }?.let { value ->
                        item.price = value.roundTo(2)
                        item.selectedIndex = null
                        item.discountPrice = afterFee(item.price)
                        discount.text = itemView.context.getString(
                            R.string.sell_skin_you_get, String.format("%.2f", item.discountPrice.orZero())
                        )
                        onAddAll()
                    }
                    onPriceChange(item, text)
                }
            })
        }
    }
}
