// Part of the in-memory stand-in for Realm Java (io.realm): the stored objects of one Realm file, a list
// per model class, with the copying and the write lock that Realm's storage engine provides.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;

final class RealmStore {
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    /** What a transaction may change, as it was at beginTransaction; null outside a transaction. */
    private Snapshot snapshot;

    synchronized <E> List<E> all(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Object object : table) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    synchronized <E> E create(Class<E> clazz) {
        E object = newInstance(clazz);
        add(object);
        return object;
    }

    /** Stores a copy of an unstored object and of every unstored model it reaches; returns the stored copy. */
    synchronized <E> E copyIn(E object) {
        return copy(object, new IdentityHashMap<>(), true);
    }

    /** A copy of a stored object (and of what it reaches) that is not tied to the store. */
    synchronized <E> E copyOut(E object) {
        if (!isStored(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return copy(object, new IdentityHashMap<>(), false);
    }

    synchronized void delete(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null && removeSame(table, object) && object instanceof RealmObject) {
            ((RealmObject) object).realmDeleted = true;
        }
    }

    synchronized void begin() {
        snapshot = new Snapshot();
    }

    synchronized void commit() {
        snapshot = null;
    }

    synchronized void rollback() {
        snapshot.restore();
        snapshot = null;
    }

    private void add(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
    }

    boolean isStored(Object object) {
        List<Object> table = tables.get(object.getClass());
        return table != null && indexOfSame(table, object) >= 0;
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, Map<Object, Object> copies, boolean intoStore) {
        if (intoStore && isStored(object)) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        E copy = (E) newInstance(object.getClass());
        copies.put(object, copy);
        if (intoStore) {
            add(copy);
        }
        for (Field field : fields(object.getClass())) {
            set(field, copy, copyValue(get(field, object), copies, intoStore));
        }
        return copy;
    }

    private Object copyValue(Object value, Map<Object, Object> copies, boolean intoStore) {
        if (value instanceof RealmModel) {
            return copy(value, copies, intoStore);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element == null ? null : copyValue(element, copies, intoStore));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** The fields Realm stores: every instance field of the model's classes but the @Ignore'd ones. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName()
                    + ": a Realm model needs a constructor without arguments", e);
        }
    }

    private static int indexOfSame(List<Object> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static boolean removeSame(List<Object> list, Object object) {
        int index = indexOfSame(list, object);
        if (index < 0) {
            return false;
        }
        list.remove(index);
        return true;
    }

    /** The tables and the field values of every stored object, so that a cancelled transaction leaves no trace. */
    private final class Snapshot {
        private final Map<Class<?>, List<Object>> tableCopies = new LinkedHashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();
        private final Map<RealmList<Object>, List<Object>> lists = new IdentityHashMap<>();

        @SuppressWarnings("unchecked")
        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                tableCopies.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (Object object : table.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] row = new Object[fields.size()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = get(fields.get(i), object);
                        if (row[i] instanceof RealmList) {
                            lists.put((RealmList<Object>) row[i], new ArrayList<>((RealmList<Object>) row[i]));
                        }
                    }
                    values.put(object, row);
                }
            }
        }

        void restore() {
            tables.clear();
            tables.putAll(tableCopies);
            for (Map.Entry<Object, Object[]> row : values.entrySet()) {
                List<Field> fields = fields(row.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), row.getKey(), row.getValue()[i]);
                }
                if (row.getKey() instanceof RealmObject) {
                    ((RealmObject) row.getKey()).realmDeleted = false;
                }
            }
            for (Map.Entry<RealmList<Object>, List<Object>> list : lists.entrySet()) {
                list.getKey().clear();
                list.getKey().addAll(list.getValue());
            }
        }
    }
}
