/*
 * Maps the NewAbuse model onto a Realm table named "NewAbuse" with a nullable Boolean value and a
 * nullable String steamId, and gives managed instances their field accessors. insert and insertAll
 * write fields through static Table setters keyed by the table's native pointer, copy and
 * copyOrUpdate fill a new managed object through its setters, and createDetachedCopy reads fields
 * back into an unmanaged NewAbuse. The model has no links, so the caches only keep one source
 * object from being written or copied twice. Instance accessors read columnInfo and proxyState,
 * which only q() assigns.
 */
package io.realm;

import com.evvadex.skinswipe.model.NewAbuse;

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

public class NewAbuseRealmProxy extends NewAbuse
        implements RealmObjectProxy, NewAbuseProxyInterface {
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("value");
        fieldNames.add("steamId");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only in q(), which returns early once proxyState exists, so both fields are set at
     * most once per instance.
     */
    private NewAbuseColumnInfo columnInfo;
    private ProxyState<NewAbuse> proxyState;

    NewAbuseRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns the value from the proxy state of an object already managed by a Realm with the same
     * path; otherwise it creates a row, caches its key and writes both fields.
     */
    public static long insert(Realm realm, NewAbuse newAbuse, Map<RealmModel, Long> cache) {
        if (newAbuse instanceof RealmObjectProxy && ((RealmObjectProxy) newAbuse).r().c() != null && ((RealmObjectProxy) newAbuse).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) newAbuse).r().d().d();
        }
        Table table = realm.a(NewAbuse.class);
        // The native pointer is read once and passed to every static setter below.
        long tableNativePtr = table.getNativePtr();
        NewAbuseColumnInfo columnInfo = (NewAbuseColumnInfo) realm.g().a(NewAbuse.class);
        long objKey = OsObject.createRow(table);
        cache.put(newAbuse, objKey);
        Boolean realmGet$value = newAbuse.realmGet$value();
        // A null Boolean is written with nativeSetNull instead of being unboxed, so null stays
        // distinct from false.
        if (realmGet$value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColumn, objKey, false);
        }
        String realmGet$steamId = newAbuse.realmGet$steamId();
        // A null String is written with nativeSetNull rather than passed to nativeSetString.
        if (realmGet$steamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.steamIdColumn, objKey, realmGet$steamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.steamIdColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * With no links, depth only matters for the null result when currentDepth exceeds maxDepth and
     * for the cache check. A cached copy made at the same or a shallower depth is returned;
     * otherwise the cached object is refilled and its depth lowered, so cached depth 1 met again
     * at depth 0 is refilled and stored with depth 0.
     */
    public static NewAbuse createDetachedCopy(NewAbuse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        NewAbuse unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new NewAbuse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (cachedObject.a <= currentDepth) {
                return (NewAbuse) cachedObject.b;
            }
            unmanagedObject = (NewAbuse) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$steamId(realmObject.realmGet$steamId());
        return unmanagedObject;
    }

    /**
     * Throws when the object is managed by a BaseRealm whose a_4 differs from that of the target
     * realm, and returns the object itself when its Realm has the same path; any other object
     * comes from the cache or from copy.
     */
    public static NewAbuse copyOrUpdate(Realm realm, NewAbuse object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).r().c() != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) object).r().c();
            if (baseRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (baseRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.h.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (NewAbuse) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The managed object is cached under the source before its fields are set; both fields then go
     * through the managed setters, so nulls follow their null paths.
     */
    public static NewAbuse copy(Realm realm, NewAbuse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewAbuse) cachedRealmObject;
        }
        NewAbuse realmObject = realm.a(NewAbuse.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$value(newObject.realmGet$value());
        realmObject.realmSet$steamId(newObject.realmGet$steamId());
        return realmObject;
    }

    public static NewAbuseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewAbuseColumnInfo(schemaInfo);
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, objects managed by a Realm with the same path are cached with
     * their existing value, and all others get a new row written field by field as in insert.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(NewAbuse.class);
        long tableNativePtr = table.getNativePtr();
        NewAbuseColumnInfo columnInfo = (NewAbuseColumnInfo) realm.g().a(NewAbuse.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (NewAbuse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).r().d().d());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGet$value = ((NewAbuseProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColumn, objKey, false);
            }
            String realmGet$steamId = ((NewAbuseProxyInterface) object).realmGet$steamId();
            if (realmGet$steamId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.steamIdColumn, objKey, realmGet$steamId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.steamIdColumn, objKey, false);
            }
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The names declared here must match the names CreateAuctionContainer-style lookups use in
        // NewAbuseColumnInfo, "value" and "steamId".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewAbuse", 2, 0);
        builder.a("value", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("steamId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getClassName() {
        return "NewAbuse";
    }

    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        columnInfo = (NewAbuseColumnInfo) context.c();
        proxyState = new ProxyState<NewAbuse>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public Boolean realmGet$value() {
        proxyState.c().b();
        // A null column is checked first and returned as null, since the primitive boolean read
        // below cannot express it.
        if (proxyState.d().e(columnInfo.valueColumn)) {
            return null;
        }
        return proxyState.d().a(columnInfo.valueColumn);
    }

    @Override
    public void realmSet$value(Boolean value) {
        // When proxyState.f() is true, the call does nothing if a() is false; otherwise it writes
        // through the row's table with the row's d() value and returns before the checks used
        // below.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.valueColumn, row.d(), true);
            } else {
                // The cast unboxes value, which the null branch above has already ruled out.
                row.a().a(columnInfo.valueColumn, row.d(), (boolean) value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            // A null value goes through i(column) instead of the boolean setter.
            proxyState.d().i(columnInfo.valueColumn);
            return;
        }
        proxyState.d().a(columnInfo.valueColumn, (boolean) value);
    }

    @Override
    public String realmGet$steamId() {
        proxyState.c().b();
        // The string read here is returned as is, null included.
        return proxyState.d().n(columnInfo.steamIdColumn);
    }

    @Override
    public void realmSet$steamId(String value) {
        // Same pattern as realmSet$value: a() false ignores the call when f() is true; a null
        // value goes through the null path in both cases.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.steamIdColumn, row.d(), true);
            } else {
                row.a().a(columnInfo.steamIdColumn, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.steamIdColumn);
            return;
        }
        proxyState.d().a(columnInfo.steamIdColumn, value);
    }

    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when their realm paths, their table names (d().a().d()) and the
     * values that hashCode calls rowIndex all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || NewAbuseRealmProxy.class != o.getClass()) return false;

        NewAbuseRealmProxy aNewAbuse = (NewAbuseRealmProxy) o;

        String myPath = proxyState.c().getPath();
        String otherPath = aNewAbuse.proxyState.c().getPath();
        if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) return false;
        String myName = proxyState.d().a().d();
        String otherName = aNewAbuse.proxyState.d().a().d();
        if (myName != null ? !myName.equals(otherName) : otherName != null) return false;
        if (proxyState.d().d() != aNewAbuse.proxyState.d().d())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XOR of its two halves, as in
        // CreateAuctionContainerRealmProxy.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null fields print as the text "null"; each getter is called twice, once for the check
        // and once for the value.
        StringBuilder stringBuilder = new StringBuilder("NewAbuse = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("steamId:");
        stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column keys for value and steamId, found by name in the "NewAbuse" schema;
     * super(2) is given the count of its two columns.
     */
    static final class NewAbuseColumnInfo extends ColumnInfo {
        long valueColumn;
        long steamIdColumn;

        NewAbuseColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NewAbuse");
            this.valueColumn = a("value", objectSchemaInfo);
            this.steamIdColumn = a("steamId", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            NewAbuseColumnInfo srcInfo = (NewAbuseColumnInfo) src;
            NewAbuseColumnInfo dstInfo = (NewAbuseColumnInfo) dst;
            dstInfo.valueColumn = srcInfo.valueColumn;
            dstInfo.steamIdColumn = srcInfo.steamIdColumn;
        }
    }
}
