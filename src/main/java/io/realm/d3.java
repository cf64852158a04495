/*
 * Reads and writes String elements through the inherited b field, casting each argument to String
 * before passing it on; the constructor hands its arguments straight to x0.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operations for {@link String} values backed by an {@link OsList}.
 */
final class d3 extends x0<String> {

    d3(k_2 realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public String a(int location) {
        return (String) b.d(location);
    }

    @Override
    public void b(int location, Object object) {
        b.a(location, (String) object);
    }

    @Override
    protected void d(int location, Object object) {
        b.b(location, (String) object);
    }

    @Override
    public void b(Object object) {
        b.a((String) object);
    }

    /**
     * Null is accepted without error; any other non-String value throws IllegalArgumentException
     * naming String and the actual class, so an Integer reports java.lang.Integer.
     */
    @Override
    protected void c(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof String)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            String.class.getName(), value.getClass().getName()));
        }
    }
}
