package com.evvadex.skinswipe.di

import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.purchases.PurchasesFragment
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.adLoading.AdLoadingActivity
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.startForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun appBuildsTheGraphAndInjectsScreens() {
        val activity = AdLoadingActivity()
        app.androidInjector().inject(activity)
        assertNotNull(activity.viewModelFactory)
        val fragment = PurchasesFragment()
        app.androidInjector().inject(fragment)
        assertNotNull(fragment.viewModelFactory)
        assertNotNull(fragment.purchasesAdapter)
        assertTrue(app.workManagerConfiguration.workerFactory is AppWorkerFactory)
        assertNotNull(FirebaseApp.getInstance())
    }

    @Test
    fun appRetrofitReachesTheStandInThroughTheSetting() {
        val api = DaggerAppComponent.factory().application(app).retrofit().create(SkinSwipeApi::class.java)
        val profile = api.getUserProfile(false).blockingGet()
        assertEquals(server.store().token, profile.xAccessToken)
        assertTrue(server.requests().contains("POST user/getUserInfo"))
    }
}
