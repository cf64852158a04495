package com.evvadex.skinswipe.ui.createSuperTrade.take;

import com.evvadex.skinswipe.domain.CreateSuperTradeInteractor;
import com.evvadex.skinswipe.domain.UserService;

/**
 * Builds a new view model on every get(), pulling both dependencies from their providers each
 * time.
 */
public final class SuperTradeTakeViewModel_Factory implements j.d.d<SuperTradeTakeViewModel> {
  private final m.a.a<CreateSuperTradeInteractor> interactorProvider;

  private final m.a.a<UserService> userInteractorProvider;

  public SuperTradeTakeViewModel_Factory(m.a.a<CreateSuperTradeInteractor> interactorProvider,
      m.a.a<UserService> userInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SuperTradeTakeViewModel get() {
    return newInstance(interactorProvider.get(), userInteractorProvider.get());
  }

  public static SuperTradeTakeViewModel_Factory create(m.a.a<CreateSuperTradeInteractor> interactorProvider,
      m.a.a<UserService> userInteractorProvider) {
    return new SuperTradeTakeViewModel_Factory(interactorProvider, userInteractorProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static SuperTradeTakeViewModel newInstance(CreateSuperTradeInteractor interactor,
      UserService userInteractor) {
    return new SuperTradeTakeViewModel(interactor, userInteractor);
  }
}
