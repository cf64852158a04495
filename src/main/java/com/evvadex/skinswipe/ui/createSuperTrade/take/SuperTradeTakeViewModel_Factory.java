/*
 * Creates SuperTradeTakeViewModel for dagger: the factory keeps providers for the interactor and
 * the user service, and each get call takes a value from both and builds a new view model through
 * newInstance.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import com.evvadex.skinswipe.domain.CreateSuperTradeInteractor;
import com.evvadex.skinswipe.domain.UserService;

public final class SuperTradeTakeViewModel_Factory implements dagger.internal.Factory<SuperTradeTakeViewModel> {
  private final javax.inject.Provider<CreateSuperTradeInteractor> interactorProvider;

  private final javax.inject.Provider<UserService> userInteractorProvider;

  public SuperTradeTakeViewModel_Factory(javax.inject.Provider<CreateSuperTradeInteractor> interactorProvider,
      javax.inject.Provider<UserService> userInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SuperTradeTakeViewModel get() {
    return newInstance(interactorProvider.get(), userInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SuperTradeTakeViewModel_Factory create(javax.inject.Provider<CreateSuperTradeInteractor> interactorProvider,
      javax.inject.Provider<UserService> userInteractorProvider) {
    return new SuperTradeTakeViewModel_Factory(interactorProvider, userInteractorProvider);
  }

  /**
   * Builds the view model directly from given dependencies, without providers.
   */
  public static SuperTradeTakeViewModel newInstance(CreateSuperTradeInteractor interactor,
      UserService userInteractor) {
    return new SuperTradeTakeViewModel(interactor, userInteractor);
  }
}
