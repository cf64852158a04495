package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.App;
import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.di.provider.NewsInjector;
import com.evvadex.skinswipe.remoteconfig.RemoteConfigManager;
import com.evvadex.skinswipe.ui.main.MainActivity;
import com.evvadex.skinswipe.ui.main.MainViewModel;
import com.evvadex.skinswipe.ui.news.NewsContainerActivity;
import com.evvadex.skinswipe.ui.news.NewsFragment;
import com.evvadex.skinswipe.ui.news.comments.CommentsAdapter;
import com.evvadex.skinswipe.ui.news.comments.CommentsFragment;
import com.evvadex.skinswipe.ui.news.notifications.NotificationsFragment;
import com.evvadex.skinswipe.ui.news.updates.UpdatesFragment;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models (the main screen and its news tab) that join the dependency graph.
 */
@Module(subcomponents = {NewsInjector.class})
public abstract class UiMainScreens {

    @ContributesAndroidInjector
    abstract MainActivity mainActivity();

    @Binds @IntoMap @ViewModelKey(MainViewModel.class)
    abstract ViewModel mainViewModel(MainViewModel vm);

    @ContributesAndroidInjector
    abstract NewsContainerActivity newsContainerActivity();

    @ContributesAndroidInjector
    abstract NewsFragment newsFragment();

    @ContributesAndroidInjector
    abstract CommentsFragment commentsFragment();

    @Binds @IntoMap @ClassKey(UpdatesFragment.class)
    abstract AndroidInjector.Factory<?> updatesFragment(NewsInjector.Factory factory);

    @ContributesAndroidInjector
    abstract NotificationsFragment notificationsFragment();

    /** The comments list of the news comments page; a new one for each screen. */
    @Provides
    static CommentsAdapter commentsAdapter() {
        return new CommentsAdapter();
    }

    /** Remote Config flags read by the trades and news tabs; one for the app. */
    @Provides @Singleton
    static RemoteConfigManager remoteConfigManager(App app) {
        return new RemoteConfigManager(app);
    }
}
