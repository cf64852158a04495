/*
 * A Kotlin Function1 that takes a Skin and returns Unit, serving as the adapter's info callback
 * and also passed as SkinInfoView's second callback.
 */
package com.evvadex.skinswipe.ui.news.comments;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op default for the skin info click listener
final class DefaultSkinClickListener extends Lambda<Unit> implements Function1<Skin, Unit> {
    public static final DefaultSkinClickListener INSTANCE = new DefaultSkinClickListener();

    DefaultSkinClickListener() {
        super(1);
    }

    @Override
    public Unit invoke(Skin it) {
        // A null Skin fails this check with an exception.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Unit.INSTANCE;
    }
}
