package com.evvadex.skinswipe.ui.settings.notifications

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.data.model.NotificationsSettingItem
import javax.inject.Inject

/**
 * The push message switches: each kind is kept in the default preferences under the key the
 * push receiver (firebase/MessagingService) reads, off until switched on.
 */
class NotificationsSettingsViewModel @Inject constructor(private val context: Context) : BaseViewModel() {

    private val settings = MutableLiveData<List<NotificationsSettingItem>>()
    private val closeEvent = MutableLiveData<Event<Boolean>>()

    fun getNotificationsSettings(): LiveData<List<NotificationsSettingItem>> = settings

    fun getCloseEvent(): LiveData<Event<Boolean>> = closeEvent

    private fun key(type: NotificationSettingsType) = when (type) {
        NotificationSettingsType.TRADES -> "TRADES_CHECKED"
        NotificationSettingsType.EVENTS -> "EVENT_CHECKED"
        NotificationSettingsType.MESSAGES -> "MESSAGE_CHECKED"
    }

    fun loadNotificationsSettings() {
        val preferences = AppUtils.getDefaultPreferences(context)
        settings.value = NotificationSettingsType.values().map { type ->
            NotificationsSettingItem(type, preferences.getBoolean(key(type), false))
        }
    }

    /** Flips the switch and stores it. */
    fun onNotificationsSettingClick(item: NotificationsSettingItem) {
        item.isChecked = !item.isChecked
        AppUtils.getDefaultPreferences(context).edit()
            .putBoolean(key(item.notificationSettingsType), item.isChecked)
            .apply()
        settings.value = settings.value
    }

    fun onBackClick() {
        closeEvent.value = Event(true)
    }
}
