package com.evvadex.skinswipe.ui.settings

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.settings.notifications.NotificationsSettingsActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tappingTheTradesRowSwitchesOnTheTradePushes() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            NotificationsSettingsActivity::class.java,
            NotificationsSettingsActivity.createIntent(app)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppUtils.getDefaultPreferences(app).getBoolean("TRADES_CHECKED", false))

        // the first row is the trade offers; the push receiver reads this key
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppUtils.getDefaultPreferences(app).getBoolean("TRADES_CHECKED", false))
    }
}
