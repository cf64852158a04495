package com.evvadex.skinswipe.ui.quests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import java.text.DateFormat
import javax.inject.Inject

/**
 * The rows of the quest series (see [QuestItem]): quest, reward and state; a collected reward row
 * also shows the coin balance given by [updateBalance].
 */
class QuestsAdapter @Inject constructor() : RecyclerView.Adapter<QuestsAdapter.QuestViewHolder>() {

    private val items = mutableListOf<QuestItem>()
    private var onItemClick: ((QuestItem) -> Unit)? = null
    private var balance: Int? = null

    fun setOnItemClickListener(listener: (QuestItem) -> Unit) {
        onItemClick = listener
    }

    fun submitList(list: List<QuestItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun updateBalance(coins: Int) {
        balance = coins
        notifyDataSetChanged()
    }

    /** Drops the rows and the click listener (the screen is gone). */
    fun clear() {
        items.clear()
        onItemClick = null
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_quest, parent, false)
    )

    override fun onBindViewHolder(holder: QuestViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position + 1, balance)
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    class QuestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<TextView>(R.id.textQuestTitle)
        private val reward = view.findViewById<TextView>(R.id.textQuestReward)
        private val state = view.findViewById<TextView>(R.id.textQuestState)

        fun bind(item: QuestItem, day: Int, balance: Int?) {
            val context = itemView.context
            val quest = item.quest ?: item.dailyQuest ?: item.nextQuest ?: item.periodQuest
            title.text = when {
                item.periodQuest != null -> context.getString(R.string.quest_period_title, questTypeTitle(context, item.periodQuest.type))
                quest != null -> questTypeTitle(context, quest.type)
                else -> context.getString(R.string.quest_day, day)
            }
            reward.text = quest?.reward?.amount?.let { context.getString(R.string.quest_reward_coins, it) } ?: ""
            state.text = when {
                quest == null -> context.getString(R.string.quest_state_later)
                item.nextQuest != null -> item.nextQuest.start
                    ?.let { context.getString(R.string.quest_state_next, DateFormat.getDateTimeInstance().format(it)) }
                    ?: context.getString(R.string.quest_state_later)
                quest.rewarded == true -> if (balance != null) {
                    context.getString(R.string.quest_state_collected_balance, balance)
                } else {
                    context.getString(R.string.quest_state_collected)
                }
                quest.complete == true -> context.getString(R.string.quest_state_collect)
                item.quest != null -> context.getString(R.string.quest_state_failed)
                else -> context.getString(R.string.quest_state_active)
            }
        }
    }
}
