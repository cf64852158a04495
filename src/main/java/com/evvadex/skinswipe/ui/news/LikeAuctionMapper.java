/*
 * An Rx mapping step that pairs a Boolean result with a list position fixed at construction.
 */
package com.evvadex.skinswipe.ui.news;

final class LikeAuctionMapper<T, R> implements io.reactivex.functions.Function {
    final int position;

    LikeAuctionMapper(int position) {
        this.position = position;
    }

    public final LikeWrapper toLikeWrapper(Boolean bool) {
        return new LikeWrapper(this.position, bool);
    }

    @Override
    public Object apply(Object obj) {
        // Any input that is not a Boolean throws ClassCastException.
        return toLikeWrapper((Boolean) obj);
    }
}
