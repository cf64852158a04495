/*
 * Three filter kinds; the filter adapter picks each button's icon from them.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

public enum CreateAuctionFilterType {
    ALL,
    CSGO,
    DOTA
}
