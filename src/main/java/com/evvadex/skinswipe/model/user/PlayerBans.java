package com.evvadex.skinswipe.model.user;

import i.i.d.x.a;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.p1;

/**
 * Each field is set on its own; nothing here keeps VACBanned consistent with NumberOfVACBans, or
 * EconomyBan with any count.
 */
public class PlayerBans extends RealmObject implements p1 {

    @a
    private Boolean CommunityBanned;
    /**
     * Stored as given with no range check, so a negative or null day count passes through
     * unchanged.
     */
    @a
    private Integer DaysSinceLastBan;
    @a
    private Boolean EconomyBan;
    @a
    private Integer NumberOfGameBans;
    @a
    private Integer NumberOfVACBans;
    @a
    private Boolean VACBanned;

    /**
     * Only a Realm proxy subclass passes the instanceof check and gets its object context
     * injected; instances made with new stay unmanaged and use these fields.
     */
    public PlayerBans() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors go through realmGet$ and realmSet$ rather than the fields, so an overriding
     * proxy reads and writes its own storage; touching a field directly would bypass it.
     */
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

    @Override
    public Boolean realmGet$CommunityBanned() {
        return this.CommunityBanned;
    }

    @Override
    public Integer realmGet$DaysSinceLastBan() {
        return this.DaysSinceLastBan;
    }

    @Override
    public Boolean realmGet$EconomyBan() {
        return this.EconomyBan;
    }

    @Override
    public Integer realmGet$NumberOfGameBans() {
        return this.NumberOfGameBans;
    }

    @Override
    public Integer realmGet$NumberOfVACBans() {
        return this.NumberOfVACBans;
    }

    @Override
    public Boolean realmGet$VACBanned() {
        return this.VACBanned;
    }

    @Override
    public void realmSet$CommunityBanned(Boolean bool) {
        this.CommunityBanned = bool;
    }

    @Override
    public void realmSet$DaysSinceLastBan(Integer num) {
        this.DaysSinceLastBan = num;
    }

    @Override
    public void realmSet$EconomyBan(Boolean bool) {
        this.EconomyBan = bool;
    }

    @Override
    public void realmSet$NumberOfGameBans(Integer num) {
        this.NumberOfGameBans = num;
    }

    @Override
    public void realmSet$NumberOfVACBans(Integer num) {
        this.NumberOfVACBans = num;
    }

    @Override
    public void realmSet$VACBanned(Boolean bool) {
        this.VACBanned = bool;
    }
}
