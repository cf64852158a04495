/*
 * Holds one quest's type, start and expiration dates, completion and rewarded flags, and its
 * reward.
 */
package com.evvadex.skinswipe.data.model

import java.util.Date

data class Quest(
    val type: QuestType?,
    var start: Date?,
    val expiration: Date?,
    var complete: Boolean?,
    val rewarded: Boolean?,
    val reward: QuestReward
)
