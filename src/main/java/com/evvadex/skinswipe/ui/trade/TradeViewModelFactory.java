/*
 * Dagger factory that builds a TradeViewModel from four providers. get takes one instance from
 * each provider and passes them to newInstance, which calls the constructor directly, so each get
 * call makes a new view model. The static newInstance and create methods let generated code build
 * the view model or the factory without an existing factory instance.
 */
package com.evvadex.skinswipe.ui.trade;

import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.TradesService;
import com.evvadex.skinswipe.domain.UserService;

public final class TradeViewModelFactory implements dagger.internal.Factory<TradeViewModel> {
    private final javax.inject.Provider<FeedbackInteractor> feedbackInteractorProvider;
    private final javax.inject.Provider<FriendsInteractor> friendsInteractorProvider;
    private final javax.inject.Provider<TradesService> tradesInteractorProvider;
    private final javax.inject.Provider<UserService> userInteractorProvider;

    /**
     * The parameters come in the same order as TradeViewModel's constructor: trades, user,
     * friends, feedback. The fields are declared in another order but are assigned by name.
     */
    public TradeViewModelFactory(javax.inject.Provider<TradesService> tradesProvider, javax.inject.Provider<UserService> userProvider, javax.inject.Provider<FriendsInteractor> friendsProvider, javax.inject.Provider<FeedbackInteractor> feedbackProvider) {
        this.tradesInteractorProvider = tradesProvider;
        this.userInteractorProvider = userProvider;
        this.friendsInteractorProvider = friendsProvider;
        this.feedbackInteractorProvider = feedbackProvider;
    }

    public static TradeViewModel newInstance(TradesService tradesService, UserService userService, FriendsInteractor friendsInteractor, FeedbackInteractor feedbackInteractor) {
        return new TradeViewModel(tradesService, userService, friendsInteractor, feedbackInteractor);
    }

    public static TradeViewModelFactory create(javax.inject.Provider<TradesService> tradesProvider, javax.inject.Provider<UserService> userProvider, javax.inject.Provider<FriendsInteractor> friendsProvider, javax.inject.Provider<FeedbackInteractor> feedbackProvider) {
        return new TradeViewModelFactory(tradesProvider, userProvider, friendsProvider, feedbackProvider);
    }

    @Override
    public TradeViewModel get() {
        // If any provider returns null, the view model constructor's null checks fail with an
        // exception.
        return newInstance((TradesService) this.tradesInteractorProvider.get(), (UserService) this.userInteractorProvider.get(), (FriendsInteractor) this.friendsInteractorProvider.get(), (FeedbackInteractor) this.feedbackInteractorProvider.get());
    }
}
