/*
 * Supplies a shared do-nothing skin-info callback that takes a Skin, checks it is non-null and
 * returns Unit. AuctionBetsAdapter uses INSTANCE as its default skin-info listener until one is
 * set.
 */
package com.evvadex.skinswipe.ui.auction;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SkinInfoNoOp extends Lambda implements Function1 {
    public Object invoke(Object value) {
        // A non-Skin argument fails the cast and a null one fails the null check.
        this.onSkinInfoClicked((Skin) value);
        return Unit.INSTANCE;
    }

    public final void onSkinInfoClicked(@NotNull Skin it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    public static final SkinInfoNoOp INSTANCE;
    static {
        SkinInfoNoOp instance = new SkinInfoNoOp();
        INSTANCE = instance;
    }

    SkinInfoNoOp() {
        super(1);
    }
}
