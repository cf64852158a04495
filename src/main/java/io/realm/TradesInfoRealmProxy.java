/*
 * Maps a TradesInfo record of four integers onto a Realm table row. A nested column-info class
 * resolves each property's column index from the schema, and each realmGet$/realmSet$ pair reads
 * or writes that column on the row held in proxyState. injectObjectContext must run before any
 * accessor, since it fills columnInfo and proxyState from BaseRealm.objectContext. Static helpers
 * describe the expected schema, copy unmanaged objects into a Realm, write rows straight through
 * native table calls, and build unmanaged snapshots. A new property has to be added to every one
 * of these paths and to toString.
 */
package io.realm;

import com.evvadex.skinswipe.model.user.TradesInfo;

import io.realm.ColumnInfo;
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

public class TradesInfoRealmProxy extends TradesInfo
    implements RealmObjectProxy, TradesInfoRealmInterface {

    /**
     * Holds the column index of each of the four properties, looked up by name in the TradesInfo
     * object schema; accessors address row columns with these values rather than with names.
     */
    static final class TradesInfoColumnInfo extends ColumnInfo {
        long createdTradesIndex;
        long finishedTradesIndex;
        long createdAutoTradesIndex;
        long finishedAutoTradesIndex;

        TradesInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the superclass matches the four indices looked up below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TradesInfo");
            this.createdTradesIndex = a("createdTrades", objectSchemaInfo);
            this.finishedTradesIndex = a("finishedTrades", objectSchemaInfo);
            this.createdAutoTradesIndex = a("createdAutoTrades", objectSchemaInfo);
            this.finishedAutoTradesIndex = a("finishedAutoTrades", objectSchemaInfo);
        }

        /**
         * Copies all four indices from one instance to another; both arguments must be
         * TradesInfoColumnInfo or the casts throw ClassCastException, and a new column needs a
         * line here too.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TradesInfoColumnInfo src = (TradesInfoColumnInfo) rawSrc;
            final TradesInfoColumnInfo dst = (TradesInfoColumnInfo) rawDst;
            dst.createdTradesIndex = src.createdTradesIndex;
            dst.finishedTradesIndex = src.finishedTradesIndex;
            dst.createdAutoTradesIndex = src.createdAutoTradesIndex;
            dst.finishedAutoTradesIndex = src.finishedAutoTradesIndex;
        }
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until injectObjectContext runs, and every accessor dereferences them.
     */
    private TradesInfoColumnInfo columnInfo;
    private ProxyState<TradesInfo> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("createdTrades");
        fieldNames.add("finishedTrades");
        fieldNames.add("createdAutoTrades");
        fieldNames.add("finishedAutoTrades");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here, so it must already have been set by injectObjectContext
     * when this body runs.
     */
    TradesInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so repeated calls keep the first context instead of
     * replacing it.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context carries column info for another class.
        this.columnInfo = (TradesInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
        // Row and Realm come from the same context object, so the proxy stays bound to the row the
        // context held at this moment.
        proxyState.setRow(context.getRow());
        proxyState.setRealm(context.getRealm());
    }

    /**
     * Calls b() on the owning Realm before touching the row; when the row's e check on the column
     * is true the property reads as null, otherwise the row's b value is cast to int and boxed.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$createdTrades() {
        proxyState.getRealm().b();
        if (proxyState.getRow().e(columnInfo.createdTradesIndex)) {
            return null;
        }
        return (int) proxyState.getRow().b(columnInfo.createdTradesIndex);
    }

    /**
     * Two paths: while proxyState reports construction in progress, the value is written through
     * row.a() at row.d() with a trailing true flag. After construction it goes straight to the
     * row, with null routed to row.i and a value to row.b.
     */
    public void realmSet$createdTrades(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the value passed in is discarded and the row
            // keeps what it already holds.
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.a().a(columnInfo.createdTradesIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.createdTradesIndex, row.d(), value, true);
            }
            return;
        }

        // b() on the Realm runs only on this post-construction path, never during construction.
        proxyState.getRealm().b();
        final Row row = proxyState.getRow();
        long columnIndex = columnInfo.createdTradesIndex;
        if (value == null) {
            row.i(columnIndex);
        } else {
            row.b(columnIndex, value);
        }
    }

    /**
     * Same read pattern as createdTrades, against finishedTradesIndex.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$finishedTrades() {
        proxyState.getRealm().b();
        if (proxyState.getRow().e(columnInfo.finishedTradesIndex)) {
            return null;
        }
        return (int) proxyState.getRow().b(columnInfo.finishedTradesIndex);
    }

    /**
     * Mirrors realmSet$createdTrades using finishedTradesIndex; the branches must stay in step
     * with the other setters.
     */
    public void realmSet$finishedTrades(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.a().a(columnInfo.finishedTradesIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.finishedTradesIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.getRealm().b();
        final Row row = proxyState.getRow();
        long columnIndex = columnInfo.finishedTradesIndex;
        if (value == null) {
            row.i(columnIndex);
        } else {
            row.b(columnIndex, value);
        }
    }

    /**
     * Same read pattern, against createdAutoTradesIndex.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$createdAutoTrades() {
        proxyState.getRealm().b();
        if (proxyState.getRow().e(columnInfo.createdAutoTradesIndex)) {
            return null;
        }
        return (int) proxyState.getRow().b(columnInfo.createdAutoTradesIndex);
    }

    /**
     * Mirrors realmSet$createdTrades using createdAutoTradesIndex.
     */
    public void realmSet$createdAutoTrades(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.a().a(columnInfo.createdAutoTradesIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.createdAutoTradesIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.getRealm().b();
        final Row row = proxyState.getRow();
        long columnIndex = columnInfo.createdAutoTradesIndex;
        if (value == null) {
            row.i(columnIndex);
        } else {
            row.b(columnIndex, value);
        }
    }

    /**
     * Same read pattern, against finishedAutoTradesIndex.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$finishedAutoTrades() {
        proxyState.getRealm().b();
        if (proxyState.getRow().e(columnInfo.finishedAutoTradesIndex)) {
            return null;
        }
        return (int) proxyState.getRow().b(columnInfo.finishedAutoTradesIndex);
    }

    /**
     * Mirrors realmSet$createdTrades using finishedAutoTradesIndex.
     */
    public void realmSet$finishedAutoTrades(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.a().a(columnInfo.finishedAutoTradesIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.finishedAutoTradesIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.getRealm().b();
        final Row row = proxyState.getRow();
        long columnIndex = columnInfo.finishedAutoTradesIndex;
        if (value == null) {
            row.i(columnIndex);
        } else {
            row.b(columnIndex, value);
        }
    }

    /**
     * Declares the four properties as INTEGER columns in the same order as the column-info
     * lookups; the 4 given to the builder equals the number of properties added, and the name must
     * equal getClassName's string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TradesInfo", 4, 0);
        builder.a("createdTrades", RealmFieldType.INTEGER, false, false, false);
        builder.a("finishedTrades", RealmFieldType.INTEGER, false, false, false);
        builder.a("createdAutoTrades", RealmFieldType.INTEGER, false, false, false);
        builder.a("finishedAutoTrades", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new column-info object by resolving indices in the given schema.
     */
    public static TradesInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TradesInfoColumnInfo(schemaInfo);
    }

    public static String getClassName() {
        return "TradesInfo";
    }

    /**
     * Order matters: an object from a Realm on another thread throws IllegalArgumentException, an
     * object already managed at the same path is returned unchanged, a source already in cache
     * returns its earlier copy, and only then is a new managed copy made. An unmanaged object
     * skips the first block because it is not a proxy or has no Realm. Example: a managed object
     * at path X copied into a Realm at X comes back as the same instance, while into a Realm at Y
     * it falls through to copy.
     */
    public static TradesInfo copyOrUpdate(Realm realm, TradesInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TradesInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Re-checks the cache so callers that reach copy directly also get one managed object per
     * source.
     */
    public static TradesInfo copy(Realm realm, TradesInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TradesInfo) cachedRealmObject;
        }
        TradesInfo realmObject = realm.a(TradesInfo.class, false, Collections.<String>emptyList());
        // The new object is cached before its fields are filled, so a repeated source within the
        // same cache map resolves to this object rather than a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Values go through the new object's setters, so a null on the source stays null on the
        // copy.
        realmObject.realmSet$createdTrades(newObject.realmGet$createdTrades());
        realmObject.realmSet$finishedTrades(newObject.realmGet$finishedTrades());
        realmObject.realmSet$createdAutoTrades(newObject.realmGet$createdAutoTrades());
        realmObject.realmSet$finishedAutoTrades(newObject.realmGet$finishedAutoTrades());
        return realmObject;
    }

    /**
     * Writes one object's four values as a new row and returns that row's d() value; an object
     * already managed by a Realm at the same path is not written again, and its own row's d() is
     * returned.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, TradesInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().d();
        }
        Table table = realm.getTable(TradesInfo.class);
        long tableNativePtr = table.getNativePtr();
        TradesInfoColumnInfo columnInfo = (TradesInfoColumnInfo) realm.getSchema().getColumnInfo(TradesInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its new row index before any column is written.
        cache.put(object, rowIndex);
        // Non-null values go through nativeSetLong and nulls through nativeSetNull, so each column
        // is set either way; createdTrades 7 with finishedTrades null stores 7 in the first column
        // and null in the second.
        Integer realmGet$createdTrades = ((TradesInfoRealmInterface) object).realmGet$createdTrades();
        if (realmGet$createdTrades != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTradesIndex, rowIndex, realmGet$createdTrades, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTradesIndex, rowIndex, false);
        }
        Integer realmGet$finishedTrades = ((TradesInfoRealmInterface) object).realmGet$finishedTrades();
        if (realmGet$finishedTrades != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.finishedTradesIndex, rowIndex, realmGet$finishedTrades, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finishedTradesIndex, rowIndex, false);
        }
        Integer realmGet$createdAutoTrades = ((TradesInfoRealmInterface) object).realmGet$createdAutoTrades();
        if (realmGet$createdAutoTrades != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAutoTradesIndex, rowIndex, realmGet$createdAutoTrades, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAutoTradesIndex, rowIndex, false);
        }
        Integer realmGet$finishedAutoTrades = ((TradesInfoRealmInterface) object).realmGet$finishedAutoTrades();
        if (realmGet$finishedAutoTrades != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.finishedAutoTradesIndex, rowIndex, realmGet$finishedAutoTrades, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finishedAutoTradesIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table pointer and column info once, then handles each object not yet in cache,
     * so the same instance appearing twice yields one row. An empty iterator writes nothing. Each
     * element is cast to TradesInfo, so another model type throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TradesInfo.class);
        long tableNativePtr = table.getNativePtr();
        TradesInfoColumnInfo columnInfo = (TradesInfoColumnInfo) realm.getSchema().getColumnInfo(TradesInfo.class);
        TradesInfo object = null;
        while (objects.hasNext()) {
            object = (TradesInfo) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from a Realm at the same path gets its existing row recorded in
                // cache, and no new row is made.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                        && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().d());
                    continue;
                }
                // From here the body matches the single-object insertOrUpdate, writing to the
                // freshly created row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$createdTrades = ((TradesInfoRealmInterface) object).realmGet$createdTrades();
                if (realmGet$createdTrades != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdTradesIndex, rowIndex, realmGet$createdTrades, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTradesIndex, rowIndex, false);
                }
                Integer realmGet$finishedTrades = ((TradesInfoRealmInterface) object).realmGet$finishedTrades();
                if (realmGet$finishedTrades != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.finishedTradesIndex, rowIndex, realmGet$finishedTrades, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.finishedTradesIndex, rowIndex, false);
                }
                Integer realmGet$createdAutoTrades = ((TradesInfoRealmInterface) object).realmGet$createdAutoTrades();
                if (realmGet$createdAutoTrades != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdAutoTradesIndex, rowIndex, realmGet$createdAutoTrades, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAutoTradesIndex, rowIndex, false);
                }
                Integer realmGet$finishedAutoTrades = ((TradesInfoRealmInterface) object).realmGet$finishedAutoTrades();
                if (realmGet$finishedAutoTrades != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.finishedAutoTradesIndex, rowIndex, realmGet$finishedAutoTrades, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.finishedAutoTradesIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TradesInfo holding the same four values. Returns null for a null input
     * or when currentDepth exceeds maxDepth, for example depth 3 with maxDepth 2. The cache is
     * keyed on the source object, so each source maps to one unmanaged instance.
     */
    public static TradesInfo createDetachedCopy(TradesInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TradesInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TradesInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at an equal or shallower depth (its entry's a at most
            // currentDepth) returns that copy unchanged; at a shallower depth the same instance is
            // refilled and a becomes currentDepth. Example: cached at 2 and reached at 1, it is
            // refilled with a set to 1; reached at 2 or 3, it comes back as is.
            if (currentDepth >= cachedObject.a) {
                return (TradesInfo) cachedObject.b;
            }
            unmanagedObject = (TradesInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$createdTrades(((TradesInfoRealmInterface) realmObject).realmGet$createdTrades());
        unmanagedObject.realmSet$finishedTrades(((TradesInfoRealmInterface) realmObject).realmGet$finishedTrades());
        unmanagedObject.realmSet$createdAutoTrades(((TradesInfoRealmInterface) realmObject).realmGet$createdAutoTrades());
        unmanagedObject.realmSet$finishedAutoTrades(((TradesInfoRealmInterface) realmObject).realmGet$finishedAutoTrades());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Equal only when both are exactly TradesInfoRealmProxy and match on Realm path, the name from
     * row.a().d() and the row's d() value; two null paths or names count as matching. Subclass
     * instances never match because of the exact class test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TradesInfoRealmProxy.class != o.getClass()) return false;

        TradesInfoRealmProxy aTradesInfo = (TradesInfoRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aTradesInfo.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().a().d();
        String otherTableName = aTradesInfo.proxyState.getRow().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().d() != aTradesInfo.proxyState.getRow().d()) return false;

        return true;
    }

    /**
     * Combines the same three values equals compares, so equal proxies share a hash. With null
     * path and name the partial result is 31*(31*17) = 16337, and row index 5 then gives 31*16337
     * + 5 = 506452. The index is first XORed with its upper 32 bits: 4294967301 becomes
     * 4294967300, which the int cast turns into 4.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().a().d();
        long rowIndex = proxyState.getRow().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Checks validity first so the getters are never reached on an invalid object. Values 3, null,
     * 0, 1 print as TradesInfo =
     * proxy[{createdTrades:3},{finishedTrades:null},{createdAutoTrades:0},{finishedAutoTrades:1}].
     * Each non-null getter is called twice, once for the test and once for the text.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TradesInfo = proxy[");
        stringBuilder.append("{createdTrades:");
        stringBuilder.append(realmGet$createdTrades() != null ? realmGet$createdTrades() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finishedTrades:");
        stringBuilder.append(realmGet$finishedTrades() != null ? realmGet$finishedTrades() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAutoTrades:");
        stringBuilder.append(realmGet$createdAutoTrades() != null ? realmGet$createdAutoTrades() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finishedAutoTrades:");
        stringBuilder.append(realmGet$finishedAutoTrades() != null ? realmGet$finishedAutoTrades() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
