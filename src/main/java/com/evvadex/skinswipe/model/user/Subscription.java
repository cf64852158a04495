/*
 * Keeps three strings, a token, a creation date and a subscription type, in a Realm object filled
 * from JSON by Gson. Each accessor forwards to its realmGet$/realmSet$ counterpart so a managed
 * proxy can serve stored values.
 */
package com.evvadex.skinswipe.model.user;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Subscription extends RealmObject {

    @Expose
    private String token;
    /**
     * Kept as the raw string received; nothing here parses or validates it, so a caller must parse
     * it before comparing dates.
     */
    @Expose
    private String dateCreate;
    @Expose
    private String subType;

    public Subscription() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getToken() {
        return realmGet$token();
    }

    public final void setToken(String str) {
        realmSet$token(str);
    }

    public final String getDateCreate() {
        return realmGet$dateCreate();
    }

    public final void setDateCreate(String str) {
        realmSet$dateCreate(str);
    }

    public final String getSubType() {
        return realmGet$subType();
    }

    public final void setSubType(String str) {
        realmSet$subType(str);
    }

    /**
     * Field-backed reads used by unmanaged instances; a managed proxy overrides them to read the
     * stored columns.
     */
    public String realmGet$dateCreate() {
        return this.dateCreate;
    }

    public String realmGet$subType() {
        return this.subType;
    }

    public String realmGet$token() {
        return this.token;
    }

    public void realmSet$dateCreate(String str) {
        this.dateCreate = str;
    }

    public void realmSet$subType(String str) {
        this.subType = str;
    }

    public void realmSet$token(String str) {
        this.token = str;
    }
}
