/*
 * Adapts a managed list to byte[] elements: each indexed or appending accessor casts the value to
 * byte[] and hands it to the inherited field b, and c rejects values of any other type.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class RealmByteArrayList extends ManagedListOperator<byte[]> {
    RealmByteArrayList(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public byte[] a(int index) {
        return (byte[]) this.b.d(index);
    }

    @Override
    public void b(int index, Object value) {
        this.b.a(index, (byte[]) value);
    }

    @Override
    public void b(Object value) {
        this.b.a((byte[]) value);
    }

    @Override
    protected void d(int index, Object value) {
        this.b.b(index, (byte[]) value);
    }

    // null values are accepted; anything else must be a byte[]
    @Override
    protected void c(Object value) {
        if (value != null && !(value instanceof byte[])) {
            // For example, a String value gives "... Acceptable: byte[], actual: java.lang.String
            // ."
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"byte[]", value.getClass().getName()}));
        }
    }
}
