/*
 * Maps WishListDone objects, which carry one nullable Boolean isDone, to rows of a Table, and acts
 * as a WishListDone subclass whose isDone getter and setter work on one row through proxyState.
 * Static helpers insert objects and return row indexes, singly or from an iterator, recording
 * results in a cache. Others copy objects into the realm or back out to plain WishListDone
 * instances, and one describes the one-field schema. Column indexes live in the nested a class,
 * and q must come before any accessor call since neither columnInfo nor proxyState is set
 * elsewhere.
 */
package io.realm;

import com.evvadex.skinswipe.model.common.WishListDone;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class c4 extends WishListDone
    implements io.realm.internal.n_2, d4 {

    /**
     * Created once at class load from createExpectedObjectSchemaInfo and returned as is by v.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldTemp = new ArrayList<>(1);
        fieldTemp.add("isDone");
        Collections.unmodifiableList(fieldTemp);
    }

    /**
     * Set by q from realmContext.c(); supplies isDoneColumnIndex to every accessor.
     */
    private c4.a columnInfo;
    /**
     * Row binding for this instance, assigned only in q.
     */
    private u1<WishListDone> proxyState;

    c4() {
        proxyState.i();
    }

    /**
     * Returns the row index for one object. A managed object whose realm path equals this realm's
     * reuses its own row, with no write and no cache entry. Any other object gets a new row, is
     * cached against it and has isDone stored, with null becoming a null cell.
     */
    public static long a(x1 realm, WishListDone object, Map<d2, Long> cache) {
        if (object instanceof io.realm.internal.n_2
                && ((io.realm.internal.n_2) object).r().c() != null
                && ((io.realm.internal.n_2) object).r().c().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n_2) object).r().d().d();
        }
        Table table = realm.a(WishListDone.class);
        long tableNativePtr = table.getNativePtr();
        c4.a columnInfo = (c4.a) realm.g().a(WishListDone.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$isDone = object.realmGet$isDone();
        if (realmGet$isDone != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColumnIndex, rowIndex, realmGet$isDone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDoneColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Detaches a managed object into a new WishListDone, bounded by maxDepth, keeping each copy in
     * cache with the smallest depth seen. Reaching it at depth 2 after depth 1 returns it
     * untouched, while reaching it at depth 0 after depth 1 lowers the stored depth to 0 and
     * rewrites isDone.
     */
    public static WishListDone a(WishListDone realmObject, int currentDepth, int maxDepth, Map<d2, io.realm.internal.n_2.a<d2>> cache) {
        // Null input or a depth beyond maxDepth yields null; currentDepth equal to maxDepth still
        // copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a<d2> cacheData = cache.get(realmObject);
        WishListDone unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new WishListDone();
            cache.put(realmObject, new io.realm.internal.n_2.a<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cacheData.a) {
                return (WishListDone) cacheData.b;

            }
            unmanagedObject = (WishListDone) cacheData.b;
            cacheData.a = currentDepth;
        }
        unmanagedObject.realmSet$isDone(realmObject.realmGet$isDone());
        return unmanagedObject;
    }

    /**
     * Creates a new object through realm.a, copies isDone onto it and returns it. The cache lookup
     * first means the same source passed twice yields the first result.
     */
    public static WishListDone a(x1 realm, WishListDone newObject, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WishListDone) cachedRealmObject;
        }

        WishListDone realmObject = realm.a(WishListDone.class, false, Collections.emptyList());
        cache.put(newObject, (io.realm.internal.n_2) realmObject);
        realmObject.realmSet$isDone(newObject.realmGet$isDone());
        return realmObject;
    }

    public static c4.a a(OsSchemaInfo schemaInfo) {
        return new c4.a(schemaInfo);
    }

    /**
     * Batch insert that resolves the table and column index once. An object already in cache is
     * skipped, and a same-path managed object is cached with its existing row. Anything else gets
     * a new row with isDone written. Elements that are not WishListDone fail the cast.
     */
    public static void a(x1 realm, Iterator<? extends d2> objects, Map<d2, Long> cache) {
        Table table = realm.a(WishListDone.class);
        long tableNativePtr = table.getNativePtr();
        c4.a columnInfo = (c4.a) realm.g().a(WishListDone.class);
        while (objects.hasNext()) {
            WishListDone object = (WishListDone) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n_2
                    && ((io.realm.internal.n_2) object).r().c() != null
                    && ((io.realm.internal.n_2) object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((io.realm.internal.n_2) object).r().d().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Boolean realmGet$isDone = object.realmGet$isDone();
            if (realmGet$isDone != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColumnIndex, rowIndex, realmGet$isDone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDoneColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns the object itself if a realm with the same path manages it, and throws
     * IllegalArgumentException if its realm's a_4 differs. Otherwise it returns the cached copy or
     * makes a new one.
     */
    public static WishListDone b(x1 realm, WishListDone object, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        if (object instanceof io.realm.internal.n_2
                && ((io.realm.internal.n_2) object).r().c() != null) {
            k_2 otherRealm = ((io.realm.internal.n_2) object).r().c();
            // Checked before the path, so matching paths do not excuse a differing a_4.
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        k_2.e realmContext = k_2.h.get();
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WishListDone) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /**
     * Declares one BOOLEAN field, isDone, matching the count 1 given to the builder and the name
     * the nested a class looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("WishListDone", 1, 0);
        builder.a("isDone", RealmFieldType.BOOLEAN, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo v() {
        return schemaInfo;
    }

    public static String w() {
        return "WishListDone";
    }

    /**
     * Equality means the same stored row: same class, realm path, table name and row index. Two
     * null paths or table names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (c4.class != o.getClass()) return false;

        c4 aWishListDone = (c4)o;

        String path = proxyState.c().getPath();
        String otherPath = aWishListDone.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aWishListDone.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().d() != aWishListDone.proxyState.d().d()) return false;

        return true;
    }

    /**
     * Hashes path, table name and row index in that order with seed 17 and multiplier 31, matching
     * equals; a row index of 0 adds nothing in the last step.
     */
    @Override
    public int hashCode() {
        String path = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Fills columnInfo and proxyState from k_2.h once; later calls stop at the null check, so a
     * bound object is never rebound.
     */
    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        final k_2.e realmContext = k_2.h.get();
        this.columnInfo = (c4.a) realmContext.c();

        this.proxyState = new u1<WishListDone>(this);
        proxyState.a(realmContext.e());
        proxyState.b(realmContext.f());
        proxyState.a(realmContext.b());
        proxyState.a(realmContext.d());
    }

    @Override
    public u1<?> r() {
        return proxyState;
    }

    /**
     * A null cell is detected with e and returned as null before a reads the value.
     */
    @Override
    public Boolean realmGet$isDone() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.isDoneColumnIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.isDoneColumnIndex);
    }

    /**
     * When proxyState.f() is true, the value is written through the row's table, or silently
     * ignored if proxyState.a() is false. Otherwise proxyState.c().b() runs and the row is set
     * directly. Null clears the cell on either path.
     */
    @Override
    public void realmSet$isDone(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.isDoneColumnIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.isDoneColumnIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.isDoneColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.isDoneColumnIndex, value);
    }

    /**
     * An object failing f2.isValid prints Invalid object; isDone false prints WishListDone =
     * proxy[{isDone:false}].
     */
    @Override
    public String toString() {
        if (!f2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WishListDone = proxy[");
        stringBuilder.append("{isDone:");
        stringBuilder.append(realmGet$isDone() != null ? realmGet$isDone() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Keeps the single isDone column index, resolved by name from the WishListDone schema entry.
     */
    static final class a extends io.realm.internal.c {

        long isDoneColumnIndex;

        a(OsSchemaInfo schemaInfo) {
            super(1);
            this.isDoneColumnIndex = this.a("isDone", schemaInfo.a("WishListDone"));
        }

        /**
         * Copies the isDone index from src to dst; both arguments must be c4.a or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void a(io.realm.internal.c src, io.realm.internal.c dst) {
            final c4.a srcInfo = (c4.a) src;
            final c4.a dstInfo = (c4.a) dst;
            dstInfo.isDoneColumnIndex = srcInfo.isDoneColumnIndex;
        }
    }
}
