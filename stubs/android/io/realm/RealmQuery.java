// Stand-in for io.realm.RealmQuery (Realm Java): a query over one model class of the in-memory Realm.
// Conditions compare the model's field of that name, as Realm does.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /** The groups begun and not yet ended; the first is the whole query. */
    private final ArrayDeque<Group> open = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        open.push(new Group());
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
        List<List<Object>> terms = open.peek().terms;
        if (terms.get(terms.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        terms.add(new ArrayList<>());
        return this;
    }

    /** The conditions up to the matching endGroup() are evaluated as one condition, like parentheses. */
    public RealmQuery<E> beginGroup() {
        realm.checkOpen();
        Group group = new Group();
        open.peek().last().add(group);
        open.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkOpen();
        if (open.size() == 1) {
            throw new UnsupportedOperationException("endGroup() without beginGroup()");
        }
        open.pop();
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
        open.peek().last().add(new Condition(RealmStore.field(clazz, fieldName), value));
        return this;
    }

    private List<E> matching() {
        realm.checkOpen();
        Group query = open.peekLast();
        List<E> found = new ArrayList<>();
        for (E object : realm.store.all(clazz)) {
            if (query.matches(object)) {
                found.add(object);
            }
        }
        return found;
    }

    /** or()-separated terms of and-ed conditions and groups (Realm: AND binds before OR). */
    private static final class Group {
        final List<List<Object>> terms = new ArrayList<>();

        Group() {
            terms.add(new ArrayList<>());
        }

        List<Object> last() {
            return terms.get(terms.size() - 1);
        }

        boolean matches(Object object) {
            for (List<Object> term : terms) {
                boolean all = true;
                for (int i = 0; i < term.size() && all; i++) {
                    Object part = term.get(i);
                    all = part instanceof Group ? ((Group) part).matches(object) : ((Condition) part).matches(object);
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private static final class Condition {
        final Field field;
        final Object value;

        Condition(Field field, Object value) {
            this.field = field;
            this.value = value;
        }

        boolean matches(Object object) {
            return same(RealmStore.get(field, object), value);
        }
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
