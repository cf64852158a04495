package com.evvadex.skinswipe.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.firebase.MessagingService
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.google.firebase.messaging.RemoteMessage
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OSNotificationPayload
import org.json.JSONObject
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

/** A tapped push opens the main screen with what the push names, and the main screen opens that screen. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        (Profile.Companion).updateUser(Profile().apply {
            user = User().apply { steamId = StubStore.MY_STEAM_ID }
            xAccessToken = server.store().token
        })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTappedOneSignalPushOpensTheScreenItNames() {
        NotificationOpenHandler(app).notificationOpened(OSNotificationOpenResult().apply {
            notification = OSNotification().apply {
                payload = OSNotificationPayload().apply {
                    additionalData = JSONObject().put("screen", PushType.SUPERTRADE.type)
                }
            }
        })
        val tapped = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tapped.component!!.className)
        assertEquals(PushType.SUPERTRADE.type, tapped.action)
        assertEquals(SuperTradeTakeItemsActivity::class.java.name, openedFromMainScreen(tapped).component!!.className)
    }

    @Test
    fun aTradePushIsNotifiedAndItsTapOpensTheTrade() {
        AppUtils.getDefaultPreferences(app).edit().putBoolean("EVENT_CHECKED", true).commit()
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app").addData("event", "10").addData("tradeId", "trade-7")
                .addData("title", "Trade").addData("content", "Your trade was accepted").build()
        )
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tapped = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val opened = openedFromMainScreen(tapped)
        val expected = TradeActivity.createIntent(app, "trade-7")
        assertEquals(expected.component, opened.component)
        assertEquals(expected.extras!!.keySet().associateWith { expected.extras!!.get(it) },
            opened.extras!!.keySet().associateWith { opened.extras!!.get(it) })
    }

    /** Starts the main screen with the tapped intent and returns the first screen it opens. */
    private fun openedFromMainScreen(tapped: Intent): Intent {
        Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
        // services/CheckService leaves the main screen's work to it while it is in front
        assertTrue((app as App).isMainActivityVisible())
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < end) { "the main screen opened nothing; requests: ${server.requests()}" }
            Thread.sleep(10)
        }
    }
}
