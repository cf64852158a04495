/*
 * Immutable value that pairs an AcceptTradeStatus stage with an optional steamTradeId. Equality,
 * hash and text are all derived from those two fields. The mask constructor lets callers omit the
 * id, which leaves it null.
 */
package com.evvadex.skinswipe.steamweb;

public final class AcceptTradeWrapper {

    private final AcceptTradeStatus acceptTradeStatus;
    private final String steamTradeId;

    public AcceptTradeWrapper(AcceptTradeStatus acceptTradeStatus, String steamTradeId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(acceptTradeStatus, "acceptTradeStatus");
        this.acceptTradeStatus = acceptTradeStatus;
        this.steamTradeId = steamTradeId;
    }

    // Default-arguments constructor: bit 2 of the mask leaves steamTradeId null.
    public AcceptTradeWrapper(AcceptTradeStatus acceptTradeStatus, String steamTradeId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 2 gives 2 & 2 = 2, which is non-zero, so steamTradeId is null whatever
        // string was passed. Mask 0 keeps the given id.
        this(acceptTradeStatus, (mask & 2) != 0 ? null : steamTradeId);
    }

    public final AcceptTradeStatus getAcceptTradeStatus() {
        return this.acceptTradeStatus;
    }

    public final String getSteamTradeId() {
        return this.steamTradeId;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise both fields must match, and areEqual
        // treats two null ids as equal.
        if (this != other) {
            if (other instanceof AcceptTradeWrapper) {
                AcceptTradeWrapper acceptTradeWrapper = (AcceptTradeWrapper) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.acceptTradeStatus, acceptTradeWrapper.acceptTradeStatus) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.steamTradeId, (Object) acceptTradeWrapper.steamTradeId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AcceptTradeStatus acceptTradeStatus = this.acceptTradeStatus;
        int tradeIdHash = 0;
        // The hash is the status hash times 31 plus the id hash, where a null id adds 0. A status
        // S with no id therefore hashes to S.hashCode() * 31. Enum hash codes are identity-based,
        // so the value differs between runs.
        int hashCode = (acceptTradeStatus != null ? acceptTradeStatus.hashCode() : 0) * 31;
        String steamTradeId = this.steamTradeId;
        if (steamTradeId != null) {
            tradeIdHash = steamTradeId.hashCode();
        }
        return hashCode + tradeIdHash;
    }

    @Override
    public String toString() {
        return "AcceptTradeWrapper(acceptTradeStatus=" + this.acceptTradeStatus + ", steamTradeId=" + this.steamTradeId + ")";
    }
}
