/*
 * An Rx consumer that drops every Result; FortuneActivity.loadResult uses its shared instance.
 */
package com.evvadex.skinswipe.ui.activities;

import com.evvadex.skinswipe.model.Result;

import io.reactivex.functions.Consumer;

final class ResultNoopConsumer<T> implements Consumer<Result> {
   public static final ResultNoopConsumer INSTANCE = new ResultNoopConsumer<>();

   @Override
   public final void accept(Result result) {
   }
}
