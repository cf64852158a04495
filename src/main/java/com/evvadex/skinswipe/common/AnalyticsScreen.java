package com.evvadex.skinswipe.common;

/**
 * The screen an analytics event comes from; trackers receive the label.
 */
public enum AnalyticsScreen {
    PUSH("push"),
    MAIN("main"),
    MENU("menu"),
    SPLASH("splash"),
    AUTH("auth"),
    PROFILE("profile"),
    EDIT_PROFILE("edit_profile"),
    PEOPLE("people"),
    FRIENDS("friends"),
    NEWS("news"),
    BANNER("banner"),
    TRADES("trades"),
    CHATS("chats"),
    CHATS_TRADES("chats_trades"),
    CHAT("chat"),
    WRITE("write"),
    SKIN_INFO("skin_info"),
    SKIN_INFO_DISCOUNT("skin_info_discount"),
    BUY("buy"),
    CART("cart"),
    SELL_FEE("sell_fee"),
    SELL_BUTTON_2("sell_button_2");

    private final String label;

    AnalyticsScreen(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
