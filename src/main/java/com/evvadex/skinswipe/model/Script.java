/*
 * Stores a script string and a timing value as a Realm object; the public getters and setters
 * route through realmGet$ and realmSet$, so a managed proxy subclass can override those to read
 * and write the database.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Script extends RealmObject {

    @Expose
    private String script;

    private Double timing;

    public Script() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getScript() {
        return realmGet$script();
    }

    public final Double getTiming() {
        return realmGet$timing();
    }

    public String realmGet$script() {
        return this.script;
    }

    public Double realmGet$timing() {
        return this.timing;
    }

    public void realmSet$script(String script) {
        this.script = script;
    }

    public void realmSet$timing(Double timing) {
        this.timing = timing;
    }

    public final void setScript(String script) {
        realmSet$script(script);
    }

    public final void setTiming(Double timing) {
        realmSet$timing(timing);
    }
}
