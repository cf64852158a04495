package com.evvadex.skinswipe.data.remote

import android.app.job.JobScheduler
import android.content.Intent
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.model.user.Token
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A session the server no longer knows: its 401 logs the user out on this device. */
@RunWith(RobolectricTestRunner::class)
class HardLogoutTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val jobs get() = app.getSystemService(JobScheduler::class.java)

    @Test
    fun a401LogsOutAndTheNextLaunchShowsTheLoggedOutScreens() {
        // A known session: other errors of the server do not log out.
        server.failNext("chat/counters", 500, 1, "down")
        UserSteps.mainScreen()
        assertNull(jobs.getPendingJob(HARD_LOGOUT_JOB))
        AppLaunch.finishAll()

        server.store().endSession()
        val main = AppLaunch.launch() as MainActivity
        AppLaunch.waitUntil("the hard logout job") { jobs.getPendingJob(HARD_LOGOUT_JOB) != null }
        assertEquals(HttpUnauthorizedJobIntentService::class.java.name, jobs.getPendingJob(HARD_LOGOUT_JOB)!!.service.className)

        // JobScheduler runs the job: the service handles the work enqueueHardLogout gave it.
        val service = Robolectric.buildService(HttpUnauthorizedJobIntentService::class.java).create().get()
        HttpUnauthorizedJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(service, Intent().putExtra("com.evvadex.skinswipe.extras.is_banned", false))
        AppLaunch.idle()

        assertTrue(main.isFinishing)
        val start = shadowOf(main).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, start.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, start.flags)
        assertFalse(start.getBooleanExtra("com.evvadex.skinswipe.extras.is_banned", true))
        assertNull((Token.Companion).get()?.xAccessToken)
        AppLaunch.finishAll()

        assertTrue(AppLaunch.launch() is OnBoardingActivity)
    }

    private companion object {
        const val HARD_LOGOUT_JOB = 1001
    }
}
