/*
 * Wraps an AppString for data binding and builds the premium subtitle from its three subtitle
 * parts, with the middle part shown in gold. Equality and hashing depend only on the wrapped
 * AppString.
 */
package com.evvadex.skinswipe.ui.premium;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.AppString;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumBindingWrapper {
   private final AppString appString;

   public final AppString getAppString() {
      return this.appString;
   }

   public final CharSequence buildSubtitle(Context context) {
      SpannableString part1 = new SpannableString(this.appString.getSubtitle1());
      SpannableString part2 = new SpannableString(this.appString.getSubtitle2());
      SpannableString part3 = new SpannableString(this.appString.getSubtitle3());
      // The gold color span covers all of the second part. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
      // text inserted at its edges is not colored. For example "Get ", "Premium" and " now" join
      // into "Get Premium now", with only "Premium" in gold.
      part2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGold)), 0, part2.length(), 33);
      CharSequence subtitle = TextUtils.concat(new CharSequence[]{(CharSequence)part1, (CharSequence)part2, (CharSequence)part3});
      return subtitle;
   }

   @Override
   public String toString() {
      return "AppPremiumBindingWrapper(appString=" + this.appString + ")";
   }

   @Override
   public int hashCode() {
      AppString appString = this.appString;
      // A null AppString hashes to 0, matching equals, which treats two null strings as equal.
      return appString != null ? appString.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PremiumBindingWrapper) {
            PremiumBindingWrapper wrapper = (PremiumBindingWrapper)other;
            if (Intrinsics.areEqual(this.appString, wrapper.appString)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public PremiumBindingWrapper(AppString appString) {
      this.appString = appString;
   }
}
