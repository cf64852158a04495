/*
 * Backs the Bet model with a row in a native Realm table, so each property read or write goes
 * straight to that row instead of to a Java field. Instance accessors reach the row through
 * proxyState and find columns through the indices held in BetColumnInfo. realm$injectObjectContext
 * must run before any accessor, because it is what sets both of those fields. The static methods
 * move whole object graphs between unmanaged Bets and the database: copy and copyOrUpdate create
 * managed objects, insert and insertList write rows directly, and createDetachedCopy builds
 * unmanaged snapshots. Linked Skin and TradeListItem objects are handed to their own proxy
 * classes, and an identity cache is threaded through every call so that each source object is
 * written once.
 */
package io.realm;

import com.evvadex.skinswipe.model.auction.Bet;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.TradeListItem;

import io.realm.internal.OsList;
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

public class BetRealmProxy extends Bet
    implements RealmObjectProxy, TradeRecordInterface {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>(6);
        fieldNames.add("steamId");
        fieldNames.add("allSkinsPrice");
        fieldNames.add("takenSkins");
        fieldNames.add("trade");
        fieldNames.add("status");
        fieldNames.add("timeAgo");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the Bet table, read from the object context in realm$injectObjectContext;
     * every accessor depends on them.
     */
    private BetColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<Bet> proxyState;
    /**
     * The RealmList wrapper over the takenSkins link list, created lazily on the first
     * realmGet$takenSkins call and then reused.
     */
    private RealmList<Skin> takenSkinsList;

    BetRealmProxy() {
        // Ends the under-construction phase, so from now on the realmSet$ methods skip their
        // default-value branch and write through the normal validated path.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds an unmanaged copy of a managed Bet, going down the graph at most maxDepth links; at
     * greater depth it returns null. The cache maps each managed source to its copy and the
     * shallowest depth at which it was reached, so shared or cyclic references resolve to a single
     * copy.
     */
    public static Bet createDetachedCopy(Bet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Bet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Bet();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An earlier visit at the same or a shallower depth has already filled this copy at
            // least as deeply, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Bet) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the existing copy is refilled and
            // may gain links that were cut off last time. For example, with minDepth 2 and
            // currentDepth 1, its takenSkins can now be copied to depth 2.
            unmanagedObject = (Bet) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$steamId(realmObject.realmGet$steamId());
        unmanagedObject.realmSet$allSkinsPrice(realmObject.realmGet$allSkinsPrice());

        // At the depth limit the list is left null rather than empty. For example, with maxDepth 0
        // a top-level call copies only the scalar fields and the trade lookup at depth 1 returns
        // null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$takenSkins(null);
        } else {
            RealmList<Skin> managedtakenSkinsList = realmObject.realmGet$takenSkins();
            RealmList<Skin> unmanagedtakenSkinsList = new RealmList<Skin>();
            // The new list is attached before it is filled, so the copy already points at it while
            // nested copies are made.
            unmanagedObject.realmSet$takenSkins(unmanagedtakenSkinsList);
            int nextDepth = currentDepth + 1;
            int size = managedtakenSkinsList.size();
            for (int i = 0; i < size; i++) {
                Skin item = SkinRealmProxy.createDetachedCopy(managedtakenSkinsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtakenSkinsList.add(item);
            }
        }

        unmanagedObject.realmSet$trade(TradeListItemRealmProxy.createDetachedCopy(realmObject.realmGet$trade(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$timeAgo(realmObject.realmGet$timeAgo());
        return unmanagedObject;
    }

    /**
     * Creates a new managed Bet row and copies every field of newObject into it; linked objects go
     * through copyOrUpdate for their own types. Callers reach it through copyOrUpdate, which has
     * already ruled out objects that are managed in this realm.
     */
    public static Bet copy(Realm realm, Bet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Bet) realmObject;
        }

        // The false argument means no primary-key value is supplied when the row is created; the
        // schema built below declares no primary key.
        Bet realmObject1 = realm.createObjectInternal(Bet.class, false, Collections.<String>emptyList());
        // Registered before the links are copied, so a link that leads back to this same Bet
        // resolves to the new managed object instead of copying again.
        cache.put(newObject, (RealmObjectProxy) realmObject1);

        realmObject1.realmSet$steamId(newObject.realmGet$steamId());
        realmObject1.realmSet$allSkinsPrice(newObject.realmGet$allSkinsPrice());

        RealmList<Skin> takenSkinsList = newObject.realmGet$takenSkins();
        if (takenSkinsList != null) {
            // Clears the managed list first, so it ends up holding exactly the source items in
            // source order. A null source list leaves the managed list untouched.
            RealmList<Skin> takenSkinsRealmList = realmObject1.realmGet$takenSkins();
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

        TradeListItem tradeObj = newObject.realmGet$trade();
        if (tradeObj == null) {
            realmObject1.realmSet$trade(null);
        } else {
            // Reuses a TradeListItem already copied during this call, so two Bets that share one
            // trade end up linked to one managed row.
            TradeListItem cachetrade = (TradeListItem) cache.get(tradeObj);
            if (cachetrade != null) {
                realmObject1.realmSet$trade(cachetrade);
            } else {
                realmObject1.realmSet$trade(TradeListItemRealmProxy.copyOrUpdate(realm, tradeObj, update, cache));
            }
        }

        realmObject1.realmSet$status(newObject.realmGet$status());
        realmObject1.realmSet$timeAgo(newObject.realmGet$timeAgo());
        return realmObject1;
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path, and throws
     * when it belongs to a realm on another thread. Otherwise it returns the managed copy from the
     * cache if there is one, or makes one with copy.
     */
    public static Bet copyOrUpdate(Realm realm, Bet object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$ = realmObject.realmGet$proxyState().getRealm$realm();
                if (realm$.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (Bet) realmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static BetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BetColumnInfo(schemaInfo);
    }

    /**
     * Writes an object straight into a new table row without making a proxy, and returns the row
     * index. An object already managed in this realm is not written; its existing row index is
     * returned instead. The cache maps each written model to its row index, so linked objects are
     * inserted once.
     */
    public static long insert(Realm realm, Bet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Bet.class);
        long tableNativePtr = table.getNativePtr();
        BetColumnInfo columnInfo = (BetColumnInfo) realm.getSchema().getColumnInfo(Bet.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the links are written, so a cycle that comes back to this Bet reuses
        // rowIndex instead of inserting another row.
        cache.put(object, rowIndex);
        String realmGet$steamId = ((TradeRecordInterface) object).realmGet$steamId();
        if (realmGet$steamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, realmGet$steamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
        }
        Integer realmGet$allSkinsPrice = ((TradeRecordInterface) object).realmGet$allSkinsPrice();
        if (realmGet$allSkinsPrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allSkinsPriceIndex, rowIndex, realmGet$allSkinsPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allSkinsPriceIndex, rowIndex, false);
        }

        OsList osList__skin = new OsList(table.getUncheckedRow(rowIndex), columnInfo.takenSkinsIndex);
        RealmList<Skin> takenSkinsList = ((TradeRecordInterface) object).realmGet$takenSkins();
        // When the source list and the stored list have the same size, each slot is overwritten in
        // place with setRow. Otherwise the stored list is cleared and rebuilt with addRow. For
        // example, three skins over a stored list of size 0 take the second path and are added one
        // at a time.
        if (takenSkinsList != null && takenSkinsList.size() == osList__skin.size()) {
            int objectCount = takenSkinsList.size();
            for (int i = 0; i < objectCount; i++) {
                Skin takenSkinsItem = takenSkinsList.get(i);
                Long cacheItemIndexskin = cache.get(takenSkinsItem);
                // A skin not yet seen in this batch is inserted first, so its row index can be
                // linked.
                if (cacheItemIndexskin == null) {
                    cacheItemIndexskin = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                }
                osList__skin.setRow(i, cacheItemIndexskin);
            }
        } else {
            osList__skin.removeAll();
            if (takenSkinsList != null) {
                for (Skin takenSkinsItem : takenSkinsList) {
                    Long cacheItemIndexskin = cache.get(takenSkinsItem);
                    if (cacheItemIndexskin == null) {
                        cacheItemIndexskin = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                    }
                    osList__skin.addRow(cacheItemIndexskin);
                }
            }
        }

        TradeListItem tradeObj = ((TradeRecordInterface) object).realmGet$trade();
        if (tradeObj != null) {
            Long cacheindex = cache.get(tradeObj);
            if (cacheindex == null) {
                cacheindex = TradeListItemRealmProxy.insert(realm, tradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeIndex, rowIndex, cacheindex, false);
        } else {
            // A null trade clears the link, so the column never points at a stale row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeIndex, rowIndex);
        }

        String realmGet$status = ((TradeRecordInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Long realmGet$timeAgo = ((TradeRecordInterface) object).realmGet$timeAgo();
        if (realmGet$timeAgo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeAgoIndex, rowIndex, realmGet$timeAgo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeAgoIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same work as insert for each object in the iterator, but looks up the table, its
     * native pointer and the column info once for the whole batch. Objects already in the cache
     * are skipped, which also skips duplicates within one batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Bet.class);
        long tableNativePtr = table.getNativePtr();
        BetColumnInfo columnInfo = (BetColumnInfo) realm.getSchema().getColumnInfo(Bet.class);
        while (objects.hasNext()) {
            Bet object = (Bet) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this realm only records its current row index,
                    // so later links from this batch can point at it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$steamId = ((TradeRecordInterface) object).realmGet$steamId();
                if (realmGet$steamId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, realmGet$steamId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
                }
                Integer realmGet$allSkinsPrice = ((TradeRecordInterface) object).realmGet$allSkinsPrice();
                if (realmGet$allSkinsPrice != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.allSkinsPriceIndex, rowIndex, realmGet$allSkinsPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allSkinsPriceIndex, rowIndex, false);
                }

                OsList osList__skin = new OsList(table.getUncheckedRow(rowIndex), columnInfo.takenSkinsIndex);
                RealmList<Skin> takenSkinsList = ((TradeRecordInterface) object).realmGet$takenSkins();
                if (takenSkinsList != null && takenSkinsList.size() == osList__skin.size()) {
                    int objectCount = takenSkinsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Skin takenSkinsItem = takenSkinsList.get(i);
                        Long cacheItemIndexskin = cache.get(takenSkinsItem);
                        if (cacheItemIndexskin == null) {
                            cacheItemIndexskin = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                        }
                        osList__skin.setRow(i, cacheItemIndexskin);
                    }
                } else {
                    osList__skin.removeAll();
                    if (takenSkinsList != null) {
                        for (Skin takenSkinsItem : takenSkinsList) {
                            Long cacheItemIndexskin = cache.get(takenSkinsItem);
                            if (cacheItemIndexskin == null) {
                                cacheItemIndexskin = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                            }
                            osList__skin.addRow(cacheItemIndexskin);
                        }
                    }
                }

                TradeListItem tradeObj = ((TradeRecordInterface) object).realmGet$trade();
                if (tradeObj != null) {
                    Long cacheindex = cache.get(tradeObj);
                    if (cacheindex == null) {
                        cacheindex = TradeListItemRealmProxy.insert(realm, tradeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tradeIndex, rowIndex, cacheindex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeIndex, rowIndex);
                }

                String realmGet$status = ((TradeRecordInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                Long realmGet$timeAgo = ((TradeRecordInterface) object).realmGet$timeAgo();
                if (realmGet$timeAgo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeAgoIndex, rowIndex, realmGet$timeAgo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeAgoIndex, rowIndex, false);
                }
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table that this proxy expects: six persisted properties and no computed ones.
     * None of the four scalar columns is a primary key, indexed or required, which is why each one
     * may hold null. takenSkins is a list of links to Skin and trade is a single link to
     * TradeListItem.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Bet", 6, 0);
        builder.addPersistedProperty("steamId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("allSkinsPrice", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("takenSkins", RealmFieldType.LIST, "Skin");
        builder.addPersistedLinkProperty("trade", RealmFieldType.OBJECT, "TradeListItem");
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeAgo", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static String getClassName() {
        return "Bet";
    }

    /**
     * Two proxies are equal only when they are both BetRealmProxy objects at the same realm path,
     * in the same table, on the same row index; field values are never compared.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (BetRealmProxy.class != o.getClass()) return false;

        BetRealmProxy aBet = (BetRealmProxy) o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aBet.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBet.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aBet.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @SuppressWarnings("cast")
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into its low half. For
        // example, row 5 adds 5, while row 2^32 + 5 adds 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context. It does nothing once proxyState is set, so later calls cannot
     * rebind the proxy to another row.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        this.columnInfo = (BetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Bet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the realm is still valid before reading the value from the row.
     */
    @Override
    public String realmGet$steamId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.steamIdIndex);
    }

    @Override
    public void realmSet$steamId(String value) {
        // While construction is still in progress, the value is written only if the context
        // accepts default values. The write goes through the table with the final argument true,
        // so it is recorded as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.steamIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.steamIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.steamIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.steamIdIndex, value);
    }

    /**
     * A null cell maps to a null Integer. Otherwise the stored long is narrowed to int, which
     * matches the int-sized values the setters write.
     */
    @Override
    public Integer realmGet$allSkinsPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allSkinsPriceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.allSkinsPriceIndex);
    }

    @Override
    public void realmSet$allSkinsPrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allSkinsPriceIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.allSkinsPriceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allSkinsPriceIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.allSkinsPriceIndex, value);
    }

    /**
     * Reuses one RealmList wrapper per proxy, so repeated calls return the same live view over the
     * link list.
     */
    @Override
    public RealmList<Skin> realmGet$takenSkins() {
        proxyState.getRealm$realm().checkIfValid();
        if (takenSkinsList != null) {
            return takenSkinsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.takenSkinsIndex);
            takenSkinsList = new RealmList<Skin>(Skin.class, osList, proxyState.getRealm$realm());
            return takenSkinsList;
        }
    }

    /**
     * Copies the given managed items into the takenSkins link list. A null value empties the list,
     * and every item must pass checkValidObject.
     */
    @Override
    public void realmSet$takenSkins(RealmList<Skin> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, fields the context lists as excluded are left alone; the same
            // rule applies to trade below.
            if (proxyState.getExcludeFields$realm().contains("takenSkins")) {
                return;
            }
            // While under construction, each unmanaged skin is copied into the realm with
            // copyToRealm, and items that are null or already managed are kept as they are. After
            // that, the method goes on to the normal list write below.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Skin> original = value;
                value = new RealmList<Skin>();
                for (Skin item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.takenSkinsIndex);
        int objects = (value != null) ? value.size() : 0;
        // With equal sizes, the slots are overwritten in place; otherwise the list is cleared and
        // refilled in order. For example, setting two skins on a list of three removes all three
        // and then adds two.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * A null link gives null. Otherwise the linked row index is turned back into a TradeListItem
     * object through the realm.
     */
    @Override
    public TradeListItem realmGet$trade() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TradeListItem.class, proxyState.getRow$realm().getLink(columnInfo.tradeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trade(TradeListItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trade")) {
                return;
            }
            // During construction an unmanaged trade is copied into the realm first, because a
            // link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tradeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * The stored long is boxed into a Long, and a null cell returns null.
     */
    @Override
    public Long realmGet$timeAgo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeAgoIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeAgoIndex);
    }

    @Override
    public void realmSet$timeAgo(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeAgoIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.timeAgoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeAgoIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.timeAgoIndex, value);
    }

    /**
     * An invalid object prints as a fixed message instead of failing. takenSkins prints only its
     * size and trade only its type name, so the nested objects are not walked.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Bet = proxy[");
        stringBuilder.append("{steamId:");
        stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allSkinsPrice:");
        stringBuilder.append(realmGet$allSkinsPrice() != null ? realmGet$allSkinsPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takenSkins:");
        stringBuilder.append("RealmList<Skin>[").append(realmGet$takenSkins().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trade:");
        stringBuilder.append(realmGet$trade() != null ? "TradeListItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeAgo:");
        stringBuilder.append(realmGet$timeAgo() != null ? realmGet$timeAgo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Maps each Bet property name to its column index in the current schema; the proxy reads these
     * indices on every field access.
     */
    static final class BetColumnInfo extends io.realm.ColumnInfo {

        long steamIdIndex;
        long allSkinsPriceIndex;
        long takenSkinsIndex;
        long tradeIndex;
        long statusIndex;
        long timeAgoIndex;

        BetColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns that this class registers below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Bet");
            // addColumnDetails finds the column for the name in the Bet object schema and returns
            // its index.
            this.steamIdIndex = this.addColumnDetails("steamId", objectSchemaInfo);
            this.allSkinsPriceIndex = this.addColumnDetails("allSkinsPrice", objectSchemaInfo);
            this.takenSkinsIndex = this.addColumnDetails("takenSkins", objectSchemaInfo);
            this.tradeIndex = this.addColumnDetails("trade", objectSchemaInfo);
            this.statusIndex = this.addColumnDetails("status", objectSchemaInfo);
            this.timeAgoIndex = this.addColumnDetails("timeAgo", objectSchemaInfo);
        }

        /**
         * Copies all six indices from one column-info object to another; both must be
         * BetColumnInfo, or the casts throw.
         */
        @Override
        protected final void copy(io.realm.ColumnInfo rawSrcColumnInfo, io.realm.ColumnInfo rawDstColumnInfo) {
            final BetColumnInfo src = (BetColumnInfo) rawSrcColumnInfo;
            final BetColumnInfo dst = (BetColumnInfo) rawDstColumnInfo;
            dst.steamIdIndex = src.steamIdIndex;
            dst.allSkinsPriceIndex = src.allSkinsPriceIndex;
            dst.takenSkinsIndex = src.takenSkinsIndex;
            dst.tradeIndex = src.tradeIndex;
            dst.statusIndex = src.statusIndex;
            dst.timeAgoIndex = src.timeAgoIndex;
        }
    }
}
