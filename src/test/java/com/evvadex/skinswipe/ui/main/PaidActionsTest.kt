package com.evvadex.skinswipe.ui.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.push.PushType
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.ui.createSuperTrade.give.SuperTradeGiveItemsActivity
import com.evvadex.skinswipe.ui.createSuperTrade.superTrade.CreateSuperTradeActivity
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity
import com.evvadex.skinswipe.ui.createTrade.give.GiveItemsActivity
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.ui.createTrade.trade.CreateTradeActivity
import com.evvadex.skinswipe.ui.profile.ProfileActivity
import com.evvadex.skinswipe.ui.profile.friends.FriendsActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.auction.createBet.offerBet.CreateBetActivity
import com.evvadex.skinswipe.ui.main.UserSteps.answerYes
import com.evvadex.skinswipe.ui.main.UserSteps.coinsQuestion
import com.evvadex.skinswipe.ui.main.UserSteps.next
import com.evvadex.skinswipe.ui.main.UserSteps.payWithCoins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Paid actions without premium, from the main screen: the "This costs N coins" answer takes the coins. */
@RunWith(RobolectricTestRunner::class)
class PaidActionsTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server
    private val app get() = RuntimeEnvironment.getApplication()

    private fun bets(owner: String) = server.store().auctions().first { it.get("steamId").asString == owner }.getAsJsonArray("bets")

    /** Alex's auction -> bet -> the first own skin -> offer -> "for coins": the coins question. */
    private fun betOnAlexsAuction(): Pair<CreateBetActivity, String> {
        val offer = UserSteps.offerBet(UserSteps.openAuction("Alex"))
        offer.findViewById<View>(R.id.buttonCreateBet).performClick()
        payWithCoins()
        return offer to coinsQuestion()
    }

    @Test
    fun aBetTakesItsTenCoins() {
        server.store().setCoins(25)
        val (offer, question) = betOnAlexsAuction()
        assertEquals(app.getString(R.string.offer_trade_is_enough_coins, "10"), question)
        answerYes()
        AppLaunch.waitUntil("the bet") { bets(StubStore.ALEX_STEAM_ID).size() == 1 }
        assertEquals(StubStore.MY_STEAM_ID, bets(StubStore.ALEX_STEAM_ID).last().asJsonObject.get("steamId").asString)
        assertEquals(15, server.store().coins)
        AppLaunch.waitUntil("the offer closes") { offer.isFinishing }
    }

    @Test
    fun withTooFewCoinsNoBetIsPlacedAndTheCoinShopIsOffered() {
        server.store().setCoins(9)
        val (offer, question) = betOnAlexsAuction()
        assertEquals(app.getString(R.string.offer_trade_not_enough_coins), question)
        answerYes()
        next<AddCoinsActivity>(offer, "the coin shop")
        assertEquals(0, bets(StubStore.ALEX_STEAM_ID).size())
        assertEquals(9, server.store().coins)
    }

    /** My auction -> raise -> "for coins": the coins question. */
    private fun raiseMyAuction(): String {
        val auction = UserSteps.openAuction("Tester")
        AppLaunch.waitUntil("the owner's actions") { auction.findViewById<View>(R.id.buttonRiseAuction).visibility == View.VISIBLE }
        auction.findViewById<View>(R.id.buttonRiseAuction).performClick()
        payWithCoins()
        return coinsQuestion()
    }

    @Test
    fun raisingMyAuctionTakesTenCoins() {
        val id = RoutesTrade.addAuction(server.store(), StubStore.MY_STEAM_ID)
        server.store().setCoins(12)
        assertEquals(app.getString(R.string.offer_trade_is_enough_coins, "10"), raiseMyAuction())
        answerYes()
        AppLaunch.waitUntil("the raise") { server.store().coins == 2 }
        assertTrue(server.requests().contains("POST auction/$id/up"))
    }

    @Test
    fun withTooFewCoinsMyAuctionIsNotRaised() {
        val id = RoutesTrade.addAuction(server.store(), StubStore.MY_STEAM_ID)
        server.store().setCoins(3)
        assertEquals(app.getString(R.string.offer_trade_not_enough_coins), raiseMyAuction())
        assertTrue(server.requests().none { it == "POST auction/$id/up" })
        assertEquals(3, server.store().coins)
    }

    /** A tapped super-trade push -> take Alex's first skin -> give my first -> create -> "for coins". */
    private fun superTradeFromAPush(): Pair<CreateSuperTradeActivity, String> {
        UserSteps.mainScreen()
        val main = UserSteps.tapPush(PushType.SUPERTRADE.type)
        val take = next<SuperTradeTakeItemsActivity>(main, "the skins to take")
        UserSteps.pickFirstSkin(take, R.id.recyclerViewTakeItems, R.id.bottomSheetSkins)
        val give = next<SuperTradeGiveItemsActivity>(take, "my skins")
        UserSteps.pickFirstSkin(give, R.id.recyclerViewGiveItems, R.id.bottomSheetTrade)
        val create = next<CreateSuperTradeActivity>(give, "the super trade")
        AppLaunch.waitUntil("both sides") { create.findViewById<TextView>(R.id.textViewGivenSkins).text.isNotEmpty() }
        create.findViewById<View>(R.id.buttonCreateSuperTrade).performClick()
        // I give $12.50 for $11.00: the sheet asks to take more, or pay.
        payWithCoins()
        return create to coinsQuestion()
    }

    @Test
    fun aSuperTradeTakesTenCoins() {
        server.store().setCoins(30)
        val before = server.store().trades().size
        val (create, question) = superTradeFromAPush()
        assertEquals(app.getString(R.string.offer_trade_is_enough_coins, "10"), question)
        answerYes()
        UserSteps.steamAnswersTradeUrl(create)
        AppLaunch.waitUntil("the super trade") { server.store().trades().size == before + 1 }
        val trade = server.store().trades().last()
        assertTrue(trade.get("autoTrade").asBoolean)
        assertEquals(StubStore.MY_STEAM_ID, trade.get("steamId").asString)
        assertEquals("all users", trade.get("steamIdPartner").asString)
        assertEquals(20, server.store().coins)
    }

    @Test
    fun withTooFewCoinsNoSuperTradeIsMade() {
        server.store().setCoins(9)
        val before = server.store().trades().size
        assertEquals(app.getString(R.string.offer_trade_not_enough_coins), superTradeFromAPush().second)
        assertEquals(before, server.store().trades().size)
        assertEquals(9, server.store().coins)
    }

    @Test
    fun theInfoOfASkinChosenForASuperTradeShowsItAndKeepsItChosen() {
        UserSteps.mainScreen()
        val take = next<SuperTradeTakeItemsActivity>(UserSteps.tapPush(PushType.SUPERTRADE.type), "the skins to take")
        AppLaunch.row(take.findViewById(R.id.recyclerViewTakeItems), 0).findViewById<View>(R.id.skinInfoViewTrade).performClick()
        val chosen = take.findViewById<RecyclerView>(R.id.recyclerViewBottomSheetSkins)
        AppLaunch.row(chosen, 0).findViewById<View>(R.id.layoutSkinInformation).performClick()
        next<SkinInfoActivity>(take, "the skin's info")
        assertEquals(1, chosen.adapter!!.itemCount)
    }

    /** Drawer -> my profile -> friends -> trade with Maria: her $52.00 skin for my $12.50 one -> "for coins". */
    private fun tradeWithMaria(): Pair<CreateTradeActivity, String> {
        RoutesSocial.addFriend(server.store(), StubStore.MARIA_STEAM_ID)
        val main = UserSteps.mainScreen()
        UserSteps.tab(main, R.id.navigationMenu)
        AppLaunch.click(main.findViewById(R.id.avatarView))
        val profile = next<ProfileActivity>(main, "my profile")
        AppLaunch.waitUntil("my profile") { profile.findViewById<View>(R.id.buttonViewFriends).isShown }
        profile.findViewById<View>(R.id.buttonViewFriends).performClick()
        val friends = next<FriendsActivity>(profile, "my friends")
        UserSteps.tapRow(friends.findViewById(R.id.recyclerViewFriends), "Maria", R.id.buttonFriendTrade, "Maria")
        val take = next<TakeItemsActivity>(friends, "Maria's skins")
        UserSteps.pickFirstSkin(take, R.id.recyclerViewTakeItems, R.id.bottomSheetTrade)
        val give = next<GiveItemsActivity>(take, "my skins")
        UserSteps.pickFirstSkin(give, R.id.recyclerViewGiveItems, R.id.bottomSheetTrade)
        val create = next<CreateTradeActivity>(give, "the trade")
        AppLaunch.waitUntil("both sides") { create.findViewById<TextView>(R.id.textViewTradeGiveSkins).text.isNotEmpty() }
        AppLaunch.click(create.findViewById(R.id.buttonCreateTrade))
        // Taking much more than giving: add skins, premium, or 15 coins.
        payWithCoins(R.id.buttonCoins)
        return create to coinsQuestion()
    }

    @Test
    fun takingMuchMoreThanGivenTakesFifteenCoins() {
        server.store().setCoins(40)
        val before = server.store().trades().size
        val (create, question) = tradeWithMaria()
        assertEquals(app.getString(R.string.offer_trade_is_enough_coins, "15"), question)
        answerYes()
        UserSteps.steamAnswersTradeUrl(create)
        AppLaunch.waitUntil("the trade") { server.store().trades().size == before + 1 }
        assertEquals(StubStore.MARIA_STEAM_ID, server.store().trades().last().get("steamIdPartner").asString)
        assertEquals(25, server.store().coins)
    }

    @Test
    fun withTooFewCoinsNoTradeIsMade() {
        server.store().setCoins(14)
        val before = server.store().trades().size
        assertEquals(app.getString(R.string.offer_trade_not_enough_coins), tradeWithMaria().second)
        assertEquals(before, server.store().trades().size)
        assertEquals(14, server.store().coins)
    }
}
