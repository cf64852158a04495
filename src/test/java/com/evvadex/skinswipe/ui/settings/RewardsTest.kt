package com.evvadex.skinswipe.ui.settings

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.activities.SettingsActivity as OldSettingsActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.main.UserSteps.next
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.settings.faq.FaqActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The coins the FAQ pays once, and the user's own invitation code. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server
    private val app get() = RuntimeEnvironment.getApplication()

    private fun sheetText(id: Int): String? = UserSteps.dialog()?.findViewById<TextView>(id)?.text?.toString()

    /** The drawer's "Questions and answers" opens the FAQ; its terms page pays the reward. */
    @Test
    fun theFaqTermsPayTheirRewardOnceAndTheSheetShowsTheBalance() {
        server.store().setRewardCoins(5)
        val main = UserSteps.mainScreen()
        UserSteps.tab(main, R.id.navigationMenu)
        AppLaunch.click(main.findViewById(R.id.buttonProfileFaq))
        val faq = next<FaqActivity>(main, "the questions")
        val page = faq.findViewById<WebView>(R.id.webViewFaq)
        val terms = { shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://support.example/faq/terms") }

        terms()
        AppLaunch.waitUntil("the reward sheet") { sheetText(R.id.textViewPromoCodeBalance) != null }
        assertEquals(app.getString(R.string.promo_code_sheet_balance, 5), sheetText(R.id.textViewPromoCodeBalance))
        UserSteps.dialog()!!.findViewById<View>(R.id.buttonPromoCodeOk).performClick()

        terms()
        val received = app.getString(R.string.onboarding_received_award)
        AppLaunch.waitUntil("the already-received note") { AppLaunch.texts(faq.window.decorView).contains(received) }
        assertEquals(5, server.store().fireCoins)
    }

    @Test
    fun firstPlaceOnTheOldSettingsCopiesMyInvitationCode() {
        RoutesTrade.addAuction(server.store(), StubStore.MY_STEAM_ID)
        val main = UserSteps.mainScreen()
        UserSteps.tab(main, R.id.navigationAuctions)
        UserSteps.tapRow(main.findViewById(R.id.recyclerViewAuctions), "Tester", R.id.imageViewAvatar, "my auction")
        val profile = next<ProfileInfoActivity>(main, "my profile")
        AppLaunch.row(profile.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.click_menu).performClick()
        AppLaunch.waitUntil("the profile menu") { UserSteps.dialog()?.findViewById<View>(R.id.layoutSettings) != null }
        UserSteps.dialog()!!.findViewById<View>(R.id.layoutSettings).performClick()
        val settings = next<OldSettingsActivity>(profile, "the old settings")
        assertNull(settings.supportActionBar)
        val firstPlace = app.getString(R.string.binding_first_place)
        AppLaunch.waitUntil("my profile tab") { UserSteps.withText(settings.window.decorView, firstPlace) != null }
        (UserSteps.withText(settings.window.decorView, firstPlace)!!.parent as View).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        AppLaunch.waitUntil("the copied code") { clipboard.primaryClip != null }
        assertEquals("TESTER01", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
