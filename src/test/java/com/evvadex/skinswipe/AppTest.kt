package com.evvadex.skinswipe

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun manifestApplicationIsAppAndResourcesResolve() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertTrue(App.getContext() === app)
        assertEquals("SkinSwipe", app.getString(R.string.app_name))
    }
}
