/*
 * Maps a Price object onto a nine-column table row. PriceColumnInfo resolves each field name to a
 * column index, and the realmGet$/realmSet$ overrides read and write that row through proxyState.
 * The static helpers copy Price values into a realm (insert, insertList, copyOrUpdate) or out of
 * it (createDetachedCopy). q() must run before any accessor, since it is what fills columnInfo and
 * proxyState from the thread-local context BaseRealm.h. Every column is handled as nullable here:
 * getters can return null, and setters and inserts write null explicitly instead of skipping the
 * column.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Price;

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

public class PriceRealmProxy extends Price implements RealmObjectProxy, StatsRealmInterface {
    /**
     * Built once when the class loads and returned as the same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo2 = createExpectedObjectSchemaInfo();
    /**
     * Both this and proxyState stay null until q() runs, so any getter or setter called before it
     * fails with a NullPointerException.
     */
    private PriceColumnInfo columnInfo;
    private ProxyState<Price> proxyState;

    /**
     * Holds the table column index of each Price field, found by column name once, so the
     * accessors can address cells by index instead of by name.
     */
    static final class PriceColumnInfo extends ColumnInfo {
        long avgColumn;
        long maxColumn;
        long meanColumn;
        long meanIntColumn;
        long meanStringColumn;
        long minColumn;
        long safeColumn;
        long unstableColumn;
        long unstableReasonColumn;

        PriceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to the superclass matches the nine lookups below; adding a field means
            // raising it and adding both a lookup here and a copy line in a(src, dest).
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Price");
            // Lookups use the stored column names, which can differ from the Java names: the
            // column is unstable_reason while the index field is unstableReasonColumn.
            this.unstableReasonColumn = a("unstable_reason", objectSchemaInfo);
            this.unstableColumn = a("unstable", objectSchemaInfo);
            this.minColumn = a("min", objectSchemaInfo);
            this.maxColumn = a("max", objectSchemaInfo);
            this.meanColumn = a("mean", objectSchemaInfo);
            this.meanIntColumn = a("meanInt", objectSchemaInfo);
            this.meanStringColumn = a("meanString", objectSchemaInfo);
            this.safeColumn = a("safe", objectSchemaInfo);
            this.avgColumn = a("avg", objectSchemaInfo);
        }

        // copies every column index from src into dest
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dest) {
            // Both arguments must be PriceColumnInfo instances, or these casts throw
            // ClassCastException.
            PriceColumnInfo srcInfo = (PriceColumnInfo) src;
            PriceColumnInfo dstInfo = (PriceColumnInfo) dest;
            dstInfo.unstableReasonColumn = srcInfo.unstableReasonColumn;
            dstInfo.unstableColumn = srcInfo.unstableColumn;
            dstInfo.minColumn = srcInfo.minColumn;
            dstInfo.maxColumn = srcInfo.maxColumn;
            dstInfo.meanColumn = srcInfo.meanColumn;
            dstInfo.meanIntColumn = srcInfo.meanIntColumn;
            dstInfo.meanStringColumn = srcInfo.meanStringColumn;
            dstInfo.safeColumn = srcInfo.safeColumn;
            dstInfo.avgColumn = srcInfo.avgColumn;
        }
    }

    static {
        List<String> fieldNames = new ArrayList(9);
        fieldNames.add("unstable_reason");
        fieldNames.add("unstable");
        fieldNames.add("min");
        fieldNames.add("max");
        fieldNames.add("mean");
        fieldNames.add("meanInt");
        fieldNames.add("meanString");
        fieldNames.add("safe");
        fieldNames.add("avg");
        Collections.unmodifiableList(fieldNames);
    }

    PriceRealmProxy() {
        this.proxyState.i();
    }

    // sets up the proxy state from the realm's current thread-local object context
    @Override
    public void q() {
        // The null check makes this run once per proxy: later calls keep the column info and state
        // captured from whatever context was current on the first call.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = BaseRealm.h.get();
            // The context's column info is cast to PriceColumnInfo, so it must hold Price column
            // info or the cast throws ClassCastException.
            this.columnInfo = (PriceColumnInfo) realmContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(realmContext.e());
            this.proxyState.b(realmContext.f());
            this.proxyState.a(realmContext.b());
            this.proxyState.a(realmContext.d());
        }
    }

    /**
     * Returns the state set by q(), or null if q() has not run yet.
     */
    @Override
    public ProxyState<?> r() {
        return this.proxyState;
    }

    @Override
    public String realmGet$unstable_reason() {
        // Each getter calls c().b() on the proxy state before touching the row; the two string
        // getters then return the cell as read, with no separate null test.
        this.proxyState.c().b();
        return this.proxyState.d().n(this.columnInfo.unstableReasonColumn);
    }

    @Override
    public void realmSet$unstable_reason(String value) {
        // Setters take one of two paths. When proxyState.f() holds, the write goes through
        // row.a(), addressed by the column index and row.d() with a trailing true, and happens
        // only if proxyState.a() also holds; if it does not, the value is dropped and the method
        // returns. Otherwise c().b() is called and the value goes straight to the row, with
        // i(column) used for null.
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.a().a(this.columnInfo.unstableReasonColumn, row.d(), true);
                } else {
                    row.a().a(this.columnInfo.unstableReasonColumn, row.d(), value, true);
                }
            }
            return;
        }
        this.proxyState.c().b();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.unstableReasonColumn);
        } else {
            this.proxyState.d().a(this.columnInfo.unstableReasonColumn, value);
        }
    }

    @Override
    public Integer realmGet$unstable() {
        this.proxyState.c().b();
        // When e(column) is true the getter returns null instead of reading a number, so callers
        // must handle a null Integer.
        if (this.proxyState.d().e(this.columnInfo.unstableColumn)) {
            return null;
        }
        // The cell is read as a long and narrowed to int. Values stored through realmSet$unstable
        // fit, but a long outside int range keeps only its low 32 bits: 4294967297 reads back as
        // 1.
        return Integer.valueOf((int) this.proxyState.d().b(this.columnInfo.unstableColumn));
    }

    @Override
    public void realmSet$unstable(Integer value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.a().a(this.columnInfo.unstableColumn, row.d(), true);
                } else {
                    // The Integer is widened to long for the write; -5 is stored as -5L and comes
                    // back unchanged through the int cast in the getter.
                    row.a().b(this.columnInfo.unstableColumn, row.d(), (long) value.intValue(), true);
                }
            }
            return;
        }
        this.proxyState.c().b();
        Row row2 = this.proxyState.d();
        long j = this.columnInfo.unstableColumn;
        if (value == null) {
            row2.i(j);
        } else {
            row2.b(j, (long) value.intValue());
        }
    }

    @Override
    public Float realmGet$min() {
        this.proxyState.c().b();
        if (this.proxyState.d().e(this.columnInfo.minColumn)) {
            return null;
        }
        // m(column) supplies the float, which Float.valueOf boxes; min, max, mean, safe and avg
        // all share this pattern, each with its own column index.
        return Float.valueOf(this.proxyState.d().m(this.columnInfo.minColumn));
    }

    @Override
    public void realmSet$min(Float value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.a().a(this.columnInfo.minColumn, row.d(), true);
                } else {
                    row.a().a(this.columnInfo.minColumn, row.d(), value.floatValue(), true);
                }
            }
            return;
        }
        this.proxyState.c().b();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.minColumn);
        } else {
            this.proxyState.d().a(this.columnInfo.minColumn, value.floatValue());
        }
    }

    @Override
    public Float realmGet$max() {
        this.proxyState.c().b();
        if (this.proxyState.d().e(this.columnInfo.maxColumn)) {
            return null;
        }
        return Float.valueOf(this.proxyState.d().m(this.columnInfo.maxColumn));
    }

    @Override
    public void realmSet$max(Float value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.a().a(this.columnInfo.maxColumn, row.d(), true);
                } else {
                    row.a().a(this.columnInfo.maxColumn, row.d(), value.floatValue(), true);
                }
            }
            return;
        }
        this.proxyState.c().b();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.maxColumn);
        } else {
            this.proxyState.d().a(this.columnInfo.maxColumn, value.floatValue());
        }
    }

    @Override
    public Float realmGet$mean() {
        this.proxyState.c().b();
        if (this.proxyState.d().e(this.columnInfo.meanColumn)) {
            return null;
        }
        return Float.valueOf(this.proxyState.d().m(this.columnInfo.meanColumn));
    }

    @Override
    public void realmSet$mean(Float value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.a().a(this.columnInfo.meanColumn, row.d(), true);
                } else {
                    row.a().a(this.columnInfo.meanColumn, row.d(), value.floatValue(), true);
                }
            }
            return;
        }
        this.proxyState.c().b();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.meanColumn);
        } else {
            this.proxyState.d().a(this.columnInfo.meanColumn, value.floatValue());
        }
    }

    @Override
    public Integer realmGet$meanInt() {
        this.proxyState.c().b();
        if (this.proxyState.d().e(this.columnInfo.meanIntColumn)) {
            return null;
        }
        // The same long-to-int narrowing as realmGet$unstable applies to meanInt.
        return Integer.valueOf((int) this.proxyState.d().b(this.columnInfo.meanIntColumn));
    }

    @Override
    public void realmSet$meanInt(Integer value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.a().a(this.columnInfo.meanIntColumn, row.d(), true);
                } else {
                    row.a().b(this.columnInfo.meanIntColumn, row.d(), (long) value.intValue(), true);
                }
            }
            return;
        }
        this.proxyState.c().b();
        Row row2 = this.proxyState.d();
        long j = this.columnInfo.meanIntColumn;
        if (value == null) {
            row2.i(j);
        } else {
            row2.b(j, (long) value.intValue());
        }
    }

    @Override
    public String realmGet$meanString() {
        this.proxyState.c().b();
        return this.proxyState.d().n(this.columnInfo.meanStringColumn);
    }

    @Override
    public void realmSet$meanString(String value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.a().a(this.columnInfo.meanStringColumn, row.d(), true);
                } else {
                    row.a().a(this.columnInfo.meanStringColumn, row.d(), value, true);
                }
            }
            return;
        }
        this.proxyState.c().b();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.meanStringColumn);
        } else {
            this.proxyState.d().a(this.columnInfo.meanStringColumn, value);
        }
    }

    @Override
    public Float realmGet$safe() {
        this.proxyState.c().b();
        if (this.proxyState.d().e(this.columnInfo.safeColumn)) {
            return null;
        }
        return Float.valueOf(this.proxyState.d().m(this.columnInfo.safeColumn));
    }

    @Override
    public void realmSet$safe(Float value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.a().a(this.columnInfo.safeColumn, row.d(), true);
                } else {
                    row.a().a(this.columnInfo.safeColumn, row.d(), value.floatValue(), true);
                }
            }
            return;
        }
        this.proxyState.c().b();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.safeColumn);
        } else {
            this.proxyState.d().a(this.columnInfo.safeColumn, value.floatValue());
        }
    }

    @Override
    public Float realmGet$avg() {
        this.proxyState.c().b();
        if (this.proxyState.d().e(this.columnInfo.avgColumn)) {
            return null;
        }
        return Float.valueOf(this.proxyState.d().m(this.columnInfo.avgColumn));
    }

    @Override
    public void realmSet$avg(Float value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.a().a(this.columnInfo.avgColumn, row.d(), true);
                } else {
                    row.a().a(this.columnInfo.avgColumn, row.d(), value.floatValue(), true);
                }
            }
            return;
        }
        this.proxyState.c().b();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.avgColumn);
        } else {
            this.proxyState.d().a(this.columnInfo.avgColumn, value.floatValue());
        }
    }

    /**
     * Declares the nine columns in the same order as PriceColumnInfo and the static name list: two
     * STRING (unstable_reason, meanString), two INTEGER (unstable, meanInt) and five FLOAT (min,
     * max, mean, safe, avg). The types must match the accessors: INTEGER cells are read as long
     * and narrowed to int, and FLOAT cells are boxed through Float.valueOf.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the nine builder.a calls that follow; keep them in step when adding a
        // field.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Price", 9, 0);
        builder.a("unstable_reason", RealmFieldType.STRING, false, false, false);
        builder.a("unstable", RealmFieldType.INTEGER, false, false, false);
        builder.a("min", RealmFieldType.FLOAT, false, false, false);
        builder.a("max", RealmFieldType.FLOAT, false, false, false);
        builder.a("mean", RealmFieldType.FLOAT, false, false, false);
        builder.a("meanInt", RealmFieldType.INTEGER, false, false, false);
        builder.a("meanString", RealmFieldType.STRING, false, false, false);
        builder.a("safe", RealmFieldType.FLOAT, false, false, false);
        builder.a("avg", RealmFieldType.FLOAT, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo2;
    }

    /**
     * Each call builds a new PriceColumnInfo, which resolves all nine indices against the given
     * schema.
     */
    public static PriceColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PriceColumnInfo(osSchemaInfo);
    }

    /**
     * The name "Price" also appears in the PriceColumnInfo lookup and in the schema builder, so
     * renaming the stored class means changing all three.
     */
    public static String getClassName() {
        return "Price";
    }

    /**
     * Copies a managed Price into a plain Price that holds all nine values. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1.
     * The cache maps each source to its copy and the depth at which it was made. Reaching the same
     * source again at that depth or deeper returns the existing copy untouched. Reaching it
     * shallower, say depth 0 after depth 2, reuses the copy, records depth 0 and fills its fields
     * again.
     */
    public static Price createDetachedCopy(Price realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Price unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Price();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (Price) cachedObject.b;
        } else {
            unmanagedObject = (Price) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$unstable_reason(realmObject.realmGet$unstable_reason());
        unmanagedObject.realmSet$unstable(realmObject.realmGet$unstable());
        unmanagedObject.realmSet$min(realmObject.realmGet$min());
        unmanagedObject.realmSet$max(realmObject.realmGet$max());
        unmanagedObject.realmSet$mean(realmObject.realmGet$mean());
        unmanagedObject.realmSet$meanInt(realmObject.realmGet$meanInt());
        unmanagedObject.realmSet$meanString(realmObject.realmGet$meanString());
        unmanagedObject.realmSet$safe(realmObject.realmGet$safe());
        unmanagedObject.realmSet$avg(realmObject.realmGet$avg());
        return unmanagedObject;
    }

    public static long insert(Realm realm, Price object, Map<RealmModel, Long> cache) {
        // An object that is already a proxy of a realm with the same path is not written again:
        // its existing row index is returned, and nothing is added to the cache.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(Price.class);
        long tableNativePtr = table.getNativePtr();
        PriceColumnInfo columnInfo = (PriceColumnInfo) realm.g().a(Price.class);
        // The row is created and cached against the object first. Each of the nine columns then
        // gets either its value or an explicit null, so every cell of the new row is set by this
        // method.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$unstable_reason = object.realmGet$unstable_reason();
        if (realmGet$unstable_reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unstableReasonColumn, rowIndex, realmGet$unstable_reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unstableReasonColumn, rowIndex, false);
        }
        Number realmGet$unstable = object.realmGet$unstable();
        if (realmGet$unstable != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unstableColumn, rowIndex, realmGet$unstable.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unstableColumn, rowIndex, false);
        }
        Float realmGet$min = object.realmGet$min();
        if (realmGet$min != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.minColumn, rowIndex, realmGet$min.floatValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minColumn, rowIndex, false);
        }
        Float realmGet$max = object.realmGet$max();
        if (realmGet$max != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxColumn, rowIndex, realmGet$max.floatValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxColumn, rowIndex, false);
        }
        Float realmGet$mean = object.realmGet$mean();
        if (realmGet$mean != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.meanColumn, rowIndex, realmGet$mean.floatValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meanColumn, rowIndex, false);
        }
        Number realmGet$meanInt = object.realmGet$meanInt();
        if (realmGet$meanInt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.meanIntColumn, rowIndex, realmGet$meanInt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meanIntColumn, rowIndex, false);
        }
        // The local realmGet$unstable_reason is reused here for meanString, and realmGet$min below
        // holds safe and then avg. Each is reassigned before it is tested, so no earlier value
        // carries over.
        realmGet$unstable_reason = object.realmGet$meanString();
        if (realmGet$unstable_reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meanStringColumn, rowIndex, realmGet$unstable_reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meanStringColumn, rowIndex, false);
        }
        realmGet$min = object.realmGet$safe();
        if (realmGet$min != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.safeColumn, rowIndex, realmGet$min.floatValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safeColumn, rowIndex, false);
        }
        realmGet$min = object.realmGet$avg();
        if (realmGet$min != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.avgColumn, rowIndex, realmGet$min.floatValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avgColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Creates a new managed Price and copies the nine values into it through its setters. A source
     * already in the cache returns its earlier copy, so passing the same source repeatedly with
     * one cache yields one object. The new object is cached before its fields are set.
     */
    public static Price copyOrUpdate(Realm realm, Price object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Price) cachedRealmObject;
        }
        // The returned object is cast both to Price and to RealmObjectProxy for the cache, so it
        // has to be both.
        Price realmObject = (Price) realm.a(Price.class, false, Collections.emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        Price realmObjectSource = object;
        Price realmObjectCopy = realmObject;
        realmObjectCopy.realmSet$unstable_reason(realmObjectSource.realmGet$unstable_reason());
        realmObjectCopy.realmSet$unstable(realmObjectSource.realmGet$unstable());
        realmObjectCopy.realmSet$min(realmObjectSource.realmGet$min());
        realmObjectCopy.realmSet$max(realmObjectSource.realmGet$max());
        realmObjectCopy.realmSet$mean(realmObjectSource.realmGet$mean());
        realmObjectCopy.realmSet$meanInt(realmObjectSource.realmGet$meanInt());
        realmObjectCopy.realmSet$meanString(realmObjectSource.realmGet$meanString());
        realmObjectCopy.realmSet$safe(realmObjectSource.realmGet$safe());
        realmObjectCopy.realmSet$avg(realmObjectSource.realmGet$avg());
        return realmObject;
    }

    /**
     * Guards copyOrUpdate. An object from a realm whose a_4 differs from the target's throws
     * IllegalArgumentException; an object already in a realm with the same path is returned as it
     * is. Anything else, including plain unmanaged Price objects, goes through the cache and then
     * copyOrUpdate. The a_4 test comes first, so a same-path object with a different a_4 still
     * throws.
     */
    public static Price copyOrUpdateChecked(Realm realm, Price object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).r().c() != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) object).r().c();
            if (baseRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (baseRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (Price) cachedRealmObject : copyOrUpdate(realm, object, update, cache);
    }

    /**
     * Writes each Price from the iterator into its own new row, looking up the table and column
     * indices once for the whole batch. Objects already in the cache are skipped, so a duplicate
     * in the iterator is stored once. Objects already in a realm with the same path get their row
     * index cached without any write. Every element must be a Price, or the cast throws
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(Price.class);
        long tableNativePtr = table.getNativePtr();
        PriceColumnInfo columnInfo = (PriceColumnInfo) realm.g().a(Price.class);
        Map map = cache;
        while (objects.hasNext()) {
            StatsRealmInterface object = (Price) objects.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).r().c() != null) {
                    if (((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                        // already stored in this realm: reuse its row index
                        map.put(object, Long.valueOf(((RealmObjectProxy) object).r().d().d()));
                        continue;
                    }
                }
                // Same order as insert: create the row, cache its index, then set all nine
                // columns, writing null cells explicitly.
                long rowIndex = OsObject.createRow(table);
                long rowIndex2 = rowIndex;
                map.put(object, Long.valueOf(rowIndex));
                StatsRealmInterface str = object;
                String realmGet$unstable_reason = str.realmGet$unstable_reason();
                if (realmGet$unstable_reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unstableReasonColumn, rowIndex2, realmGet$unstable_reason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unstableReasonColumn, rowIndex2, false);
                }
                Number realmGet$unstable = str.realmGet$unstable();
                if (realmGet$unstable != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.unstableColumn, rowIndex2, realmGet$unstable.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unstableColumn, rowIndex2, false);
                }
                Float realmGet$min = str.realmGet$min();
                if (realmGet$min != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.minColumn, rowIndex2, realmGet$min.floatValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minColumn, rowIndex2, false);
                }
                Float realmGet$max = str.realmGet$max();
                if (realmGet$max != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.maxColumn, rowIndex2, realmGet$max.floatValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxColumn, rowIndex2, false);
                }
                Float realmGet$mean = str.realmGet$mean();
                if (realmGet$mean != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.meanColumn, rowIndex2, realmGet$mean.floatValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.meanColumn, rowIndex2, false);
                }
                Number realmGet$meanInt = str.realmGet$meanInt();
                if (realmGet$meanInt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.meanIntColumn, rowIndex2, realmGet$meanInt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.meanIntColumn, rowIndex2, false);
                }
                realmGet$unstable_reason = str.realmGet$meanString();
                if (realmGet$unstable_reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.meanStringColumn, rowIndex2, realmGet$unstable_reason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.meanStringColumn, rowIndex2, false);
                }
                realmGet$min = str.realmGet$safe();
                if (realmGet$min != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.safeColumn, rowIndex2, realmGet$min.floatValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.safeColumn, rowIndex2, false);
                }
                realmGet$min = str.realmGet$avg();
                if (realmGet$min != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.avgColumn, rowIndex2, realmGet$min.floatValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avgColumn, rowIndex2, false);
                }
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise each field appears as
     * {name:value} in column order, with null shown as the text null; for example, only min set to
     * 1.5 gives Price = proxy[{unstable_reason:null},{unstable:null},{min:1.5},...,{avg:null}].
     * Each getter runs twice per field, once for the test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        Object obj;
        StringBuilder stringBuilder = new StringBuilder("Price = proxy[");
        stringBuilder.append("{unstable_reason:");
        if (realmGet$unstable_reason() != null) {
            obj = realmGet$unstable_reason();
        } else {
            obj = "null";
        }
        stringBuilder.append(obj);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unstable:");
        if (realmGet$unstable() != null) {
            obj = realmGet$unstable();
        } else {
            obj = "null";
        }
        stringBuilder.append(obj);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min:");
        if (realmGet$min() != null) {
            obj = realmGet$min();
        } else {
            obj = "null";
        }
        stringBuilder.append(obj);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max:");
        if (realmGet$max() != null) {
            obj = realmGet$max();
        } else {
            obj = "null";
        }
        stringBuilder.append(obj);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mean:");
        if (realmGet$mean() != null) {
            obj = realmGet$mean();
        } else {
            obj = "null";
        }
        stringBuilder.append(obj);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meanInt:");
        if (realmGet$meanInt() != null) {
            obj = realmGet$meanInt();
        } else {
            obj = "null";
        }
        stringBuilder.append(obj);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meanString:");
        if (realmGet$meanString() != null) {
            obj = realmGet$meanString();
        } else {
            obj = "null";
        }
        stringBuilder.append(obj);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safe:");
        if (realmGet$safe() != null) {
            obj = realmGet$safe();
        } else {
            obj = "null";
        }
        stringBuilder.append(obj);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avg:");
        if (realmGet$avg() != null) {
            obj = realmGet$avg();
        } else {
            obj = "null";
        }
        stringBuilder.append(obj);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
