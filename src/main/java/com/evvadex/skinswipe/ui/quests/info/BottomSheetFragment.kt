package com.evvadex.skinswipe.ui.quests.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Quest
import com.evvadex.skinswipe.data.model.QuestType
import com.evvadex.skinswipe.ui.quests.questTypeTitle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormat
import java.util.Date

/**
 * What one quest asks for, its reward and until when it runs.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_TYPE = "com.evvadex.skinswipe.extras.quest_type"
        private const val ARG_REWARD = "com.evvadex.skinswipe.extras.quest_reward"
        private const val ARG_EXPIRATION = "com.evvadex.skinswipe.extras.quest_expiration"

        fun newInstance(quest: Quest) = BottomSheetFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_TYPE, quest.type)
                putInt(ARG_REWARD, quest.reward.amount)
                putSerializable(ARG_EXPIRATION, quest.expiration)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_quest_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.textQuestInfoTitle).text =
            questTypeTitle(requireContext(), args.getSerializable(ARG_TYPE) as QuestType?)
        view.findViewById<TextView>(R.id.textQuestInfoReward).text =
            getString(R.string.quest_reward_coins, args.getInt(ARG_REWARD))
        val expiration = args.getSerializable(ARG_EXPIRATION) as Date?
        view.findViewById<TextView>(R.id.textQuestInfoExpiration).apply {
            visibility = if (expiration != null) View.VISIBLE else View.GONE
            if (expiration != null) {
                text = getString(R.string.quest_info_expiration, DateFormat.getDateTimeInstance().format(expiration))
            }
        }
        view.findViewById<View>(R.id.buttonQuestInfoClose).setOnClickListener { dismiss() }
    }
}
