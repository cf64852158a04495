/*
 * Realm proxy for the model class Test, which holds two nullable Integer fields, test1 and test2.
 * Every getter and setter works through two per-instance fields, the column info a and the
 * ProxyState b, and q() fills both from the current thread's BaseRealm context. Static helpers
 * build the "Test" schema. They also copy unmanaged objects into a Realm with a cache that keeps
 * one copy per source, write rows straight through native Table calls, and make detached copies
 * down to a depth limit. equals and hashCode identify a proxy by realm path, table name and row
 * index.
 */
package io.realm;

import com.evvadex.skinswipe.model.common.Test;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class i3 extends Test
    implements RealmObjectProxy, j3 {

    /**
     * Holds the two values looked up by name in the "Test" schema, c for test1 and d for test2;
     * each accessor passes one of them to the row.
     */
    static final class a extends ColumnInfo {

        long c;
        long d;

        a(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Test");
            this.c = a("test1", objectSchemaInfo);
            this.d = a("test2", objectSchemaInfo);
        }

        /**
         * Copies both column values from one instance to another; both arguments must be i3.a or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final i3.a src = (i3.a) rawSrc;
            final i3.a dst = (i3.a) rawDst;
            dst.c = src.c;
            dst.d = src.d;
        }
    }

    /**
     * Schema built once at class load by u() and handed out unchanged by v().
     */
    private static final OsObjectSchemaInfo c = u();
    /**
     * Column info; it stays null until q() runs, and every accessor reads a.c or a.d from it.
     */
    private i3.a a;
    /**
     * Proxy state; it stays null until q() runs, and q() uses that null check so that it sets up
     * only once.
     */
    private ProxyState<Test> b;
    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("test1");
        fieldNames.add("test2");
        Collections.unmodifiableList(fieldNames);
    }

    i3() {
        b.i();
    }

    /**
     * Returns at once if b is already set, so later calls keep the first context; otherwise it
     * casts the context's column info to i3.a and passes four further context values into a fresh
     * ProxyState.
     */
    @Override
    public void q() {
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.a = (i3.a) context.c();
        this.b = new ProxyState<Test>(this);
        b.a(context.e());
        b.b(context.f());
        b.a(context.b());
        b.a(context.d());
    }

    /**
     * Calls b.c().b() before reading, returns null when the row reports e(a.c) as true, and
     * otherwise narrows the value read from column a.c to int.
     */
    @Override
    public Integer realmGet$test1() {
        b.c().b();
        if (b.d().e(a.c)) {
            return null;
        }
        return (int) b.d().b(a.c);
    }

    @Override
    public void realmSet$test1(Integer value) {
        // When b.f() is true, the write goes to the row's table, keyed by the row's d() value and
        // with a trailing true flag, and it is dropped without error when b.a() is false.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            Row row = b.d();
            if (value == null) {
                row.a().a(a.c, row.d(), true);
            } else {
                row.a().b(a.c, row.d(), value.intValue(), true);
            }
            return;
        }

        // In the other case, b.c().b() runs before the row is touched; a null value is written
        // with i(...), and a non-null one with its int value.
        b.c().b();
        if (value == null) {
            b.d().i(a.c);
        } else {
            b.d().b(a.c, value.intValue());
        }
    }

    /**
     * Same as realmGet$test1, but it reads column a.d.
     */
    @Override
    public Integer realmGet$test2() {
        b.c().b();
        if (b.d().e(a.d)) {
            return null;
        }
        return (int) b.d().b(a.d);
    }

    /**
     * Same two paths as realmSet$test1, but it writes column a.d.
     */
    @Override
    public void realmSet$test2(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            Row row = b.d();
            if (value == null) {
                row.a().a(a.d, row.d(), true);
            } else {
                row.a().b(a.d, row.d(), value.intValue(), true);
            }
            return;
        }

        b.c().b();
        if (value == null) {
            b.d().i(a.d);
        } else {
            b.d().b(a.d, value.intValue());
        }
    }

    /**
     * Class name for the schema; it matches the name given to the builder in u() and the name
     * looked up in the a constructor.
     */
    public static String w() {
        return "Test";
    }

    /**
     * Declares two INTEGER properties in the order test1, test2; the builder's 2 matches that
     * count, and both properties get the same three false flags.
     */
    private static OsObjectSchemaInfo u() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Test", 2, 0);
        builder.a("test1", RealmFieldType.INTEGER, false, false, false);
        builder.a("test2", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo v() {
        return c;
    }

    public static i3.a a(OsSchemaInfo schemaInfo) {
        return new i3.a(schemaInfo);
    }

    /**
     * Throws when the object is a proxy whose Realm has a different a_4 from this realm, and
     * returns the object itself when that Realm's path equals this realm's; otherwise it returns a
     * copy already in cache, and only then creates one through a(...).
     */
    public static Test b(Realm realm, Test object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.r().c() != null) {
                BaseRealm otherRealm = ((BaseRealm) cachedRealmObject.r().c());
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache keeps one copy per source object, so passing the same object twice yields the
        // same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Test) cachedRealmObject;
        }

        return a(realm, object, update, cache);
    }

    /**
     * Creates a new Test via realm.a(...), records it in cache, then copies test1 and test2
     * through the j3 accessors, with nulls copied as nulls.
     */
    public static Test a(Realm realm, Test newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Test) cachedRealmObject;
        }

        Test realmObject = realm.a(Test.class, false, Collections.<String>emptyList());
        // Because the copy is cached before it is filled, a lookup of newObject during the copy
        // returns this same instance.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Test realmObjectSource = newObject;
        Test realmObjectCopy = realmObject;

        ((j3) realmObjectCopy).realmSet$test1(((j3) realmObjectSource).realmGet$test1());
        ((j3) realmObjectCopy).realmSet$test2(((j3) realmObjectSource).realmGet$test2());

        return realmObject;
    }

    /**
     * When the object is already a proxy of a Realm with the same path, returns that row's d()
     * value and writes nothing; otherwise it creates a row, records its index in cache, and writes
     * each field as a long or as null. Unlike the iterator form, it does not consult cache first.
     */
    public static long a(Realm realm, Test object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(Test.class);
        long tableNativePtr = table.getNativePtr();
        i3.a columnInfo = (i3.a) realm.g().a(Test.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer testtest1 = ((j3) object).realmGet$test1();
        if (testtest1 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, testtest1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Integer testtest2 = ((j3) object).realmGet$test2();
        if (testtest2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, testtest2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the insert above; it fetches the table, its native pointer and the column info
     * once, then handles each object in turn.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(Test.class);
        long tableNativePtr = table.getNativePtr();
        i3.a columnInfo = (i3.a) realm.g().a(Test.class);
        Test object = null;
        while (objects.hasNext()) {
            object = (Test) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator yields one row.
            if(!cache.containsKey(object)) {
                // Same-path proxies get their existing row index recorded instead of a new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).r().d().d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer testtest1 = ((j3) object).realmGet$test1();
                if (testtest1 != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, testtest1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                Integer testtest2 = ((j3) object).realmGet$test2();
                if (testtest2 != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, testtest2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for null input; with maxDepth 0, for example, depth 0 makes
     * a copy and depth 1 returns null.
     */
    public static Test a(Test realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Test unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Test();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Test)cachedObject.b;
            }
            unmanagedObject = (Test)cachedObject.b;
            // Storing the lower depth means a later visit at this or a greater depth returns the
            // copy without refilling it.
            cachedObject.a = currentDepth;
        }
        Test realmObjectSource = realmObject;
        Test unmanagedCopy = unmanagedObject;

        ((j3) unmanagedCopy).realmSet$test1(((j3) realmObjectSource).realmGet$test1());
        ((j3) unmanagedCopy).realmSet$test2(((j3) realmObjectSource).realmGet$test2());

        return unmanagedObject;
    }

    /**
     * With test1 = 5 and test2 null, the result is "Test = proxy[{test1:5},{test2:null}]"; an
     * object that RealmObject.isValid rejects gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Test = proxy[");
        stringBuilder.append("{test1:");
        stringBuilder.append(realmGet$test1() != null ? realmGet$test1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{test2:");
        stringBuilder.append(realmGet$test2() != null ? realmGet$test2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> r() {
        return b;
    }

    /**
     * Starts at 17 and folds in realm path, table name and row index with the multiplier 31, the
     * same three values equals compares; the long row index becomes an int by XOR of its high and
     * low 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = b.c().getPath();
        String tableName = b.d().a().d();
        long rowIndex = b.d().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both objects are exactly of class i3 and share realm path, table name and
     * row index, with null matching null; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (i3.class != o.getClass()) return false;

        i3 aTest = (i3)o;

        String path = b.c().getPath();
        String otherPath = aTest.b.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.d().a().d();
        String otherTableName = aTest.b.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.d().d() != aTest.b.d().d()) return false;

        return true;
    }

}
