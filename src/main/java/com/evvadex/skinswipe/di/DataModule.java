package com.evvadex.skinswipe.di;

import android.content.Context;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.database.SkinRepository;
import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.rate.RatePreferences;
import com.evvadex.skinswipe.repository.ApiServiceBoundFactory;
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
}
