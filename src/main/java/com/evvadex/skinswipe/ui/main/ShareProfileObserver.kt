/*
 * Starts a share intent whose text is the profile URL string resource filled in with the current
 * user's steamId. The String argument passed to invoke is not used.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.utils.LoginIntents

internal class ShareProfileObserver(
    private val activity: MainActivity,
    private val viewModel: MainViewModel
) : (String) -> Unit {
    private fun shareProfile(it: String) {
        // Nothing is shared until the profile and its steamId are loaded.
        val profile = viewModel.profile().e()
        val steamId = profile?.user?.steamId ?: return
        activity.startActivity(
            LoginIntents.createShareIntent(activity.getString(R.string.profile_info_share_my_profile_url, steamId))
        )
    }

    override fun invoke(p1: String) {
        shareProfile(p1)
    }
}
