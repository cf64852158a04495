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
import com.evvadex.skinswipe.domain.repository.SkinRepository;
import com.evvadex.skinswipe.repository2.SkinsTradeRepository;
import com.evvadex.skinswipe.repository2.TradeInfoRepository;
import com.evvadex.skinswipe.repository2.TradesRepository;
import com.evvadex.skinswipe.repository2.UpdatesRepository;
import com.evvadex.skinswipe.repository2.UserRepository;

import n.z.d.i_2;

/**
 * Модуль репозиториев
 */
public class RepositoryModule {

    /**
     * Each method builds a new instance per call. None of them caches. The string passed to i_2.b
     * repeats the parameter name, so rename both together.
     */
    public AuthInteractor provideAuthInteractor(ScriptsRepository authRepository) {
        i_2.b(authRepository, "authRepository");
        return new AuthInteractor(authRepository);
    }

    public AdsInteractor provideAdsInteractor(RewardRepository adsRepository) {
        i_2.b(adsRepository, "adsRepository");
        return new AdsInteractor(adsRepository);
    }

    /**
     * The parameter is named for auctions in the plural, but its type is AuctionRepository.
     */
    public AuctionsInteractor provideAuctionsInteractor(AuctionRepository auctionsRepository) {
        i_2.b(auctionsRepository, "auctionsRepository");
        return new AuctionsInteractor(auctionsRepository);
    }

    /**
     * SkinRepository comes from the domain.repository package, unlike the other repositories here,
     * which come from repository2.
     */
    public CreateAuctionInteractor provideCreateAuctionInteractor(SkinRepository createAuctionRepository) {
        i_2.b(createAuctionRepository, "createAuctionRepository");
        return new CreateAuctionInteractor(createAuctionRepository);
    }

    /**
     * Builds BillingInteractor from a PurchaseRepository.
     */
    public BillingInteractor provideBillingInteractor(PurchaseRepository billingRepository) {
        i_2.b(billingRepository, "billingRepository");
        return new BillingInteractor(billingRepository);
    }

    /**
     * Builds CommentsInteractor from CommentPageRepository, not from CommentRepository.
     */
    public CommentsInteractor provideCommentsInteractor(CommentPageRepository commentsRepository) {
        i_2.b(commentsRepository, "commentsRepository");
        return new CommentsInteractor(commentsRepository);
    }

    /**
     * Builds FriendsInteractor from a CommentRepository. SteamFriendsInteractor is the one that
     * receives FriendsRepository.
     */
    public FriendsInteractor provideFriendsInteractor(CommentRepository friendsRepository) {
        i_2.b(friendsRepository, "friendsRepository");
        return new FriendsInteractor(friendsRepository);
    }

    /**
     * Returns TradesService even though the method is named for an interactor.
     */
    public TradesService provideTradesInteractor(TradesRepository tradesRepository) {
        i_2.b(tradesRepository, "tradesRepository");
        return new TradesService(tradesRepository);
    }

    public FiltersInteractor provideFiltersInteractor(FiltersRepository filtersRepository) {
        i_2.b(filtersRepository, "filtersRepository");
        return new FiltersInteractor(filtersRepository);
    }

    public NewsInteractor provideNewsInteractor(NewsRepository newsRepository) {
        i_2.b(newsRepository, "newsRepository");
        return new NewsInteractor(newsRepository);
    }

    /**
     * Returns UserService even though the method is named for an interactor.
     */
    public UserService provideUserInteractor(UserRepository userRepository) {
        i_2.b(userRepository, "userRepository");
        return new UserService(userRepository);
    }

    /**
     * ChatRepository also feeds provideChatsSecondary. Both interactors get whatever
     * ChatRepository instance is passed in.
     */
    public ChatInteractor provideChatsInteractor(ChatRepository chatsRepository) {
        i_2.b(chatsRepository, "chatsRepository");
        return new ChatInteractor(chatsRepository);
    }

    /**
     * Builds FeedbackInteractor from a SessionRepository.
     */
    public FeedbackInteractor provideFeedbackInteractor(SessionRepository feedbackRepository) {
        i_2.b(feedbackRepository, "feedbackRepository");
        return new FeedbackInteractor(feedbackRepository);
    }

    public BetInteractor provideBetInteractor(BetRepository betRepository) {
        i_2.b(betRepository, "betRepository");
        return new BetInteractor(betRepository);
    }

    /**
     * Builds CreateTradeInteractor from a TradeInfoRepository.
     */
    public CreateTradeInteractor provideCreateTradeInteractor(TradeInfoRepository createTradeRepository) {
        i_2.b(createTradeRepository, "createTradeRepository");
        return new CreateTradeInteractor(createTradeRepository);
    }

    public IntersectionInteractor provideIntersectionInteractor(IntersectionRepository intersectionRepository) {
        i_2.b(intersectionRepository, "intersectionRepository");
        return new IntersectionInteractor(intersectionRepository);
    }

    /**
     * Builds SplashInteractor from an OnlineCountRepository.
     */
    public SplashInteractor provideSplashInteractor(OnlineCountRepository splashRepository) {
        i_2.b(splashRepository, "splashRepository");
        return new SplashInteractor(splashRepository);
    }

    /**
     * Builds CreateSuperTradeInteractor from a SkinsTradeRepository.
     */
    public CreateSuperTradeInteractor provideCreateSuperTradeInteractor(SkinsTradeRepository createSuperTradeRepository) {
        i_2.b(createSuperTradeRepository, "createSuperTradeRepository");
        return new CreateSuperTradeInteractor(createSuperTradeRepository);
    }

    public SteamFriendsInteractor provideSteamFriendsInteractor(FriendsRepository steamFriendsRepository) {
        i_2.b(steamFriendsRepository, "steamFriendsRepository");
        return new SteamFriendsInteractor(steamFriendsRepository);
    }

    /**
     * Builds CreateBetInteractor from a MarketRepository.
     */
    public CreateBetInteractor provideCreateBetInteractor(MarketRepository createBetRepository) {
        i_2.b(createBetRepository, "createBetRepository");
        return new CreateBetInteractor(createBetRepository);
    }

    /**
     * Returns UpdatesService even though the method is named for an interactor.
     */
    public UpdatesService provideUpdatesInteractor(UpdatesRepository updatesRepository) {
        i_2.b(updatesRepository, "updatesRepository");
        return new UpdatesService(updatesRepository);
    }

    /**
     * This is the second consumer of ChatRepository. It returns ChatListInteractor, not
     * ChatInteractor.
     */
    public ChatListInteractor provideChatsSecondary(ChatRepository chatsRepository) {
        i_2.b(chatsRepository, "chatsRepository");
        return new ChatListInteractor(chatsRepository);
    }
}
