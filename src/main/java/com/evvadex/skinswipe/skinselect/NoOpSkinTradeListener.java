/*
 * Shared do-nothing callback taking a Skin, used as TradeSkinAdapter's initial item-click
 * listener.
 */
package com.evvadex.skinswipe.skinselect;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSkinTradeListener extends Lambda implements Function1 {
    public static final NoOpSkinTradeListener INSTANCE = new NoOpSkinTradeListener();

    NoOpSkinTradeListener() {
        super(1);
    }

    public final void invoke(Skin skin) {
        // A null skin still throws through the Kotlin parameter check.
        Intrinsics.checkParameterIsNotNull(skin, "it");
        return;
    }

    @Override
    public Object invoke(Object o) {
        // Casting to Skin means any other argument type throws here.
        invoke((Skin) o);
        return Unit.INSTANCE;
    }
}
