/*
 * Immutable pair of the auction being bet on and the skins available for the bet, with value-style
 * equality, hashing and text built from both fields.
 */
package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AuctionWrapper {
    private final Auction auction;
    private final List<Skin> skins;

    public AuctionWrapper(Auction auction, List<? extends Skin> skins) {
        Intrinsics.checkParameterIsNotNull(auction, "auction");
        Intrinsics.checkParameterIsNotNull(skins, "skins");
        this.auction = auction;
        // The cast only changes the static type; the caller's list object itself is stored, so
        // later changes to that list show through getSkins.
        this.skins = (List<Skin>) skins;
    }

    public final Auction getAuction() {
        return this.auction;
    }

    public final List<Skin> getSkins() {
        return this.skins;
    }

    /**
     * Two wrappers are equal when both their auctions and their skin lists are equal, by each
     * type's own equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuctionWrapper) {
                AuctionWrapper auctionWrapper = (AuctionWrapper) obj;
                if (Intrinsics.areEqual(this.auction, auctionWrapper.auction) && Intrinsics.areEqual(this.skins, auctionWrapper.skins)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the two field hashes as auctionHash * 31 + listHash. For example, hashes 2 and 5
     * give 2 * 31 + 5 = 67. A null field would count as 0.
     */
    public int hashCode() {
        Auction auction = this.auction;
        int i = 0;
        int hashCode = (auction != null ? auction.hashCode() : 0) * 31;
        List<Skin> list = this.skins;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "AuctionWrapper(auction=" + this.auction + ", skins=" + this.skins + ")";
    }
}
