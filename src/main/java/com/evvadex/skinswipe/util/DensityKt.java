/*
 * Converts dp to pixels using the system display density and rounds to the nearest int; 16 dp at
 * density 2.0 gives 32.
 */
package com.evvadex.skinswipe.util;

import android.content.res.Resources;

import kotlin.math.MathKt;

public final class DensityKt {
    public static final int dpToPx(float dp) {
        Resources system = Resources.getSystem();
        return MathKt.roundToInt(dp * system.getDisplayMetrics().density);
    }
}
