package com.evvadex.skinswipe.ui.counterBuy

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
import com.evvadex.skinswipe.ui.trade.TradeTestSupport.waitUntil
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CounterBuyActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun cartSkinsOfUsersGetACounterUpToTheOfferedAmountAndTheBalanceShows() {
        val storage = DatabaseStorage(RuntimeEnvironment.getApplication(), Gson())
        val gson = Gson()
        storage.addMarketTakenSkin(gson.fromJson("""{"assetid":"u1","name":"AK-47 | Redline","amount":2,"skinType":"user","price":{"steam":{"safe":1250}}}""", Skin::class.java))
        storage.addMarketTakenSkin(gson.fromJson("""{"assetid":"b1","name":"AWP | Asiimov","amount":1,"skinType":"bot","price":{"steam":{"safe":9000}}}""", Skin::class.java))
        RoutesTrade.setMarketBalance(server.store(), 30.0)
        val activity = Robolectric.buildActivity(CounterBuyActivity::class.java, CounterBuyActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the balance") { activity.findViewById<TextView>(R.id.textViewFirstText).text.toString() == "30.0" }
        waitUntil("the cart") { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        assertEquals("$12.50", row.findViewById<TextView>(R.id.textViewCounterBuyPrice).text.toString())
        row.findViewById<android.view.View>(R.id.buttonCounterBuyPlus).performClick()
        assertEquals("2", row.findViewById<TextView>(R.id.textViewCounterBuyCount).text.toString())
        // The seller offers two: the counter stops there.
        assertFalse(row.findViewById<android.view.View>(R.id.buttonCounterBuyPlus).isEnabled)

        row.performClick()
        assertEquals(SkinInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
