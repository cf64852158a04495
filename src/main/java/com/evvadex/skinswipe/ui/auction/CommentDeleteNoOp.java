/*
 * Supplies a shared do-nothing delete callback that takes a comment id String, checks it is
 * non-null and returns Unit. CommentsAdapter uses INSTANCE as its default delete listener until
 * one is set.
 */
package com.evvadex.skinswipe.ui.auction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CommentDeleteNoOp extends Lambda implements Function1 {
    public Object invoke(Object value) {
        // A non-String argument fails the cast and a null one fails the null check.
        this.onDeleteClicked((String) value);
        return Unit.INSTANCE;
    }

    public final void onDeleteClicked(@NotNull String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    public static final CommentDeleteNoOp INSTANCE;
    static {
        CommentDeleteNoOp instance = new CommentDeleteNoOp();
        INSTANCE = instance;
    }

    CommentDeleteNoOp() {
        super(1);
    }
}
