package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.ProfileInfoResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.intersection.IntersectionsResult;
import com.evvadex.skinswipe.model.intersection.TradeInfo;

import l.b.o_2;
import l.b.u;

import annotations.m_2;
import annotations.q_2;

/**
 * getTradeInfo pages own and partner skins separately, through the paired my/his offsets and
 * limits. Its field names are lowercase ("myoffset"), except partnerSteamID, and must match
 * exactly.
 */
public interface IntersectionApi {

    /**
     * @param filters  is JSON string for filtering skins.
     * @param offset   param for lazy loading
     * @param limit    param for lazy loading
     * @return returns all intersections
     */
    @m_2("v2/getIntersections")
    @s.y.e
    o_2<IntersectionsResult> getIntersections(@s.y.c("offset") int offset,
                                                    @s.y.c("limit") int limit,
                                                    @s.y.c("filters") String filters,
                                                    @s.y.c("online") int online);

    /**
     * This sends the same four form fields as getIntersections, in the same order, but to a path
     * without the "v2/" prefix. Here, online is an int, not a boolean.
     */
    @m_2("getIntersectionsWithoutAuth")
    @s.y.e
    o_2<IntersectionsResult> getIntersectionsWithoutAuth(@s.y.c("offset") int offset,
                                                               @s.y.c("limit") int limit,
                                                               @s.y.c("filters") String filters,
                                                               @s.y.c("online") int online);

    /**
     * @param myOffset        offset for own skins
     * @param hisOffset       offset for partner's skins
     * @param myLimit         count of own skins in one page
     * @param hisLimit        count of partner's skins in one page
     * @param filters         filters for intersections
     * @param filtersPartner instersection filters for partner
     * @param partnerSteamID  steam id of the partner
     * @return returns trade info with filters
     */
    @m_2("trade/v2/getInfoForTradeWithOffset")
    @s.y.e
    o_2<TradeInfo> getTradeInfo(@s.y.c("myoffset") int myOffset,
                                        @s.y.c("hisoffset") int hisOffset,
                                        @s.y.c("mylimit") int myLimit,
                                        @s.y.c("hislimit") int hisLimit,
                                        @s.y.c("filters") String filters,
                                        @s.y.c("filtersPartner") String filtersPartner,
                                        @s.y.c("partnerSteamID") String partnerSteamID);

    /**
     * Returns user profile (original profile info)
     */
    @s.y.f_2("user/profile/{steamId}")
    u<ProfileInfoResult> getProfileInfo(@q_2("steamId") String steamId);

    /**
     * The only form field sent is the boolean fake.
     */
    @m_2("user/upTraderRating")
    @s.y.e
    o_2<Result> upTraderRating(@s.y.c("fake") boolean fake);


}
