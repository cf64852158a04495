/*
 * Shared RxJava error consumer with an empty body, so every throwable passed to it is dropped.
 */
package com.evvadex.skinswipe.common;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer implements Consumer<Throwable> {
   public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

   @Override
   public final void accept(Throwable error) {
   }
}
