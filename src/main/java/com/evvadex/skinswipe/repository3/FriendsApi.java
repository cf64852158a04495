package com.evvadex.skinswipe.repository3;

import com.evvadex.skinswipe.data.remote.requestparam.CommentRequest;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.EType;
import com.evvadex.skinswipe.model.LikeResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.intersection.IntersectionsResult;
import com.evvadex.skinswipe.trade.api.SocialApi;

import infra.kit.data.remote.repository.BaseRemoteRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Friends, likes and comments through SocialApi. The requests run on the io scheduler and deliver
 * on the Android main thread.
 */
public final class FriendsApi extends BaseRemoteRepository<SocialApi> {

    public FriendsApi() {
        super(SocialApi.class);
    }

    public final Observable<IntersectionsResult> getFriends(int offset, int limit) {
        return getService().
                getFriends(offset, limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Friends of another user, filtered by name; common keeps only friends both users share.
     */
    public final Observable<IntersectionsResult> getFriends(String steamId, int offset, int limit, String name, boolean common) {
        return getService().
                getUserFriends(steamId, offset, limit, name, common).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<Result> addFriend(String steamId) {
        return getService().
                addFriend(steamId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<Result> removeFriend(String steamId) {
        return getService().
                removeFriend(steamId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<LikeResult> likeTrade(String tradeId) {
        return getService().
                likeTrade(tradeId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<LikeResult> likeAuction(String auctionId) {
        return getService().
                likeAuction(auctionId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public final Single<LikeResult> like(EType eType, String eId) {
        return getService().
                likeEntity(eType.getType(), eId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public final Single<LikeResult> dislike(EType eType, String eId) {
        return getService().
                dislikeEntity(eType.getType(), eId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the created comment; a failed reply or one without a comment ends in
     * ErrorNetworkThrowable with the server's code and message.
     */
    public final Single<Comment> addComment(EType eType, String eId, String text) {
        return getService().
                postComment(eType.getType(), eId, new CommentRequest(text)).
                flatMap(new Function<BaseObjectResponse<Comment>, Single<Comment>>() {
                    @Override
                    public Single<Comment> apply(BaseObjectResponse<Comment> response) {
                        if (!response.isSuccess() || response.getResult() == null) {
                            return Single.error(new ErrorNetworkThrowable(response.getCode(), response.getMessage()));
                        }
                        return Single.just(response.getResult());
                    }
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public final Single<Result> deleteComment(String commentId) {
        return getService().
                deleteComment(commentId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }
}
