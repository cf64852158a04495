/*
 * Dagger Factory that builds a BetViewModel from three providers. get asks each provider for an
 * instance on every call and hands them to newInstance, which calls the constructor, so every get
 * yields a new view model. create is the static entry point that wraps the providers in a factory.
 */
package com.evvadex.skinswipe.ui.auction.bet;

import com.evvadex.skinswipe.domain.BetInteractor;
import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BetViewModel_Factory implements Factory<BetViewModel> {
  private final Provider<BetInteractor> betInteractorProvider;

  private final Provider<UserService> userInteractorProvider;

  private final Provider<FeedbackInteractor> feedbackInteractorProvider;

  public BetViewModel_Factory(Provider<BetInteractor> betInteractorProvider,
      Provider<UserService> userInteractorProvider, Provider<FeedbackInteractor> feedbackInteractorProvider) {
    this.betInteractorProvider = betInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.feedbackInteractorProvider = feedbackInteractorProvider;
  }

  @Override
  public BetViewModel get() {
    // The providers are queried in constructor argument order: bet, user, then feedback
    // interactor.
    return newInstance(betInteractorProvider.get(), userInteractorProvider.get(), feedbackInteractorProvider.get());
  }

  public static BetViewModel_Factory create(Provider<BetInteractor> betInteractorProvider,
      Provider<UserService> userInteractorProvider, Provider<FeedbackInteractor> feedbackInteractorProvider) {
    return new BetViewModel_Factory(betInteractorProvider, userInteractorProvider, feedbackInteractorProvider);
  }

  public static BetViewModel newInstance(BetInteractor betInteractor, UserService userInteractor,
      FeedbackInteractor feedbackInteractor) {
    return new BetViewModel(betInteractor, userInteractor, feedbackInteractor);
  }
}
