/*
 * RxJava mapping function that pairs the followed flag from likeAuction's request with the list
 * position fixed at construction, producing a LikeWrapper.
 */
package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.ui.news.LikeWrapper;

final class LikeResultMapper<T, R> implements io.reactivex.functions.Function {

    final int position;

    LikeResultMapper(int position) {
        this.position = position;
    }

    public final LikeWrapper map(Boolean liked) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(liked, "it");
        return new LikeWrapper(position, liked);
    }

    /**
     * Casts the element to Boolean, so an element of any other type fails with a
     * ClassCastException.
     */
    @Override
    public Object apply(Object liked) {
        return map((Boolean) liked);
    }
}
