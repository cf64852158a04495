/*
 * Records a player's ban state as three nullable flags and three nullable counts, which Gson reads
 * from JSON and Realm persists. The public getters and setters only forward to realmGet$/realmSet$
 * methods. On an unmanaged instance those methods touch the fields directly, while on a managed
 * one Realm's proxy subclass overrides them to work on the stored row. Nothing here ties the
 * counts to the flags, so a reader must handle any combination, including nulls.
 */
package com.evvadex.skinswipe.model.user;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class PlayerBans extends RealmObject {

    @Expose
    private Boolean CommunityBanned;
    /**
     * Boxed so that a value absent from the JSON stays null rather than becoming zero; unboxing a
     * null count throws a NullPointerException.
     */
    @Expose
    private Integer DaysSinceLastBan;
    @Expose
    private Boolean EconomyBan;
    @Expose
    private Integer NumberOfGameBans;
    @Expose
    private Integer NumberOfVACBans;
    @Expose
    private Boolean VACBanned;

    /**
     * Only a Realm proxy subclass passes this check and gets its object context injected; a plain
     * new PlayerBans skips it and stays unmanaged.
     */
    public PlayerBans() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Boolean getCommunityBanned() {
        return realmGet$CommunityBanned();
    }

    public final void setCommunityBanned(Boolean bool) {
        realmSet$CommunityBanned(bool);
    }

    public final Integer getDaysSinceLastBan() {
        return realmGet$DaysSinceLastBan();
    }

    public final void setDaysSinceLastBan(Integer num) {
        realmSet$DaysSinceLastBan(num);
    }

    public final Boolean getEconomyBan() {
        return realmGet$EconomyBan();
    }

    public final void setEconomyBan(Boolean bool) {
        realmSet$EconomyBan(bool);
    }

    public final Integer getNumberOfGameBans() {
        return realmGet$NumberOfGameBans();
    }

    public final void setNumberOfGameBans(Integer num) {
        realmSet$NumberOfGameBans(num);
    }

    public final Integer getNumberOfVACBans() {
        return realmGet$NumberOfVACBans();
    }

    public final void setNumberOfVACBans(Integer num) {
        realmSet$NumberOfVACBans(num);
    }

    public final Boolean getVACBanned() {
        return realmGet$VACBanned();
    }

    public final void setVACBanned(Boolean bool) {
        realmSet$VACBanned(bool);
    }

    /**
     * Plain field reads; on a managed object the proxy's overrides run instead, so the fields hold
     * the values only for unmanaged instances.
     */
    public Boolean realmGet$CommunityBanned() {
        return this.CommunityBanned;
    }

    public Integer realmGet$DaysSinceLastBan() {
        return this.DaysSinceLastBan;
    }

    public Boolean realmGet$EconomyBan() {
        return this.EconomyBan;
    }

    public Integer realmGet$NumberOfGameBans() {
        return this.NumberOfGameBans;
    }

    public Integer realmGet$NumberOfVACBans() {
        return this.NumberOfVACBans;
    }

    public Boolean realmGet$VACBanned() {
        return this.VACBanned;
    }

    public void realmSet$CommunityBanned(Boolean bool) {
        this.CommunityBanned = bool;
    }

    public void realmSet$DaysSinceLastBan(Integer num) {
        this.DaysSinceLastBan = num;
    }

    public void realmSet$EconomyBan(Boolean bool) {
        this.EconomyBan = bool;
    }

    public void realmSet$NumberOfGameBans(Integer num) {
        this.NumberOfGameBans = num;
    }

    public void realmSet$NumberOfVACBans(Integer num) {
        this.NumberOfVACBans = num;
    }

    public void realmSet$VACBanned(Boolean bool) {
        this.VACBanned = bool;
    }
}
