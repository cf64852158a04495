package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.model.Reward;

public interface RewardRepository {

    /**
     * getReward and claimReward take the same itemId and both yield a Reward.
     */
    l.b.u<Reward> getReward(String itemId);
    l.b.u<Reward> claimReward(String itemId);
}
