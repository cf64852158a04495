/*
 * Takes a possibly null Profile and does nothing with it, so it serves as a no-op observer
 * callback.
 */
package com.evvadex.skinswipe.ui.main.auth

import com.evvadex.skinswipe.data.model.Profile

internal object EmptyProfileCallback : Function1<Profile?, Unit> {

    override fun invoke(hasProfile: Profile?) {
        onProfileIgnored(hasProfile)
    }

    private fun onProfileIgnored(hasProfile: Profile?) {}
}
