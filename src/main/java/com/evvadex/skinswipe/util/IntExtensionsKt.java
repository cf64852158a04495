/*
 * Small integer helpers. A null Integer counts as 0, and cents become dollars as a double, so 250
 * gives 2.5. Values of 9 or below, negatives included, go through the common_zero template instead
 * of plain digits.
 */
package com.evvadex.skinswipe.util;

import android.content.Context;

import com.evvadex.skinswipe.R;

public final class IntExtensionsKt {
    public static final double centsToDollars(Integer num) {
        return ((double) unwrapOrZero(num)) / 100.0d;
    }

    public static final String formatWithLeadingZero(int value, Context context) {
        if (value > 9) {
            return String.valueOf(value);
        }
        String string = context.getString(R.string.common_zero, new Object[]{Integer.valueOf(value)});
        return string;
    }

    public static final int unwrapOrZero(Integer num) {
        return num != null ? num.intValue() : 0;
    }
}
