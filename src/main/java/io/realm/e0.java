/*
 * Wraps a list of Date elements: reads, writes and inserts cast each value to Date and pass it to
 * b. c(Object) checks the type of a value, lets null through, and throws IllegalArgumentException
 * naming both types for anything other than a Date.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

final class e0 extends x0<Date> {

    e0(k_2 realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public Date a(int location) {
        //noinspection ConstantConditions
        return (Date) b.d(location);
    }

    @Override
    protected void c(Object value) {
        // Null passes this check without any further test.
        if (value == null) {
            return;
        }

        // Subclasses of Date also pass, because instanceof is used.
        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.util.Date",
                            value.getClass().getName()
                    )
            );
        }

    }

    @Override
    protected void d(int index, Object obj) {
        //noinspection ConstantConditions
        b.b(index, (Date) obj);
    }

    @Override
    public void b(int location, Object object) {
        //noinspection ConstantConditions
        b.a(location, (Date) object);
    }

    @Override
    public void b(Object object) {
        //noinspection ConstantConditions
        b.a((Date) object);
    }
}
