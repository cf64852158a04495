/*
 * Maps the RealmTakenSkins model onto a Realm table named "CreateAuctionContainer" that holds one
 * list of links to Skin rows, and gives managed instances their field accessors. Static helpers
 * move data in both directions: insert and insertAll write rows directly, copy and copyOrUpdate
 * build managed objects, and createDetachedCopy builds unmanaged copies. Each helper passes one
 * identity cache down into the matching SkinRealmProxy helper, so a Skin reached several times
 * resolves to one cached result. Instance accessors read columnInfo and proxyState, which only q()
 * assigns from the thread's BaseRealm context.
 */
package io.realm;

import com.evvadex.skinswipe.common.realm.RealmTakenSkins;
import com.evvadex.skinswipe.model.intersection.Skin;

import io.realm.internal.ColumnInfo;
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

public class CreateAuctionContainerRealmProxy extends RealmTakenSkins
        implements RealmObjectProxy, CreateAuctionContainerProxyInterface {

    /**
     * Built once at class load; getSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Assigned only in q(), which returns early once proxyState exists, so both fields are set at
     * most once per instance.
     */
    private CreateAuctionContainerColumnInfo columnInfo;
    private ProxyState<RealmTakenSkins> proxyState;
    /**
     * Wrapper built on the first realmGet$takenSkins call; later calls return this same RealmList
     * instead of building a new one.
     */
    private RealmList<Skin> takenSkinsRealmList;

    static {
        List<String> fieldNames = new ArrayList<>(1);
        fieldNames.add("takenSkins");
        Collections.unmodifiableList(fieldNames);
    }

    CreateAuctionContainerRealmProxy() {
        proxyState.i();
    }

    /**
     * Writes the object and its skins straight into the table and returns the long key of the new
     * row. The cache maps each written model to its key, so a model met again during the recursion
     * reuses that key.
     */
    public static long insert(Realm realm, RealmTakenSkins object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not written again: the value
        // from its proxy state is returned and nothing is added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }

        Table table = realm.a(RealmTakenSkins.class);
        table.getNativePtr();
        CreateAuctionContainerColumnInfo columnInfo = (CreateAuctionContainerColumnInfo) realm.g().a(RealmTakenSkins.class);
        long objKey = OsObject.createRow(table);
        // Cached before the list is walked, so any later lookup of this object during the
        // recursion finds its key instead of inserting it a second time.
        cache.put(object, objKey);

        OsList takenSkinsOsList = new OsList(table.f(objKey), columnInfo.takenSkinsColumn);
        RealmList<Skin> takenSkinsList = object.realmGet$takenSkins();
        // When the source list has as many items as the OsList reports through d(), each position
        // k is set by index with d(k, key); in every other case, a null list included, c() runs on
        // the OsList and each item is added with b(key).
        if (takenSkinsList != null && takenSkinsList.size() == takenSkinsOsList.d()) {
            int objects = takenSkinsList.size();
            for (int k = 0; k < objects; k++) {
                Skin takenSkinsItem = takenSkinsList.get(k);
                // Keys come from the cache first; only skins with no cached key are passed to
                // SkinRealmProxy.insert.
                Long cacheitem_1 = cache.get(takenSkinsItem);
                if (cacheitem_1 == null) {
                    cacheitem_1 = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                }
                takenSkinsOsList.d(k, cacheitem_1);
            }
        } else {
            // For a null source list this branch runs c() and then adds nothing.
            takenSkinsOsList.c();
            if (takenSkinsList != null) {
                for (Skin takenSkinsItem : takenSkinsList) {
                    Long cacheitem_1 = cache.get(takenSkinsItem);
                    if (cacheitem_1 == null) {
                        cacheitem_1 = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                    }
                    takenSkinsOsList.b(cacheitem_1);
                }
            }
        }

        return objKey;
    }

    /**
     * Returns null when the depth passes maxDepth or the source is null. The cache records the
     * depth at which each source was copied: a copy made at the same or a shallower depth is
     * returned as is, while one reached now at a shallower depth is refilled in place and its
     * depth lowered so its links can go deeper. Example: maxDepth 2, an object first reached at
     * depth 2 gets a null list; reached again at depth 1, it is refilled with skins copied at
     * depth 2.
     */
    public static RealmTakenSkins createDetachedCopy(RealmTakenSkins from, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        RealmTakenSkins unmanagedObject;
        if (currentDepth > maxDepth || from == null) {
            return null;
        }
        cachedObject = cache.get(from);
        if (cachedObject == null) {
            unmanagedObject = new RealmTakenSkins();
            cache.put(from, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RealmTakenSkins) cachedObject.b;
            }
            unmanagedObject = (RealmTakenSkins) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // At maxDepth the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$takenSkins(null);
        } else {
            RealmList<Skin> managedtakenSkinsList = from.realmGet$takenSkins();
            RealmList<Skin> unmanagedtakenSkinsList = new RealmList<>();
            unmanagedObject.realmSet$takenSkins(unmanagedtakenSkinsList);
            int nextDepth = currentDepth + 1;
            int size = managedtakenSkinsList.size();
            for (int i = 0; i < size; i++) {
                // Each skin is copied one level deeper, sharing the same cache.
                unmanagedtakenSkinsList.add(SkinRealmProxy.createDetachedCopy(managedtakenSkinsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Creates a managed object and caches it under the source before the list is copied, so every
     * reference to the same source maps to this one managed object.
     */
    public static RealmTakenSkins copy(Realm realm, RealmTakenSkins newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTakenSkins) cachedRealmObject;
        }
        RealmTakenSkins realmObject = realm.a(RealmTakenSkins.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        RealmList<Skin> takenSkinsList = newObject.realmGet$takenSkins();
        // A null source list leaves the managed list untouched.
        if (takenSkinsList != null) {
            RealmList<Skin> managedtakenSkinsList = realmObject.realmGet$takenSkins();
            // Cleared first, so the managed list ends up holding exactly the source items in
            // source order.
            managedtakenSkinsList.clear();
            for (int i = 0; i < takenSkinsList.size(); i++) {
                Skin takenSkinsItem = takenSkinsList.get(i);
                // Cache values are managed proxies; skins not yet cached go through
                // SkinRealmProxy.copyOrUpdate with the same update flag.
                Skin cachetakenSkins = (Skin) cache.get(takenSkinsItem);
                if (cachetakenSkins != null) {
                    managedtakenSkinsList.add(cachetakenSkins);
                } else {
                    managedtakenSkinsList.add(SkinRealmProxy.copyOrUpdate(realm, takenSkinsItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    public static CreateAuctionContainerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CreateAuctionContainerColumnInfo(schemaInfo);
    }

    /**
     * Applies the insert logic to each object, but looks up the table and column info only once.
     * Objects already in the cache are skipped entirely; objects managed by a Realm with the same
     * path are cached with their existing value and not written.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(RealmTakenSkins.class);
        table.getNativePtr();
        CreateAuctionContainerColumnInfo columnInfo = (CreateAuctionContainerColumnInfo) realm.g().a(RealmTakenSkins.class);
        RealmTakenSkins object = null;
        while (objects.hasNext()) {
            object = (RealmTakenSkins) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).r().d().d());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            OsList takenSkinsOsList = new OsList(table.f(objKey), columnInfo.takenSkinsColumn);
            RealmList<Skin> takenSkinsList = ((CreateAuctionContainerProxyInterface) object).realmGet$takenSkins();
            if (takenSkinsList != null && takenSkinsList.size() == takenSkinsOsList.d()) {
                int size = takenSkinsList.size();
                for (int k = 0; k < size; k++) {
                    Skin takenSkinsItem = takenSkinsList.get(k);
                    Long cacheitem_1 = cache.get(takenSkinsItem);
                    if (cacheitem_1 == null) {
                        cacheitem_1 = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                    }
                    takenSkinsOsList.d(k, cacheitem_1);
                }
                // Skips the rebuild branch below once every position has been set by index.
                continue;
            }
            takenSkinsOsList.c();
            if (takenSkinsList != null) {
                for (Skin takenSkinsItem : takenSkinsList) {
                    Long cacheitem_1 = cache.get(takenSkinsItem);
                    if (cacheitem_1 == null) {
                        cacheitem_1 = SkinRealmProxy.insert(realm, takenSkinsItem, cache);
                    }
                    takenSkinsOsList.b(cacheitem_1);
                }
            }
        }
    }

    /**
     * Throws when the object is managed by a BaseRealm whose a_4 differs from that of the target
     * realm; returns the object unchanged when it already belongs to a Realm with the same path.
     * Any other object is answered from the cache or passed to copy.
     */
    public static RealmTakenSkins copyOrUpdate(Realm realm, RealmTakenSkins object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (RealmTakenSkins) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CreateAuctionContainer", 1, 0);
        // The same class name string is also used by getClassName, toString and the lookup in
        // CreateAuctionContainerColumnInfo.
        builder.a("takenSkins", RealmFieldType.LIST, "Skin");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getClassName() {
        return "CreateAuctionContainer";
    }

    /**
     * Two proxies are equal only when their realm paths match, their table names (d().a().d())
     * match and the values that hashCode calls rowIndex are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CreateAuctionContainerRealmProxy.class != o.getClass()) return false;

        CreateAuctionContainerRealmProxy other = (CreateAuctionContainerRealmProxy) o;

        String myPath = proxyState.c().getPath();
        String otherPath = other.proxyState.c().getPath();
        if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) return false;
        String myName = proxyState.d().a().d();
        String otherName = other.proxyState.d().a().d();
        if (myName != null ? !myName.equals(otherName) : otherName != null) return false;
        return proxyState.d().d() == other.proxyState.d().d();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XOR of its two halves; for example 0x100000002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void q() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (CreateAuctionContainerColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.a(context.e());
        this.proxyState.b(context.f());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> r() {
        return this.proxyState;
    }

    @Override
    public RealmList<Skin> realmGet$takenSkins() {
        // proxyState.c().b() runs before the cached wrapper is returned as well as before it is
        // built.
        proxyState.c().b();
        if (takenSkinsRealmList != null) {
            return takenSkinsRealmList;
        }
        OsList osList = proxyState.d().c(columnInfo.takenSkinsColumn);
        takenSkinsRealmList = new RealmList<>(Skin.class, osList, proxyState.c());
        return takenSkinsRealmList;
    }

    @Override
    public void realmSet$takenSkins(RealmList<Skin> value) {
        // When proxyState.f() is true, the call does nothing if a() is false or if b() contains
        // "takenSkins".
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("takenSkins")) {
                return;
            }
            // Unmanaged items have to be copied into the Realm before they can be linked
            if (value != null && !value.j()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<Skin> original = value;
                value = new RealmList<>();
                for (Skin item : original) {
                    // Null items stay null and items that are already managed are added unchanged.
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.b(item);
                    }
                    value.add(item);
                }
            }
        }
        proxyState.c().b();
        OsList osList = proxyState.d().c(columnInfo.takenSkinsColumn);
        // Same split as in insert: set each position by index when the sizes match, otherwise run
        // c() and append every item.
        if (value != null && value.size() == osList.d()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Skin linkedObject = value.get(i);
                // proxyState.a(linkedObject) runs on each item before its value is read through
                // its own proxy state; each item is cast to RealmObjectProxy here.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            osList.c();
            // A null value leaves the OsList after c() with nothing added.
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Skin linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Shows only the number of linked skins, not their contents.
        return "CreateAuctionContainer = proxy[{takenSkins:RealmList<Skin>[" + realmGet$takenSkins().size() + "]}]";
    }

    /**
     * Holds the column key for takenSkins, found by name in the "CreateAuctionContainer" schema;
     * super(1) is given the count of its one column.
     */
    static final class CreateAuctionContainerColumnInfo extends ColumnInfo {
        long takenSkinsColumn;

        CreateAuctionContainerColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            takenSkinsColumn = a("takenSkins", schemaInfo.a("CreateAuctionContainer"));
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            CreateAuctionContainerColumnInfo srcInfo = (CreateAuctionContainerColumnInfo) src;
            CreateAuctionContainerColumnInfo dstInfo = (CreateAuctionContainerColumnInfo) dst;
            dstInfo.takenSkinsColumn = srcInfo.takenSkinsColumn;
        }
    }
}
