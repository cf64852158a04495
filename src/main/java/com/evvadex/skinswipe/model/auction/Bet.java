/*
 * Holds one bet: the bettor's steamId, the skins offered with their total price, a status, a time
 * value and a linked trade, as a Realm-persisted object that can also travel in an Android Parcel.
 * As in Auction, public getters and setters delegate to realmGet$/realmSet$ methods so a Realm
 * proxy subclass can take over storage. The Parcel constructor reads steamId, allSkinsPrice,
 * trade, status, timeAgo and then the flagged skin list, which is exactly the order writeToParcel
 * writes them. Android rebuilds instances through the static CREATOR.
 */
package com.evvadex.skinswipe.model.auction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.TradeListItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Bet
        extends RealmObject
        implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    @Expose
    private Integer allSkinsPrice;
    @Expose
    private String status;
    @Expose
    private String steamId;
    @SerializedName(value = "items")
    private RealmList<Skin> takenSkins;
    @Expose
    private Long timeAgo;
    @Expose
    private TradeListItem trade;

    /**
     * Reading must stay in step with writeToParcel; reading any value out of order misaligns
     * everything after it.
     */
    public Bet(Parcel parcel) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setSteamId(parcel.readString());
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        boolean isInteger = readValue instanceof Integer;
        RealmList<Skin> realmList = null;
        // A non-Integer value, including a stored null, becomes a null price.
        setAllSkinsPrice((Integer) (!isInteger ? null : readValue));
        // writeParcelable of a null trade stores a null class name, so readParcelable returns null
        // here and the bet keeps no trade.
        setTrade((TradeListItem) parcel.readParcelable(TradeListItem.class.getClassLoader()));
        setStatus(parcel.readString());
        Object readValue2 = parcel.readValue(Long.TYPE.getClassLoader());
        setTimeAgo(readValue2 instanceof Long ? (Long) readValue2 : null);
        // 0 means takenSkins was null and leaves it null; otherwise a count and that many skins
        // follow, so three skins read as 1, 3, then three Skin parcelables.
        if (parcel.readInt() > 0) {
            realmList = new RealmList<>();
            int readInt = parcel.readInt();
            for (int index = 0; index < readInt; index++) {
                realmList.add(parcel.readParcelable(Skin.class.getClassLoader()));
            }
        }
        setTakenSkins(realmList);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final Integer getAllSkinsPrice() {
        return realmGet$allSkinsPrice();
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

    public final TradeListItem getTrade() {
        return realmGet$trade();
    }

    /**
     * Every public getter and setter passes through these accessors rather than touching the
     * fields directly.
     */
    public Integer realmGet$allSkinsPrice() {
        return this.allSkinsPrice;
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

    public TradeListItem realmGet$trade() {
        return this.trade;
    }

    public void realmSet$allSkinsPrice(Integer num) {
        this.allSkinsPrice = num;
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

    public void realmSet$trade(TradeListItem tradeListItem) {
        this.trade = tradeListItem;
    }

    public final void setAllSkinsPrice(Integer num) {
        realmSet$allSkinsPrice(num);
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

    public final void setTrade(TradeListItem tradeListItem) {
        realmSet$trade(tradeListItem);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getSteamId());
        parcel.writeValue(getAllSkinsPrice());
        // The trade is written with the caller's flags, while the skins below use 0.
        parcel.writeParcelable(getTrade(), flags);
        parcel.writeString(getStatus());
        parcel.writeValue(getTimeAgo());
        RealmList<Skin> takenSkins2 = getTakenSkins();
        // The 1 or 0 flag distinguishes a null list from an empty one, which would write 1 and
        // then size 0.
        parcel.writeInt(takenSkins2 == null ? 0 : 1);
        if (takenSkins2 != null) {
            parcel.writeInt(takenSkins2.size());
            for (Skin skin : takenSkins2) {
                parcel.writeParcelable(skin, 0);
            }
        }
    }

    /**
     * Realm needs this public no-argument constructor; a proxy instance is bound to its Realm
     * context before any field access.
     */
    public Bet() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The private constructor leaves the static CREATOR field as the only instance Android uses to
     * rebuild bets.
     */
    public static final class CREATOR implements Parcelable.Creator<Bet> {
        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public Bet createFromParcel(Parcel parcel) {
            return new Bet(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Bet[] newArray(int size) {
            return new Bet[size];
        }
    }
}
