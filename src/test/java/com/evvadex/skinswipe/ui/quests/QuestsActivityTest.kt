package com.evvadex.skinswipe.ui.quests

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesCoins
import com.evvadex.skinswipe.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.squareup.picasso.PicassoProvider

@RunWith(RobolectricTestRunner::class)
class QuestsActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun startingTheQuestsAndCollectingTheDailyRewardPaysTheCoins() {
        server.store().setCoins(5)
        // the stand-in's daily quest will count as done once the series has begun
        RoutesCoins.completeDailyQuest(server.store())
        val intent = QuestsActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(QuestsActivity::class.java, intent).setup().get()
        val begin = activity.findViewById<View>(R.id.layoutBeginQuests)
        waitFor { begin.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.buttonStartQuests).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewQuests)
        waitFor { activity.findViewById<View>(R.id.layoutQuests).visibility == View.VISIBLE && list.adapter!!.itemCount > 0 }

        // the day's quest is done: its row pays the reward
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.textQuestState)?.text == activity.getString(R.string.quest_state_collect)
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(15, server.store().coins)
        assertTrue(server.requests().contains("POST quests/reward"))
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.quest_your_reward, 10), sheet.findViewById<TextView>(R.id.textYourReward).text.toString())
    }
}
