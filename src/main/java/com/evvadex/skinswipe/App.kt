package com.evvadex.skinswipe

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import com.evvadex.skinswipe.di.AppInjector
import com.evvadex.skinswipe.di.AppWorkerFactory
import com.evvadex.skinswipe.di.provider.NetworkModule
import com.evvadex.skinswipe.model.Scripts
import com.github.nkzawa.socketio.client.IO
import com.google.firebase.FirebaseApp
import com.github.nkzawa.socketio.client.Socket
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.realm.Realm
import java.util.Locale
import javax.inject.Inject

class App : Application(), HasAndroidInjector, Configuration.Provider {

    /** Injects activities, fragments and services (AndroidInjection); set from the graph in onCreate. */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /** Builds the workers with their dependencies; WorkManager reads it from this configuration. */
    @Inject
    lateinit var workerFactory: AppWorkerFactory

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The local store (Scripts, Flow, profile cache) opens before anything reads it.
        Realm.init(this)
        // The default FirebaseApp (RemoteConfigManager, push); on a device FirebaseInitProvider has
        // already made it and this returns that one.
        FirebaseApp.initializeApp(this)
        // The dependency graph (di/AppComponent): injects the fields above.
        AppInjector.init(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        fun getContext(): Context = instance.applicationContext

        /** The locale the app's resources are shown in. */
        @JvmStatic
        fun getLocale(): Locale? = getContext().resources.configuration.locales.get(0)

        /** Screen density: pixels per dp. */
        @JvmStatic
        fun getScaleFactor(): Float? = getContext().resources.displayMetrics.density

        private var mixpanel: MixpanelAPI? = null

        /**
         * The Mixpanel tracker of the project token set in R.string.mixpanel_token; null (events
         * are not sent to Mixpanel) while no token is set.
         */
        @JvmStatic
        fun getMixpanel(): MixpanelAPI? {
            val token = getContext().getString(R.string.mixpanel_token)
            if (token.isEmpty()) return null
            return mixpanel ?: MixpanelAPI.getInstance(getContext(), token, false).also { mixpanel = it }
        }

        private var socket: Socket? = null

        /**
         * The app's one chat socket to the server at NetworkModule.socketUrl(), made on first use;
         * callers connect and disconnect it.
         */
        @JvmStatic
        fun getSocket(): Socket = socket ?: IO.socket(NetworkModule.socketUrl()).also { socket = it }

        /** The Steam page scripts last saved from the server; null until they are loaded. */
        @JvmStatic
        val scripts: Scripts?
            get() {
                val realm = Realm.getDefaultInstance()
                return realm.where(Scripts::class.java).findFirst()?.let { realm.copyFromRealm(it) }
            }
    }
}
