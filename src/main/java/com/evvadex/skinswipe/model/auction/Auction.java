/*
 * Holds auction data: an id, an owner steamId and user, the offered skins with their total price,
 * a status, timing text, likes, comments and a list of bets, as a Realm-persisted object that
 * Android can also pass in a Parcel. Persisted fields are reached through public getters and
 * setters that delegate to realmGet$/realmSet$ methods, so a Realm proxy subclass can take over
 * storage, while comments and commentsCount bypass that path and use their fields directly.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order. Android
 * rebuilds instances through the static CREATOR.
 */
package com.evvadex.skinswipe.model.auction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.Partner;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class Auction
        extends RealmObject
        implements Parcelable {

    /**
     * Android's Parcelable contract looks up a public static field named CREATOR; here it is an
     * instance of the nested class of the same name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Expose
    private Integer allSkinsPrice;
    private RealmList<Bet> bets;
    private List<Comment> comments;
    private int commentsCount;
    @Expose
    private Boolean didILikeThis;
    @Expose
    private String expiresInText;
    @Expose
    private String _id;
    @Expose
    private Integer likes;
    @Expose
    private String message;
    @Expose
    private Boolean premium;
    @Expose
    private String status;
    @Expose
    private String steamId;
    @SerializedName(value = "items")
    private RealmList<Skin> takenSkins;
    @Expose
    private Long timeAgo;
    /**
     * user is never written by writeToParcel, so an Auction rebuilt from a Parcel always has a
     * null user.
     */
    @Expose
    private Partner user;

    /**
     * Rebuilds an Auction from a Parcel produced by writeToParcel, reading the values in the same
     * sequence they were written.
     */
    public Auction(Parcel parcel) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        set_id(parcel.readString());
        setSteamId(parcel.readString());
        // Integer.TYPE is the primitive int class, whose class loader is null, which is enough for
        // boxed values; readValue returns whatever writeValue stored, and the instanceof test
        // turns a stored null into null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        int betIndex = 0;
        setAllSkinsPrice(readValue instanceof Integer ? (Integer) readValue : null);
        setStatus(parcel.readString());
        Object readValue2 = parcel.readValue(Boolean.TYPE.getClassLoader());
        setPremium(readValue2 instanceof Boolean ? (Boolean) readValue2 : null);
        setExpiresInText(parcel.readString());
        setMessage(parcel.readString());
        Object readValue3 = parcel.readValue(Long.TYPE.getClassLoader());
        setTimeAgo(readValue3 instanceof Long ? (Long) readValue3 : null);
        Object readValue4 = parcel.readValue(Integer.TYPE.getClassLoader());
        setLikes(readValue4 instanceof Integer ? (Integer) readValue4 : null);
        Object readValue5 = parcel.readValue(Boolean.TYPE.getClassLoader());
        setDidILikeThis(readValue5 instanceof Boolean ? (Boolean) readValue5 : null);
        // commentsCount is always written as a plain int, so it needs no presence check.
        this.commentsCount = parcel.readInt();
        // Pairs with writeTypedList; a null comments list comes back as null rather than an empty
        // list.
        this.comments = parcel.createTypedArrayList(Comment.CREATOR);
        // A leading 0 means takenSkins was null; otherwise a count and that many Skin parcelables
        // follow, so two skins read as 1, 2, skin, skin.
        int readInt = parcel.readInt();
        RealmList<Bet> betList = null;
        RealmList<Skin> realmList = null;
        if (readInt > 0) {
            realmList = new RealmList<>();
            int readInt2 = parcel.readInt();
            int skinIndex = 0;
            while (skinIndex < readInt2) {
                realmList.add(parcel.readParcelable(Skin.class.getClassLoader()));
                skinIndex++;
            }
        }
        setTakenSkins(realmList);
        // Bets use the same flag, count and items layout as takenSkins and must come after them,
        // matching the write order.
        if (parcel.readInt() > 0) {
            RealmList<Bet> realmList2 = new RealmList<>();
            int readInt3 = parcel.readInt();
            while (betIndex < readInt3) {
                realmList2.add(parcel.readParcelable(Bet.class.getClassLoader()));
                betIndex++;
            }
            betList = realmList2;
        }
        setBets(betList);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final Integer getAllSkinsPrice() {
        return realmGet$allSkinsPrice();
    }

    public final RealmList<Bet> getBets() {
        return realmGet$bets();
    }

    /**
     * Reads the field directly instead of going through a realmGet$ accessor, unlike the persisted
     * fields.
     */
    public final List<Comment> getComments() {
        return this.comments;
    }

    public final int getCommentsCount() {
        return this.commentsCount;
    }

    public final Boolean getDidILikeThis() {
        return realmGet$didILikeThis();
    }

    public final String getExpiresInText() {
        return realmGet$expiresInText();
    }

    public final Integer getLikes() {
        return realmGet$likes();
    }

    public final String getMessage() {
        return realmGet$message();
    }

    public final Boolean getPremium() {
        return realmGet$premium();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final String getSteamId() {
        return realmGet$steamId();
    }

    public final RealmList<Skin> getTakenSkins() {
        return realmGet$takenSkins();
    }

    public final Long getTimeAgo() {
        return realmGet$timeAgo();
    }

    public final Partner getUser() {
        return realmGet$user();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * These realmGet$/realmSet$ methods are the single place each persisted field is read or
     * written, and every public getter and setter routes through them.
     */
    public String realmGet$_id() {
        return this._id;
    }

    public Integer realmGet$allSkinsPrice() {
        return this.allSkinsPrice;
    }

    public RealmList realmGet$bets() {
        return this.bets;
    }

    public Boolean realmGet$didILikeThis() {
        return this.didILikeThis;
    }

    public String realmGet$expiresInText() {
        return this.expiresInText;
    }

    public Integer realmGet$likes() {
        return this.likes;
    }

    public String realmGet$message() {
        return this.message;
    }

    public Boolean realmGet$premium() {
        return this.premium;
    }

    public String realmGet$status() {
        return this.status;
    }

    public String realmGet$steamId() {
        return this.steamId;
    }

    public RealmList realmGet$takenSkins() {
        return this.takenSkins;
    }

    public Long realmGet$timeAgo() {
        return this.timeAgo;
    }

    public Partner realmGet$user() {
        return this.user;
    }

    public void realmSet$_id(String str) {
        this._id = str;
    }

    public void realmSet$allSkinsPrice(Integer num) {
        this.allSkinsPrice = num;
    }

    public void realmSet$bets(RealmList realmList) {
        this.bets = realmList;
    }

    public void realmSet$didILikeThis(Boolean bool) {
        this.didILikeThis = bool;
    }

    public void realmSet$expiresInText(String str) {
        this.expiresInText = str;
    }

    public void realmSet$likes(Integer num) {
        this.likes = num;
    }

    public void realmSet$message(String str) {
        this.message = str;
    }

    public void realmSet$premium(Boolean bool) {
        this.premium = bool;
    }

    public void realmSet$status(String str) {
        this.status = str;
    }

    public void realmSet$steamId(String str) {
        this.steamId = str;
    }

    public void realmSet$takenSkins(RealmList realmList) {
        this.takenSkins = realmList;
    }

    public void realmSet$timeAgo(Long l) {
        this.timeAgo = l;
    }

    public void realmSet$user(Partner partner) {
        this.user = partner;
    }

    public final void setAllSkinsPrice(Integer num) {
        realmSet$allSkinsPrice(num);
    }

    public final void setBets(RealmList<Bet> realmList) {
        realmSet$bets(realmList);
    }

    public final void setComments(List<Comment> list) {
        this.comments = list;
    }

    public final void setCommentsCount(int count) {
        this.commentsCount = count;
    }

    public final void setDidILikeThis(Boolean bool) {
        realmSet$didILikeThis(bool);
    }

    public final void setExpiresInText(String str) {
        realmSet$expiresInText(str);
    }

    public final void setLikes(Integer num) {
        realmSet$likes(num);
    }

    public final void setMessage(String str) {
        realmSet$message(str);
    }

    public final void setPremium(Boolean bool) {
        realmSet$premium(bool);
    }

    public final void setStatus(String str) {
        realmSet$status(str);
    }

    public final void setSteamId(String str) {
        realmSet$steamId(str);
    }

    public final void setTakenSkins(RealmList<Skin> realmList) {
        realmSet$takenSkins(realmList);
    }

    public final void setTimeAgo(Long l) {
        realmSet$timeAgo(l);
    }

    public final void setUser(Partner partner) {
        realmSet$user(partner);
    }

    public final void set_id(String str) {
        realmSet$_id(str);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order here is the contract the Parcel constructor relies on; adding, removing or
        // moving a line means changing that constructor in the same way.
        parcel.writeString(get_id());
        parcel.writeString(getSteamId());
        // writeValue records a type tag with the value, so null boxed fields such as allSkinsPrice
        // or premium round-trip as null.
        parcel.writeValue(getAllSkinsPrice());
        parcel.writeString(getStatus());
        parcel.writeValue(getPremium());
        parcel.writeString(getExpiresInText());
        parcel.writeString(getMessage());
        parcel.writeValue(getTimeAgo());
        parcel.writeValue(getLikes());
        parcel.writeValue(getDidILikeThis());
        parcel.writeInt(this.commentsCount);
        parcel.writeTypedList(this.comments);
        RealmList<Skin> takenSkins2 = getTakenSkins();
        // Writes 1 or 0 before the list so the reader can tell a null list from an empty one; an
        // empty list writes 1 then a size of 0.
        parcel.writeInt(takenSkins2 == null ? 0 : 1);
        if (takenSkins2 != null) {
            parcel.writeInt(takenSkins2.size());
            for (Skin skin : takenSkins2) {
                // Each Skin is written with flags 0 rather than the flags passed in.
                parcel.writeParcelable(skin, 0);
            }
        }
        RealmList<Bet> bets2 = getBets();
        parcel.writeInt(bets2 == null ? 0 : 1);
        if (bets2 != null) {
            parcel.writeInt(bets2.size());
            for (Bet bet : bets2) {
                parcel.writeParcelable(bet, 0);
            }
        }
    }

    /**
     * Realm needs a public no-argument constructor; when the instance is a Realm proxy it is bound
     * to its object context here before use.
     */
    public Auction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The constructor is private, so the static CREATOR field is the only instance.
     */
    public static final class CREATOR implements Parcelable.Creator<Auction> {
        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public Auction createFromParcel(Parcel parcel) {
            return new Auction(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Auction[] newArray(int size) {
            return new Auction[size];
        }
    }
}
