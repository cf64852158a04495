/*
 * Persists an access token and a cookie as a Realm object, with Companion treating storage as a
 * single slot. updateToken deletes every stored Token and copies the given one in within one
 * transaction. get returns the first stored row, or null if there is none. Only xAccessToken
 * carries @Expose, so a Gson instance that excludes unannotated fields ignores the cookie.
 */
package com.evvadex.skinswipe.model.user;

import com.google.gson.annotations.Expose;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Token extends RealmObject {

    @Expose
    private String xAccessToken;
    private String cookie;

    public static final Companion Companion = new Companion(null);

    public Token() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null token returns early, leaving any stored token in place rather than clearing it.
         */
        public final void updateToken(Token token) {
            if (token == null) {
                return;
            }
            // Replaces every stored token with the given one
            Realm defaultRealm = Realm.getDefaultInstance();
            // Runs synchronously on the calling thread; if the body throws, the write is cancelled
            // and the previously stored token remains.
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm realm) {
                    realm.where(Token.class).findAll().deleteAllFromRealm();
                    // Stores a copy, so later edits to the passed token do not reach the database.
                    realm.copyToRealm(token);
                }
            });
            defaultRealm.close();
        }

        /**
         * Returns null until updateToken has stored a token. The result is a managed Token tied to
         * the Realm instance opened here and usable only on the calling thread.
         */
        public final Token get() {
            return (Token) Realm.getDefaultInstance().where(Token.class).findFirst();
        }
    }

    public final String getXAccessToken() {
        return realmGet$xAccessToken();
    }

    public final void setXAccessToken(String str) {
        realmSet$xAccessToken(str);
    }

    public final String getCookie() {
        return realmGet$cookie();
    }

    public final void setCookie(String str) {
        realmSet$cookie(str);
    }

    public String realmGet$cookie() {
        return this.cookie;
    }

    public String realmGet$xAccessToken() {
        return this.xAccessToken;
    }

    public void realmSet$cookie(String str) {
        this.cookie = str;
    }

    public void realmSet$xAccessToken(String str) {
        this.xAccessToken = str;
    }
}
