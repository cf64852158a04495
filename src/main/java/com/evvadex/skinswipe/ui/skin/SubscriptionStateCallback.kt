package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.common.AnalyticsScreen
/**
 * Reports the skin info screen to analytics together with whether the user has ever been
 * subscribed, then asks the view model to refresh.
 */
internal class SubscriptionStateCallback(
    private val activity: SkinInfoActivity,
    private val viewModel: SkinInfoViewModel
) : () -> Unit {

    override fun invoke() {
        checkSubscriptionState()
    }

    fun checkSubscriptionState() {
        // isPremium is false until the profile, user and subscription history are all loaded. It
        // reflects "ever subscribed".
        activity.getAnalytics().logScreen(
            screen = AnalyticsScreen.SKIN_INFO,
            isPremium = viewModel.profileLiveData.value?.user?.subsHistory?.hasBeenSub() ?: false
        )
        // The refresh runs after the screen is logged, on every dismissal.
        viewModel.refresh()
    }
}
