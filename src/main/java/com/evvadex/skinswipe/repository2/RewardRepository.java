/*
 * Contract for rewards keyed by a String item id: read one, or claim it and get a Reward back.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.model.Reward;

public interface RewardRepository {

    io.reactivex.Single<Reward> getReward(String itemId);
    io.reactivex.Single<Reward> claimReward(String itemId);
}
