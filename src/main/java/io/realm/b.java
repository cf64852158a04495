/*
 * Declares a setter and a getter for one Auction value.
 */
package io.realm;

import com.evvadex.skinswipe.model.auction.Auction;

public interface b {
    void a(Auction auction);
    Auction s();
}
