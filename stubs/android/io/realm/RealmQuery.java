// Stand-in for io.realm.RealmQuery (Realm Java): a query over one model class of the in-memory Realm.
// Conditions compare the model's field of that name, as Realm does.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    /** Index in fields where each or()-separated group of and-ed conditions starts (Realm: AND binds before OR). */
    private final List<Integer> groupStarts = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    /** The conditions before and after this call are or-ed; conditions within each side stay and-ed. */
    public RealmQuery<E> or() {
        realm.checkOpen();
        if (fields.isEmpty() || (!groupStarts.isEmpty() && groupStarts.get(groupStarts.size() - 1) == fields.size())) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        groupStarts.add(fields.size());
        return this;
    }

    /** Conditions are and-ed by default; this only marks it explicitly. */
    public RealmQuery<E> and() {
        realm.checkOpen();
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matching());
    }

    /** The first object that matches, or null. */
    public E findFirst() {
        List<E> found = matching();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The largest value of a numeric field among the matching objects, or null if none has one. */
    public Number max(String fieldName) {
        Field field = RealmStore.field(clazz, fieldName);
        Number max = null;
        for (E object : matching()) {
            Object value = RealmStore.get(field, object);
            if (!(value instanceof Number)) {
                continue;
            }
            Number number = (Number) value;
            if (max == null || compare(number, max) > 0) {
                max = integral(number) ? (Number) number.longValue() : (Number) number.doubleValue();
            }
        }
        return max;
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        realm.checkOpen();
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private List<E> matching() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (E object : realm.store.all(clazz)) {
            boolean matches = false;
            for (int group = 0; group <= groupStarts.size() && !matches; group++) {
                int start = group == 0 ? 0 : groupStarts.get(group - 1);
                int end = group < groupStarts.size() ? groupStarts.get(group) : fields.size();
                matches = true;
                for (int i = start; i < end && matches; i++) {
                    matches = same(RealmStore.get(fields.get(i), object), values.get(i));
                }
            }
            if (matches) {
                found.add(object);
            }
        }
        return found;
    }

    private static boolean same(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            return compare((Number) stored, (Number) wanted) == 0;
        }
        return Objects.equals(stored, wanted);
    }

    private static int compare(Number a, Number b) {
        if (integral(a) && integral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static boolean integral(Number number) {
        return !(number instanceof Double || number instanceof Float);
    }
}
