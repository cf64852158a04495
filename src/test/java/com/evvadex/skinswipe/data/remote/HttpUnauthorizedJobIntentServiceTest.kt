package com.evvadex.skinswipe.data.remote

import android.content.Context
import android.content.Intent
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Profile
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hard logout the server's "unauthorized" answer starts. */
@RunWith(RobolectricTestRunner::class)
class HttpUnauthorizedJobIntentServiceTest {

    @Test
    fun hardLogoutClearsTheSessionAndTellsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val storage = DatabaseStorage(app, Gson())
        storage.setProfile(Profile(null, 3, null, null, "token", null)).blockingGet()
        app.getSharedPreferences("DefaultKey", Context.MODE_PRIVATE).edit().putBoolean("TEST_KEY", true).commit()

        val service = Robolectric.buildService(HttpUnauthorizedJobIntentService::class.java).create().get()
        val work = Intent().putExtra("com.evvadex.skinswipe.extras.is_banned", true)
        HttpUnauthorizedJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(service, work)

        assertNull(storage.getProfile())
        assertFalse(app.getSharedPreferences("DefaultKey", Context.MODE_PRIVATE).contains("TEST_KEY"))
        val broadcast = shadowOf(app).broadcastIntents.last()
        assertEquals("com.evvadex.skinswipe.actions.ACTION_HARD_LOGOUT", broadcast.action)
        assertTrue(broadcast.getBooleanExtra("com.evvadex.skinswipe.extras.is_banned", false))
    }
}
