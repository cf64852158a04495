package com.evvadex.skinswipe.ui.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.NotificationsSettingItem

/** One switch per kind of push message; a tap on the row toggles it. */
class NotificationsSettingsAdapter : RecyclerView.Adapter<NotificationsSettingsAdapter.SettingViewHolder>() {

    private val items = arrayListOf<NotificationsSettingItem>()
    private var onItemClick: (NotificationsSettingItem) -> Unit = {}

    fun setItems(settings: List<NotificationsSettingItem>) {
        items.clear()
        items.addAll(settings)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (NotificationsSettingItem) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder =
        SettingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification_setting, parent, false))

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val item = items[position]
        holder.title.setText(
            when (item.notificationSettingsType) {
                NotificationSettingsType.TRADES -> R.string.notifications_trades
                NotificationSettingsType.EVENTS -> R.string.notifications_events
                NotificationSettingsType.MESSAGES -> R.string.notifications_messages
            }
        )
        holder.switch.isChecked = item.isChecked
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class SettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.textViewNotificationSetting)
        val switch: SwitchCompat = view.findViewById(R.id.switchNotificationSetting)
    }
}
