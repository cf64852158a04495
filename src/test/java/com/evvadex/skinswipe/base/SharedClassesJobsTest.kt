package com.evvadex.skinswipe.base

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.filters2.FiltersFragment
import com.evvadex.skinswipe.firebase.MessagingService
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.trades.TradesFragment
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.createSuperTrade.give.SuperTradeGiveItemsActivity
import com.evvadex.skinswipe.ui.createSuperTrade.superTrade.CreateSuperTradeActivity
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs across the app that rest on the shared classes: Event signals, filter lists, results, LiveData threads. */
@RunWith(RobolectricTestRunner::class)
class SharedClassesJobsTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    @After
    fun tearDown() {
        AppLaunch.finishAll()
        RxJavaPlugins.reset()
    }

    /** The partner names of the trade rows the list shows on a tall screen (the user is on the other side of each). */
    private fun partners(list: RecyclerView): List<String> = AppLaunch.texts(list, R.id.textViewPartnerName, 20000).sorted()

    private fun tradesTab(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TradesFragment>().single()

    /** Types a price range into the filter sheet and applies it. */
    private fun applyPriceFilter(sheet: FiltersFragment, from: String, to: String) {
        val filters = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewFilters)
        AppLaunch.waitUntil("the filters") { AppLaunch.rows(filters).any { it.findViewById<View>(R.id.editTextRangeFrom) != null } }
        val range = AppLaunch.rows(filters).first { it.findViewById<View>(R.id.editTextRangeFrom) != null }
        range.findViewById<EditText>(R.id.editTextRangeFrom).setText(from)
        range.findViewById<EditText>(R.id.editTextRangeTo).setText(to)
        sheet.requireView().findViewById<View>(R.id.buttonApply).performClick()
    }

    @Test
    fun theTradeTypeSheetListsMyAndIncomingTradesAndTheTopRightButtonOffersPremium() {
        // Two trades the user offers Alex; Maria's seeded offer and one more from her.
        val store = server.store()
        RoutesTrade.addTrade(store, StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        RoutesTrade.addTrade(store, StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        RoutesTrade.addTrade(store, StubStore.MARIA_STEAM_ID, StubStore.MY_STEAM_ID)
        val main = UserSteps.mainScreen()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewTrades)
        AppLaunch.waitUntil("all trades") { partners(list) == listOf("Alex", "Alex", "Maria", "Maria") }

        for ((option, expected) in listOf(R.id.layoutMyTrades to "Alex", R.id.layoutInboxTrades to "Maria")) {
            main.findViewById<View>(R.id.layoutTradesType).performClick()
            AppLaunch.idle()
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.isShowing)
            sheet.findViewById<View>(option).performClick()
            AppLaunch.waitUntil("the trades with $expected") { partners(list) == listOf(expected, expected) }
        }
        assertEquals(main.getString(R.string.trades_title_inbox), main.findViewById<TextView>(R.id.textViewTitle).text.toString())

        // The stand-in's user is not subscribed: the button offers premium.
        main.findViewById<View>(R.id.buttonTopRight).performClick()
        assertEquals(NewPremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun filtersOnTheTradesTabNarrowTheList() {
        // Maria's seeded offer has a $52.00 skin; this trade has skins of $12.50 and $11.00.
        RoutesTrade.addTrade(server.store(), StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        val main = UserSteps.mainScreen()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewTrades)
        AppLaunch.waitUntil("all trades") { partners(list) == listOf("Alex", "Maria") }

        main.findViewById<View>(R.id.textViewPremiumFilters).performClick()
        AppLaunch.idle()
        val sheet = tradesTab(main).childFragmentManager.fragments.filterIsInstance<FiltersFragment>().single()
        applyPriceFilter(sheet, "50", "100")
        AppLaunch.waitUntil("the trades in the price range") { partners(list) == listOf("Maria") }
        // Each trade shows once also after every answer the apply asked for has come in.
        Thread.sleep(500)
        AppLaunch.idle()
        assertEquals(listOf("Maria"), partners(list))
    }

    /**
     * The chat room with Alex: a non-subscriber opens rooms from the chat list only with premium, so
     * the room is opened by tapping the push of Alex's message, which the main screen hands on.
     */
    private fun openAlexChat(): ChatActivity {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.getDefaultPreferences(app).edit().putBoolean("MESSAGE_CHECKED", true).commit()
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app").addData("event", "13").addData("title", "Alex").addData("content", "Hi!")
                .addData("room", RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val main = AppLaunch.start(shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent)
        val chat = UserSteps.next<ChatActivity>(main)
        AppLaunch.waitUntil("the room") { chat.findViewById<TextView>(R.id.textViewName).text.toString() == "Alex" }
        return chat
    }

    @Test
    fun filtersOnTheTakeScreenNarrowThePartnersItems() {
        val chat = openAlexChat()
        chat.findViewById<View>(R.id.buttonCreateTrade).performClick()
        val take = UserSteps.next<TakeItemsActivity>(chat)
        val grid = take.findViewById<RecyclerView>(R.id.recyclerViewTakeItems)
        // Alex has a $11.00 and a $3.10 skin.
        AppLaunch.waitUntil("Alex's items") { grid.adapter?.itemCount == 2 }

        take.findViewById<View>(R.id.buttonFilters).performClick()
        AppLaunch.idle()
        applyPriceFilter(take.supportFragmentManager.fragments.filterIsInstance<FiltersFragment>().single(), "5", "100")
        AppLaunch.waitUntil("the items in the price range") { grid.adapter?.itemCount == 1 }
        assertTrue(AppLaunch.row(grid, 0).findViewById<TextView>(R.id.textViewSkinPrice).text.contains("11"))
    }

    @Test
    fun theSuperTradeButtonLeadsToTheSuperTradeScreenWithoutAnRxError() {
        val main = UserSteps.mainScreen()
        // The main screen swallows Rx errors; here they are kept.
        val rxErrors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { rxErrors.add(it) }

        // Remote config shows the button only with the bottom navigation off; the click is the app's own.
        main.findViewById<View>(R.id.buttonCreateSuperTrade).performClick()
        val take = UserSteps.next<Activity>(main)
        assertTrue(take is SuperTradeTakeItemsActivity)
        UserSteps.pickFirstSkin(take, R.id.recyclerViewTakeItems, R.id.bottomSheetSkins)
        val give = UserSteps.next<Activity>(take)
        assertTrue(give is SuperTradeGiveItemsActivity)
        UserSteps.pickFirstSkin(give, R.id.recyclerViewGiveItems, R.id.bottomSheetTrade)
        val create = UserSteps.next<Activity>(give)
        assertTrue(create is CreateSuperTradeActivity)
        AppLaunch.waitUntil("both sides") { create.findViewById<TextView>(R.id.textViewGivenSkins).text.isNotEmpty() }
        assertEquals(emptyList<Throwable>(), rxErrors)
    }

    @Test
    fun aChatMessageIsSentAndAnEmptyOneIsRefused() {
        val chat = openAlexChat()
        val input = chat.findViewById<EditText>(R.id.editTextMessage)
        val dialogBefore = ShadowDialog.getLatestDialog()
        input.setText("Deal?")
        chat.findViewById<View>(R.id.buttonSendComment).performClick()
        val room = RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)
        AppLaunch.waitUntil("the message in the room") { server.store().messages(room).any { it.get("message").asString == "Deal?" } }
        AppLaunch.waitUntil("the input cleared") { input.text.isEmpty() }
        assertSame(dialogBefore, ShadowDialog.getLatestDialog())

        chat.findViewById<View>(R.id.buttonSendComment).performClick()
        AppLaunch.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(chat.getString(R.string.error_send_empty_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
