package com.evvadex.skinswipe.base;

import com.evvadex.skinswipe.domain.trade.model.TradeStage;

public final class TradeStageSwitchMap {

    /**
     * Indexed by TradeStage ordinal. Listed stages map to 1 through 5; any other stage keeps 0, so
     * a switch on it matches no case.
     */
    public static final int[] $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage = new int[TradeStage.values().length];

    static {
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[TradeStage.START.ordinal()] = 1;
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[TradeStage.CHECK_INVENTORY.ordinal()] = 2;
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[TradeStage.CREATE_TRADE.ordinal()] = 3;
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[TradeStage.FINISH.ordinal()] = 4;
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[TradeStage.ACCEPT_TRADE.ordinal()] = 5;
    }
}
