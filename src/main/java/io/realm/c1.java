/*
 * Stores NewBlackList values (a nullable Boolean blacklisted and a nullable String steamId) in a
 * Table, and acts as a subclass of NewBlackList whose getters and setters read and write one row
 * through the proxyState field. The static insert methods write objects into new rows and record
 * each object's row index in a cache. b either returns an object as is or hands it to the copying
 * a(x1, NewBlackList, boolean, Map), and a(NewBlackList, int, int, Map) copies a row back into a
 * plain NewBlackList. Column indexes come from the nested class a, and q must run before any
 * accessor because only q sets columnInfo and proxyState.
 */
package io.realm;

import com.evvadex.skinswipe.model.NewBlackList;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class c1 extends NewBlackList
    implements io.realm.internal.n_2, d1 {

    /**
     * Built once when the class loads and returned unchanged by v, so
     * createExpectedObjectSchemaInfo is the single description of the table's fields.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldTemp = new ArrayList<>(2);
        fieldTemp.add("blacklisted");
        fieldTemp.add("steamId");
        Collections.unmodifiableList(fieldTemp);
    }

    /**
     * Column indexes for blacklisted and steamId; null until q assigns them from realmContext.c().
     */
    private c1.a columnInfo;
    /**
     * Binding to the realm and row; assigned only in q, whose null check makes that happen at most
     * once per instance.
     */
    private u1<NewBlackList> proxyState;

    c1() {
        proxyState.i();
    }

    /**
     * Inserts one object and returns its row index. An object already tied to a realm with the
     * same path returns its existing row index, and nothing is written or cached. Any other object
     * gets a new row, is mapped to that index in cache, and has each field written, with a null
     * field stored as a null cell rather than skipped.
     */
    public static long a(x1 realm, NewBlackList object, Map<d2, Long> cache) {
        if (object instanceof io.realm.internal.n_2
                && ((io.realm.internal.n_2) object).r().c() != null
                && ((io.realm.internal.n_2) object).r().c().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n_2) object).r().d().d();
        }
        Table table = realm.a(NewBlackList.class);
        long tableNativePtr = table.getNativePtr();
        c1.a columnInfo = (c1.a) realm.g().a(NewBlackList.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is stored as soon as the row exists, before any field is written.
        cache.put(object, rowIndex);
        Boolean realmGet$blacklisted = object.realmGet$blacklisted();
        if (realmGet$blacklisted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blacklistedColumnIndex, rowIndex, realmGet$blacklisted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blacklistedColumnIndex, rowIndex, false);
        }
        String realmGet$steamId = object.realmGet$steamId();
        if (realmGet$steamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.steamIdColumnIndex, rowIndex, realmGet$steamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.steamIdColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Copies a managed object into a new plain NewBlackList, bounded by maxDepth. The cache keeps
     * each copy with the smallest depth it was reached at. An entry stored at depth 2 is returned
     * unchanged when reached again at depth 3, but when reached at depth 1 its depth becomes 1 and
     * both fields are copied again.
     */
    public static NewBlackList a(NewBlackList realmObject, int currentDepth, int maxDepth, Map<d2, io.realm.internal.n_2.a<d2>> cache) {
        // Null input, or currentDepth beyond maxDepth (for example 3 with maxDepth 2), yields
        // null; a depth equal to maxDepth still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a<d2> cacheData = cache.get(realmObject);
        NewBlackList unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new NewBlackList();
            cache.put(realmObject, new io.realm.internal.n_2.a<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cacheData.a) {
                return (NewBlackList) cacheData.b;

            }
            unmanagedObject = (NewBlackList) cacheData.b;
            cacheData.a = currentDepth;
        }
        unmanagedObject.realmSet$blacklisted(realmObject.realmGet$blacklisted());
        unmanagedObject.realmSet$steamId(realmObject.realmGet$steamId());
        return unmanagedObject;
    }

    /**
     * Creates a new object through realm.a and copies both fields onto it with its setters.
     * Checking the cache first means the same source passed twice in one call tree yields the
     * first result instead of a second object.
     */
    public static NewBlackList a(x1 realm, NewBlackList newObject, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewBlackList) cachedRealmObject;
        }

        NewBlackList realmObject = realm.a(NewBlackList.class, false, Collections.emptyList());
        // The mapping is stored before the setters run, so the cache already holds the result
        // while the fields are filled.
        cache.put(newObject, (io.realm.internal.n_2) realmObject);
        realmObject.realmSet$blacklisted(newObject.realmGet$blacklisted());
        realmObject.realmSet$steamId(newObject.realmGet$steamId());
        return realmObject;
    }

    public static c1.a a(OsSchemaInfo schemaInfo) {
        return new c1.a(schemaInfo);
    }

    /**
     * Bulk form of the single insert: the table, native pointer and column indexes are fetched
     * once and reused for every object. Objects already in cache are skipped, so a duplicate in
     * the iterator produces one row. Objects tied to the same path are cached with their existing
     * row index instead of getting a new row. Each element is cast to NewBlackList, so any other
     * type throws ClassCastException.
     */
    public static void a(x1 realm, Iterator<? extends d2> objects, Map<d2, Long> cache) {
        Table table = realm.a(NewBlackList.class);
        long tableNativePtr = table.getNativePtr();
        c1.a columnInfo = (c1.a) realm.g().a(NewBlackList.class);
        while (objects.hasNext()) {
            NewBlackList object = (NewBlackList) objects.next();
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
            Boolean realmGet$blacklisted = object.realmGet$blacklisted();
            if (realmGet$blacklisted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.blacklistedColumnIndex, rowIndex, realmGet$blacklisted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.blacklistedColumnIndex, rowIndex, false);
            }
            String realmGet$steamId = object.realmGet$steamId();
            if (realmGet$steamId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.steamIdColumnIndex, rowIndex, realmGet$steamId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.steamIdColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns an object for the realm argument. A managed object from a realm with the same path
     * is returned as is. One whose realm has a different a_4 is rejected with
     * IllegalArgumentException before anything is copied. Anything else is looked up in cache and,
     * if absent, copied by a(x1, NewBlackList, boolean, Map).
     */
    public static NewBlackList b(x1 realm, NewBlackList object, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        if (object instanceof io.realm.internal.n_2
                && ((io.realm.internal.n_2) object).r().c() != null) {
            k_2 otherRealm = ((io.realm.internal.n_2) object).r().c();
            // The a_4 comparison runs before the path comparison, so an object from the same path
            // but a different a_4 is still rejected.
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
            return (NewBlackList) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /**
     * Declares blacklisted as BOOLEAN and steamId as STRING. The 2 passed to the builder equals
     * that field count, and the nested a class looks up these same names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("NewBlackList", 2, 0);
        builder.a("blacklisted", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("steamId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo v() {
        return schemaInfo;
    }

    /**
     * Equals the table name passed to the schema builder and looked up in the nested a
     * constructor.
     */
    public static String w() {
        return "NewBlackList";
    }

    /**
     * Equality depends on the stored row, not on field values: same class, same realm path, same
     * table name and same row index. Two null paths or two null table names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (c1.class != o.getClass()) return false;

        c1 aNewBlackList = (c1)o;

        String path = proxyState.c().getPath();
        String otherPath = aNewBlackList.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aNewBlackList.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().d() != aNewBlackList.proxyState.d().d()) return false;

        return true;
    }

    /**
     * Hashes the same three values as equals, starting at 17 and multiplying by 31 at each step.
     * The row index is folded to an int by XOR of its high and low halves: row 5 contributes 5 and
     * row 2^32 contributes 1.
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
     * Binds this object to values read from k_2.h: columnInfo comes from realmContext.c() and
     * proxyState from the other getters. A second call returns at the null check and leaves the
     * binding unchanged.
     */
    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        final k_2.e realmContext = k_2.h.get();
        this.columnInfo = (c1.a) realmContext.c();

        this.proxyState = new u1<NewBlackList>(this);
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
     * The null check with e comes before the read with a, so a null cell reaches the caller as
     * null.
     */
    @Override
    public Boolean realmGet$blacklisted() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.blacklistedColumnIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.blacklistedColumnIndex);
    }

    /**
     * Unlike the Boolean getter, there is no separate null check; whatever n returns is passed
     * through.
     */
    @Override
    public String realmGet$steamId() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.steamIdColumnIndex);
    }

    /**
     * There are two paths. When proxyState.f() is true, the value is written through the row's
     * table with a trailing true, or dropped silently if proxyState.a() is false. Otherwise
     * proxyState.c().b() runs first and the row is written directly. On either path a null value
     * clears the cell instead of storing a value.
     */
    @Override
    public void realmSet$blacklisted(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.blacklistedColumnIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.blacklistedColumnIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.blacklistedColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.blacklistedColumnIndex, value);
    }

    /**
     * Same two-path structure as realmSet$blacklisted, applied to the steamId column.
     */
    @Override
    public void realmSet$steamId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.steamIdColumnIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.steamIdColumnIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.steamIdColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.steamIdColumnIndex, value);
    }

    /**
     * An object that f2.isValid rejects prints as Invalid object without reading the row.
     * Otherwise blacklisted true and steamId null print as NewBlackList =
     * proxy[{blacklisted:true},{steamId:null}].
     */
    @Override
    public String toString() {
        if (!f2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewBlackList = proxy[");
        stringBuilder.append("{blacklisted:");
        stringBuilder.append(realmGet$blacklisted() != null ? realmGet$blacklisted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steamId:");
        stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one column index per field, resolved by name from the NewBlackList entry of the
     * schema; the 2 passed to super equals the number of indexes kept.
     */
    static final class a extends io.realm.internal.c {

        long blacklistedColumnIndex;
        long steamIdColumnIndex;

        a(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NewBlackList");
            this.blacklistedColumnIndex = a("blacklisted", objectSchemaInfo);
            this.steamIdColumnIndex = a("steamId", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both must be c1.a instances or the casts throw
         * ClassCastException, and any new index field must also be copied here.
         */
        @Override
        protected final void a(io.realm.internal.c src, io.realm.internal.c dst) {
            final c1.a srcInfo = (c1.a) src;
            final c1.a dstInfo = (c1.a) dst;
            dstInfo.blacklistedColumnIndex = srcInfo.blacklistedColumnIndex;
            dstInfo.steamIdColumnIndex = srcInfo.steamIdColumnIndex;
        }
    }
}
