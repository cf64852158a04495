/*
 * Shared RxJava error consumer with an empty body; errors from the profile request given to it are
 * ignored.
 */
package com.evvadex.skinswipe.common;

import io.reactivex.functions.Consumer;

final class NoOpProfileErrorConsumer implements Consumer<Throwable> {
   public static final NoOpProfileErrorConsumer INSTANCE = new NoOpProfileErrorConsumer();

   @Override
   public final void accept(Throwable error) {
   }
}
