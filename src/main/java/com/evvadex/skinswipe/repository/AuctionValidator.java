/*
 * RxJava map function that hands each Auction back unchanged: apply calls validateAuction, which
 * returns its argument as is, then returns the same instance.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.model.Auction;

import io.reactivex.functions.Function;

final class AuctionValidator implements Function<Auction, Auction> {
    public static final AuctionValidator INSTANCE = new AuctionValidator();

    @Override
    public Auction apply(Auction auction) {
        validateAuction(auction);
        return auction;
    }

    public final Auction validateAuction(Auction auction) {
        return auction;
    }
}
