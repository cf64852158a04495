package com.evvadex.skinswipe.ui.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Message
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialActivity
import com.evvadex.skinswipe.ui.views.NoSwipeViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen, opened with a stored session as the launcher opens it: its tabs, drawer and pushes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    @Test
    fun bottomNavigationSwitchesTheTabs() {
        val activity = UserSteps.mainScreen()
        val pager = activity.findViewById<NoSwipeViewPager>(R.id.viewPager)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(4, pager.adapter!!.count)

        AppLaunch.waitUntil("the trades tab's first page") { rows(activity, R.id.recyclerViewTrades) > 0 }

        navigation.selectedItemId = R.id.navigationAuctions
        assertEquals(1, pager.currentItem)
        AppLaunch.waitUntil("the auctions tab's first page") { rows(activity, R.id.recyclerViewAuctions) > 0 }

        navigation.selectedItemId = R.id.navigationPeople
        assertEquals(3, pager.currentItem)
        AppLaunch.waitUntil("the people tab's first page") { rows(activity, R.id.recyclerViewPeople) > 0 }

        // The stand-in opens the market to everyone, so the third tab is the market (cart) page.
        navigation.selectedItemId = R.id.navigationNews
        assertEquals(2, pager.currentItem)
        assertEquals(activity.getString(R.string.navigation_market), navigation.menu.getItem(2).title)

        navigation.selectedItemId = R.id.navigationTrades
        assertEquals(0, pager.currentItem)
        assertTrue(server.requests().contains("POST user/getUserInfo"))
    }

    /** Drawer, "enter a code": each code's sheet shows the coins it gave and the balance after; an unknown one the app's reason. */
    @Test
    fun promoCodesFromTheDrawerShowTheBalanceAfterEachAndAnUnknownOneTheReason() {
        server.store().addPromoCode("WELCOME5", 5)
        server.store().addPromoCode("BONUS20", 20)
        val activity = UserSteps.mainScreen()
        UserSteps.tab(activity, R.id.navigationMenu)
        AppLaunch.click(activity.findViewById(R.id.textViewShowInputPromoCode))
        fun enter(code: String) {
            activity.findViewById<EditText>(R.id.editTextEnterPromoCode).setText(code)
            AppLaunch.click(activity.findViewById(R.id.buttonActivatePromoCode))
        }
        for ((code, coins, balance) in listOf(Triple("WELCOME5", 5, 5), Triple("BONUS20", 20, 25))) {
            enter(code)
            val received = activity.getString(R.string.more_promo_code_activated_coins, coins)
            AppLaunch.waitUntil("the sheet of $code") { UserSteps.dialogText().contains(received) }
            assertEquals(activity.getString(R.string.promo_code_sheet_balance, balance),
                UserSteps.dialog()!!.findViewById<TextView>(R.id.textViewPromoCodeBalance).text.toString())
            UserSteps.dialog()!!.findViewById<View>(R.id.buttonPromoCodeOk).performClick()
        }
        enter("NOPE")
        AppLaunch.waitUntil("the error sheet") { UserSteps.dialogText().contains(activity.getString(R.string.error_promo_code_1)) }
        assertEquals(25, server.store().fireCoins)
    }

    @Test
    fun onlyMessagesOfOthersCountAsUnread() {
        val activity = UserSteps.mainScreen()
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel::class.java)
        val unread = viewModel.unreadMessagesCount.value ?: 0
        viewModel.addMessage(message(StubStore.MY_STEAM_ID, "mine"))
        assertEquals(unread, viewModel.unreadMessagesCount.value ?: 0)
        viewModel.addMessage(message("76561198000000002", "hello"))
        assertEquals(unread + 1, viewModel.unreadMessagesCount.value)
        assertEquals((unread + 1).toString(), activity.findViewById<TextView>(R.id.textViewUnreadMessage).text.toString())
    }

    private fun message(from: String, text: String) = Message(null, from, text, "room", null, "Trader", null, null)

    @Test
    fun theDiscountPushOffersTheTrialToAUserNeverSubscribed() {
        val activity = UserSteps.mainScreen(UserSteps.tapPush("com.evvadex.skinswipe.actions.premium_discount"))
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
        val activity = UserSteps.mainScreen(AppLaunch.start(push))
        assertEquals(2, activity.findViewById<NoSwipeViewPager>(R.id.viewPager).currentItem)
        AppLaunch.waitUntil("the cart of one game") { rows(activity, R.id.recyclerViewCart) == 1 }
        val cart = AppLaunch.rows(activity.findViewById(R.id.recyclerViewCart))
        assertEquals("Dragonclaw Hook", cart[0].findViewById<TextView>(R.id.textViewCartSkinName).text.toString())
    }

    private fun skin(name: String, appId: String) =
        Gson().fromJson("{\"name\":\"$name\",\"appid\":\"$appId\"}", Skin::class.java)

    private fun rows(activity: MainActivity, listId: Int): Int {
        val list = activity.findViewById<RecyclerView?>(listId) ?: return 0
        return if (list.isShown) list.adapter?.itemCount ?: 0 else 0
    }
}
