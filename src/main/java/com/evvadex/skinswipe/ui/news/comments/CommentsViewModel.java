package com.evvadex.skinswipe.ui.news.comments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.CommentsPagination;
import com.evvadex.skinswipe.domain.CommentsInteractor;
import com.evvadex.skinswipe.model.intersection.Skin;

/**
 * Holds comment pages and one-shot skin, trade, auction and steam-id events. Each holder is handed
 * out only under its LiveData type.
 */
public final class CommentsViewModel extends BaseViewModel {

    private final CommentsInteractor commentsInteractor;
    private final p_2<Resource<CommentsPagination>> comments = new p_2<>();
    private final p_2<Event<Skin>> skinEvent = new p_2<>();
    private final p_2<Event<String>> tradeIdEvent = new p_2<>();
    private final p_2<Event<String>> auctionIdEvent = new p_2<>();
    private final p_2<Event<String>> steamIdEvent = new p_2<>();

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
        commentsViewModel.loadComments(n);
    }

    /**
     * Page size is fixed at 20 and offset passes through unchanged. The result is delivered into
     * comments through the inherited load.
     */
    public final void loadComments(final int offset) {
        load(commentsInteractor.getComments(20, offset), comments);
    }

    public final LiveData<Event<Skin>> getSkinEvent() {
        return skinEvent;
    }

    /**
     * Every post wraps the value in a new Event, so posting the same skin twice still gives two
     * distinct Event objects.
     */
    public final void postSkin(Skin skin) {
        skinEvent.a(new Event<>(skin));
    }

    public final LiveData<Event<String>> getTradeIdEvent() {
        return tradeIdEvent;
    }

    public final void postTradeId(String id) {
        tradeIdEvent.a(new Event<>(id));
    }

    public final LiveData<Event<String>> getAuctionIdEvent() {
        return auctionIdEvent;
    }

    public final void postAuctionId(final String id) {
        auctionIdEvent.a(new Event<>(id));
    }

    public final LiveData<Event<String>> getSteamIdEvent() {
        return steamIdEvent;
    }

    public final void postSteamId(final String id) {
        steamIdEvent.a(new Event<>(id));
    }

}
