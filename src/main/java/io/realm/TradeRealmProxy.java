/*
 * Maps the Trade model onto a database row: each realmGet$/realmSet$ pair reads or writes one
 * column through proxyState, using column keys that TradeColumnInfo resolves by name from the
 * "Trade" object schema. The static helpers move whole objects in and out of storage. copyOrUpdate
 * and copy build a managed Trade through the proxy setters, insert and insertAll write rows
 * directly with Table's native setters, and createDetachedCopy builds an unmanaged Trade down to a
 * depth limit. Both Skin lists are handled by handing each element to SkinRealmProxy with the same
 * cache, so elements already in the cache are reused. Instance accessors need q() to have set
 * columnInfo and proxyState first, and equals and hashCode both key on the realm path, the row's
 * table-name string and the row index.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.Trade;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Instance state is the column keys, the ProxyState for this row and two lazily built list
 * wrappers; none of the static helpers touch it.
 */
@SuppressWarnings("all")
public class TradeRealmProxy extends Trade
    implements RealmObjectProxy, TradeRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each looked up by field name in the "Trade" object
     * schema; the 7 passed to super matches the seven columns added below.
     */
    static final class TradeColumnInfo extends ColumnInfo {
        long id;
        long name;
        long type;
        long sellerType;
        long coinCount;
        long givenSkins;
        long takenSkins;

        TradeColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Trade");
            this.id = addColumnDetails("id", objectSchemaInfo);
            this.name = addColumnDetails("name", objectSchemaInfo);
            this.type = addColumnDetails("type", objectSchemaInfo);
            this.sellerType = addColumnDetails("sellerType", objectSchemaInfo);
            this.coinCount = addColumnDetails("coinCount", objectSchemaInfo);
            this.givenSkins = addColumnDetails("givenSkins", objectSchemaInfo);
            this.takenSkins = addColumnDetails("takenSkins", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TradeColumnInfo src1 = (TradeColumnInfo) src;
            final TradeColumnInfo dst1 = (TradeColumnInfo) dst;
            dst1.id = src1.id;
            dst1.name = src1.name;
            dst1.type = src1.type;
            dst1.sellerType = src1.sellerType;
            dst1.coinCount = src1.coinCount;
            dst1.givenSkins = src1.givenSkins;
            dst1.takenSkins = src1.takenSkins;
        }
    }

    /**
     * Built once when the class loads, before the static block below runs, and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Persisted field names, in schema order.
    static {
        List<String> fieldNames = new ArrayList<String>(7);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("type");
        fieldNames.add("sellerType");
        fieldNames.add("coinCount");
        fieldNames.add("givenSkins");
        fieldNames.add("takenSkins");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column keys for this row's table, set by q() from the realm context and read by every
     * accessor.
     */
    private TradeColumnInfo columnInfo;
    /**
     * Null until q() runs; q() uses that null test to build the state only once.
     */
    private ProxyState<Trade> proxyState;
    /**
     * Built on the first realmGet$givenSkins call over the row's givenSkins list column, then
     * returned by later calls; takenSkinsList plays the same role for takenSkins.
     */
    private RealmList<Skin> givenSkinsList;
    private RealmList<Skin> takenSkinsList;

    TradeRealmProxy() {
        proxyState.i();
    }

    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.e realmContext = BaseRealm.h.get();
        columnInfo = (TradeColumnInfo) realmContext.c();
        proxyState = new ProxyState<Trade>(this);
        proxyState.a(realmContext.e());
        proxyState.b(realmContext.f());
        proxyState.a(realmContext.b());
        proxyState.a(realmContext.d());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.id)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.id);
    }

    /**
     * There are two write paths. When proxyState.f() holds, the write goes through the row's a()
     * object, keyed by the row index from d() with a trailing true flag, and nothing is written if
     * proxyState.a() is false. Otherwise proxyState.c().b() runs and the row is written directly,
     * with i(column) used for a null value. The setters for name, type, sellerType and coinCount
     * repeat this pattern.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.id, row.d(), true);
            } else {
                row.a().b(columnInfo.id, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.id);
            return;
        }
        proxyState.d().b(columnInfo.id, value);
    }

    /**
     * Unlike the numeric getters, no e() test is made here; the row's n(column) result is returned
     * as is.
     */
    public String realmGet$name() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.name);
    }

    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.name, row.d(), true);
            } else {
                // String and Float values go through the four-argument a(...) overload, while
                // Integer values use b(...).
                row.a().a(columnInfo.name, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.name);
            return;
        }
        proxyState.d().a(columnInfo.name, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$type() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.type)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.type);
    }

    public void realmSet$type(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.type, row.d(), true);
            } else {
                row.a().b(columnInfo.type, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.type);
            return;
        }
        proxyState.d().b(columnInfo.type, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$sellerType() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.sellerType)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.sellerType);
    }

    public void realmSet$sellerType(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.sellerType, row.d(), true);
            } else {
                row.a().b(columnInfo.sellerType, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.sellerType);
            return;
        }
        proxyState.d().b(columnInfo.sellerType, value);
    }

    /**
     * Uses the same null test as the Integer getters, but returns the row's m(column) result
     * without any narrowing cast.
     */
    public Float realmGet$coinCount() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.coinCount)) {
            return null;
        }
        return proxyState.d().m(columnInfo.coinCount);
    }

    public void realmSet$coinCount(Float value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.coinCount, row.d(), true);
            } else {
                row.a().a(columnInfo.coinCount, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.coinCount);
            return;
        }
        proxyState.d().a(columnInfo.coinCount, value);
    }

    /**
     * Creates the RealmList on first use from the row's c(column) list and the realm from
     * proxyState.c(), then caches it in givenSkinsList so later calls return the same instance.
     */
    public RealmList<Skin> realmGet$givenSkins() {
        proxyState.c().b();
        if (givenSkinsList != null) {
            return givenSkinsList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.givenSkins);
            givenSkinsList = new RealmList<Skin>(Skin.class, osList, proxyState.c());
            return givenSkinsList;
        }
    }

    /**
     * When proxyState.f() holds, it returns without writing if proxyState.a() is false or if
     * proxyState.b() contains "givenSkins". When value.j() is false, it builds a new list in which
     * each non-null element that RealmObject.isManaged rejects is replaced by realm.b(item),
     * keeping nulls and managed elements as they are. The caller's list itself is not modified.
     */
    public void realmSet$givenSkins(RealmList<Skin> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("givenSkins")) {
                return;
            }
            if (value != null && !value.j()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<Skin> original = value;
                value = new RealmList<Skin>();
                for (Skin item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().c(columnInfo.givenSkins);
        // Let n be value's size, or 0 for null. If osList.d() equals n, each position i is
        // rewritten with d(i, rowIndex); otherwise c() runs and each element is added with
        // b(rowIndex). Example: stored 3 and new 3 gives three positional writes, stored 3 and new
        // 2 gives c() then two b() calls, and a null value gives only c().
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.d()) {
            int objectIndex;
            for (objectIndex = 0; objectIndex < objects; objectIndex++) {
                Skin linkedObject = value.get(objectIndex);
                // proxyState.a(element) runs before the element's row index is read through
                // r().d().d(). Every element must therefore be a RealmObjectProxy, or the cast
                // throws ClassCastException.
                proxyState.a(linkedObject);
                osList.d(objectIndex, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            osList.c();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
        return;
    }

    public RealmList<Skin> realmGet$takenSkins() {
        proxyState.c().b();
        if (takenSkinsList != null) {
            return takenSkinsList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.takenSkins);
            takenSkinsList = new RealmList<Skin>(Skin.class, osList, proxyState.c());
            return takenSkinsList;
        }
    }

    /**
     * Same steps as realmSet$givenSkins, but it checks "takenSkins" against proxyState.b() and
     * writes the takenSkins column.
     */
    public void realmSet$takenSkins(RealmList<Skin> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("takenSkins")) {
                return;
            }
            if (value != null && !value.j()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<Skin> original = value;
                value = new RealmList<Skin>();
                for (Skin item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().c(columnInfo.takenSkins);
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.d()) {
            int objectIndex;
            for (objectIndex = 0; objectIndex < objects; objectIndex++) {
                Skin linkedObject = value.get(objectIndex);
                proxyState.a(linkedObject);
                osList.d(objectIndex, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            osList.c();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
        return;
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Trade", 7, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, false);
        builder.a("sellerType", RealmFieldType.INTEGER, false, false, false);
        builder.a("coinCount", RealmFieldType.FLOAT, false, false, false);
        builder.a("givenSkins", RealmFieldType.LIST, "Skin");
        builder.a("takenSkins", RealmFieldType.LIST, "Skin");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "Trade";
    }

    public static TradeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TradeColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is a proxy attached to a realm with this realm's path. A
     * proxy whose realm has a different threadId throws IllegalArgumentException before the path
     * is compared. Otherwise an entry already in cache is returned, or copy() builds a new managed
     * Trade. The update flag is not used for Trade's own columns; it only reaches
     * SkinRealmProxy.copyOrUpdate for list elements.
     */
    public static Trade copyOrUpdate(Realm realm, Trade object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).r().c();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.e realmContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Trade) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the managed object with realm.a(Trade.class, false, empty list) and puts it in cache
     * before copying anything, so any later lookup of newObject in this cache during the same copy
     * finds it. The five scalar fields go through the proxy setters, so each write follows their
     * two-path rules.
     */
    public static Trade copy(Realm realm, Trade newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Trade) cachedRealmObject;
        }

        Trade realmObject = (Trade) realm.a(Trade.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        TradeRealmProxyInterface realmObjectSource = (TradeRealmProxyInterface) newObject;
        TradeRealmProxyInterface realmObjectCopy = (TradeRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$sellerType(realmObjectSource.realmGet$sellerType());
        realmObjectCopy.realmSet$coinCount(realmObjectSource.realmGet$coinCount());

        // A null source list leaves the new object's list untouched. Otherwise the target is
        // cleared first, then each source element is replaced by its cached counterpart if one
        // exists, or by the result of SkinRealmProxy.copyOrUpdate, keeping source order.
        RealmList<Skin> givenSkinsList = realmObjectSource.realmGet$givenSkins();
        if (givenSkinsList != null) {
            RealmList<Skin> givenSkinsRealmList = realmObjectCopy.realmGet$givenSkins();
            givenSkinsRealmList.clear();
            for (int i = 0; i < givenSkinsList.size(); i++) {
                Skin givenSkinsItem = givenSkinsList.get(i);
                Skin cachegivenSkins = (Skin) cache.get(givenSkinsItem);
                if (cachegivenSkins != null) {
                    givenSkinsRealmList.add(cachegivenSkins);
                } else {
                    givenSkinsRealmList.add(SkinRealmProxy.copyOrUpdate(realm, givenSkinsItem, update, cache));
                }
            }
        }

        // takenSkins is copied by the same rule into the new object's takenSkins list.
        RealmList<Skin> takenSkinsList = realmObjectSource.realmGet$takenSkins();
        if (takenSkinsList != null) {
            RealmList<Skin> takenSkinsRealmList = realmObjectCopy.realmGet$takenSkins();
            takenSkinsRealmList.clear();
            for (int i = 0; i < takenSkinsList.size(); i++) {
                Skin takenSkinsItem = takenSkinsList.get(i);
                Skin cachetakenSkins = (Skin) cache.get(takenSkinsItem);
                if (cachetakenSkins != null) {
                    takenSkinsRealmList.add(cachetakenSkins);
                } else {
                    takenSkinsRealmList.add(SkinRealmProxy.copyOrUpdate(realm, takenSkinsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row with Table's native setters, bypassing the proxy setters, and
     * returns that row index. A proxy already attached to a realm with this path just returns its
     * existing row index and nothing is written. Unlike insertAll, cache is not consulted for
     * object itself, so each call that gets past that check creates a row. The row is put in cache
     * before any column is written.
     */
    public static long insert(Realm realm, Trade object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(Trade.class);
        long tableNativePtr = table.getNativePtr();
        TradeColumnInfo columnInfo = (TradeColumnInfo) realm.g().a(Trade.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // Null Integer, String and Float values are written as explicit nulls through
        // nativeSetNull rather than skipped.
        Integer realmGet$id = ((TradeRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.id, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id, rowIndex, false);
        }

        String realmGet$name = ((TradeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
        }

        Integer realmGet$type = ((TradeRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.type, rowIndex, false);
        }

        Integer realmGet$sellerType = ((TradeRealmProxyInterface) object).realmGet$sellerType();
        if (realmGet$sellerType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sellerType, rowIndex, realmGet$sellerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sellerType, rowIndex, false);
        }

        Float realmGet$coinCount = ((TradeRealmProxyInterface) object).realmGet$coinCount();
        if (realmGet$coinCount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.coinCount, rowIndex, realmGet$coinCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coinCount, rowIndex, false);
        }

        // The list is opened on the new row through table.f(rowIndex) and filled by the same
        // size-match rule as the proxy setters. If its size equals givenSkinsOsList.d(), positions
        // are rewritten with d(i, row); otherwise c() runs, followed by b(row) appends. A null
        // list leads only to c(). Each element's row comes from cache or from
        // SkinRealmProxy.insert with the same cache.
        OsList givenSkinsOsList = new OsList(table.f(rowIndex), columnInfo.givenSkins);
        RealmList<Skin> givenSkinsList = ((TradeRealmProxyInterface) object).realmGet$givenSkins();
        if (givenSkinsList != null && givenSkinsList.size() == givenSkinsOsList.d()) {
            int objectCount = givenSkinsList.size();
            for (int i = 0; i < objectCount; i++) {
                Skin givenSkinsItem = givenSkinsList.get(i);
                Long cacheitem_givenSkins = cache.get(givenSkinsItem);
                if (cacheitem_givenSkins == null) {
                    cacheitem_givenSkins = SkinRealmProxy.insert(realm, givenSkinsItem, cache);
                }
                givenSkinsOsList.d(i, cacheitem_givenSkins);
            }
        } else {
            givenSkinsOsList.c();
            if (givenSkinsList != null) {
                for (Skin givenSkinsItem : givenSkinsList) {
                    Long cacheitem_givenSkins = cache.get(givenSkinsItem);
                    if (cacheitem_givenSkins == null) {
                        cacheitem_givenSkins = SkinRealmProxy.insert(realm, givenSkinsItem, cache);
                    }
                    givenSkinsOsList.b(cacheitem_givenSkins);
                }
            }
        }

        // takenSkins gets the same handling on a second OsList over the same row.
        OsList takenSkinsOsList = new OsList(table.f(rowIndex), columnInfo.takenSkins);
        RealmList<Skin> takenSkinsList = ((TradeRealmProxyInterface) object).realmGet$takenSkins();
        if (takenSkinsList != null && takenSkinsList.size() == takenSkinsOsList.d()) {
            int objectCount = takenSkinsList.size();
            for (int i = 0; i < objectCount; i++) {
                Skin takenSkinsItem = takenSkinsList.get(i);
                Long cacheitem_takenSkins = cache.get(takenSkinsItem);
                if (cacheitem_takenSkins == null) {
                    cacheitem_takenSkins = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                }
                takenSkinsOsList.d(i, cacheitem_takenSkins);
            }
        } else {
            takenSkinsOsList.c();
            if (takenSkinsList != null) {
                for (Skin takenSkinsItem : takenSkinsList) {
                    Long cacheitem_takenSkins = cache.get(takenSkinsItem);
                    if (cacheitem_takenSkins == null) {
                        cacheitem_takenSkins = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                    }
                    takenSkinsOsList.b(cacheitem_takenSkins);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column keys once, then writes each object as
     * insert() does, with two extra skips. Objects already in cache are passed over, and a proxy
     * attached to a realm with this path only has its existing row index recorded in cache. Every
     * element must be a Trade, or the cast throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(Trade.class);
        long tableNativePtr = table.getNativePtr();
        TradeColumnInfo columnInfo = (TradeColumnInfo) realm.g().a(Trade.class);
        Trade object = null;
        while (objects.hasNext()) {
            object = (Trade) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).r().d().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            Integer realmGet$id = ((TradeRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.id, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id, rowIndex, false);
            }

            String realmGet$name = ((TradeRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
            }

            Integer realmGet$type = ((TradeRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.type, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.type, rowIndex, false);
            }

            Integer realmGet$sellerType = ((TradeRealmProxyInterface) object).realmGet$sellerType();
            if (realmGet$sellerType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sellerType, rowIndex, realmGet$sellerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sellerType, rowIndex, false);
            }

            Float realmGet$coinCount = ((TradeRealmProxyInterface) object).realmGet$coinCount();
            if (realmGet$coinCount != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.coinCount, rowIndex, realmGet$coinCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coinCount, rowIndex, false);
            }

            // List columns follow the same size-match rule and element lookup as in insert().
            OsList givenSkinsOsList = new OsList(table.f(rowIndex), columnInfo.givenSkins);
            RealmList<Skin> givenSkinsList = ((TradeRealmProxyInterface) object).realmGet$givenSkins();
            if (givenSkinsList != null && givenSkinsList.size() == givenSkinsOsList.d()) {
                int objectCount = givenSkinsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Skin givenSkinsItem = givenSkinsList.get(i);
                    Long cacheitem_givenSkins = cache.get(givenSkinsItem);
                    if (cacheitem_givenSkins == null) {
                        cacheitem_givenSkins = SkinRealmProxy.insert(realm, givenSkinsItem, cache);
                    }
                    givenSkinsOsList.d(i, cacheitem_givenSkins);
                }
            } else {
                givenSkinsOsList.c();
                if (givenSkinsList != null) {
                    for (Skin givenSkinsItem : givenSkinsList) {
                        Long cacheitem_givenSkins = cache.get(givenSkinsItem);
                        if (cacheitem_givenSkins == null) {
                            cacheitem_givenSkins = SkinRealmProxy.insert(realm, givenSkinsItem, cache);
                        }
                        givenSkinsOsList.b(cacheitem_givenSkins);
                    }
                }
            }

            OsList takenSkinsOsList = new OsList(table.f(rowIndex), columnInfo.takenSkins);
            RealmList<Skin> takenSkinsList = ((TradeRealmProxyInterface) object).realmGet$takenSkins();
            if (takenSkinsList != null && takenSkinsList.size() == takenSkinsOsList.d()) {
                int objectCount = takenSkinsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Skin takenSkinsItem = takenSkinsList.get(i);
                    Long cacheitem_takenSkins = cache.get(takenSkinsItem);
                    if (cacheitem_takenSkins == null) {
                        cacheitem_takenSkins = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                    }
                    takenSkinsOsList.d(i, cacheitem_takenSkins);
                }
            } else {
                takenSkinsOsList.c();
                if (takenSkinsList != null) {
                    for (Skin takenSkinsItem : takenSkinsList) {
                        Long cacheitem_takenSkins = cache.get(takenSkinsItem);
                        if (cacheitem_takenSkins == null) {
                            cacheitem_takenSkins = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                        }
                        takenSkinsOsList.b(cacheitem_takenSkins);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged Trade from a managed one, descending into the Skin lists until maxDepth,
     * and returns null when realmObject is null or currentDepth > maxDepth. Example with maxDepth
     * 1: the Trade at depth 0 copies its scalars, and each list element is copied by
     * SkinRealmProxy.createDetachedCopy at depth 1. With maxDepth 0, both lists are set to null.
     */
    public static Trade createDetachedCopy(Trade realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Trade unmanagedObject;
        // A first visit records currentDepth together with the new copy, so later visits to the
        // same managed object can reuse it.
        if (cachedObject == null) {
            unmanagedObject = new Trade();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was reached at a greater depth before; then refill it.
            if (currentDepth >= cachedObject.a) {
                return (Trade) cachedObject.b;
            } else {
                // Example: an object cached at depth 2 and now reached at depth 1 has 1 < 2, so
                // the same instance is refilled and its recorded depth drops to 1. Its lists then
                // reach one level deeper than before, while a later visit at depth 3 returns it
                // unchanged.
                unmanagedObject = (Trade) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        TradeRealmProxyInterface unmanagedCopy = (TradeRealmProxyInterface) unmanagedObject;
        TradeRealmProxyInterface realmSource = (TradeRealmProxyInterface) realmObject;
        int nextDepth = currentDepth + 1;

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$sellerType(realmSource.realmGet$sellerType());
        unmanagedCopy.realmSet$coinCount(realmSource.realmGet$coinCount());

        // Deep copy of givenSkins
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$givenSkins(null);
        } else {
            RealmList<Skin> managedgivenSkinsList = realmSource.realmGet$givenSkins();
            // The empty list is attached to the copy before it is filled, and each element is
            // added in source order as whatever SkinRealmProxy.createDetachedCopy returns.
            RealmList<Skin> unmanagedgivenSkinsList = new RealmList<Skin>();
            unmanagedCopy.realmSet$givenSkins(unmanagedgivenSkinsList);
            int size = managedgivenSkinsList.size();
            for (int i = 0; i < size; i++) {
                Skin item = SkinRealmProxy.createDetachedCopy(managedgivenSkinsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgivenSkinsList.add(item);
            }
        }

        // Deep copy of takenSkins
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$takenSkins(null);
        } else {
            RealmList<Skin> managedtakenSkinsList = realmSource.realmGet$takenSkins();
            RealmList<Skin> unmanagedtakenSkinsList = new RealmList<Skin>();
            unmanagedCopy.realmSet$takenSkins(unmanagedtakenSkinsList);
            int size = managedtakenSkinsList.size();
            for (int i = 0; i < size; i++) {
                Skin item = SkinRealmProxy.createDetachedCopy(managedtakenSkinsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtakenSkinsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Trade = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sellerType:");
            stringBuilder.append(realmGet$sellerType() != null ? realmGet$sellerType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{coinCount:");
            stringBuilder.append(realmGet$coinCount() != null ? realmGet$coinCount() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{givenSkins:");
            stringBuilder.append("RealmList<Skin>[").append(realmGet$givenSkins().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{takenSkins:");
            stringBuilder.append("RealmList<Skin>[").append(realmGet$takenSkins().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    @Override
    @SuppressWarnings({"RedundantIfStatement"})
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TradeRealmProxy.class != o.getClass()) {
            return false;
        }

        TradeRealmProxy aTrade = (TradeRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aTrade.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.d().a().d();
        String otherTableName = aTrade.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.d().d() != aTrade.proxyState.d().d()) {
            return false;
        }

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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
