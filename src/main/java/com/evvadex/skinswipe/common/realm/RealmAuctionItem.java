/*
 * Wraps one Auction for storage in Realm; until it is copied into a Realm, its field is plain Java
 * state.
 */
package com.evvadex.skinswipe.common.realm;

import com.evvadex.skinswipe.model.auction.Auction;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model that holds a single Auction through the accessor pair realmSet$auction and realmGet$auction.
 */
public class RealmAuctionItem extends RealmObject {
    private Auction auction;

    static {
        new Companion();
    }

    /**
     * Only a proxy subclass instance gets its Realm context injected; a plain new instance skips
     * this and stays unmanaged.
     */
    public RealmAuctionItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void realmSet$auction(Auction auction) {
        this.auction = auction;
    }

    public Auction realmGet$auction() {
        return auction;
    }

    public static final class Companion {
        private Companion() {
        }

    }




}
