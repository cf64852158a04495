package com.evvadex.skinswipe.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the dates the server sends as text.
 */
object DateParser {

    /**
     * The server's ISO form, in UTC (the same as util.date.DateAdapter below API 24).
     */
    private const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * Parses [source] with [pattern]; null when the text does not match it.
     */
    @JvmStatic
    @JvmOverloads
    fun parse(source: String, pattern: String = SERVER_PATTERN): Date? {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        if (pattern == SERVER_PATTERN) {
            format.timeZone = TimeZone.getTimeZone("GMT")
        }
        return try {
            format.parse(source)
        } catch (e: ParseException) {
            null
        }
    }
}
