package com.evvadex.skinswipe.di.provider;

import android.content.Context;
import android.content.res.Resources;

import com.evvadex.skinswipe.App;
import com.evvadex.skinswipe.data.database.Database;
import com.evvadex.skinswipe.rate.RatePreferences;

import i.i.d.f_2;
import n.z.d.g_2;
import n.z.d.i_2;

/**
 * Модуль приложения
 */
public class AppModule {

    static {
        // Creates a Companion and discards it. Nothing keeps a reference.
        new Companion(null);
    }

    public Context provideApplicationContext(App app) {
        i_2.b(app, "app");
        // Returns the application context rather than the App object itself.
        Context applicationContext = app.getApplicationContext();
        i_2.a(applicationContext, "app.applicationContext");
        return applicationContext;
    }

    public Resources provideResources(Context context) {
        i_2.b(context, "context");
        // Resources are taken from whichever context is passed in.
        Resources resources = context.getResources();
        i_2.a(resources, "context.resources");
        return resources;
    }

    public Database provideDatabase(Context context, f_2 gson) {
        i_2.b(context, "context");
        i_2.b(gson, "gson");
        // A new Database is built on every call.
        return new Database(context, gson);
    }

    public RatePreferences provideStorage(Context context, f_2 gson) {
        i_2.b(context, "context");
        i_2.b(gson, "gson");
        // A new RatePreferences is built on every call. It shares the gson argument with Database.
        return new RatePreferences(context, gson);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This only delegates to the private constructor.
         */
        public Companion(g_2 marker) {
            this();
        }

    }
}
