/*
 * Realm-persisted record that pairs a coin count, a subscription flag and a token string; none of
 * the fields is excluded, so Realm stores all three.
 */
package com.evvadex.skinswipe.model;

import io.realm.RealmObject;

public class BalanceToken extends RealmObject {
    /**
     * The coin count is kept as text, so callers must parse it before doing arithmetic.
     */
    private String coinCount;
    /**
     * Boxed Boolean, so an unset flag stays null rather than false.
     */
    private Boolean sub;
    private String token;

    public final String getCoinCount() {
        return coinCount;
    }

    public final void setCoinCount(String coinCount) {
        this.coinCount = coinCount;
    }

    public final Boolean getSub() {
        return sub;
    }

    public final void setSub(Boolean sub) {
        this.sub = sub;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
