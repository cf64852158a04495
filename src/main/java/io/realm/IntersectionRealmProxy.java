/*
 * Persists the Intersection model in a Realm table named "Intersection" with 27 properties: 6
 * strings, 12 integers, 3 booleans, one link to Bans and five link lists (two of Rarity, three of
 * Skin). The static members build that schema in u() and the column holder in nested class a, and
 * they copy, insert or detach whole object graphs. Each of these routines threads a
 * caller-supplied identity map through nested calls and checks it before creating anything, so a
 * source object already in the map is not written again. An instance works as a proxy: q() must
 * run first, and after that every realmGet$/realmSet$ accessor reads or writes the row held by
 * ProxyState b, using the column values stored in a. The copy, insert and detach routines all
 * visit the properties in schema order and repeat the same list-writing pattern, so any change to
 * a property has to be made in each of them.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.Rarity;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.Bans;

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
 * Subclasses Intersection so a q0 can be handed out wherever an Intersection is expected, and
 * overrides every realmGet$/realmSet$ accessor so it works on a row. The static routines below
 * read their source objects through casts to r0, so both managed proxies and plain Intersection
 * instances must implement it.
 */
class q0 extends Intersection
        implements RealmObjectProxy, r0 {

    /**
     * Built once during class initialization by u() and returned unchanged by v(). Static
     * initializers run in textual order, so this is already set when the static block below runs.
     */
    private static final OsObjectSchemaInfo h = u();

    static {
        List<String> fieldNames = new ArrayList<>(27);
        fieldNames.add("steamId");
        fieldNames.add("iWantRarityArray");
        fieldNames.add("skinCount");
        fieldNames.add("tradeAccess");
        fieldNames.add("allSkinsCount");
        fieldNames.add("statusMessage");
        fieldNames.add("allMySkinsCountForTrade");
        fieldNames.add("personaname");
        fieldNames.add("avatar");
        fieldNames.add("heWantRarityArray");
        fieldNames.add("wantSkinCount");
        fieldNames.add("giveSkinCount");
        fieldNames.add("coinCount");
        fieldNames.add("imageTop");
        fieldNames.add("imageBottom");
        fieldNames.add("online");
        fieldNames.add("subscriber");
        fieldNames.add("isFriend");
        fieldNames.add("appId");
        fieldNames.add("bans");
        fieldNames.add("CSSkinsCount");
        fieldNames.add("DotaSkinsCount");
        fieldNames.add("myCSSkinsCount");
        fieldNames.add("myDotaSkinsCount");
        fieldNames.add("givenSkins");
        fieldNames.add("takenSkins");
        fieldNames.add("top10Items");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds one long per property. The constructor fills them, and they are later passed as the
     * column argument to Row, Table and OsList calls throughout the class.
     */
    static final class a extends ColumnInfo {
        /**
         * Field to property: c steamId, d iWantRarityArray, e skinCount, f tradeAccess, g
         * allSkinsCount, h statusMessage, i allMySkinsCountForTrade, j personaname, k avatar, l
         * heWantRarityArray, m wantSkinCount, n giveSkinCount, o coinCount, p imageTop, q
         * imageBottom, r online, s subscriber, t isFriend, u appId, v bans, w CSSkinsCount, x
         * DotaSkinsCount, y myCSSkinsCount, z myDotaSkinsCount, A givenSkins, B takenSkins, C
         * top10Items.
         */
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
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;

        /**
         * Passes 27 to the superclass, the same count as the properties registered in u(). Each
         * field gets the value this.a returns for its property name within the object schema taken
         * from schemaInfo. Adding a property therefore means a new field, a lookup here, a copy
         * line in the override below and a builder entry in u().
         */
        a(OsSchemaInfo schemaInfo) {
            super(27);
            // The name looked up here must match the one given to the schema builder in u() and
            // the one returned by w(); otherwise the lookup runs against a different object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Intersection");
            this.c = this.a("steamId", objectSchemaInfo);
            this.d = this.a("iWantRarityArray", objectSchemaInfo);
            this.e = this.a("skinCount", objectSchemaInfo);
            this.f = this.a("tradeAccess", objectSchemaInfo);
            this.g = this.a("allSkinsCount", objectSchemaInfo);
            this.h = this.a("statusMessage", objectSchemaInfo);
            this.i = this.a("allMySkinsCountForTrade", objectSchemaInfo);
            this.j = this.a("personaname", objectSchemaInfo);
            this.k = this.a("avatar", objectSchemaInfo);
            this.l = this.a("heWantRarityArray", objectSchemaInfo);
            this.m = this.a("wantSkinCount", objectSchemaInfo);
            this.n = this.a("giveSkinCount", objectSchemaInfo);
            this.o = this.a("coinCount", objectSchemaInfo);
            this.p = this.a("imageTop", objectSchemaInfo);
            this.q = this.a("imageBottom", objectSchemaInfo);
            this.r = this.a("online", objectSchemaInfo);
            this.s = this.a("subscriber", objectSchemaInfo);
            this.t = this.a("isFriend", objectSchemaInfo);
            this.u = this.a("appId", objectSchemaInfo);
            this.v = this.a("bans", objectSchemaInfo);
            this.w = this.a("CSSkinsCount", objectSchemaInfo);
            this.x = this.a("DotaSkinsCount", objectSchemaInfo);
            this.y = this.a("myCSSkinsCount", objectSchemaInfo);
            this.z = this.a("myDotaSkinsCount", objectSchemaInfo);
            this.A = this.a("givenSkins", objectSchemaInfo);
            this.B = this.a("takenSkins", objectSchemaInfo);
            this.C = this.a("top10Items", objectSchemaInfo);
        }

        /**
         * Copies all 27 column values from other into dest. Both arguments must be q0.a instances
         * or the casts throw ClassCastException. A field left out of this list would keep dest's
         * old value, so dest would point one property at a stale column.
         */
        @Override
        protected final void a(ColumnInfo other, ColumnInfo dest) {
            q0.a src = (q0.a) other;
            q0.a dst = (q0.a) dest;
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
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
        }
    }

    /**
     * Column values for this proxy, taken from the object context in q(). Each accessor passes one
     * of its fields as the column argument.
     */
    private q0.a a;
    /**
     * Stays null until q() runs, so any accessor, hashCode or equals called before q() ends in a
     * NullPointerException. It is also exposed through r(), which the static routines use to reach
     * another proxy's realm and row.
     */
    private ProxyState<Intersection> b;
    /**
     * Lazily built wrappers, one per list property: c for iWantRarityArray, d for
     * heWantRarityArray, e for givenSkins, f for takenSkins and g for top10Items. The first call
     * to the matching getter sets each one, and nothing in this class resets it.
     */
    private RealmList<Rarity> c;
    private RealmList<Rarity> d;
    private RealmList<Skin> e;
    private RealmList<Skin> f;
    private RealmList<Skin> g;

    q0() {
        b.i();
    }

    /**
     * Safe to call more than once: a second call returns at once, so the state and column values
     * from the first call are kept. On the first call the column holder comes from the context's
     * c(), and the new ProxyState receives four values from the context, e(), f(), b() and d(), in
     * that order.
     */
    @Override
    public void q() {
        if (b != null) {
            return;
        }
        // Everything this proxy is given, its column holder and its state inputs, is read from
        // this single context object fetched from BaseRealm.h at the moment q() runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        a = (q0.a) context.c();
        b = new ProxyState<Intersection>(this);
        b.a(context.e());
        b.b(context.f());
        b.a(context.b());
        b.a(context.d());
    }

    /**
     * Static code here calls r().c() on other proxies to compare realm paths, and r().d().d() to
     * read their row index, which is the value stored in links and lists.
     */
    @Override
    public ProxyState<?> r() {
        return b;
    }

    /**
     * Runs b.c().b() on the realm before touching the row, as every accessor here does, then reads
     * string column c. Unlike the boxed Integer and Boolean getters, it makes no e() test first.
     */
    @Override
    public String realmGet$steamId() {
        b.c().b();
        return b.d().n(a.c);
    }

    /**
     * Writes through one of two paths. If b.f() is true, the write is dropped unless b.a() is also
     * true; otherwise it goes through the row's table, row.a(), with the row index row.d() and a
     * trailing true, and null selects the overload that takes no value. If b.f() is false,
     * b.c().b() runs first and the row itself is written: i(c) for null, a(c, value) otherwise.
     * Every scalar setter below has this same shape with its own column.
     */
    @Override
    public void realmSet$steamId(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            // Taken only after the b.a() check, so nothing touches the row when the write is
            // skipped.
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.c, row.d(), true);
            } else {
                row.a().a(a.c, row.d(), value, true);
            }
            return;
        }
        // Only this second path calls b.c().b(); the b.f() path has already returned.
        b.c().b();
        if (value == null) {
            b.d().i(a.c);
        } else {
            b.d().a(a.c, value);
        }
    }

    /**
     * Hands back the same RealmList every time after the first call. That list wraps the OsList
     * returned by b.d().c(d) for column d, together with the realm from b.c(), so all callers
     * share one wrapper over the stored list.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Rarity> realmGet$iWantRarityArray() {
        b.c().b();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // Reached only on a cache miss. The b.c().b() call above still runs on every call,
            // cache hits included.
            OsList osList = b.d().c(a.d);
            c = new RealmList<Rarity>(Rarity.class, osList, b.c());
            return c;
        }
    }

    /**
     * Replaces the contents of list column d with value's elements in order. If the column holds 3
     * links and value has 3 items, slots 0 to 2 are overwritten one at a time. If value has 5
     * items, the column is cleared and 5 links are appended. If value is null, the column is
     * cleared and stays empty.
     */
    @Override
    public void realmSet$iWantRarityArray(RealmList<Rarity> value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            // In the b.f() path the whole write is skipped when b.b() contains "iWantRarityArray",
            // so the stored list keeps its contents.
            if (b.b().contains("iWantRarityArray")) {
                return;
            }
            // When value.j() is false, a new RealmList is built in the same order. Null items and
            // items RealmObject.isManaged accepts are kept as they are, and every other item is
            // replaced by what realm.b returns for it. Only the local reference moves to the new
            // list; the caller's list object is not altered here.
            if (value != null && !value.j()) {
                final Realm realm = (Realm) b.c();
                final RealmList<Rarity> original = value;
                value = new RealmList<Rarity>();
                for (Rarity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        // Both paths meet here, so unlike the scalar setters, b.c().b() runs on the b.f() path as
        // well.
        b.c().b();
        OsList osList = b.d().c(a.d);

        // same size: overwrite each entry in place
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Rarity linkedObject = value.get(i);
                // b.a is called with each linked object before its row index is read. The cast on
                // the next line requires every element to implement RealmObjectProxy.
                b.a(linkedObject);
                // r().d().d() is the linked object's row index, which is what the list slot
                // stores.
                osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            // Clearing happens before the null test, so a null value empties the list rather than
            // leaving it as it was.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Rarity linkedObject = value.get(i);
                b.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    /**
     * Returns null when b.d().e(e) is true; otherwise the stored value is narrowed with an (int)
     * cast. Values written by this class come from an Integer, so they survive the round trip
     * unchanged: 42 is stored and read back as 42.
     */
    @Override
    public Integer realmGet$skinCount() {
        b.c().b();
        if (b.d().e(a.e)) {
            return null;
        }
        return (int) b.d().b(a.e);
    }

    /**
     * Same two-path write as realmSet$steamId, on column e. Non-null values are unboxed with
     * intValue(), so the b.f() path calls the table's b(e, rowIndex, int, true) and the other path
     * calls the row's b(e, int).
     */
    @Override
    public void realmSet$skinCount(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.e, row.d(), true);
            } else {
                row.a().b(a.e, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.e);
        } else {
            b.d().b(a.e, value.intValue());
        }
    }

    /**
     * Returns null when e(f) is true; otherwise the row's boolean from a(f) is autoboxed to
     * Boolean, so callers see three states: null, TRUE or FALSE.
     */
    @Override
    public Boolean realmGet$tradeAccess() {
        b.c().b();
        if (b.d().e(a.f)) {
            return null;
        }
        return b.d().a(a.f);
    }

    /**
     * Column f. Non-null values are unboxed with booleanValue(), which selects the boolean
     * overloads: a(f, rowIndex, boolean, true) on the table, or a(f, boolean) on the row.
     */
    @Override
    public void realmSet$tradeAccess(Boolean value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.f, row.d(), true);
            } else {
                row.a().a(a.f, row.d(), value.booleanValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.f);
        } else {
            b.d().a(a.f, value.booleanValue());
        }
    }

    /**
     * Column g, with the same e() null test and int narrowing as realmGet$skinCount.
     */
    @Override
    public Integer realmGet$allSkinsCount() {
        b.c().b();
        if (b.d().e(a.g)) {
            return null;
        }
        return (int) b.d().b(a.g);
    }

    /**
     * Column g. Null clears the column on either path; any other value is stored through
     * intValue().
     */
    @Override
    public void realmSet$allSkinsCount(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.g, row.d(), true);
            } else {
                row.a().b(a.g, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.g);
        } else {
            b.d().b(a.g, value.intValue());
        }
    }

    /**
     * String column h, read without the e() null test that the boxed getters make.
     */
    @Override
    public String realmGet$statusMessage() {
        b.c().b();
        return b.d().n(a.h);
    }

    /**
     * Column h, with the same branches as realmSet$steamId: null goes to the table overload
     * without a value, or to i(h) on the row.
     */
    @Override
    public void realmSet$statusMessage(String value) {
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

    /**
     * Column i. Null when e(i) reports it; otherwise the value is narrowed to int.
     */
    @Override
    public Integer realmGet$allMySkinsCountForTrade() {
        b.c().b();
        if (b.d().e(a.i)) {
            return null;
        }
        return (int) b.d().b(a.i);
    }

    /**
     * Column i. The skip rule for the b.f() path (b.a() false) applies to null and non-null values
     * alike.
     */
    @Override
    public void realmSet$allMySkinsCountForTrade(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.i, row.d(), true);
            } else {
                row.a().b(a.i, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.i);
        } else {
            b.d().b(a.i, value.intValue());
        }
    }

    /**
     * String column j, returned as read from the row.
     */
    @Override
    public String realmGet$personaname() {
        b.c().b();
        return b.d().n(a.j);
    }

    /**
     * Column j. On the b.f() path the row index passed to the table is row.d() of the same Row
     * that b.d() returns.
     */
    @Override
    public void realmSet$personaname(String value) {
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

    /**
     * String column k, returned as read from the row.
     */
    @Override
    public String realmGet$avatar() {
        b.c().b();
        return b.d().n(a.k);
    }

    /**
     * Column k, the same two-path string write as the other string setters.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.k, row.d(), true);
            } else {
                row.a().a(a.k, row.d(), value, true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.k);
        } else {
            b.d().a(a.k, value);
        }
    }

    /**
     * Same caching as realmGet$iWantRarityArray, but for column l, with the wrapper kept in field
     * d.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Rarity> realmGet$heWantRarityArray() {
        b.c().b();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.d().c(a.l);
            d = new RealmList<Rarity>(Rarity.class, osList, b.c());
            return d;
        }
    }

    /**
     * Same replacement rule as realmSet$iWantRarityArray, on column l. For example, with 2 stored
     * links and a 2-item value both slots are overwritten in place; with 0 items in value the list
     * is cleared.
     */
    @Override
    public void realmSet$heWantRarityArray(RealmList<Rarity> value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            // Skips the write on the b.f() path when b.b() contains "heWantRarityArray".
            if (b.b().contains("heWantRarityArray")) {
                return;
            }
            // Unmanaged items are swapped for what realm.b returns. Null and managed items pass
            // through unchanged, and their order is kept.
            if (value != null && !value.j()) {
                final Realm realm = (Realm) b.c();
                final RealmList<Rarity> original = value;
                value = new RealmList<Rarity>();
                for (Rarity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        // Runs on both paths before the list is read, as in the other list setters.
        b.c().b();
        OsList osList = b.d().c(a.l);

        // same size: overwrite each entry in place
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Rarity linkedObject = value.get(i);
                // Each element must implement RealmObjectProxy for the cast below, since its row
                // index is what the slot stores.
                b.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            // A null or different-length value always clears first; a null value returns right
            // after with the list empty.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Rarity linkedObject = value.get(i);
                b.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    /**
     * Column m; reads null or an int, as in the other Integer getters.
     */
    @Override
    public Integer realmGet$wantSkinCount() {
        b.c().b();
        if (b.d().e(a.m)) {
            return null;
        }
        return (int) b.d().b(a.m);
    }

    /**
     * Column m; non-null values go through intValue() to the int overloads.
     */
    @Override
    public void realmSet$wantSkinCount(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.m, row.d(), true);
            } else {
                row.a().b(a.m, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.m);
        } else {
            b.d().b(a.m, value.intValue());
        }
    }

    /**
     * Column n; reads null or an int.
     */
    @Override
    public Integer realmGet$giveSkinCount() {
        b.c().b();
        if (b.d().e(a.n)) {
            return null;
        }
        return (int) b.d().b(a.n);
    }

    /**
     * Column n; same two paths as the other Integer setters.
     */
    @Override
    public void realmSet$giveSkinCount(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.n, row.d(), true);
            } else {
                row.a().b(a.n, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.n);
        } else {
            b.d().b(a.n, value.intValue());
        }
    }

    /**
     * Column o; reads null or an int. The int narrowing loses nothing for values written by this
     * class, since they come from an Integer.
     */
    @Override
    public Integer realmGet$coinCount() {
        b.c().b();
        if (b.d().e(a.o)) {
            return null;
        }
        return (int) b.d().b(a.o);
    }

    /**
     * Column o; null clears the column, any other value is stored as an int.
     */
    @Override
    public void realmSet$coinCount(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.o, row.d(), true);
            } else {
                row.a().b(a.o, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.o);
        } else {
            b.d().b(a.o, value.intValue());
        }
    }

    /**
     * String column p, returned as read from the row.
     */
    @Override
    public String realmGet$imageTop() {
        b.c().b();
        return b.d().n(a.p);
    }

    /**
     * Column p, the same string write pattern as realmSet$steamId.
     */
    @Override
    public void realmSet$imageTop(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.p, row.d(), true);
            } else {
                row.a().a(a.p, row.d(), value, true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.p);
        } else {
            b.d().a(a.p, value);
        }
    }

    /**
     * String column q, returned as read from the row.
     */
    @Override
    public String realmGet$imageBottom() {
        b.c().b();
        return b.d().n(a.q);
    }

    /**
     * Column q, the same string write pattern as realmSet$steamId.
     */
    @Override
    public void realmSet$imageBottom(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.q, row.d(), true);
            } else {
                row.a().a(a.q, row.d(), value, true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.q);
        } else {
            b.d().a(a.q, value);
        }
    }

    /**
     * online is an INTEGER column in the schema, so it is read as an Integer like the counts, with
     * null when e(r) is true.
     */
    @Override
    public Integer realmGet$online() {
        b.c().b();
        if (b.d().e(a.r)) {
            return null;
        }
        return (int) b.d().b(a.r);
    }

    /**
     * Column r, written as an int through intValue(), not as a boolean.
     */
    @Override
    public void realmSet$online(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.r, row.d(), true);
            } else {
                row.a().b(a.r, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.r);
        } else {
            b.d().b(a.r, value.intValue());
        }
    }

    /**
     * Column s; null when e(s) is true, otherwise the row's boolean autoboxed.
     */
    @Override
    public Boolean realmGet$subscriber() {
        b.c().b();
        if (b.d().e(a.s)) {
            return null;
        }
        return b.d().a(a.s);
    }

    /**
     * Column s; the boolean overloads are used for non-null values.
     */
    @Override
    public void realmSet$subscriber(Boolean value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.s, row.d(), true);
            } else {
                row.a().a(a.s, row.d(), value.booleanValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.s);
        } else {
            b.d().a(a.s, value.booleanValue());
        }
    }

    /**
     * Column t; null when e(t) is true, otherwise the row's boolean autoboxed.
     */
    @Override
    public Boolean realmGet$isFriend() {
        b.c().b();
        if (b.d().e(a.t)) {
            return null;
        }
        return b.d().a(a.t);
    }

    /**
     * Column t; the boolean overloads are used for non-null values, as in realmSet$tradeAccess.
     */
    @Override
    public void realmSet$isFriend(Boolean value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.t, row.d(), true);
            } else {
                row.a().a(a.t, row.d(), value.booleanValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.t);
        } else {
            b.d().a(a.t, value.booleanValue());
        }
    }

    /**
     * Column u; reads null or an int.
     */
    @Override
    public Integer realmGet$appId() {
        b.c().b();
        if (b.d().e(a.u)) {
            return null;
        }
        return (int) b.d().b(a.u);
    }

    /**
     * Column u; same two-path Integer write.
     */
    @Override
    public void realmSet$appId(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.u, row.d(), true);
            } else {
                row.a().b(a.u, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.u);
        } else {
            b.d().b(a.u, value.intValue());
        }
    }

    /**
     * Returns null when b.d().h(v) is true. Otherwise it asks the realm for a Bans using the row's
     * l(v) value with false and an empty list. Unlike the list properties nothing is cached, so
     * every call goes back to the realm.
     */
    @Override
    public Bans realmGet$bans() {
        b.c().b();
        if (b.d().h(a.v)) {
            return null;
        }
        return b.c().a(Bans.class, b.d().l(a.v), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the Bans link in column v. Null clears the link through the row's g(v) on
     * either path. A non-null value is passed to b.a, and its row index becomes the link target.
     */
    @Override
    public void realmSet$bans(Bans value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            // Skips the write on the b.f() path when b.b() contains "bans".
            if (b.b().contains("bans")) {
                return;
            }
            // On the b.f() path an unmanaged Bans is replaced by what the realm's b returns before
            // linking; a managed one is linked as given.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) b.c()).b(value);
            }

            final Row row = b.d();
            if (value == null) {
                row.g(a.v);
            } else {
                b.a(value);
                // The target's row index, r().d().d(), is what the link stores, so the cast needs
                // value to implement RealmObjectProxy.
                row.a().a(a.v, row.d(), ((RealmObjectProxy) value).r().d().d(), true);
            }
            return;
        }

        // This second path runs b.c().b() before writing; the b.f() path above returned without
        // it.
        b.c().b();
        if (value == null) {
            b.d().g(a.v);
            return;
        }
        b.a(value);
        b.d().a(a.v, ((RealmObjectProxy) value).r().d().d());
    }

    /**
     * Column w; reads null or an int.
     */
    @Override
    public Integer realmGet$CSSkinsCount() {
        b.c().b();
        if (b.d().e(a.w)) {
            return null;
        }
        return (int) b.d().b(a.w);
    }

    /**
     * Column w; same two-path Integer write.
     */
    @Override
    public void realmSet$CSSkinsCount(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.w, row.d(), true);
            } else {
                row.a().b(a.w, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.w);
        } else {
            b.d().b(a.w, value.intValue());
        }
    }

    /**
     * Column x; reads null or an int.
     */
    @Override
    public Integer realmGet$DotaSkinsCount() {
        b.c().b();
        if (b.d().e(a.x)) {
            return null;
        }
        return (int) b.d().b(a.x);
    }

    /**
     * Column x; same two-path Integer write.
     */
    @Override
    public void realmSet$DotaSkinsCount(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.x, row.d(), true);
            } else {
                row.a().b(a.x, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.x);
        } else {
            b.d().b(a.x, value.intValue());
        }
    }

    /**
     * Column y; reads null or an int.
     */
    @Override
    public Integer realmGet$myCSSkinsCount() {
        b.c().b();
        if (b.d().e(a.y)) {
            return null;
        }
        return (int) b.d().b(a.y);
    }

    /**
     * Column y; same two-path Integer write.
     */
    @Override
    public void realmSet$myCSSkinsCount(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.y, row.d(), true);
            } else {
                row.a().b(a.y, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.y);
        } else {
            b.d().b(a.y, value.intValue());
        }
    }

    /**
     * Column z; reads null or an int.
     */
    @Override
    public Integer realmGet$myDotaSkinsCount() {
        b.c().b();
        if (b.d().e(a.z)) {
            return null;
        }
        return (int) b.d().b(a.z);
    }

    /**
     * Column z; same two-path Integer write.
     */
    @Override
    public void realmSet$myDotaSkinsCount(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final Row row = b.d();
            if (value == null) {
                row.a().a(a.z, row.d(), true);
            } else {
                row.a().b(a.z, row.d(), value.intValue(), true);
            }
            return;
        }
        b.c().b();
        if (value == null) {
            b.d().i(a.z);
        } else {
            b.d().b(a.z, value.intValue());
        }
    }

    /**
     * Cached wrapper in field e over list column A, built with Skin.class.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Skin> realmGet$givenSkins() {
        b.c().b();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = b.d().c(a.A);
            e = new RealmList<Skin>(Skin.class, osList, b.c());
            return e;
        }
    }

    /**
     * Replaces list column A with value's Skin elements, using the same in-place or
     * clear-and-append rule as the Rarity lists.
     */
    @Override
    public void realmSet$givenSkins(RealmList<Skin> value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            // Skips the write on the b.f() path when b.b() contains "givenSkins".
            if (b.b().contains("givenSkins")) {
                return;
            }
            // Unmanaged Skin items are swapped for what realm.b returns; null and managed items
            // are kept.
            if (value != null && !value.j()) {
                final Realm realm = (Realm) b.c();
                final RealmList<Skin> original = value;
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

        // Runs on both paths before list column A is read.
        b.c().b();
        OsList osList = b.d().c(a.A);

        // same size: overwrite each entry in place
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                b.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            // Clears first, so a null value leaves the list empty.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                b.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    /**
     * Cached wrapper in field f over list column B.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Skin> realmGet$takenSkins() {
        b.c().b();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = b.d().c(a.B);
            f = new RealmList<Skin>(Skin.class, osList, b.c());
            return f;
        }
    }

    /**
     * Replaces list column B. For example, 4 stored links and a 4-item value overwrite in place; a
     * 1-item value clears and appends one link.
     */
    @Override
    public void realmSet$takenSkins(RealmList<Skin> value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            // Skips the write on the b.f() path when b.b() contains "takenSkins".
            if (b.b().contains("takenSkins")) {
                return;
            }
            // Builds an order-preserving list in which each unmanaged item is replaced through
            // realm.b.
            if (value != null && !value.j()) {
                final Realm realm = (Realm) b.c();
                final RealmList<Skin> original = value;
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

        // Runs on both paths before list column B is read.
        b.c().b();
        OsList osList = b.d().c(a.B);

        // same size: overwrite each entry in place
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                b.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            // Clears first, so a null value leaves the list empty.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                b.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    /**
     * Cached wrapper in field g over list column C.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Skin> realmGet$top10Items() {
        b.c().b();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = b.d().c(a.C);
            g = new RealmList<Skin>(Skin.class, osList, b.c());
            return g;
        }
    }

    /**
     * Replaces list column C using the same rule as the other list setters.
     */
    @Override
    public void realmSet$top10Items(RealmList<Skin> value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            // Skips the write on the b.f() path when b.b() contains "top10Items".
            if (b.b().contains("top10Items")) {
                return;
            }
            // Unmanaged items are swapped for realm.b results before the slots are written.
            if (value != null && !value.j()) {
                final Realm realm = (Realm) b.c();
                final RealmList<Skin> original = value;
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

        // Runs on both paths before list column C is read.
        b.c().b();
        OsList osList = b.d().c(a.C);

        // same size: overwrite each entry in place
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                b.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            // Clears first, so a null value leaves the list empty.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Skin linkedObject = value.get(i);
                b.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    /**
     * Registers the 27 properties in the same order as the ColumnInfo fields and the copy
     * routines, and the count 27 given to the builder equals the number of builder.a calls. Scalar
     * properties use the five-argument overload with three false flags; LIST and OBJECT properties
     * name their target schema ("Rarity", "Skin" or "Bans") instead.
     */
    private static OsObjectSchemaInfo u() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Intersection", 27, 0);
        builder.a("steamId", RealmFieldType.STRING, false, false, false);
        builder.a("iWantRarityArray", RealmFieldType.LIST, "Rarity");
        builder.a("skinCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("tradeAccess", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("allSkinsCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("statusMessage", RealmFieldType.STRING, false, false, false);
        builder.a("allMySkinsCountForTrade", RealmFieldType.INTEGER, false, false, false);
        builder.a("personaname", RealmFieldType.STRING, false, false, false);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("heWantRarityArray", RealmFieldType.LIST, "Rarity");
        builder.a("wantSkinCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("giveSkinCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("coinCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("imageTop", RealmFieldType.STRING, false, false, false);
        builder.a("imageBottom", RealmFieldType.STRING, false, false, false);
        builder.a("online", RealmFieldType.INTEGER, false, false, false);
        builder.a("subscriber", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("isFriend", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("appId", RealmFieldType.INTEGER, false, false, false);
        builder.a("bans", RealmFieldType.OBJECT, "Bans");
        builder.a("CSSkinsCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("DotaSkinsCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("myCSSkinsCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("myDotaSkinsCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("givenSkins", RealmFieldType.LIST, "Skin");
        builder.a("takenSkins", RealmFieldType.LIST, "Skin");
        builder.a("top10Items", RealmFieldType.LIST, "Skin");
        return builder.a();
    }

    /**
     * Returns the schema built once in u(); every call gets the same instance.
     */
    public static OsObjectSchemaInfo v() {
        return h;
    }

    /**
     * Builds a new column holder on each call, reading the values from schemaInfo through the
     * nested class's constructor.
     */
    public static q0.a a(OsSchemaInfo schemaInfo) {
        return new q0.a(schemaInfo);
    }

    /**
     * The same name used for the schema in u() and for the lookup in the column holder's
     * constructor.
     */
    public static String w() {
        return "Intersection";
    }

    /**
     * Returns a managed Intersection for object, copying it only when needed. The update flag is
     * only forwarded to the nested copy calls; no existing row is looked up by key here.
     */
    public static Intersection b(Realm realm, Intersection object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).r().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).r().c();
            // When the two realms' a_4 values differ, an IllegalArgumentException is thrown before
            // anything is copied.
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy whose realm has the same path is returned as it is, with no copy and no
            // cache entry. One from a realm at another path falls through and is copied like an
            // unmanaged object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // A hit means this source was already copied during the current operation, so its earlier
        // copy is returned instead of a second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Intersection) cachedRealmObject;
        } else {
            return a(realm, object, update, cache);
        }
    }

    /**
     * Copies every property of newObject into a managed object obtained from
     * realm.a(Intersection.class, false, empty list), in schema order. Scalar values go through
     * the target's setters, so a null source value is written as null.
     */
    public static Intersection a(Realm realm, Intersection newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Intersection) cachedRealmObject;
        } else {
            // Only this branch creates a row; a cache hit above returns the earlier copy without
            // writing.
            Intersection realmObject = realm.a(Intersection.class, false, Collections.<String>emptyList());
            // Registered before any field is copied, so a lookup of newObject in cache during the
            // nested copies below already finds realmObject.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((r0) realmObject).realmSet$steamId(((r0) newObject).realmGet$steamId());

            // A null source list leaves the target's list untouched. A non-null one replaces it,
            // even when empty, because clear() runs before the loop.
            RealmList<Rarity> iWantRarityArrayList = ((r0) newObject).realmGet$iWantRarityArray();
            if (iWantRarityArrayList != null) {
                RealmList<Rarity> iWantRarityArrayRealmList = ((r0) realmObject).realmGet$iWantRarityArray();
                iWantRarityArrayRealmList.clear();
                for (int i = 0; i < iWantRarityArrayList.size(); i++) {
                    Rarity iWantRarityArrayItem = iWantRarityArrayList.get(i);
                    // An item already copied is linked to its existing copy; any other item goes
                    // through v1.b with the same realm, flag and cache. The hit is cast to Rarity,
                    // so entries for Rarity keys must be Rarity objects.
                    Rarity cacheiWantRarityArray = (Rarity) cache.get(iWantRarityArrayItem);
                    if (cacheiWantRarityArray != null) {
                        iWantRarityArrayRealmList.add(cacheiWantRarityArray);
                    } else {
                        // Items are appended in source order, so a source list [x, y, x] produces
                        // three entries, and the second x resolves through the cache if the nested
                        // copy registered it.
                        iWantRarityArrayRealmList.add(v1.b(realm, iWantRarityArrayItem, update, cache));
                    }
                }
            }

            ((r0) realmObject).realmSet$skinCount(((r0) newObject).realmGet$skinCount());
            ((r0) realmObject).realmSet$tradeAccess(((r0) newObject).realmGet$tradeAccess());
            ((r0) realmObject).realmSet$allSkinsCount(((r0) newObject).realmGet$allSkinsCount());
            ((r0) realmObject).realmSet$statusMessage(((r0) newObject).realmGet$statusMessage());
            ((r0) realmObject).realmSet$allMySkinsCountForTrade(((r0) newObject).realmGet$allMySkinsCountForTrade());
            ((r0) realmObject).realmSet$personaname(((r0) newObject).realmGet$personaname());
            ((r0) realmObject).realmSet$avatar(((r0) newObject).realmGet$avatar());

            // Same handling as iWantRarityArray: a null source list is skipped, a non-null one
            // clears the target and refills it.
            RealmList<Rarity> heWantRarityArrayList = ((r0) newObject).realmGet$heWantRarityArray();
            if (heWantRarityArrayList != null) {
                RealmList<Rarity> heWantRarityArrayRealmList = ((r0) realmObject).realmGet$heWantRarityArray();
                heWantRarityArrayRealmList.clear();
                for (int i = 0; i < heWantRarityArrayList.size(); i++) {
                    Rarity heWantRarityArrayItem = heWantRarityArrayList.get(i);
                    // A cache hit reuses the earlier copy; a miss copies the item through v1.b.
                    Rarity cacheheWantRarityArray = (Rarity) cache.get(heWantRarityArrayItem);
                    if (cacheheWantRarityArray != null) {
                        heWantRarityArrayRealmList.add(cacheheWantRarityArray);
                    } else {
                        heWantRarityArrayRealmList.add(v1.b(realm, heWantRarityArrayItem, update, cache));
                    }
                }
            }

            ((r0) realmObject).realmSet$wantSkinCount(((r0) newObject).realmGet$wantSkinCount());
            ((r0) realmObject).realmSet$giveSkinCount(((r0) newObject).realmGet$giveSkinCount());
            ((r0) realmObject).realmSet$coinCount(((r0) newObject).realmGet$coinCount());
            ((r0) realmObject).realmSet$imageTop(((r0) newObject).realmGet$imageTop());
            ((r0) realmObject).realmSet$imageBottom(((r0) newObject).realmGet$imageBottom());
            ((r0) realmObject).realmSet$online(((r0) newObject).realmGet$online());
            ((r0) realmObject).realmSet$subscriber(((r0) newObject).realmGet$subscriber());
            ((r0) realmObject).realmSet$isFriend(((r0) newObject).realmGet$isFriend());
            ((r0) realmObject).realmSet$appId(((r0) newObject).realmGet$appId());

            // A null source link sets the target's link to null. Otherwise the cached copy, or the
            // result of i_2.b, becomes the target of the link.
            Bans bansObj = ((r0) newObject).realmGet$bans();
            if (bansObj == null) {
                ((r0) realmObject).realmSet$bans(null);
            } else {
                // The hit is cast to Bans, so the map must hold a Bans for a Bans key.
                Bans cachebans = (Bans) cache.get(bansObj);
                if (cachebans != null) {
                    ((r0) realmObject).realmSet$bans(cachebans);
                } else {
                    ((r0) realmObject).realmSet$bans(i_2.b(realm, bansObj, update, cache));
                }
            }

            ((r0) realmObject).realmSet$CSSkinsCount(((r0) newObject).realmGet$CSSkinsCount());
            ((r0) realmObject).realmSet$DotaSkinsCount(((r0) newObject).realmGet$DotaSkinsCount());
            ((r0) realmObject).realmSet$myCSSkinsCount(((r0) newObject).realmGet$myCSSkinsCount());
            ((r0) realmObject).realmSet$myDotaSkinsCount(((r0) newObject).realmGet$myDotaSkinsCount());

            // The three Skin lists follow the Rarity pattern, but copy uncached items through
            // w2.b.
            RealmList<Skin> givenSkinsList = ((r0) newObject).realmGet$givenSkins();
            if (givenSkinsList != null) {
                RealmList<Skin> givenSkinsRealmList = ((r0) realmObject).realmGet$givenSkins();
                givenSkinsRealmList.clear();
                for (int i = 0; i < givenSkinsList.size(); i++) {
                    Skin givenSkinsItem = givenSkinsList.get(i);
                    Skin cachegivenSkins = (Skin) cache.get(givenSkinsItem);
                    if (cachegivenSkins != null) {
                        givenSkinsRealmList.add(cachegivenSkins);
                    } else {
                        givenSkinsRealmList.add(w2.b(realm, givenSkinsItem, update, cache));
                    }
                }
            }

            // Skipped when the source list is null; otherwise the target is cleared and refilled
            // in source order.
            RealmList<Skin> takenSkinsList = ((r0) newObject).realmGet$takenSkins();
            if (takenSkinsList != null) {
                RealmList<Skin> takenSkinsRealmList = ((r0) realmObject).realmGet$takenSkins();
                takenSkinsRealmList.clear();
                for (int i = 0; i < takenSkinsList.size(); i++) {
                    Skin takenSkinsItem = takenSkinsList.get(i);
                    Skin cachetakenSkins = (Skin) cache.get(takenSkinsItem);
                    if (cachetakenSkins != null) {
                        takenSkinsRealmList.add(cachetakenSkins);
                    } else {
                        takenSkinsRealmList.add(w2.b(realm, takenSkinsItem, update, cache));
                    }
                }
            }

            // Same Skin-list copy as givenSkins and takenSkins, for top10Items.
            RealmList<Skin> top10ItemsList = ((r0) newObject).realmGet$top10Items();
            if (top10ItemsList != null) {
                RealmList<Skin> top10ItemsRealmList = ((r0) realmObject).realmGet$top10Items();
                top10ItemsRealmList.clear();
                for (int i = 0; i < top10ItemsList.size(); i++) {
                    Skin top10ItemsItem = top10ItemsList.get(i);
                    Skin cachetop10Items = (Skin) cache.get(top10ItemsItem);
                    if (cachetop10Items != null) {
                        top10ItemsRealmList.add(cachetop10Items);
                    } else {
                        top10ItemsRealmList.add(w2.b(realm, top10ItemsItem, update, cache));
                    }
                }
            }

            // Returns the object from realm.a, not newObject, so callers must use this return
            // value to hold the managed copy.
            return realmObject;
        }
    }

    /**
     * Writes object into a newly created row with native Table setters and returns that row's
     * index. Unlike the copy method, it makes no a_4 check. The cache here maps source objects to
     * row indices rather than to copies.
     */
    public static long a(Realm realm, Intersection object, Map<RealmModel,Long> cache) {
        // An object that is already a proxy of a realm with the same path is not written: its row
        // index is returned and, unlike in the bulk insert, no cache entry is added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).r().c() != null && ((RealmObjectProxy)object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).r().d().d();
        }
        // The table, its native pointer and the column holder are looked up once and used for
        // every native call below.
        Table table = realm.a(Intersection.class);
        long tableNativePtr = table.getNativePtr();
        // The column holder for Intersection comes from realm.g().a and is cast to q0.a, whose
        // fields supply each column argument.
        q0.a columnInfo = (q0.a) realm.g().a(Intersection.class);
        // A fresh row is created for every call that gets past the same-path check, even if an
        // equal object was inserted before but not entered in this cache.
        long rowIndex = OsObject.createRow(table);
        // The row index is stored right after the row is created and before any nested insert, so
        // a nested lookup of object finds this row.
        cache.put(object, rowIndex);
        String realmGet$steamId = ((r0) object).realmGet$steamId();
        if (realmGet$steamId != null) {
            // Each native setter in the insert paths passes false as its last argument, whereas
            // the proxy setters pass true to the table overloads.
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$steamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }

        // Wraps list column d of the new row. If the lengths are equal, the slots are overwritten
        // one by one; otherwise the list is cleared and refilled, and a null source leaves it
        // cleared. For example, 0 source items against 0 stored links takes the first branch and
        // runs no iterations.
        OsList iWantRarityArrayOsList = new OsList(table.f(rowIndex), columnInfo.d);
        RealmList<Rarity> iWantRarityArrayList = ((r0) object).realmGet$iWantRarityArray();
        if (iWantRarityArrayList != null && iWantRarityArrayList.size() == iWantRarityArrayOsList.d()) {
            int objectCount = iWantRarityArrayList.size();
            for (int i = 0; i < objectCount; i++) {
                Rarity iWantRarityArrayItem = iWantRarityArrayList.get(i);
                // A cached row index avoids inserting the same Rarity twice. Otherwise v1.a
                // inserts it, and its Long result is the link written into the slot.
                Long cacheiWantRarityArray = cache.get(iWantRarityArrayItem);
                if (cacheiWantRarityArray == null) {
                    cacheiWantRarityArray = v1.a(realm, iWantRarityArrayItem, cache);
                }
                iWantRarityArrayOsList.d(i, cacheiWantRarityArray);
            }
        } else {
            // Clearing runs whenever the lengths differ or the source is null, before the null
            // test.
            iWantRarityArrayOsList.c();
            if (iWantRarityArrayList != null) {
                for (Rarity iWantRarityArrayItem : iWantRarityArrayList) {
                    Long cacheiWantRarityArray = cache.get(iWantRarityArrayItem);
                    if (cacheiWantRarityArray == null) {
                        cacheiWantRarityArray = v1.a(realm, iWantRarityArrayItem, cache);
                    }
                    iWantRarityArrayOsList.b(cacheiWantRarityArray);
                }
            }
        }

        // Boxed values are unboxed with longValue() for nativeSetLong; null goes to nativeSetNull,
        // so realmGet$skinCount later reads the column back as null.
        Integer realmGet$skinCount = ((r0) object).realmGet$skinCount();
        if (realmGet$skinCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$skinCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        // The Boolean is auto-unboxed for nativeSetBoolean only after the null check, so a null
        // never reaches the unboxing.
        Boolean realmGet$tradeAccess = ((r0) object).realmGet$tradeAccess();
        if (realmGet$tradeAccess != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$tradeAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Integer realmGet$allSkinsCount = ((r0) object).realmGet$allSkinsCount();
        if (realmGet$allSkinsCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$allSkinsCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // String columns take the value directly; null goes to nativeSetNull.
        String realmGet$statusMessage = ((r0) object).realmGet$statusMessage();
        if (realmGet$statusMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$statusMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Integer realmGet$allMySkinsCountForTrade = ((r0) object).realmGet$allMySkinsCountForTrade();
        if (realmGet$allMySkinsCountForTrade != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$allMySkinsCountForTrade.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$personaname = ((r0) object).realmGet$personaname();
        if (realmGet$personaname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$personaname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$avatar = ((r0) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        // Same list handling as column d, applied to heWantRarityArray in column l.
        OsList heWantRarityArrayOsList = new OsList(table.f(rowIndex), columnInfo.l);
        RealmList<Rarity> heWantRarityArrayList = ((r0) object).realmGet$heWantRarityArray();
        if (heWantRarityArrayList != null && heWantRarityArrayList.size() == heWantRarityArrayOsList.d()) {
            int objectCount = heWantRarityArrayList.size();
            for (int i = 0; i < objectCount; i++) {
                Rarity heWantRarityArrayItem = heWantRarityArrayList.get(i);
                // A cache hit reuses the stored row index; a miss inserts the item through v1.a.
                Long cacheheWantRarityArray = cache.get(heWantRarityArrayItem);
                if (cacheheWantRarityArray == null) {
                    cacheheWantRarityArray = v1.a(realm, heWantRarityArrayItem, cache);
                }
                heWantRarityArrayOsList.d(i, cacheheWantRarityArray);
            }
        } else {
            heWantRarityArrayOsList.c();
            if (heWantRarityArrayList != null) {
                for (Rarity heWantRarityArrayItem : heWantRarityArrayList) {
                    Long cacheheWantRarityArray = cache.get(heWantRarityArrayItem);
                    if (cacheheWantRarityArray == null) {
                        cacheheWantRarityArray = v1.a(realm, heWantRarityArrayItem, cache);
                    }
                    heWantRarityArrayOsList.b(cacheheWantRarityArray);
                }
            }
        }

        Integer realmGet$wantSkinCount = ((r0) object).realmGet$wantSkinCount();
        if (realmGet$wantSkinCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$wantSkinCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Integer realmGet$giveSkinCount = ((r0) object).realmGet$giveSkinCount();
        if (realmGet$giveSkinCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$giveSkinCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Integer realmGet$coinCount = ((r0) object).realmGet$coinCount();
        if (realmGet$coinCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$coinCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$imageTop = ((r0) object).realmGet$imageTop();
        if (realmGet$imageTop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$imageTop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$imageBottom = ((r0) object).realmGet$imageBottom();
        if (realmGet$imageBottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$imageBottom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // online is written with nativeSetLong because the schema declares it INTEGER.
        Integer realmGet$online = ((r0) object).realmGet$online();
        if (realmGet$online != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$online.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Boolean realmGet$subscriber = ((r0) object).realmGet$subscriber();
        if (realmGet$subscriber != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, realmGet$subscriber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Boolean realmGet$isFriend = ((r0) object).realmGet$isFriend();
        if (realmGet$isFriend != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, realmGet$isFriend, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Integer realmGet$appId = ((r0) object).realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, realmGet$appId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }

        // A null bans object clears the link with nativeNullifyLink. Otherwise the linked row
        // index comes from the cache, or from inserting the Bans through i_2.a, and is set with
        // nativeSetLink.
        Bans bansObj = ((r0) object).realmGet$bans();
        if (bansObj != null) {
            Long cachebans = cache.get(bansObj);
            if (cachebans == null) {
                cachebans = i_2.a(realm, bansObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachebans, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }
        Integer realmGet$CSSkinsCount = ((r0) object).realmGet$CSSkinsCount();
        if (realmGet$CSSkinsCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, realmGet$CSSkinsCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Integer realmGet$DotaSkinsCount = ((r0) object).realmGet$DotaSkinsCount();
        if (realmGet$DotaSkinsCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, realmGet$DotaSkinsCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Integer realmGet$myCSSkinsCount = ((r0) object).realmGet$myCSSkinsCount();
        if (realmGet$myCSSkinsCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, realmGet$myCSSkinsCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        Integer realmGet$myDotaSkinsCount = ((r0) object).realmGet$myDotaSkinsCount();
        if (realmGet$myDotaSkinsCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, realmGet$myDotaSkinsCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }

        // The three Skin lists use the same length test and clear-and-append fallback, inserting
        // uncached items through w2.a.
        OsList givenSkinsOsList = new OsList(table.f(rowIndex), columnInfo.A);
        RealmList<Skin> givenSkinsList = ((r0) object).realmGet$givenSkins();
        if (givenSkinsList != null && givenSkinsList.size() == givenSkinsOsList.d()) {
            int objectCount = givenSkinsList.size();
            for (int i = 0; i < objectCount; i++) {
                Skin givenSkinsItem = givenSkinsList.get(i);
                // A cache hit reuses the Skin's stored row index, so a Skin repeated in this list
                // or another list is inserted at most once through this lookup.
                Long cachegivenSkins = cache.get(givenSkinsItem);
                if (cachegivenSkins == null) {
                    cachegivenSkins = w2.a(realm, givenSkinsItem, cache);
                }
                givenSkinsOsList.d(i, cachegivenSkins);
            }
        } else {
            givenSkinsOsList.c();
            if (givenSkinsList != null) {
                for (Skin givenSkinsItem : givenSkinsList) {
                    Long cachegivenSkins = cache.get(givenSkinsItem);
                    if (cachegivenSkins == null) {
                        cachegivenSkins = w2.a(realm, givenSkinsItem, cache);
                    }
                    givenSkinsOsList.b(cachegivenSkins);
                }
            }
        }

        // Same Skin-list insert for takenSkins in column B.
        OsList takenSkinsOsList = new OsList(table.f(rowIndex), columnInfo.B);
        RealmList<Skin> takenSkinsList = ((r0) object).realmGet$takenSkins();
        if (takenSkinsList != null && takenSkinsList.size() == takenSkinsOsList.d()) {
            int objectCount = takenSkinsList.size();
            for (int i = 0; i < objectCount; i++) {
                Skin takenSkinsItem = takenSkinsList.get(i);
                Long cachetakenSkins = cache.get(takenSkinsItem);
                if (cachetakenSkins == null) {
                    cachetakenSkins = w2.a(realm, takenSkinsItem, cache);
                }
                takenSkinsOsList.d(i, cachetakenSkins);
            }
        } else {
            takenSkinsOsList.c();
            if (takenSkinsList != null) {
                for (Skin takenSkinsItem : takenSkinsList) {
                    Long cachetakenSkins = cache.get(takenSkinsItem);
                    if (cachetakenSkins == null) {
                        cachetakenSkins = w2.a(realm, takenSkinsItem, cache);
                    }
                    takenSkinsOsList.b(cachetakenSkins);
                }
            }
        }

        // Same Skin-list insert for top10Items in column C.
        OsList top10ItemsOsList = new OsList(table.f(rowIndex), columnInfo.C);
        RealmList<Skin> top10ItemsList = ((r0) object).realmGet$top10Items();
        if (top10ItemsList != null && top10ItemsList.size() == top10ItemsOsList.d()) {
            int objectCount = top10ItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                Skin top10ItemsItem = top10ItemsList.get(i);
                Long cachetop10Items = cache.get(top10ItemsItem);
                if (cachetop10Items == null) {
                    cachetop10Items = w2.a(realm, top10ItemsItem, cache);
                }
                top10ItemsOsList.d(i, cachetop10Items);
            }
        } else {
            top10ItemsOsList.c();
            if (top10ItemsList != null) {
                for (Skin top10ItemsItem : top10ItemsList) {
                    Long cachetop10Items = cache.get(top10ItemsItem);
                    if (cachetop10Items == null) {
                        cachetop10Items = w2.a(realm, top10ItemsItem, cache);
                    }
                    top10ItemsOsList.b(cachetop10Items);
                }
            }
        }

        // Returns the index of the new row; the same value is already stored in cache for object.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, looking up the table, native pointer and column
     * holder once before the loop. Nothing is returned; the row index of each object handled,
     * written or not, ends up in cache.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(Intersection.class);
        long tableNativePtr = table.getNativePtr();
        q0.a columnInfo = (q0.a) realm.g().a(Intersection.class);
        while (objects.hasNext()) {
            // Each element is cast to Intersection, so the iterator must yield only Intersection
            // objects or a ClassCastException stops the loop part way.
            Intersection object = (Intersection) objects.next();
            // Objects already in cache, including repeats earlier in this same iterator, are
            // skipped without any write.
            if(!cache.containsKey(object)) {
                // A same-path proxy is recorded with its existing row index and no row is created,
                // so later objects that link to it get that index from the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).r().c() != null && ((RealmObjectProxy)object).r().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).r().d().d());
                    continue;
                }
                // From here each object goes through the same steps as the single-object insert
                // above, so the per-field code in the two methods must be kept in step.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$steamId = ((r0) object).realmGet$steamId();
                if (realmGet$steamId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$steamId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }

                // List column d of the new row, written with the same equal-length overwrite or
                // clear-and-append rule.
                OsList iWantRarityArrayOsList = new OsList(table.f(rowIndex), columnInfo.d);
                RealmList<Rarity> iWantRarityArrayList = ((r0) object).realmGet$iWantRarityArray();
                if (iWantRarityArrayList != null && iWantRarityArrayList.size() == iWantRarityArrayOsList.d()) {
                    int objectCount = iWantRarityArrayList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Rarity iWantRarityArrayItem = iWantRarityArrayList.get(i);
                        Long cacheiWantRarityArray = cache.get(iWantRarityArrayItem);
                        if (cacheiWantRarityArray == null) {
                            cacheiWantRarityArray = v1.a(realm, iWantRarityArrayItem, cache);
                        }
                        iWantRarityArrayOsList.d(i, cacheiWantRarityArray);
                    }
                } else {
                    iWantRarityArrayOsList.c();
                    if (iWantRarityArrayList != null) {
                        for (Rarity iWantRarityArrayItem : iWantRarityArrayList) {
                            Long cacheiWantRarityArray = cache.get(iWantRarityArrayItem);
                            if (cacheiWantRarityArray == null) {
                                cacheiWantRarityArray = v1.a(realm, iWantRarityArrayItem, cache);
                            }
                            iWantRarityArrayOsList.b(cacheiWantRarityArray);
                        }
                    }
                }

                // Scalars follow the same pattern as the single insert: unbox and set, or
                // nativeSetNull.
                Integer realmGet$skinCount = ((r0) object).realmGet$skinCount();
                if (realmGet$skinCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$skinCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                Boolean realmGet$tradeAccess = ((r0) object).realmGet$tradeAccess();
                if (realmGet$tradeAccess != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$tradeAccess, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Integer realmGet$allSkinsCount = ((r0) object).realmGet$allSkinsCount();
                if (realmGet$allSkinsCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$allSkinsCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$statusMessage = ((r0) object).realmGet$statusMessage();
                if (realmGet$statusMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$statusMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Integer realmGet$allMySkinsCountForTrade = ((r0) object).realmGet$allMySkinsCountForTrade();
                if (realmGet$allMySkinsCountForTrade != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$allMySkinsCountForTrade.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$personaname = ((r0) object).realmGet$personaname();
                if (realmGet$personaname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$personaname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$avatar = ((r0) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }

                // Same handling as column d, applied to heWantRarityArray in column l.
                OsList heWantRarityArrayOsList = new OsList(table.f(rowIndex), columnInfo.l);
                RealmList<Rarity> heWantRarityArrayList = ((r0) object).realmGet$heWantRarityArray();
                if (heWantRarityArrayList != null && heWantRarityArrayList.size() == heWantRarityArrayOsList.d()) {
                    int objectCount = heWantRarityArrayList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Rarity heWantRarityArrayItem = heWantRarityArrayList.get(i);
                        Long cacheheWantRarityArray = cache.get(heWantRarityArrayItem);
                        if (cacheheWantRarityArray == null) {
                            cacheheWantRarityArray = v1.a(realm, heWantRarityArrayItem, cache);
                        }
                        heWantRarityArrayOsList.d(i, cacheheWantRarityArray);
                    }
                } else {
                    heWantRarityArrayOsList.c();
                    if (heWantRarityArrayList != null) {
                        for (Rarity heWantRarityArrayItem : heWantRarityArrayList) {
                            Long cacheheWantRarityArray = cache.get(heWantRarityArrayItem);
                            if (cacheheWantRarityArray == null) {
                                cacheheWantRarityArray = v1.a(realm, heWantRarityArrayItem, cache);
                            }
                            heWantRarityArrayOsList.b(cacheheWantRarityArray);
                        }
                    }
                }

                Integer realmGet$wantSkinCount = ((r0) object).realmGet$wantSkinCount();
                if (realmGet$wantSkinCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$wantSkinCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                Integer realmGet$giveSkinCount = ((r0) object).realmGet$giveSkinCount();
                if (realmGet$giveSkinCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$giveSkinCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Integer realmGet$coinCount = ((r0) object).realmGet$coinCount();
                if (realmGet$coinCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$coinCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$imageTop = ((r0) object).realmGet$imageTop();
                if (realmGet$imageTop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$imageTop, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                String realmGet$imageBottom = ((r0) object).realmGet$imageBottom();
                if (realmGet$imageBottom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$imageBottom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                Integer realmGet$online = ((r0) object).realmGet$online();
                if (realmGet$online != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$online.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                Boolean realmGet$subscriber = ((r0) object).realmGet$subscriber();
                if (realmGet$subscriber != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, realmGet$subscriber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                Boolean realmGet$isFriend = ((r0) object).realmGet$isFriend();
                if (realmGet$isFriend != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, realmGet$isFriend, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                Integer realmGet$appId = ((r0) object).realmGet$appId();
                if (realmGet$appId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, realmGet$appId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }

                // Links bans by row index, inserting it through i_2.a when it is not cached, or
                // clears the link when bans is null.
                Bans bansObj = ((r0) object).realmGet$bans();
                if (bansObj != null) {
                    Long cachebans = cache.get(bansObj);
                    if (cachebans == null) {
                        cachebans = i_2.a(realm, bansObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachebans, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
                }
                Integer realmGet$CSSkinsCount = ((r0) object).realmGet$CSSkinsCount();
                if (realmGet$CSSkinsCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, realmGet$CSSkinsCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                }
                Integer realmGet$DotaSkinsCount = ((r0) object).realmGet$DotaSkinsCount();
                if (realmGet$DotaSkinsCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, realmGet$DotaSkinsCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                }
                Integer realmGet$myCSSkinsCount = ((r0) object).realmGet$myCSSkinsCount();
                if (realmGet$myCSSkinsCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, realmGet$myCSSkinsCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
                }
                Integer realmGet$myDotaSkinsCount = ((r0) object).realmGet$myDotaSkinsCount();
                if (realmGet$myDotaSkinsCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, realmGet$myDotaSkinsCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
                }

                // The three Skin lists follow; uncached items are inserted through w2.a.
                OsList givenSkinsOsList = new OsList(table.f(rowIndex), columnInfo.A);
                RealmList<Skin> givenSkinsList = ((r0) object).realmGet$givenSkins();
                if (givenSkinsList != null && givenSkinsList.size() == givenSkinsOsList.d()) {
                    int objectCount = givenSkinsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Skin givenSkinsItem = givenSkinsList.get(i);
                        Long cachegivenSkins = cache.get(givenSkinsItem);
                        if (cachegivenSkins == null) {
                            cachegivenSkins = w2.a(realm, givenSkinsItem, cache);
                        }
                        givenSkinsOsList.d(i, cachegivenSkins);
                    }
                } else {
                    givenSkinsOsList.c();
                    if (givenSkinsList != null) {
                        for (Skin givenSkinsItem : givenSkinsList) {
                            Long cachegivenSkins = cache.get(givenSkinsItem);
                            if (cachegivenSkins == null) {
                                cachegivenSkins = w2.a(realm, givenSkinsItem, cache);
                            }
                            givenSkinsOsList.b(cachegivenSkins);
                        }
                    }
                }

                // takenSkins in column B, with the same list rule.
                OsList takenSkinsOsList = new OsList(table.f(rowIndex), columnInfo.B);
                RealmList<Skin> takenSkinsList = ((r0) object).realmGet$takenSkins();
                if (takenSkinsList != null && takenSkinsList.size() == takenSkinsOsList.d()) {
                    int objectCount = takenSkinsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Skin takenSkinsItem = takenSkinsList.get(i);
                        Long cachetakenSkins = cache.get(takenSkinsItem);
                        if (cachetakenSkins == null) {
                            cachetakenSkins = w2.a(realm, takenSkinsItem, cache);
                        }
                        takenSkinsOsList.d(i, cachetakenSkins);
                    }
                } else {
                    takenSkinsOsList.c();
                    if (takenSkinsList != null) {
                        for (Skin takenSkinsItem : takenSkinsList) {
                            Long cachetakenSkins = cache.get(takenSkinsItem);
                            if (cachetakenSkins == null) {
                                cachetakenSkins = w2.a(realm, takenSkinsItem, cache);
                            }
                            takenSkinsOsList.b(cachetakenSkins);
                        }
                    }
                }

                // top10Items in column C, with the same list rule.
                OsList top10ItemsOsList = new OsList(table.f(rowIndex), columnInfo.C);
                RealmList<Skin> top10ItemsList = ((r0) object).realmGet$top10Items();
                if (top10ItemsList != null && top10ItemsList.size() == top10ItemsOsList.d()) {
                    int objectCount = top10ItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Skin top10ItemsItem = top10ItemsList.get(i);
                        Long cachetop10Items = cache.get(top10ItemsItem);
                        if (cachetop10Items == null) {
                            cachetop10Items = w2.a(realm, top10ItemsItem, cache);
                        }
                        top10ItemsOsList.d(i, cachetop10Items);
                    }
                } else {
                    top10ItemsOsList.c();
                    if (top10ItemsList != null) {
                        for (Skin top10ItemsItem : top10ItemsList) {
                            Long cachetop10Items = cache.get(top10ItemsItem);
                            if (cachetop10Items == null) {
                                cachetop10Items = w2.a(realm, top10ItemsItem, cache);
                            }
                            top10ItemsOsList.b(cachetop10Items);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged Intersection holding the values of realmObject, following links down to
     * maxDepth. cache maps managed sources to their copies, so shared objects are copied once and
     * cycles end.
     */
    public static Intersection a(Intersection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or once currentDepth passes maxDepth. For example, with
        // maxDepth 0 only the top object is copied, and its five list fields are set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Checked before any field is read, so a second visit to the same source can end right
        // away.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Intersection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Intersection();
            // The entry is built from currentDepth and the new copy, and is stored before the
            // fields are filled, so any visit to realmObject during the nested calls finds this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // The stored copy is returned as it is when currentDepth is at least cachedObject.a.
            // When the source is now reached at a smaller depth, for example cachedObject.a is 3
            // and currentDepth is 1, the same copy is refilled below with more levels and
            // cachedObject.a drops to 1.
            if (currentDepth >= cachedObject.a) {
                return (Intersection) cachedObject.b;
            }
            // The existing copy is reused rather than replaced, so references already handed out
            // see the refilled fields.
            unmanagedObject = (Intersection) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((r0) unmanagedObject).realmSet$steamId(((r0) realmObject).realmGet$steamId());
        // Every nested call gets nextDepth. bans is passed nextDepth even when currentDepth equals
        // maxDepth, in which case nextDepth is one past the limit.
        int nextDepth = currentDepth + 1;
        // At maxDepth the list is set to null rather than to an empty list, so a null list in the
        // copy marks where detaching stopped.
        if (currentDepth == maxDepth) {
            ((r0) unmanagedObject).realmSet$iWantRarityArray(null);
        } else {
            // Below maxDepth a new unmanaged list is attached first and then filled in source
            // order, each item detached by v1.a at nextDepth with the shared cache.
            RealmList<Rarity> managediWantRarityArrayList = ((r0) realmObject).realmGet$iWantRarityArray();
            RealmList<Rarity> unmanageddiWantRarityArrayList = new RealmList<Rarity>();
            ((r0) unmanagedObject).realmSet$iWantRarityArray(unmanageddiWantRarityArrayList);
            int iWantRarityArraySize = managediWantRarityArrayList.size();
            for (int i = 0; i < iWantRarityArraySize; i++) {
                Rarity item = managediWantRarityArrayList.get(i);
                // Whatever v1.a returns for the item is added, so the copy keeps the same length
                // as the managed list.
                Rarity unmanagedItem = v1.a(item, nextDepth, maxDepth, cache);
                unmanageddiWantRarityArrayList.add(unmanagedItem);
            }
        }
        ((r0) unmanagedObject).realmSet$skinCount(((r0) realmObject).realmGet$skinCount());
        ((r0) unmanagedObject).realmSet$tradeAccess(((r0) realmObject).realmGet$tradeAccess());
        ((r0) unmanagedObject).realmSet$allSkinsCount(((r0) realmObject).realmGet$allSkinsCount());
        ((r0) unmanagedObject).realmSet$statusMessage(((r0) realmObject).realmGet$statusMessage());
        ((r0) unmanagedObject).realmSet$allMySkinsCountForTrade(((r0) realmObject).realmGet$allMySkinsCountForTrade());
        ((r0) unmanagedObject).realmSet$personaname(((r0) realmObject).realmGet$personaname());
        ((r0) unmanagedObject).realmSet$avatar(((r0) realmObject).realmGet$avatar());
        // heWantRarityArray follows the same depth rule: null at maxDepth, otherwise a new list
        // filled through v1.a.
        if (currentDepth == maxDepth) {
            ((r0) unmanagedObject).realmSet$heWantRarityArray(null);
        } else {
            RealmList<Rarity> managedheWantRarityArrayList = ((r0) realmObject).realmGet$heWantRarityArray();
            RealmList<Rarity> unmanagedheWantRarityArrayList = new RealmList<Rarity>();
            ((r0) unmanagedObject).realmSet$heWantRarityArray(unmanagedheWantRarityArrayList);
            int heWantRarityArraySize = managedheWantRarityArrayList.size();
            for (int i = 0; i < heWantRarityArraySize; i++) {
                Rarity item = managedheWantRarityArrayList.get(i);
                // Items are detached at nextDepth with the same cache, so a Rarity shared with
                // iWantRarityArray maps to the same copy.
                Rarity unmanagedItem = v1.a(item, nextDepth, maxDepth, cache);
                unmanagedheWantRarityArrayList.add(unmanagedItem);
            }
        }
        ((r0) unmanagedObject).realmSet$wantSkinCount(((r0) realmObject).realmGet$wantSkinCount());
        ((r0) unmanagedObject).realmSet$giveSkinCount(((r0) realmObject).realmGet$giveSkinCount());
        ((r0) unmanagedObject).realmSet$coinCount(((r0) realmObject).realmGet$coinCount());
        ((r0) unmanagedObject).realmSet$imageTop(((r0) realmObject).realmGet$imageTop());
        ((r0) unmanagedObject).realmSet$imageBottom(((r0) realmObject).realmGet$imageBottom());
        ((r0) unmanagedObject).realmSet$online(((r0) realmObject).realmGet$online());
        ((r0) unmanagedObject).realmSet$subscriber(((r0) realmObject).realmGet$subscriber());
        ((r0) unmanagedObject).realmSet$isFriend(((r0) realmObject).realmGet$isFriend());
        ((r0) unmanagedObject).realmSet$appId(((r0) realmObject).realmGet$appId());
        ((r0) unmanagedObject).realmSet$bans(i_2.a(((r0) realmObject).realmGet$bans(), nextDepth, maxDepth, cache));
        ((r0) unmanagedObject).realmSet$CSSkinsCount(((r0) realmObject).realmGet$CSSkinsCount());
        ((r0) unmanagedObject).realmSet$DotaSkinsCount(((r0) realmObject).realmGet$DotaSkinsCount());
        ((r0) unmanagedObject).realmSet$myCSSkinsCount(((r0) realmObject).realmGet$myCSSkinsCount());
        ((r0) unmanagedObject).realmSet$myDotaSkinsCount(((r0) realmObject).realmGet$myDotaSkinsCount());
        // givenSkins: null at maxDepth, otherwise a new list filled through w2.a at nextDepth.
        if (currentDepth == maxDepth) {
            ((r0) unmanagedObject).realmSet$givenSkins(null);
        } else {
            RealmList<Skin> managedgivenSkinsList = ((r0) realmObject).realmGet$givenSkins();
            RealmList<Skin> unmanagedgivenSkinsList = new RealmList<Skin>();
            ((r0) unmanagedObject).realmSet$givenSkins(unmanagedgivenSkinsList);
            int givenSkinsSize = managedgivenSkinsList.size();
            for (int i = 0; i < givenSkinsSize; i++) {
                Skin item = managedgivenSkinsList.get(i);
                Skin unmanagedItem = w2.a(item, nextDepth, maxDepth, cache);
                unmanagedgivenSkinsList.add(unmanagedItem);
            }
        }
        // takenSkins: the same depth rule and w2.a detaching.
        if (currentDepth == maxDepth) {
            ((r0) unmanagedObject).realmSet$takenSkins(null);
        } else {
            RealmList<Skin> managedtakenSkinsList = ((r0) realmObject).realmGet$takenSkins();
            RealmList<Skin> unmanagedtakenSkinsList = new RealmList<Skin>();
            ((r0) unmanagedObject).realmSet$takenSkins(unmanagedtakenSkinsList);
            int takenSkinsSize = managedtakenSkinsList.size();
            for (int i = 0; i < takenSkinsSize; i++) {
                Skin item = managedtakenSkinsList.get(i);
                Skin unmanagedItem = w2.a(item, nextDepth, maxDepth, cache);
                unmanagedtakenSkinsList.add(unmanagedItem);
            }
        }
        // top10Items: the same depth rule and w2.a detaching.
        if (currentDepth == maxDepth) {
            ((r0) unmanagedObject).realmSet$top10Items(null);
        } else {
            RealmList<Skin> managedtop10ItemsList = ((r0) realmObject).realmGet$top10Items();
            RealmList<Skin> unmanagedtop10ItemsList = new RealmList<Skin>();
            ((r0) unmanagedObject).realmSet$top10Items(unmanagedtop10ItemsList);
            int top10ItemsSize = managedtop10ItemsList.size();
            for (int i = 0; i < top10ItemsSize; i++) {
                Skin item = managedtop10ItemsList.get(i);
                Skin unmanagedItem = w2.a(item, nextDepth, maxDepth, cache);
                unmanagedtop10ItemsList.add(unmanagedItem);
            }
        }
        // The returned copy is also the one stored in cache, so later visits to realmObject return
        // this same instance.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of all 27 properties in schema order, each wrapped in braces and
     * separated by commas inside "Intersection = proxy[...]".
     */
    @Override
    public String toString() {
        // RealmObject.isValid is checked first, so a proxy that is no longer valid prints a fixed
        // string and no getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Intersection = proxy[");
        stringBuilder.append("{steamId:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // property costs two reads of the row.
        stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iWantRarityArray:");
        // Lists are shown only as their size, for example "RealmList<Rarity>[2]"; calling the
        // getter here also fills the cached wrapper field.
        stringBuilder.append("RealmList<Rarity>[").append(realmGet$iWantRarityArray().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skinCount:");
        stringBuilder.append(realmGet$skinCount() != null ? realmGet$skinCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradeAccess:");
        stringBuilder.append(realmGet$tradeAccess() != null ? realmGet$tradeAccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allSkinsCount:");
        stringBuilder.append(realmGet$allSkinsCount() != null ? realmGet$allSkinsCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusMessage:");
        stringBuilder.append(realmGet$statusMessage() != null ? realmGet$statusMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allMySkinsCountForTrade:");
        stringBuilder.append(realmGet$allMySkinsCountForTrade() != null ? realmGet$allMySkinsCountForTrade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personaname:");
        stringBuilder.append(realmGet$personaname() != null ? realmGet$personaname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heWantRarityArray:");
        stringBuilder.append("RealmList<Rarity>[").append(realmGet$heWantRarityArray().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wantSkinCount:");
        stringBuilder.append(realmGet$wantSkinCount() != null ? realmGet$wantSkinCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giveSkinCount:");
        stringBuilder.append(realmGet$giveSkinCount() != null ? realmGet$giveSkinCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coinCount:");
        stringBuilder.append(realmGet$coinCount() != null ? realmGet$coinCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageTop:");
        stringBuilder.append(realmGet$imageTop() != null ? realmGet$imageTop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageBottom:");
        stringBuilder.append(realmGet$imageBottom() != null ? realmGet$imageBottom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online:");
        stringBuilder.append(realmGet$online() != null ? realmGet$online() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriber:");
        stringBuilder.append(realmGet$subscriber() != null ? realmGet$subscriber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFriend:");
        stringBuilder.append(realmGet$isFriend() != null ? realmGet$isFriend() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appId:");
        stringBuilder.append(realmGet$appId() != null ? realmGet$appId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bans:");
        // Shows the literal "Bans" rather than the linked object's contents, so printing does not
        // follow the link any further.
        stringBuilder.append(realmGet$bans() != null ? "Bans" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CSSkinsCount:");
        stringBuilder.append(realmGet$CSSkinsCount() != null ? realmGet$CSSkinsCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DotaSkinsCount:");
        stringBuilder.append(realmGet$DotaSkinsCount() != null ? realmGet$DotaSkinsCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myCSSkinsCount:");
        stringBuilder.append(realmGet$myCSSkinsCount() != null ? realmGet$myCSSkinsCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myDotaSkinsCount:");
        stringBuilder.append(realmGet$myDotaSkinsCount() != null ? realmGet$myDotaSkinsCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{givenSkins:");
        stringBuilder.append("RealmList<Skin>[").append(realmGet$givenSkins().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takenSkins:");
        stringBuilder.append("RealmList<Skin>[").append(realmGet$takenSkins().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{top10Items:");
        stringBuilder.append("RealmList<Skin>[").append(realmGet$top10Items().size()).append("]");
        stringBuilder.append("}");
        // The closing bracket ends the list that the opening "proxy[" started.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the realm path, the table name from the row's table, and the row
     * index, the same three values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.c().getPath();
        String tableName = b.d().a().d();
        long rowIndex = b.d().d();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves. For example, row index
        // 4294967297 (2^32 + 1) has halves 1 and 1, so the cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row: same realm path, same table name
     * and same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact class q0, so a plain Intersection is never equal to a proxy, even if
        // its values match.
        if (q0.class != o.getClass()) return false;

        q0 aIntersection = (q0)o;

        String path = b.c().getPath();
        String otherPath = aIntersection.b.c().getPath();
        // Null-safe: two null paths count as equal, while a null against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.d().a().d();
        String otherTableName = aIntersection.b.d().a().d();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last, after the path and table name already agree.
        if (b.d().d() != aIntersection.b.d().d()) return false;

        return true;
    }
}
