package com.evvadex.skinswipe.ui.premium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.InAppForWhat

/**
 * What a purchase is good for (coins or premium), one title and explanation per row.
 */
class InAppForWhatAdapter : RecyclerView.Adapter<InAppForWhatAdapter.ViewHolder>() {

    private val items = mutableListOf<InAppForWhat>()

    fun setItems(list: List<InAppForWhat>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_in_app_for_what, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position].title
        holder.explanation.text = items[position].explanation
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.textForWhatTitle)
        val explanation: TextView = view.findViewById(R.id.textForWhatExplanation)
    }
}
