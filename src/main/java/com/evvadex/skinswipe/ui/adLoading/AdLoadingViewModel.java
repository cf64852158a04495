/*
 * Holds the state behind the ad screen: a rewardReady flag set once the user earns a reward, and
 * two LiveData streams, one for the reward claim and one for the profile refresh that follows it.
 * loadReward asks the ads interactor for the cohort's reward only after the flag is set.
 * refreshProfile chains a balance fetch into a profile fetch. Each method passes its Single,
 * together with the matching LiveData, to the base class's execute.
 */
package com.evvadex.skinswipe.ui.adLoading;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.CohortType;
import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.user.Profile;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadingViewModel extends BaseViewModel {

    private final AdsInteractor adsInteractor;
    private final UserService userInteractor;

    /**
     * Exposed only as read-only LiveData, so outside code observes the stream but cannot post to
     * it.
     */
    private final MutableLiveData<Resource<Reward>> rewardLiveData;
    private final MutableLiveData<Resource<Profile>> profileLiveData;

    /**
     * Starts false and is set only by markRewardReady; nothing here resets it, so it stays true
     * for the life of this view model.
     */
    private boolean rewardReady;

    public final LiveData<Resource<Reward>> getRewardLiveData() {
        return this.rewardLiveData;
    }

    public final LiveData<Resource<Profile>> getProfileLiveData() {
        return this.profileLiveData;
    }

    public final boolean isRewardReady() {
        return this.rewardReady;
    }

    public final void markRewardReady() {
        this.rewardReady = true;
    }

    public final void loadReward(CohortType cohortType) {
        Intrinsics.checkParameterIsNotNull(cohortType, "cohortType");
        // Calls made before markRewardReady do nothing, so no claim is requested until the user
        // has earned the reward.
        if (this.rewardReady) {
            Single single = this.adsInteractor.getRewardForCohort(cohortType.getType());
            this.execute(single, this.rewardLiveData);
        }

    }

    public final void refreshProfile() {
        // The balance value itself is ignored: flatMap waits for the balance Single to succeed
        // before requesting the profile, and an error in either step ends the chain with that
        // error.
        Single profileSingle = this.userInteractor.observeBalance().flatMap((Function) (new Function() {
            public Object apply(Object value) {
                return this.apply((Balance)value);
            }

            public final Single apply(Balance it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return userInteractor.observeProfile();
            }
        }));
        // The message is only used if the chained Single is null, which makes this check throw.
        Intrinsics.checkExpressionValueIsNotNull(profileSingle, "userInteractor.getCoinCo\u2026etProfile()\n            }");
        this.execute(profileSingle, this.profileLiveData);
    }

    @Inject
    public AdLoadingViewModel(AdsInteractor adsInteractor, UserService userInteractor) {
        super();
        Intrinsics.checkParameterIsNotNull(adsInteractor, "adsInteractor");
        Intrinsics.checkParameterIsNotNull(userInteractor, "userInteractor");
        this.adsInteractor = adsInteractor;
        this.userInteractor = userInteractor;
        this.rewardLiveData = new MutableLiveData<>();
        this.profileLiveData = new MutableLiveData<>();
    }

    /**
     * Static accessor for userInteractor from outside the class.
     */
    public static final UserService userInteractorOf(AdLoadingViewModel viewModel) {
        return viewModel.userInteractor;
    }
}
