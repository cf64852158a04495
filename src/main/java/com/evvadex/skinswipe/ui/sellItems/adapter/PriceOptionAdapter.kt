package com.evvadex.skinswipe.ui.sellItems.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R

/** The price options of the select-price sheet; a tap reports the option's index. */
class PriceOptionAdapter : RecyclerView.Adapter<PriceOptionAdapter.OptionHolder>() {

    private val options = mutableListOf<PriceOption>()
    private var onOptionClick: (Int) -> Unit = {}

    fun submitList(list: List<PriceOption>) {
        options.clear()
        options.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnOptionClick(listener: (Int) -> Unit) {
        onOptionClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_price_option, parent, false))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = options[position]
        holder.title.text = option.title
        holder.title.isChecked = option.isSelected
        holder.title.setOnClickListener { onOptionClick(holder.adapterPosition) }
    }

    override fun getItemCount() = options.size

    class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: RadioButton = view.findViewById(R.id.radioButtonPriceOption)
    }
}
