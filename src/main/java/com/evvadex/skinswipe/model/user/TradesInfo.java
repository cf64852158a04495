package com.evvadex.skinswipe.model.user;

import i.i.d.x.a;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.v3;

/**
 * Four independent nullable counters; nothing here checks that finished counts stay at or below
 * created counts, so such values are stored as given.
 */
public class TradesInfo extends RealmObject implements v3 {

    /**
     * A null count is distinct from 0; unboxing any getter result without a null check throws
     * NullPointerException.
     */
    @a
    private Integer createdAutoTrades;
    @a
    private Integer createdTrades;
    @a
    private Integer finishedAutoTrades;
    @a
    private Integer finishedTrades;

    /**
     * Only a Realm proxy subclass passes the instanceof check and gets its context injected; new
     * TradesInfo() stays unmanaged.
     */
    public TradesInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters call realmGet$ rather than reading fields, so a proxy override supplies the value.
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

    @Override
    public Integer realmGet$createdAutoTrades() {
        return this.createdAutoTrades;
    }

    @Override
    public Integer realmGet$createdTrades() {
        return this.createdTrades;
    }

    @Override
    public Integer realmGet$finishedAutoTrades() {
        return this.finishedAutoTrades;
    }

    @Override
    public Integer realmGet$finishedTrades() {
        return this.finishedTrades;
    }

    @Override
    public void realmSet$createdAutoTrades(Integer num) {
        this.createdAutoTrades = num;
    }

    @Override
    public void realmSet$createdTrades(Integer num) {
        this.createdTrades = num;
    }

    @Override
    public void realmSet$finishedAutoTrades(Integer num) {
        this.finishedAutoTrades = num;
    }

    @Override
    public void realmSet$finishedTrades(Integer num) {
        this.finishedTrades = num;
    }
}
