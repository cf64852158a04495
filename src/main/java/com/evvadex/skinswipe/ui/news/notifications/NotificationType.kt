package com.evvadex.skinswipe.ui.news.notifications

/**
 * The two tabs of the notifications sheet.
 */
enum class NotificationType {
    COMMENTS,
    UPDATES
}
