/*
 * Rounds to the given number of decimal places by scaling by a power of ten and applying
 * Math.rint, which breaks ties toward even: roundTo(0.125, 2) gives 0.12.
 */
package com.evvadex.skinswipe.util;

public final class RoundingKt {
    public static final double roundTo(double value, int digits) {
        int multiplier = 1;
        for (int i = 0; i < digits; i++) {
            multiplier *= 10;
        }
        double factor = (double) multiplier;
        return Math.rint(value * factor) / factor;
    }
}
