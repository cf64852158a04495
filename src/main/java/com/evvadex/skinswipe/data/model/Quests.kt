/*
 * Gathers quest state: maintenance flag, streak, day and week counters, full and current-week
 * history, reward cooldown, optional daily, next, weekly and monthly quests, rules and images.
 */
package com.evvadex.skinswipe.data.model

import java.util.Date

data class Quests(
    val maintenance: Boolean,
    val streak: Int,
    val day: Int,
    val week: Int,
    val history: List<Quest>,
    val currentWeekHistory: List<Quest>,
    val rewardCoolDown: Date?,
    val dailyQuest: Quest?,
    val nextQuest: Quest?,
    val weeklyQuest: Quest?,
    val monthlyQuest: Quest?,
    val failedQuests: Int?,
    val rules: List<String>?,
    val images: QuestsImages
)
