package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.ui.auction.UserLimitsWrapper;

/**
 * Attaches the requested auction id to the loaded limits, so one result names both the auction and
 * its limits.
 */
final class AuctionLimitsMapper<T, R> implements l.b.d0.e {

    final String auctionId;

    AuctionLimitsMapper(String auctionId) {
        this.auctionId = auctionId;
    }

    public final UserLimitsWrapper map(UserLimits userLimits) {
        n.z.d.i_2.b(userLimits, "it");
        return new UserLimitsWrapper(auctionId, userLimits);
    }

    @Override
    public Object a(Object userLimits) {
        return map((UserLimits) userLimits);
    }
}
