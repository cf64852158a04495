/*
 * Maps the Steam model, which holds one link to a Price, onto a Realm table named "Steam". The
 * static helpers move object graphs in and out of the Realm. insert and insertAll create rows and
 * link them to Price rows, adding each Price through PriceRealmProxy when the cache has no row for
 * it. copy, copyOrUpdate and createDetachedCopy convert between managed and unmanaged objects, and
 * a cache map ensures each source object is handled once, even in cycles. Instance accessors read
 * and write the link column through the proxyState and columnInfo that q() sets, and
 * SteamColumnInfo holds that column's index.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Price;
import com.evvadex.skinswipe.model.intersection.Steam;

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

public class SteamRealmProxy extends Steam
    implements RealmObjectProxy, SteamPriceRealmProxyInterface {

    /**
     * Built once at class load by createExpectedObjectSchema and handed out unchanged by
     * getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();

    /**
     * Set in q(); both accessors read steamIndex from it, so they depend on q() having run.
     */
    private SteamColumnInfo columnInfo;
    /**
     * Stays null until q() runs; q() returns early once it is set, so each proxy gets its state
     * only once.
     */
    private ProxyState<Steam> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>(1);
        fieldNames.add("steam");
        Collections.unmodifiableList(fieldNames);
    }

    SteamRealmProxy() {
        proxyState.i();
    }

    /**
     * Same name as the one passed to the schema builder and to the lookup in SteamColumnInfo.
     */
    public static String getTableName() {
        return "Steam";
    }

    /**
     * If the object is already a proxy whose Realm has the same path as the target, the value from
     * its own proxy state is returned and no row is written. Otherwise a new row is made and
     * cached before the Price link is followed, so a graph that leads back to this object finds
     * the row instead of inserting it twice.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, Steam object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).r().c() != null && ((RealmObjectProxy)object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).r().d().d();
        }
        Table table = realm.a(Steam.class);
        long tableNativePtr = table.getNativePtr();
        SteamColumnInfo columnInfo = (SteamColumnInfo) realm.g().a(Steam.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // Insert object
        Price stepOneObj = ((SteamPriceRealmProxyInterface) object).realmGet$steam();
        // A Price already inserted in this call reuses its cached row; otherwise
        // PriceRealmProxy.insert adds it and returns its row, and a null Price clears the link.
        if (stepOneObj != null) {
            Long cacheStepOneObj = cache.get(stepOneObj);
            if (cacheStepOneObj == null) {
                cacheStepOneObj = PriceRealmProxy.insert(realm, stepOneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.steamIndex, rowIndex, cacheStepOneObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.steamIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * The cache maps each source object to its copy and the depth at which the copy was made.
     * Example: with maxDepth 0, the Steam is copied at depth 0, its Price is asked for at depth 1,
     * that exceeds maxDepth, so the copy's steam is null.
     */
    public static Steam createDetachedCopy(Steam realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a<RealmModel> cachedObject = cache.get(realmObject);
        Steam unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Steam();
            cache.put(realmObject, new RealmObjectProxy.a<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Steam) cachedObject.b;
            } else {
                unmanagedObject = (Steam) cachedObject.b;
                // Met again at a shallower depth, the same copy is kept, its depth is lowered and
                // its link is copied again, so nested objects can reach further toward maxDepth.
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of steam
        unmanagedObject.realmSet$steam(PriceRealmProxy.createDetachedCopy(((SteamPriceRealmProxyInterface) realmObject).realmGet$steam(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * The new managed object is cached under the source before the link is copied, so a cycle back
     * to newObject gets this object. A Price already copied in this call is reused; otherwise
     * PriceRealmProxy.copyOrUpdate copies it with the same update flag.
     */
    public static Steam copy(Realm realm, Steam newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Steam) cachedRealmObject;
        }

        Steam realmObject = realm.a(Steam.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Price stepOneObj = ((SteamPriceRealmProxyInterface) newObject).realmGet$steam();
        if (stepOneObj != null) {
            Price cacheStepOneObj = (Price) cache.get(stepOneObj);
            if (cacheStepOneObj != null) {
                ((SteamPriceRealmProxyInterface) realmObject).realmSet$steam(cacheStepOneObj);
            } else {
                ((SteamPriceRealmProxyInterface) realmObject).realmSet$steam(PriceRealmProxy.copyOrUpdate(realm, stepOneObj, update, cache));
            }
        } else {
            ((SteamPriceRealmProxyInterface) realmObject).realmSet$steam(null);
        }

        return realmObject;
    }

    public static Steam copyOrUpdate(Realm realm, Steam object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).r().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).r().c();
            // A proxy from a Realm whose a_4 differs is rejected; one from a Realm at the same
            // path is returned as is, and anything else goes through the cache and then copy.
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.e objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (Steam) cachedRealmObject
                : copy(realm, object, update, cache);
    }

    public static SteamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SteamColumnInfo(schemaInfo);
    }

    /**
     * Per object this does what insert does, with table and column info looked up once. Objects
     * already in the cache are skipped, so a duplicate in the iterator gets one row; a proxy of a
     * Realm at the same path only has its existing value cached.
     */
    @SuppressWarnings("cast")
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(Steam.class);
        long tableNativePtr = table.getNativePtr();
        SteamColumnInfo columnInfo = (SteamColumnInfo) realm.g().a(Steam.class);
        Steam object = null;
        while (objects.hasNext()) {
            object = (Steam) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).r().c() != null && ((RealmObjectProxy)object).r().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).r().d().d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                // Insert object
                Price stepOneObj = ((SteamPriceRealmProxyInterface) object).realmGet$steam();
                if (stepOneObj != null) {
                    Long cacheStepOneObj = cache.get(stepOneObj);
                    if (cacheStepOneObj == null) {
                        cacheStepOneObj = PriceRealmProxy.insert(realm, stepOneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.steamIndex, rowIndex, cacheStepOneObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.steamIndex, rowIndex);
                }

            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Declares the class with a count of one field; that field is an OBJECT link to the
        // "Price" class.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Steam", 1, 0);
        builder.a("steam", RealmFieldType.OBJECT, "Price");
        return builder.a();
    }

    @Override
    @SuppressWarnings("cast")
    public void q() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.e objectContext = BaseRealm.h.get();
        this.columnInfo = (SteamColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public Price realmGet$steam() {
        proxyState.c().b();
        // Returns null when the row reports the steam column as null; otherwise the linked row is
        // resolved as a Price through the proxy's realm.
        if (proxyState.d().h(columnInfo.steamIndex)) {
            return null;
        }
        return proxyState.c().a(Price.class, proxyState.d().l(columnInfo.steamIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$steam(Price value) {
        // Two paths depend on proxyState.f(). On this one, nothing is written when a() is false or
        // b() lists "steam"; an unmanaged value is passed through the Realm's b first, since the
        // link write below casts it to RealmObjectProxy.
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("steam")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            // A null value clears the link column; otherwise the link points to the row behind the
            // value's own proxy state.
            if (value == null) {
                row.g(columnInfo.steamIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.steamIndex, row.d(), ((RealmObjectProxy) value).r().d().d(), true);
            }
        } else {
            // The other path does the same null or link write directly on the row, after
            // proxyState.c().b().
            proxyState.c().b();
            if (value == null) {
                proxyState.d().g(columnInfo.steamIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.steamIndex, ((RealmObjectProxy) value).r().d().d());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid object cannot be read, so a fixed string is returned instead of calling the
        // getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Steam = proxy[");
        stringBuilder.append("{steam:");
        // Only whether the link is set is shown, so a Steam with a price prints Steam =
        // proxy[{steam:Price}].
        stringBuilder.append(realmGet$steam() != null ? "Price" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the index of the one steam column; super(1) reserves room for that single column.
     */
    static final class SteamColumnInfo extends ColumnInfo {

        long steamIndex;

        SteamColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            this.steamIndex = a("steam", schemaInfo.a("Steam"));
        }

        /**
         * Copies the index between two instances; both arguments must be SteamColumnInfo, or the
         * casts throw.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SteamColumnInfo src_ = (SteamColumnInfo) src;
            final SteamColumnInfo dst_ = (SteamColumnInfo) dst;
            dst_.steamIndex = src_.steamIndex;

        }
    }
}
