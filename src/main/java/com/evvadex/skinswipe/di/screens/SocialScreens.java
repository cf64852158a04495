package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.di.provider.StatisticInjector;
import com.evvadex.skinswipe.di.provider.UserStatisticActivityInjector;
import com.evvadex.skinswipe.ui.chat.statistic.StatisticActivity;
import com.evvadex.skinswipe.ui.chat.statistic.StatisticViewModel;
import com.evvadex.skinswipe.ui.profile.inviteFriends.InviteFriendsActivity;
import com.evvadex.skinswipe.ui.sendRating.SendReviewRatingActivity;
import com.evvadex.skinswipe.ui.sendRating.SendReviewRatingViewModel;
import com.evvadex.skinswipe.ui.profile.inviteFriends.InviteFriendsViewModel;
import com.evvadex.skinswipe.ui.settings.information.InformationActivity;
import com.evvadex.skinswipe.ui.settings.information.InformationViewModel;
import com.evvadex.skinswipe.ui.settings.notifications.NotificationsSettingsActivity;
import com.evvadex.skinswipe.ui.settings.notifications.NotificationsSettingsAdapter;
import com.evvadex.skinswipe.ui.settings.notifications.NotificationsSettingsViewModel;
import com.evvadex.skinswipe.ui.statistic.StatisticChartFragment;
import com.evvadex.skinswipe.ui.steamFriends.SteamFriendsActivity;
import com.evvadex.skinswipe.ui.steamFriends.SteamFriendsAdapter;
import com.evvadex.skinswipe.ui.steamFriends.SteamFriendsViewModel;
import com.evvadex.skinswipe.ui.steamFriends.SteamFriendsViewModelFactory;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.SteamFriendsInteractor;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models of the screens-social part (chat, profile, friends, statistic, settings,
 * blacklist, stories ...) that join the dependency graph. Owner: screens-social.
 * One line per screen: {@code @ContributesAndroidInjector abstract XActivity xActivity();}
 * One line per view model: {@code @Binds @IntoMap @ViewModelKey(XViewModel.class) abstract ViewModel xViewModel(XViewModel vm);}
 */
@Module(subcomponents = {StatisticInjector.class, UserStatisticActivityInjector.class})
public abstract class SocialScreens {

    @Binds @IntoMap @ClassKey(StatisticActivity.class)
    abstract AndroidInjector.Factory<?> statisticActivity(UserStatisticActivityInjector.Factory factory);

    @Binds @IntoMap @ViewModelKey(StatisticViewModel.class)
    abstract ViewModel statisticViewModel(StatisticViewModel vm);

    @Binds @IntoMap @ClassKey(StatisticChartFragment.class)
    abstract AndroidInjector.Factory<?> statisticChartFragment(StatisticInjector.Factory factory);

    @ContributesAndroidInjector
    abstract InviteFriendsActivity inviteFriendsActivity();

    @Binds @IntoMap @ViewModelKey(InviteFriendsViewModel.class)
    abstract ViewModel inviteFriendsViewModel(InviteFriendsViewModel vm);

    @ContributesAndroidInjector
    abstract InformationActivity informationActivity();

    @Binds @IntoMap @ViewModelKey(InformationViewModel.class)
    abstract ViewModel informationViewModel(InformationViewModel vm);

    @ContributesAndroidInjector
    abstract NotificationsSettingsActivity notificationsSettingsActivity();

    @Binds @IntoMap @ViewModelKey(NotificationsSettingsViewModel.class)
    abstract ViewModel notificationsSettingsViewModel(NotificationsSettingsViewModel vm);

    @ContributesAndroidInjector
    abstract SendReviewRatingActivity sendReviewRatingActivity();

    @Binds @IntoMap @ViewModelKey(SendReviewRatingViewModel.class)
    abstract ViewModel sendReviewRatingViewModel(SendReviewRatingViewModel vm);

    /** The switch list of NotificationsSettingsActivity; a new one for each screen. */
    @Provides
    static NotificationsSettingsAdapter notificationsSettingsAdapter() {
        return new NotificationsSettingsAdapter();
    }

    @ContributesAndroidInjector
    abstract SteamFriendsActivity steamFriendsActivity();

    /** The Steam friends list of the news screen (NewsFragment) and SteamFriendsActivity; a new one for each screen. */
    @Provides
    static SteamFriendsAdapter steamFriendsAdapter() {
        return new SteamFriendsAdapter();
    }

    @Provides @IntoMap @ViewModelKey(SteamFriendsViewModel.class)
    static ViewModel steamFriendsViewModel(SteamFriendsInteractor steamFriendsInteractor, FriendsInteractor friendsInteractor) {
        return SteamFriendsViewModelFactory.newInstance(steamFriendsInteractor, friendsInteractor);
    }
}
