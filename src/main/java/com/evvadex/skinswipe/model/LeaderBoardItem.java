/*
 * One leaderboard row that is both mapped by Gson and stored by Realm. It holds display data
 * (three avatar strings, a name and a steamId) plus a place and a points total.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

public class LeaderBoardItem extends RealmObject {

    /**
     * The field names double as JSON keys, so the avatar variants keep the all-lowercase spelling
     * avatarmedium and avatarfull.
     */
    @Expose
    private String avatar;
    @Expose
    private String avatarmedium;
    @Expose
    private String avatarfull;
    @Expose
    private String personaname;
    /**
     * place and topPoints are boxed, so a row whose JSON lacks them reads as null rather than 0.
     */
    @Expose
    private Integer place;
    /**
     * steamId is kept as a String, so compare it with equals, not ==.
     */
    @Expose
    private String steamId;
    @Expose
    private Integer topPoints;

    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getAvatarmedium() {
        return avatarmedium;
    }

    public final void setAvatarmedium(String avatarmedium) {
        this.avatarmedium = avatarmedium;
    }

    public final String getAvatarfull() {
        return avatarfull;
    }

    public final void setAvatarfull(String avatarfull) {
        this.avatarfull = avatarfull;
    }

    public final String getPersonaname() {
        return personaname;
    }

    public final void setPersonaname(String personaname) {
        this.personaname = personaname;
    }

    public final Integer getPlace() {
        return place;
    }

    public final void setPlace(Integer place) {
        this.place = place;
    }

    public final String getSteamId() {
        return steamId;
    }

    public final void setSteamId(String steamId) {
        this.steamId = steamId;
    }

    public final Integer getTopPoints() {
        return topPoints;
    }

    public final void setTopPoints(Integer topPoints) {
        this.topPoints = topPoints;
    }
}
