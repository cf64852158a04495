/*
 * Pairs a notification setting type with whether it is checked, and isChecked can be changed after
 * creation.
 */
package com.evvadex.skinswipe.data.model

import com.evvadex.skinswipe.ui.settings.notifications.NotificationSettingsType

data class NotificationsSettingItem(
    val notificationSettingsType: NotificationSettingsType,
    var isChecked: Boolean
)
