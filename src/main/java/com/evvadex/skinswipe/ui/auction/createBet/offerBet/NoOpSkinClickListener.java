/*
 * A one-argument Kotlin function that takes a Skin and does nothing beyond a null check.
 * SkinsAdapter uses the shared INSTANCE as its default info listener and as the second listener
 * passed to each SkinInfoView.
 */
package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSkinClickListener extends Lambda implements Function1 {
    public static final NoOpSkinClickListener INSTANCE;

    NoOpSkinClickListener() {
        super(1);
    }

    static {
        NoOpSkinClickListener noOpSkinClickListener = new NoOpSkinClickListener();
        INSTANCE = noOpSkinClickListener;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped Function1 call to the typed overload and always returns Unit.
        invoke((Skin) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Skin skin) {
        // Passing null throws; any non-null skin is accepted and ignored.
        Intrinsics.checkParameterIsNotNull(skin, "it");
    }
}
