/*
 * Lists the app's screens, each paired with a lowercase string tag. toString returns that tag
 * rather than the constant name, so string templates produce text like create_trade.
 */
package com.evvadex.skinswipe.data.model

enum class Screen(val type: String) {
    PEOPLE("people"),
    TRADES("trades"),
    AUCTIONS("auctions"),
    AUCTION("auction"),
    BET("bet"),
    TRADE("trade"),
    CREATE_TRADE_GIVE("create_trade_give"),
    CREATE_TRADE_TAKE("create_trade_take"),
    CREATE_TRADE("create_trade"),
    CREATE_SUPER_TRADE_GIVE("create_super_trade_give"),
    CREATE_SUPER_TRADE_TAKE("create_super_trade_take"),
    CREATE_SUPER_TRADE("create_super_trade"),
    CREATE_BET("create_bet"),
    CREATE_AUCTION("create_auction"),
    MARKET_MY_ITEMS("market_my_items"),
    MARKET_ON_SALE_ITEMS("market_on_sale_items"),
    MARKET_ITEMS("market_items"),
    NEWS("news"),
    CHAT("chat"),
    MAIN("main"),
    PROFILE("profile"),
    FRIENDS("friends"),
    CART("cart"),
    MARKET_DETAIL("market_detail"),
    PREMIUM("premium"),
    TRIAL("trial"),
    WITHDRAW("withdraw"),
    BUY("buy"),
    SELL("sell"),
    CHANGE_PRICE("change_price"),
    BALANCE("balance");

    /**
     * True for exactly five screens: MARKET_MY_ITEMS, MARKET_ITEMS, MARKET_DETAIL, CART and SELL.
     * Every other screen returns false, including MARKET_ON_SALE_ITEMS and BUY.
     */
    fun isMarket() =
        this == MARKET_MY_ITEMS || this == MARKET_ITEMS || this == MARKET_DETAIL || this == CART || this == SELL

    override fun toString(): String {
        return type
    }
}
