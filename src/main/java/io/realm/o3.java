/*
 * Maps a TradeListResult object onto the Realm schema entry "TradeListResult": string columns
 * "status" and "message", an integer column "newCount", and a "trades" list whose target is
 * "TradeListItem". After q() fills columnInfo and proxyState, the accessors work through
 * proxyState using the indices in the nested class a. The trades getter caches one list wrapper in
 * tradesRealmList. The trades setter chooses between per-position calls and a reset followed by
 * refilling, based on sizes. Static helpers recurse into the list: detached copies go through
 * m3.createDetachedCopy with a depth limit, copies through m3.copyOrUpdate, and inserts through
 * m3.insert, all sharing one cache per call.
 */
package io.realm;

import com.evvadex.skinswipe.model.trade.TradeListItem;
import com.evvadex.skinswipe.model.trade.TradeListResult;

import io.realm.internal.OsList;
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

public class o3 extends TradeListResult implements n_2, p3 {

    // Column indices of the "TradeListResult" table.
    static final class a extends c {
        /**
         * Indices of the four columns; each is filled once by name lookup in the constructor and
         * replaced only through a(c, c).
         */
        long statusIndex;
        long messageIndex;
        long newCountIndex;
        long tradesIndex;

        a(OsSchemaInfo schemaInfo) {
            super(4);
            // This name must match getTableName() and createExpectedObjectSchemaInfo; a lookup in
            // another entry would give indices for a different table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TradeListResult");
            this.statusIndex = a("status", objectSchemaInfo);
            this.messageIndex = a("message", objectSchemaInfo);
            this.newCountIndex = a("newCount", objectSchemaInfo);
            this.tradesIndex = a("trades", objectSchemaInfo);
        }

        @Override
        protected final void a(c rawSrc, c rawDst) {
            // Both arguments must be o3.a instances, or the casts throw ClassCastException.
            final o3.a src = (o3.a) rawSrc;
            final o3.a dst = (o3.a) rawDst;
            dst.statusIndex = src.statusIndex;
            dst.messageIndex = src.messageIndex;
            dst.newCountIndex = src.newCountIndex;
            dst.tradesIndex = src.tradesIndex;
        }
    }

    /**
     * Created once at class load; getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        // Names of the managed fields; the list is built but not kept.
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("status");
        fieldNames.add("message");
        fieldNames.add("newCount");
        fieldNames.add("trades");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Stays null until q() runs; accessors read it without a check.
     */
    private o3.a columnInfo;
    private u1<TradeListResult> proxyState;
    /**
     * Filled by the first realmGet$trades call and returned unchanged by every later call, so all
     * callers share one list wrapper per proxy.
     */
    private b2<TradeListItem> tradesRealmList;

