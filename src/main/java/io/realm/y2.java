/*
 * Backs the Social model with five links, vkontakte, facebook, twicth, google and instagram, each
 * an OBJECT column pointing to the class named Code. Instance getters and setters go through
 * proxyState and columnInfo, which q() fills in from k_2.h.get() and which must be set before any
 * accessor runs. The static a and b methods insert or copy Social objects. They share one identity
 * cache map per call tree, register each new row or object before following its links, and pass
 * each linked Code to the matching static method on y. createSchemaInfo and the nested a class
 * describe the table and resolve its columns.
 */
package io.realm;

import com.evvadex.skinswipe.model.user.Code;
import com.evvadex.skinswipe.model.user.Social;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class y2 extends Social
    implements io.realm.internal.n_2, z2 {

    /**
     * Built once at class load from createSchemaInfo and returned unchanged by every v() call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    static {
        final List<String> FIELD_NAMES;
        List<String> tempList = new ArrayList<String>(5);
        tempList.add("vkontakte");
        tempList.add("facebook");
        tempList.add("twicth");
        tempList.add("google");
        tempList.add("instagram");
        FIELD_NAMES = Collections.unmodifiableList(tempList);
    }

    /**
     * Column values for the five links, cast from the context in q(); it stays null until q()
     * runs, and every accessor reads an index from it.
     */
    private y2.a columnInfo;
    /**
     * Created only in q(); the null check there keeps a second q() call from replacing it with
     * fresh state.
     */
    private u1<Social> proxyState;

    y2() {
        proxyState.i();
    }

    /**
     * Wires this proxy on the first call only: if proxyState is already set, it returns at once.
     * Otherwise it reads the current context, takes the column info from context.c(), and passes
     * the values of context.e(), f(), b() and d() into a new u1 built around this object, in that
     * order.
     */
    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        final k_2.e context = k_2.h.get();
        columnInfo = (y2.a) context.c();
        proxyState = new u1<Social>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns the state set by q(), or null before then. The static helpers below read it through
     * r().c().getPath() to compare stores, and use r().d().d() as the value stored in a link or in
     * the cache.
     */
    @Override
    public u1<?> r() {
        return proxyState;
    }

    /**
     * Calls proxyState.c().b() before touching the row, as every accessor here does. It then
     * returns null when h() reports the vkontakte column as null. Otherwise it passes the value
     * from l() for that column to proxyState.c().a, with Code.class, false and an empty list, and
     * returns what that gives.
     */
    @Override
    @SuppressWarnings("cast")
    public Code realmGet$vkontakte() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.vkontakteIndex)) {
            return null;
        }
        return proxyState.c().a(Code.class, proxyState.d().l(columnInfo.vkontakteIndex), false, Collections.<String>emptyList());
    }

    /**
     * Takes one of two paths chosen by proxyState.f(). If f() is true, nothing is written when
     * proxyState.a() is false or when "vkontakte" is in the list from proxyState.b(). If f() is
     * false, proxyState.c().b() runs first. In both writing cases null clears the link with g(),
     * and a non-null value goes through proxyState.a(value) before its own row value, read as
     * r().d().d(), is written into the column.
     */
    @Override
    public void realmSet$vkontakte(Code value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("vkontakte")) {
                // A value for which f2.isManaged is false is first swapped for the result of
                // realm.b(value), since the write below casts value to n_2 to read its row value.
                if (value != null && !f2.isManaged(value)) {
                    x1 realm = (x1) proxyState.c();
                    value = realm.b(value);
                }

                final io.realm.internal.p_2 row = proxyState.d();
                if (value == null) {
                    row.g(columnInfo.vkontakteIndex);
                } else {
                    proxyState.a(value);
                    // This form also passes row.d(), this row's own value, and true to row.a().a,
                    // unlike the two-argument write in the other path.
                    row.a().a(columnInfo.vkontakteIndex, row.d(), ((io.realm.internal.n_2) value).r().d().d(), true);
                }
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().g(columnInfo.vkontakteIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.vkontakteIndex, ((io.realm.internal.n_2) value).r().d().d());
        }
    }

    /**
     * Same steps as realmGet$vkontakte, applied to facebookIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Code realmGet$facebook() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.facebookIndex)) {
            return null;
        }
        return proxyState.c().a(Code.class, proxyState.d().l(columnInfo.facebookIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$vkontakte; the name checked against proxyState.b() is "facebook".
     */
    @Override
    public void realmSet$facebook(Code value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("facebook")) {
                if (value != null && !f2.isManaged(value)) {
                    x1 realm = (x1) proxyState.c();
                    value = realm.b(value);
                }

                final io.realm.internal.p_2 row = proxyState.d();
                if (value == null) {
                    row.g(columnInfo.facebookIndex);
                } else {
                    proxyState.a(value);
                    row.a().a(columnInfo.facebookIndex, row.d(), ((io.realm.internal.n_2) value).r().d().d(), true);
                }
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().g(columnInfo.facebookIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.facebookIndex, ((io.realm.internal.n_2) value).r().d().d());
        }
    }

    /**
     * Same steps as realmGet$vkontakte, applied to twicthIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Code realmGet$twicth() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.twicthIndex)) {
            return null;
        }
        return proxyState.c().a(Code.class, proxyState.d().l(columnInfo.twicthIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$vkontakte; the name checked against proxyState.b() is "twicth".
     */
    @Override
    public void realmSet$twicth(Code value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("twicth")) {
                if (value != null && !f2.isManaged(value)) {
                    x1 realm = (x1) proxyState.c();
                    value = realm.b(value);
                }

                final io.realm.internal.p_2 row = proxyState.d();
                if (value == null) {
                    row.g(columnInfo.twicthIndex);
                } else {
                    proxyState.a(value);
                    row.a().a(columnInfo.twicthIndex, row.d(), ((io.realm.internal.n_2) value).r().d().d(), true);
                }
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().g(columnInfo.twicthIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.twicthIndex, ((io.realm.internal.n_2) value).r().d().d());
        }
    }

    /**
     * Same steps as realmGet$vkontakte, applied to googleIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Code realmGet$google() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.googleIndex)) {
            return null;
        }
        return proxyState.c().a(Code.class, proxyState.d().l(columnInfo.googleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$vkontakte; the name checked against proxyState.b() is "google".
     */
    @Override
    public void realmSet$google(Code value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("google")) {
                if (value != null && !f2.isManaged(value)) {
                    x1 realm = (x1) proxyState.c();
                    value = realm.b(value);
                }

                final io.realm.internal.p_2 row = proxyState.d();
                if (value == null) {
                    row.g(columnInfo.googleIndex);
                } else {
                    proxyState.a(value);
                    row.a().a(columnInfo.googleIndex, row.d(), ((io.realm.internal.n_2) value).r().d().d(), true);
                }
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().g(columnInfo.googleIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.googleIndex, ((io.realm.internal.n_2) value).r().d().d());
        }
    }

    /**
     * Same steps as realmGet$vkontakte, applied to instagramIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Code realmGet$instagram() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.instagramIndex)) {
            return null;
        }
        return proxyState.c().a(Code.class, proxyState.d().l(columnInfo.instagramIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$vkontakte; the name checked against proxyState.b() is
     * "instagram".
     */
    @Override
    public void realmSet$instagram(Code value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("instagram")) {
                if (value != null && !f2.isManaged(value)) {
                    x1 realm = (x1) proxyState.c();
                    value = realm.b(value);
                }

                final io.realm.internal.p_2 row = proxyState.d();
                if (value == null) {
                    row.g(columnInfo.instagramIndex);
                } else {
                    proxyState.a(value);
                    row.a().a(columnInfo.instagramIndex, row.d(), ((io.realm.internal.n_2) value).r().d().d(), true);
                }
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().g(columnInfo.instagramIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.instagramIndex, ((io.realm.internal.n_2) value).r().d().d());
        }
    }

    /**
     * Declares the class "Social" with one OBJECT property per field, each targeting the class
     * named "Code". The 5 given to the builder equals the number of properties added, and the
     * names are the same strings looked up in the nested a class and in the setters'
     * proxyState.b() checks.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Social", 5, 0);
        builder.a("vkontakte", RealmFieldType.OBJECT, "Code");
        builder.a("facebook", RealmFieldType.OBJECT, "Code");
        builder.a("twicth", RealmFieldType.OBJECT, "Code");
        builder.a("google", RealmFieldType.OBJECT, "Code");
        builder.a("instagram", RealmFieldType.OBJECT, "Code");
        return builder.a();
    }

    /**
     * Returns the schema already built in schemaInfo, not a new one.
     */
    public static OsObjectSchemaInfo v() {
        return schemaInfo;
    }

    /**
     * Same class name passed to the builder and looked up in the nested a constructor.
     */
    public static String w() {
        return "Social";
    }

    /**
     * Creates a fresh column lookup for the given schema on each call.
     */
    public static y2.a a(OsSchemaInfo schemaInfo) {
        return new y2.a(schemaInfo);
    }

    /**
     * Writes object as a new Social row and returns its row value. A proxy whose store path equals
     * realm's path is treated as already stored: its own row value is returned and no row is
     * created. Otherwise each of the five links is written in turn, with null links cleared
     * explicitly.
     */
    public static long a(x1 realm, Social object, Map<d2, Long> cache) {
        if (object instanceof io.realm.internal.n_2 && ((io.realm.internal.n_2)object).r().c() != null && ((io.realm.internal.n_2)object).r().c().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.n_2)object).r().d().d();
        }
        Table table = realm.a(Social.class);
        long tableNativePtr = table.getNativePtr();
        y2.a columnInfo = (y2.a) realm.g().a(Social.class);
        long objKey = OsObject.createRow(table);
        // Registered before any link is followed, so any cache lookup of this object made during
        // the y.a calls below already sees objKey.
        cache.put(object, objKey);
        Code vkontakteObj = object.realmGet$vkontakte();
        if (vkontakteObj != null) {
            // Reuses a row value already in cache for this Code; only a miss calls y.a, with the
            // same cache. For example, if cache maps this Code to 7, the link is set to 7 and y.a
            // is not called.
            Long cachevkontakte = cache.get(vkontakteObj);
            if (cachevkontakte == null) {
                cachevkontakte = y.a(realm, vkontakteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vkontakteIndex, objKey, cachevkontakte, false);
        } else {
            // A null link is still written, so each of the five columns is set for the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vkontakteIndex, objKey);
        }

        Code facebookObj = object.realmGet$facebook();
        if (facebookObj != null) {
            Long cachefacebook = cache.get(facebookObj);
            if (cachefacebook == null) {
                cachefacebook = y.a(realm, facebookObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.facebookIndex, objKey, cachefacebook, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.facebookIndex, objKey);
        }

        Code twicthObj = object.realmGet$twicth();
        if (twicthObj != null) {
            Long cachetwicth = cache.get(twicthObj);
            if (cachetwicth == null) {
                cachetwicth = y.a(realm, twicthObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.twicthIndex, objKey, cachetwicth, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.twicthIndex, objKey);
        }

        Code googleObj = object.realmGet$google();
        if (googleObj != null) {
            Long cachegoogle = cache.get(googleObj);
            if (cachegoogle == null) {
                cachegoogle = y.a(realm, googleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.googleIndex, objKey, cachegoogle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.googleIndex, objKey);
        }

        Code instagramObj = object.realmGet$instagram();
        if (instagramObj != null) {
            Long cacheinstagram = cache.get(instagramObj);
            if (cacheinstagram == null) {
                cacheinstagram = y.a(realm, instagramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.instagramIndex, objKey, cacheinstagram, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.instagramIndex, objKey);
        }

        return objKey;
    }

    /**
     * Inserts each object from the iterator that is not already in cache, so an object repeated in
     * the iterator, or handled earlier with the same map, is written once. The table, its native
     * pointer and the column info are fetched once before the loop rather than per object. Each
     * new row gets its five links as in the single-object a above. Nothing is returned; the row
     * values are left in cache.
     */
    public static void a(x1 realm, Iterator<? extends d2> objects, Map<d2, Long> cache) {
        Table table = realm.a(Social.class);
        long tableNativePtr = table.getNativePtr();
        y2.a columnInfo = (y2.a) realm.g().a(Social.class);
        Social object = null;
        while (objects.hasNext()) {
            object = (Social) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy from a store with realm's path only records its existing row value in
                // cache and is not written again.
                if (object instanceof io.realm.internal.n_2 && ((io.realm.internal.n_2)object).r().c() != null && ((io.realm.internal.n_2)object).r().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.n_2)object).r().d().d());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Code vkontakteObj = object.realmGet$vkontakte();
                if (vkontakteObj != null) {
                    Long cachevkontakte = cache.get(vkontakteObj);
                    if (cachevkontakte == null) {
                        cachevkontakte = y.a(realm, vkontakteObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vkontakteIndex, objKey, cachevkontakte, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vkontakteIndex, objKey);
                }

                Code facebookObj = object.realmGet$facebook();
                if (facebookObj != null) {
                    Long cachefacebook = cache.get(facebookObj);
                    if (cachefacebook == null) {
                        cachefacebook = y.a(realm, facebookObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.facebookIndex, objKey, cachefacebook, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.facebookIndex, objKey);
                }

                Code twicthObj = object.realmGet$twicth();
                if (twicthObj != null) {
                    Long cachetwicth = cache.get(twicthObj);
                    if (cachetwicth == null) {
                        cachetwicth = y.a(realm, twicthObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.twicthIndex, objKey, cachetwicth, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.twicthIndex, objKey);
                }

                Code googleObj = object.realmGet$google();
                if (googleObj != null) {
                    Long cachegoogle = cache.get(googleObj);
                    if (cachegoogle == null) {
                        cachegoogle = y.a(realm, googleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.googleIndex, objKey, cachegoogle, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.googleIndex, objKey);
                }

                Code instagramObj = object.realmGet$instagram();
                if (instagramObj != null) {
                    Long cacheinstagram = cache.get(instagramObj);
                    if (cacheinstagram == null) {
                        cacheinstagram = y.a(realm, instagramObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.instagramIndex, objKey, cacheinstagram, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.instagramIndex, objKey);
                }

            }
        }
    }

    /**
     * Builds an unmanaged Social copy of realmObject, following links down to maxDepth. It returns
     * null for null input or once currentDepth exceeds maxDepth. cache maps each source object to
     * the depth it was copied at and to its copy. Example with maxDepth 2: a Social first met at
     * depth 2 asks y.a for its links at depth 3, past the limit. If it is met again at depth 1,
     * the branch below reuses that copy, records depth 1 and refills its links at depth 2.
     */
    public static Social a(Social realmObject, int currentDepth, int maxDepth, Map<d2, io.realm.internal.n_2.a<d2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a<d2> cachedObject = cache.get(realmObject);
        final Social unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Social();
            cache.put(realmObject, new io.realm.internal.n_2.a<>(currentDepth, unmanagedObject));
        }else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Social) cachedObject.b;
            }
            unmanagedObject = (Social) cachedObject.b;
            // Recording the smaller depth makes any later visit at this depth or deeper return the
            // copy at once.
            cachedObject.a = currentDepth;
        }
        // Each link is copied one level deeper, and the five y.a calls share one cache with this
        // call.
        unmanagedObject.realmSet$vkontakte(y.a(realmObject.realmGet$vkontakte(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$facebook(y.a(realmObject.realmGet$facebook(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$twicth(y.a(realmObject.realmGet$twicth(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$google(y.a(realmObject.realmGet$google(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$instagram(y.a(realmObject.realmGet$instagram(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Returns the copy of object for realm, or object itself when no copy is needed. A proxy from
     * a store whose a_4 differs from realm's a_4 is rejected with IllegalArgumentException, and
     * one whose path equals realm's path is returned unchanged. Next, an entry already in cache
     * for object is returned. Only then does a create a new object, so one source is copied at
     * most once per cache.
     */
    public static Social b(x1 realm, Social object, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        if (object instanceof io.realm.internal.n_2) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.r().c() != null) {
                k_2 otherRealm = proxy.r().c();
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final k_2.e context = k_2.h.get();
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Social) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /**
     * Creates a new Social through realm.a and puts it in cache under newObject before any link is
     * copied, so a later b or a call with the same cache for newObject returns this object instead
     * of a second one. Each of the five Code links is then set to null, to a copy already in
     * cache, or to the result of y.b. update is only passed on to y.b.
     */
    public static Social a(x1 realm, Social newObject, boolean update, Map<d2, io.realm.internal.n_2> cache) {
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Social) cachedRealmObject;
        }
        Social realmObject = realm.a(Social.class, false, Collections.<String>emptyList());
        cache.put(newObject, (io.realm.internal.n_2) realmObject);
        z2 realmObjectSource = newObject;
        Code vkontakteObj = realmObjectSource.realmGet$vkontakte();
        if (vkontakteObj == null) {
            realmObject.realmSet$vkontakte(null);
        } else {
            // cache holds n_2 values; one found for this Code is cast back to Code and linked
            // directly, without calling y.b.
            Code cachevkontakte = (Code) cache.get(vkontakteObj);
            if (cachevkontakte != null) {
                realmObject.realmSet$vkontakte(cachevkontakte);
            } else {
                realmObject.realmSet$vkontakte(y.b(realm, vkontakteObj, update, cache));
            }
        }
        Code facebookObj = realmObjectSource.realmGet$facebook();
        if (facebookObj == null) {
            realmObject.realmSet$facebook(null);
        } else {
            Code cachefacebook = (Code) cache.get(facebookObj);
            if (cachefacebook != null) {
                realmObject.realmSet$facebook(cachefacebook);
            } else {
                realmObject.realmSet$facebook(y.b(realm, facebookObj, update, cache));
            }
        }
        Code twicthObj = realmObjectSource.realmGet$twicth();
        if (twicthObj == null) {
            realmObject.realmSet$twicth(null);
        } else {
            Code cachetwicth = (Code) cache.get(twicthObj);
            if (cachetwicth != null) {
                realmObject.realmSet$twicth(cachetwicth);
            } else {
                realmObject.realmSet$twicth(y.b(realm, twicthObj, update, cache));
            }
        }
        Code googleObj = realmObjectSource.realmGet$google();
        if (googleObj == null) {
            realmObject.realmSet$google(null);
        } else {
            Code cachegoogle = (Code) cache.get(googleObj);
            if (cachegoogle != null) {
                realmObject.realmSet$google(cachegoogle);
            } else {
                realmObject.realmSet$google(y.b(realm, googleObj, update, cache));
            }
        }
        Code instagramObj = realmObjectSource.realmGet$instagram();
        if (instagramObj == null) {
            realmObject.realmSet$instagram(null);
        } else {
            Code cacheinstagram = (Code) cache.get(instagramObj);
            if (cacheinstagram != null) {
                realmObject.realmSet$instagram(cacheinstagram);
            } else {
                realmObject.realmSet$instagram(y.b(realm, instagramObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when f2.isValid(this) is false. Otherwise each link shows only
     * "Code" or "null", never the linked object's fields, e.g. Social =
     * proxy[{vkontakte:null},{facebook:Code},{twicth:null},{google:null},{instagram:null}].
     */
    @Override
    public String toString() {
        if (!f2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Social = proxy[");
        {
            stringBuilder.append("{vkontakte:");
            stringBuilder.append(realmGet$vkontakte() != null ? "Code" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{facebook:");
            stringBuilder.append(realmGet$facebook() != null ? "Code" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{twicth:");
            stringBuilder.append(realmGet$twicth() != null ? "Code" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{google:");
            stringBuilder.append(realmGet$google() != null ? "Code" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{instagram:");
            stringBuilder.append(realmGet$instagram() != null ? "Code" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares: the store path, the table name from
     * proxyState.d().a().d() and the row value from proxyState.d().d(), so equal proxies hash
     * alike. Null strings add 0, and the long is folded by xoring its high and low 32 bits.
     * Example: with both strings null and row value 5, the result is (17*31)*31 + 5 = 16342.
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
     * Equal only to an object whose class is exactly y2 and whose path, table name and row value
     * all match this one's; a null path or name matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || y2.class != o.getClass()) return false;

        y2 aSocial = (y2)o;

        String realmName = proxyState.c().getPath();
        String otherRealmName = aSocial.proxyState.c().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aSocial.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().d() == aSocial.proxyState.d().d();
    }

    /**
     * Resolves and holds the column value of each Social link. The constructor looks up the
     * "Social" schema entry and then each field name in it, passing 5 to the superclass for the
     * five fields it resolves.
     */
    static final class a extends io.realm.internal.c {
        long vkontakteIndex;
        long facebookIndex;
        long twicthIndex;
        long googleIndex;
        long instagramIndex;

        a(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Social");
            this.vkontakteIndex = a("vkontakte", objectSchemaInfo);
            this.facebookIndex = a("facebook", objectSchemaInfo);
            this.twicthIndex = a("twicth", objectSchemaInfo);
            this.googleIndex = a("google", objectSchemaInfo);
            this.instagramIndex = a("instagram", objectSchemaInfo);
        }

        /**
         * Copies all five column values from src to dst; both must be y2.a instances, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void a(io.realm.internal.c src, io.realm.internal.c dst) {
            final y2.a src1 = (y2.a) src;
            final y2.a dst1 = (y2.a) dst;
            dst1.vkontakteIndex = src1.vkontakteIndex;
            dst1.facebookIndex = src1.facebookIndex;
            dst1.twicthIndex = src1.twicthIndex;
            dst1.googleIndex = src1.googleIndex;
            dst1.instagramIndex = src1.instagramIndex;
        }
    }
}
