package com.evvadex.skinswipe.ui.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ScreenTestSupport
import com.evvadex.skinswipe.ScreenTestSupport.waitUntil
import com.evvadex.skinswipe.model.common.Balance
import com.evvadex.skinswipe.model.common.Fortune
import com.evvadex.skinswipe.stubserver.RoutesFortune
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import io.realm.Realm
import io.realm.RealmList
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FortuneActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        ScreenTestSupport.signIn(server)
        server.store().setCoins(100)
        Realm.getDefaultInstance().executeTransaction { it.copyToRealm(Balance().apply { coinCount = 100 }) }
    }

    @After
    fun tearDown() = server.stop()

    /** The stand-in's fortune of the day, kept as the app keeps it for the wheel; returns its prize. */
    private fun storeTodaysFortune(): Int {
        val day = RoutesFortune.fortune(server.store())
        Fortune().apply {
            date = day["date"].asString
            coins = day["coins"].asString
            value = day["value"].asInt
            run = true
            coinsArray = RealmList<String>().apply { day["coinsArray"].asJsonArray.forEach { add(it.asString) } }
        }.write()
        return day["coins"].asInt
    }

    private fun storedCoins(): Int? = Realm.getDefaultInstance().where(Balance::class.java).findFirst()!!.coinCount

    private fun openWheel(): FortuneActivity = Robolectric.buildActivity(FortuneActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FortuneActivity::class.java)).setup().visible().get()

    private fun spin(screen: FortuneActivity) {
        screen.findViewById<View>(R.id.layout_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
    }

    @Test
    fun theSpinCollectsThePrizeIntoTheCoins() {
        val prize = storeTodaysFortune()
        val screen = openWheel()
        spin(screen)
        assertEquals(prize.toString(), screen.findViewById<TextView>(R.id.reward_count).text.toString())
        assertEquals(screen.getString(R.string.pick_up_reward), screen.findViewById<TextView>(R.id.button_text).text.toString())

        screen.findViewById<View>(R.id.layout_button).performClick()
        waitUntil("the prize") { screen.isFinishing }
        assertEquals(100 + prize, server.store().coins)
        assertEquals(100 + prize, storedCoins())
        // The user has no subscription: leaving the wheel offers premium.
        assertEquals(NewPremiumActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedCollectShowsTheErrorAndKeepsTheCoins() {
        storeTodaysFortune()
        val screen = openWheel()
        spin(screen)
        server.failNext("user/collectFortune", 200, 1, "there is no fortune prize to collect")
        screen.findViewById<View>(R.id.layout_button).performClick()
        waitUntil("the refusal") { screen.isFinishing }
        assertEquals(100, server.store().coins)
        assertEquals(100, storedCoins())
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(screen.getString(R.string.error), message.text.toString())
    }

    @Test
    fun leavingAfterTheSpinStillCollectsButLeavingBeforeDoesNot() {
        val prize = storeTodaysFortune()
        val early = openWheel()
        early.findViewById<View>(R.id.close).performClick()
        assertTrue(early.isFinishing)
        ScreenTestSupport.idle()
        assertTrue(server.requests().none { it.contains("collectFortune") })

        val screen = openWheel()
        spin(screen)
        screen.findViewById<View>(R.id.close).performClick()
        waitUntil("the prize") { server.store().coins == 100 + prize }
    }
}
