/*
 * Splits a duration in seconds into hours, minutes and seconds; e.g. 3725 gives 1, 2 and 5.
 */
package com.evvadex.skinswipe.dialog;

public final class TimeConverter {
    public static final TimeConverter INSTANCE = new TimeConverter();

    private TimeConverter() {
    }

    public final int toHours(int seconds) {
        return seconds / 3600;
    }

    public final int toMinutes(int seconds) {
        // Negative input yields negative parts, since Java's % keeps the dividend's sign.
        int remainingSeconds = seconds % 3600;
        return remainingSeconds / 60;
    }

    public final int toSeconds(int seconds) {
        return seconds % 60;
    }

}
