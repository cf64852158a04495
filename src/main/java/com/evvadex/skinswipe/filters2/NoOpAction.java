/*
 * A stateless Kotlin Function0 singleton whose invocation does nothing and returns Unit.
 */
package com.evvadex.skinswipe.filters2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }

    NoOpAction() {
        // Arity 0 marks it as a function with no arguments.
        super(0);
    }

    static {
        NoOpAction instance = new NoOpAction();
        INSTANCE = instance;
    }
}
