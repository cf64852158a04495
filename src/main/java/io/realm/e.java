/*
 * Maps the Balance model onto a table with two integer columns: coinCount, which can be null, and
 * fireCoins, which is read as a plain int. The getters and setters read and write a table row
 * instead of plain fields. The nested holder finds both column indices by name in the schema. q()
 * fetches that holder and the row state from the context returned by k_2.h.get(), and the getters
 * and setters use both afterwards. The static methods insert objects into rows through an identity
 * cache, copy objects into or out of the realm, and return the schema and table name; equals and
 * hashCode compare realm path, table name and row index.
 */
package io.realm;

import com.evvadex.skinswipe.model.common.Balance;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class e extends Balance implements io.realm.internal.n_2,
        f_2 {

    // Column indices of the "Balance" table.
    static final class a extends io.realm.internal.c {

        /**
         * Index of the coinCount column, looked up by name.
         */
        long c;
        /**
         * Index of the fireCoins column, looked up by name.
         */
        long d;

        a(OsSchemaInfo schemaInfo) {
            // Passes the column count, 2, to the base holder. Both indices below are resolved by
            // column name, so they follow the table's real layout rather than the order of
            // declaration.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Balance");
            this.c = a("coinCount", objectSchemaInfo);
            this.d = a("fireCoins", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.c src, io.realm.internal.c dst) {
            // Both holders must be this nested type, or these casts throw ClassCastException; both
            // indices are then copied from src into dst.
            final e.a src1 = (e.a) src;
            final e.a dst1 = (e.a) dst;
            dst1.c = src1.c;
            dst1.d = src1.d;
        }
    }

    /**
     * Built once when the class loads; v() hands out this same instance.
     */
    private static final OsObjectSchemaInfo c = u();

    /**
     * Column indices; null until q() has run.
     */
    private e.a a;
    /**
     * Row state of this proxy; q() creates it only while it is still null.
     */
    private u1<Balance> b;

    static {
        // Field names of the model; the resulting list is not kept.
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("coinCount");
        fieldNames.add("fireCoins");
        Collections.unmodifiableList(fieldNames);
    }

    e() {
        b.i();
    }

    // Sets up the column info and the proxy state from the current object context.
    @Override
    public void q() {
        // Makes setup happen at most once per instance, so a second call keeps the first state.
        if (b != null) {
            return;
        }
        final k_2.e context = k_2.h.get();
        // The context must hold this class's column-index holder, or the cast fails.
        a = (e.a) context.c();
        b = new u1<Balance>(this);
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
    public Integer realmGet$coinCount() {
        b.c().b();
        // A null cell maps to null, so coinCount can report a missing value, unlike fireCoins.
        if (b.d().e(a.c)) {
            return null;
        }
        // The cell is read as a long and narrowed to int by the cast.
        return (int) b.d().b(a.c);
    }

    @Override
    public int realmGet$fireCoins() {
        b.c().b();
        // No null check here, so the getter returns a primitive int straight from the cell.
        return (int) b.d().b(a.d);
    }

    @Override
    public void realmSet$coinCount(Integer value) {
        // There are two write paths. When b.f() holds, the write goes through the row's table with
        // a final true argument, and it is skipped entirely when b.a() is false. Otherwise the
        // write goes straight to the row, after b.c().b() is called.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            io.realm.internal.p_2 row = b.d();
            if (value == null) {
                // A null value clears the cell through the table; any other value is set as a
                // number.
                row.a().a(a.c, row.d(), true);
            } else {
                row.a().b(a.c, row.d(), value, true);
            }
        } else {
            b.c().b();
            if (value == null) {
                // Same null rule on the direct path: i() takes the cell's index only.
                b.d().i(a.c);
            } else {
                b.d().b(a.c, value);
            }
        }
    }

    @Override
    public void realmSet$fireCoins(int value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            io.realm.internal.p_2 row = b.d();
            // fireCoins has no null branch because its setter takes a primitive int.
            row.a().b(a.d, row.d(), value, true);
        } else {
            b.c().b();
            b.d().b(a.d, value);
        }
    }

    // Writes the object into a new row unless this realm already manages it; returns the row index.
    @SuppressWarnings("cast")
    public static long a(x1 realm, Balance object, Map<d2,Long> cache) {
        // An object whose state points to a realm with this realm's path is not written again; its
        // existing row index is returned.
        if (object instanceof io.realm.internal.n_2 && ((io.realm.internal.n_2)object).r().c() != null && ((io.realm.internal.n_2) object).r().c().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n_2) object).r().d().d();
        }
        Table table = realm.a(Balance.class);
        long tableNativePtr = table.getNativePtr();
        e.a columnInfo = (e.a) realm.g().a(Balance.class);
        long rowIndex = OsObject.createRow(table);
        // The source is cached with its new row index before its columns are filled.
        cache.put(object, rowIndex);
        Integer coinCountObj = object.realmGet$coinCount();
        // A null coinCount takes the nativeSetNull branch; a non-null value is unboxed for
        // nativeSetLong.
        if (coinCountObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, coinCountObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        // fireCoins is a primitive, so it is written with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$fireCoins(), false);
        return rowIndex;
    }

    // Writes every object not yet in the cache, as above.
    public static void a(x1 realm, Iterator<? extends d2> objects, Map<d2,Long> cache) {
        // The table, its native pointer and the column indices are looked up once for the whole
        // batch.
        Table table = realm.a(Balance.class);
        long tableNativePtr = table.getNativePtr();
        e.a columnInfo = (e.a) realm.g().a(Balance.class);
        Balance object = null;
        while (objects.hasNext()) {
            object = (Balance) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator yields only
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.n_2 && ((io.realm.internal.n_2)object).r().c() != null && ((io.realm.internal.n_2) object).r().c().getPath().equals(realm.getPath())) {
                    // Objects of this realm record their existing row index instead of getting a
                    // new row.
                    cache.put(object, ((io.realm.internal.n_2) object).r().d().d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer coinCountObj = object.realmGet$coinCount();
                if (coinCountObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, coinCountObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$fireCoins(), false);
            }
        }
    }

    // Unmanaged copy of the object, or null past the maximum depth.
    public static Balance a(Balance realmObject, int currentDepth, int maxDepth, Map<d2, io.realm.internal.n_2.a<d2>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object, and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final io.realm.internal.n_2.a<d2> cachedObject = cache.get(realmObject);
        Balance unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new Balance();
            cache.put(realmObject, new io.realm.internal.n_2.a<d2>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a shallower depth is returned as it is.
                return (Balance) cachedObject.b;
            } else {
                unmanagedCopy = (Balance) cachedObject.b;
                // A copy first cached at depth 2 and now reached at depth 1 has its depth lowered
                // to 1, and its fields are filled again below.
                cachedObject.a = currentDepth;
            }
        }
        // The values are read through the source's getters, so a managed source reads them from
        // its row.
        unmanagedCopy.realmSet$coinCount(realmObject.realmGet$coinCount());
        unmanagedCopy.realmSet$fireCoins(realmObject.realmGet$fireCoins());
        return unmanagedCopy;
    }

    // Creates a managed copy of the object in the realm.
    public static Balance a(x1 realm, Balance newObject, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        // A source already copied in this operation gets back the same managed object, so each
        // source maps to one row.
        if (cachedRealmObject != null) {
            return (Balance) cachedRealmObject;
        }
        Balance realmObject = realm.a(Balance.class, false, Collections.emptyList());
        // The new object is cached before its fields are set.
        cache.put(newObject, (io.realm.internal.n_2) realmObject);
        // Setters on the managed object write into its row.
        realmObject.realmSet$coinCount(newObject.realmGet$coinCount());
        realmObject.realmSet$fireCoins(newObject.realmGet$fireCoins());
        return realmObject;
    }

    // Returns the object itself if it already belongs to this realm, otherwise a managed copy.
    public static Balance b(x1 realm, Balance object, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        if (object instanceof io.realm.internal.n_2) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.r().c() != null) {
                k_2 otherRealm = proxy.r().c();
                // The a_4 values are compared by reference; a mismatch throws, as the message says
                // for other threads.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already held by a realm with the same path is returned unchanged, with
                // no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        k_2.e context = k_2.h.get();
        // The cache is checked before delegating, so a repeated source returns its earlier copy.
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Balance) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text and reads no columns.
        if (!f2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Balance = proxy[");
        stringBuilder.append("{coinCount:");
        // A null coinCount is printed as the word null.
        stringBuilder.append(realmGet$coinCount() != null ? realmGet$coinCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fireCoins:");
        stringBuilder.append(realmGet$fireCoins());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.c().getPath();
        String tableName = b.d().a().d();
        long rowIndex = b.d().d();

        // Combines realm path, table name and row index, the same three values equals compares, so
        // equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves; for example, index 1
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs an exact class match, so a plain Balance is never equal to this proxy.
        if (o == null || e.class != o.getClass()) return false;

        e aBalance = (e)o;

        String path = b.c().getPath();
        String otherPath = aBalance.b.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.d().a().d();
        String otherTableName = aBalance.b.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table, but a different row, means different objects.
        if (b.d().d() != aBalance.b.d().d()) return false;

        return true;
    }

    // Schema of the "Balance" table as this class expects it.
    private static OsObjectSchemaInfo u() {
        // The builder is given the table name, a column count of 2, and 0.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Balance", 2, 0);
        builder.a("coinCount", RealmFieldType.INTEGER, false, false, false);
        // The last flag is false for coinCount and true for fireCoins, matching the getters, where
        // only coinCount checks for null.
        builder.a("fireCoins", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo v() {
        return c;
    }

    public static e.a a(OsSchemaInfo schemaInfo) {
        // Builds a new column-index holder on each call.
        return new e.a(schemaInfo);
    }

    // Table name of the model.
    public static String w() {
        return "Balance";
    }
}
