package com.evvadex.skinswipe.ui.quests.getReward

/** Which part of the four-week quest series a reward closes. */
enum class RewardPeriod {
    FIRST_WEEK,
    SECOND_WEEK,
    THIRD_WEEK,
    MONTH
}
