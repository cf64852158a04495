package com.evvadex.skinswipe.common.realm;

import com.evvadex.skinswipe.model.auction.Auction;

import io.realm.RealmObject;
import io.realm.b;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model that holds a single Auction through the accessor pair a and s.
 */
public class RealmAuctionItem extends RealmObject implements b {
    private Auction auction;

    static {
        new Companion();
    }

    public RealmAuctionItem() {
        // Only Realm proxy subclasses take this branch; a plain instance created with new skips
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).q();
        }
    }

    @Override
    public void a(Auction auction) {
        this.auction = auction;
    }

    @Override
    public Auction s() {
        return auction;
    }

    public static final class Companion {
        private Companion() {
        }

    }




}
