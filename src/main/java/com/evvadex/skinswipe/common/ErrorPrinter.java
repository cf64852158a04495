/*
 * Shared RxJava error consumer that prints the stack trace of each throwable it receives.
 */
package com.evvadex.skinswipe.common;

import io.reactivex.functions.Consumer;

final class ErrorPrinter implements Consumer<Throwable> {
    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    @Override
    public final void accept(Throwable error) {
        error.printStackTrace();
    }

}
