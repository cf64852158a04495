package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.trade.TradeListResult;

import l.b.o_2;

import annotations.m_2;

public interface TradeApi {

    /**
     * typeStatuses is sent as an array under the singular field name "typeStatus". TradeRepository
     * always passes an empty array instead of null.
     */
    @m_2("trade/v2/getTrades")
    @s.y.e
    o_2<TradeListResult> getTrades(@s.y.c("offset") int offset,
                                           @s.y.c("limit") int limit,
                                           @s.y.c("type") String tradeType,
                                           @s.y.c("typeStatus") String[] typeStatuses,
                                           @s.y.c("hidden") boolean isHidden);

    @m_2("trade/reject")
    @s.y.e
    o_2<Result> rejectTrade(@s.y.c("tradeId") String tradeId,
                                    @s.y.c("type") String type);

    /**
     * The second argument goes out as steamTradeLastStatus. TradeRepository fills it with its
     * steamTradeId parameter.
     */
    @m_2("trade/pushTradeStatus")
    @s.y.e
    o_2<Result> pushTradeStatus(@s.y.c("tradeId") String tradeId,
                                        @s.y.c("steamTradeLastStatus") String steamTradeLastStatus,
                                        @s.y.c("steamTradeComment") String steamTradeComment,
                                        @s.y.c("steamStatus") String steamStatus);

    /**
     * TradeRepository.updateItems always calls this with true.
     */
    @m_2("user/v2/updateItems")
    @s.y.e
    o_2<Result> updateItems(@s.y.c("fake") boolean fake);
}
