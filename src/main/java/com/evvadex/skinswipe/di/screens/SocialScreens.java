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

import com.evvadex.skinswipe.domain.ChatInteractor;
import com.evvadex.skinswipe.domain.ChatListInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.ui.blacklist.BlacklistActivity;
import com.evvadex.skinswipe.ui.blacklist.BlacklistAdapter;
import com.evvadex.skinswipe.ui.blacklist.BlacklistViewModel;
import com.evvadex.skinswipe.ui.chat.ChatActivity;
import com.evvadex.skinswipe.ui.chat.ChatAdapter;
import com.evvadex.skinswipe.ui.chat.ChatItemViewModel;
import com.evvadex.skinswipe.ui.chat.ChatItemViewModel_Factory;
import com.evvadex.skinswipe.ui.chat.ChatViewModel;
import com.evvadex.skinswipe.ui.chat.ChatViewModel_Factory;
import com.evvadex.skinswipe.ui.chat.chatroom.ChatRoomViewModel;
import com.evvadex.skinswipe.ui.chat.chatroom.ChatRoomViewModelFactory;
import com.evvadex.skinswipe.ui.chat.chatroom.MoreChatFragment;
import com.evvadex.skinswipe.ui.chats.ChatsActivity;
import com.evvadex.skinswipe.ui.chats.write.WriteActivity;
import com.evvadex.skinswipe.ui.chats.write.WriteAdapter;
import com.evvadex.skinswipe.ui.chats.write.WriteViewModel;
import com.evvadex.skinswipe.ui.comments.CommentsActivity;
import com.evvadex.skinswipe.ui.comments.CommentsViewModel;
import com.evvadex.skinswipe.ui.profile.ProfileActivity;
import com.evvadex.skinswipe.ui.profile.UserProfileViewModel;
import com.evvadex.skinswipe.ui.profile.friends.FriendsActivity;
import com.evvadex.skinswipe.ui.profile.friends.FriendsAdapter;
import com.evvadex.skinswipe.ui.profile.friends.FriendsViewModel;
import com.evvadex.skinswipe.ui.profile.rating.RatingActivity;
import com.evvadex.skinswipe.ui.profile.rating.RatingViewModel;
import com.evvadex.skinswipe.ui.profile.settings.SettingsActivity;
import com.evvadex.skinswipe.ui.settings.editProfile.EditProfileActivity;
import com.evvadex.skinswipe.ui.settings.editProfile.EditProfileViewModel;
import com.evvadex.skinswipe.ui.stories.StoriesActivity;
import com.evvadex.skinswipe.ui.stories.StoriesViewModel;
import com.evvadex.skinswipe.ui.stories.StoryViewModel;
import com.google.gson.Gson;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models (chat, profile, friends, statistic, settings, blacklist, stories ...) that
 * join the dependency graph.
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

    // ---- chat ----
    @ContributesAndroidInjector
    abstract ChatActivity chatActivity();

    @ContributesAndroidInjector
    abstract MoreChatFragment moreChatFragment();

    @Provides @IntoMap @ViewModelKey(ChatViewModel.class)
    static ViewModel chatViewModel(ChatListInteractor chatsInteractor, ChatInteractor chatInteractor, UserService userService, Gson gson) {
        return ChatViewModel_Factory.newInstance(chatsInteractor, chatInteractor, userService, gson);
    }

    @Provides @IntoMap @ViewModelKey(ChatItemViewModel.class)
    static ViewModel chatItemViewModel() {
        return ChatItemViewModel_Factory.newInstance();
    }

    @Provides @IntoMap @ViewModelKey(ChatRoomViewModel.class)
    static ViewModel chatRoomViewModel(UserService userService) {
        return ChatRoomViewModelFactory.newInstance(userService);
    }

    /** The message list of ChatActivity; a new one for each screen. */
    @Provides
    static ChatAdapter chatAdapter() {
        return new ChatAdapter();
    }

    // ---- profile ----
    @ContributesAndroidInjector
    abstract ProfileActivity profileActivity();

    @Binds @IntoMap @ViewModelKey(UserProfileViewModel.class)
    abstract ViewModel userProfileViewModel(UserProfileViewModel vm);

    @ContributesAndroidInjector
    abstract FriendsActivity friendsActivity();

    @Binds @IntoMap @ViewModelKey(FriendsViewModel.class)
    abstract ViewModel friendsViewModel(FriendsViewModel vm);

    @Provides
    static FriendsAdapter friendsAdapter() {
        return new FriendsAdapter();
    }

    @ContributesAndroidInjector
    abstract RatingActivity ratingActivity();

    @Binds @IntoMap @ViewModelKey(RatingViewModel.class)
    abstract ViewModel ratingViewModel(RatingViewModel vm);

    @ContributesAndroidInjector
    abstract SettingsActivity settingsActivity();

    @Binds @IntoMap @ViewModelKey(com.evvadex.skinswipe.ui.profile.settings.ProfileViewModel.class)
    abstract ViewModel profileSettingsViewModel(com.evvadex.skinswipe.ui.profile.settings.ProfileViewModel vm);

    @ContributesAndroidInjector
    abstract BlacklistActivity blacklistActivity();

    @Binds @IntoMap @ViewModelKey(BlacklistViewModel.class)
    abstract ViewModel blacklistViewModel(BlacklistViewModel vm);

    @Provides
    static BlacklistAdapter blacklistAdapter() {
        return new BlacklistAdapter();
    }

    @ContributesAndroidInjector
    abstract EditProfileActivity editProfileActivity();

    @Binds @IntoMap @ViewModelKey(EditProfileViewModel.class)
    abstract ViewModel editProfileViewModel(EditProfileViewModel vm);

    // ---- chats, write, comments, stories ----
    @ContributesAndroidInjector
    abstract ChatsActivity chatsActivity();

    @Binds @IntoMap @ViewModelKey(com.evvadex.skinswipe.ui.chats.ChatsViewModel.class)
    abstract ViewModel chatsScreenViewModel(com.evvadex.skinswipe.ui.chats.ChatsViewModel vm);

    @ContributesAndroidInjector
    abstract WriteActivity writeActivity();

    @Binds @IntoMap @ViewModelKey(WriteViewModel.class)
    abstract ViewModel writeViewModel(WriteViewModel vm);

    @Provides
    static WriteAdapter writeAdapter() {
        return new WriteAdapter();
    }

    @ContributesAndroidInjector
    abstract CommentsActivity commentsActivity();

    @Binds @IntoMap @ViewModelKey(CommentsViewModel.class)
    abstract ViewModel commentsViewModel(CommentsViewModel vm);

    @ContributesAndroidInjector
    abstract StoriesActivity storiesActivity();

    @Binds @IntoMap @ViewModelKey(StoryViewModel.class)
    abstract ViewModel storyViewModel(StoryViewModel vm);

    @Binds @IntoMap @ViewModelKey(StoriesViewModel.class)
    abstract ViewModel storiesViewModel(StoriesViewModel vm);
}
