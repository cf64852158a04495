package com.evvadex.skinswipe.di;

import com.evvadex.skinswipe.App;

import j.c.b;

public interface AppComponent extends b<App> {

    interface Builder {

        /**
         * Takes the App instance and yields the finished component.
         */
        AppComponent application(App application);

    }

}
