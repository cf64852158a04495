package util.date;

import android.os.Build;

import i.i.d.j_2;
import i.i.d.k_2;
import i.i.d.l_2;
import i.i.d.p_2;
import i.i.d.q_2;
import i.i.d.r_2;
import i.i.d.s_2;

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
public final class DateAdapter implements k_2<Date>, s_2<Date> {

    private final SimpleDateFormat format;

    public DateAdapter() {
        // Above API 23 the XXX pattern reads and writes the zone offset; otherwise a literal 'Z'
        // is matched and times are handled in GMT.
        if (Build.VERSION.SDK_INT > 23) {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
    }

    private String formatDate(Date date) {
        if (date == null) return null;
        return format.format(date);
    }

    @Override
    public l_2 a(Date src,
                 Type typeOfSrc, r_2 context) {
        // A null date gives a null result rather than a JSON string.
        return src != null ? new q_2(formatDate(src)) : null;
    }

    @Override
    public Date a(l_2 json, Type typeOfT, j_2 context) {
        if (json == null) {
            return null;
        }
        try {
            // parse() swallows ParseException itself; this keeps the catch below legal
            if (false) {
                throw (ParseException) null;
            }
            q_2 primitive = json.l();
            return parse(primitive.x());
        } catch (ParseException e) {
            throw new p_2(e.getMessage(), e);
        }
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern, so deserializing
     * bad input also yields null.
     */
    public final Date parse(String source) {
        try {
            return format.parse(source);
        } catch (ParseException ignored) {
        }

        return null;
    }


}
