package com.evvadex.skinswipe.di;

import android.content.Context;
import android.content.res.Resources;

import com.evvadex.skinswipe.analytics.AnalyticsTracker;
import com.evvadex.skinswipe.analytics.AnalyticsTrackerFactory;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.database.SkinRepository;
import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.rate.RatePreferences;
import com.evvadex.skinswipe.repository.ApiServiceBoundFactory;
import com.evvadex.skinswipe.repository.ApiWebviewRepositoryFactory;
import com.evvadex.skinswipe.repository.AuctionRepositoryFactory;
import com.evvadex.skinswipe.repository.ChatRepositoryFactory;
import com.evvadex.skinswipe.repository.ChatUseCaseFactory;
import com.evvadex.skinswipe.repository.SteamFriendsRepositoryFactory;
import com.evvadex.skinswipe.repository.TradeRepositoryImplFactory;
import com.evvadex.skinswipe.repository.TradeUrlRepositoryFactory;
import com.evvadex.skinswipe.repository.ApiServiceBoundSecondFactory;
import com.evvadex.skinswipe.repository.AppVersionRepositoryImpl_Factory;
import com.evvadex.skinswipe.repository.AuctionRepositoryImpl_Factory;
import com.evvadex.skinswipe.repository.FeedbackRepositoryFactory;
import com.evvadex.skinswipe.repository.FiltersRepositoryFactory;
import com.evvadex.skinswipe.repository.IntersectionRepositoryImpl_Factory;
import com.evvadex.skinswipe.repository.NewsRepositoryImpl_Factory;
import com.evvadex.skinswipe.repository.PaymentRepositoryFactory;
import com.evvadex.skinswipe.repository.RewardRepositoryImpl_Factory;
import com.evvadex.skinswipe.repository.ScriptsRepositoryImpl_Factory;
import com.evvadex.skinswipe.repository.SkinsRepositoryFactory;
import com.evvadex.skinswipe.repository.SocialRepository_Factory;
import com.evvadex.skinswipe.repository.UserRepositoryFactory;
import com.evvadex.skinswipe.repository2.AuctionRepository;
import com.evvadex.skinswipe.repository2.BetRepository;
import com.evvadex.skinswipe.repository2.ChatRepository;
import com.evvadex.skinswipe.repository2.FriendsRepository;
import com.evvadex.skinswipe.repository2.SkinsTradeRepository;
import com.evvadex.skinswipe.repository2.TradeInfoRepository;
import com.evvadex.skinswipe.repository2.TradesRepository;
import com.evvadex.skinswipe.repository2.CommentPageRepository;
import com.evvadex.skinswipe.repository2.CommentRepository;
import com.evvadex.skinswipe.repository2.FiltersRepository;
import com.evvadex.skinswipe.repository2.IntersectionRepository;
import com.evvadex.skinswipe.repository2.MarketRepository;
import com.evvadex.skinswipe.repository2.NewsRepository;
import com.evvadex.skinswipe.repository2.OnlineCountRepository;
import com.evvadex.skinswipe.repository2.PurchaseRepository;
import com.evvadex.skinswipe.repository2.RewardRepository;
import com.evvadex.skinswipe.repository2.ScriptsRepository;
import com.evvadex.skinswipe.repository2.SessionRepository;
import com.evvadex.skinswipe.repository2.UpdatesRepository;
import com.evvadex.skinswipe.repository2.UserRepository;
import com.evvadex.skinswipe.steamweb.TradeSummary_Factory;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the repository interfaces that RepositoryModule's interactors take to their
 * implementations, built through the repositories' own factories (newInstance).
 */
@Module
public final class DataModule {

    private DataModule() {
    }

    @Provides
    @Singleton
    static SkinRepository provideSkinDatabase(Context context, Gson gson) {
        return new SkinRepository(context, gson);
    }

    @Provides
    static FiltersRequestBuilder provideFiltersRequestBuilder() {
        return new FiltersRequestBuilder();
    }

    @Provides
    static ScriptsRepository provideScriptsRepository(SkinSwipeApi api) {
        return ScriptsRepositoryImpl_Factory.newInstance(api);
    }

    @Provides
    static RewardRepository provideRewardRepository(SkinSwipeApi api) {
        return RewardRepositoryImpl_Factory.newInstance(api);
    }

