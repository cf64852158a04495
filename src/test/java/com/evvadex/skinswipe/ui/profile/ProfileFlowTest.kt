package com.evvadex.skinswipe.ui.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Token
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.createTrade.give.GiveItemsActivity
import com.evvadex.skinswipe.ui.createTrade.trade.CreateTradeActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.main.UserSteps.answerYes
import com.evvadex.skinswipe.ui.main.UserSteps.coinsQuestion
import com.evvadex.skinswipe.ui.main.UserSteps.next
import com.evvadex.skinswipe.ui.main.UserSteps.payWithCoins
import com.evvadex.skinswipe.ui.profile.friends.FriendsActivity
import com.evvadex.skinswipe.ui.profile.settings.SettingsActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The own profile, its settings and friends, and another user's profile, opened by clicks from the main screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    @Before
    fun setUp() {
        RoutesSocial.addFriend(server.store(), StubStore.ALEX_STEAM_ID)
        RoutesSocial.addFriend(server.store(), StubStore.MARIA_STEAM_ID)
    }

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Main screen, drawer avatar: the own profile, loaded. */
    private fun ownProfile(): ProfileActivity {
        val main = UserSteps.mainScreen()
        AppLaunch.click(main.findViewById(R.id.avatarView))
        val profile = next<ProfileActivity>(main)
        AppLaunch.waitUntil("the profile header") { profile.findViewById<TextView>(R.id.textViewProfileName).text.isNotEmpty() }
        return profile
    }

    private fun friends(profile: ProfileActivity): RecyclerView {
        profile.findViewById<View>(R.id.buttonViewFriends).performClick()
        val friends = next<FriendsActivity>(profile)
        val list = friends.findViewById<RecyclerView>(R.id.recyclerViewFriends)
        AppLaunch.waitUntil("two friends on screen") { list.childCount == 2 }
        return list
    }

    private fun row(list: RecyclerView, name: String): View = AppLaunch.rows(list)
        .single { it.findViewById<TextView>(R.id.textViewFriendName).text.toString() == name }

    private fun ownSettings(): SettingsActivity {
        val profile = ownProfile()
        profile.findViewById<View>(R.id.buttonBalance).performClick()
        return next(profile)
    }

    @Test
    fun theOwnProfileAndSettingsShowTheOwnButtonsAndAFriendsProfileTheirs() {
        val profile = ownProfile()
        assertEquals(profile.getString(R.string.profile_my_title), profile.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals(listOf(true, true, true, false, false, false), listOf(R.id.buttonBalance, R.id.buttonPremium,
            R.id.buttonStatistic, R.id.buttonTrade, R.id.buttonAddFriend, R.id.buttonWrite).map { visible(profile, it) })

        profile.findViewById<View>(R.id.buttonBalance).performClick()
        val settings = next<Activity>(profile)
        assertEquals(listOf(true, true, true, true, true, true, false, false), listOf(R.id.buttonProfileBlacklist,
            R.id.buttonNotifications, R.id.buttonInformation, R.id.buttonFaq, R.id.buttonSignOut, R.id.layoutCode,
            R.id.buttonProfileBlock, R.id.buttonProfileComplain).map { visible(settings, it) })

        val list = friends(profile)
        row(list, "Maria").performClick()
        val maria = next<Activity>(list.context as Activity)
        AppLaunch.waitUntil("Maria's profile") { maria.findViewById<TextView>(R.id.textViewProfileName).text.toString() == "Maria" }
        assertEquals(listOf(false, true, true), listOf(R.id.buttonBalance, R.id.buttonTrade, R.id.buttonWrite).map { visible(maria, it) })
    }

    @Test
    fun theFriendsListShowsTheFriendsOnScreen() {
        val list = friends(ownProfile())
        assertTrue(list.height > 0 && (0 until list.childCount).all { list.getChildAt(it).height > 0 })
        assertEquals(setOf("Alex", "Maria"), AppLaunch.texts(list, R.id.textViewFriendName).toSet())
    }

    private fun alexWithBothSkinsPicked(): Activity {
        val list = friends(ownProfile())
        row(list, "Alex").performClick()
        val alex = next<Activity>(list.context as Activity)
        val skins = alex.findViewById<RecyclerView>(R.id.recyclerViewProfileSkins)
        AppLaunch.waitUntil("Alex's two skins") { AppLaunch.rows(skins).size == 2 }
        (0 until 2).forEach { AppLaunch.rows(skins)[it].findViewById<View>(R.id.skinInfoViewTrade).performClick() }
        return alex
    }

    @Test
    fun aNonSubscriberOffersATradeFromAProfileAndPaysItsCoinsOnceHeHasThem() {
        server.store().setCoins(14)
        val alex = alexWithBothSkinsPicked()
        AppLaunch.click(alex.findViewById(R.id.buttonTrade))
        val give = next<GiveItemsActivity>(alex, "my skins")
        UserSteps.pickFirstSkin(give, R.id.recyclerViewGiveItems, R.id.bottomSheetTrade)
        val create = next<CreateTradeActivity>(give, "the trade")
        AppLaunch.waitUntil("both sides") { create.findViewById<TextView>(R.id.textViewTradeTakeSkins).text.isNotEmpty() }
        // Alex's $14.10 for my $12.50 without a subscription: 15 coins, more than the 14 I have.
        val before = server.store().trades().size
        AppLaunch.click(create.findViewById(R.id.buttonCreateTrade))
        payWithCoins(R.id.buttonCoins)
        assertEquals(create.getString(R.string.offer_trade_not_enough_coins), coinsQuestion())
        answerYes()
        next<AddCoinsActivity>(create, "the coin shop")
        assertEquals(before, server.store().trades().size)

        server.store().setCoins(20)
        AppLaunch.click(create.findViewById(R.id.buttonCreateTrade))
        payWithCoins(R.id.buttonCoins)
        assertEquals(create.getString(R.string.offer_trade_is_enough_coins, "15"), coinsQuestion())
        answerYes()
        UserSteps.steamAnswersTradeUrl(create)
        AppLaunch.waitUntil("the trade") { server.store().trades().size == before + 1 }
        val trade = server.store().trades().last()
        assertEquals(StubStore.ALEX_STEAM_ID, trade.get("steamIdPartner").asString)
        assertEquals(setOf("M4A4 | Desolate Space (Field-Tested)", "USP-S | Cortex (Minimal Wear)"),
            trade.getAsJsonArray("itemsPartner").map { it.asJsonObject.get("name").asString }.toSet())
        assertEquals(1, trade.getAsJsonArray("items").size())
        assertEquals(5, server.store().coins)
    }

    @Test
    fun theTradeSheetsUnselectButtonUnpicksASkinAndItsInfoButtonOpensIt() {
        val alex = alexWithBothSkinsPicked()
        val sheet = alex.findViewById<RecyclerView>(R.id.recyclerViewProfileSkinsBottomSheet)
        AppLaunch.waitUntil("two picked skins") { sheet.adapter?.itemCount == 2 }
        AppLaunch.click(AppLaunch.row(sheet, 0).findViewById(R.id.buttonUnselect))
        assertEquals(1, sheet.adapter?.itemCount)
        AppLaunch.click(AppLaunch.row(sheet, 0).findViewById(R.id.layoutSkinInformation))
        next<SkinInfoActivity>(alex, "the skin's info")
    }

    @Test
    fun aPromoCodeInTheSettingsShowsTheBalanceAfterIt() {
        server.store().addPromoCode("WELCOME5", 5)
        val settings = ownSettings()
        settings.findViewById<EditText>(R.id.editTextEnterPromoCode).setText("WELCOME5")
        AppLaunch.click(settings.findViewById(R.id.buttonActivatePromoCode))
        AppLaunch.waitUntil("the activated sheet") { UserSteps.dialog()?.findViewById<View>(R.id.textViewPromoCodeBalance) != null }
        assertEquals(settings.getString(R.string.promo_code_sheet_balance, 5),
            UserSteps.dialog()!!.findViewById<TextView>(R.id.textViewPromoCodeBalance)!!.text.toString())
    }

    @Test
    fun signingOutAfterACancelReturnsToTheLoggedOutScreen() {
        val settings = ownSettings()
        settings.findViewById<View>(R.id.buttonSignOut).performClick()
        AppLaunch.idle()
        val asked = ShadowDialog.getLatestDialog() as BottomSheetDialog
        asked.findViewById<View>(R.id.buttonCancel)!!.performClick()
        AppLaunch.idle()
        assertTrue(!asked.isShowing && (Token.Companion).get()?.xAccessToken == server.store().token)

        settings.findViewById<View>(R.id.buttonSignOut).performClick()
        AppLaunch.idle()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.buttonLogout)!!.performClick()
        val loggedOut = next<Activity>(settings)
        assertEquals(AuctionActivity::class.java, loggedOut.javaClass)
        assertTrue(settings.isFinishing)
        assertNull((Token.Companion).get()?.xAccessToken)
    }
}
