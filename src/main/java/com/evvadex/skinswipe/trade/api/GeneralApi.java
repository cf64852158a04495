package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.data.model.FaqReward;
import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.data.remote.requestparam.BansRequest;
import com.evvadex.skinswipe.data.remote.requestparam.SetPersonaNameRequest;
import com.evvadex.skinswipe.data.remote.requestparam.SkinTradableRequest;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.model.AppStringResult;
import com.evvadex.skinswipe.model.FiltersResult;
import com.evvadex.skinswipe.model.LeaderBoardResult;
import com.evvadex.skinswipe.model.PlatformType;
import com.evvadex.skinswipe.model.ProfileResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

import l.b.o_2;
import l.b.u;

import annotations.m_2;
import annotations.q_2;
import annotations.r_2;

/**
 * Several POST calls here (getSubState, getCoinCount, resetInventory, readFaq, getUserLimits) send
 * a single boolean form field named fake and nothing else.
 */
public interface GeneralApi {

    /**
     * Returns leader board
     */
    @s.y.f_2("user/leaderboard")
    o_2<LeaderBoardResult> getLeaderBoard(@r_2("offset") int offset,
                                                @r_2("limit") int limit);

    /**
     * setBans carries no form annotation, so the whole BansRequest object supplies the request
     * data.
     */
    @m_2("user/setBans")
    o_2<Result> setBans(@s.y.a BansRequest bansRequest);

    @m_2("user/statusMessage ")
    @s.y.e
    o_2<Result> setStatusMessage(@s.y.c("statusMessage") String message);

    /**
     * The device field carries deviceToken and os_type carries os, so the field names differ from
     * the parameter names.
     */
    @m_2("user/setFirebaseToken")
    @s.y.e
    o_2<Result> setFirebaseToken(@s.y.c("firebaseToken") String token,
                             @s.y.c("device") String deviceToken,
                             @s.y.c("os_type") String os);

    @m_2("user/getSubState")
    @s.y.e
    o_2<UserState> getSubState(@s.y.c("fake") boolean fake);

    /**
     * The list of trade URL strings arrives wrapped in a BaseObjectResponse.
     */
    @s.y.f_2("tradeUrls")
    u<BaseObjectResponse<List<String>>> getTradeUrls();

    /**
     * The persona name is sent inside SetPersonaNameRequest, and the reply is typed as
     * EmptyObjectResponse.
     */
    @m_2("user/personaname")
    u<EmptyObjectResponse> setPersonaName(@s.y.a SetPersonaNameRequest setPersonaNameRequest);

    /**
     * The skins to blacklist are sent inside SkinTradableRequest, not as form fields.
     */
    @m_2("inventory/blackList")
    u<EmptyObjectResponse> blackListSkins(@s.y.a SkinTradableRequest skinTradableRequest);

    /**
     * The skin is addressed by two path segments: the owner's steamId first, then the assetId.
     */
    @s.y.f_2("skin/{steamId}/{assetId}")
    u<BaseObjectResponse<Skin>> getSkin(@q_2("steamId") String steamId,
                                        @q_2("assetId") String assetId);

    /**
     * The PlatformType value fills the third path segment, after screen and locale.
     */
    @s.y.f_2("translation/{screen}/{locale}/{platform}")
    u<AppStringResult> getTranslation(@q_2("screen") String screen,
                                      @q_2("locale") String locale,
                                      @q_2("platform") PlatformType platformType);

    @s.y.f_2("filters")
    o_2<FiltersResult> getFilters();

    /**
     * Returns user profile (original profile info)
     */
    @s.y.f_2("user/get/{steamId}")
    o_2<ProfileResult> getUser(@q_2("steamId") String steamId);

    @m_2("user/getCoinCount")
    @s.y.e
    o_2<Balance> getCoinCount(@s.y.c("fake") boolean fake);

    @m_2("user/inventory/reset")
    @s.y.e
    o_2<Result> resetInventory(@s.y.c("fake") boolean fake);

    /**
     * getReward and getRewardCount take the same cohort segment and return the same type. Only the
     * path prefix differs.
     */
    @s.y.f_2("advertisement/reward/{cohort}")
    u<BaseObjectResponse<Reward>> getReward(@q_2("cohort") String cohort);

    @s.y.f_2("advertisement/rewardCount/{cohort}")
    u<BaseObjectResponse<Reward>> getRewardCount(@q_2("cohort") String cohort);

    @m_2("user/readFAQ")
    @s.y.e
    u<BaseObjectResponse<FaqReward>> readFaq(@s.y.c("fake") boolean fake);

    @m_2("user/getUserLimits")
    @s.y.e
    u<BaseObjectResponse<UserLimits>> getUserLimits(@s.y.c("fake") boolean fake);

    @s.y.f_2("scripts/android")
    o_2<Scripts> getScripts();

    /**
     * The type value fills the middle segment of cooldown/{type}/reset, and the reply is an
     * EmptyObjectResponse.
     */
    @m_2("cooldown/{type}/reset")
    u<EmptyObjectResponse> resetCooldown(@q_2("type") String type);

    /**
     * getUserLimits has a single default, handled by the helper below.
     */
    final class GeneralApiDefaults {

        // Applies the default argument of getUserLimits (mask bit 1 - fake is false)
        public static u getUserLimits(GeneralApi generalApi, boolean z, int i2, Object obj) {
            // Any non-null trailing object makes the helper throw before a request is built.
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getUserLimits");
            } else {
                // With bit 1 set, fake becomes false whatever z holds. For example, mask 1 with z
                // true still sends false, while mask 0 sends z unchanged.
                if ((i2 & 1) != 0) {
                    z = false;
                }
                return generalApi.getUserLimits(z);
            }
        }
    }
}
