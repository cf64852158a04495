/*
 * Maps the SellerProfile model onto a Realm-managed row that holds a name string, two nullable
 * integer counts and two ordered lists of links to Skin objects. The nested column-info class
 * looks up each field's column index by name once, and every getter and setter then works on the
 * row at those indices through the shared proxyState, which q() fills from the context returned by
 * BaseRealm.h.get(). Static helpers move whole objects in or out of a realm: copy and copyOrUpdate
 * build a managed copy, insertOrUpdate and insertOrUpdateAll write rows through native Table
 * calls, and createDetachedCopy builds an unmanaged tree up to a depth limit. Each helper takes an
 * identity map, so an object reached twice in one call tree is handled once and its first result
 * is reused.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.SellerProfile;

import io.realm.ColumnInfo;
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

public class s2 extends SellerProfile
        implements RealmObjectProxy, t2 {

    /**
     * Holds one column index per model field, each looked up by its field name in the
     * "SellerProfile" object schema; super(5) matches the five fields, so adding a field means a
     * new index here, a line in both the constructor and a(), and a builder call in
     * createExpectedObjectSchemaInfo.
     */
    static final class SellerProfileColumnInfo extends ColumnInfo {
        long nameIndex;
        long skinCountIndex;
        long coinCountIndex;
        long givenSkinsIndex;
        long takenSkinsIndex;

        SellerProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SellerProfile");
            this.nameIndex = a("name", objectSchemaInfo);
            this.skinCountIndex = a("skinCount", objectSchemaInfo);
            this.coinCountIndex = a("coinCount", objectSchemaInfo);
            this.givenSkinsIndex = a("givenSkins", objectSchemaInfo);
            this.takenSkinsIndex = a("takenSkins", objectSchemaInfo);
        }

        /**
         * Copies all five indices from src into dst; both casts throw ClassCastException if either
         * argument is another ColumnInfo subclass, so this only pairs infos built for this model.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SellerProfileColumnInfo srcInfo = (SellerProfileColumnInfo) src;
            final SellerProfileColumnInfo dstInfo = (SellerProfileColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.skinCountIndex = srcInfo.skinCountIndex;
            dstInfo.coinCountIndex = srcInfo.coinCountIndex;
            dstInfo.givenSkinsIndex = srcInfo.givenSkinsIndex;
            dstInfo.takenSkinsIndex = srcInfo.takenSkinsIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until q() runs, and every accessor below dereferences
     * them, so q() must run before any getter or setter.
     */
    private SellerProfileColumnInfo columnInfo;
    private ProxyState<SellerProfile> proxyState;
    /**
     * Caches for the list wrappers that the two list getters build on first use; after that, each
     * getter returns the same RealmList instance.
     */
    private RealmList<Skin> givenSkinsList;
    private RealmList<Skin> takenSkinsList;

    /**
     * Built once when the class loads, before the static block below runs, and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        // The read-only field name list is built but not kept.
        List<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("name");
        fieldNames.add("skinCount");
        fieldNames.add("coinCount");
        fieldNames.add("givenSkins");
        fieldNames.add("takenSkins");
        Collections.unmodifiableList(fieldNames);
    }

    s2() {
        proxyState.i();
    }

    /**
     * Returns at once when proxyState is already set, so repeat calls keep the first state;
     * otherwise takes the column info and four further values from the context object, and the
     * cast fails with ClassCastException if that context holds column info for another model.
     */
    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.e context = BaseRealm.h.get();
        columnInfo = (SellerProfileColumnInfo) context.c();
        proxyState = new ProxyState<SellerProfile>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Other proxies and the static helpers here read r().c() as the owning realm and r().d() as
     * the backing row, so this must return the state that q() built.
     */
    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    /**
     * Every getter first calls proxyState.c().b() and only then reads from the row returned by
     * proxyState.d() at the cached column index.
     */
    @Override
    public String realmGet$name() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * Has two paths: when proxyState.f() is true, nothing is written unless proxyState.a() is also
     * true, and the write goes through the row's table at the row's own index with a trailing true
     * flag; otherwise the row is written directly after proxyState.c().b(), with null routed to
     * i() rather than a().
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.nameIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameIndex, value);
    }

    /**
     * A stored null comes back as null, not 0; otherwise the long value is narrowed with an int
     * cast that keeps only the low 32 bits, so a stored 4294967297 (2^32 + 1) would read back as
     * 1.
     */
    @Override
    public Integer realmGet$skinCount() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.skinCountIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.skinCountIndex);
    }

    /**
     * Same two-path shape as realmSet$name: null goes to the call that stores a null, while any
     * other value goes to b(...) at the skinCount column.
     */
    @Override
    public void realmSet$skinCount(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.skinCountIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.skinCountIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.skinCountIndex);
            return;
        }
        proxyState.d().b(columnInfo.skinCountIndex, value);
    }

    /**
     * Reads coinCount the same way as skinCount: e() true means null, and any other value is
     * narrowed from long to int.
     */
    @Override
    public Integer realmGet$coinCount() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.coinCountIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.coinCountIndex);
    }

    /**
     * Mirrors realmSet$skinCount for the coinCount column, including the early return when
     * proxyState.f() is true and proxyState.a() is false.
     */
    @Override
    public void realmSet$coinCount(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.coinCountIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.coinCountIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.coinCountIndex);
            return;
        }
        proxyState.d().b(columnInfo.coinCountIndex, value);
    }

    /**
     * Builds the wrapper over the row's OsList for the givenSkins column only on the first call;
     * proxyState.c().b() still runs on every call, cached or not.
     */
    @Override
    public RealmList<Skin> realmGet$givenSkins() {
        proxyState.c().b();
        if (givenSkinsList != null) {
            return givenSkinsList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.givenSkinsIndex);
            givenSkinsList = new RealmList<Skin>(Skin.class, osList, proxyState.c());
            return givenSkinsList;
        }
    }

    /**
     * When proxyState.f() is true, nothing is written if proxyState.a() is false or "givenSkins"
     * appears in proxyState.b(); in that same path, if value.j() is false, the list is rebuilt so
     * that null and managed items are kept as they are and each other item is replaced by
     * realm.b(item), and the caller's list itself is left untouched.
     */
    @Override
    public void realmSet$givenSkins(RealmList<Skin> value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("givenSkins")) {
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

        // Both branches pass each element to proxyState.a and then cast it to RealmObjectProxy to
        // get its row index, so every element must be a proxy by this point.
        proxyState.c().b();
        OsList osList = proxyState.d().c(columnInfo.givenSkinsIndex);
        // Same size: overwrite the rows in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                proxyState.a(linkedObject);
                Row linkedObjectRow = ((RealmObjectProxy) linkedObject).r().d();
                osList.d(i, linkedObjectRow.d());
            }
        } else {
            // A null value also lands here: c() runs and the method returns before appending
            // anything. For example, a stored list of 3 with a new list of 2 takes this branch,
            // while a new list of 3 overwrites positions 0 to 2 in place.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                proxyState.a(linkedObject);
                Row linkedObjectRow = ((RealmObjectProxy) linkedObject).r().d();
                osList.b(linkedObjectRow.d());
            }
        }
    }

    /**
     * Same lazy wrapper as realmGet$givenSkins, but over the takenSkins column and cached
     * separately in takenSkinsList.
     */
    @Override
    public RealmList<Skin> realmGet$takenSkins() {
        proxyState.c().b();
        if (takenSkinsList != null) {
            return takenSkinsList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.takenSkinsIndex);
            takenSkinsList = new RealmList<Skin>(Skin.class, osList, proxyState.c());
            return takenSkinsList;
        }
    }

    /**
     * Identical to realmSet$givenSkins except that it uses the takenSkins column and checks
     * "takenSkins" against proxyState.b().
     */
    @Override
    public void realmSet$takenSkins(RealmList<Skin> value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("takenSkins")) {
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
        OsList osList = proxyState.d().c(columnInfo.takenSkinsIndex);
        // Same size: overwrite the rows in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                proxyState.a(linkedObject);
                Row linkedObjectRow = ((RealmObjectProxy) linkedObject).r().d();
                osList.d(i, linkedObjectRow.d());
            }
        } else {
            // A null value empties the list through c() and returns, so the takenSkins column is
            // never left holding the old links.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                proxyState.a(linkedObject);
                Row linkedObjectRow = ((RealmObjectProxy) linkedObject).r().d();
                osList.b(linkedObjectRow.d());
            }
        }
    }

    /**
     * Declares the five fields with the same names as the column-info lookups: name as STRING, the
     * two counts as INTEGER, each with three false flags, and the two lists as LIST fields that
     * link to the "Skin" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("SellerProfile", 5, 0);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("skinCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("coinCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("givenSkins", RealmFieldType.LIST, "Skin");
        builder.a("takenSkins", RealmFieldType.LIST, "Skin");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh column-info object on each call, so each call repeats the five name lookups
     * against the given schema.
     */
    public static SellerProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SellerProfileColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "SellerProfile" string that the schema builder and the column-info lookup
     * use.
     */
    public static String getSimpleName() {
        return "SellerProfile";
    }

    /**
     * Checks run in this order: a proxy whose realm has a different a_4 value throws
     * IllegalArgumentException; a proxy whose realm path equals this realm's path is returned as
     * it is; then a cached copy is returned if there is one; and only after that is a new copy
     * made.
     */
    public static SellerProfile copyOrUpdate(Realm realm, SellerProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.r().c() != null) {
                final BaseRealm otherRealm = objectProxy.r().c();
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.e objectContext = BaseRealm.h.get();
        // An unmanaged object, or a proxy from a realm at another path, reaches this cache lookup,
        // so an object already copied earlier in the same call tree is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SellerProfile) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is created and put in the cache before any fields are copied, so a Skin chain
     * that leads back to this same source object finds this half-built copy instead of recursing
     * again.
     */
    public static SellerProfile copy(Realm realm, SellerProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SellerProfile) cachedRealmObject;
        }

        // Creates the managed target row; the scalar fields are then copied through its own
        // realmSet$ methods, so they take the setter paths shown above.
        SellerProfile realmObject = (SellerProfile) realm.a(SellerProfile.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$skinCount(newObject.realmGet$skinCount());
        realmObject.realmSet$coinCount(newObject.realmGet$coinCount());

        RealmList<Skin> givenSkinsList = newObject.realmGet$givenSkins();
        // A null source list leaves the target list untouched; a non-null one clears the target
        // first, so its final length equals the source length, e.g. 4 items in gives 4 links.
        if (givenSkinsList != null) {
            RealmList<Skin> givenSkinsRealmList = realmObject.realmGet$givenSkins();
            givenSkinsRealmList.clear();
            for (int i = 0; i < givenSkinsList.size(); i++) {
                Skin givenSkinsItem = givenSkinsList.get(i);
                Skin cachegivenSkins = (Skin) cache.get(givenSkinsItem);
                if (cachegivenSkins != null) {
                    givenSkinsRealmList.add(cachegivenSkins);
                } else {
                    // Items not already in the cache go to w2.copyOrUpdate with the same update
                    // flag and cache, so nested copies share the same identity map.
                    givenSkinsRealmList.add(w2.copyOrUpdate(realm, givenSkinsItem, update, cache));
                }
            }
        }

        RealmList<Skin> takenSkinsList = newObject.realmGet$takenSkins();
        if (takenSkinsList != null) {
            RealmList<Skin> takenSkinsRealmList = realmObject.realmGet$takenSkins();
            takenSkinsRealmList.clear();
            for (int i = 0; i < takenSkinsList.size(); i++) {
                Skin takenSkinsItem = takenSkinsList.get(i);
                Skin cachetakenSkins = (Skin) cache.get(takenSkinsItem);
                if (cachetakenSkins != null) {
                    takenSkinsRealmList.add(cachetakenSkins);
                } else {
                    takenSkinsRealmList.add(w2.copyOrUpdate(realm, takenSkinsItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * A proxy from a realm at the same path costs no write and just returns its existing row
     * index; every other object gets a new row from OsObject.createRow, and the returned index is
     * the value that callers store in their caches.
     */
    public static long insertOrUpdate(Realm realm, SellerProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.r().c() != null && objectProxy.r().c().getPath().equals(realm.getPath())) {
                return objectProxy.r().d().d();
            }
        }
        Table table = realm.a(SellerProfile.class);
        long tableNativePtr = table.getNativePtr();
        SellerProfileColumnInfo columnInfo = (SellerProfileColumnInfo) realm.g().a(SellerProfile.class);
        long rowIndex =  OsObject.createRow(table);
        // The index is cached before the lists are written, so a Skin chain leading back to this
        // object reuses this row instead of creating a second one.
        cache.put(object, rowIndex);

        // Each scalar is written straight into the table through its native pointer; null takes
        // nativeSetNull, so a null count is stored as null, not 0.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        Integer realmGet$skinCount = object.realmGet$skinCount();
        if (realmGet$skinCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skinCountIndex, rowIndex, realmGet$skinCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skinCountIndex, rowIndex, false);
        }

        Integer realmGet$coinCount = object.realmGet$coinCount();
        if (realmGet$coinCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.coinCountIndex, rowIndex, realmGet$coinCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coinCountIndex, rowIndex, false);
        }

        // The list is opened on the row just created; whether the in-place or the rebuild branch
        // runs depends only on how the source size compares with this list's size.
        OsList osList1 = new OsList(table.f(rowIndex), columnInfo.givenSkinsIndex);
        RealmList<Skin> givenSkinsList = object.realmGet$givenSkins();
        if (givenSkinsList != null && givenSkinsList.size() == osList1.d()) {
            int objectCount = givenSkinsList.size();
            for (int i = 0; i < objectCount; i++) {
                Skin givenSkinsItem = givenSkinsList.get(i);
                Long cacheItemIndexgivenSkins = cache.get(givenSkinsItem);
                if (cacheItemIndexgivenSkins == null) {
                        // A Skin missing from the cache is handed to w2.insertOrUpdate, and the
                        // long it returns becomes the link stored at position i.
                        cacheItemIndexgivenSkins = w2.insertOrUpdate(realm, givenSkinsItem, cache);
                    }
                osList1.d(i, cacheItemIndexgivenSkins);
            }
        } else {
            // Rebuild branch: c() runs even when the source list is null, and links are appended
            // in the source order only when there is a list.
            osList1.c();
            if (givenSkinsList != null) {
                for (Skin givenSkinsItem : givenSkinsList) {
                    Long cacheItemIndexgivenSkins = cache.get(givenSkinsItem);
                    if (cacheItemIndexgivenSkins == null) {
                            cacheItemIndexgivenSkins = w2.insertOrUpdate(realm, givenSkinsItem, cache);
                        }
                    osList1.b(cacheItemIndexgivenSkins);
                }
            }
        }

        // Same steps as for givenSkins, repeated on the takenSkins column with the same cache.
        OsList osList2 = new OsList(table.f(rowIndex), columnInfo.takenSkinsIndex);
        RealmList<Skin> takenSkinsList = object.realmGet$takenSkins();
        if (takenSkinsList != null && takenSkinsList.size() == osList2.d()) {
            int objectCount = takenSkinsList.size();
            for (int i = 0; i < objectCount; i++) {
                Skin takenSkinsItem = takenSkinsList.get(i);
                Long cacheItemIndextakenSkins = cache.get(takenSkinsItem);
                if (cacheItemIndextakenSkins == null) {
                        cacheItemIndextakenSkins = w2.insertOrUpdate(realm, takenSkinsItem, cache);
                    }
                osList2.d(i, cacheItemIndextakenSkins);
            }
        } else {
            osList2.c();
            if (takenSkinsList != null) {
                for (Skin takenSkinsItem : takenSkinsList) {
                    Long cacheItemIndextakenSkins = cache.get(takenSkinsItem);
                    if (cacheItemIndextakenSkins == null) {
                            cacheItemIndextakenSkins = w2.insertOrUpdate(realm, takenSkinsItem, cache);
                        }
                    osList2.b(cacheItemIndextakenSkins);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Fetches the table, its native pointer and the column info once for the whole batch; each
     * element is cast to SellerProfile, so an iterator that yields another model type fails with
     * ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(SellerProfile.class);
        long tableNativePtr = table.getNativePtr();
        SellerProfileColumnInfo columnInfo = (SellerProfileColumnInfo) realm.g().a(SellerProfile.class);
        SellerProfile object = null;
        while (objects.hasNext()) {
            object = (SellerProfile) objects.next();
            // An object already in the cache is skipped entirely, so a duplicate in the iterator,
            // or one written earlier as a link target, is never written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    // A proxy from a realm at the same path only records its existing row index,
                    // then moves on to the next element.
                    if (objectProxy.r().c() != null && objectProxy.r().c().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.r().d().d());
                        continue;
                    }
                }
                // From here on, the per-object steps match insertOrUpdate: the new row index is
                // cached first, then the scalars and both lists are written.
                long rowIndex =  OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                Integer realmGet$skinCount = object.realmGet$skinCount();
                if (realmGet$skinCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skinCountIndex, rowIndex, realmGet$skinCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skinCountIndex, rowIndex, false);
                }

                Integer realmGet$coinCount = object.realmGet$coinCount();
                if (realmGet$coinCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.coinCountIndex, rowIndex, realmGet$coinCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coinCountIndex, rowIndex, false);
                }

                OsList osList1 = new OsList(table.f(rowIndex), columnInfo.givenSkinsIndex);
                RealmList<Skin> givenSkinsList = object.realmGet$givenSkins();
                if (givenSkinsList != null && givenSkinsList.size() == osList1.d()) {
                    int objectCount = givenSkinsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Skin givenSkinsItem = givenSkinsList.get(i);
                        Long cacheItemIndexgivenSkins = cache.get(givenSkinsItem);
                        if (cacheItemIndexgivenSkins == null) {
                                cacheItemIndexgivenSkins = w2.insertOrUpdate(realm, givenSkinsItem, cache);
                            }
                        osList1.d(i, cacheItemIndexgivenSkins);
                    }
                } else {
                    osList1.c();
                    if (givenSkinsList != null) {
                        for (Skin givenSkinsItem : givenSkinsList) {
                            Long cacheItemIndexgivenSkins = cache.get(givenSkinsItem);
                            if (cacheItemIndexgivenSkins == null) {
                                    cacheItemIndexgivenSkins = w2.insertOrUpdate(realm, givenSkinsItem, cache);
                                }
                            osList1.b(cacheItemIndexgivenSkins);
                        }
                    }
                }

                OsList osList2 = new OsList(table.f(rowIndex), columnInfo.takenSkinsIndex);
                RealmList<Skin> takenSkinsList = object.realmGet$takenSkins();
                if (takenSkinsList != null && takenSkinsList.size() == osList2.d()) {
                    int objectCount = takenSkinsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Skin takenSkinsItem = takenSkinsList.get(i);
                        Long cacheItemIndextakenSkins = cache.get(takenSkinsItem);
                        if (cacheItemIndextakenSkins == null) {
                                cacheItemIndextakenSkins = w2.insertOrUpdate(realm, takenSkinsItem, cache);
                            }
                        osList2.d(i, cacheItemIndextakenSkins);
                    }
                } else {
                    osList2.c();
                    if (takenSkinsList != null) {
                        for (Skin takenSkinsItem : takenSkinsList) {
                            Long cacheItemIndextakenSkins = cache.get(takenSkinsItem);
                            if (cacheItemIndextakenSkins == null) {
                                    cacheItemIndextakenSkins = w2.insertOrUpdate(realm, takenSkinsItem, cache);
                                }
                            osList2.b(cacheItemIndextakenSkins);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth is past maxDepth; the cache entry
     * holds the depth at which each object was first copied, together with its unmanaged copy.
     */
    public static SellerProfile createDetachedCopy(SellerProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SellerProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SellerProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the object was already copied at this depth or a shallower one, that copy is
            // returned unchanged; when it is reached again at a shallower depth, the same instance
            // is reused, its recorded depth is lowered and it is filled again, so its lists can
            // reach deeper.
            if (currentDepth >= cachedObject.a) {
                return (SellerProfile) cachedObject.b;
            } else {
                unmanagedObject = (SellerProfile) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$skinCount(realmObject.realmGet$skinCount());
        unmanagedObject.realmSet$coinCount(realmObject.realmGet$coinCount());

        // At maxDepth the lists are set to null, not to empty lists. For example, with maxDepth 1,
        // the root is filled at depth 0, its Skins are copied at depth 1, and anything deeper is
        // cut off.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$givenSkins(null);
        } else {
            RealmList<Skin> managedgivenSkinsList = realmObject.realmGet$givenSkins();
            RealmList<Skin> unmanagedgivenSkinsList = new RealmList<Skin>();
            unmanagedObject.realmSet$givenSkins(unmanagedgivenSkinsList);
            int nextDepth = currentDepth + 1;
            int size = managedgivenSkinsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied at currentDepth + 1 with the shared cache, and whatever
                // w2.createDetachedCopy returns is added, in the same order as the managed list.
                Skin item = w2.createDetachedCopy(managedgivenSkinsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgivenSkinsList.add(item);
            }
        }

        // The same depth cutoff applies to takenSkins: null at maxDepth, otherwise a new unmanaged
        // list filled from the managed one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$takenSkins(null);
        } else {
            RealmList<Skin> managedtakenSkinsList = realmObject.realmGet$takenSkins();
            RealmList<Skin> unmanagedtakenSkinsList = new RealmList<Skin>();
            unmanagedObject.realmSet$takenSkins(unmanagedtakenSkinsList);
            int nextDepth = currentDepth + 1;
            int size = managedtakenSkinsList.size();
            for (int i = 0; i < size; i++) {
                Skin item = w2.createDetachedCopy(managedtakenSkinsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtakenSkinsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * An invalid object prints only "Invalid object"; otherwise the output looks like
     * SellerProfile =
     * proxy[{name:x},{skinCount:3},{coinCount:null},{givenSkins:RealmList<Skin>[2]},{takenSkins:RealmList<Skin>[0]}],
     * with each list shown only by its size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SellerProfile = proxy[");

        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{skinCount:");
        stringBuilder.append(realmGet$skinCount() != null ? realmGet$skinCount() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{coinCount:");
        stringBuilder.append(realmGet$coinCount() != null ? realmGet$coinCount() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{givenSkins:");
        stringBuilder.append("RealmList<Skin>[").append(realmGet$givenSkins().size()).append("]");
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{takenSkins:");
        stringBuilder.append("RealmList<Skin>[").append(realmGet$takenSkins().size()).append("]");
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they have the exact class s2, the same realm path, the same
     * table string reported by row.a().d() and the same row index, so a plain unmanaged
     * SellerProfile never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || s2.class != o.getClass()) return false;

        s2 aSellerProfile = (s2)o;

        String path = proxyState.c().getPath();
        String otherPath = aSellerProfile.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aSellerProfile.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().d() != aSellerProfile.proxyState.d().d()) return false;

        return true;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies always get equal hashes;
     * the row index is folded as rowIndex ^ (rowIndex >>> 32), so a row index of 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
