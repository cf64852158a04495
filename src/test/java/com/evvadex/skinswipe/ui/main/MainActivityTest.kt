package com.evvadex.skinswipe.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Message
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialActivity
import com.evvadex.skinswipe.ui.views.NoSwipeViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen, opened with a stored session as the launcher opens it: its tabs, drawer and pushes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        AppLaunch.storeSession(server)
    }

    @After
    fun tearDown() {
        AppLaunch.finishAll()
        server.stop()
    }

    @Test
    fun bottomNavigationSwitchesTheTabs() {
        val activity = signedIn()
        val pager = activity.findViewById<NoSwipeViewPager>(R.id.viewPager)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(4, pager.adapter!!.count)

        waitUntil("the trades tab's first page") { rows(activity, R.id.recyclerViewTrades) > 0 }

        navigation.selectedItemId = R.id.navigationAuctions
        assertEquals(1, pager.currentItem)
        waitUntil("the auctions tab's first page") { rows(activity, R.id.recyclerViewAuctions) > 0 }

        navigation.selectedItemId = R.id.navigationPeople
        assertEquals(3, pager.currentItem)
        waitUntil("the people tab's first page") { rows(activity, R.id.recyclerViewPeople) > 0 }

        // The stand-in opens the market to everyone, so the third tab is the market (cart) page.
        navigation.selectedItemId = R.id.navigationNews
        assertEquals(2, pager.currentItem)
        assertEquals(activity.getString(R.string.navigation_market), navigation.menu.getItem(2).title)

        navigation.selectedItemId = R.id.navigationTrades
        assertEquals(0, pager.currentItem)
        assertTrue(server.requests().contains("POST user/getUserInfo"))
    }

    @Test
    fun aPromoCodeFromTheDrawerAddsItsCoins() {
        server.store().addPromoCode("WELCOME50", 50)
        val coins = server.store().fireCoins
        val activity = signedIn()
        activity.findViewById<EditText>(R.id.editTextEnterPromoCode).setText("WELCOME50")
        click(activity.findViewById(R.id.buttonActivatePromoCode))
        waitUntil("the code accepted") { server.store().fireCoins == coins + 50 }
        waitUntil("the activated sheet") { dialogText().contains(activity.getString(R.string.more_promo_code_activated)) }
    }

    @Test
    fun anUnknownPromoCodeShowsTheServersReason() {
        val activity = signedIn()
        activity.findViewById<EditText>(R.id.editTextEnterPromoCode).setText("NOPE")
        click(activity.findViewById(R.id.buttonActivatePromoCode))
        waitUntil("the error sheet") { dialogText().contains(activity.getString(R.string.error_promo_code_1)) }
        assertTrue(server.requests().contains("PATCH user"))
    }

    @Test
    fun onlyMessagesOfOthersCountAsUnread() {
        val activity = signedIn()
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel::class.java)
        val unread = viewModel.unreadMessagesCount.value ?: 0
        viewModel.addMessage(message(StubStore.MY_STEAM_ID, "mine"))
        assertEquals(unread, viewModel.unreadMessagesCount.value ?: 0)
        viewModel.addMessage(message("76561198000000002", "hello"))
        assertEquals(unread + 1, viewModel.unreadMessagesCount.value)
        assertEquals((unread + 1).toString(), activity.findViewById<TextView>(R.id.textViewUnreadMessage).text.toString())
    }

    /** The drawer's buttons ignore taps within 500 ms of the clock's start (debounce), as a finger would. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun message(from: String, text: String) = Message(null, from, text, "room", null, "Trader", null, null)

    @Test
    fun theDiscountPushOffersTheTrialToAUserNeverSubscribed() {
        val activity = signedIn(UserSteps.tapPush("com.evvadex.skinswipe.actions.premium_discount"))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PremiumDiscountDialog>().single()
        dialog.requireView().findViewById<View>(R.id.buttonPremiumDiscountOpen).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumTrialActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun theMarketTabListsTheCartOfTheGameAMarketPushAsksFor() {
        val storage = DatabaseStorage(RuntimeEnvironment.getApplication(), Gson())
        storage.addMarketTakenSkin(skin("AK-47 | Redline", "730"))
        storage.addMarketTakenSkin(skin("Dragonclaw Hook", "570"))
        // No push of the app carries filters (the open handler passes only the action): the intent is made here.
        val push = MainActivity.createIntent(RuntimeEnvironment.getApplication())
            .setAction("com.evvadex.skinswipe.actions.market_filters")
            .putExtra("com.evvadex.skinswipe.extras.filters_json", "{\"filterType\":\"dota2\"}")
        val activity = signedIn(AppLaunch.start(push))
        assertEquals(2, activity.findViewById<NoSwipeViewPager>(R.id.viewPager).currentItem)
        waitUntil("the cart of one game") { rows(activity, R.id.recyclerViewCart) == 1 }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewCart)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("Dragonclaw Hook", list.getChildAt(0).findViewById<TextView>(R.id.textViewCartSkinName).text.toString())
    }

    private fun skin(name: String, appId: String) =
        Gson().fromJson("{\"name\":\"$name\",\"appid\":\"$appId\"}", Skin::class.java)

    /** The main screen the launcher opened (or [screen], opened by a push), once the profile is in. */
    private fun signedIn(screen: android.app.Activity = AppLaunch.launch()): MainActivity {
        val activity = screen as MainActivity
        waitUntil("the profile") { activity.findViewById<NoSwipeViewPager>(R.id.viewPager).adapter != null }
        return activity
    }

    /** The texts of the sheet or dialog shown last. */
    private fun dialogText(): String {
        val dialog = ShadowDialog.getLatestDialog() ?: return ""
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        dialog.window?.decorView?.let { collect(it) }
        return texts.joinToString("\n")
    }

    private fun rows(activity: MainActivity, listId: Int): Int {
        val list = activity.findViewById<RecyclerView?>(listId) ?: return 0
        return if (list.isShown) list.adapter?.itemCount ?: 0 else 0
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; requests: ${server.requests()}" }
            Thread.sleep(10)
        }
    }
}
