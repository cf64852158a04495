/*
 * Wraps a single nullable string as a Realm object so another persisted model, such as Social, can
 * hold it as a linked child. Accessors pass through realmGet$/realmSet$ so a managed proxy can
 * redirect them to storage.
 */
package com.evvadex.skinswipe.model.user;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Code extends RealmObject {

    @Expose
    private String code;

    public Code() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getCode() {
        return realmGet$code();
    }

    public final void setCode(String str) {
        realmSet$code(str);
    }

    public String realmGet$code() {
        return this.code;
    }

    public void realmSet$code(String str) {
        this.code = str;
    }
}
