/*
 * An Rx error consumer that discards each Throwable, so Rx does not treat the error as unhandled.
 */
package com.evvadex.skinswipe.ui.activities;

import io.reactivex.functions.Consumer;

final class ThrowableNoopConsumer<T> implements Consumer<Throwable> {
   public static final ThrowableNoopConsumer INSTANCE = new ThrowableNoopConsumer<>();

   @Override
   public final void accept(Throwable error) {
   }
}
