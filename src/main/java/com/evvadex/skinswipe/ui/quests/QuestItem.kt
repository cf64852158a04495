package com.evvadex.skinswipe.ui.quests

import com.evvadex.skinswipe.data.model.Quest

/**
 * One row of the quest list; at most one quest is set: a quest of this week's history ([quest]),
 * the quest that starts next ([nextQuest]), today's daily quest whose reward can be collected
 * ([dailyQuest]) or the weekly/monthly quest closing the week ([periodQuest]). A row with none is
 * a day still to come.
 */
data class QuestItem(
    val quest: Quest? = null,
    val nextQuest: Quest? = null,
    val dailyQuest: Quest? = null,
    val periodQuest: Quest? = null
)
