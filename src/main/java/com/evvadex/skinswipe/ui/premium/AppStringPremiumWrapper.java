/*
 * Pairs an AppString with the list of premium blocks so that both arrive together.
 * NewPremiumActivity receives it inside a Resource.Success from the view model's blocks subject
 * and uses the blocks for the grid and the strings for the questions list. Equality and hashing
 * cover both fields and accept null in either.
 */
package com.evvadex.skinswipe.ui.premium;

import com.evvadex.skinswipe.model.AppString;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppStringPremiumWrapper {
   private final AppString appString;
   private final List<PremiumBlockWrapper> premiumBlockWrapperList;

   public final AppString getAppString() {
      return this.appString;
   }

   public final List<PremiumBlockWrapper> getPremiumBlockWrapperList() {
      return this.premiumBlockWrapperList;
   }

   public AppStringPremiumWrapper(AppString appString, List<PremiumBlockWrapper> premiumBlockWrapperList) {
      this.appString = appString;
      this.premiumBlockWrapperList = premiumBlockWrapperList;
   }

   @Override
   public final int hashCode() {
      AppString appString = this.appString;
      // Combines the fields as 31 * hash(appString) + hash(list), with a null field counting as 0;
      // for example, both fields null gives 0, and a null appString gives just the list's hash.
      int result = (appString != null ? appString.hashCode() : 0) * 31;
      List<PremiumBlockWrapper> blocks = this.premiumBlockWrapperList;
      return result + (blocks != null ? blocks.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "AppStringPremiumWrapper(appString=" + this.appString + ", premiumBlockWrapperList=" + this.premiumBlockWrapperList + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppStringPremiumWrapper) {
            AppStringPremiumWrapper wrapper = (AppStringPremiumWrapper)other;
            // Intrinsics.areEqual compares by equals() and treats two nulls as equal, so two
            // wrappers with null strings and equal lists are equal.
            if (Intrinsics.areEqual(this.appString, wrapper.appString) && Intrinsics.areEqual(this.premiumBlockWrapperList, wrapper.premiumBlockWrapperList)) {
               return true;
            }

            return false;
         }
      } else {
         return true;
      }

      return false;
   }
}
