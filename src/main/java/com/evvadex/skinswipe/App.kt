package com.evvadex.skinswipe

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.work.Configuration
import com.evvadex.skinswipe.di.AppInjector
import com.evvadex.skinswipe.di.AppWorkerFactory
import com.evvadex.skinswipe.di.provider.NetworkModule
import com.evvadex.skinswipe.model.Scripts
import com.evvadex.skinswipe.push.NotificationOpenHandler
import com.github.nkzawa.socketio.client.IO
import com.google.firebase.FirebaseApp
import com.github.nkzawa.socketio.client.Socket
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.onesignal.OneSignal
import com.squareup.picasso.Picasso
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
        // already made it and this returns that one. A process that saw an earlier App (a test
        // runner makes one per test) has that App's FirebaseApp: it is made anew for this one.
        FirebaseApp.getApps(this).firstOrNull { it.name == FirebaseApp.DEFAULT_APP_NAME }
            ?.takeIf { it.applicationContext !== applicationContext }
            ?.delete()
        FirebaseApp.initializeApp(this)
        // The dependency graph (di/AppComponent): injects the fields above.
        AppInjector.init(this)
        // Picasso's own PicassoProvider gives it the context on a device; where providers are not
        // started (a test runner) Picasso.get() would fail with "context == null". A process that
        // saw an earlier App keeps that one's Picasso.
        val picasso = Picasso.Builder(this).build()
        try {
            Picasso.setSingletonInstance(picasso)
        } catch (alreadySet: IllegalStateException) {
            picasso.shutdown()
        }
        registerActivityLifecycleCallbacks(mainActivityTracker)
    }

    /** Counts the main screens now in the foreground (resumed, not yet paused). */
    private val mainActivityTracker = object : ActivityLifecycleCallbacks {
        var resumed = 0

        private fun isMain(activity: Activity) = activity.javaClass.name == MAIN_ACTIVITY

        override fun onActivityResumed(activity: Activity) {
            if (isMain(activity)) resumed++
        }

        override fun onActivityPaused(activity: Activity) {
            if (isMain(activity) && resumed > 0) resumed--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** True while the main screen (ui.main.MainActivity) is in the foreground. */
    fun isMainActivityVisible(): Boolean = mainActivityTracker.resumed > 0

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        /** The main screen; named, not referenced, so that App does not depend on the screens. */
        private const val MAIN_ACTIVITY = "com.evvadex.skinswipe.ui.main.MainActivity"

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
        private var socketUrl: String? = null

        /**
         * The app's one chat socket to the server at NetworkModule.socketUrl(), made on first use
         * and made again when that setting has changed since; callers connect and disconnect it.
         */
        @JvmStatic
        @Synchronized
        fun getSocket(): Socket {
            val url = NetworkModule.socketUrl()
            val current = socket
            if (current != null && url == socketUrl) return current
            current?.disconnect()
            return IO.socket(url).also {
                socket = it
                socketUrl = url
            }
        }

        /** Registers the handler that opens the main screen when a OneSignal push is tapped. */
        @JvmStatic
        fun initOneSignal() {
            OneSignal.startInit(getContext())
                .setNotificationOpenedHandler(NotificationOpenHandler(getContext()))
                .init()
        }

        /** The Steam page scripts last saved from the server; null until they are loaded. */
        @JvmStatic
        val scripts: Scripts?
            get() {
                Realm.getDefaultInstance().use { realm ->
                    return realm.where(Scripts::class.java).findFirst()?.let { realm.copyFromRealm(it) }
                }
            }
    }
}
