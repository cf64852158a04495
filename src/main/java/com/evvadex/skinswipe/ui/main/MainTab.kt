package com.evvadex.skinswipe.ui.main

/**
 * The main screen's tabs in pager order; CHATS has no page of its own and opens the chats.
 */
enum class MainTab {
    TRADES,
    AUCTIONS,
    NEWS,
    PEOPLE,
    CHATS
}
