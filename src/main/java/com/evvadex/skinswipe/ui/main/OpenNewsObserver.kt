/*
 * On every event, whatever its value, records the news-opened analytics event first and then
 * starts NewsActivity.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.ui.news.NewsActivity

internal class OpenNewsObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    private fun openNews(value: Boolean?) {
        activity.analytics.trackNewsOpened()
        activity.startActivity(
            NewsActivity.newIntent(activity)
        )
    }

    override fun invoke(p1: Boolean?) {
        openNews(p1)
    }
}
