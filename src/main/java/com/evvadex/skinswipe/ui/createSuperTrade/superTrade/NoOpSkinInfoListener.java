/*
 * A stateless Function1 over Skin that ignores its argument. SuperTradeSkinPagerAdapter uses
 * INSTANCE as the info-click listener when mask bit 4 is set, so info taps then do nothing.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.superTrade;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpSkinInfoListener extends Lambda implements Function1 {
    public static final NoOpSkinInfoListener INSTANCE = new NoOpSkinInfoListener();

    NoOpSkinInfoListener() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        invoke((Skin) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Skin skin) {
    }
}
