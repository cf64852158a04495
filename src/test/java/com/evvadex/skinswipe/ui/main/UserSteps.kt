package com.evvadex.skinswipe.ui.main

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.push.NotificationOpenHandler
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.auction.createBet.giveItems.BetGiveItemsActivity
import com.evvadex.skinswipe.ui.auction.createBet.offerBet.CreateBetActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OSNotificationPayload
import java.time.Duration
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps a user takes on the app's screens, shared by the tests that start from the launcher. */
object UserSteps {

    /** Waits for the screen [from] asks for and starts it as Android would. */
    fun <A : Activity> next(from: Activity, what: String = "the screen ${from.javaClass.simpleName} starts"): A {
        var next: Activity? = null
        AppLaunch.waitUntil(what) { AppLaunch.openNext(from)?.also { next = it } != null }
        @Suppress("UNCHECKED_CAST")
        return next as A
    }

    /** The main screen (the launcher's, or [screen] a link or push opened), once its tabs are set up (after the profile loads). */
    fun mainScreen(screen: Activity = AppLaunch.launch()): MainActivity {
        val main = screen as MainActivity
        AppLaunch.waitUntil("the main screen's tabs") { main.findViewById<ViewPager>(R.id.viewPager)?.adapter != null }
        return main
    }

    /** Taps the bottom navigation item [itemId] of the main screen. */
    fun tab(main: Activity, itemId: Int) = main.findViewById<View>(itemId).performClick()

    /** A tapped push whose "screen" is [screen]: the app's open handler starts the main screen, returned. */
    fun tapPush(screen: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        NotificationOpenHandler(app).notificationOpened(OSNotificationOpenResult().apply {
            notification = OSNotification().apply {
                payload = OSNotificationPayload().apply { additionalData = JSONObject().put("screen", screen) }
            }
        })
        return AppLaunch.start(shadowOf(app).nextStartedActivity)
    }

    /** Launcher -> main screen -> auctions tab -> the auction of [owner]. */
    fun openAuction(owner: String): AuctionActivity {
        val main = mainScreen()
        tab(main, R.id.navigationAuctions)
        tapRow(main.findViewById(R.id.recyclerViewAuctions), owner, R.id.layoutAuction, "$owner's auction")
        return next(main, "the auction")
    }

    /** Drawer avatar -> my profile -> my first skin. */
    fun openOwnSkin(): SkinInfoActivity {
        val main = mainScreen()
        AppLaunch.click(main.findViewById(R.id.avatarView))
        val profile = AppLaunch.openNext(main)!!
        val skins = profile.findViewById<RecyclerView>(R.id.recyclerViewProfileSkins)
        AppLaunch.waitUntil("the own skins") { (skins.adapter?.itemCount ?: 0) > 0 }
        AppLaunch.rows(skins)[0].findViewById<View>(R.id.layoutSkinInformation).performClick()
        return AppLaunch.openNext(profile) as SkinInfoActivity
    }

    /** Drawer avatar -> my profile -> friends -> the chat with [friend], as a user without a subscription opens it; the three screens. */
    fun chatWithFriend(main: Activity, friend: String): List<Activity> {
        AppLaunch.click(main.findViewById(R.id.avatarView))
        val profile = AppLaunch.openNext(main)!!
        AppLaunch.waitUntil("the profile") { profile.findViewById<View>(R.id.buttonViewFriends).isShown }
        AppLaunch.click(profile.findViewById(R.id.buttonViewFriends))
        val friends = AppLaunch.openNext(profile)!!
        val list = friends.findViewById<RecyclerView>(R.id.recyclerViewFriends)
        AppLaunch.waitUntil("the friends") { AppLaunch.texts(list).contains(friend) }
        AppLaunch.click(AppLaunch.rows(list).first { AppLaunch.texts(it).contains(friend) }.findViewById(R.id.buttonFriendChat))
        return listOf(profile, friends, next(friends, "the room"))
    }

    /** The open auction's bet button -> my first skin -> the bet offer, with the picked skin. */
    fun offerBet(auction: Activity): CreateBetActivity {
        val open = auction.getString(R.string.auction_status_open)
        AppLaunch.waitUntil("the open auction") { auction.findViewById<TextView>(R.id.textViewAuctionStatus).text.toString() == open }
        auction.findViewById<View>(R.id.buttonAuction).performClick()
        val give = next<BetGiveItemsActivity>(auction, "the skin picker")
        pickFirstSkin(give, R.id.recyclerViewGiveItems, R.id.bottomSheetSkins)
        val offer = next<CreateBetActivity>(give, "the bet offer")
        AppLaunch.waitUntil("the picked skin") { offer.findViewById<RecyclerView>(R.id.recyclerViewBetSkins).adapter?.itemCount == 1 }
        return offer
    }

    fun withText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps [clickId] (0: the row itself) in the first row of the list whose texts include [text]. */
    fun tapRow(list: RecyclerView, text: String, clickId: Int, what: String) {
        var row: View? = null
        AppLaunch.waitUntil(what) {
            frame()
            row = AppLaunch.rows(list).firstOrNull { AppLaunch.texts(it).contains(text) }
            row != null
        }
        (if (clickId == 0) row!! else row!!.findViewById<View>(clickId)).performClick()
    }

    /** Checks the first skin of a picker's grid and continues to the next step. */
    fun pickFirstSkin(picker: Activity, gridId: Int, sheetId: Int) {
        AppLaunch.row(picker.findViewById(gridId), 0).findViewById<View>(R.id.skinInfoViewTrade).performClick()
        AppLaunch.waitUntil("the chosen skins") { picker.findViewById<View>(sheetId).visibility == View.VISIBLE }
        picker.findViewById<View>(R.id.buttonContinue).performClick()
    }

    /** Lets a display frame pass, so lists that changed lay out their rows. */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))

    /** The Steam trade-offer page in the screen's hidden WebView answers with the user's trade URL. */
    fun steamAnswersTradeUrl(screen: Activity) {
        val webView = screen.findViewById<WebView>(R.id.webView)
        AppLaunch.waitUntil("the trade URL page") { shadowOf(webView).lastLoadedUrl != null && shadowOf(webView).webViewClient != null }
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl + "#trade_offer_access_url")
        shadowOf(webView).lastEvaluatedJavascriptCallback
            .onReceiveValue("\"https://steamcommunity.com/tradeoffer/new/?partner=1&token=Ab1\"")
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of the dialog or sheet shown last, one a line. */
    fun dialogText(): String = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppLaunch.texts(it).joinToString("\n") }.orEmpty()

    /** Taps "for coins" ([buttonId]) on the paid-action sheet that shows. */
    fun payWithCoins(buttonId: Int = R.id.buttonPaidActionCoins) {
        AppLaunch.waitUntil("the paid action sheet") { dialog()?.findViewById<View>(buttonId) != null }
        dialog()!!.findViewById<View>(buttonId).performClick()
    }

    /** The message of the coins question that shows ("This costs N coins" or too few coins). */
    fun coinsQuestion(): String {
        AppLaunch.waitUntil("the coins question") { dialog() is AlertDialog }
        return (dialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    fun answerYes() = (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}
