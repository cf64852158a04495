/*
 * Adapts list elements to Boolean: reads cast the inherited b's result to Boolean, and writes
 * unbox the object to boolean before handing it to b. c(Object) lets null through and throws
 * IllegalArgumentException for any other non-Boolean type.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Reads and writes {@link Boolean} values of a managed list.
 */
final class q_2 extends x0<Boolean> {

    q_2(BaseRealm realm, OsList osList, Class<Boolean> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public Boolean a(int location) {
        return (Boolean) b.d(location);
    }

    @Override
    public void b(int location, Object object) {
        // The unboxing cast throws NullPointerException for null and ClassCastException for a
        // non-Boolean object.
        b.a(location, (boolean) object);
    }

    @Override
    public void b(Object object) {
        b.a((boolean) object);
    }

    @Override
    protected void c(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.Boolean", value.getClass().getName()));
        }
    }

    @Override
    protected void d(int location, Object object) {
        b.b(location, (boolean) object);
    }
}
