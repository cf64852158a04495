/*
 * Holds a response with a status, a message and a single TradeListItem; as a RealmObject it can be
 * stored by Realm, and its exposed fields map to JSON through Gson. The accessors only store and
 * return the values.
 */
package com.evvadex.skinswipe.model.trade;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

public class TradeResult extends RealmObject {

    @Expose
    private String status;
    @Expose
    private TradeListItem trade;
    @Expose
    private String message;

    public TradeResult() {
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final TradeListItem getTrade() {
        return trade;
    }

    public final void setTrade(TradeListItem trade) {
        this.trade = trade;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

}
