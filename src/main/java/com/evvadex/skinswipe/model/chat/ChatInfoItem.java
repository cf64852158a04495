/*
 * Holds one chat entry as a Realm-storable object that can also be passed between Android
 * components in a Parcel. Its fields are type, steamId, message, room, avatar, userName, date and
 * an optional trade. @Expose marks the fields that a Gson instance honoring that annotation maps
 * to and from JSON. The public getters and setters delegate to the realmGet$/realmSet$ accessors,
 * which are the only code that touches the fields directly. writeToParcel and the Parcel
 * constructor must handle the eight values in the same order, and CREATOR is how Android rebuilds
 * an instance from such a Parcel.
 */
package com.evvadex.skinswipe.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.evvadex.skinswipe.model.trade.TradeListItem;
import com.evvadex.skinswipe.ui.chat.RoomType;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ChatInfoItem extends RealmObject implements Parcelable
{
    @Expose private String type;
    @Expose private String steamId;
    @Expose private String message;
    @Expose private String room;
    @Expose private String avatar;
    @Expose private String userName;
    @Expose private String date;
    private TradeListItem trade;

    /**
     * When the instance is a RealmObjectProxy, the proxy's Realm context is injected here before
     * any field is touched.
     */
    public ChatInfoItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Rebuilds an item from a Parcel written by writeToParcel, reading the seven strings and then
     * the trade in exactly that order; reordering either side would shift every value into the
     * wrong field. TradeListItem's class loader lets readParcelable instantiate that type, and a
     * trade written as null comes back as null.
     */
    public ChatInfoItem(Parcel in) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(in.readString());
        realmSet$steamId(in.readString());
        realmSet$message(in.readString());
        realmSet$room(in.readString());
        realmSet$avatar(in.readString());
        realmSet$userName(in.readString());
        realmSet$date(in.readString());
        realmSet$trade((TradeListItem) in.readParcelable(TradeListItem.class.getClassLoader()));
    }


    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String type) {
        realmSet$type(type);
    }

    public final String getSteamId() {
        return realmGet$steamId();
    }

    public final void setSteamId(String steamId) {
        realmSet$steamId(steamId);
    }

    public final String getMessage() {
        return realmGet$message();
    }

    public final void setMessage(String message) {
        realmSet$message(message);
    }

    public final String getRoom() {
        return realmGet$room();
    }

    public final void setRoom(String room) {
        realmSet$room(room);
    }

    public final String getAvatar() {
        return realmGet$avatar();
    }

    public final void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public final String getUserName() {
        return realmGet$userName();
    }

    public final void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public final String getDate() {
        return realmGet$date();
    }

    public final void setDate(String date) {
        realmSet$date(date);
    }

    public final TradeListItem getTrade() {
        return realmGet$trade();
    }

    public final void setTrade(TradeListItem trade) {
        realmSet$trade(trade);
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them back, passing flags
     * through to the nested trade.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$type());
        dest.writeString(realmGet$steamId());
        dest.writeString(realmGet$message());
        dest.writeString(realmGet$room());
        dest.writeString(realmGet$avatar());
        dest.writeString(realmGet$userName());
        dest.writeString(realmGet$date());
        dest.writeParcelable(realmGet$trade(), flags);
    }

    /**
     * Zero tells Android the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * True only when room equals RoomType.PREMIUM's value; Objects.equals makes a null room give
     * false instead of throwing, unless that value is itself null.
     */
    public final boolean isPremiumChat() {
        return Objects.equals(realmGet$room(), RoomType.PREMIUM.getValue());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild items from a
     * Parcel; the constructor argument is ignored.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Raw field accessors behind the public getters and setters; a Realm proxy subclass can
     * override them so a managed object reads and writes the database, while on a plain instance
     * they use the fields.
     */
    public String realmGet$type() {
        return type;
    }

    public String realmGet$steamId() {
        return steamId;
    }

    public String realmGet$message() {
        return message;
    }

    public String realmGet$room() {
        return room;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public String realmGet$userName() {
        return userName;
    }

    public String realmGet$date() {
        return date;
    }

    public TradeListItem realmGet$trade() {
        return trade;
    }

    public void realmSet$type(String value) {
        type = value;
    }

    public void realmSet$steamId(String value) {
        steamId = value;
    }

    public void realmSet$message(String value) {
        message = value;
    }

    public void realmSet$room(String value) {
        room = value;
    }

    public void realmSet$avatar(String value) {
        avatar = value;
    }

    public void realmSet$userName(String value) {
        userName = value;
    }

    public void realmSet$date(String value) {
        date = value;
    }

    public void realmSet$trade(TradeListItem value) {
        trade = value;
    }

    /**
     * The public constructor only takes an unused marker and delegates to the private one, so the
     * static CREATOR field is the instance that gets used.
     */
    public static final class CREATOR implements Parcelable.Creator<ChatInfoItem> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ChatInfoItem createFromParcel(Parcel parcel) {
            return new ChatInfoItem(parcel);
        }

        @Override
        public ChatInfoItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel uses when
            // unmarshalling arrays of items.
            return new ChatInfoItem[size];
        }
    }
}
