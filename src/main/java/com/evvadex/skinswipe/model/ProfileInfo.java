/*
 * Profile data that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR connects that constructor to the Parcelable framework.
 * Nullable boxed numbers and flags go through writeValue and readValue, so null survives the round
 * trip. The news list is neither written nor read, so a copy rebuilt from a Parcel has news null.
 */
package com.evvadex.skinswipe.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evvadex.skinswipe.data.model.Statistic;

import java.util.List;

public final class ProfileInfo implements Parcelable {

    @Expose
    private String steamId;

    @Expose
    private String profileurl;

    @Expose
    private String avatar;

    @Expose
    private String personaname;

    @Expose
    private String statusMessage;

    @Expose
    private Integer friendsCount;

    @Expose
    private Integer rating;

    @Expose
    private Integer online;

    @Expose
    private Integer allSkinsCount;

    @Expose
    private Boolean isFriend;

    @Expose
    private Boolean subscriber;

    @Expose
    private Integer commonFriendsCount;

    @Expose
    private List<News> news;

    /**
     * The JSON key is stats. The Statistic object is parceled as a nested Parcelable, which
     * requires Statistic to implement Parcelable.
     */
    @SerializedName(value = "stats")
    private Statistic statistic;

    /**
     * Android looks up a static field named CREATOR to rebuild instances; here its type is the
     * nested class of the same name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * No-argument constructor for instances built without a Parcel, such as those Gson fills field
     * by field.
     */
    public ProfileInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A change on one side must
     * be mirrored on the other, or every later field is read from the wrong position.
     */
    public ProfileInfo(Parcel parcel) {
        this.steamId = parcel.readString();
        this.profileurl = parcel.readString();
        this.avatar = parcel.readString();
        this.personaname = parcel.readString();
        this.statusMessage = parcel.readString();
        // readValue returns the boxed value that writeValue stored, or null when null was written,
        // and the instanceof check turns null or any other type into a null field.
        // Integer.TYPE.getClassLoader() is null for a primitive class, and readValue accepts that
        // for built-in types such as Integer and Boolean.
        Object it1 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.friendsCount = it1 instanceof Integer ? (Integer) it1 : null;
        Object it2 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.rating = it2 instanceof Integer ? (Integer) it2 : null;
        Object it3 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.online = it3 instanceof Integer ? (Integer) it3 : null;
        Object it4 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.allSkinsCount = it4 instanceof Integer ? (Integer) it4 : null;
        Object it5 = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isFriend = it5 instanceof Boolean ? (Boolean) it5 : null;
        Object it6 = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.subscriber = it6 instanceof Boolean ? (Boolean) it6 : null;
        Object it7 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.commonFriendsCount = it7 instanceof Integer ? (Integer) it7 : null;
        // readParcelable returns null when writeToParcel stored a null statistic.
        this.statistic = (Statistic) parcel.readParcelable(Statistic.class.getClassLoader());
    }

    public final String getSteamId() {
        return steamId;
    }

    public final void setSteamId(String steamId) {
        this.steamId = steamId;
    }

    public final String getProfileurl() {
        return profileurl;
    }

    public final void setProfileurl(String profileurl) {
        this.profileurl = profileurl;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getPersonaname() {
        return personaname;
    }

    public final void setPersonaname(String personaname) {
        this.personaname = personaname;
    }

    public final String getStatusMessage() {
        return statusMessage;
    }

    public final void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public final Integer getFriendsCount() {
        return friendsCount;
    }

    public final void setFriendsCount(Integer friendsCount) {
        this.friendsCount = friendsCount;
    }

    public final Integer getRating() {
        return rating;
    }

    public final void setRating(Integer rating) {
        this.rating = rating;
    }

    public final Integer getOnline() {
        return online;
    }

    public final void setOnline(Integer online) {
        this.online = online;
    }

    public final Integer getAllSkinsCount() {
        return allSkinsCount;
    }

    public final void setAllSkinsCount(Integer allSkinsCount) {
        this.allSkinsCount = allSkinsCount;
    }

    /**
     * Returns a Boolean that can be null; unboxing it in a condition throws when the flag was
     * never set.
     */
    public final Boolean isFriend() {
        return isFriend;
    }

    public final void setFriend(Boolean friend) {
        isFriend = friend;
    }

    public final Boolean getSubscriber() {
        return subscriber;
    }

    public final void setSubscriber(Boolean subscriber) {
        this.subscriber = subscriber;
    }

    public final Integer getCommonFriendsCount() {
        return commonFriendsCount;
    }

    public final void setCommonFriendsCount(Integer commonFriendsCount) {
        this.commonFriendsCount = commonFriendsCount;
    }

    public final List<News> getNews() {
        return news;
    }

    public final void setNews(List<News> news) {
        this.news = news;
    }

    public final Statistic getStatistic() {
        return statistic;
    }

    public final void setStatistic(Statistic statistic) {
        this.statistic = statistic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.steamId);
        parcel.writeString(this.profileurl);
        parcel.writeString(this.avatar);
        parcel.writeString(this.personaname);
        parcel.writeString(this.statusMessage);
        parcel.writeValue(this.friendsCount);
        parcel.writeValue(this.rating);
        parcel.writeValue(this.online);
        parcel.writeValue(this.allSkinsCount);
        parcel.writeValue(this.isFriend);
        parcel.writeValue(this.subscriber);
        parcel.writeValue(this.commonFriendsCount);
        // flags are passed on to the writeToParcel of Statistic.
        parcel.writeParcelable(this.statistic, flags);
    }

    public static final class CREATOR implements Parcelable.Creator<ProfileInfo> {

        @Override
        public ProfileInfo createFromParcel(Parcel parcel) {
            return new ProfileInfo(parcel);
        }

        @Override
        public ProfileInfo[] newArray(int size) {
            return new ProfileInfo[size];
        }
    }
}
