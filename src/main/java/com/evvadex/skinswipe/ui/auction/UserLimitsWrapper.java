/*
 * Pairs an auction id with its UserLimits as an immutable value compared by its fields. Two
 * wrappers are equal when both the id and the limits are equal. hashCode combines the same two
 * fields, so equal wrappers hash alike.
 */
package com.evvadex.skinswipe.ui.auction;

import com.evvadex.skinswipe.data.model.UserLimits;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserLimitsWrapper {

    @NotNull
    private final String auctionId;

    @NotNull
    private final UserLimits userLimits;

    @NotNull
    public final String getAuctionId() {
        return this.auctionId;
    }

    @NotNull
    public final UserLimits getUserLimits() {
        return this.userLimits;
    }

    public UserLimitsWrapper(@NotNull String auctionId,
                             @NotNull UserLimits userLimits) {
        Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        Intrinsics.checkParameterIsNotNull(userLimits, "userLimits");
        this.auctionId = auctionId;
        this.userLimits = userLimits;
    }

    public boolean equals(@Nullable Object other) {
        // The identity check returns true at once; any other type, including null, gives false.
        if (this != other) {
            if (other instanceof UserLimitsWrapper) {
                UserLimitsWrapper that = (UserLimitsWrapper) other;
                if (Intrinsics.areEqual(this.auctionId, that.auctionId) && Intrinsics.areEqual(this.userLimits, that.userLimits)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String auctionId = this.auctionId;
        // The hash is 31 times the id's hash plus the limits' hash; for example, an id hash of 2
        // and a limits hash of 5 give 67.
        int result = (auctionId != null ? auctionId.hashCode() : 0) * 31;
        UserLimits userLimits = this.userLimits;
        return result + (userLimits != null ? userLimits.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // Prints both fields, relying on UserLimits.toString for the limits part.
        return "UserLimitsWrapper(auctionId=" + this.auctionId + ", userLimits=" + this.userLimits + ")";
    }
}
