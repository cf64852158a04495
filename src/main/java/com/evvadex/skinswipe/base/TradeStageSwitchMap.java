package com.evvadex.skinswipe.base;

import com.evvadex.skinswipe.steamweb.AcceptTradeStatus;

public final class TradeStageSwitchMap {

    /**
     * Indexed by AcceptTradeStatus ordinal. Listed stages map to 1 through 5; any other stage keeps 0, so
     * a switch on it matches no case.
     */
    public static final int[] $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage = new int[AcceptTradeStatus.values().length];

    static {
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[AcceptTradeStatus.START.ordinal()] = 1;
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[AcceptTradeStatus.CHECK_INVENTORY.ordinal()] = 2;
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[AcceptTradeStatus.CREATE_TRADE.ordinal()] = 3;
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[AcceptTradeStatus.FINISH.ordinal()] = 4;
        $SwitchMap$com$evvadex$skinswipe$domain$trade$model$TradeStage[AcceptTradeStatus.ACCEPT_TRADE.ordinal()] = 5;
    }
}
