/*
 * Passes a cohort string to a RewardRepository, either through getReward or through claimReward,
 * and returns the repository's Single<Reward> unchanged. The constructor and both methods reject
 * null with Kotlin's Intrinsics checks before anything else runs, so a null fails at the call
 * rather than as an error on the stream.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.repository2.RewardRepository;

public final class AdsInteractor {
    private final RewardRepository adsRepository;


    public AdsInteractor(RewardRepository adsRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(adsRepository, "adsRepository");
        this.adsRepository = adsRepository;
    }

    public final io.reactivex.Single<Reward> getRewardForCohort(String cohort) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cohort, "cohort");
        return this.adsRepository.getReward(cohort);
    }

    public final io.reactivex.Single<Reward> getCohortBonus(String cohort) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cohort, "cohort");
        return this.adsRepository.claimReward(cohort);
    }

}
