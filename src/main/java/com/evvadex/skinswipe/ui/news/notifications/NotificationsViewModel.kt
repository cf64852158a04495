package com.evvadex.skinswipe.ui.news.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvadex.skinswipe.base.Event
import javax.inject.Inject

/**
 * The tab the notifications sheet shows; each post switches the sheet once.
 */
class NotificationsViewModel @Inject constructor() : ViewModel() {

    private val notificationEventsData = MutableLiveData<Event<NotificationType>>()

    val notificationEvents: LiveData<Event<NotificationType>>
        get() = notificationEventsData

    fun postNotificationType(type: NotificationType) {
        notificationEventsData.value = Event(type)
    }
}
