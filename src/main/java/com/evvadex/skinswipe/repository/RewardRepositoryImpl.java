/*
 * Fetches and claims rewards through SkinSwipeApi and returns each call as an RxJava Single of
 * Reward. Each public method checks its argument, then maps the API's Single of BaseObjectResponse
 * through a stateless mapper singleton. That mapper either unwraps the result or fails the stream
 * with an ErrorNetworkThrowable that carries the response's code and message. The injected API is
 * the only state, and it is fixed at construction.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.repository2.RewardRepository;
import com.evvadex.skinswipe.model.Reward;

public final class RewardRepositoryImpl implements RewardRepository {

    private final SkinSwipeApi apiService;

    public RewardRepositoryImpl(SkinSwipeApi apiService) {
        // A null API is rejected here, so later calls use apiService without a check.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public io.reactivex.Single<Reward> getReward(String cohort) {
        // A null cohort throws here, synchronously, instead of arriving as an error on the
        // returned Single.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cohort, "cohort");
        // One RewardMapper instance serves every call because it holds no state.
        io.reactivex.Single single = this.apiService.getAdReward(cohort).map(RewardMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "apiService.getReward(coh\u2026it.message)\n            }");
        return single;
    }

    @Override
    public io.reactivex.Single<Reward> claimReward(String cohort) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cohort, "cohort");
        // This calls getRewardCount, not getAdReward, but applies the same success-or-error rule
        // as getReward.
        io.reactivex.Single single = this.apiService.getRewardCount(cohort).map(RewardCountMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "apiService.getRewardCoun\u2026it.message)\n            }");
        return single;
    }

    // Throws a checked throwable without declaring it, as the Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the
        // branch.
        throw (T) thrown;
    }

    static final class RewardMapper implements io.reactivex.functions.Function<BaseObjectResponse<Reward>, Reward> {
        public static final RewardMapper INSTANCE = new RewardMapper();

        RewardMapper() {
        }

        @Override // io.reactivex.functions.Function
        public final Reward apply(BaseObjectResponse<Reward> baseObjectResponse) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(baseObjectResponse, "it");
            // If a successful response has a null result, RxJava's map turns it into a
            // NullPointerException error rather than emitting it.
            if (baseObjectResponse.isSuccess()) {
                return baseObjectResponse.getResult();
            }
            // Thrown inside map, this becomes the Single's error, so subscribers get
            // ErrorNetworkThrowable instead of a response whose isSuccess is false.
            throw sneakyThrow(new ErrorNetworkThrowable(baseObjectResponse.getCode(), baseObjectResponse.getMessage()));
        }
    }

    static final class RewardCountMapper implements io.reactivex.functions.Function<BaseObjectResponse<Reward>, Reward> {
        public static final RewardCountMapper INSTANCE = new RewardCountMapper();

        RewardCountMapper() {
        }

        @Override // io.reactivex.functions.Function
        public final Reward apply(BaseObjectResponse<Reward> baseObjectResponse) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(baseObjectResponse, "it");
            if (baseObjectResponse.isSuccess()) {
                return baseObjectResponse.getResult();
            }
            throw sneakyThrow(new ErrorNetworkThrowable(baseObjectResponse.getCode(), baseObjectResponse.getMessage()));
        }
    }
}
