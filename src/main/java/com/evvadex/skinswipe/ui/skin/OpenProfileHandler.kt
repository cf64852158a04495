/*
 * Starts the profile screen, passing the received string straight to its createIntent with no
 * checks.
 */
package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.ui.profile.ProfileActivity

/**
 * Opens [ProfileActivity] for the given id.
 */
internal class OpenProfileHandler(private val activity: SkinInfoActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        openProfile(it)
    }

    fun openProfile(it: String) {
        activity.startActivity(ProfileActivity.createIntent(activity, it))
    }
}
