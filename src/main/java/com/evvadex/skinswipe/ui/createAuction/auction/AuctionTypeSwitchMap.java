package com.evvadex.skinswipe.ui.createAuction.auction;

public final class AuctionTypeSwitchMap {
    /**
     * Maps an AuctionType ordinal to a fixed case number: BET is 1 and SKIN is 2. Reordering the
     * enum does not change these numbers.
     */
    public static final int[] $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$AuctionType = new int[AuctionType.values().length];

    static {
        $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$AuctionType[AuctionType.BET.ordinal()] = 1;
        $SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$AuctionType[AuctionType.SKIN.ordinal()] = 2;
    }
}
