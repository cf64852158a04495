package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.repository2.RewardRepository;

/**
 * Passes each cohort unchanged to RewardRepository; nothing is cached here.
 */
public final class AdsInteractor {
    private final RewardRepository adsRepository;


    public AdsInteractor(RewardRepository adsRepository){
        n.z.d.i_2.b(adsRepository, "adsRepository");
        this.adsRepository = adsRepository;
    }

    public final l.b.u<Reward> getRewardForCohort(String cohort) {
        n.z.d.i_2.b(cohort, "cohort");
        return this.adsRepository.getReward(cohort);
    }

    /**
     * Goes through claimReward, whereas getRewardForCohort reads through getReward.
     */
    public final l.b.u<Reward> getCohortBonus(String cohort) {
        n.z.d.i_2.b(cohort, "cohort");
        return this.adsRepository.claimReward(cohort);
    }

}
