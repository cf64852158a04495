package com.evvadex.skinswipe.model.user;

import i.i.d.x.a;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.z;

/**
 * Wraps a single String that may be null; a caller reaching it through Social must null-check both
 * the Code and its string.
 */
public class Code extends RealmObject implements z {

    @a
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

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public void realmSet$code(String str) {
        this.code = str;
    }
}
