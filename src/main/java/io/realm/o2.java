/*
 * Maps a Script object onto the Realm schema entry "Script", with a string column "script" and a
 * double column "timing". The nested class a holds both column indices, which are looked up by
 * name from the schema. q() must run first to fill columnInfo and proxyState, because every getter
 * and setter reads those fields instead of the inherited ones. Static helpers build the expected
 * schema, make depth-limited unmanaged copies, copy objects into a realm through a per-call cache,
 * and insert rows directly through native Table setters. Equality and hashing use the realm path,
 * the table name and proxyState.d().d(), not the field values.
 */
package io.realm;

import com.evvadex.skinswipe.model.Script;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c;
import io.realm.internal.n_2;
import io.realm.internal.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class o2 extends Script implements n_2, p2 {

    // Column indices of the "Script" table.
    static final class a extends c {
        /**
         * Index of the "script" column; it is set once in the constructor and replaced only
         * through a(c, c).
         */
        long scriptIndex;
        long timingIndex;

        a(OsSchemaInfo schemaInfo) {
            super(2);
            // This name must match getTableName() and the builder in
            // createExpectedObjectSchemaInfo, or the lookups below resolve against a different
            // schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Script");
            this.scriptIndex = a("script", objectSchemaInfo);
            this.timingIndex = a("timing", objectSchemaInfo);
        }

        @Override
        protected final void a(c rawSrc, c rawDst) {
            final o2.a src = (o2.a) rawSrc;
            final o2.a dst = (o2.a) rawDst;
            dst.scriptIndex = src.scriptIndex;
            dst.timingIndex = src.timingIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        // Names of the managed fields; the list is built but not kept.
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("script");
        fieldNames.add("timing");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Stays null until q() runs; every accessor reads it without a null check.
     */
    private o2.a columnInfo;
    private u1<Script> proxyState;

    o2() {
        proxyState.i();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void q() {
        // Returning early keeps the first binding, so repeated calls to q() replace neither
        // proxyState nor columnInfo.
        if (this.proxyState != null) {
            return;
        }

        final k_2.e context = k_2.h.get();
        // columnInfo comes from the same context object that supplies proxyState below, so the
        // indices and the proxy state always come from one binding.
        columnInfo = (o2.a) context.c();

        proxyState = new u1<Script>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$script() {
        // Each getter, and each setter outside the proxyState.f() branch, calls proxyState.c().b()
        // before reading through proxyState.d().
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.scriptIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$timing() {
        proxyState.c().b();
        // The null test runs first so that a null column yields a null Double rather than a number
        // from k().
        if (proxyState.d().e(columnInfo.timingIndex)) {
            return null;
        }
        return (double) proxyState.d().k(columnInfo.timingIndex);
    }

    @Override
    public void realmSet$script(String value) {
        // When proxyState.f() is true and proxyState.a() is false, the value is dropped silently.
        // Otherwise it goes through row.a() with row.d() and a trailing true, and the direct path
        // below is skipped.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final p_2 row = proxyState.d();
            // A null value takes the three-argument overload, which receives no value; a non-null
            // value takes the four-argument one.
            if (value == null) {
                row.a().a(columnInfo.scriptIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.scriptIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        // Outside that branch, null goes to i() and any other value to a(); realmSet$timing
        // repeats this pattern.
        if (value == null) {
            proxyState.d().i(columnInfo.scriptIndex);
            return;
        }
        proxyState.d().a(columnInfo.scriptIndex, value);
    }

    @Override
    public void realmSet$timing(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final p_2 row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.timingIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.timingIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.timingIndex);
            return;
        }
        proxyState.d().a(columnInfo.timingIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The field order here, script then timing, matches the column lookups in a and the names
        // in the static block.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Script", 2, 0);
        builder.a("script", RealmFieldType.STRING, false, false, false);
        builder.a("timing", RealmFieldType.DOUBLE, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static o2.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new o2.a(schemaInfo);
    }

    public static String getTableName() {
        return "Script";
    }

    public static Script createDetachedCopy(Script realmObject, int currentDepth, int maxDepth, Map<d2, n_2.a<d2>> cache) {
        // This also ends recursion: once currentDepth passes maxDepth, the caller receives null
        // instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Script unmanagedObject;
        // The cache maps each source to the depth it was first copied at, together with its copy.
        // Example: a source copied at depth 2 and met again at depth 1 reuses the same copy,
        // lowers the stored depth to 1 and refills the fields. Met again at depth 3, the test 3 >=
        // 1 holds, so the cached copy is returned unchanged.
        n_2.a<d2> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Script();
            cache.put(realmObject, new n_2.a<d2>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Script)cachedObject.b;
            }
            unmanagedObject = (Script)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$script(realmObject.realmGet$script());
        unmanagedObject.realmSet$timing(realmObject.realmGet$timing());

        return unmanagedObject;
    }

    public static Script copyOrUpdate(x1 realm, Script object, boolean update, Map<d2, n_2> cache) {
        // An object bound to a realm with a different a_4 raises IllegalArgumentException. One
        // bound to a realm with an equal path is returned as it is, without copying.
        if (object instanceof n_2 && ((n_2) object).r().c() != null) {
            final k_2 otherRealm = ((n_2) object).r().c();
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        k_2.h.get();
        // A source already copied during this call chain returns that earlier copy instead of a
        // second object.
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Script) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static Script copy(x1 realm, Script newObject, boolean update, Map<d2, n_2> cache) {
        n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Script) cachedRealmObject;
        }

        // The result is cached before its fields are set, so any later lookup of newObject in this
        // cache returns this object rather than making another.
        Script realmObject = realm.a(Script.class, false, Collections.<String>emptyList());
        cache.put(newObject, (n_2) realmObject);

        realmObject.realmSet$script(newObject.realmGet$script());
        realmObject.realmSet$timing(newObject.realmGet$timing());
        return realmObject;
    }

    public static long insert(x1 realm, Script object, Map<d2, Long> cache) {
        // An object already stored in a realm with the same path gets no new row; its existing
        // proxyState.d().d() value is returned instead.
        if (object instanceof n_2 && ((n_2)object).r().c() != null && ((n_2)object).r().c().getPath().equals(realm.getPath())) {
            return ((n_2)object).r().d().d();
        }
        Table table = realm.a(Script.class);
        long tableNativePtr = table.getNativePtr();
        o2.a columnInfo = (o2.a) realm.g().a(Script.class);
        long rowIndex = OsObject.createRow(table);
        // Recording the row before writing fields lets a bulk insert that shares this cache skip
        // this object if it meets it again.
        cache.put(object, rowIndex);
        java.lang.String realmGet$script = ((p2) object).realmGet$script();
        // Each null field is written through nativeSetNull; every native call passes a trailing
        // false.
        if (realmGet$script != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scriptIndex, rowIndex, realmGet$script, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scriptIndex, rowIndex, false);
        }
        Double realmGet$timing = ((p2) object).realmGet$timing();
        if (realmGet$timing != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.timingIndex, rowIndex, realmGet$timing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timingIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insert(x1 realm, Iterator<? extends d2> objects, Map<d2, Long> cache) {
        // The table, native pointer and column info are fetched once and reused for every object
        // in the loop.
        Table table = realm.a(Script.class);
        long tableNativePtr = table.getNativePtr();
        o2.a columnInfo = (o2.a) realm.g().a(Script.class);
        Script object = null;
        while (objects.hasNext()) {
            // Each element is cast to Script; an element of another type throws
            // ClassCastException.
            object = (Script) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator adds one row, not two.
            if(!cache.containsKey(object)) {
                if (object instanceof n_2 && ((n_2)object).r().c() != null && ((n_2)object).r().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((n_2)object).r().d().d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                java.lang.String realmGet$script = ((p2) object).realmGet$script();
                if (realmGet$script != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scriptIndex, rowIndex, realmGet$script, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scriptIndex, rowIndex, false);
                }
                Double realmGet$timing = ((p2) object).realmGet$timing();
                if (realmGet$timing != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.timingIndex, rowIndex, realmGet$timing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timingIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public u1<?> r() {
        // Returns null when q() has not run.
        return (u1<?>) proxyState;
    }

    @Override
    public String toString() {
        // Example: with script "a" and timing 1.5, the result is "Script =
        // proxy[{script:a},{timing:1.5}]"; a null field prints as null.
        if (!f2.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("Script = proxy[").append("{script:")
                .append(realmGet$script() != null ? realmGet$script() : "null").append("}").append(",")
                .append("{timing:").append(realmGet$timing() != null ? (Object) realmGet$timing() : "null").append("}")
                .append("]").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the class must match exactly, a subclass instance never equals this proxy, even
        // when both refer to the same row.
        if (o == null || o2.class != o.getClass()) return false;

        o2 aScript = (o2)o;

        String path = proxyState.c().getPath();
        String otherPath = aScript.proxyState.c().getPath();
        // Two null paths count as equal; table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aScript.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared: two proxies with the same path, table name and
        // proxyState.d().d() are equal whatever their content.
        if (proxyState.d().d() != aScript.proxyState.d().d()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        // Combines the same three values that equals compares, so equal proxies get equal hashes.
        // The long from d() is folded by XOR of its high and low 32 bits, so 5 contributes 5; a
        // null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
