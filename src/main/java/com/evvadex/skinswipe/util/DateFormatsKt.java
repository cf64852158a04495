/*
 * Turns dates into text using patterns in the device's default locale, and finds the start of a
 * day. getDateForChat relies on isToday to choose between a time-only pattern and a date-only
 * pattern.
 */
package com.evvadex.skinswipe.util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatsKt {
    /**
     * A date that falls on the current day yields hours and minutes in 24-hour form; any other
     * date yields a two-digit day, month and year separated by dots.
     */
    public static final String getDateForChat(Date date) {
        SimpleDateFormat simpleDateFormat;
        if (isToday(date)) {
            simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
        }
        String format = simpleDateFormat.format(date);
        return format;
    }

    // Falls back to the default pattern when bit 0 of the mask is set.
    public static String formatDate$default(Date date, String dateFormat, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dateFormat = "dd.MM.yy HH:mm";
        }
        return formatDate(date, dateFormat);
    }

    public static final String formatDate(Date date, String dateFormat) {
        String format = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(date);
        return format;
    }

    /**
     * Truncates to midnight in the default time zone: Calendar fields 11, 12, 13 and 14 are hour
     * of day, minute, second and millisecond, and each is set to zero.
     */
    public static final Date startOfDay(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Date time = instance.getTime();
        return time;
    }

    public static final boolean isToday(Date date) {
        return DateUtils.isToday(date.getTime());
    }
}
