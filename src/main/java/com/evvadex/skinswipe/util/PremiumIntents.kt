package com.evvadex.skinswipe.util

import android.app.Activity
import android.content.Intent
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialActivity

/**
 * The premium offer opened from a screen: a user who never had a subscription gets the trial
 * offer, one who had one gets the subscription screen.
 */
fun Activity.createPremiumIntent(screen: AnalyticsScreen, hasBeenSub: Boolean): Intent =
    if (hasBeenSub) Intent(this, NewPremiumActivity::class.java)
    else PremiumTrialActivity.createIntent(this, screen)
