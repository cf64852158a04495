/*
 * Builds CommentsViewModel instances for dependency injection: get() takes a CommentsInteractor
 * from the provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and nothing is cached, so each get() returns a new view model.
 */
package com.evvadex.skinswipe.ui.news.comments;

import com.evvadex.skinswipe.domain.CommentsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<CommentsInteractor> commentsInteractorProvider;

  public CommentsViewModel_Factory(Provider<CommentsInteractor> commentsInteractorProvider) {
    this.commentsInteractorProvider = commentsInteractorProvider;
  }

  @Override
  public CommentsViewModel get() {
    return newInstance(commentsInteractorProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<CommentsInteractor> commentsInteractorProvider) {
    return new CommentsViewModel_Factory(commentsInteractorProvider);
  }

  public static CommentsViewModel newInstance(CommentsInteractor commentsInteractor) {
    return new CommentsViewModel(commentsInteractor);
  }
}
