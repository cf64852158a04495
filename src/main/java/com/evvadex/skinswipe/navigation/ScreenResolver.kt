package com.evvadex.skinswipe.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.evvadex.skinswipe.deeplink.DeepLinkResolver
import javax.inject.Inject

/**
 * Turns an intent that reached the main screen into where it leads: a screen to start, a tab of
 * the main screen, or a dialog over it. Share links (ACTION_VIEW) are read by DeepLinkResolver;
 * any other intent leads nowhere.
 */
class ScreenResolver @Inject constructor() {

    private val deepLinkResolver = DeepLinkResolver()

    fun resolve(activity: Activity, intent: Intent): BranchTo? =
        deepLinkResolver.resolveDeepLink(activity, intent)?.let { screen ->
            BranchTo(screen.intent, screen.fragmentPosition)
        }

    /** A tab is an index in the main screen's pager order. */
    class BranchTo(
        val intent: Intent?,
        val tab: Int?,
        val dialog: DialogFragment? = null
    )
}
