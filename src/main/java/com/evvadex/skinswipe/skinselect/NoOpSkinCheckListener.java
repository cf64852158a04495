/*
 * Shared do-nothing callback taking a SkinCheckWrapper, used as SkinCheckAdapter's initial
 * item-click listener.
 */
package com.evvadex.skinswipe.skinselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSkinCheckListener extends Lambda implements Function1 {
    public static final NoOpSkinCheckListener INSTANCE = new NoOpSkinCheckListener();

    NoOpSkinCheckListener() {
        super(1);
    }

    public final void invoke(SkinCheckWrapper skinWrapper) {
        // A null argument still throws through the Kotlin parameter check.
        Intrinsics.checkParameterIsNotNull(skinWrapper, "it");
        return;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a SkinCheckWrapper fails this cast.
        invoke((SkinCheckWrapper) o);
        return Unit.INSTANCE;
    }
}
