/*
 * Holds the comments screen's state. loadComments fills a paged comments resource through the
 * interactor, and four event streams (skin, trade id, auction id, Steam id) are written by the
 * postX methods and read through the matching getters. The getters return only the read-only
 * LiveData type, so values are set only from inside this class.
 */
package com.evvadex.skinswipe.ui.news.comments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.CommentsPagination;
import com.evvadex.skinswipe.domain.CommentsInteractor;
import com.evvadex.skinswipe.model.intersection.Skin;

import javax.inject.Inject;

public final class CommentsViewModel extends BaseViewModel {

    private final CommentsInteractor commentsInteractor;
    /**
     * Written only by the subscribe call in loadComments; getComments hands out this same
     * instance, so observers keep receiving every later load.
     */
    private final MutableLiveData<Resource<CommentsPagination>> comments = new MutableLiveData<>();
    private final MutableLiveData<Event<Skin>> skinEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> tradeIdEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> auctionIdEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> steamIdEvent = new MutableLiveData<>();

    @Inject
    public CommentsViewModel(CommentsInteractor commentsInteractor) {
        this.commentsInteractor = commentsInteractor;
    }

    public final LiveData<Resource<CommentsPagination>> getComments() {
        return comments;
    }

    /* synthetic */
    // Default-argument entry point: bit 0 of the mask means offset defaults to 0.
    public static void loadComments$default(CommentsViewModel commentsViewModel, int n, int n2, Object object) {
        if ((n2 & 1) != 0) {
            n = 0;
        }
        // Example: loadComments$default(vm, 7, 1, null) loads offset 0, while a mask of 0 keeps
        // offset 7.
        commentsViewModel.loadComments(n);
    }

    /**
     * Page size is fixed at 20 and offset passes through unchanged. The result is delivered into
     * comments through the inherited subscribe.
     */
    public final void loadComments(final int offset) {
        subscribe(commentsInteractor.getComments(20, offset), comments);
    }

    public final LiveData<Event<Skin>> getSkinEvent() {
        return skinEvent;
    }

    public final void postSkin(Skin skin) {
        // LiveData.setValue must run on the main thread and delivers at once; each post wraps the
        // value in a new Event object, so posting the same skin twice still sets a new value.
        skinEvent.setValue(new Event<>(skin));
    }

    public final LiveData<Event<String>> getTradeIdEvent() {
        return tradeIdEvent;
    }

    public final void postTradeId(String id) {
        // The id is wrapped as given, with no null or empty check here.
        tradeIdEvent.setValue(new Event<>(id));
    }

    public final LiveData<Event<String>> getAuctionIdEvent() {
        return auctionIdEvent;
    }

    public final void postAuctionId(final String id) {
        auctionIdEvent.setValue(new Event<>(id));
    }

    public final LiveData<Event<String>> getSteamIdEvent() {
        return steamIdEvent;
    }

    public final void postSteamId(final String id) {
        steamIdEvent.setValue(new Event<>(id));
    }

}
