package com.evvadex.skinswipe.ui.skin

import android.app.Activity
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity

/** The premium paywall, for the skin features that need premium. */
object SubscriptionScreen {
    fun show(activity: Activity) {
        activity.startActivity(NewPremiumActivity.createIntent(activity))
    }
}
