/*
 * Maps the boolean that a Single emits to a LikeWrapper holding the list position given at
 * construction, so the result can be matched to its row.
 */
package com.evvadex.skinswipe.trades;

import androidx.annotation.NonNull;

import com.evvadex.skinswipe.ui.news.LikeWrapper;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class LikeResultMapper<T, R> implements Function<Boolean, LikeWrapper> {
    final int position;

    LikeResultMapper(int i) {
        position = i;
    }

    @Override
    public final LikeWrapper apply(@NonNull Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new LikeWrapper(this.position, it);
    }
}
