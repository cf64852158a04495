package com.evvadex.skinswipe

import android.app.Application
import android.content.Context
import java.util.Locale

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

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
    }
}
