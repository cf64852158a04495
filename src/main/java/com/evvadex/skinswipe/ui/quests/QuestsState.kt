package com.evvadex.skinswipe.ui.quests

import com.evvadex.skinswipe.data.model.Quests

/**
 * The loaded quests; [isBegin] while the user has not begun the series (no daily quest has started
 * and nothing is in the history), when the screen shows the introduction instead of the list.
 */
class QuestsState(val quests: Quests) {
    val isBegin: Boolean
        get() = quests.dailyQuest?.start == null && quests.history.isNullOrEmpty() &&
            quests.currentWeekHistory.isNullOrEmpty()
}
