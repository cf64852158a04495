/*
 * Pairs a QuestReward with nullable weekly and monthly flags and a cooldown Date.
 */
package com.evvadex.skinswipe.data.model

import java.util.Date

class GetQuestReward(
    val reward: QuestReward,
    val weekly: Boolean?,
    val monthly: Boolean?,
    val rewardCoolDown: Date?
)
