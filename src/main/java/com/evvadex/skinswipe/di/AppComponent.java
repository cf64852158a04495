/*
 * Root Dagger component in singleton scope that assembles the listed modules into one graph and
 * injects the App through AndroidInjector. It is built only through the nested factory, which
 * binds the App instance, and it exposes the Retrofit binding to code outside the graph.
 */
package com.evvadex.skinswipe.di;

import com.evvadex.skinswipe.App;
import com.evvadex.skinswipe.di.provider.AppModule;
import com.evvadex.skinswipe.di.provider.NetworkModule;
import com.evvadex.skinswipe.di.provider.RepositoryModule;
import com.evvadex.skinswipe.di.screens.BindingScreens;
import com.evvadex.skinswipe.di.screens.DataScreens;
import com.evvadex.skinswipe.di.screens.FaqAdsPaymentScreens;
import com.evvadex.skinswipe.di.screens.FoundationScreens;
import com.evvadex.skinswipe.di.screens.UiCoreScreens;
import com.evvadex.skinswipe.di.screens.UiStartScreens;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        NetworkModule.class,
        RepositoryModule.class,
        DataModule.class,
        ViewModelModule.class,
        ServiceModule.class,
        WorkerModule.class,
        FoundationScreens.class,
        BindingScreens.class,
        DataScreens.class,
        UiCoreScreens.class,
        UiStartScreens.class,
        FaqAdsPaymentScreens.class,
        com.evvadex.skinswipe.di.screens.TradeScreens.class,
        com.evvadex.skinswipe.di.screens.SocialScreens.class,
        com.evvadex.skinswipe.di.screens.UiMainScreens.class,
        com.evvadex.skinswipe.di.screens.MarketScreens.class
})
public interface AppComponent extends AndroidInjector<App> {

    /** The backend Retrofit (base URL setting, Gson, OkHttp) that AppInjector hands to infra.kit. */
    Retrofit retrofit();

    @Component.Factory
    interface Builder {

        /**
         * The App passed here becomes a binding, which is what AppModule receives to derive the
         * application Context.
         */
        AppComponent application(@BindsInstance App application);

    }

}
