/*
 * Immutable holder pairing a user's limits with two balance strings, compared and hashed on all
 * three fields, so two wrappers with equal contents count as equal and work as map keys.
 */
package com.evvadex.skinswipe.intersection;

import com.evvadex.skinswipe.data.model.UserLimits;

import java.util.Objects;

public final class LimitWrapper {
    /**
     * May be null: equals treats two null fields as equal, and hashCode hashes a null field as
     * zero.
     */
    private final UserLimits userLimits;
    private final String coinsBalance;
    private final String skinCoinsBalance;

    public LimitWrapper(UserLimits userLimits, String coinsBalance, String skinCoinsBalance) {
        this.userLimits = userLimits;
        this.coinsBalance = coinsBalance;
        this.skinCoinsBalance = skinCoinsBalance;
    }

    public final String getCoinsBalance() {
        return coinsBalance;
    }

    public final String getSkinCoinsBalance() {
        return skinCoinsBalance;
    }

    public final UserLimits getUserLimits() {
        return userLimits;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise the other object must be a LimitWrapper whose
        // three fields each match under Objects.equals.
        if (this != o) {
            if (o instanceof LimitWrapper) {
                LimitWrapper other = (LimitWrapper) o;
                if (Objects.equals(userLimits, other.userLimits)
                        && Objects.equals(coinsBalance, other.coinsBalance)
                        && Objects.equals(skinCoinsBalance, other.skinCoinsBalance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fold with multiplier 31: for field hashes a, b and c the result is (a*31 + b)*31 + c,
        // with null fields counting as 0, so equal wrappers hash alike.
        int result = (userLimits != null ? userLimits.hashCode() : 0) * 31;
        result = (result + (coinsBalance != null ? coinsBalance.hashCode() : 0)) * 31;
        return result + (skinCoinsBalance != null ? skinCoinsBalance.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LimitWrapper(userLimits=" + userLimits + ", coinsBalance=" + coinsBalance + ", skinCoinsBalance=" + skinCoinsBalance + ")";
    }
}
