package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.domain.repository.RewardRepository;
import com.evvadex.skinswipe.model.Reward;

public final class RewardRepositoryImpl implements RewardRepository {

    private final SkinSwipeApi apiService;

    public RewardRepositoryImpl(SkinSwipeApi apiService) {
        n.z.d.i_2.b(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public l.b.u<Reward> getReward(String cohort) {
        n.z.d.i_2.b(cohort, "cohort");
        // RewardMapper turns a failed response into ErrorNetworkThrowable, carrying the server
        // code and message.
        l.b.u single = this.apiService.getReward(cohort).c(RewardMapper.INSTANCE);
        n.z.d.i_2.a(single, "apiService.getReward(coh\u2026it.message)\n            }");
        return single;
    }

    @Override
    public l.b.u<Reward> claimReward(String cohort) {
        n.z.d.i_2.b(cohort, "cohort");
        // Calls getRewardCount, not getReward; RewardCountMapper applies the same success check.
        l.b.u single = this.apiService.getRewardCount(cohort).c(RewardCountMapper.INSTANCE);
        n.z.d.i_2.a(single, "apiService.getRewardCoun\u2026it.message)\n            }");
        return single;
    }

    // Throws a checked throwable without declaring it, as the Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable propagates unchanged and the
        // method never returns.
        throw (T) thrown;
    }

    static final class RewardMapper implements l.b.d0.e<BaseObjectResponse<Reward>, Reward> {
        public static final RewardMapper INSTANCE = new RewardMapper();

        RewardMapper() {
        }

        @Override // l.b.d0.e
        public final Reward a(BaseObjectResponse<Reward> baseObjectResponse) {
            n.z.d.i_2.b(baseObjectResponse, "it");
            // Only a successful response yields its result; any other reaches the throw below.
            if (baseObjectResponse.isSuccess()) {
                return baseObjectResponse.getResult();
            }
            // The outer throw only tells the compiler control ends here; sneakyThrow throws first.
            throw sneakyThrow(new ErrorNetworkThrowable(baseObjectResponse.getCode(), baseObjectResponse.getMessage()));
        }
    }

    static final class RewardCountMapper implements l.b.d0.e<BaseObjectResponse<Reward>, Reward> {
        public static final RewardCountMapper INSTANCE = new RewardCountMapper();

        RewardCountMapper() {
        }

        @Override // l.b.d0.e
        public final Reward a(BaseObjectResponse<Reward> baseObjectResponse) {
            n.z.d.i_2.b(baseObjectResponse, "it");
            if (baseObjectResponse.isSuccess()) {
                return baseObjectResponse.getResult();
            }
            throw sneakyThrow(new ErrorNetworkThrowable(baseObjectResponse.getCode(), baseObjectResponse.getMessage()));
        }
    }
}
