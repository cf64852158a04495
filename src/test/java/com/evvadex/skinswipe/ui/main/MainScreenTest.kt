package com.evvadex.skinswipe.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.push.NotificationOpenHandler
import com.evvadex.skinswipe.push.PushType
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.onboarding.OnBoardingActivity
import com.evvadex.skinswipe.ui.settings.faq.FaqActivity
import com.evvadex.skinswipe.ui.views.NoSwipeViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.onesignal.OneSignal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's jobs, started from the launcher with a stored session. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theDrawerOpensTheQuestionsAndTheTour() {
        val main = UserSteps.mainScreen()
        AppLaunch.click(main.findViewById(R.id.buttonProfileFaq))
        val faq = AppLaunch.openNext(main)!!
        assertTrue(faq is FaqActivity)
        assertNull((faq as FaqActivity).supportActionBar) // its own title bar only
        assertFalse(faq.isFinishing)

        AppLaunch.click(main.findViewById(R.id.buttonProfileTutorial))
        val tour = AppLaunch.openNext(main) as OnBoardingActivity
        // Not the first-run tour: skipping it goes back to the main screen, not to the sign-in.
        tour.findViewById<View>(R.id.buttonOnboardingSkip).performClick()
        AppLaunch.waitUntil("the tour closed") { tour.isFinishing }
        assertNull(shadowOf(tour).nextStartedActivity)
    }

    @Test
    fun theUnreadCountIsDrawnAboveTheChatsButton() {
        val main = UserSteps.mainScreen()
        val unread = main.findViewById<TextView>(R.id.textViewUnreadMessage)
        // the stand-in's room with Alex has one unread message
        AppLaunch.waitUntil("the unread count") { unread.isShown && unread.text.toString() == "1" }
        // Views draw in the order of their elevation: the count stays above the button, pressed too.
        val chats = main.findViewById<FloatingActionButton>(R.id.buttonChats)
        assertTrue(unread.z > chats.compatElevation + chats.compatPressedTranslationZ)
    }

    @Test
    fun thePeopleLinkAndPushOpenThePeopleTabWithItsRows() {
        val link = AppLaunch.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://tradehub.example/share/people/")))
        AppLaunch.waitUntil("the people of the link") { peopleShown(link) }

        val push = UserSteps.tapPush(PushType.PEOPLE.type)
        AppLaunch.waitUntil("the people of the push") { peopleShown(push) }
    }

    private fun peopleShown(main: android.app.Activity): Boolean {
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewPeople) ?: return false
        return main.findViewById<NoSwipeViewPager>(R.id.viewPager).currentItem == 3 &&
            list.isShown && (list.adapter?.itemCount ?: 0) == 2
    }

    @Test
    fun theScriptsAreKeptAndAnAcceptedTradeRunsItsOfferScript() {
        OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }.set(null, null)
        val store = server.store()
        val fromAlex = accepted(RoutesTrade.addTrade(store, StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID), "111")
        val fromMaria = accepted(RoutesTrade.addTrade(store, StubStore.MARIA_STEAM_ID, StubStore.MY_STEAM_ID), "222")
        val main = UserSteps.mainScreen()

        val storage = DatabaseStorage(app, Gson())
        AppLaunch.waitUntil("the stored scripts") { storage.getScripts() != null }
        assertTrue(storage.getScripts()!!.getStatus!!.contains("'getStatus'"))
        assertTrue(App.scripts!!.tradeCheckStatus!!.script!!.contains("'tradeCheckStatus'"))
        assertTrue(OneSignal::class.java.getDeclaredField("notificationOpenedHandler")
            .apply { isAccessible = true }.get(null) is NotificationOpenHandler)

        // The Steam offer of each trade sent to the user: the first is accepted, the second was declined.
        val webView = main.findViewById<WebView>(R.id.webViewConfirmTrades)
        val page = shadowOf(webView)
        fun answer(steamTradeId: String, value: String) {
            AppLaunch.waitUntil("the offer $steamTradeId") { page.lastLoadedUrl == "https://steamcommunity.com/tradeoffer/$steamTradeId/" }
            page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
            assertTrue(page.lastEvaluatedJavascript.contains("'getStatus'"))
            page.lastEvaluatedJavascriptCallback.onReceiveValue(value)
        }
        answer("111", "\"{\\\"status\\\":\\\"success\\\"}\"")
        AppLaunch.waitUntil("the accepted offer reported") { fromAlex.get("status").asString == "finished" }
        answer("222", "\"{\\\"status\\\":\\\"declined\\\"}\"")
        AppLaunch.waitUntil("the declined offer rejected") { fromMaria.get("status").asString == "reject" }
    }

    /** The trade as the trade screen leaves it once the user accepted it and Steam has its offer. */
    private fun accepted(tradeId: String, steamTradeId: String): JsonObject =
        server.store().trades().first { it.get("_id").asString == tradeId }.apply {
            addProperty("status", "accept")
            addProperty("steamTradeID", steamTradeId)
            addProperty("steamTradeStatus", "received")
        }
}
