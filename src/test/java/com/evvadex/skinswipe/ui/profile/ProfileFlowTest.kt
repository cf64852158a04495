package com.evvadex.skinswipe.ui.profile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Token
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.main.MainViewModel
import com.evvadex.skinswipe.ui.profile.friends.FriendsActivity
import com.evvadex.skinswipe.ui.profile.settings.SettingsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The own profile, its settings and friends, and another user's profile, opened by clicks from the main screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        AppLaunch.storeSession(server)
        RoutesSocial.addFriend(server.store(), StubStore.ALEX_STEAM_ID)
        RoutesSocial.addFriend(server.store(), StubStore.MARIA_STEAM_ID)
    }

    @After
    fun tearDown() {
        AppLaunch.finishAll()
        server.stop()
    }

    /** A click on a main screen button, which ignores clicks within 500 ms of the clock's start. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun next(from: Activity): Activity {
        var opened: Activity? = null
        AppLaunch.waitUntil("a screen opened by ${from.javaClass.simpleName}") { opened = AppLaunch.openNext(from); opened != null }
        return opened!!
    }

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Main screen, drawer avatar: the own profile, loaded. */
    private fun ownProfile(): ProfileActivity {
        val main = AppLaunch.launch() as MainActivity
        val mainModel = ViewModelProvider(main, main.viewModelFactory).get(MainViewModel::class.java)
        AppLaunch.waitUntil("the user's profile") { mainModel.profile.value?.user?.steamId != null }
        tap(main.findViewById(R.id.avatarView))
        val profile = next(main) as ProfileActivity
        AppLaunch.waitUntil("the profile header") { profile.findViewById<TextView>(R.id.textViewProfileName).text.isNotEmpty() }
        return profile
    }

    private fun friends(profile: ProfileActivity): RecyclerView {
        profile.findViewById<View>(R.id.buttonViewFriends).performClick()
        val friends = next(profile) as FriendsActivity
        val list = friends.findViewById<RecyclerView>(R.id.recyclerViewFriends)
        AppLaunch.waitUntil("two friends on screen") { list.childCount == 2 }
        return list
    }

    private fun row(list: RecyclerView, name: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.textViewFriendName).text.toString() == name }

    private fun ownSettings(): SettingsActivity {
        val profile = ownProfile()
        profile.findViewById<View>(R.id.buttonBalance).performClick()
        return next(profile) as SettingsActivity
    }

    @Test
    fun theOwnProfileAndSettingsShowTheOwnButtonsAndAFriendsProfileTheirs() {
        val profile = ownProfile()
        assertEquals(profile.getString(R.string.profile_my_title), profile.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals(listOf(true, true, true, false, false, false), listOf(R.id.buttonBalance, R.id.buttonPremium,
            R.id.buttonStatistic, R.id.buttonTrade, R.id.buttonAddFriend, R.id.buttonWrite).map { visible(profile, it) })

        profile.findViewById<View>(R.id.buttonBalance).performClick()
        val settings = next(profile)
        assertEquals(listOf(true, true, true, true, true, true, false, false), listOf(R.id.buttonProfileBlacklist,
            R.id.buttonNotifications, R.id.buttonInformation, R.id.buttonFaq, R.id.buttonSignOut, R.id.layoutCode,
            R.id.buttonProfileBlock, R.id.buttonProfileComplain).map { visible(settings, it) })

        val list = friends(profile)
        row(list, "Maria").performClick()
        val maria = next(list.context as Activity)
        AppLaunch.waitUntil("Maria's profile") { maria.findViewById<TextView>(R.id.textViewProfileName).text.toString() == "Maria" }
        assertEquals(listOf(false, true, true), listOf(R.id.buttonBalance, R.id.buttonTrade, R.id.buttonWrite).map { visible(maria, it) })
    }

    @Test
    fun theFriendsListShowsTheFriendsOnScreen() {
        val list = friends(ownProfile())
        assertTrue(list.height > 0 && (0 until list.childCount).all { list.getChildAt(it).height > 0 })
        assertEquals(setOf("Alex", "Maria"), (0 until list.childCount)
            .map { list.getChildAt(it).findViewById<TextView>(R.id.textViewFriendName).text.toString() }.toSet())
    }

    @Test
    fun aTradeOfferFromAProfileShowsTheRefusalOfANonSubscriber() {
        val list = friends(ownProfile())
        row(list, "Alex").performClick()
        val alex = next(list.context as Activity)
        val skins = alex.findViewById<RecyclerView>(R.id.recyclerViewProfileSkins)
        AppLaunch.waitUntil("Alex's two skins") { skins.childCount == 2 }
        (0 until 2).forEach { skins.getChildAt(it).findViewById<View>(R.id.skinInfoViewTrade).performClick() }
        assertEquals(alex.getString(R.string.common_skins_sum, 2), alex.findViewById<TextView>(R.id.textViewSkinsSum).text.toString())

        alex.findViewById<View>(R.id.buttonTrade).performClick()
        AppLaunch.idle()
        assertEquals("no trade with ${StubStore.ALEX_STEAM_ID}", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(alex).nextStartedActivity)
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
        val loggedOut = next(settings)
        assertEquals(AuctionActivity::class.java, loggedOut.javaClass)
        assertTrue(settings.isFinishing)
        assertNull((Token.Companion).get()?.xAccessToken)
    }
}
