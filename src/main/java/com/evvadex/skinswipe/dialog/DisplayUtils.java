/*
 * Converts a display's pixel width to density-independent units through a shared singleton; a null
 * display leaves the size at zero, giving 0.
 */
package com.evvadex.skinswipe.dialog;

import android.graphics.Point;
import android.view.Display;

import kotlin.math.MathKt;

public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    private DisplayUtils() {
    }

    public final int getScreenWidthDp(Display display, float density) {
        Point size = new Point();
        if (display != null) {
            display.getSize(size);
        }

        // E.g. 1080 px at density 2.625 gives 411.43, rounded to 411.
        return MathKt.roundToInt(size.x / density);
    }
}
