package com.evvadex.skinswipe.ui.news;

/**
 * Pairs the like result with the list position fixed at construction.
 */
final class LikeTradeMapper<T, R> implements l.b.d0.e {
    final int position;

    LikeTradeMapper(int position) {
        this.position = position;
    }

    public final LikeWrapper a(Boolean bool) {
        return new LikeWrapper(this.position, bool);
    }

    @Override
    public Object a(Object obj) {
        return a((Boolean) obj);
    }
}
