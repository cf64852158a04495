/*
 * Builds AuctionViewModel instances for Dagger from six providers. get() asks each provider for a
 * value at the moment of the call and passes the values to the constructor in a fixed positional
 * order, so a new view model is created every time get() runs. create() only wraps the providers,
 * and newInstance() builds a view model directly from ready values without any provider.
 */
package com.evvadex.skinswipe.ui.auction;

import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.AuctionsInteractor;
import com.evvadex.skinswipe.domain.BetInteractor;
import com.evvadex.skinswipe.domain.CreateBetInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionPresenter_Factory implements Factory<AuctionViewModel> {
  /**
   * Each field supplies the constructor argument at the same position, as its Provider type shows.
   */
  private final Provider<AuctionsInteractor> auctionRepository;

  private final Provider<UserService> userSession;

  private final Provider<FriendsInteractor> skinRepository;

  private final Provider<CreateBetInteractor> tradeRepository;

  private final Provider<AdsInteractor> settingsStore;

  private final Provider<BetInteractor> analyticsTracker;

  public AuctionPresenter_Factory(Provider<AuctionsInteractor> auctionRepository,
      Provider<UserService> userSession, Provider<FriendsInteractor> skinRepository,
      Provider<CreateBetInteractor> tradeRepository, Provider<AdsInteractor> settingsStore,
      Provider<BetInteractor> analyticsTracker) {
    this.auctionRepository = auctionRepository;
    this.userSession = userSession;
    this.skinRepository = skinRepository;
    this.tradeRepository = tradeRepository;
    this.settingsStore = settingsStore;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public AuctionViewModel get() {
    // Calls every provider's get() on each invocation, in the order listed. Whether those values
    // are shared or fresh is decided by the providers, not here.
    return newInstance(auctionRepository.get(), userSession.get(), skinRepository.get(), tradeRepository.get(), settingsStore.get(), analyticsTracker.get());
  }

  public static AuctionPresenter_Factory create(
      Provider<AuctionsInteractor> auctionRepository, Provider<UserService> userSession,
      Provider<FriendsInteractor> skinRepository, Provider<CreateBetInteractor> tradeRepository,
      Provider<AdsInteractor> settingsStore, Provider<BetInteractor> analyticsTracker) {
    // Only stores the providers; no value is fetched until get() is called.
    return new AuctionPresenter_Factory(auctionRepository, userSession, skinRepository, tradeRepository, settingsStore, analyticsTracker);
  }

  public static AuctionViewModel newInstance(AuctionsInteractor auctionRepository,
      UserService userSession, FriendsInteractor skinRepository, CreateBetInteractor tradeRepository,
      AdsInteractor settingsStore, BetInteractor analyticsTracker) {
    // get() also goes through this method; it can be called with values obtained elsewhere.
    return new AuctionViewModel(auctionRepository, userSession, skinRepository, tradeRepository, settingsStore, analyticsTracker);
  }
}
