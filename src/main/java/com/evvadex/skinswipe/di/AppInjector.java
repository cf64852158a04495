package com.evvadex.skinswipe.di;

import com.evvadex.skinswipe.App;

import infra.kit.data.remote.repository.BaseRemoteRepository;

/**
 * Builds the dependency graph in App.onCreate. It is Java because the annotation processor writes
 * DaggerAppComponent after the Kotlin sources (App.kt) are compiled.
 */
public final class AppInjector {

    private AppInjector() {
    }

    /**
     * Injects App's own fields (its android injector and worker factory) and hands the graph's
     * Retrofit to the infra.kit repositories (repository3), so they reach the same backend.
     */
    public static AppComponent init(App app) {
        AppComponent component = DaggerAppComponent.factory().application(app);
        component.inject(app);
        BaseRemoteRepository.init(component.retrofit());
        return component;
    }
}
