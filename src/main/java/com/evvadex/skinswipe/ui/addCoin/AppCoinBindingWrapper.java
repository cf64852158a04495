/*
 * Wraps an AppString for data binding and builds the screen's styled text from its parts. Question
 * parts one to three and subtitle parts one to five are joined in order, and the even-numbered
 * parts are coloured with R.color.colorGold. equals and hashCode depend only on the wrapped
 * AppString, so wrappers around equal strings compare equal.
 */
package com.evvadex.skinswipe.ui.addCoin;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.AppString;

import kotlin.jvm.internal.Intrinsics;

public final class AppCoinBindingWrapper {
    private final AppString appString;

    public AppCoinBindingWrapper(AppString appString) {
        Intrinsics.checkParameterIsNotNull(appString, "appString");
        this.appString = appString;
    }

    public final AppString getAppString() {
        return this.appString;
    }

    /**
     * Example: parts "Need ", "more" and " coins?" give "Need more coins?" with only "more"
     * coloured. The colour is looked up from the given context on each call.
     */
    public final CharSequence buildQuestionText(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SpannableString spannableString = new SpannableString(this.appString.getQuestion1());
        SpannableString spannableString2 = new SpannableString(this.appString.getQuestion2());
        SpannableString spannableString3 = new SpannableString(this.appString.getQuestion3());
        // The span covers the whole second part, from 0 to its length. An empty part gets a
        // zero-length span and shows nothing.
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGold)), 0, spannableString2.length(), 33);
        // TextUtils.concat keeps the spans of its Spanned inputs, so the colouring carries into
        // the joined text.
        CharSequence concat = TextUtils.concat(spannableString, spannableString2, spannableString3);
        Intrinsics.checkExpressionValueIsNotNull(concat, "TextUtils.concat(part1, part2, part3)");
        return concat;
    }

    /**
     * Works like buildQuestionText with five parts. Example: "Get ", "100", " coins for ", "$1", "
     * now" comes out with "100" and "$1" in gold.
     */
    public final CharSequence buildSubtitleText(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SpannableString spannableString = new SpannableString(this.appString.getSubtitle1());
        SpannableString spannableString2 = new SpannableString(this.appString.getSubtitle2());
        SpannableString spannableString3 = new SpannableString(this.appString.getSubtitle3());
        SpannableString spannableString4 = new SpannableString(this.appString.getSubtitle4());
        SpannableString spannableString5 = new SpannableString(this.appString.getSubtitle5());
        // Parts two and four each get their own span object, coloured the same way.
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGold)), 0, spannableString2.length(), 33);
        spannableString4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGold)), 0, spannableString4.length(), 33);
        CharSequence concat = TextUtils.concat(spannableString, spannableString2, spannableString3, spannableString4, spannableString5);
        Intrinsics.checkExpressionValueIsNotNull(concat, "TextUtils.concat(\n      \u20263, part4, part5\n        )");
        return concat;
    }

    /**
     * Wrappers are equal when they are the same object, or both are AppCoinBindingWrapper and
     * Intrinsics.areEqual holds for their AppStrings.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppCoinBindingWrapper) {
                AppCoinBindingWrapper other = (AppCoinBindingWrapper) o;
                if (Intrinsics.areEqual(this.appString, other.appString)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AppString appString = this.appString;
        return appString != null ? appString.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppCoinBindingWrapper(appString=" + this.appString + ")";
    }
}
