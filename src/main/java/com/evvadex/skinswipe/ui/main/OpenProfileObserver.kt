/*
 * Opens ProfileActivity for the steamId of the user held in the view model's profile. The event's
 * value is ignored.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.ui.profile.ProfileActivity

internal class OpenProfileObserver(
    private val viewModel: MainViewModel,
    private val activity: MainActivity
) : (Boolean?) -> Unit {
    private fun openProfile(value: Boolean?) {
        val profile = viewModel.profile().e()
        // If the profile, its user or its steamId is still null, the event is dropped and no
        // screen opens.
        val user = profile?.user ?: return
        val steamId = user.steamId ?: return
        activity.startActivity(
            ProfileActivity.Companion.newIntent(
                activity,
                steamId
            )
        )
    }

    override fun invoke(p1: Boolean?) {
        openProfile(p1)
    }
}
