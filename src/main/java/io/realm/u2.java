/*
 * Maps the SkinAuth model onto a twelve-column Realm table and acts as the managed proxy for one
 * row of it. u() builds the schema once at class load, and the nested u2.a resolves one column key
 * per field by property name. q() fills the column info a and the ProxyState b from BaseRealm.h,
 * and every getter, setter, toString, hashCode and equals reads those two fields. Static helpers
 * move data across the managed boundary: b() and a(Realm, SkinAuth, boolean, Map) copy an object
 * in through the proxy setters, the two insert forms write rows straight through Table's native
 * setters, and a(SkinAuth, int, int, Map) builds an unmanaged copy limited by depth. The copy,
 * bulk-insert and detached-copy paths consult a map of objects already handled, so an object seen
 * twice leads to one result.
 */
package io.realm;

import com.evvadex.skinswipe.model.SkinAuth;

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

/**
 * Each instance stands for one row and holds its column keys in a and its state in b; both fields
 * are only assigned in q(), so the accessors and the identity methods depend on q() having run on
 * this instance.
 */
public class u2 extends SkinAuth
    implements RealmObjectProxy, v2 {

    /**
     * One column key per persisted field, c through n, in the same order as the field list and the
     * schema built in u(); the 12 passed to super is the number of keys looked up below.
     */
    static final class a extends ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;

        /**
         * Each key is found by property name in the "SkinAuth" object schema, so every string here
         * must match the name registered in u() character for character.
         */
        a(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SkinAuth");
            this.c = a("nameID", objectSchemaInfo);
            this.d = a("market_hash_name", objectSchemaInfo);
            this.e = a("border_color", objectSchemaInfo);
            this.f = a("image", objectSchemaInfo);
            this.g = a("prices_mean", objectSchemaInfo);
            this.h = a("rarity", objectSchemaInfo);
            this.i = a("rarity_color", objectSchemaInfo);
            this.j = a("hero", objectSchemaInfo);
            this.k = a("has", objectSchemaInfo);
            this.l = a("type", objectSchemaInfo);
            this.m = a("category", objectSchemaInfo);
            this.n = a("checked", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final u2.a src = (u2.a) rawSrc;
            final u2.a dst = (u2.a) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }

    /**
     * Built once at class load by u() and handed out unchanged by v() to every caller.
     */
    private static final OsObjectSchemaInfo c = u();

    // Persisted field names, in schema order.
    static {
        List<String> fieldNames = new ArrayList<String>(12);
        fieldNames.add("nameID");
        fieldNames.add("market_hash_name");
        fieldNames.add("border_color");
        fieldNames.add("image");
        fieldNames.add("prices_mean");
        fieldNames.add("rarity");
        fieldNames.add("rarity_color");
        fieldNames.add("hero");
        fieldNames.add("has");
        fieldNames.add("type");
        fieldNames.add("category");
        fieldNames.add("checked");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column keys for the SkinAuth table, set from the object context in q() and used by every
     * accessor to address a column.
     */
    private u2.a a;
    /**
     * Proxy state for this row; r() exposes it, and hashCode and equals read the realm path, table
     * name and row index through it.
     */
    private ProxyState<SkinAuth> b;

    u2() {
        b.i();
    }

    // Takes the row, realm and column info from the current object context.
    @Override
    public void q() {
        // Once b is set, later calls return here, so the first context and column info seen by q()
        // stay in place for the life of the proxy.
        if (b != null) {
            return;
        }
        // The values come from whatever BaseRealm.h holds at the moment q() runs; c() of that
        // context is cast to u2.a, the type built by a(OsSchemaInfo).
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.a = (u2.a) context.c();
        // The new ProxyState gets this proxy first and then four values from the context, read
        // through e(), f(), b() and d() in that order.
        this.b = new ProxyState<SkinAuth>(this);
        b.a(context.e());
        b.b(context.f());
        b.a(context.b());
        b.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nameID() {
        // Calls b() on the realm returned by ProxyState.c() before the read, then reads the column
        // keyed by a.c from the row that b.d() returns.
        b.c().b();
        return (java.lang.String) b.d().n(a.c);
    }

    @Override
    public void realmSet$nameID(String value) {
        // Two write paths: while b.f() is true, nothing is written when b.a() is false, and
        // otherwise the value goes to the row's table at index row.d() with a final flag of true;
        // when b.f() is false, b() is called on the realm and the row itself is written.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            // Null has its own call without a value argument on both paths; nameID, like the other
            // String columns, is added in u() with the last flag false.
            if (value == null) {
                row.a().a(a.c, row.d(), true);
            } else {
                row.a().a(a.c, row.d(), value, true);
            }
            return;
        }

        b.c().b();
        // On the direct path a null value goes to i() on the row and a non-null String to a().
        if (value == null) {
            b.d().i(a.c);
        } else {
            b.d().a(a.c, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$market_hash_name() {
        // Same read pattern as realmGet$nameID, on key a.d.
        b.c().b();
        return (java.lang.String) b.d().n(a.d);
    }

    @Override
    public void realmSet$market_hash_name(String value) {
        // Same two-path write as realmSet$nameID, on key a.d.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.d, row.d(), true);
            } else {
                row.a().a(a.d, row.d(), value, true);
            }
            return;
        }

        b.c().b();
        if (value == null) {
            b.d().i(a.d);
        } else {
            b.d().a(a.d, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$border_color() {
        // Same read pattern as realmGet$nameID, on key a.e.
        b.c().b();
        return (java.lang.String) b.d().n(a.e);
    }

    @Override
    public void realmSet$border_color(String value) {
        // Same two-path write as realmSet$nameID, on key a.e.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.e, row.d(), true);
            } else {
                row.a().a(a.e, row.d(), value, true);
            }
            return;
        }

        b.c().b();
        if (value == null) {
            b.d().i(a.e);
        } else {
            b.d().a(a.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        // Same read pattern as realmGet$nameID, on key a.f.
        b.c().b();
        return (java.lang.String) b.d().n(a.f);
    }

    @Override
    public void realmSet$image(String value) {
        // Same two-path write as realmSet$nameID, on key a.f.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.f, row.d(), true);
            } else {
                row.a().a(a.f, row.d(), value, true);
            }
            return;
        }

        b.c().b();
        if (value == null) {
            b.d().i(a.f);
        } else {
            b.d().a(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$prices_mean() {
        b.c().b();
        // e() on the row is checked first so that it maps to null instead of a number; otherwise
        // the row's b() value is cast to int, and values written through this class start as
        // Integer, so they fit that range.
        if (b.d().e(a.g)) {
            return null;
        }
        return (int) b.d().b(a.g);
    }

    @Override
    public void realmSet$prices_mean(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            // Null uses the same value-less call as the String setters; a non-null Integer is
            // unboxed into b(), the call the int setters also use.
            if (value == null) {
                row.a().a(a.g, row.d(), true);
            } else {
                row.a().b(a.g, row.d(), value, true);
            }
            return;
        }

        b.c().b();
        if (value == null) {
            b.d().i(a.g);
        } else {
            // On the direct path a non-null value goes to b() on the row, the call
            // realmGet$prices_mean reads back with b().
            b.d().b(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rarity() {
        // Same read pattern as realmGet$nameID, on key a.h.
        b.c().b();
        return (java.lang.String) b.d().n(a.h);
    }

    @Override
    public void realmSet$rarity(String value) {
        // Same two-path write as realmSet$nameID, on key a.h.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.h, row.d(), true);
            } else {
                row.a().a(a.h, row.d(), value, true);
            }
            return;
        }

        b.c().b();
        if (value == null) {
            b.d().i(a.h);
        } else {
            b.d().a(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rarity_color() {
        // Same read pattern as realmGet$nameID, on key a.i.
        b.c().b();
        return (java.lang.String) b.d().n(a.i);
    }

    @Override
    public void realmSet$rarity_color(String value) {
        // Same two-path write as realmSet$nameID, on key a.i.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.i, row.d(), true);
            } else {
                row.a().a(a.i, row.d(), value, true);
            }
            return;
        }

        b.c().b();
        if (value == null) {
            b.d().i(a.i);
        } else {
            b.d().a(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hero() {
        // Same read pattern as realmGet$nameID, on key a.j.
        b.c().b();
        return (java.lang.String) b.d().n(a.j);
    }

    @Override
    public void realmSet$hero(String value) {
        // Same two-path write as realmSet$nameID, on key a.j.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.j, row.d(), true);
            } else {
                row.a().a(a.j, row.d(), value, true);
            }
            return;
        }

        b.c().b();
        if (value == null) {
            b.d().i(a.j);
        } else {
            b.d().a(a.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$has() {
        b.c().b();
        // Same null-then-cast pattern as realmGet$prices_mean, on key a.k.
        if (b.d().e(a.k)) {
            return null;
        }
        return (int) b.d().b(a.k);
    }

    @Override
    public void realmSet$has(Integer value) {
        // Same two-path write as realmSet$prices_mean, on key a.k.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.k, row.d(), true);
            } else {
                row.a().b(a.k, row.d(), value, true);
            }
            return;
        }

        b.c().b();
        if (value == null) {
            b.d().i(a.k);
        } else {
            b.d().b(a.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        b.c().b();
        // No null check here: type is one of the three columns added in u() with the last flag
        // true, and the getter returns a primitive int.
        return (int) b.d().b(a.l);
    }

    @Override
    public void realmSet$type(int value) {
        // Same two-path layout as the other setters, without a null branch, since an int argument
        // can never be null.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            row.a().b(a.l, row.d(), value, true);
            return;
        }

        b.c().b();
        b.d().b(a.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$category() {
        b.c().b();
        // Same as realmGet$type, on key a.m.
        return (int) b.d().b(a.m);
    }

    @Override
    public void realmSet$category(int value) {
        // Same as realmSet$type, on key a.m.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            row.a().b(a.m, row.d(), value, true);
            return;
        }

        b.c().b();
        b.d().b(a.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$checked() {
        b.c().b();
        // Reads through a() on the row rather than b(), matching the BOOLEAN type given to this
        // column in u().
        return (boolean) b.d().a(a.n);
    }

    @Override
    public void realmSet$checked(boolean value) {
        // Same two-path write as realmSet$type, using the boolean a() call on the table and on the
        // row.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            row.a().a(a.n, row.d(), value, true);
            return;
        }

        b.c().b();
        b.d().a(a.n, value);
    }

    /**
     * Registers the twelve columns in the same order as the field list and u2.a, and the 12 given
     * to the builder equals the number of a() calls. The last flag is true only for type, category
     * and checked, whose accessors use primitives, and false for the String and Integer fields
     * whose setters have a null branch.
     */
    private static OsObjectSchemaInfo u() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SkinAuth", 12, 0);
        builder.a("nameID", RealmFieldType.STRING, false, false, false);
        builder.a("market_hash_name", RealmFieldType.STRING, false, false, false);
        builder.a("border_color", RealmFieldType.STRING, false, false, false);
        builder.a("image", RealmFieldType.STRING, false, false, false);
        builder.a("prices_mean", RealmFieldType.INTEGER, false, false, false);
        builder.a("rarity", RealmFieldType.STRING, false, false, false);
        builder.a("rarity_color", RealmFieldType.STRING, false, false, false);
        builder.a("hero", RealmFieldType.STRING, false, false, false);
        builder.a("has", RealmFieldType.INTEGER, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("category", RealmFieldType.INTEGER, false, false, true);
        builder.a("checked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema built once by u(); no new builder runs per call.
     */
    public static OsObjectSchemaInfo v() {
        return c;
    }

    /**
     * Each call builds a new u2.a, so its keys come from the schema passed in rather than from any
     * earlier instance.
     */
    public static u2.a a(OsSchemaInfo schemaInfo) {
        return new u2.a(schemaInfo);
    }

    /**
     * This name, the name given to the builder in u() and the lookup in the u2.a constructor are
     * all the literal "SkinAuth" and must stay equal.
     */
    public static String w() {
        return "SkinAuth";
    }

    // Objects already managed by this realm are returned as they are.
    public static SkinAuth b(Realm realm, SkinAuth object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies whose r().c() realm is non-null are examined; a differing a_4 throws
        // IllegalArgumentException before any path check, a matching path returns the object
        // itself, and a proxy from a different path with the same a_4 falls through to be copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.r().c() != null) {
                final BaseRealm otherRealm = proxy.r().c();
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // A cache hit returns the managed object already made for this source during the same
        // pass, so an object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SkinAuth) cachedRealmObject;
        }
        // Everything else becomes a new managed object, built field by field in a(realm, object,
        // update, cache).
        return a(realm, object, update, cache);
    }

    public static SkinAuth a(Realm realm, SkinAuth newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here because this method can also be called directly, not
        // only from b().
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SkinAuth) cachedRealmObject;
        }
        // The managed object is created and cached before any field is copied, so a lookup for
        // newObject in the same map during the copy finds this object.
        SkinAuth realmObject = realm.a(SkinAuth.class, false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((v2) realmObject).realmSet$nameID(((v2) newObject).realmGet$nameID());
        ((v2) realmObject).realmSet$market_hash_name(((v2) newObject).realmGet$market_hash_name());
        ((v2) realmObject).realmSet$border_color(((v2) newObject).realmGet$border_color());
        ((v2) realmObject).realmSet$image(((v2) newObject).realmGet$image());
        ((v2) realmObject).realmSet$prices_mean(((v2) newObject).realmGet$prices_mean());
        ((v2) realmObject).realmSet$rarity(((v2) newObject).realmGet$rarity());
        ((v2) realmObject).realmSet$rarity_color(((v2) newObject).realmGet$rarity_color());
        ((v2) realmObject).realmSet$hero(((v2) newObject).realmGet$hero());
        ((v2) realmObject).realmSet$has(((v2) newObject).realmGet$has());
        ((v2) realmObject).realmSet$type(((v2) newObject).realmGet$type());
        ((v2) realmObject).realmSet$category(((v2) newObject).realmGet$category());
        ((v2) realmObject).realmSet$checked(((v2) newObject).realmGet$checked());
        // Every field was copied through the new object's own setters in schema order, so each
        // write takes the setter paths described on realmSet$nameID.
        return realmObject;
    }

    public static long a(Realm realm, SkinAuth object, Map<RealmModel, Long> cache) {
        // A proxy from a realm with the same path returns its existing row index; no row is
        // created and the cache is left unchanged in that case.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).r().c() != null && ((RealmObjectProxy)object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).r().d().d();
        }
        // The table pointer and the column keys are fetched once and reused for every column write
        // below.
        Table table = realm.a(SkinAuth.class);
        long tableNativePtr = table.getNativePtr();
        u2.a columnInfo = (u2.a) realm.g().a(SkinAuth.class);
        // The new row index goes into the cache before the columns are written; this method writes
        // the cache but never reads it, so passing the same unmanaged object twice creates two
        // rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$nameID = ((v2) object).realmGet$nameID();
        long nameIdIndex = columnInfo.c;
        // Each nullable column goes through nativeSetString or nativeSetLong when a value is
        // present and nativeSetNull otherwise; every write in this method passes false as its last
        // argument.
        if (realmGet$nameID != null) {
            Table.nativeSetString(tableNativePtr, nameIdIndex, rowIndex, realmGet$nameID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameIdIndex, rowIndex, false);
        }
        String realmGet$market_hash_name = ((v2) object).realmGet$market_hash_name();
        long marketHashNameIndex = columnInfo.d;
        if (realmGet$market_hash_name != null) {
            Table.nativeSetString(tableNativePtr, marketHashNameIndex, rowIndex, realmGet$market_hash_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, marketHashNameIndex, rowIndex, false);
        }
        String realmGet$border_color = ((v2) object).realmGet$border_color();
        long borderColorIndex = columnInfo.e;
        if (realmGet$border_color != null) {
            Table.nativeSetString(tableNativePtr, borderColorIndex, rowIndex, realmGet$border_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, borderColorIndex, rowIndex, false);
        }
        String realmGet$image = ((v2) object).realmGet$image();
        long imageIndex = columnInfo.f;
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, imageIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, imageIndex, rowIndex, false);
        }
        // Integer values are widened to long with longValue(), for example 42 is stored as 42L.
        Number realmGet$prices_mean = ((v2) object).realmGet$prices_mean();
        long pricesMeanIndex = columnInfo.g;
        if (realmGet$prices_mean != null) {
            Table.nativeSetLong(tableNativePtr, pricesMeanIndex, rowIndex, realmGet$prices_mean.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, pricesMeanIndex, rowIndex, false);
        }
        String realmGet$rarity = ((v2) object).realmGet$rarity();
        long rarityIndex = columnInfo.h;
        if (realmGet$rarity != null) {
            Table.nativeSetString(tableNativePtr, rarityIndex, rowIndex, realmGet$rarity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, rarityIndex, rowIndex, false);
        }
        String realmGet$rarity_color = ((v2) object).realmGet$rarity_color();
        long rarityColorIndex = columnInfo.i;
        if (realmGet$rarity_color != null) {
            Table.nativeSetString(tableNativePtr, rarityColorIndex, rowIndex, realmGet$rarity_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, rarityColorIndex, rowIndex, false);
        }
        String realmGet$hero = ((v2) object).realmGet$hero();
        long heroIndex = columnInfo.j;
        if (realmGet$hero != null) {
            Table.nativeSetString(tableNativePtr, heroIndex, rowIndex, realmGet$hero, false);
        } else {
            Table.nativeSetNull(tableNativePtr, heroIndex, rowIndex, false);
        }
        Number realmGet$has = ((v2) object).realmGet$has();
        long hasIndex = columnInfo.k;
        if (realmGet$has != null) {
            Table.nativeSetLong(tableNativePtr, hasIndex, rowIndex, realmGet$has.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, hasIndex, rowIndex, false);
        }
        // type, category and checked are written with no null check, since their getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((v2) object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((v2) object).realmGet$category(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((v2) object).realmGet$checked(), false);
        // The returned index is the same value that was stored in the cache for this object.
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table pointer and column keys are looked up once for the whole batch rather than per
        // object.
        Table table = realm.a(SkinAuth.class);
        long tableNativePtr = table.getNativePtr();
        u2.a columnInfo = (u2.a) realm.g().a(SkinAuth.class);
        SkinAuth object = null;
        while (objects.hasNext()) {
            // Objects are handled in iterator order, and each one is cast to SkinAuth, so any
            // other model type in the iterator throws ClassCastException.
            object = (SkinAuth) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // inserted earlier with the same map, gets no second row.
            if(!cache.containsKey(object)) {
                // A proxy from a realm with the same path records its existing row index instead
                // of getting a new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).r().c() != null && ((RealmObjectProxy)object).r().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).r().d().d());
                    continue;
                }
                // From here the column writes repeat those of the single-object a(Realm, SkinAuth,
                // Map), so a schema change has to be made in both places.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$nameID = ((v2) object).realmGet$nameID();
                long nameIdIndex = columnInfo.c;
                if (realmGet$nameID != null) {
                    Table.nativeSetString(tableNativePtr, nameIdIndex, rowIndex, realmGet$nameID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, nameIdIndex, rowIndex, false);
                }
                String realmGet$market_hash_name = ((v2) object).realmGet$market_hash_name();
                long marketHashNameIndex = columnInfo.d;
                if (realmGet$market_hash_name != null) {
                    Table.nativeSetString(tableNativePtr, marketHashNameIndex, rowIndex, realmGet$market_hash_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, marketHashNameIndex, rowIndex, false);
                }
                String realmGet$border_color = ((v2) object).realmGet$border_color();
                long borderColorIndex = columnInfo.e;
                if (realmGet$border_color != null) {
                    Table.nativeSetString(tableNativePtr, borderColorIndex, rowIndex, realmGet$border_color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, borderColorIndex, rowIndex, false);
                }
                String realmGet$image = ((v2) object).realmGet$image();
                long imageIndex = columnInfo.f;
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, imageIndex, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, imageIndex, rowIndex, false);
                }
                Number realmGet$prices_mean = ((v2) object).realmGet$prices_mean();
                long pricesMeanIndex = columnInfo.g;
                if (realmGet$prices_mean != null) {
                    Table.nativeSetLong(tableNativePtr, pricesMeanIndex, rowIndex, realmGet$prices_mean.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, pricesMeanIndex, rowIndex, false);
                }
                String realmGet$rarity = ((v2) object).realmGet$rarity();
                long rarityIndex = columnInfo.h;
                if (realmGet$rarity != null) {
                    Table.nativeSetString(tableNativePtr, rarityIndex, rowIndex, realmGet$rarity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, rarityIndex, rowIndex, false);
                }
                String realmGet$rarity_color = ((v2) object).realmGet$rarity_color();
                long rarityColorIndex = columnInfo.i;
                if (realmGet$rarity_color != null) {
                    Table.nativeSetString(tableNativePtr, rarityColorIndex, rowIndex, realmGet$rarity_color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, rarityColorIndex, rowIndex, false);
                }
                String realmGet$hero = ((v2) object).realmGet$hero();
                long heroIndex = columnInfo.j;
                if (realmGet$hero != null) {
                    Table.nativeSetString(tableNativePtr, heroIndex, rowIndex, realmGet$hero, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, heroIndex, rowIndex, false);
                }
                Number realmGet$has = ((v2) object).realmGet$has();
                long hasIndex = columnInfo.k;
                if (realmGet$has != null) {
                    Table.nativeSetLong(tableNativePtr, hasIndex, rowIndex, realmGet$has.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, hasIndex, rowIndex, false);
                }
                // The three primitive columns are written unconditionally, as in the single-object
                // insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((v2) object).realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((v2) object).realmGet$category(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((v2) object).realmGet$checked(), false);
            }
        }
    }

    public static SkinAuth a(SkinAuth realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Gives null once the depth limit is passed, for example currentDepth 3 with maxDepth 2,
        // and also for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SkinAuth unmanagedObject;
        // On a first visit a new unmanaged SkinAuth is cached together with the depth it was
        // reached at, before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new SkinAuth();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SkinAuth)cachedObject.b;
            }
            // Reached at a smaller depth than before, for example cached at 2 and now at 1: the
            // same instance is kept, its recorded depth is lowered to 1 and all fields are copied
            // into it again.
            unmanagedObject = (SkinAuth)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((v2) unmanagedObject).realmSet$nameID(((v2) realmObject).realmGet$nameID());
        ((v2) unmanagedObject).realmSet$market_hash_name(((v2) realmObject).realmGet$market_hash_name());
        ((v2) unmanagedObject).realmSet$border_color(((v2) realmObject).realmGet$border_color());
        ((v2) unmanagedObject).realmSet$image(((v2) realmObject).realmGet$image());
        ((v2) unmanagedObject).realmSet$prices_mean(((v2) realmObject).realmGet$prices_mean());
        ((v2) unmanagedObject).realmSet$rarity(((v2) realmObject).realmGet$rarity());
        ((v2) unmanagedObject).realmSet$rarity_color(((v2) realmObject).realmGet$rarity_color());
        ((v2) unmanagedObject).realmSet$hero(((v2) realmObject).realmGet$hero());
        ((v2) unmanagedObject).realmSet$has(((v2) realmObject).realmGet$has());
        ((v2) unmanagedObject).realmSet$type(((v2) realmObject).realmGet$type());
        ((v2) unmanagedObject).realmSet$category(((v2) realmObject).realmGet$category());
        ((v2) unmanagedObject).realmSet$checked(((v2) realmObject).realmGet$checked());
        // The copy was filled through its own setters from the getters of realmObject, field by
        // field in schema order.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields the fixed text "Invalid object" and none of the getters run.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like SkinAuth = proxy[{nameID:x},{market_hash_name:y},...,{checked:false}],
        // with the text "null" for an absent String or Integer.
        StringBuilder stringBuilder = new StringBuilder("SkinAuth = proxy[");
        stringBuilder.append("{nameID:");
        // Each nullable getter is called twice, once for the check and once for the value, so each
        // of these fields is read twice.
        stringBuilder.append(realmGet$nameID() != null ? realmGet$nameID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{market_hash_name:");
        stringBuilder.append(realmGet$market_hash_name() != null ? realmGet$market_hash_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{border_color:");
        stringBuilder.append(realmGet$border_color() != null ? realmGet$border_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prices_mean:");
        stringBuilder.append(realmGet$prices_mean() != null ? realmGet$prices_mean() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rarity:");
        stringBuilder.append(realmGet$rarity() != null ? realmGet$rarity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rarity_color:");
        stringBuilder.append(realmGet$rarity_color() != null ? realmGet$rarity_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hero:");
        stringBuilder.append(realmGet$hero() != null ? realmGet$hero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has:");
        stringBuilder.append(realmGet$has() != null ? realmGet$has() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // The primitive fields are appended as they are, since they cannot be null.
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> r() {
        // Returns the state assigned in q(); before q() has run this is null.
        return b;
    }

    @Override
    public int hashCode() {
        // Identity is the realm path, the table name and the row index, the same three values
        // equals compares, so proxies that are equal also hash alike.
        String realmName = b.c().getPath();
        String tableName = b.d().a().d();
        long rowIndex = b.d().d();

        // Uses the usual 17 and 31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its halves, for example index 5 gives 5,
        // and index 4294967297 gives (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only another u2 can be equal; a plain SkinAuth or a subclass fails the exact class
        // check.
        if (this == o) return true;
        if (o == null) return false;
        if (u2.class != o.getClass()) return false;

        u2 aSkinAuth = (u2)o;

        // The paths are compared null-safely, so two null paths count as equal.
        String path = b.c().getPath();
        String otherPath = aSkinAuth.b.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.d().a().d();
        String otherTableName = aSkinAuth.b.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two different proxy instances for the same row of the same table in the same file are
        // equal.
        if (b.d().d() != aSkinAuth.b.d().d()) return false;

        return true;
    }

}
