/*
 * Holds a trade partner's profile as a Realm-stored object, and every field carries @Expose so
 * Gson can read and write it. Each public get or set method hands off to a matching realmGet$ or
 * realmSet$ accessor, and only those accessors touch the fields. A Realm proxy subclass can
 * override the accessors so reads and writes go to the database, while a plain instance just uses
 * its own fields. The constructor links a proxy to its Realm before any accessor runs.
 */
package com.evvadex.skinswipe.model.trade;

import com.google.gson.annotations.Expose;
import com.evvadex.skinswipe.model.user.Bans;
import com.evvadex.skinswipe.model.user.Subscription;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Partner extends RealmObject {

    /**
     * Boxed types such as Integer and Boolean let each value be null, for example when a JSON
     * reply leaves the field out.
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
    private Bans bans;
    @Expose
    private Integer coinCount;
    @Expose
    private String personaname;
    @Expose
    private String steamId;
    /**
     * The subscriptions are kept as a RealmList of Subscription objects; the list is null until
     * set, so callers of getSubInfo must check it before iterating.
     */
    @Expose
    private RealmList<Subscription> subInfo;
    @Expose
    private Boolean subscriber;
    @Expose
    private String tradeUrl;

    /**
     * Realm builds its managed objects as RealmObjectProxy subclasses, and those need their object
     * context injected here so the overridden accessors have a backing row; a plain new Partner()
     * skips this and stays unmanaged.
     */
    public Partner() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters are final and read through realmGet$ rather than the field, so on a managed proxy
     * the overriding accessor supplies the stored value; reading the field directly would give the
     * proxy's unset field instead.
     */
    public final Integer getAllSkinsCount() {
        return realmGet$allSkinsCount();
    }

    public final String getAvatar() {
        return realmGet$avatar();
    }

    public final String getAvatarfull() {
        return realmGet$avatarfull();
    }

    public final String getAvatarmedium() {
        return realmGet$avatarmedium();
    }

    public final Bans getBans() {
        return realmGet$bans();
    }

    public final Integer getCoinCount() {
        return realmGet$coinCount();
    }

    public final String getPersonaname() {
        return realmGet$personaname();
    }

    public final String getSteamId() {
        return realmGet$steamId();
    }

    public final RealmList<Subscription> getSubInfo() {
        return realmGet$subInfo();
    }

    public final Boolean getSubscriber() {
        return realmGet$subscriber();
    }

    public final String getTradeUrl() {
        return realmGet$tradeUrl();
    }

    /**
     * Plain field reads serve unmanaged instances; a proxy replaces them with database reads.
     */
    public Integer realmGet$allSkinsCount() {
        return allSkinsCount;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public String realmGet$avatarfull() {
        return avatarfull;
    }

    public String realmGet$avatarmedium() {
        return avatarmedium;
    }

    public Bans realmGet$bans() {
        return bans;
    }

    public Integer realmGet$coinCount() {
        return coinCount;
    }

    public String realmGet$personaname() {
        return personaname;
    }

    public String realmGet$steamId() {
        return steamId;
    }

    /**
     * Returns a raw RealmList, and getSubInfo turns it back into a list of Subscription through an
     * unchecked conversion.
     */
    public RealmList realmGet$subInfo() {
        return subInfo;
    }

    public Boolean realmGet$subscriber() {
        return subscriber;
    }

    public String realmGet$tradeUrl() {
        return tradeUrl;
    }

    /**
     * On an unmanaged object the setters only write the field; on a proxy the override writes to
     * the database, which Realm allows only inside a write transaction.
     */
    public void realmSet$allSkinsCount(Integer allSkinsCount) {
        this.allSkinsCount = allSkinsCount;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$avatarfull(String avatarfull) {
        this.avatarfull = avatarfull;
    }

    public void realmSet$avatarmedium(String avatarmedium) {
        this.avatarmedium = avatarmedium;
    }

    public void realmSet$bans(Bans bans) {
        this.bans = bans;
    }

    public void realmSet$coinCount(Integer coinCount) {
        this.coinCount = coinCount;
    }

    public void realmSet$personaname(String personaname) {
        this.personaname = personaname;
    }

    public void realmSet$steamId(String steamId) {
        this.steamId = steamId;
    }

    public void realmSet$subInfo(RealmList subInfo) {
        this.subInfo = subInfo;
    }

    public void realmSet$subscriber(Boolean subscriber) {
        this.subscriber = subscriber;
    }

    public void realmSet$tradeUrl(String tradeUrl) {
        this.tradeUrl = tradeUrl;
    }

    /**
     * Public setters mirror the getters: going through realmSet$ is what lets the same call work
     * for both managed and unmanaged instances.
     */
    public final void setAllSkinsCount(Integer allSkinsCount) {
        this.realmSet$allSkinsCount(allSkinsCount);
    }

    public final void setAvatar(String avatar) {
        this.realmSet$avatar(avatar);
    }

    public final void setAvatarfull(String avatarfull) {
        this.realmSet$avatarfull(avatarfull);
    }

    public final void setAvatarmedium(String avatarmedium) {
        this.realmSet$avatarmedium(avatarmedium);
    }

    public final void setBans(Bans bans) {
        this.realmSet$bans(bans);
    }

    public final void setCoinCount(Integer coinCount) {
        this.realmSet$coinCount(coinCount);
    }

    public final void setPersonaname(String personaname) {
        this.realmSet$personaname(personaname);
    }

    public final void setSteamId(String steamId) {
        this.realmSet$steamId(steamId);
    }

    /**
     * On an unmanaged instance the caller's list reference, null included, is stored as it is.
     */
    public final void setSubInfo(RealmList<Subscription> subInfo) {
        this.realmSet$subInfo(subInfo);
    }

    public final void setSubscriber(Boolean subscriber) {
        this.realmSet$subscriber(subscriber);
    }

    public final void setTradeUrl(String tradeUrl) {
        this.realmSet$tradeUrl(tradeUrl);
    }
}
