/*
 * Runs the quests screen: it loads quest data through QuestsViewModel, shows either the begin
 * layout or the progress layout, draws a 28-day streak ring and fills a list of quest slots. Quest
 * data flows from questsState into renderState, updateStreakChart and buildQuestItems. A reward
 * claim passes through rewardResult and then balanceResult, whose success goes to
 * handleQuestReward. That method opens a full-screen reward activity for monthly or weekly
 * rewards, or a bottom sheet for daily ones. Coming back from those activities with RESULT_OK, or
 * dismissing the sheet, refreshes the quests.
 */
package com.evvadex.skinswipe.ui.quests

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.GetQuestReward
import com.evvadex.skinswipe.data.model.Quests
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.RewardType
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.util.showToast
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.ui.quests.failed.QuestFailedActivity
import com.evvadex.skinswipe.ui.quests.getReward.QuestGetRewardActivity
import com.evvadex.skinswipe.ui.quests.getReward.RewardPeriod
import com.evvadex.skinswipe.ui.quests.info.BottomSheetFragment
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import java.util.Date
import javax.inject.Inject

class QuestsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var questsAdapter: QuestsAdapter

    /**
     * Lazy, so viewModelFactory is first read when setupViews or observeViewModel touches the view
     * model during onCreate; the injected field must be set by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuestsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quests)

        analytics.trackQuestsScreen()

        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        questsAdapter.clear()
    }

    /**
     * Request code 1 is the failed-quests screen and 2 is the get-reward screen. Both reload
     * quests on RESULT_OK; any other code or result is passed to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.refreshQuests(needParseResponse = false)
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            viewModel.refreshQuests(needParseResponse = false)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun setupViews() {
        val recyclerViewQuests: RecyclerView = findViewById(R.id.recyclerViewQuests)
        questsAdapter.setOnItemClickListener { item ->
            viewModel.selectQuest(item)
        }
        recyclerViewQuests.adapter = questsAdapter
        recyclerViewQuests.layoutManager = LinearLayoutManager(this)

        // Both buttons only forward to the view model; closing the screen happens later through
        // finishEvent.
        findViewById<FrameLayout>(R.id.buttonStartQuests).setOnClickListener(::onStartQuestsClick)
        findViewById<FrameLayout>(R.id.buttonClose).setOnClickListener(::onCloseClick)

        val appBar = findViewById<AppBarLayout>(R.id.appBarLayout)
        val toolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        setupCollapsingToolbar(appBar, toolbarLayout, true)
    }

    fun observeViewModel() {
        with(viewModel) {
            // Only a Success result re-renders the layouts, chart and list, so Loading or Error
            // leaves the last rendered quests in place.
            observe(questsState) { result ->
                if (result is Resource.Success) {
                    val state = result.data
                    renderState(state)
                    updateStreakChart(state.quests)
                }
                // Runs for every result, including Loading and Error, so the flipper reflects the
                // request state whether or not anything was rendered.
                findViewById<StateViewFlipper>(R.id.stateViewFlipper).setStateFromResult(result)
            }

            // Success does not hide the progress overlay here; it stays up until balanceResult
            // reports Success or Error.
            observe(rewardResult) { result ->
                if (result is Resource.Success) {
                    viewModel.handleReward(result.data)
                } else if (result is Resource.Loading) {
                    val layoutProgress = findViewById<FrameLayout>(R.id.layoutProgress)
                    showProgress(layoutProgress, true)
                } else if (result is Resource.Error) {
                    val layoutProgress = findViewById<FrameLayout>(R.id.layoutProgress)
                    showProgress(layoutProgress, false)
                    this@QuestsActivity.showToast(getString(R.string.quest_error_get_reward))
                }
            }

            // On success the overlay is hidden before handleQuestReward runs, so a reward sheet or
            // screen is not covered by it.
            observe(balanceResult) { result ->
                if (result is Resource.Success) {
                    val layoutProgress = findViewById<FrameLayout>(R.id.layoutProgress)
                    showProgress(layoutProgress, false)
                    handleQuestReward(result.data.reward)
                    questsAdapter.updateBalance(result.data.items)
                } else if (result is Resource.Error) {
                    val layoutProgress = findViewById<FrameLayout>(R.id.layoutProgress)
                    showProgress(layoutProgress, false)
                    this@QuestsActivity.showToast(getString(R.string.error_balance_update))
                }
            }

            observe(finishEvent) { event ->
                event.consume {
                    finish()
                }
            }

            observe(dialogEvent) { event ->
                event.consumeContent {
                    BottomSheetFragment.newInstance(it).show(supportFragmentManager, "javaClass")
                }
            }

            // Called after every observer above is registered, so the first quest load and any
            // events it triggers have listeners.
            refreshQuests()
        }
    }

    private fun renderState(state: QuestsState) {
        val quests = state.quests
        // Exactly one of the two scroll layouts is visible, chosen by isBegin.
        findViewById<NestedScrollView>(R.id.layoutQuests).isVisible = !state.isBegin
        findViewById<NestedScrollView>(R.id.layoutBeginQuests).isVisible = state.isBegin

        val backgroundImage = findViewById<AppCompatImageView>(R.id.imageViewBackground)
        backgroundImage.loadImage(state.quests.images.beginImageUrl)

        findViewById<AppCompatTextView>(R.id.textMonthlyReward).text = quests.monthlyQuest?.reward?.amount?.toString()
        findViewById<AppCompatTextView>(R.id.textWeeklyReward).text = quests.weeklyQuest?.reward?.amount?.toString()
        findViewById<AppCompatTextView>(R.id.textDailyReward).text = quests.dailyQuest?.reward?.amount?.toString()

        findViewById<AppCompatTextView>(R.id.textWeeklyRewardTitle).text = getString(R.string.quest_weekly_reward, quests.week)
        // The weekly total of daily rewards: a daily amount of 10 shows "70", and a missing daily
        // quest goes through orZero before the multiplication.
        findViewById<AppCompatTextView>(R.id.textDailyRewardsTotal).text =
            (quests.dailyQuest?.reward?.amount.orZero() * 7).toString()

        // Weeks 1 to 3 advertise the weekly reward; week 4 and later advertise the monthly one.
        val additionalText = if (quests.week < 4) {
            getString(R.string.quest_additional_reward, quests.weeklyQuest?.reward?.amount).crop(2)
        } else {
            getString(R.string.quest_additional_reward, quests.monthlyQuest?.reward?.amount).crop(2)
        }
        val additionalSpanText = SpannableStringBuilder(additionalText)
        // The last character of the cropped text is covered by the coin icon, so the span assumes
        // additionalText is at least one character long.
        additionalSpanText.setSpan(
            ImageSpan(this, R.drawable.ic_skincoins_small, ImageSpan.ALIGN_BASELINE),
            additionalText.length - 1,
            additionalText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<AppCompatTextView>(R.id.textAdditionalReward).text = additionalSpanText

        val buttonQuests = findViewById<FrameLayout>(R.id.buttonQuests)
        // The listener is set again on every render and captures that render's quests, so a click
        // always uses the most recently rendered data.
        buttonQuests.onClick {
            if (quests.failedQuests.orZero() > 0) {
                analytics.trackFailedQuests()
                val failedImageUrl = quests.images.failedImageUrl
                // With failed quests, the failed screen opens for result code 1. The quest layout
                // below is still switched to visible in both cases.
                startActivityForResult(
                    QuestFailedActivity.createIntent(this@QuestsActivity, failedImageUrl ?: ""),
                    1
                )
            }
            analytics.trackQuestsStart()
            findViewById<NestedScrollView>(R.id.layoutQuests).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.layoutBeginQuests).visibility = View.GONE
        }

        // The item list is rebuilt from the full Quests object on each successful state.
        questsAdapter.submitList(quests.buildQuestItems())
    }

    /**
     * Splits a 28-day period into pie slices whose values always add up to 28.
     */
    private fun updateStreakChart(quests: Quests) {
        val streakEntries = arrayListOf<PieEntry>()
        val currentWeek = quests.week
        val streak = quests.streak
        // Week 1 has two slices, for example streak 5 gives 5 active and 23 inactive days.
        if (currentWeek == 1) {
            streakEntries.add(PieEntry(streak.toFloat()))
            streakEntries.add(PieEntry((28 - streak).toFloat()))
        } else {
            // Later weeks split off the days before this week. For example, week 3 with streak 17
            // gives 14 completed, 3 active and 11 inactive days.
            val currentWeekStart = ((currentWeek - 1) * 7).orZero()
            streakEntries.add(PieEntry(currentWeekStart.toFloat()))
            streakEntries.add(PieEntry((streak - currentWeekStart).toFloat()))
            streakEntries.add(PieEntry((28 - streak).toFloat()))
        }

        val streakDataSet = PieDataSet(streakEntries, "")
        val streakColors = arrayListOf<Int>()
        // Colors follow slice order, so the two-slice case starts at the active color and the
        // three-slice case starts at the completed color.
        if (streakEntries.size == 2) {
            streakColors.add(ContextCompat.getColor(this, R.color.colorQuestActive))
            streakColors.add(ContextCompat.getColor(this, R.color.colorQuestInactive))
        } else {
            streakColors.add(ContextCompat.getColor(this, R.color.colorQuestComplete))
            streakColors.add(ContextCompat.getColor(this, R.color.colorQuestActive))
            streakColors.add(ContextCompat.getColor(this, R.color.colorQuestInactive))
        }
        streakDataSet.colors = streakColors
        streakDataSet.setDrawValues(false)

        val streakData = PieData(streakDataSet)
        val chartStreak = findViewById<PieChart>(R.id.chartStreak)
        chartStreak.data = streakData
        chartStreak.setDrawEntryLabels(false)
        chartStreak.legend.isEnabled = false
        chartStreak.description.isEnabled = false
        chartStreak.setTransparentCircleAlpha(0)
        chartStreak.isRotationEnabled = false
        chartStreak.rotationAngle = 90F
        chartStreak.isDrawHoleEnabled = true
        // A hole radius of 85 percent with touch disabled leaves a thin, static ring.
        chartStreak.holeRadius = 85f
        chartStreak.setTouchEnabled(false)
        chartStreak.setHoleColor(ContextCompat.getColor(this, R.color.colorTransparent))
    }

    private fun onStartQuestsClick(view: View) {
        viewModel.startQuests()
    }

    private fun onCloseClick(view: View) {
        viewModel.closeQuests()
    }

    private fun showRewardSheet(reward: Int) {
        // No sheet is built once the activity is finishing, because a dialog needs a live window
        // to attach to.
        if (isFinishing) return

        // The coordinator layout only supplies layout parameters; attachToRoot is false, so the
        // view is placed inside the bottom sheet and not in the screen.
        val layout = LayoutInflater
            .from(this)
            .inflate(
                R.layout.view_bottom_sheet_quest_reward,
                findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                false
            )
        val dialog = BottomSheetHelper.createBottomSheet(this, layout)

        val textYourReward = layout.findViewById<AppCompatTextView>(R.id.textYourReward)
        textYourReward.text = getString(R.string.quest_your_reward, reward)

        val buttonDone = layout.findViewById<AppCompatButton>(R.id.buttonDone)
        buttonDone.setOnClickListener {
            dialog.dismiss()
        }

        // Both the Done button and any other dismissal end here, so every closed sheet triggers a
        // quest reload.
        dialog.setOnDismissListener {
            viewModel.refreshQuests(needParseResponse = false)
        }

        dialog.show()
    }

    private fun openGetRewardScreen(rewardPeriod: RewardPeriod, amount: Int, date: Date, imageUrl: String) {
        val intent = QuestGetRewardActivity.createIntent(this, rewardPeriod, amount, date, imageUrl)
        // Request code 2 is matched in onActivityResult to reload quests after the reward screen
        // returns OK.
        startActivityForResult(intent, 2)
    }

    /**
     * Builds the list in order: current-week history, then the daily slot, then an optional
     * next-quest slot, then empty slots padding up to a final weekly or monthly slot.
     */
    private fun Quests.buildQuestItems(): List<QuestItem> {
        val items = arrayListOf<QuestItem>()

        for (i in 0 until currentWeekHistory.size) {
            items.add(
                QuestItem(
                    quest = currentWeekHistory[i]
                )
            )
        }

        // Daily quest slot: cooling down, shown as a plain quest, or shown as the active daily quest
        if (rewardCoolDown != null) {
            // This assignment changes the dailyQuest object inside the Quests being rendered, so
            // the cooldown time becomes its start before it is shown as the next quest.
            dailyQuest?.start = rewardCoolDown
            items.add(
                QuestItem(
                    nextQuest = dailyQuest
                )
            )
        } else if (dailyQuest?.complete != false && (dailyQuest?.complete != true || dailyQuest.rewarded != false)) {
            // This branch handles a missing daily quest, a daily quest with complete null, or one
            // completed and rewarded (rewarded true or null). It adds the slot only if history
            // exists, or on week 2 or later past day 1, or on week 1 day 2.
            if (items.size != 0 || week > 1 && day > 1 || week == 1 && day == 2) {
                items.add(
                    QuestItem(
                        quest = dailyQuest
                    )
                )
            }
        } else {
            // Reached when the daily quest is not complete, or is complete with rewarded false.
            items.add(
                QuestItem(
                    dailyQuest = dailyQuest
                )
            )
        }

        var countQuests = 7
        // One extra slot is allowed on weeks after the first when today's quest is done, it is not
        // day 1 or 7, and no cooldown is running.
        if (dailyQuest?.complete == true && day != 7 && day != 1 && week > 1 && rewardCoolDown == null) {
            countQuests = 8
        }

        // A completed daily quest adds the next quest, except when it is still unrewarded on day
        // 7.
        if (dailyQuest?.complete == true && dailyQuest.rewarded == false && day != 7 ||
            dailyQuest?.complete == true && dailyQuest.rewarded == true
        ) {
            items.add(
                QuestItem(
                    nextQuest = nextQuest
                )
            )
        }

        // Fill the remaining slots, the last one holds the weekly or monthly quest
        for (i in items.size - 1 until countQuests) {
            // The loop starts at items.size - 1, so the list ends with countQuests + 1 entries.
            // For example, 3 items and countQuests 7 run i from 2 to 6, adding four empty slots
            // and the period quest for 8. If the list already has more than countQuests + 1 items,
            // nothing is added, not even the period quest.
            if (i == countQuests - 1) {
                if (week != 4) {
                    items.add(
                        QuestItem(
                            periodQuest = weeklyQuest
                        )
                    )
                } else {
                    items.add(
                        QuestItem(
                            periodQuest = monthlyQuest
                        )
                    )
                }
            } else {
                items.add(QuestItem())
            }
        }

        return items
    }

    /**
     * Reads the quests from the current questsState value, so images and the week come from the
     * last loaded state and may be null if none has loaded.
     */
    private fun handleQuestReward(reward: GetQuestReward) {
        val rewardDoAmount = reward.reward.amount
        val state = viewModel.questsState.value
        val quests = state?.dataOrNull()?.quests
        when {
            reward.monthly == true -> {
                // The reward screen opens only when a cooldown date exists, but the analytics
                // event is tracked either way.
                reward.rewardCoolDown?.let {
                    openGetRewardScreen(
                        RewardPeriod.MONTH,
                        rewardDoAmount,
                        it,
                        quests?.images?.monthlyImageUrl ?: ""
                    )
                }
                analytics.trackReward(RewardType.MONTHLY, rewardDoAmount)
            }

            reward.weekly == true -> {
                // A weekly reward needs nextQuest and its start date, which becomes the screen's
                // date. Weeks 1 to 3 map to their own period, and any other week falls back to
                // FIRST_WEEK.
                quests?.nextQuest?.let { nextQuest ->
                    nextQuest.start?.let { rewardDate ->
                        when (quests.week) {
                            1 -> {
                                openGetRewardScreen(
                                    RewardPeriod.FIRST_WEEK,
                                    rewardDoAmount,
                                    rewardDate,
                                    quests.images.weeklyImageUrl ?: ""
                                )
                            }
                            2 -> {
                                openGetRewardScreen(
                                    RewardPeriod.SECOND_WEEK,
                                    rewardDoAmount,
                                    rewardDate,
                                    quests.images.weeklyImageUrl ?: ""
                                )
                            }

                            3 -> {
                                openGetRewardScreen(
                                    RewardPeriod.THIRD_WEEK,
                                    rewardDoAmount,
                                    rewardDate,
                                    quests.images.weeklyImageUrl ?: ""
                                )
                            }

                            else -> {
                                openGetRewardScreen(
                                    RewardPeriod.FIRST_WEEK,
                                    rewardDoAmount,
                                    rewardDate,
                                    quests.images.weeklyImageUrl ?: ""
                                )
                            }
                        }
                    }
                }
                analytics.trackReward(RewardType.WEEKLY, rewardDoAmount)
            }

            else -> {
                // Anything that is neither monthly nor weekly is treated as a daily reward and
                // shown in the bottom sheet.
                showRewardSheet(reward.reward.amount)
                analytics.trackReward(RewardType.DAILY, rewardDoAmount)
            }
        }
    }

    companion object {

        /**
         * Builds a plain explicit intent with no extras; the screen loads its data itself in
         * onCreate.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, QuestsActivity::class.java)
        }
    }
}
