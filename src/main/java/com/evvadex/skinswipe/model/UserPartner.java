/*
 * A plain mutable holder for one user's profile fields and trade counters, with each getter and
 * setter reading or writing its field directly and no checks. Every field is a boxed type, so any
 * value Gson never set stays null rather than zero or false, and callers must null-check before
 * unboxing.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class UserPartner {

    @Expose
    private Integer allSkinsCount;
    @Expose
    private String avatarfull;
    @Expose
    private Integer createdAutoTrades;
    @Expose
    private Integer createdTrades;
    @Expose
    private Integer finishedAutoTrades;
    @Expose
    private Integer finishedTrades;
    @Expose
    private String personaname;
    @Expose
    private Boolean subscriber;

    public final Integer getAllSkinsCount() {
        return allSkinsCount;
    }

    public final String getAvatarfull() {
        return avatarfull;
    }

    public final Integer getCreatedAutoTrades() {
        return createdAutoTrades;
    }

    public final Integer getCreatedTrades() {
        return createdTrades;
    }

    public final Integer getFinishedAutoTrades() {
        return finishedAutoTrades;
    }

    public final Integer getFinishedTrades() {
        return finishedTrades;
    }

    public final String getPersonaname() {
        return personaname;
    }

    /**
     * Returns a Boolean that may be null, and auto-unboxing it in an if or a boolean assignment
     * throws NullPointerException when it is null.
     */
    public final Boolean getSubscriber() {
        return subscriber;
    }

    public final void setAllSkinsCount(Integer num) {
        this.allSkinsCount = num;
    }

    public final void setAvatarfull(String str) {
        this.avatarfull = str;
    }

    public final void setCreatedAutoTrades(Integer num) {
        this.createdAutoTrades = num;
    }

    public final void setCreatedTrades(Integer num) {
        this.createdTrades = num;
    }

    public final void setFinishedAutoTrades(Integer num) {
        this.finishedAutoTrades = num;
    }

    public final void setFinishedTrades(Integer num) {
        this.finishedTrades = num;
    }

    public final void setPersonaname(String str) {
        this.personaname = str;
    }

    public final void setSubscriber(Boolean bool) {
        this.subscriber = bool;
    }
}
