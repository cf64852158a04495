/*
 * Dagger module mapping each repository to the interactor or service built on it, with one
 * constructor argument per object. Parameter names often differ from the repository type actually
 * injected; authRepository, for example, is a ScriptsRepository. Dagger matches by type, so the
 * declared type decides which binding arrives. ChatRepository feeds two methods, one for
 * ChatInteractor and one for ChatListInteractor. No method carries a scope annotation, so Dagger
 * invokes them again for every injection request.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.AuctionsInteractor;
import com.evvadex.skinswipe.domain.AuthInteractor;
import com.evvadex.skinswipe.domain.BetInteractor;
import com.evvadex.skinswipe.domain.BillingInteractor;
import com.evvadex.skinswipe.domain.ChatInteractor;
import com.evvadex.skinswipe.domain.ChatListInteractor;
import com.evvadex.skinswipe.domain.CommentsInteractor;
import com.evvadex.skinswipe.domain.CreateAuctionInteractor;
import com.evvadex.skinswipe.domain.CreateBetInteractor;
import com.evvadex.skinswipe.domain.CreateSuperTradeInteractor;
import com.evvadex.skinswipe.domain.CreateTradeInteractor;
import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.FiltersInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;
import com.evvadex.skinswipe.domain.NewsInteractor;
import com.evvadex.skinswipe.domain.SplashInteractor;
import com.evvadex.skinswipe.domain.SteamFriendsInteractor;
import com.evvadex.skinswipe.domain.TradesService;
import com.evvadex.skinswipe.domain.UpdatesService;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.repository2.AuctionRepository;
import com.evvadex.skinswipe.repository2.BetRepository;
import com.evvadex.skinswipe.repository2.ChatRepository;
import com.evvadex.skinswipe.repository2.CommentPageRepository;
import com.evvadex.skinswipe.repository2.CommentRepository;
import com.evvadex.skinswipe.repository2.FiltersRepository;
import com.evvadex.skinswipe.repository2.FriendsRepository;
import com.evvadex.skinswipe.repository2.IntersectionRepository;
import com.evvadex.skinswipe.repository2.MarketRepository;
import com.evvadex.skinswipe.repository2.NewsRepository;
import com.evvadex.skinswipe.repository2.OnlineCountRepository;
import com.evvadex.skinswipe.repository2.PurchaseRepository;
import com.evvadex.skinswipe.repository2.RewardRepository;
import com.evvadex.skinswipe.repository2.ScriptsRepository;
import com.evvadex.skinswipe.repository2.SessionRepository;
import com.evvadex.skinswipe.repository2.SkinRepository;
import com.evvadex.skinswipe.repository2.SkinsTradeRepository;
import com.evvadex.skinswipe.repository2.TradeInfoRepository;
import com.evvadex.skinswipe.repository2.TradesRepository;
import com.evvadex.skinswipe.repository2.UpdatesRepository;
import com.evvadex.skinswipe.repository2.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import dagger.Module;
import dagger.Provides;

/**
 * Модуль репозиториев
 */
@Module
public class RepositoryModule {

    /**
     * Each method builds a new instance per call. None of them caches. The string passed to Intrinsics.checkParameterIsNotNull
     * repeats the parameter name, so rename both together.
     */
    @Provides
    public AuthInteractor provideAuthInteractor(ScriptsRepository authRepository) {
        // Fails before construction if the ScriptsRepository is null; AuthInteractor is wired to
        // the scripts repository, not to one named for auth.
        Intrinsics.checkParameterIsNotNull(authRepository, "authRepository");
        return new AuthInteractor(authRepository);
    }

    /**
     * AdsInteractor receives the RewardRepository binding; AdsInteractorFactory calls this method
     * on each get().
     */
    @Provides
    public AdsInteractor provideAdsInteractor(RewardRepository adsRepository) {
        Intrinsics.checkParameterIsNotNull(adsRepository, "adsRepository");
        return new AdsInteractor(adsRepository);
    }

    /**
     * AuctionsInteractor receives the AuctionRepository binding, reached through
     * AuctionsInteractorFactory.
     */
    @Provides
    public AuctionsInteractor provideAuctionsInteractor(AuctionRepository auctionsRepository) {
        Intrinsics.checkParameterIsNotNull(auctionsRepository, "auctionsRepository");
        return new AuctionsInteractor(auctionsRepository);
    }

    /**
     * Builds CreateAuctionInteractor from a SkinRepository.
     */
    @Provides
    public CreateAuctionInteractor provideCreateAuctionInteractor(SkinRepository createAuctionRepository) {
        Intrinsics.checkParameterIsNotNull(createAuctionRepository, "createAuctionRepository");
        return new CreateAuctionInteractor(createAuctionRepository);
    }

    /**
     * BillingInteractor is built on PurchaseRepository; BillingInteractorFactory reaches it
     * through this method.
     */
    @Provides
    public BillingInteractor provideBillingInteractor(PurchaseRepository billingRepository) {
        Intrinsics.checkParameterIsNotNull(billingRepository, "billingRepository");
        return new BillingInteractor(billingRepository);
    }

    /**
     * Comments come from CommentPageRepository, while the separate CommentRepository goes to
     * FriendsInteractor below.
     */
    @Provides
    public CommentsInteractor provideCommentsInteractor(CommentPageRepository commentsRepository) {
        Intrinsics.checkParameterIsNotNull(commentsRepository, "commentsRepository");
        return new CommentsInteractor(commentsRepository);
    }

