/*
 * Supplies a shared do-nothing user-click callback that takes a steam id String, checks it is
 * non-null and returns Unit. CommentsAdapter uses INSTANCE as its default user listener.
 */
package com.evvadex.skinswipe.ui.auction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CommentUserNoOp extends Lambda implements Function1 {
    public Object invoke(Object value) {
        // A non-String argument fails the cast and a null one fails the null check.
        this.onUserClicked((String) value);
        return Unit.INSTANCE;
    }

    public final void onUserClicked(@NotNull String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    public static final CommentUserNoOp INSTANCE;
    static {
        CommentUserNoOp instance = new CommentUserNoOp();
        INSTANCE = instance;
    }

    CommentUserNoOp() {
        super(1);
    }
}
