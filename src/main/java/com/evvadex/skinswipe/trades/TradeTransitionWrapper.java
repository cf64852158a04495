/*
 * Immutable pairing of a trade id and a TradeTransition with value semantics: equals, hashCode and
 * toString all use those two fields, so equal wrappers work as the same map key or set entry.
 */
package com.evvadex.skinswipe.trades;

public final class TradeTransitionWrapper {
    private final TradeTransition tradeTransition;
    private final String tradeId;

    public TradeTransitionWrapper(String tradeId, TradeTransition tradeTransition) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tradeId, "tradeId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tradeTransition, "tradeTransition");
        this.tradeId = tradeId;
        this.tradeTransition = tradeTransition;
    }

    public final String getTradeId() {
        return this.tradeId;
    }

    @Override
    public int hashCode() {
        String tradeId = this.tradeId;
        int transitionHash = 0;
        // Example: the hash is tradeId.hashCode() * 31 + transition.hashCode(); enum hashCode
        // depends on object identity, so the result changes between runs and should not be stored.
        int hashCode = (tradeId != null ? tradeId.hashCode() : 0) * 31;
        TradeTransition transition = this.tradeTransition;
        if (transition != null) {
            transitionHash = transition.hashCode();
        }
        return hashCode + transitionHash;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once; otherwise only another wrapper with an equal id
        // string and the same enum constant matches.
        if (this != o) {
            if (o instanceof TradeTransitionWrapper) {
                TradeTransitionWrapper other = (TradeTransitionWrapper) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.tradeId, other.tradeId)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.tradeTransition, other.tradeTransition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TradeTransitionWrapper(tradeId=");
        sb.append(this.tradeId);
        sb.append(", tradeTransition=");
        sb.append(this.tradeTransition);
        sb.append(")");
        return sb.toString();
    }
}