    o3() {
        proxyState.i();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void q() {
        // Returning early keeps the first binding when q() is called again.
        if (this.proxyState != null) {
            return;
        }

        final k_2.e context = k_2.h.get();
        // The column indices come from the same context object that supplies proxyState's values
        // below.
        columnInfo = (o3.a) context.c();

        proxyState = new u1<TradeListResult>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        // Every getter, and each setter outside the proxyState.f() branch, calls
        // proxyState.c().b() before it reaches proxyState.d().
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // When proxyState.f() is true, the value is dropped silently unless proxyState.a() holds;
        // otherwise it goes through row.a() with row.d() and a trailing true. The message and
        // newCount setters repeat this shape.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final p_2 row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.statusIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.statusIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        // On the direct path, null goes to i() and any other value to a().
        if (value == null) {
            proxyState.d().i(columnInfo.statusIndex);
            return;
        }
        proxyState.d().a(columnInfo.statusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().n(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final p_2 row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.messageIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.messageIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.messageIndex);
            return;
        }
        proxyState.d().a(columnInfo.messageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$newCount() {
        proxyState.c().b();
        // Checked first so that a null column gives a null Integer instead of the number from b().
        if (proxyState.d().e(columnInfo.newCountIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.newCountIndex);
    }

    @Override
    public void realmSet$newCount(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final p_2 row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.newCountIndex, row.d(), true);
                return;
            }
            // Integers use the b(...) overloads where the string setters use a(...); null still
            // takes the three-argument a(...).
            row.a().b(columnInfo.newCountIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.newCountIndex);
            return;
        }
        proxyState.d().b(columnInfo.newCountIndex, value);
    }

    @Override
    public b2<TradeListItem> realmGet$trades() {
        proxyState.c().b();
            // use the cached value if available
            if (tradesRealmList != null) {
                return tradesRealmList;
            } else {
                // The list is wrapped with the element class and proxyState.c(); the wrapper is
                // then cached in tradesRealmList.
                OsList osList = proxyState.d().c(columnInfo.tradesIndex);
                tradesRealmList = new b2<TradeListItem>(TradeListItem.class, osList, proxyState.c());
                return tradesRealmList;
            }
    }

    @Override
    public void realmSet$trades(b2<TradeListItem> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Inside the proxyState.f() branch, a value is ignored when proxyState.b() contains
            // "trades", just as when proxyState.a() is false.
            if (proxyState.b().contains("trades")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.j()) {
                final x1 realm = (x1) proxyState.c();
                final b2<TradeListItem> original = value;
                final b2<TradeListItem> result = new b2<TradeListItem>();
                for (TradeListItem tradesItem : original) {
                    TradeListItem item = null;
                    if (tradesItem != null) {
                        if (f2.isManaged(tradesItem)) {
                            item = tradesItem;
                        } else {
                            item = (TradeListItem) realm.b(tradesItem);
                        }
                    }
                    result.add(item);
                }
                value = result;
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().c(columnInfo.tradesIndex);
        // A null value counts as zero objects.
        int objects = (value == null) ? 0 : value.size();
        // The sizes decide the strategy. Example: with 3 items and osList.d() returning 3, d(i,
        // key) is called for positions 0 to 2. With 2 items against 3, c() is called first and
        // then b(key) for each of the 2 items in order.
        if (value != null && value.size() == osList.d()) {
            for (int i = 0; i < objects; i++) {
                d2 linkedObject = (d2) value.get(i);
                // Each element is passed to proxyState.a() before its key is read. Each must be an
                // n_2, since the key comes from its r().d().d().
                proxyState.a(linkedObject);
                osList.d(i, ((n_2) linkedObject).r().d().d());
            }
        } else {
            osList.c();
            // A null value therefore stops right after c() is called.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                d2 linkedObject = (d2) value.get(i);
                proxyState.a(linkedObject);
                osList.b(((n_2) linkedObject).r().d().d());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The three scalar fields take three false flags; trades is declared as LIST with
        // "TradeListItem" as its target, matching the element class the accessors use.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("TradeListResult", 4, 0);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("message", RealmFieldType.STRING, false, false, false);
        builder.a("newCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("trades", RealmFieldType.LIST, "TradeListItem");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static o3.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new o3.a(schemaInfo);
    }

    public static String getTableName() {
        return "TradeListResult";
    }

    public static TradeListResult createDetachedCopy(TradeListResult realmObject, int currentDepth, int maxDepth, Map<d2, n_2.a<d2>> cache) {
        // This also stops recursion: past maxDepth, the caller receives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        TradeListResult unmanagedObject;
        // Each cache entry pairs the depth a source was first copied at with its copy. A shallower
        // revisit reuses the copy, lowers the stored depth and refills it; an equal or deeper
        // revisit returns the copy at once.
        n_2.a<d2> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new TradeListResult();
            cache.put(realmObject, new n_2.a<d2>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TradeListResult)cachedObject.b;
            }
            unmanagedObject = (TradeListResult)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$newCount(realmObject.realmGet$newCount());

        // Deep copy of trades
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$trades(null);
        } else {
            b2<TradeListItem> managedtradesList = realmObject.realmGet$trades();
            b2<TradeListItem> unmanagedtradesList = new b2<TradeListItem>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // the recursive calls run.
            unmanagedObject.realmSet$trades(unmanagedtradesList);
            int nextDepth = currentDepth + 1;
            int size = managedtradesList.size();
            for (int i = 0; i < size; i++) {
                // The same cache is passed down to m3.createDetachedCopy, and whatever it returns,
                // null included, is added so positions stay aligned with the source.
                TradeListItem item = m3.createDetachedCopy(managedtradesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtradesList.add(item);
            }
        }

        return unmanagedObject;
    }

    public static TradeListResult copyOrUpdate(x1 realm, TradeListResult object, boolean update, Map<d2, n_2> cache) {
        // A bound object whose realm has a different a_4 raises IllegalArgumentException; one in a
        // realm with an equal path is returned unchanged.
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
        // A cache hit returns the copy made earlier in this call chain instead of creating
        // another.
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TradeListResult) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static TradeListResult copy(x1 realm, TradeListResult newObject, boolean update, Map<d2, n_2> cache) {
        n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TradeListResult) cachedRealmObject;
        }

        TradeListResult realmObject = realm.a(TradeListResult.class, false, Collections.<String>emptyList());
        // Cached before fields and items are copied, so any later lookup of newObject with this
        // cache returns this object instead of making another.
        cache.put(newObject, (n_2) realmObject);

        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$message(newObject.realmGet$message());
        realmObject.realmSet$newCount(newObject.realmGet$newCount());

        b2<TradeListItem> tradesList = newObject.realmGet$trades();
        // A null source list leaves the new object's trades untouched; a non-null one leads to
        // clear() and a full refill.
        if (tradesList != null) {
            b2<TradeListItem> tradesRealmList = realmObject.realmGet$trades();
            tradesRealmList.clear();
            for (int i = 0; i < tradesList.size(); i++) {
                TradeListItem tradesItem = tradesList.get(i);
                // Cache values are n_2 objects cast to TradeListItem. A hit reuses that copy; a
                // miss goes through m3.copyOrUpdate with the same update flag and cache.
                TradeListItem cachetradesItem = (TradeListItem) cache.get(tradesItem);
                if (cachetradesItem != null) {
                    tradesRealmList.add(cachetradesItem);
                } else {
                    tradesRealmList.add(m3.copyOrUpdate(realm, tradesItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    public static long insert(x1 realm, TradeListResult object, Map<d2, Long> cache) {
        // An object already stored in a realm with the same path gets no new row; its existing
        // proxyState.d().d() value is returned.
        if (object instanceof n_2 && ((n_2)object).r().c() != null && ((n_2)object).r().c().getPath().equals(realm.getPath())) {
            return ((n_2)object).r().d().d();
        }
        Table table = realm.a(TradeListResult.class);
        long tableNativePtr = table.getNativePtr();
        o3.a columnInfo = (o3.a) realm.g().a(TradeListResult.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the list is written, so item inserts that share this cache see this
        // object as done.
        cache.put(object, rowIndex);
        java.lang.String realmGet$status = ((p3) object).realmGet$status();
        // Null fields are written through nativeSetNull; every native setter gets a trailing
        // false.
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        java.lang.String realmGet$message = ((p3) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        Integer realmGet$newCount = ((p3) object).realmGet$newCount();
        if (realmGet$newCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.newCountIndex, rowIndex, realmGet$newCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newCountIndex, rowIndex, false);
        }

        // The list for the new row is opened from table.f(rowIndex) and the trades column index.
        OsList tradesOsList = new OsList(table.f(rowIndex), columnInfo.tradesIndex);
        b2<TradeListItem> tradesList = ((p3) object).realmGet$trades();
        // This follows the same strategy as realmSet$trades: equal sizes call d(i, index) per
        // position; otherwise c() is called and each index goes to b(). A null source list only
        // triggers c().
        if (tradesList != null && tradesList.size() == tradesOsList.d()) {
            int objectCount = tradesList.size();
            for (int i = 0; i < objectCount; i++) {
                TradeListItem tradesItem = tradesList.get(i);
                // Items already inserted with this cache reuse their recorded value; the others go
                // through m3.insert, which receives the same cache.
                Long cacheItemIndextrades = cache.get(tradesItem);
                if (cacheItemIndextrades == null) {
                    cacheItemIndextrades = m3.insert(realm, tradesItem, cache);
                }
                tradesOsList.d(i, cacheItemIndextrades);
            }
        } else {
            tradesOsList.c();
            if (tradesList != null) {
                for (TradeListItem tradesItem : tradesList) {
                    Long cacheItemIndextrades = cache.get(tradesItem);
                    if (cacheItemIndextrades == null) {
                        cacheItemIndextrades = m3.insert(realm, tradesItem, cache);
                    }
                    tradesOsList.b(cacheItemIndextrades);
                }
            }
        }

        return rowIndex;
    }

    public static void insert(x1 realm, Iterator<? extends d2> objects, Map<d2, Long> cache) {
        // The table, native pointer and column info are looked up once for the whole loop.
        Table table = realm.a(TradeListResult.class);
        long tableNativePtr = table.getNativePtr();
        o3.a columnInfo = (o3.a) realm.g().a(TradeListResult.class);
        TradeListResult object = null;
        while (objects.hasNext()) {
            // Elements must be TradeListResult instances, or the cast throws ClassCastException.
            object = (TradeListResult) objects.next();
            // Cached objects are skipped, so an object that appears twice in the iterator creates
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof n_2 && ((n_2)object).r().c() != null && ((n_2)object).r().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((n_2)object).r().d().d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                java.lang.String realmGet$status = ((p3) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                java.lang.String realmGet$message = ((p3) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                Integer realmGet$newCount = ((p3) object).realmGet$newCount();
                if (realmGet$newCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.newCountIndex, rowIndex, realmGet$newCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newCountIndex, rowIndex, false);
                }

                // Each new row gets its trades list written the same way as in the single-object
                // insert, with m3.insert for items not yet cached.
                OsList tradesOsList = new OsList(table.f(rowIndex), columnInfo.tradesIndex);
                b2<TradeListItem> tradesList = ((p3) object).realmGet$trades();
                if (tradesList != null && tradesList.size() == tradesOsList.d()) {
                    int objectCount = tradesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TradeListItem tradesItem = tradesList.get(i);
                        Long cacheItemIndextrades = cache.get(tradesItem);
                        if (cacheItemIndextrades == null) {
                            cacheItemIndextrades = m3.insert(realm, tradesItem, cache);
                        }
                        tradesOsList.d(i, cacheItemIndextrades);
                    }
                } else {
                    tradesOsList.c();
                    if (tradesList != null) {
                        for (TradeListItem tradesItem : tradesList) {
                            Long cacheItemIndextrades = cache.get(tradesItem);
                            if (cacheItemIndextrades == null) {
                                cacheItemIndextrades = m3.insert(realm, tradesItem, cache);
                            }
                            tradesOsList.b(cacheItemIndextrades);
                        }
                    }
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public u1<?> r() {
        return (u1<?>) proxyState;
    }

    @Override
    public String toString() {
        // Example: status "ok", a null message, newCount 2 and three trades give "TradeListResult
        // = proxy[{status:ok},{message:null},{newCount:2},{trades:RealmList<TradeListItem>[3]}]";
        // the list shows only its size.
        if (!f2.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("TradeListResult = proxy[").append("{status:")
                .append(realmGet$status() != null ? realmGet$status() : "null").append("}").append(",")
                .append("{message:").append(realmGet$message() != null ? realmGet$message() : "null").append("}")
                .append(",").append("{newCount:")
                .append(realmGet$newCount() != null ? (Object) realmGet$newCount() : "null").append("}").append(",")
                .append("{trades:").append("RealmList<TradeListItem>[").append(realmGet$trades().size()).append("]")
                .append("}").append("]").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a subclass instance never equals this proxy.
        if (o == null || o3.class != o.getClass()) return false;

        o3 aTradeListResult = (o3)o;

        String path = proxyState.c().getPath();
        String otherPath = aTradeListResult.proxyState.c().getPath();
        // Two null paths count as equal; table names follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aTradeListResult.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only the realm path, the table name and proxyState.d().d() are compared; field contents
        // and trades are not.
        if (proxyState.d().d() != aTradeListResult.proxyState.d().d()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        // Uses the same three values as equals, so equal proxies hash alike. The long is folded by
        // XOR of its high and low 32 bits, and a null path or table name adds 0. Example: path
        // hash p, table hash t and a value of 5 give 31*(31*(31*17+p)+t)+5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
