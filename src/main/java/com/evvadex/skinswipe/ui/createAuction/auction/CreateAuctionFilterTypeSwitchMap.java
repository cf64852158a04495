/*
 * Maps each CreateAuctionFilterType ordinal to a fixed case number: ALL is 1, CSGO is 2 and DOTA
 * is 3. The filter adapter's bind reads these numbers. A constant added later without an entry
 * here maps to 0 and matches no icon case.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

public final class CreateAuctionFilterTypeSwitchMap {
    public static final int[] $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$CreateAuctionFilterType = new int[CreateAuctionFilterType.values().length];

    static {
        $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$CreateAuctionFilterType[CreateAuctionFilterType.ALL.ordinal()] = 1;
        $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$CreateAuctionFilterType[CreateAuctionFilterType.CSGO.ordinal()] = 2;
        $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$CreateAuctionFilterType[CreateAuctionFilterType.DOTA.ordinal()] = 3;
    }
}
