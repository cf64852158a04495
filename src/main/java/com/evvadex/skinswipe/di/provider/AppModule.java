/*
 * Dagger module for application-wide objects: it derives the application Context from the bound
 * App, Resources from that Context, and two storage objects from the Context plus a Gson. Context
 * is the shared input, so every binding here rests on the App binding.
 */
package com.evvadex.skinswipe.di.provider;

import android.content.Context;
import android.content.res.Resources;

import com.evvadex.skinswipe.App;
import com.evvadex.skinswipe.data.database.DatabaseStorage;
import com.evvadex.skinswipe.rate.RatePreferences;

import com.google.gson.Gson;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Модуль приложения
 */
@Module
public class AppModule {

    static {
        // Runs once at class load; the Companion it creates is discarded and has no fields.
        new Companion(null);
    }

    @Provides
    public Context provideApplicationContext(App app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        // Returns the application context rather than the App itself, so consumers get a context
        // that outlives any single activity.
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "app.applicationContext");
        return applicationContext;
    }

    @Provides
    public Resources provideResources(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        return resources;
    }

    @Provides
    @Singleton
    public DatabaseStorage provideDatabase(Context context, Gson gson) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        // A new DatabaseStorage is built on every call.
        return new DatabaseStorage(context, gson);
    }

    /**
     * Unscoped, unlike provideDatabase, so each injection gets its own RatePreferences.
     */
    @Provides
    public RatePreferences provideStorage(Context context, Gson gson) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        return new RatePreferences(context, gson);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