    @Provides
    static AuctionRepository provideAuctionRepository(SkinSwipeApi api, FiltersRequestBuilder filtersMapper) {
        return AuctionRepositoryImpl_Factory.newInstance(api, filtersMapper);
    }

    @Provides
    static PurchaseRepository providePurchaseRepository(SkinSwipeApi api) {
        return PaymentRepositoryFactory.newInstance(api);
    }

    @Provides
    static CommentPageRepository provideCommentPageRepository(SkinSwipeApi api) {
        return ApiServiceBoundSecondFactory.newInstance(api);
    }

    @Provides
    static CommentRepository provideCommentRepository(SkinSwipeApi api) {
        return SocialRepository_Factory.newInstance(api);
    }

    @Provides
    static FiltersRepository provideFiltersRepository(SkinSwipeApi api) {
        return FiltersRepositoryFactory.newInstance(api);
    }

    @Provides
    static NewsRepository provideNewsRepository(SkinSwipeApi api) {
        return NewsRepositoryImpl_Factory.newInstance(api);
    }

    @Provides
    static UserRepository provideUserRepository(SkinSwipeApi api) {
        return UserRepositoryFactory.newInstance(api);
    }

    @Provides
    static SessionRepository provideSessionRepository(SkinSwipeApi api, RatePreferences preferenceStorage) {
        return FeedbackRepositoryFactory.newInstance(api, preferenceStorage);
    }

    @Provides
    static IntersectionRepository provideIntersectionRepository(SkinSwipeApi api, SkinRepository database) {
        return IntersectionRepositoryImpl_Factory.newInstance(api, database);
    }

    @Provides
    static OnlineCountRepository provideOnlineCountRepository(SkinSwipeApi api) {
        return AppVersionRepositoryImpl_Factory.newInstance(api);
    }

    @Provides
    static MarketRepository provideMarketRepository(SkinSwipeApi api, SkinRepository database, FiltersRequestBuilder filtersMapper) {
        return SkinsRepositoryFactory.newInstance(api, database, filtersMapper);
    }

    @Provides
    static UpdatesRepository provideUpdatesRepository(SkinSwipeApi api) {
        return ApiServiceBoundFactory.newInstance(api);
    }

    @Provides
    @Singleton
    static AnalyticsTracker provideAnalyticsTracker(SkinSwipeApi api) {
        return AnalyticsTrackerFactory.create(api);
    }

    @Provides
    static TradeWebController provideTradeWebController(Gson gson, Resources resources, AnalyticsTracker analyticsTracker) {
        return TradeSummary_Factory.newInstance(gson, resources, analyticsTracker);
    }

    @Provides
    static BetRepository provideBetRepository(SkinSwipeApi api, TradeWebController webviewManager, SkinRepository database) {
        return ApiWebviewRepositoryFactory.newInstance(api, webviewManager, database);
    }

    @Provides
    static com.evvadex.skinswipe.repository2.SkinRepository provideSkinRepository(SkinSwipeApi api, SkinRepository database,
            TradeWebController webviewManager, FiltersRequestBuilder filtersMapper) {
        return AuctionRepositoryFactory.newInstance(api, database, webviewManager, filtersMapper);
    }

    @Provides
    static ChatRepository provideChatRepository(SkinSwipeApi api, Gson gson, SkinRepository database) {
        return ChatRepositoryFactory.newInstance(api, gson, database);
    }

    @Provides
    static TradesRepository provideTradesRepository(SkinSwipeApi api, TradeWebController tradeWebController,
            FiltersRequestBuilder filtersMapper) {
        return ChatUseCaseFactory.newInstance(api, tradeWebController, filtersMapper);
    }

    @Provides
    static FriendsRepository provideFriendsRepository(SkinSwipeApi api, TradeWebController webviewManager) {
        return SteamFriendsRepositoryFactory.newInstance(api, webviewManager);
    }

    @Provides
    static SkinsTradeRepository provideSkinsTradeRepository(SkinSwipeApi api, SkinRepository database,
            FiltersRequestBuilder filtersMapper, TradeWebController webviewManager) {
        return TradeRepositoryImplFactory.newInstance(api, database, filtersMapper, webviewManager);
    }

    @Provides
    static TradeInfoRepository provideTradeInfoRepository(SkinSwipeApi api, SkinRepository database,
            TradeWebController webviewManager, FiltersRequestBuilder filtersMapper) {
        return TradeUrlRepositoryFactory.newInstance(api, database, webviewManager, filtersMapper);
    }
}
