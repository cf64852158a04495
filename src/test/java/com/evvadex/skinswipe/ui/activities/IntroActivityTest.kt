package com.evvadex.skinswipe.ui.activities

import android.content.Intent
import android.os.Looper
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.onboarding.OnBoardingActivity
import com.evvadex.skinswipe.ui.onboarding.OnBoardingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher, started by the manifest's MAIN/LAUNCHER intent, picks the first screen from the stored session. */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startForApp()
    }

    @After
    fun stopServer() = server.stop()

    private fun launch(): IntroActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        assertEquals(IntroActivity::class.java.name, info.name)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, launcher.setClassName(app, info.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the launcher leaves the back stack", intro.isFinishing)
        return intro
    }

    @Test
    fun freshInstallOpensTheOnboardingPages() {
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun noSessionAfterTheOnboardingOpensTheLoggedOutAuctionList() {
        AppUtils.getDefaultPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean(OnBoardingViewModel.ONBOARDING_COMPLETED_KEY, true).commit()
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(AuctionActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun storedTokenOpensTheMainScreen() {
        (Profile.Companion).updateUser(Profile().apply {
            user = User().apply { steamId = StubStore.MY_STEAM_ID }
            xAccessToken = server.store().token
        })
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
