/*
 * Converts Dates to and from JSON strings with one SimpleDateFormat, whose pattern is chosen at
 * construction by Android SDK level. Serializing formats the date. Deserializing reads the element
 * as a primitive string and parses it, returning null rather than failing when the text does not
 * fit the pattern. Null input gives null in both directions.
 */
package util.date;

import android.os.Build;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts a Date with a particular pattern from a string
 * representation to a Date object, or vice versa.
 */
public final class DateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

    /**
     * Every call on this adapter uses this instance, and SimpleDateFormat holds mutable state, so
     * one adapter must not be used by several threads at once.
     */
    private final SimpleDateFormat format;

    public DateAdapter() {
        // SDK 24 and up write the real zone offset via XXX, while older levels write a literal Z.
        if (Build.VERSION.SDK_INT > 23) {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // GMT makes the literal Z accurate, so times are formatted and parsed as UTC.
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
    }

    private String formatDate(Date date) {
        if (date == null) return null;
        return format.format(date);
    }

    @Override
    public JsonElement serialize(Date src,
                 Type typeOfSrc, JsonSerializationContext context) {
        return src != null ? new JsonPrimitive(formatDate(src)) : null;
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        try {
            // parse() swallows ParseException itself; this keeps the catch below legal
            if (false) {
                throw (ParseException) null;
            }
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            return parse(primitive.getAsString());
        } catch (ParseException e) {
            throw new JsonParseException(e.getMessage(), e);
        }
    }

    /**
     * Returns null when the pattern does not fit, and parsing starts at the beginning of source.
     */
    public final Date parse(String source) {
        try {
            return format.parse(source);
        } catch (ParseException ignored) {
        }

        return null;
    }


}
