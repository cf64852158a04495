/*
 * Starts OnBoardingActivity on every event, whatever its value, and always passes fromSettings =
 * false.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.ui.onboarding.OnBoardingActivity

internal class OpenOnBoardingObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    private fun openOnBoarding(value: Boolean?) {
        activity.startActivity(
            OnBoardingActivity.newIntent(
                activity,
                fromSettings = false
            )
        )
    }

    override fun invoke(p1: Boolean?) {
        openOnBoarding(p1)
    }
}
