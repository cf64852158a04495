/*
 * Holds a response with a status, a message, a newCount number and a list of TradeListItem
 * records; as a RealmObject it can be stored by Realm, and each field is marked for Gson with
 * @Expose. Its plain accessors only store and return these values, with no logic of their own.
 */
package com.evvadex.skinswipe.model.trade;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TradeListResult extends RealmObject {
    @Expose
    private String status;
    @Expose
    private String message;
    @Expose
    private Integer newCount;
    @Expose
    private RealmList<TradeListItem> trades;

    public TradeListResult() {
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Integer getNewCount() {
        return newCount;
    }

    public final void setNewCount(Integer newCount) {
        this.newCount = newCount;
    }

    public final RealmList<TradeListItem> getTrades() {
        return trades;
    }

    public final void setTrades(RealmList<TradeListItem> trades) {
        this.trades = trades;
    }

}
