/*
 * Pairs a reward entity string with the integer amount granted.
 */
package com.evvadex.skinswipe.data.model

data class QuestReward(
    val entity: String,
    val amount: Int
)
