/*
 * Wraps SkinSwipeApi social calls (comments, friends, likes) as RxJava Singles. Each method checks
 * its arguments, calls one endpoint and maps the reply. On success the mapper emits the payload (a
 * Comment or a like flag) or echoes back the id it was given. On failure it raises an
 * ErrorNetworkThrowable built from the response's code and message. Stateless mappers are shared
 * singletons. FriendAddMapper and CommentDeleteMapper are created per call because each captures
 * one id. The injected API is the only shared state.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.remote.requestparam.CommentRequest;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.LikeResponse;
import com.evvadex.skinswipe.repository2.CommentRepository;
import com.evvadex.skinswipe.model.Comment;

public final class SocialRepository implements CommentRepository {

    private final SkinSwipeApi apiService;

    public SocialRepository(SkinSwipeApi apiService) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public io.reactivex.Single<String> getCommentText(String commentId) {
        // A null id throws here, before the API is called.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        // This sends removeComment and, on success, emits the same commentId it was given. No text
        // comes from the server.
        io.reactivex.Single single = this.apiService.removeComment(commentId).map(new CommentDeleteMapper(commentId));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "apiService.deleteComment\u2026          }\n            }");
        return single;
    }

    @Override
    public io.reactivex.Single<Comment> postComment(String eType, String eId, String comment) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(eType, "eType");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(eId, "eId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(comment, "comment");
        // The comment text is sent in a CommentRequest body. On success the server's Comment is
        // emitted.
        io.reactivex.Single single = this.apiService.postComment(eType, eId, new CommentRequest(comment)).map(CommentMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "apiService.addComment(eT\u2026          }\n            }");
        return single;
    }

    @Override
    public io.reactivex.Single<String> getCommentId(String steamId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(steamId, "steamId");
        // This sends addFriend and echoes steamId back on success, so callers learn which friend
        // request completed rather than receiving server data.
        io.reactivex.Single single = this.apiService.addFriend(steamId).map(new FriendAddMapper(steamId));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "apiService.addFriend(ste\u2026          }\n            }");
        return single;
    }

    @Override
    public io.reactivex.Single<Boolean> isCommentLiked(String tradeId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tradeId, "tradeId");
        // TradeLikeMapper emits the like flag from likeTrade's reply. The flag is not computed
        // here.
        io.reactivex.Single single = this.apiService.likeTrade(tradeId).map(TradeLikeMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "apiService.likeTrade(tra\u2026          }\n            }");
        return single;
    }

    @Override
    public io.reactivex.Single<Boolean> isCommentFlagged(String auctionId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        // Works like isCommentLiked, but against likeAuction through AuctionLikeMapper.
        io.reactivex.Single single = this.apiService.likeAuction(auctionId).map(AuctionLikeMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "apiService.likeAuction(a\u2026          }\n            }");
        return single;
    }

    // Throws a checked throwable without declaring it, as the Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets ErrorNetworkThrowable leave map unchanged. The declared return type
        // only lets callers use throw.
        throw (T) thrown;
    }

    static final class CommentMapper implements io.reactivex.functions.Function<BaseObjectResponse<Comment>, Comment> {
        public static final CommentMapper INSTANCE = new CommentMapper();

        CommentMapper() {
        }

        @Override // io.reactivex.functions.Function
        public final Comment apply(BaseObjectResponse<Comment> baseObjectResponse) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(baseObjectResponse, "it");
            // A null result on success becomes a NullPointerException error in RxJava's map.
            if (baseObjectResponse.isSuccess()) {
                return baseObjectResponse.getResult();
            }
            throw sneakyThrow(new ErrorNetworkThrowable(baseObjectResponse.getCode(), baseObjectResponse.getMessage()));
        }
    }

    /**
     * Holds the id passed to getCommentId so apply can return it, since an EmptyObjectResponse has
     * no payload to unwrap.
     */
    static final class FriendAddMapper implements io.reactivex.functions.Function<EmptyObjectResponse, String> {
        final String steamId;

        FriendAddMapper(String steamId) {
            this.steamId = steamId;
        }

        @Override // io.reactivex.functions.Function
        public final String apply(EmptyObjectResponse emptyObjectResponse) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(emptyObjectResponse, "it");
            if (emptyObjectResponse.isSuccess()) {
                return this.steamId;
            }
            throw sneakyThrow(new ErrorNetworkThrowable(emptyObjectResponse.getCode(), emptyObjectResponse.getMessage()));
        }
    }

    /**
     * Holds the id passed to getCommentText and returns it once removeComment succeeds.
     */
    static final class CommentDeleteMapper implements io.reactivex.functions.Function<EmptyObjectResponse, String> {
        final String commentId;

        CommentDeleteMapper(String commentId) {
            this.commentId = commentId;
        }

        @Override // io.reactivex.functions.Function
        public final String apply(EmptyObjectResponse emptyObjectResponse) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(emptyObjectResponse, "it");
            if (emptyObjectResponse.isSuccess()) {
                return this.commentId;
            }
            throw sneakyThrow(new ErrorNetworkThrowable(emptyObjectResponse.getCode(), emptyObjectResponse.getMessage()));
        }
    }

    /**
     * Shares TradeLikeMapper's logic but serves the likeAuction endpoint.
     */
    static final class AuctionLikeMapper implements io.reactivex.functions.Function<LikeResponse, Boolean> {
        public static final AuctionLikeMapper INSTANCE = new AuctionLikeMapper();

        AuctionLikeMapper() {
        }

        @Override // io.reactivex.functions.Function
        public final Boolean apply(LikeResponse likeResponse) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(likeResponse, "it");
            if (likeResponse.isSuccess()) {
                // Only a successful response reaches here. A failed one never yields a flag.
                return likeResponse.getLike();
            }
            throw sneakyThrow(new ErrorNetworkThrowable(likeResponse.getCode(), likeResponse.getMessage()));
        }
    }

    static final class TradeLikeMapper implements io.reactivex.functions.Function<LikeResponse, Boolean> {
        public static final TradeLikeMapper INSTANCE = new TradeLikeMapper();

        TradeLikeMapper() {
        }

        @Override // io.reactivex.functions.Function
        public final Boolean apply(LikeResponse likeResponse) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(likeResponse, "it");
            if (likeResponse.isSuccess()) {
                return likeResponse.getLike();
            }
            throw sneakyThrow(new ErrorNetworkThrowable(likeResponse.getCode(), likeResponse.getMessage()));
        }
    }
}
