package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.ui.news.LikeWrapper;

/**
 * Pairs the liked flag with the list position fixed at construction.
 */
final class LikeResultMapper<T, R> implements l.b.d0.e {

    final int position;

    LikeResultMapper(int position) {
        this.position = position;
    }

    public final LikeWrapper map(Boolean liked) {
        n.z.d.i_2.b(liked, "it");
        return new LikeWrapper(position, liked);
    }

    @Override
    public Object a(Object liked) {
        return map((Boolean) liked);
    }
}
