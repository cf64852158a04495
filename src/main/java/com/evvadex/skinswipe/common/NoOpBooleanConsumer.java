/*
 * Shared RxJava consumer that discards each Boolean it gets, acting as a do-nothing onNext
 * handler.
 */
package com.evvadex.skinswipe.common;

import io.reactivex.functions.Consumer;

final class NoOpBooleanConsumer implements Consumer<Boolean> {
   public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

   @Override
   public final void accept(Boolean value) {
   }
}
