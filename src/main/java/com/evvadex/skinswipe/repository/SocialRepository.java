package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.remote.requestparam.CommentRequest;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.LikeResponse;
import com.evvadex.skinswipe.repository2.CommentRepository;
import com.evvadex.skinswipe.model.Comment;

/**
 * Each call passes the API response through a mapper that returns a value on success and otherwise
 * throws ErrorNetworkThrowable with the server code and message.
 */
public final class SocialRepository implements CommentRepository {

    private final SkinSwipeApi apiService;

    public SocialRepository(SkinSwipeApi apiService) {
        n.z.d.i_2.b(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public l.b.u<String> getCommentText(String commentId) {
        n.z.d.i_2.b(commentId, "commentId");
        // Calls deleteComment; on success the result is the commentId passed in, not data from the
        // response.
        l.b.u single = this.apiService.deleteComment(commentId).c(new CommentDeleteMapper(commentId));
        n.z.d.i_2.a(single, "apiService.deleteComment\u2026          }\n            }");
        return single;
    }

    @Override
    public l.b.u<Comment> postComment(String eType, String eId, String comment) {
        n.z.d.i_2.b(eType, "eType");
        n.z.d.i_2.b(eId, "eId");
        n.z.d.i_2.b(comment, "comment");
        // The comment text goes in a CommentRequest body, while eType and eId are passed as
        // separate arguments.
        l.b.u single = this.apiService.addComment(eType, eId, new CommentRequest(comment)).c(CommentMapper.INSTANCE);
        n.z.d.i_2.a(single, "apiService.addComment(eT\u2026          }\n            }");
        return single;
    }

    @Override
    public l.b.u<String> getCommentId(String steamId) {
        n.z.d.i_2.b(steamId, "steamId");
        // Calls addFriend; on success the result echoes the steamId passed in.
        l.b.u single = this.apiService.addFriend(steamId).c(new FriendAddMapper(steamId));
        n.z.d.i_2.a(single, "apiService.addFriend(ste\u2026          }\n            }");
        return single;
    }

    @Override
    public l.b.u<Boolean> isCommentLiked(String tradeId) {
        n.z.d.i_2.b(tradeId, "tradeId");
        // Calls likeTrade; the Boolean is the like flag from the response.
        l.b.u single = this.apiService.likeTrade(tradeId).c(TradeLikeMapper.INSTANCE);
        n.z.d.i_2.a(single, "apiService.likeTrade(tra\u2026          }\n            }");
        return single;
    }

    @Override
    public l.b.u<Boolean> isCommentFlagged(String auctionId) {
        n.z.d.i_2.b(auctionId, "auctionId");
        // Calls likeAuction; the Boolean is the like flag from the response.
        l.b.u single = this.apiService.likeAuction(auctionId).c(AuctionLikeMapper.INSTANCE);
        n.z.d.i_2.a(single, "apiService.likeAuction(a\u2026          }\n            }");
        return single;
    }

    // Throws a checked throwable without declaring it, as the Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without a throws clause.
        throw (T) thrown;
    }

    static final class CommentMapper implements l.b.d0.e<BaseObjectResponse<Comment>, Comment> {
        public static final CommentMapper INSTANCE = new CommentMapper();

        CommentMapper() {
        }

        @Override // l.b.d0.e
        public final Comment a(BaseObjectResponse<Comment> baseObjectResponse) {
            n.z.d.i_2.b(baseObjectResponse, "it");
            if (baseObjectResponse.isSuccess()) {
                return baseObjectResponse.getResult();
            }
            // The outer throw only satisfies the compiler; sneakyThrow has already thrown.
            throw sneakyThrow(new ErrorNetworkThrowable(baseObjectResponse.getCode(), baseObjectResponse.getMessage()));
        }
    }

    /**
     * Holds a steamId, so each call makes a new instance instead of sharing an INSTANCE.
     */
    static final class FriendAddMapper implements l.b.d0.e<EmptyObjectResponse, String> {
        final String steamId;

        FriendAddMapper(String steamId) {
            this.steamId = steamId;
        }

        @Override // l.b.d0.e
        public final String a(EmptyObjectResponse emptyObjectResponse) {
            n.z.d.i_2.b(emptyObjectResponse, "it");
            if (emptyObjectResponse.isSuccess()) {
                return this.steamId;
            }
            throw sneakyThrow(new ErrorNetworkThrowable(emptyObjectResponse.getCode(), emptyObjectResponse.getMessage()));
        }
    }

    /**
     * Holds a commentId, so each call makes a new instance.
     */
    static final class CommentDeleteMapper implements l.b.d0.e<EmptyObjectResponse, String> {
        final String commentId;

        CommentDeleteMapper(String commentId) {
            this.commentId = commentId;
        }

        @Override // l.b.d0.e
        public final String a(EmptyObjectResponse emptyObjectResponse) {
            n.z.d.i_2.b(emptyObjectResponse, "it");
            if (emptyObjectResponse.isSuccess()) {
                return this.commentId;
            }
            throw sneakyThrow(new ErrorNetworkThrowable(emptyObjectResponse.getCode(), emptyObjectResponse.getMessage()));
        }
    }

    /**
     * Stateless, so one shared INSTANCE serves every call.
     */
    static final class AuctionLikeMapper implements l.b.d0.e<LikeResponse, Boolean> {
        public static final AuctionLikeMapper INSTANCE = new AuctionLikeMapper();

        AuctionLikeMapper() {
        }

        @Override // l.b.d0.e
        public final Boolean a(LikeResponse likeResponse) {
            n.z.d.i_2.b(likeResponse, "it");
            if (likeResponse.isSuccess()) {
                return likeResponse.getLike();
            }
            throw sneakyThrow(new ErrorNetworkThrowable(likeResponse.getCode(), likeResponse.getMessage()));
        }
    }

    static final class TradeLikeMapper implements l.b.d0.e<LikeResponse, Boolean> {
        public static final TradeLikeMapper INSTANCE = new TradeLikeMapper();

        TradeLikeMapper() {
        }

        @Override // l.b.d0.e
        public final Boolean a(LikeResponse likeResponse) {
            n.z.d.i_2.b(likeResponse, "it");
            if (likeResponse.isSuccess()) {
                return likeResponse.getLike();
            }
            throw sneakyThrow(new ErrorNetworkThrowable(likeResponse.getCode(), likeResponse.getMessage()));
        }
    }
}
