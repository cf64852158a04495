/*
 * Pairs a FaqRewardType with an integer amount.
 */
package com.evvadex.skinswipe.data.model

data class FaqReward(
    val type: FaqRewardType,
    val amount: Int
)
