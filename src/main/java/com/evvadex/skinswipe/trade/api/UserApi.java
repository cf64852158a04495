package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.AuthUrl;
import com.evvadex.skinswipe.model.MailResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.user.Profile;

import l.b.o_2;

import annotations.l_2;
import annotations.m_2;

/**
 * Each form field name in these annotations is sent exactly as written, so a renamed Java
 * parameter does not change the request.
 */
public interface UserApi {

    /**
     * The tradeUrl value is sent as the form field "tradeUrl" to user/setTradeUrl.
     */
    @m_2("user/setTradeUrl")
    @s.y.e
    o_2<Result> setTradeUrl(@s.y.c("tradeUrl") String tradeUrl);

    /**
     * Registration
     */
    @l_2("user")
    @s.y.e
    o_2<MailResult> registerUser(@s.y.c("email") String email,
                                         @s.y.c("invitationCode") String invitationCode);

    /**
     * This call takes no arguments and requests the path steam/loginURL.
     */
    @s.y.f_2("steam/loginURL")
    o_2<AuthUrl> getLoginUrl();

    /**
     * returns user profile
     */
    @m_2("user/getUserInfo")
    @s.y.e
    o_2<Profile> getUserInfo(@s.y.c("fake") boolean fake);

    /**
     * Saves inform about user's device
     */
    @m_2("user/addOsType")
    @s.y.e
    o_2<Result> addOsType(@s.y.c("os") String os,
                                  @s.y.c("os_version") String osVersion,
                                  @s.y.c("model") String model,
                                  @s.y.c("locale") String locale,
                                  @s.y.c("app_version") String appVersion);
}
