package com.evvadex.skinswipe.di

import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.purchases.PurchasesFragment
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.trade.api.GeneralApi
import com.evvadex.skinswipe.ui.adLoading.AdLoadingActivity
import com.google.firebase.FirebaseApp
import infra.kit.data.remote.repository.BaseRemoteRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startForApp()
    }

    @After
    fun stopServer() = server.stop()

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
        assertSame(app, FirebaseApp.getInstance().applicationContext)
    }

    @Test
    fun appRetrofitReachesTheStandInThroughTheSetting() {
        val api = DaggerAppComponent.factory().application(app).retrofit().create(SkinSwipeApi::class.java)
        assertEquals(server.store().token, api.getUserProfile(false).blockingGet().xAccessToken)
        // infra.kit got the graph's Retrofit in App.onCreate, before this test pointed the setting here
        val general = object : BaseRemoteRepository<GeneralApi>(GeneralApi::class.java) {}.service
        assertEquals(false, general.getSubState(false).blockingFirst().sub)
        assertTrue(server.requests().containsAll(listOf("POST user/getUserInfo", "POST user/getSubState")))
    }
}
