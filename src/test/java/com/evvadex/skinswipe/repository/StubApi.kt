package com.evvadex.skinswipe.repository

import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.di.provider.NetworkModule
import com.evvadex.skinswipe.stubserver.StubServer
import infra.kit.data.remote.repository.BaseRemoteRepository
import io.realm.Realm
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import util.date.DateAdapter

/**
 * The backend stand-in and the app's own network setup (NetworkModule, as the graph builds it)
 * pointed at it; main-thread deliveries run at once so a test can block on a result.
 */
class StubApi {
    val server: StubServer = StubServer.startForApp()
    val api: SkinSwipeApi

    init {
        Realm.init(RuntimeEnvironment.getApplication())
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val network = NetworkModule()
        val gson = network.provideGson(DateAdapter())
        val client = network.provideOkHttpClient(RuntimeEnvironment.getApplication())
        api = network.provideApiService(gson, client)
        BaseRemoteRepository.init(network.provideRetrofit(gson, client))
    }

    fun stop() {
        server.stop()
        RxAndroidPlugins.reset()
    }
}
