/*
 * Starts the subscription screen with the skin-info analytics source. The isPremium flag is set
 * from whether the profile's subscription history has ever held a subscription, not from current
 * status.
 */
package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.util.KeyboardUtils
/**
 * Opens the subscription screen for [AnalyticsScreen.SKIN_INFO], passing whether the user
 * has ever been subscribed.
 */
internal class SubscriptionScreenOpener(
    private val activity: SkinInfoActivity,
    private val viewModel: SkinInfoViewModel
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        openSubscriptionScreen(it)
    }

    fun openSubscriptionScreen(it: Boolean?) {
        // The flag falls back to false if the profile, user or subscription history is missing.
        activity.startActivity(
            KeyboardUtils.createSubscriptionIntent(
                context = activity,
                screenSource = AnalyticsScreen.SKIN_INFO,
                isPremium = viewModel.profileLiveData.value?.user?.subsHistory?.hasBeenSub()
                    ?: false
            )
        )
    }
}
