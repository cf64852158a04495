package com.evvadex.skinswipe.ui.createAuction.auction;

public final class AuctionTypeSwitchMap {
    /**
     * Maps a MinPriceType ordinal to a fixed case number: BET is 1 and SKIN is 2. Reordering the
     * enum does not change these numbers.
     */
    public static final int[] $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$AuctionType = new int[MinPriceType.values().length];

    static {
        $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$AuctionType[MinPriceType.BET.ordinal()] = 1;
        $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$AuctionType[MinPriceType.SKIN.ordinal()] = 2;
    }
}
