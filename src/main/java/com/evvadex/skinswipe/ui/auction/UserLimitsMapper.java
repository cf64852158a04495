/*
 * An RxJava mapping function that pairs each UserLimits value with the auction id captured at
 * construction and produces a UserLimitsWrapper.
 */
package com.evvadex.skinswipe.ui.auction;

import com.evvadex.skinswipe.data.model.UserLimits;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UserLimitsMapper<T, R> implements Function {

    final String auctionId;

    UserLimitsMapper(String auctionId) {
        this.auctionId = auctionId;
    }

    @Override
    public Object apply(Object userLimits) {
        return map((UserLimits) userLimits);
    }

    /**
     * Throws on null limits, so the stream fails with an error instead of emitting a wrapper.
     */
    public final UserLimitsWrapper map(UserLimits userLimits) {
        Intrinsics.checkParameterIsNotNull(userLimits, "it");
        return new UserLimitsWrapper(auctionId, userLimits);
    }

}
