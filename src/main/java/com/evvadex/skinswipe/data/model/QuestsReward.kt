/*
 * Bundles the regular, weekly and monthly rewards; as a plain class, instances compare by
 * reference.
 */
package com.evvadex.skinswipe.data.model

class QuestsReward(
    val reward: QuestReward,
    val weekly: QuestReward,
    val monthly: QuestReward
)
