/*
 * Starts the chats screen from the main activity each time it is invoked, ignoring the Boolean it
 * receives.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.ui.chats.ChatsActivity

internal class ChatsOpenCallback(
    private val activity: MainActivity
) : Function1<Boolean?, Unit> {

    override fun invoke(hasItems: Boolean?) {
        openChats(hasItems)
    }

    private fun openChats(hasItems: Boolean?) {
        activity.startActivity(
            ChatsActivity.createIntent(activity)
        )
    }
}
