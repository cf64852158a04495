/*
 * RxJava mapping function that turns the user's limits into a UserLimitsWrapper tagged with the
 * auction id fixed at construction, so the limits result names the auction the user opened.
 */
package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.ui.auction.UserLimitsWrapper;

final class AuctionLimitsMapper<T, R> implements io.reactivex.functions.Function {

    final String auctionId;

    AuctionLimitsMapper(String auctionId) {
        this.auctionId = auctionId;
    }

    public final UserLimitsWrapper map(UserLimits userLimits) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userLimits, "it");
        return new UserLimitsWrapper(auctionId, userLimits);
    }

    /**
     * This is the untyped entry point RxJava calls; it casts the element to UserLimits, so an
     * element of any other type fails with a ClassCastException.
     */
    @Override
    public Object apply(Object userLimits) {
        return map((UserLimits) userLimits);
    }
}
