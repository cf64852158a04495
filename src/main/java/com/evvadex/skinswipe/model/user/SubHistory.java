package com.evvadex.skinswipe.model.user;

import i.i.d.x.a;

import io.realm.RealmObject;
import io.realm.f3;
import io.realm.internal.RealmObjectProxy;

/**
 * Two independent nullable flags: both, one or neither may be true, and null must be handled
 * separately from false.
 */
public class SubHistory extends RealmObject implements f3 {

    @a
    private Boolean android;
    @a
    private Boolean ios;

    /**
     * Context injection happens only for a Realm proxy subclass; new SubHistory() stays unmanaged.
     */
    public SubHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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

    @Override
    public Boolean realmGet$android() {
        return this.android;
    }

    @Override
    public Boolean realmGet$ios() {
        return this.ios;
    }

    @Override
    public void realmSet$android(Boolean bool) {
        this.android = bool;
    }

    @Override
    public void realmSet$ios(Boolean bool) {
        this.ios = bool;
    }
}
