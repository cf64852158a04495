/*
 * Holds two nullable platform flags, android and ios, as a Realm object filled by Gson. Its
 * accessors forward to realmGet$/realmSet$ so a managed proxy can read the stored values.
 */
package com.evvadex.skinswipe.model.user;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class SubHistory extends RealmObject {

    @Expose
    private Boolean android;
    @Expose
    private Boolean ios;

    public SubHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when the value was never set, which differs from false; unboxing it directly
     * would throw.
     */
    public final Boolean getAndroid() {
        return realmGet$android();
    }

    public final void setAndroid(Boolean bool) {
        realmSet$android(bool);
    }

    public final Boolean getIos() {
        return realmGet$ios();
    }

    public final void setIos(Boolean bool) {
        realmSet$ios(bool);
    }

    public Boolean realmGet$android() {
        return this.android;
    }

    public Boolean realmGet$ios() {
        return this.ios;
    }

    public void realmSet$android(Boolean bool) {
        this.android = bool;
    }

    public void realmSet$ios(Boolean bool) {
        this.ios = bool;
    }
}
