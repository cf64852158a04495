/*
 * Starts the screen whose intent KeyboardUtils.createIntent builds, for the MAIN analytics screen,
 * when invoked. It passes whether the current profile's user has ever been subscribed and a fixed
 * false as the last argument, and ignores the Boolean it receives.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.util.KeyboardUtils
internal class MainSubscriptionCallback(
    private val activity: MainActivity,
    private val viewModel: MainViewModel
) : Function1<Boolean?, Unit> {

    override fun invoke(hasLeft: Boolean?) {
        handleSubscription(hasLeft)
    }

    private fun handleSubscription(hasLeft: Boolean?) {
        val profile = viewModel.profile.value
        // The elvis operator binds tighter than &&, so a null user or subscription history gives
        // false, and a null profile also gives false.
        val wasSubscribed = profile != null && profile.user?.subsHistory?.hasBeenSub() ?: false
        activity.startActivity(
            KeyboardUtils.createIntent(
                activity,
                AnalyticsScreen.MAIN,
                wasSubscribed,
                false
            )
        )
    }
}
