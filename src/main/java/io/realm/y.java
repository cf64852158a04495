/*
 * Stores and moves a Code record that holds a single string in a Realm database. CodeColumnInfo
 * finds where the code column sits in the table, and q() binds a managed instance to its realm,
 * row and column info. The realmGet$ and realmSet$ accessors then read and write that row through
 * the shared proxy state. Static helpers copy plain objects into a realm or copy managed ones out,
 * each using a caller's identity cache so that one source yields one target. Equality and hashing
 * rest on location, not on the code value.
 */
package io.realm;

import com.evvadex.skinswipe.model.user.Code;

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

public class y extends Code
    implements RealmObjectProxy, z {

    /**
     * Caches the native column index of the code property, so the accessors need no lookup by name
     * on each call.
     */
    static final class CodeColumnInfo extends ColumnInfo {
        long codeIndex;

        CodeColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Code");
            this.codeIndex = a("code", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final CodeColumnInfo srcInfo = (CodeColumnInfo) src;
            final CodeColumnInfo dstInfo = (CodeColumnInfo) dst;
            dstInfo.codeIndex = srcInfo.codeIndex;
        }
    }

    /**
     * Built once when the class loads, this describes the one string property that the Code table
     * is expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Builds the list of field names; the list itself is not kept
    static {
        List<String> fieldNames = new ArrayList<>(1);
        fieldNames.add("code");
        Collections.unmodifiableList(fieldNames);
    }

    private CodeColumnInfo columnInfo;
    private ProxyState<Code> proxyState;

    y() {
        proxyState.i();
    }

    /**
     * Sets up proxy state on the first call only, taking the realm, row and column info from the
     * context that BaseRealm.h.get() returns. The accessors dereference proxyState and columnInfo,
     * so this must run before they are used.
     */
    @Override
    public void q() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmContext context = BaseRealm.h.get();
        this.columnInfo = (CodeColumnInfo) context.c();
        this.proxyState = new ProxyState<Code>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls b() on the owning realm first, then reads the string at the cached column index from
     * the bound row.
     */
    public String realmGet$code() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.codeIndex);
    }

    public void realmSet$code(String value) {
        // When f() holds, the write goes through the row's table with the row index and a true
        // flag, and it is skipped entirely if a() is false. Otherwise the write goes straight to
        // the row after the realm's b() call, and a null value clears the column.
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.codeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.codeIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.codeIndex);
            } else {
                proxyState.d().a(columnInfo.codeIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Code", 1, 0);
        builder.a("code", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CodeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Code";
    }

    /**
     * Returns a managed object unchanged when it belongs to a realm on the same path. It rejects
     * one from a realm whose a_4 differs, which the message ties to another thread. Otherwise a
     * cached copy is returned if there is one, and only a new object reaches copy().
     */
    public static Code copyOrUpdate(Realm realm, Code object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.r().c() != null) {
                BaseRealm otherRealm = realmObjectProxy.r().c();
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmContext context = BaseRealm.h.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (Code) realmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static Code copy(Realm realm, Code newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Code) realmObjectProxy;
        }

        // The new managed row goes into the cache before its field is filled, so any later lookup
        // for the same source gets this object instead of a second row.
        Code realmObject = realm.a(Code.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        z realmObjectSource = (z) newObject;
        z realmObjectCopy = (z) realmObject;

        realmObjectCopy.realmSet$code(realmObjectSource.realmGet$code());
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its row index. If the object is already managed
     * by a realm with the same path, it returns that object's existing index and creates nothing.
     * The cache maps each written object to its row, and a null code becomes a null cell.
     */
    public static long insert(Realm realm, Code object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.r().c() != null && realmObjectProxy.r().c().getPath().equals(realm.getPath())) {
                return realmObjectProxy.r().d().d();
            }
        }
        Table table = realm.a(Code.class);
        long tableNativePtr = table.getNativePtr();
        CodeColumnInfo columnInfo = (CodeColumnInfo) realm.g().a(Code.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$code = ((z) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, which looks up the table and column info only once. Objects already in
     * the cache are skipped, and objects managed by a realm on the same path are recorded with
     * their existing row index and get no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(Code.class);
        long tableNativePtr = table.getNativePtr();
        CodeColumnInfo columnInfo = (CodeColumnInfo) realm.g().a(Code.class);
        Code object = null;
        while (objects.hasNext()) {
            object = (Code) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.r().c() != null && realmObjectProxy.r().c().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.r().d().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$code = ((z) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. A cache hit recorded at a depth no deeper than
     * the current one is returned as it is. A hit recorded deeper is reused, its depth is lowered
     * and its field is copied again. For example, an object cached at depth 3 and met again at
     * depth 1 gets depth 1 and a fresh copy of code.
     */
    public static Code createDetachedCopy(Code realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Code unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Code();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse existing object
            if (currentDepth >= cachedObject.a) {
                return (Code) cachedObject.b;
            }
            unmanagedObject = (Code) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        z unmanagedCopy = (z) unmanagedObject;
        z realmSource = (z) realmObject;
        // Deep value copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Code = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index with the 17 and 31 scheme. The long row
     * index is folded to an int by XOR of its high and low halves, so index 5 contributes 5 and
     * index 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || y.class != o.getClass()) return false;

        y aCode = (y)o;

        String path = proxyState.c().getPath();
        String otherPath = aCode.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aCode.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().d() != aCode.proxyState.d().d()) return false;

        return true;
    }
}
