package com.evvadex.skinswipe.model.user;

import i.i.d.x.a;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l3;

import n.z.d.DefaultConstructorMarker;

public class Token extends RealmObject implements l3 {

    @a
    private String xAccessToken;
    private String cookie;

    public static final Companion Companion = new Companion(null);

    /**
     * Only a Realm proxy subclass passes the instanceof check; a Token built with new stays
     * unmanaged.
     */
    public Token() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor is only used with null for the
         * Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void updateToken(Token token) {
            // A null token returns before any transaction, so the stored token stays as it was.
            if (token == null) {
                return;
            }
            // Replaces every stored token with the given one
            Realm.l().a(new Realm.Transaction() {
                @Override
                public final void execute(Realm realm) {
                    // Keep this before the insert in the same transaction body, so the token
                    // passed in is the one left afterwards.
                    realm.b(Token.class).b().j();
                    realm.d(token);
                }
            });
            Realm.l().j();
        }

        public final Token get() {
            return (Token) Realm.l().b(Token.class).c();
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

    @Override
    public String realmGet$cookie() {
        return this.cookie;
    }

    @Override
    public String realmGet$xAccessToken() {
        return this.xAccessToken;
    }

    @Override
    public void realmSet$cookie(String str) {
        this.cookie = str;
    }

    @Override
    public void realmSet$xAccessToken(String str) {
        this.xAccessToken = str;
    }
}
