/*
 * Starts ViewInSteamActivity with the received string as its only intent argument.
 */
package com.evvadex.skinswipe.ui.skin

internal class OpenSteamHandler(private val activity: SkinInfoActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        openInSteam(it)
    }

    fun openInSteam(it: String) {
        activity.startActivity(ViewInSteamActivity.createIntent(activity, it))
    }
}
