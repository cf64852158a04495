/*
 * Combines an Auction and a skin list into one AuctionWrapper. It is used as the zip function in
 * CreateBetViewModel.loadAuction, and all callers share the single stateless INSTANCE.
 */
package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class AuctionSkinsZipper<T1, T2, R> implements io.reactivex.functions.BiFunction<Auction, List<? extends Skin>, AuctionWrapper> {
    public static final AuctionSkinsZipper INSTANCE;

    static {
        AuctionSkinsZipper auctionSkinsZipper = new AuctionSkinsZipper<>();
        INSTANCE = auctionSkinsZipper;
    }

    @Override
    public final AuctionWrapper apply(Auction auction, List<? extends Skin> list) {
        // Either argument being null throws here before any wrapper is built.
        Intrinsics.checkParameterIsNotNull(auction, "auction");
        Intrinsics.checkParameterIsNotNull(list, "skins");
        return new AuctionWrapper(auction, list);
    }
}
