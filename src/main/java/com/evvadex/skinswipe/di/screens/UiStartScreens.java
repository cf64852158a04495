package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.di.provider.AuthAuctionsSubcomponent;
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity;
import com.evvadex.skinswipe.ui.main.auth.AuthActivity;
import com.evvadex.skinswipe.ui.main.CartFragment;
import com.evvadex.skinswipe.ui.main.auth.AuthViewModel;
import com.evvadex.skinswipe.ui.news.comments.CommentsViewModel;
import com.evvadex.skinswipe.ui.news.notifications.NotificationsViewModel;
import com.evvadex.skinswipe.ui.news.updates.UpdatesViewModel;
import com.evvadex.skinswipe.ui.onboarding.OnBoardingActivity;
import com.evvadex.skinswipe.ui.onboarding.OnBoardingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models that join the dependency graph.
 */
@Module(subcomponents = {AuthAuctionsSubcomponent.class})
public abstract class UiStartScreens {

    @Binds @IntoMap @ClassKey(AuctionActivity.class)
    abstract AndroidInjector.Factory<?> auctionActivity(AuthAuctionsSubcomponent.Builder f);

    @ContributesAndroidInjector
    abstract AuthActivity authActivity();

    @ContributesAndroidInjector
    abstract OnBoardingActivity onBoardingActivity();

    @ContributesAndroidInjector
    abstract CartFragment cartFragment();

    @Binds @IntoMap @ViewModelKey(AuthViewModel.class)
    abstract ViewModel authViewModel(AuthViewModel vm);

    @Binds @IntoMap @ViewModelKey(com.evvadex.skinswipe.ui.main.NewsViewModel.class)
    abstract ViewModel mainNewsViewModel(com.evvadex.skinswipe.ui.main.NewsViewModel vm);

    @Binds @IntoMap @ViewModelKey(OnBoardingViewModel.class)
    abstract ViewModel onBoardingViewModel(OnBoardingViewModel vm);

    @Binds @IntoMap @ViewModelKey(com.evvadex.skinswipe.ui.news.NewsViewModel.class)
    abstract ViewModel newsViewModel(com.evvadex.skinswipe.ui.news.NewsViewModel vm);

    @Binds @IntoMap @ViewModelKey(CommentsViewModel.class)
    abstract ViewModel commentsViewModel(CommentsViewModel vm);

    @Binds @IntoMap @ViewModelKey(UpdatesViewModel.class)
    abstract ViewModel updatesViewModel(UpdatesViewModel vm);

    @Binds @IntoMap @ViewModelKey(NotificationsViewModel.class)
    abstract ViewModel notificationsViewModel(NotificationsViewModel vm);
}
