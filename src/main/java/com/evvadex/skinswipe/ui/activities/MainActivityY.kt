/*
 * A RewardedAdCallback whose onUserEarnedReward ignores the RewardItem, so earning a reward
 * triggers nothing here.
 */
package com.evvadex.skinswipe.ui.activities

import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardItem

object MainActivityY : RewardedAdCallback() {
    override fun onUserEarnedReward(reward: RewardItem) {
    }
}
