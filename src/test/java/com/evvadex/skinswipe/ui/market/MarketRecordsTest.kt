package com.evvadex.skinswipe.ui.market

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.push.PushType
import com.evvadex.skinswipe.stubserver.RoutesMarket
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.balance.MarketBalanceActivity
import com.evvadex.skinswipe.ui.balance.transactions.detail.DetailTransactionActivity
import com.evvadex.skinswipe.ui.buy.BuyActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.main.UserSteps.next
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesActivity
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesFragmentAdapter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the market keeps of the user's deals: a purchase (the market tab's cart, bought) in the
 * balance's transactions, a sale in "My sales" of the market trades a push opens.
 */
@RunWith(RobolectricTestRunner::class)
class MarketRecordsTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPurchaseFromAUserReadsAsAMarketPurchase() {
        RoutesTrade.setMarketBalance(server.store(), 100.0)
        val assetId = RoutesTrade.assetId(server.store(), StubStore.ALEX_STEAM_ID, 0)
        // The cart as the skin screen leaves it, then its checkout from the market tab.
        DatabaseStorage(app, Gson()).addMarketTakenSkin(Gson().fromJson(
            """{"assetid":"$assetId","appid":"730","name":"M4A4","skinType":"user","price":{"steam":{"safe":1100}}}""", Skin::class.java))
        val market = UserSteps.mainScreen()
        UserSteps.tab(market, R.id.navigationNews)
        AppLaunch.waitUntil("the cart") { market.findViewById<RecyclerView>(R.id.recyclerViewCart)?.adapter?.itemCount == 1 }
        AppLaunch.click(market.findViewById(R.id.buttonCartBuy))
        val checkout = next<BuyActivity>(market, "the checkout")
        AppLaunch.waitUntil("the balance") { checkout.findViewById<TextView>(R.id.textViewFirstText).text.toString() == "100.0" }
        AppLaunch.click(checkout.findViewById(R.id.buttonBuyExchange))
        AppLaunch.waitUntil("the attention sheet") { UserSteps.dialog()?.findViewById<View>(R.id.market_buy_attention_ok_button) != null }
        UserSteps.dialog()!!.findViewById<View>(R.id.market_buy_attention_ok_button).performClick()
        AppLaunch.waitUntil("the purchase") { RoutesMarket.buyTrades(server.store()).isNotEmpty() }

        // A tapped "add balance" push: main screen -> balance -> its transactions.
        val main = UserSteps.tapPush(PushType.ADD_BALANCE.type)
        val balance = next<MarketBalanceActivity>(main, "the balance")
        balance.findViewById<ViewPager>(R.id.viewPagerMarketBalance).currentItem = 1
        val list = { balance.findViewById<RecyclerView>(R.id.recyclerViewMarketTransactions) }
        AppLaunch.waitUntil("the transactions") { list() != null }
        val row = AppLaunch.row(list(), 0)
        assertEquals(app.getString(R.string.market_transaction_market), row.findViewById<TextView>(R.id.textViewMarketTransactionType).text.toString())

        row.performClick()
        val detail = next<DetailTransactionActivity>(balance, "the transaction")
        val info = detail.findViewById<TextView>(R.id.transactionInfoTextView)
        AppLaunch.waitUntil("the transaction") { info.text.isNotEmpty() }
        assertEquals(app.getString(R.string.transaction_market_trade_buy_with_param, detail.intent.getStringExtra("com.evvadex.skinswipe.extras.transaction_id")), info.text.toString())
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.recyclerViewDetailTransactionTakeSkins).adapter?.itemCount)
    }

    @Test
    fun skinsPutOnSaleAreMySales() {
        RoutesMarket.putOnSale(server.store(), 0, 1500)
        RoutesMarket.putOnSale(server.store(), 2, 300)
        // The tapped push to withdraw virtual items: the main screen opens the market trades on "My sales".
        val main = UserSteps.tapPush("com.evvadex.skinswipe.actions.withdraw_virtual_items")
        val trades = next<MarketTradesActivity>(main, "the market trades")
        val pager = trades.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        val list = { (pager.adapter as MarketTradesFragmentAdapter).getFragment(1).view?.findViewById<RecyclerView>(R.id.recyclerViewMarketTrades) }
        AppLaunch.waitUntil("my sales") { list() != null }
        val names = (0..1).map { AppLaunch.row(list()!!, it).findViewById<TextView>(R.id.textViewMarketTradeSkins).text.toString() }
        assertEquals(listOf("AK-47 | Redline (Field-Tested)", "Glock-18 | Water Elemental (Field-Tested)"), names)
    }
}
