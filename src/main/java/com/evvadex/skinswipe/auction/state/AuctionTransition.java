/*
 * Auction sections the screen can move to, carried by AuctionTransitionWrapper.
 */
package com.evvadex.skinswipe.auction.state;

public enum AuctionTransition {
    AUCTION, COMMENTS, BETS
}
