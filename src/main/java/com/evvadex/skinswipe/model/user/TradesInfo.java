/*
 * Carries four nullable trade counters as a Realm object that Gson fills from JSON and Profile
 * links to. The counters are created and finished, each for plain and for automatic trades.
 * Accessors forward to realmGet$/realmSet$ so a managed proxy reads the stored columns.
 */
package com.evvadex.skinswipe.model.user;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TradesInfo extends RealmObject {

    /**
     * Boxed counts stay null when absent from the JSON, so null means unknown rather than zero.
     * Nothing here keeps finished counts at or below created counts.
     */
    @Expose
    private Integer createdAutoTrades;
    @Expose
    private Integer createdTrades;
    @Expose
    private Integer finishedAutoTrades;
    @Expose
    private Integer finishedTrades;

    public TradesInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when unset, so arithmetic must check first or unboxing throws; for example,
     * createdTrades 5 and finishedTrades null cannot be subtracted to give pending trades.
     */
    public final Integer getCreatedAutoTrades() {
        return realmGet$createdAutoTrades();
    }

    public final void setCreatedAutoTrades(Integer num) {
        realmSet$createdAutoTrades(num);
    }

    public final Integer getCreatedTrades() {
        return realmGet$createdTrades();
    }

    public final void setCreatedTrades(Integer num) {
        realmSet$createdTrades(num);
    }

    public final Integer getFinishedAutoTrades() {
        return realmGet$finishedAutoTrades();
    }

    public final void setFinishedAutoTrades(Integer num) {
        realmSet$finishedAutoTrades(num);
    }

    public final Integer getFinishedTrades() {
        return realmGet$finishedTrades();
    }

    public final void setFinishedTrades(Integer num) {
        realmSet$finishedTrades(num);
    }

    /**
     * Plain field reads used while the object is unmanaged; Realm's proxy overrides them on
     * managed copies.
     */
    public Integer realmGet$createdAutoTrades() {
        return this.createdAutoTrades;
    }

    public Integer realmGet$createdTrades() {
        return this.createdTrades;
    }

    public Integer realmGet$finishedAutoTrades() {
        return this.finishedAutoTrades;
    }

    public Integer realmGet$finishedTrades() {
        return this.finishedTrades;
    }

    public void realmSet$createdAutoTrades(Integer num) {
        this.createdAutoTrades = num;
    }

    public void realmSet$createdTrades(Integer num) {
        this.createdTrades = num;
    }

    public void realmSet$finishedAutoTrades(Integer num) {
        this.finishedAutoTrades = num;
    }

    public void realmSet$finishedTrades(Integer num) {
        this.finishedTrades = num;
    }
}
