/*
 * Backs the Flow model with one row of the Realm table named "Flow", sending each field getter and
 * setter through a ProxyState to that row. FlowColumnInfo maps the six field names to column
 * indices read from the schema, and every accessor reads its column index from columnInfo. q()
 * must run before any accessor, because it fills columnInfo and proxyState from the context
 * returned by BaseRealm.h.get(). Static helpers copy a Flow into a Realm (copyOrUpdate, copy),
 * write it straight into the table with native calls (insert), or copy a managed object out into a
 * plain Flow (createDetachedCopy). Equality and hashing compare realm path, table name and row
 * key.
 */
package io.realm;

import com.evvadex.skinswipe.model.Flow;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class k0  extends Flow
    implements RealmObjectProxy, l0 {

    /**
     * Holds one column index per Flow field, each looked up by name in the "Flow" object schema;
     * the 6 passed to super matches the six lookups below.
     */
    static final class FlowColumnInfo extends ColumnInfo {
        long contextIndex;
        long typeIndex;
        long idIndex;
        long titleIndex;
        long checkedIndex;
        long statusIndex;

        FlowColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Flow");
            this.contextIndex = a("context", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.idIndex = a("id", objectSchemaInfo);
            this.titleIndex = a("title", objectSchemaInfo);
            this.checkedIndex = a("checked", objectSchemaInfo);
            this.statusIndex = a("status", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst; both arguments must be FlowColumnInfo instances,
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final FlowColumnInfo src_ = (FlowColumnInfo) src;
            FlowColumnInfo dst_ = (FlowColumnInfo) dst;
            dst_.contextIndex = src_.contextIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.idIndex = src_.idIndex;
            dst_.titleIndex = src_.titleIndex;
            dst_.checkedIndex = src_.checkedIndex;
            dst_.statusIndex = src_.statusIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until q() assigns them, so every accessor, hashCode and equals depend
     * on q() having run first.
     */
    private FlowColumnInfo columnInfo;
    private ProxyState<Flow> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>(6);
        fieldNames.add("context");
        fieldNames.add("type");
        fieldNames.add("id");
        fieldNames.add("title");
        fieldNames.add("checked");
        fieldNames.add("status");
        Collections.unmodifiableList(fieldNames);
    }

    k0() {
        proxyState.i();
    }

    /**
     * The early return makes repeated calls no-ops, so the column info and state taken from the
     * first context are kept for the life of the proxy.
     */
    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.e context = BaseRealm.h.get();
        this.columnInfo = (FlowColumnInfo) context.c();
        this.proxyState = new ProxyState<Flow>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    /**
     * c() is the owning realm and d() the backing row; b() is called on the realm before the
     * string column is read.
     */
    @Override
    public String realmGet$context() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.contextIndex);
    }

    /**
     * Three paths: when f() is true and a() is false the value is dropped with no error; when both
     * are true the write goes through the row's table using the row key d(); otherwise it goes
     * through the row itself. context is the only field declared required in the schema, and the
     * only setter that rejects null.
     */
    @Override
    public void realmSet$context(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'context' to null.");
            }
            row.a().a(columnInfo.contextIndex, row.d(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'context' to null.");
        }
        proxyState.d().a(columnInfo.contextIndex, value);
    }

    /**
     * e() reports a null cell, which maps to a null Integer; otherwise the stored long is narrowed
     * to int, so 5 comes back as 5, while a stored 4294967297 would come back as 1.
     */
    @Override
    public Integer realmGet$type() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.typeIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.typeIndex);
    }

    /**
     * Same three paths as realmSet$context, but a null value clears the cell instead of throwing,
     * because type is an optional column.
     */
    @Override
    public void realmSet$type(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.typeIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.typeIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.typeIndex);
        } else {
            proxyState.d().b(columnInfo.typeIndex, value);
        }
    }

    /**
     * Reads the id column the same way as type: a null cell gives null, otherwise the long is
     * narrowed to int.
     */
    @Override
    public Integer realmGet$id() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * A null id clears the cell; a non-null id is stored as a long in the optional integer column.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.idIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.idIndex);
        } else {
            proxyState.d().b(columnInfo.idIndex, value);
        }
    }

    /**
     * Unlike the Integer and Boolean getters there is no null check, so a null cell comes back
     * from n() directly.
     */
    @Override
    public String realmGet$title() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.titleIndex);
    }

    /**
     * title is optional, so null clears the cell instead of raising the exception that context
     * raises.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.titleIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.titleIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.titleIndex);
        } else {
            proxyState.d().a(columnInfo.titleIndex, value);
        }
    }

    /**
     * A null cell gives a null Boolean rather than false, so callers must handle three states.
     */
    @Override
    public Boolean realmGet$checked() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.checkedIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.checkedIndex);
    }

    /**
     * Null clears the optional checked column; otherwise the boolean is written through the same
     * three paths as the other setters.
     */
    @Override
    public void realmSet$checked(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.checkedIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.checkedIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.checkedIndex);
        } else {
            proxyState.d().a(columnInfo.checkedIndex, value);
        }
    }

    @Override
    public String realmGet$status() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.statusIndex);
    }

    /**
     * status follows the same rules as title: null clears the cell, any other string is stored.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.statusIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.statusIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.statusIndex);
        } else {
            proxyState.d().a(columnInfo.statusIndex, value);
        }
    }

    /**
     * Declares the six properties in the same order as FlowColumnInfo; context is the only one
     * whose last flag is true, matching the null check in its setter.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Flow", 6, 0);
        builder.a("context", RealmFieldType.STRING, false, false, true);
        builder.a("type", RealmFieldType.INTEGER, false, false, false);
        builder.a("id", RealmFieldType.INTEGER, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("checked", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FlowColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FlowColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Flow";
    }

    /**
     * An object already managed by a realm at the same path is returned unchanged; one managed by
     * a realm whose a_4 differs raises IllegalArgumentException. Otherwise a copy made earlier in
     * this call, found in cache, is reused, and only then is a new copy made.
     */
    public static Flow copyOrUpdate(Realm realm, Flow object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.r().c() != null) {
                final BaseRealm otherRealm = proxy.r().c();
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.e objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Flow) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The cache entry is stored before the fields are filled, so a repeat of the same source in
     * one operation gets this object back. The fields are copied in schema order, and a null
     * context from the source throws in realmSet$context.
     */
    public static Flow copy(Realm realm, Flow newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Flow) cachedRealmObject;
        }
        Flow realmObject = realm.a(Flow.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$context(newObject.realmGet$context());
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$checked(newObject.realmGet$checked());
        realmObject.realmSet$status(newObject.realmGet$status());
        return realmObject;
    }

    /**
     * Returns the existing row key, writing nothing, when the object is already managed by a realm
     * at this path. Otherwise it creates a row, records its key in cache, and writes each field
     * with the matching native setter, or nativeSetNull when the getter returns null.
     */
    public static long insert(Realm realm, Flow object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(Flow.class);
        long tableNativePtr = table.getNativePtr();
        FlowColumnInfo columnInfo = (FlowColumnInfo) realm.g().getColumnInfo(Flow.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$context = object.realmGet$context();
        if (realmGet$context != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextIndex, objKey, realmGet$context, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contextIndex, objKey, false);
        }
        Integer realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        Boolean realmGet$checked = object.realmGet$checked();
        if (realmGet$checked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedIndex, objKey, realmGet$checked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkedIndex, objKey, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are looked up once before the loop. The keys are not
     * returned; callers read them from cache, which also makes repeated or already-seen objects be
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(Flow.class);
        long tableNativePtr = table.getNativePtr();
        FlowColumnInfo columnInfo = (FlowColumnInfo) realm.g().getColumnInfo(Flow.class);
        Flow object = null;
        while (objects.hasNext()) {
            object = (Flow) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects managed by a realm at this path are not written again; their existing row
            // key is just recorded in cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).r().d().d());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$context = object.realmGet$context();
            if (realmGet$context != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextIndex, objKey, realmGet$context, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contextIndex, objKey, false);
            }
            Integer realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            Integer realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            Boolean realmGet$checked = object.realmGet$checked();
            if (realmGet$checked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedIndex, objKey, realmGet$checked, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkedIndex, objKey, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth, so with maxDepth 0 the top object is copied
     * and anything reached at depth 1 is not.
     */
    public static Flow createDetachedCopy(Flow realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Flow unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Flow();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Flow)cachedObject.object;
            }
            unmanagedObject = (Flow)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$context(realmObject.realmGet$context());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$checked(realmObject.realmGet$checked());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    /**
     * An invalid object prints only "Invalid object"; otherwise the output looks like Flow =
     * proxy[{context:a},{type:null},...] with the fields in schema order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Flow = proxy[");
        stringBuilder.append("{context:");
        stringBuilder.append(realmGet$context());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked() != null ? realmGet$checked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines path, table name and row key with the usual 17/31 scheme; the 64-bit key is folded
     * by XOR of its halves, so key 0x100000001 contributes 0x100000001 ^ 0x1 = 0x100000000, which
     * narrows to 0.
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

    /**
     * The exact-class check means an unmanaged Flow or any subclass is never equal to a proxy; two
     * proxies are equal only when path, table name and row key all match, whatever their field
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (k0.class != o.getClass()) return false;

        k0 aFlow = (k0)o;

        String path = proxyState.c().getPath();
        String otherPath = aFlow.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aFlow.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().d() != aFlow.proxyState.d().d()) return false;

        return true;
    }
}
