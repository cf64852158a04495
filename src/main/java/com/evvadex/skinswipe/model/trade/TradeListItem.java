/*
 * Models one trade record: both sides' skin totals, identifiers, surcharge, status strings, the
 * two Partner records, like and comment counters, and the two skin lists. As a RealmObject it can
 * be stored by Realm, and @Expose and @SerializedName tie its fields to JSON keys for Gson. It
 * also implements Parcelable: writeToParcel flattens the fields, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly the same order, so the two methods must be
 * changed together. The user and partner fields are not written to the parcel, so an unparcelled
 * copy has both null.
 */
package com.evvadex.skinswipe.model.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.intersection.Skin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class TradeListItem extends RealmObject implements Parcelable {

    /**
     * Boxed types let a value absent from the JSON stay null instead of defaulting to zero or
     * false.
     */
    @Expose
    private Integer myAllSkinsPrice;
    @Expose
    private Integer hisAllSkinsPrice;
    @Expose
    private String _id;
    @Expose
    private String steamId;
    @Expose
    private String steamIdPartner;
    @Expose
    private Integer surcharge;
    @Expose
    private String userSurcharge;
    @Expose
    private String status;
    @Expose
    private String steamTradeStatus;
    @Expose
    private String steamTradeID;
    @Expose
    private String steamTradeComment;
    @Expose
    private Boolean autoTrade;
    @Expose
    private String datecteate;
    @Expose
    private Partner user;
    @Expose
    private Partner partner;
    @Expose
    private Boolean premium;
    @Expose
    private Long timeAgo;
    @Expose
    private Integer likes;
    @Expose
    private Boolean didILikeThis;
    /**
     * Given and taken skins are mapped from the JSON keys items and itemsPartner rather than from
     * their field names.
     */
    @SerializedName("items")
    private RealmList<Skin> givenSkins;
    @SerializedName("itemsPartner")
    private RealmList<Skin> takenSkins;

    /**
     * commentsCount and comments carry no Gson annotation; both are still parcelled, right after
     * didILikeThis.
     */
    private int commentsCount;

    private List<Comment> comments;

    /**
     * Realm requires a no-argument constructor; here every field starts null except commentsCount,
     * which starts at 0.
     */
    public TradeListItem() {
    }

    /**
     * Rebuilds an item from a parcel written by writeToParcel, reading values in the same
     * sequence; reading one out of order would shift every later value onto the wrong field.
     */
    public TradeListItem(Parcel parcel) {
        // Values of an unexpected type are read as null
        Object value = parcel.readValue(Integer.class.getClassLoader());
        // readValue returns null for a value written as null, and instanceof is false for null, so
        // a missing price comes back as null rather than failing a cast.
        myAllSkinsPrice = value instanceof Integer ? (Integer) value : null;
        value = parcel.readValue(Integer.class.getClassLoader());
        hisAllSkinsPrice = value instanceof Integer ? (Integer) value : null;
        // Strings written with writeString, including null, come back unchanged through
        // readString.
        set_id(parcel.readString());
        setSteamId(parcel.readString());
        setSteamIdPartner(parcel.readString());
        value = parcel.readValue(Integer.class.getClassLoader());
        setSurcharge(value instanceof Integer ? (Integer) value : null);
        setUserSurcharge(parcel.readString());
        setStatus(parcel.readString());
        setSteamTradeStatus(parcel.readString());
        setSteamTradeID(parcel.readString());
        setSteamTradeComment(parcel.readString());
        value = parcel.readValue(Boolean.class.getClassLoader());
        setAutoTrade(value instanceof Boolean ? (Boolean) value : null);
        setDatecteate(parcel.readString());
        value = parcel.readValue(Boolean.class.getClassLoader());
        setPremium(value instanceof Boolean ? (Boolean) value : null);
        value = parcel.readValue(Long.class.getClassLoader());
        setTimeAgo(value instanceof Long ? (Long) value : null);
        value = parcel.readValue(Integer.class.getClassLoader());
        setLikes(value instanceof Integer ? (Integer) value : null);
        value = parcel.readValue(Boolean.class.getClassLoader());
        setDidILikeThis(value instanceof Boolean ? (Boolean) value : null);
        // commentsCount is a primitive int, so it is read without a type tag; the comment list
        // follows, and a null list written by writeTypedList comes back as null from
        // createTypedArrayList.
        setCommentsCount(parcel.readInt());
        setComments(parcel.createTypedArrayList(Comment.CREATOR));
        // A leading int flags whether the list existed: 0 means it was null and nothing else
        // follows, so givenSkins stays null; otherwise a count and that many parcelled skins
        // follow. For example, the sequence 1, 2, skin, skin rebuilds a two-item list, while 1, 0
        // gives an empty list rather than null.
        if (parcel.readInt() > 0) {
            givenSkins = new RealmList<Skin>();
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                givenSkins.add(parcel.readParcelable(Skin.class.getClassLoader()));
            }
        }
        // Same layout for the partner's skins, read only after the given list has been fully
        // consumed.
        if (parcel.readInt() > 0) {
            takenSkins = new RealmList<Skin>();
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                takenSkins.add(parcel.readParcelable(Skin.class.getClassLoader()));
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getMyAllSkinsPrice());
        parcel.writeValue(getHisAllSkinsPrice());
        parcel.writeString(get_id());
        parcel.writeString(getSteamId());
        parcel.writeString(getSteamIdPartner());
        parcel.writeValue(getSurcharge());
        parcel.writeString(getUserSurcharge());
        parcel.writeString(getStatus());
        parcel.writeString(getSteamTradeStatus());
        parcel.writeString(getSteamTradeID());
        parcel.writeString(getSteamTradeComment());
        parcel.writeValue(getAutoTrade());
        parcel.writeString(getDatecteate());
        parcel.writeValue(getPremium());
        parcel.writeValue(getTimeAgo());
        parcel.writeValue(getLikes());
        parcel.writeValue(getDidILikeThis());
        parcel.writeInt(getCommentsCount());
        parcel.writeTypedList(getComments());
        // Writes 0 for a null list and moves on to the next field; otherwise it writes 1, the size
        // and each skin, so a list of three skins adds five entries.
        parcel.writeInt(getGivenSkins() == null ? 0 : 1);
        if (getGivenSkins() != null) {
            parcel.writeInt(getGivenSkins().size());
            // writeParcelable stores each skin's class name with its contents, which
            // readParcelable resolves with Skin's class loader.
            for (Skin skin : getGivenSkins()) {
                parcel.writeParcelable(skin, 0);
            }
        }
        // Taken skins use the same flag, count and items layout, written after the given list.
        parcel.writeInt(getTakenSkins() == null ? 0 : 1);
        if (getTakenSkins() != null) {
            parcel.writeInt(getTakenSkins().size());
            for (Skin skin : getTakenSkins()) {
                parcel.writeParcelable(skin, 0);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getSteamTradeComment() {
        return steamTradeComment;
    }

    public final void setSteamTradeComment(String steamTradeComment) {
        this.steamTradeComment = steamTradeComment;
    }

    public final String getSteamTradeID() {
        return steamTradeID;
    }

    public final void setSteamTradeID(String steamTradeID) {
        this.steamTradeID = steamTradeID;
    }

    public final String get_id() {
        return _id;
    }

    public final void set_id(String _id) {
        this._id = _id;
    }

    public final String getSteamId() {
        return this.steamId;
    }

    public final void setSteamId(String steamId) {
        this.steamId = steamId;
    }

    public final String getSteamIdPartner() {
        return this.steamIdPartner;
    }

    public final void setSteamIdPartner(String steamIdPartner) {
        this.steamIdPartner = steamIdPartner;
    }

    public final Integer getSurcharge() {
        return surcharge;
    }

    public final void setSurcharge(Integer surcharge) {
        this.surcharge = surcharge;
    }

    public final String getUserSurcharge() {
        return userSurcharge;
    }

    public final void setUserSurcharge(String userSurcharge) {
        this.userSurcharge = userSurcharge;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getSteamTradeStatus() {
        return steamTradeStatus;
    }

    public final void setSteamTradeStatus(String steamTradeStatus) {
        this.steamTradeStatus = steamTradeStatus;
    }

    public final Integer getMyAllSkinsPrice() {
        return this.myAllSkinsPrice;
    }

    public final void setMyAllSkinsPrice(Integer myAllSkinsPrice) {
        this.myAllSkinsPrice = myAllSkinsPrice;
    }

    public final Integer getHisAllSkinsPrice() {
        return hisAllSkinsPrice;
    }

    public final void setHisAllSkinsPrice(Integer hisAllSkinsPrice) {
        this.hisAllSkinsPrice = hisAllSkinsPrice;
    }

    public final Boolean getAutoTrade() {
        return this.autoTrade;
    }

    public final void setAutoTrade(Boolean autoTrade) {
        this.autoTrade = autoTrade;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item.
     */
    public final RealmList<Skin> getGivenSkins() {
        return givenSkins;
    }

    public final void setGivenSkins(RealmList<Skin> givenSkins) {
        this.givenSkins = givenSkins;
    }

    public final RealmList<Skin> getTakenSkins() {
        return takenSkins;
    }

    public final void setTakenSkins(RealmList<Skin> takenSkins) {
        this.takenSkins = takenSkins;
    }


    public final String getDatecteate() {
        return datecteate;
    }

    public final void setDatecteate(String datecteate) {
        this.datecteate = datecteate;
    }

    public final Partner getUser() {
        return user;
    }

    public final void setUser(Partner user) {
        this.user = user;
    }

    public final Partner getPartner() {
        return partner;
    }

    public final void setPartner(Partner partner) {
        this.partner = partner;
    }

    public final Boolean getPremium() {
        return premium;
    }

    public final void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public final Long getTimeAgo() {
        return timeAgo;
    }

    public final void setTimeAgo(Long timeAgo) {
        this.timeAgo = timeAgo;
    }

    public final Integer getLikes() {
        return likes;
    }

    public final void setLikes(Integer likes) {
        this.likes = likes;
    }


    public final Boolean getDidILikeThis() {
        return didILikeThis;
    }

    public final void setDidILikeThis(Boolean didILikeThis) {
        this.didILikeThis = didILikeThis;
    }

    public final int getCommentsCount() {
        return commentsCount;
    }

    public final void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public final List<Comment> getComments() {
        return comments;
    }

    public final void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this type; this single instance
     * serves that lookup.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * The private constructor limits the creator to the one instance held in the CREATOR field.
     */
    public static final class CREATOR implements Parcelable.Creator<TradeListItem> {
        private CREATOR() {
        }

        @Override
        public TradeListItem createFromParcel(Parcel in) {
            return new TradeListItem(in);
        }

        @Override
        public TradeListItem[] newArray(int size) {
            return new TradeListItem[size];
        }
    }
}
