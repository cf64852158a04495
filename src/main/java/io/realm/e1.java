/*
 * Maps the NewMessages model onto a table with one integer column, newMessagesCount, which can be
 * null. The getter and setter read and write a table row instead of a plain field. q() takes the
 * column-index holder and the row state from the context returned by k_2.h.get(), and they are
 * used by every getter and setter call afterwards. The static methods insert objects into rows
 * through an identity cache, make managed and unmanaged copies, and return the schema and table
 * name. equals and hashCode treat two proxies as the same when realm path, table name and row
 * index all match.
 */
package io.realm;

import com.evvadex.skinswipe.model.common.NewMessages;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class e1 extends NewMessages implements io.realm.internal.n_2,
        f1 {

    // Column indices of the "NewMessages" table.
    static final class a extends io.realm.internal.c {

        /**
         * Index of the newMessagesCount column, looked up by name.
         */
        long c;

        a(OsSchemaInfo schemaInfo) {
            // Passes the column count, 1, to the base holder before the name lookup.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NewMessages");
            this.c = a("newMessagesCount", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.c src, io.realm.internal.c dst) {
            // Both holders must be this nested type, or the casts throw ClassCastException.
            final e1.a src1 = (e1.a) src;
            final e1.a dst1 = (e1.a) dst;
            dst1.c = src1.c;
        }
    }

    /**
     * Built once when the class loads; v() returns this same instance.
     */
    private static final OsObjectSchemaInfo c = u();

    /**
     * Column indices; null until q() has run.
     */
    private e1.a a;
    /**
     * Row state; created by q() only while it is still null.
     */
    private u1<NewMessages> b;

    static {
        // Field names of the model; the resulting list is not kept.
        List<String> fieldNames = new ArrayList<>(1);
        fieldNames.add("newMessagesCount");
        Collections.unmodifiableList(fieldNames);
    }

    e1() {
        b.i();
    }

    // Sets up the column info and the proxy state from the current object context.
    @Override
    public void q() {
        // Setup happens at most once per instance.
        if (b != null) {
            return;
        }
        final k_2.e context = k_2.h.get();
        // The context must hold this class's column-index holder, or the cast fails.
        a = (e1.a) context.c();
        b = new u1<NewMessages>(this);
        b.a(context.e());
        b.b(context.f());
        b.a(context.b());
        b.a(context.d());
    }

    @Override
    public u1<?> r() {
        return b;
    }

    @Override
    public Integer realmGet$newMessagesCount() {
        b.c().b();
        // A null cell comes back as null rather than 0.
        if (b.d().e(a.c)) {
            return null;
        }
        // The cell is read as a long and narrowed to int by the cast.
        return (int) b.d().b(a.c);
    }

    @Override
    public void realmSet$newMessagesCount(Integer value) {
        // When b.f() holds, the write goes through the row's table with a final true argument, and
        // it is skipped when b.a() is false. Otherwise b.c().b() is called and the row is written
        // directly.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            io.realm.internal.p_2 row = b.d();
            if (value == null) {
                // A null value clears the cell; any other value is set as a number.
                row.a().a(a.c, row.d(), true);
            } else {
                row.a().b(a.c, row.d(), value, true);
            }
        } else {
            b.c().b();
            if (value == null) {
                // On the direct path, a null value is written by i(), which takes only the column
                // index.
                b.d().i(a.c);
            } else {
                b.d().b(a.c, value);
            }
        }
    }

    // Writes the object into a new row unless this realm already manages it; returns the row index.
    @SuppressWarnings("cast")
    public static long a(x1 realm, NewMessages object, Map<d2,Long> cache) {
        // An object whose state points to a realm with this path keeps its existing row, and that
        // index is returned.
        if (object instanceof io.realm.internal.n_2 && ((io.realm.internal.n_2)object).r().c() != null && ((io.realm.internal.n_2) object).r().c().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n_2) object).r().d().d();
        }
        Table table = realm.a(NewMessages.class);
        long tableNativePtr = table.getNativePtr();
        e1.a columnInfo = (e1.a) realm.g().a(NewMessages.class);
        long rowIndex = OsObject.createRow(table);
        // The source is cached with its row index before the column is set.
        cache.put(object, rowIndex);
        Integer newMessagesCountObj = object.realmGet$newMessagesCount();
        // A null count is written with nativeSetNull; a non-null count is unboxed for
        // nativeSetLong.
        if (newMessagesCountObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, newMessagesCountObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes every object not yet in the cache, as above.
    public static void a(x1 realm, Iterator<? extends d2> objects, Map<d2,Long> cache) {
        // The table, native pointer and column indices are fetched once, outside the loop.
        Table table = realm.a(NewMessages.class);
        long tableNativePtr = table.getNativePtr();
        e1.a columnInfo = (e1.a) realm.g().a(NewMessages.class);
        NewMessages object = null;
        while (objects.hasNext()) {
            object = (NewMessages) objects.next();
            // Cached objects are skipped, so repeats in the iterator add no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.n_2 && ((io.realm.internal.n_2)object).r().c() != null && ((io.realm.internal.n_2) object).r().c().getPath().equals(realm.getPath())) {
                    // Objects of this realm only record their current row index.
                    cache.put(object, ((io.realm.internal.n_2) object).r().d().d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer newMessagesCountObj = object.realmGet$newMessagesCount();
                if (newMessagesCountObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, newMessagesCountObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
            }
        }
    }

    // Unmanaged copy of the object, or null past the maximum depth.
    public static NewMessages a(NewMessages realmObject, int currentDepth, int maxDepth, Map<d2, io.realm.internal.n_2.a<d2>> cache) {
        // Example: with maxDepth 1, a call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final io.realm.internal.n_2.a<d2> cachedObject = cache.get(realmObject);
        NewMessages unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new NewMessages();
            cache.put(realmObject, new io.realm.internal.n_2.a<d2>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a shallower depth is reused.
                return (NewMessages) cachedObject.b;
            } else {
                unmanagedCopy = (NewMessages) cachedObject.b;
                // A copy reached at a shallower depth than before keeps its object but takes the
                // new depth, and its field is filled again below.
                cachedObject.a = currentDepth;
            }
        }
        // The value is read through the source's getter, so a managed source reads it from its
        // row.
        unmanagedCopy.realmSet$newMessagesCount(realmObject.realmGet$newMessagesCount());
        return unmanagedCopy;
    }

    // Creates a managed copy of the object in the realm.
    public static NewMessages a(x1 realm, NewMessages newObject, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        // A source already copied in this operation returns the same managed object.
        if (cachedRealmObject != null) {
            return (NewMessages) cachedRealmObject;
        }
        NewMessages realmObject = realm.a(NewMessages.class, false, Collections.emptyList());
        // The new object is cached before its field is set.
        cache.put(newObject, (io.realm.internal.n_2) realmObject);
        realmObject.realmSet$newMessagesCount(newObject.realmGet$newMessagesCount());
        return realmObject;
    }

    // Returns the object itself if it already belongs to this realm, otherwise a managed copy.
    public static NewMessages b(x1 realm, NewMessages object, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        if (object instanceof io.realm.internal.n_2) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.r().c() != null) {
                k_2 otherRealm = proxy.r().c();
                // The a_4 values are compared by reference; a mismatch throws
                // IllegalArgumentException.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object of a realm with the same path is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        k_2.e context = k_2.h.get();
        // The cache is checked before copying, so a repeated source returns its earlier copy.
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewMessages) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text without reading its row.
        if (!f2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewMessages = proxy[");
        stringBuilder.append("{newMessagesCount:");
        // A null count prints as the word null.
        stringBuilder.append(realmGet$newMessagesCount() != null ? realmGet$newMessagesCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.c().getPath();
        String tableName = b.d().a().d();
        long rowIndex = b.d().d();

        // Hashes the same three values equals compares, so equal proxies give equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs an exact class match, so a plain NewMessages never equals this proxy.
        if (o == null || e1.class != o.getClass()) return false;

        e1 aNewMessages = (e1)o;

        String path = b.c().getPath();
        String otherPath = aNewMessages.b.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.d().a().d();
        String otherTableName = aNewMessages.b.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table, but a different row index, means not equal.
        if (b.d().d() != aNewMessages.b.d().d()) return false;

        return true;
    }

    // Schema of the "NewMessages" table as this class expects it.
    private static OsObjectSchemaInfo u() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("NewMessages", 1, 0);
        // The last flag is false, matching the getter, which reads this column back as null when
        // it is empty.
        builder.a("newMessagesCount", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo v() {
        return c;
    }

    public static e1.a a(OsSchemaInfo schemaInfo) {
        // Creates a new column-index holder on every call.
        return new e1.a(schemaInfo);
    }

    // Table name of the model.
    public static String w() {
        return "NewMessages";
    }
}
