/*
 * Supplies a shared RxJava predicate that lets every FiltersResult through, so a filter step using
 * it drops nothing.
 */
package com.evvadex.skinswipe.common;

import com.evvadex.skinswipe.model.FiltersResult;

import io.reactivex.functions.Predicate;

final class AcceptAllFilter implements Predicate<FiltersResult> {
   public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

   @Override
   public final boolean test(FiltersResult it) {
      return true;
   }
}
