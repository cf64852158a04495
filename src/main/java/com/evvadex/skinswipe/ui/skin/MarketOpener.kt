package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.ui.main.MainActivity

/**
 * Opens the main screen of the app targeted at the market tab (via the
 * `com.evvadex.skinswipe.actions.market` action).
 */
internal class MarketOpener(private val activity: SkinInfoActivity) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        openMarket(it)
    }

    fun openMarket(it: Boolean?) {
        activity.startActivity(
            MainActivity.createIntent(activity).apply {
                // The action is set after createIntent, replacing any action that intent already
                // carried.
                action = "com.evvadex.skinswipe.actions.market"
            }
        )
    }
}
