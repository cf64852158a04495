/*
 * Records one user's participation in a raffle as a Realm object read from JSON: a status, the
 * steamId, the raffleId, an id of its own and the user's list of task Links. Referal holds it in
 * userActivities. Public getters and setters pass through realmGet$/realmSet$ accessors. On an
 * unmanaged instance these read the plain fields, and a Realm proxy can serve them from the stored
 * row instead.
 */
package com.evvadex.skinswipe.model.referal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Активность пользователя: статус, список заданий и идентификатор розыгрыша.
 *
 */
public class UserActivity extends RealmObject {

    @Expose private String status;
    @Expose private String _id;

    @Expose private String steamId;

    @Expose private String raffleId;

    /**
     * The JSON key activities fills this list of Link objects, the same key Referal uses for its
     * own links.
     */
    @SerializedName("activities")
    private RealmList<Link> links;

    /**
     * A proxy subclass attaches its object context here, while new UserActivity() stays unmanaged.
     */
    public UserActivity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<Link> getLinks() {
        return realmGet$links();
    }

    public final String getRaffleId() {
        return realmGet$raffleId();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final String getSteamId() {
        return realmGet$steamId();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * On a managed instance this setter and the others must run inside a Realm write transaction.
     */
    public final void setLinks(final RealmList<Link> links) {
        realmSet$links(links);
    }

    public final void setRaffleId(final String raffleId) {
        realmSet$raffleId(raffleId);
    }

    public final void setStatus(final String status) {
        realmSet$status(status);
    }

    public final void setSteamId(final String steamId) {
        realmSet$steamId(steamId);
    }

    public final void set_id(final String _id) {
        realmSet$_id(_id);
    }

    public String realmGet$_id() {
        return _id;
    }

    public RealmList realmGet$links() {
        return links;
    }

    public String realmGet$raffleId() {
        return raffleId;
    }

    public String realmGet$status() {
        return status;
    }

    public String realmGet$steamId() {
        return steamId;
    }

    public void realmSet$_id(String value) {
        _id = value;
    }

    public void realmSet$links(RealmList value) {
        links = value;
    }

    public void realmSet$raffleId(String value) {
        raffleId = value;
    }

    public void realmSet$status(String value) {
        status = value;
    }

    public void realmSet$steamId(String value) {
        steamId = value;
    }
}
