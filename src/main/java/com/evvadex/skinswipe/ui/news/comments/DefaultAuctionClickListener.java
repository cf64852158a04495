/*
 * A Kotlin Function1 that takes an auction id and returns Unit, serving as the adapter's auction
 * callback until a real one is set.
 */
package com.evvadex.skinswipe.ui.news.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op default for the auction click listener
final class DefaultAuctionClickListener extends Lambda<Unit> implements Function1<String, Unit> {
    public static final DefaultAuctionClickListener INSTANCE = new DefaultAuctionClickListener();

    DefaultAuctionClickListener() {
        super(1);
    }

    @Override
    public Unit invoke(String it) {
        // A null id fails this check with an exception instead of being ignored.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Unit.INSTANCE;
    }
}
