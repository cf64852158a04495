package com.evvadex.skinswipe.ui.statistic

/** Which counters of a user's Statistic a chart shows. */
enum class StatisticKind {
    AUCTION,
    SUPERTRADE,
    TRADE
}