    /**
     * FriendsInteractor takes a CommentRepository whatever the parameter name says;
     * FriendsRepository goes to provideSteamFriendsInteractor instead.
     */
    @Provides
    public FriendsInteractor provideFriendsInteractor(CommentRepository friendsRepository) {
        Intrinsics.checkParameterIsNotNull(friendsRepository, "friendsRepository");
        return new FriendsInteractor(friendsRepository);
    }

    /**
     * Named as an interactor provider but returns TradesService, so injection sites must ask for
     * TradesService.
     */
    @Provides
    public TradesService provideTradesInteractor(TradesRepository tradesRepository) {
        Intrinsics.checkParameterIsNotNull(tradesRepository, "tradesRepository");
        return new TradesService(tradesRepository);
    }

    @Provides
    public FiltersInteractor provideFiltersInteractor(FiltersRepository filtersRepository) {
        Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
        return new FiltersInteractor(filtersRepository);
    }

    /**
     * NewsInteractor gets the NewsRepository binding unchanged.
     */
    @Provides
    public NewsInteractor provideNewsInteractor(NewsRepository newsRepository) {
        Intrinsics.checkParameterIsNotNull(newsRepository, "newsRepository");
        return new NewsInteractor(newsRepository);
    }

    /**
     * Returns UserService, built on UserRepository, despite the method name.
     */
    @Provides
    public UserService provideUserInteractor(UserRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        return new UserService(userRepository);
    }

    /**
     * Builds ChatInteractor from ChatRepository; provideChatsSecondary at the end builds a
     * ChatListInteractor from the same binding type.
     */
    @Provides
    public ChatInteractor provideChatsInteractor(ChatRepository chatsRepository) {
        Intrinsics.checkParameterIsNotNull(chatsRepository, "chatsRepository");
        return new ChatInteractor(chatsRepository);
    }

    /**
     * FeedbackInteractor is wired to SessionRepository, not to a repository named for feedback.
     */
    @Provides
    public FeedbackInteractor provideFeedbackInteractor(SessionRepository feedbackRepository) {
        Intrinsics.checkParameterIsNotNull(feedbackRepository, "feedbackRepository");
        return new FeedbackInteractor(feedbackRepository);
    }

    /**
     * BetInteractor gets BetRepository; BetInteractorFactory calls this method.
     */
    @Provides
    public BetInteractor provideBetInteractor(BetRepository betRepository) {
        Intrinsics.checkParameterIsNotNull(betRepository, "betRepository");
        return new BetInteractor(betRepository);
    }

    /**
     * CreateTradeInteractor is built on TradeInfoRepository.
     */
    @Provides
    public CreateTradeInteractor provideCreateTradeInteractor(TradeInfoRepository createTradeRepository) {
        Intrinsics.checkParameterIsNotNull(createTradeRepository, "createTradeRepository");
        return new CreateTradeInteractor(createTradeRepository);
    }

    /**
     * IntersectionInteractor gets IntersectionRepository unchanged.
     */
    @Provides
    public IntersectionInteractor provideIntersectionInteractor(IntersectionRepository intersectionRepository) {
        Intrinsics.checkParameterIsNotNull(intersectionRepository, "intersectionRepository");
        return new IntersectionInteractor(intersectionRepository);
    }

    /**
     * SplashInteractor depends on OnlineCountRepository.
     */
    @Provides
    public SplashInteractor provideSplashInteractor(OnlineCountRepository splashRepository) {
        Intrinsics.checkParameterIsNotNull(splashRepository, "splashRepository");
        return new SplashInteractor(splashRepository);
    }

    /**
     * CreateSuperTradeInteractor is built on SkinsTradeRepository.
     */
    @Provides
    public CreateSuperTradeInteractor provideCreateSuperTradeInteractor(SkinsTradeRepository createSuperTradeRepository) {
        Intrinsics.checkParameterIsNotNull(createSuperTradeRepository, "createSuperTradeRepository");
        return new CreateSuperTradeInteractor(createSuperTradeRepository);
    }

    /**
     * SteamFriendsInteractor receives FriendsRepository, while FriendsInteractor gets
     * CommentRepository.
     */
    @Provides
    public SteamFriendsInteractor provideSteamFriendsInteractor(FriendsRepository steamFriendsRepository) {
        Intrinsics.checkParameterIsNotNull(steamFriendsRepository, "steamFriendsRepository");
        return new SteamFriendsInteractor(steamFriendsRepository);
    }

    /**
     * CreateBetInteractor is built on MarketRepository, not on BetRepository, which goes to
     * BetInteractor.
     */
    @Provides
    public CreateBetInteractor provideCreateBetInteractor(MarketRepository createBetRepository) {
        Intrinsics.checkParameterIsNotNull(createBetRepository, "createBetRepository");
        return new CreateBetInteractor(createBetRepository);
    }

    /**
     * Returns UpdatesService; the Interactor in the method name does not match the type provided.
     */
    @Provides
    public UpdatesService provideUpdatesInteractor(UpdatesRepository updatesRepository) {
        Intrinsics.checkParameterIsNotNull(updatesRepository, "updatesRepository");
        return new UpdatesService(updatesRepository);
    }

    /**
     * Second consumer of ChatRepository; whether it shares an instance with ChatInteractor depends
     * on the scope of the ChatRepository binding.
     */
    @Provides
    public ChatListInteractor provideChatsSecondary(ChatRepository chatsRepository) {
        Intrinsics.checkParameterIsNotNull(chatsRepository, "chatsRepository");
        return new ChatListInteractor(chatsRepository);
    }
}
