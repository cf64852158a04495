/*
 * Shows a quest reward screen for one reward period. createIntent packs the period, amount, next
 * quest date and image URL as extras, and onCreate unpacks them. setupViews then fills the title,
 * the next-step text and the reward line, and starts a countdown that redraws once per second on a
 * Handler. A claim event from the view model or the back key sets RESULT_OK and finishes, and
 * onDestroy clears the Handler to stop the countdown.
 */
package com.evvadex.skinswipe.ui.quests.getReward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.quests.formatTimeLeft
import com.evvadex.skinswipe.util.loadImage
import kotlinx.android.synthetic.main.activity_quest_get_reward.*
import java.util.Date
import javax.inject.Inject

class QuestGetRewardActivity : BaseActivity() {

    companion object {
        fun createIntent(
            context: Context, rewardType: RewardPeriod, reward: Int, nextQuestDate: Date, imageUrl: String
        ) = Intent(context, QuestGetRewardActivity::class.java)
            .apply {
                // The period and the Date go in as Serializable extras, which onCreate reads back
                // with getSerializableExtra and a cast.
                putExtra("com.evvadex.skinswipe.extras.reward_type", rewardType)
                putExtra("com.evvadex.skinswipe.extras.reward", reward)
                putExtra("com.evvadex.skinswipe.extras.next_quest_date", nextQuestDate)
                putExtra("com.evvadex.skinswipe.extras.image_url", imageUrl)
            }
    }

    @Inject lateinit var viewModelFactory: MapViewModelFactory
    @Inject lateinit var repository: Analytics
    /**
     * The view model is built lazily, but observeClaimEvent touches it during onCreate, so
     * viewModelFactory must already be injected by then.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[QuestGetRewardViewModel::class.java] }

    /**
     * This is null when the activity has no intent, and 0 when the reward extra is missing.
     */
    private var reward: Int? = 0
    private lateinit var rewardType: RewardPeriod
    private lateinit var nextQuestDate: Date
    /**
     * A no-argument Handler binds to the looper of the constructing thread, so the countdown
     * runnable runs where views may be touched.
     */
    private val handler = Handler()
    private lateinit var runnable: Runnable
    private lateinit var imageUrl: String

    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // Passing null removes every pending post, which ends the self-reposting countdown so it
        // stops writing to views after destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quest_get_reward)

        reward = intent?.getIntExtra("com.evvadex.skinswipe.extras.reward", 0)
        // These lateinit fields are set only when their extras exist. setupViews and the countdown
        // read all three, so every extra from createIntent is required.
        intent?.getSerializableExtra("com.evvadex.skinswipe.extras.reward_type")?.let { rewardType = it as RewardPeriod }
        intent?.getSerializableExtra("com.evvadex.skinswipe.extras.next_quest_date")?.let { nextQuestDate = it as Date }
        intent?.getStringExtra("com.evvadex.skinswipe.extras.image_url")?.let { imageUrl = it }

        setupViews()
        observeClaimEvent()
    }

    fun setupViews() {
        imageViewBackground.loadImage(imageUrl)
        toolbar.setNavigationOnClickListener { viewModel.onNavigationClick() }

        // Any other RewardPeriod leaves both texts as the layout defines them.
        when (rewardType) {
            RewardPeriod.FIRST_WEEK -> {
                tvTitle.text = getString(R.string.quest_get_reward_first_week_complete)
                tvNextDescription.text = getString(R.string.quest_get_reward_first_week_next)
            }
            RewardPeriod.SECOND_WEEK -> {
                tvTitle.text = getString(R.string.quest_get_reward_second_week_complete)
                tvNextDescription.text = getString(R.string.quest_get_reward_second_week_next)
            }
            RewardPeriod.THIRD_WEEK -> {
                tvTitle.text = getString(R.string.quest_get_reward_third_week_complete)
                tvNextDescription.text = getString(R.string.quest_get_reward_third_week_next)
            }
            RewardPeriod.MONTH -> {
                tvTitle.text = getString(R.string.quest_get_reward_month_complete)
                tvNextDescription.text = getString(R.string.quest_get_reward_month_next)
            }
            else -> {}
        }

        // The amount is the format argument, so a reward of 50 is inserted as 50 into
        // quest_your_reward.
        tvReward.text = getString(R.string.quest_your_reward, reward)

        startCountdown()
    }

    private fun startCountdown() {
        // Refreshes the time left until the next quest every second
        runnable = Runnable {
            tvCountdown.text = formatTimeLeft(nextQuestDate, this)
            // Each run schedules itself again 1000 ms later, so the text refreshes about every
            // second until onDestroy clears the Handler.
            handler.postDelayed(runnable, 1000)
        }
        // post runs the first tick at once, so the countdown shows without a one-second blank.
        handler.post(runnable)
    }

    fun observeClaimEvent() {
        // The event handler calls onBackPressed, so a claim closes the screen with RESULT_OK.
        observe(viewModel.claimEvent) { event -> event.consume { onBackPressed() } }
    }

}
