package com.evvadex.skinswipe.ui.activities

import com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

object MainActivityY : OnUserEarnedRewardListener {
    /**
     * The body is empty, so the reward argument is ignored.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
    }
}
