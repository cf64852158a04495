package com.evvadex.skinswipe.ui.quests

import com.evvadex.skinswipe.data.model.GetQuestReward

/**
 * A collected quest reward and the user's coin count after it ([items]: the coins the user holds).
 */
class QuestBalance(val reward: GetQuestReward, val items: Int)
