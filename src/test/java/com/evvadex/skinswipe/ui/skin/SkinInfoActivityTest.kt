package com.evvadex.skinswipe.ui.skin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.skin.price.SkinPricesActivity
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
import com.evvadex.skinswipe.ui.trade.TradeTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SkinInfoActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(steamId: String, assetId: String) = Robolectric.buildActivity(
        SkinInfoActivity::class.java,
        SkinInfoActivity.createIntentForAsset(RuntimeEnvironment.getApplication(), steamId, assetId, Screen.PEOPLE)
    ).setup().get()

    @Test
    fun aSkinOfAnotherUserShowsItsDetailsAndTakesALikeAndAComment() {
        val assetId = RoutesTrade.assetId(server.store(), StubStore.ALEX_STEAM_ID, 0)
        val activity = open(StubStore.ALEX_STEAM_ID, assetId)
        val name = activity.findViewById<TextView>(R.id.textViewSkinName)
        waitUntil("the skin") { name.text.toString() == "M4A4 | Desolate Space (Field-Tested)" }
        assertEquals("$11.00", activity.findViewById<TextView>(R.id.textViewSkinPrice).text.toString())
        // The tradable switch belongs to the owner only.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutSwitchTradable).visibility)

        activity.findViewById<View>(R.id.imageViewSkinLike).performClick()
        waitUntil("the like") { server.requests().contains("PUT like/skin/$assetId") }

        activity.findViewById<EditText>(R.id.editTextSkinComment).setText("nice float")
        activity.findViewById<View>(R.id.buttonSkinSendComment).performClick()
        val title = activity.findViewById<TextView>(R.id.textViewSkinCommentsTitle)
        waitUntil("the comment") { title.text.toString() == "Comments (1)" }
        assertTrue(server.requests().contains("POST comment/skin/$assetId"))
    }

    @Test
    fun withoutPremiumTheOwnerCannotSwitchTradingOffButGetsThePaywall() {
        val assetId = RoutesTrade.assetId(server.store(), StubStore.MY_STEAM_ID, 0)
        val activity = open(StubStore.MY_STEAM_ID, assetId)
        val switchLayout = activity.findViewById<View>(R.id.layoutSwitchTradable)
        waitUntil("the own skin") { activity.findViewById<TextView>(R.id.textViewSkinName).text.isNotEmpty() }
        assertEquals(View.VISIBLE, switchLayout.visibility)

        switchLayout.performClick()
        TradeTestSupport.idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewPremiumActivity::class.java.name, next.component?.className)
        assertFalse(server.requests().contains("POST inventory/blackList"))
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val assetId = RoutesTrade.assetId(server.store(), StubStore.ALEX_STEAM_ID, 0)
        val activity = open(StubStore.ALEX_STEAM_ID, assetId)
        waitUntil("the skin") { activity.findViewById<TextView>(R.id.textViewSkinName).text.isNotEmpty() }
        activity.findViewById<View>(R.id.buttonSkinSendComment).performClick()
        TradeTestSupport.idle()
        assertFalse(server.requests().any { it.startsWith("POST comment/") })
    }
    @Test
    fun thePricesButtonOpensThePriceHistoryOfTheSkin() {
        val assetId = RoutesTrade.assetId(server.store(), StubStore.ALEX_STEAM_ID, 0)
        val activity = open(StubStore.ALEX_STEAM_ID, assetId)
        waitUntil("the skin") { activity.findViewById<TextView>(R.id.textViewSkinName).text.isNotEmpty() }
        activity.findViewById<View>(R.id.buttonSkinPrices).performClick()
        TradeTestSupport.idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SkinPricesActivity::class.java.name, next.component?.className)

        val prices = Robolectric.buildActivity(SkinPricesActivity::class.java, next).setup().visible().get()
        waitUntil("the week's prices") {
            prices.findViewById<RecyclerView>(R.id.recyclerViewPrices)?.adapter?.itemCount == 7
        }
        assertTrue(server.requests().any { it.startsWith("GET prices/history/") })
    }
}
