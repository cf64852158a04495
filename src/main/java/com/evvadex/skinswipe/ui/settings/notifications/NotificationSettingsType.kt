package com.evvadex.skinswipe.ui.settings.notifications

/** The kinds of push messages the user can switch on or off in the notification settings. */
enum class NotificationSettingsType {
    TRADES,
    EVENTS,
    MESSAGES
}
