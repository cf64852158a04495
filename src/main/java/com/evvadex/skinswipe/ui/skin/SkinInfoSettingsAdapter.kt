package com.evvadex.skinswipe.ui.skin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import javax.inject.Inject

/** The title/value lines of the skin screen. */
class SkinInfoSettingsAdapter @Inject constructor() : RecyclerView.Adapter<SkinInfoSettingsAdapter.SettingHolder>() {

    private val items = mutableListOf<SkinSetting>()

    fun setItems(settings: List<SkinSetting>) {
        items.clear()
        items.addAll(settings)
        notifyDataSetChanged()
    }

    /** Appends a line, e.g. the paint index and seed that arrive after the skin. */
    fun addItem(setting: SkinSetting) {
        items.add(setting)
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SettingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_skin_info_setting, parent, false))

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        holder.title.text = items[position].title
        holder.value.text = items[position].value
    }

    class SettingHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.textViewSettingTitle)
        val value: TextView = view.findViewById(R.id.textViewSettingValue)
    }
}
