/*
 * Supplies a shared do-nothing bet-click callback: invoke casts its argument to Bet, checks that
 * it is non-null and returns Unit. AuctionBetsAdapter uses INSTANCE as its default bet listener
 * until one is set.
 */
package com.evvadex.skinswipe.ui.auction;

import com.evvadex.skinswipe.data.model.Bet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class BetClickNoOp extends Lambda implements Function1 {
    public Object invoke(Object value) {
        // A non-Bet argument fails the cast and a null one fails the null check, so even this
        // default throws on bad input.
        this.onBetClicked((Bet) value);
        return Unit.INSTANCE;
    }

    public final void onBetClicked(@NotNull Bet it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    public static final BetClickNoOp INSTANCE;
    static {
        BetClickNoOp instance = new BetClickNoOp();
        INSTANCE = instance;
    }

    BetClickNoOp() {
        // Arity 1 marks it as a one-argument function.
        super(1);
    }
}
