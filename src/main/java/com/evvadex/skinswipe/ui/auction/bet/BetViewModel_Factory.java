package com.evvadex.skinswipe.ui.auction.bet;

import com.evvadex.skinswipe.domain.BetInteractor;
import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.UserService;

import j.d.d;
import m.a.a;

/**
 * Holds providers rather than instances, so each get() builds a new BetViewModel with dependencies
 * fetched at that moment.
 */
public final class BetViewModel_Factory implements d<BetViewModel> {
  private final a<BetInteractor> betInteractorProvider;

  private final a<UserService> userInteractorProvider;

  private final a<FeedbackInteractor> feedbackInteractorProvider;

  public BetViewModel_Factory(a<BetInteractor> betInteractorProvider,
      a<UserService> userInteractorProvider, a<FeedbackInteractor> feedbackInteractorProvider) {
    this.betInteractorProvider = betInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.feedbackInteractorProvider = feedbackInteractorProvider;
  }

  @Override
  public BetViewModel get() {
    // Nothing is cached here; callers that need one shared view model must keep it themselves.
    return newInstance(betInteractorProvider.get(), userInteractorProvider.get(), feedbackInteractorProvider.get());
  }

  public static BetViewModel_Factory create(a<BetInteractor> betInteractorProvider,
      a<UserService> userInteractorProvider, a<FeedbackInteractor> feedbackInteractorProvider) {
    return new BetViewModel_Factory(betInteractorProvider, userInteractorProvider, feedbackInteractorProvider);
  }

  /**
   * Lets code build the view model without a factory instance, using the same constructor order.
   */
  public static BetViewModel newInstance(BetInteractor betInteractor, UserService userInteractor,
      FeedbackInteractor feedbackInteractor) {
    return new BetViewModel(betInteractor, userInteractor, feedbackInteractor);
  }
}
