/*
 * Groups five optional linked Code objects, one per external social service, into a Realm object
 * that Gson fills from JSON. Any of the five may be null. Each public accessor forwards to a
 * realmGet$/realmSet$ method so a managed proxy reads the stored link instead of the field.
 */
package com.evvadex.skinswipe.model.user;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Social extends RealmObject {

    @Expose
    private Code facebook;
    @Expose
    private Code google;
    @Expose
    private Code instagram;
    /**
     * Spelled twicth; with Gson's default field naming the JSON key must match this exact
     * spelling, so renaming the field changes which key is read.
     */
    @Expose
    private Code twicth;
    @Expose
    private Code vkontakte;

    public Social() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the linked Code or null; on a managed Social the result is itself a managed Code
     * tied to the same Realm and thread.
     */
    public final Code getFacebook() {
        return realmGet$facebook();
    }

    public final void setFacebook(Code code) {
        realmSet$facebook(code);
    }

    public final Code getGoogle() {
        return realmGet$google();
    }

    public final void setGoogle(Code code) {
        realmSet$google(code);
    }

    public final Code getInstagram() {
        return realmGet$instagram();
    }

    public final void setInstagram(Code code) {
        realmSet$instagram(code);
    }

    public final Code getTwicth() {
        return realmGet$twicth();
    }

    public final void setTwicth(Code code) {
        realmSet$twicth(code);
    }

    public final Code getVkontakte() {
        return realmGet$vkontakte();
    }

    public final void setVkontakte(Code code) {
        realmSet$vkontakte(code);
    }

    public Code realmGet$facebook() {
        return this.facebook;
    }

    public Code realmGet$google() {
        return this.google;
    }

    public Code realmGet$instagram() {
        return this.instagram;
    }

    public Code realmGet$twicth() {
        return this.twicth;
    }

    public Code realmGet$vkontakte() {
        return this.vkontakte;
    }

    public void realmSet$facebook(Code code) {
        this.facebook = code;
    }

    public void realmSet$google(Code code) {
        this.google = code;
    }

    public void realmSet$instagram(Code code) {
        this.instagram = code;
    }

    public void realmSet$twicth(Code code) {
        this.twicth = code;
    }

    public void realmSet$vkontakte(Code code) {
        this.vkontakte = code;
    }
}
