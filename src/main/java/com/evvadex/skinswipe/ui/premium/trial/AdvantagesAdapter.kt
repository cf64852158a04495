package com.evvadex.skinswipe.ui.premium.trial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import javax.inject.Inject

/**
 * What premium gives, one line per advantage (the server's texts).
 */
class AdvantagesAdapter @Inject constructor() : RecyclerView.Adapter<AdvantagesAdapter.ViewHolder>() {

    private val items = mutableListOf<String>()

    fun submitList(list: List<String>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_premium_advantage, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items[position]
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.textAdvantage)
    }
}
