package com.evvadex.skinswipe.ui.quests

import android.content.Context
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.QuestType
import java.util.Date
import java.util.concurrent.TimeUnit

/** The text without its last [count] characters (all of it gone when it is shorter). */
fun String.crop(count: Int): String = dropLast(count)

/** Time left until [date] as hours, minutes and seconds ("00:00:00" once it has passed). */
fun formatTimeLeft(date: Date, context: Context): String {
    val left = (date.time - System.currentTimeMillis()).coerceAtLeast(0L)
    val hours = TimeUnit.MILLISECONDS.toHours(left)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(left) % 60
    return context.getString(R.string.quest_time_left, hours, minutes, seconds)
}

/** What a quest of [type] asks for, as its title. */
fun questTypeTitle(context: Context, type: QuestType?): String = context.getString(
    when (type) {
        QuestType.TRADE -> R.string.quest_type_trade
        QuestType.AUCTION -> R.string.quest_type_auction
        QuestType.BET -> R.string.quest_type_bet
        QuestType.SUPERTRADE -> R.string.quest_type_supertrade
        QuestType.FRIEND -> R.string.quest_type_friend
        QuestType.LIKE -> R.string.quest_type_like
        QuestType.COMMENT -> R.string.quest_type_comment
        QuestType.UP_PROFILE -> R.string.quest_type_up_profile
        null -> R.string.quest_type_unknown
    }
)
