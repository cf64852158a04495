/*
 * Holds one user's profile as parsed from JSON by Gson: counts, avatar URLs in three sizes,
 * contact and status text, a game list, a partner record and a list of token strings. Each field
 * is a boxed or reference type with a plain getter and setter, so any value absent from the JSON
 * stays null, and nothing here validates or copies what is set.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;

import java.util.List;

public class ProfileItem {

    /**
     * Boxed Integer that is null when its key is missing, so unboxing it into an int throws
     * NullPointerException.
     */
    @Expose
    private Integer allSkinsCount;

    @Expose
    private String avatar;

    @Expose
    private String avatarfull;

    @Expose
    private String avatarmedium;

    @Expose
    private Integer coinCount;

    @Expose
    private String email;

    @Expose
    private Boolean isFriend;

    @Expose
    private List<String> gamesList;

    @Expose
    private String personaname;

    @Expose
    private String profileurl;

    @Expose
    private String statusMessage;

    @Expose
    private String steamId;

    /**
     * Nested object filled from its own JSON sub-object, and null when that key is absent.
     */
    @Expose
    private UserPartner userPartner;

    /**
     * A RealmList kept in a plain class that is not a RealmObject, so the list is unmanaged; the
     * getter returns the stored list itself, and changes made through it change this object.
     */
    @Expose
    private RealmList<String> xAccessToken;

    public final Integer getAllSkinsCount() {
        return allSkinsCount;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getAvatarfull() {
        return avatarfull;
    }

    public final String getAvatarmedium() {
        return avatarmedium;
    }

    public final Integer getCoinCount() {
        return coinCount;
    }

    public final String getEmail() {
        return email;
    }

    public final List<String> getGamesList() {
        return gamesList;
    }

    public final String getPersonaname() {
        return personaname;
    }

    public final String getProfileurl() {
        return profileurl;
    }

    public final String getStatusMessage() {
        return statusMessage;
    }

    public final String getSteamId() {
        return steamId;
    }

    public final UserPartner getUserPartner() {
        return userPartner;
    }

    public final RealmList<String> getXAccessToken() {
        return xAccessToken;
    }

    /**
     * Returns null, not false, when the flag was never set.
     */
    public final Boolean isFriend() {
        return isFriend;
    }

    public final void setAllSkinsCount(Integer allSkinsCount) {
        this.allSkinsCount = allSkinsCount;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setAvatarfull(String avatarfull) {
        this.avatarfull = avatarfull;
    }

    public final void setAvatarmedium(String avatarmedium) {
        this.avatarmedium = avatarmedium;
    }

    public final void setCoinCount(Integer coinCount) {
        this.coinCount = coinCount;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFriend(Boolean isFriend) {
        this.isFriend = isFriend;
    }

    public final void setGamesList(List<String> gamesList) {
        this.gamesList = gamesList;
    }

    public final void setPersonaname(String personaname) {
        this.personaname = personaname;
    }

    public final void setProfileurl(String profileurl) {
        this.profileurl = profileurl;
    }

    public final void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public final void setSteamId(String steamId) {
        this.steamId = steamId;
    }

    public final void setUserPartner(UserPartner userPartner) {
        this.userPartner = userPartner;
    }

    public final void setXAccessToken(RealmList<String> xAccessToken) {
        this.xAccessToken = xAccessToken;
    }
}
