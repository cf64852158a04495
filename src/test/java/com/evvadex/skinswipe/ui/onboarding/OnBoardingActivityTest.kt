package com.evvadex.skinswipe.ui.onboarding

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first-run pages: paged through to the last one, Start remembers them as seen and leads to sign-in. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    fun lastPageStartLeadsToTheLoggedOutAuctionList() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app))
            .setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPagerOnboarding)
        val start = activity.findViewById<View>(R.id.buttonOnboardingStart)
        assertEquals(View.GONE, start.visibility)
        while (pager.currentItem < 10) activity.findViewById<View>(R.id.buttonNextPage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonNextPage).visibility)

        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppUtils.getDefaultPreferences(app).getBoolean(OnBoardingViewModel.ONBOARDING_COMPLETED_KEY, false))
        assertEquals(AuctionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
