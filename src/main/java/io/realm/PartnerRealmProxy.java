/*
 * Backs the Partner model with a Realm table row, so that each of its eleven fields is read and
 * written through a column index instead of a Java field. PartnerColumnInfo resolves those indices
 * by name from the schema, and the instance accessors use them against the row held by proxyState.
 * The static helpers move data in three directions, all keyed by one identity cache per call chain
 * so that an object reached twice maps to one row or one copy. copyOrUpdate and copy create a
 * managed Partner from another object, insertOrUpdate writes rows directly with native setters,
 * and createDetachedCopy builds an unmanaged snapshot down to a given depth. All three recurse
 * into SubscriptionRealmProxy for the subInfo list and BansRealmProxy for the bans link. An
 * instance must have q() run before any accessor, because columnInfo and proxyState are assigned
 * nowhere else.
 */
package io.realm;

import com.evvadex.skinswipe.model.trade.Partner;
import com.evvadex.skinswipe.model.user.Bans;
import com.evvadex.skinswipe.model.user.Subscription;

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
 * The realmGet$ and realmSet$ overrides ignore the fields inherited from Partner and go to the row
 * held by proxyState. The only per-instance state is columnInfo, proxyState and the lazily built
 * subInfoList.
 */
public class PartnerRealmProxy extends Partner
    implements RealmObjectProxy, PartnerRealmProxyInterface {

    /**
     * Holds one column index per Partner field, found by name once, so accessors never search by
     * name on each call. There are eleven, matching the names in createExpectedObjectSchemaInfo.
     */
    static final class PartnerColumnInfo extends ColumnInfo {

        /**
         * Each index field is set in the constructor and later changes only when a(src, dest)
         * copies a whole set over it.
         */
        long allSkinsCountIndex;
        long coinCountIndex;
        long personanameIndex;
        long avatarIndex;
        long avatarmediumIndex;
        long avatarfullIndex;
        long tradeUrlIndex;
        long steamIdIndex;
        long subscriberIndex;
        long subInfoIndex;
        long bansIndex;

        PartnerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 here equals the number of lookups below and the field count given to the
            // schema builder. Keep all three in step, together with a(src, dest), when a field is
            // added.
            super(11);
            // Looked up under "Partner", the same literal that getSimpleClassName returns and
            // createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Partner");
            this.allSkinsCountIndex = this.a("allSkinsCount", objectSchemaInfo);
            this.coinCountIndex = this.a("coinCount", objectSchemaInfo);
            this.personanameIndex = this.a("personaname", objectSchemaInfo);
            this.avatarIndex = this.a("avatar", objectSchemaInfo);
            this.avatarmediumIndex = this.a("avatarmedium", objectSchemaInfo);
            this.avatarfullIndex = this.a("avatarfull", objectSchemaInfo);
            this.tradeUrlIndex = this.a("tradeUrl", objectSchemaInfo);
            this.steamIdIndex = this.a("steamId", objectSchemaInfo);
            this.subscriberIndex = this.a("subscriber", objectSchemaInfo);
            this.subInfoIndex = this.a("subInfo", objectSchemaInfo);
            this.bansIndex = this.a("bans", objectSchemaInfo);
        }

        /**
         * Copies each index from src to dest one field at a time. Both arguments are cast to
         * PartnerColumnInfo, so any other ColumnInfo subclass throws ClassCastException, and an
         * index field left out here keeps its old value in dest.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dest) {
            PartnerColumnInfo srcInfo = (PartnerColumnInfo) src;
            PartnerColumnInfo dstInfo = (PartnerColumnInfo) dest;
            dstInfo.allSkinsCountIndex = srcInfo.allSkinsCountIndex;
            dstInfo.coinCountIndex = srcInfo.coinCountIndex;
            dstInfo.personanameIndex = srcInfo.personanameIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.avatarmediumIndex = srcInfo.avatarmediumIndex;
            dstInfo.avatarfullIndex = srcInfo.avatarfullIndex;
            dstInfo.tradeUrlIndex = srcInfo.tradeUrlIndex;
            dstInfo.steamIdIndex = srcInfo.steamIdIndex;
            dstInfo.subscriberIndex = srcInfo.subscriberIndex;
            dstInfo.subInfoIndex = srcInfo.subInfoIndex;
            dstInfo.bansIndex = srcInfo.bansIndex;
        }
    }

    /**
     * Assigned only in q(), and null before that.
     */
    private PartnerColumnInfo columnInfo;
    /**
     * Null until q() runs. q() treats a non-null value as "already set up" and returns at once.
     */
    private ProxyState<Partner> proxyState;
    /**
     * Built on the first realmGet$subInfo call and reused afterwards, so repeated calls hand back
     * the same list object.
     */
    private RealmList<Subscription> subInfoList;

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        // The names are listed in the same order as the columns in createExpectedObjectSchemaInfo.
        List<String> fieldNames = new ArrayList<>(11);
        fieldNames.add("allSkinsCount");
        fieldNames.add("coinCount");
        fieldNames.add("personaname");
        fieldNames.add("avatar");
        fieldNames.add("avatarmedium");
        fieldNames.add("avatarfull");
        fieldNames.add("tradeUrl");
        fieldNames.add("steamId");
        fieldNames.add("subscriber");
        fieldNames.add("subInfo");
        fieldNames.add("bans");
        Collections.unmodifiableList(fieldNames);
    }

    PartnerRealmProxy() {
        proxyState.i();
    }

    /**
     * Fills columnInfo and proxyState from the context object returned by BaseRealm.h.get().
     * Because of the null check, only the first call has any effect, and later calls keep the
     * state captured then even if the context has changed.
     */
    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        // The context's c() is cast to PartnerColumnInfo, so the context must have been prepared
        // for Partner or this cast throws ClassCastException.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.h.get();
        this.columnInfo = (PartnerColumnInfo) realmContext.c();
        // proxyState is created and then given four values from the context before any accessor
        // can reach it.
        this.proxyState = new ProxyState<>(this);
        proxyState.a(realmContext.e());
        proxyState.b(realmContext.f());
        proxyState.a(realmContext.b());
        proxyState.a(realmContext.d());
    }

    /**
     * Lets static helpers and other proxies reach this object's realm and row through r().c() and
     * r().d(). copyOrUpdate and realmSet$bans use exactly those chains.
     */
    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    /**
     * Returns null when proxyState.d().e(index) reports true. Otherwise it narrows the long from
     * proxyState.d().b(index) to int: 7L gives 7, while 4294967297L (2^32 + 1) keeps only its low
     * 32 bits and gives 1.
     */
    @Override
    public Integer realmGet$allSkinsCount() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.allSkinsCountIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.allSkinsCountIndex);
    }

    /**
     * Has two paths chosen by proxyState.f(). On the true path it returns silently when
     * proxyState.a() is false, and otherwise writes through row.a() with row.d() and a trailing
     * true. On the other path it runs proxyState.c().b() and writes on the row itself.
     */
    @Override
    public void realmSet$allSkinsCount(Integer value) {
        if (proxyState.f()) {
            // This early return drops the write without an error or exception. The same guard
            // opens every setter below.
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Null takes its own call on both paths, so a null count is stored as null through the
            // null-writing call and is not turned into 0.
            if (value == null) {
                row.a().a(columnInfo.allSkinsCountIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.allSkinsCountIndex, row.d(), value.intValue(), true);
            }
        } else {
            proxyState.c().b();
            Row row = proxyState.d();
            if (value == null) {
                row.i(columnInfo.allSkinsCountIndex);
            } else {
                row.b(columnInfo.allSkinsCountIndex, value.intValue());
            }
        }
    }

    /**
     * Same read as allSkinsCount, applied to coinCountIndex, including the null check and the
     * narrowing from long to int.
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
     * Same two-path write as realmSet$allSkinsCount. Only the column index differs.
     */
    @Override
    public void realmSet$coinCount(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.coinCountIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.coinCountIndex, row.d(), value.intValue(), true);
            }
        } else {
            proxyState.c().b();
            Row row = proxyState.d();
            if (value == null) {
                row.i(columnInfo.coinCountIndex);
            } else {
                row.b(columnInfo.coinCountIndex, value.intValue());
            }
        }
    }

    /**
     * Unlike the Integer and Boolean getters, there is no null check here; the result of
     * proxyState.d().n(index) is returned directly.
     */
    @Override
    public String realmGet$personaname() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.personanameIndex);
    }

    /**
     * Same two-path shape as the Integer setters. A non-null String goes unchanged to a(index,
     * row, value, true) on row.a() or to a(index, value) on the row.
     */
    @Override
    public void realmSet$personaname(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.personanameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.personanameIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.personanameIndex);
            } else {
                proxyState.d().a(columnInfo.personanameIndex, value);
            }
        }
    }

    /**
     * Reads the avatar column the same way as personaname.
     */
    @Override
    public String realmGet$avatar() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.avatarIndex);
    }

    /**
     * Same two-path setter as personaname, applied to avatarIndex.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.avatarIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.avatarIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.avatarIndex);
            } else {
                proxyState.d().a(columnInfo.avatarIndex, value);
            }
        }
    }

    /**
     * String read on avatarmediumIndex, with no null check of its own.
     */
    @Override
    public String realmGet$avatarmedium() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.avatarmediumIndex);
    }

    /**
     * Same two-path setter as the other String fields, applied to avatarmediumIndex.
     */
    @Override
    public void realmSet$avatarmedium(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.avatarmediumIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.avatarmediumIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.avatarmediumIndex);
            } else {
                proxyState.d().a(columnInfo.avatarmediumIndex, value);
            }
        }
    }

    /**
     * String read on avatarfullIndex.
     */
    @Override
    public String realmGet$avatarfull() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.avatarfullIndex);
    }

    /**
     * Same two-path setter, applied to avatarfullIndex.
     */
    @Override
    public void realmSet$avatarfull(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.avatarfullIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.avatarfullIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.avatarfullIndex);
            } else {
                proxyState.d().a(columnInfo.avatarfullIndex, value);
            }
        }
    }

    /**
     * String read on tradeUrlIndex.
     */
    @Override
    public String realmGet$tradeUrl() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.tradeUrlIndex);
    }

    /**
     * Same two-path setter, applied to tradeUrlIndex.
     */
    @Override
    public void realmSet$tradeUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.tradeUrlIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.tradeUrlIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.tradeUrlIndex);
            } else {
                proxyState.d().a(columnInfo.tradeUrlIndex, value);
            }
        }
    }

    /**
     * String read on steamIdIndex.
     */
    @Override
    public String realmGet$steamId() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.steamIdIndex);
    }

    /**
     * Same two-path setter, applied to steamIdIndex.
     */
    @Override
    public void realmSet$steamId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.steamIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.steamIdIndex, row.d(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.steamIdIndex);
            } else {
                proxyState.d().a(columnInfo.steamIdIndex, value);
            }
        }
    }

    /**
     * Mirrors the Integer getters: null when e(index) is true, otherwise the value from a(index),
     * boxed to Boolean.
     */
    @Override
    public Boolean realmGet$subscriber() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.subscriberIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.subscriberIndex);
    }

    /**
     * booleanValue() is called only on the non-null branch, so passing null takes the null-writing
     * call and does not unbox.
     */
    @Override
    public void realmSet$subscriber(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.subscriberIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.subscriberIndex, row.d(), value.booleanValue(), true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().i(columnInfo.subscriberIndex);
            } else {
                proxyState.d().a(columnInfo.subscriberIndex, value.booleanValue());
            }
        }
    }

    /**
     * Runs proxyState.c().b() on every call, then builds the RealmList once from the list at
     * subInfoIndex and proxyState.c(). The result is never null, which toString relies on when it
     * calls size() without a check.
     */
    @Override
    public RealmList<Subscription> realmGet$subInfo() {
        proxyState.c().b();
        if (subInfoList != null) {
            return subInfoList;
        }
        subInfoList = new RealmList<Subscription>(Subscription.class, proxyState.d().c(columnInfo.subInfoIndex), proxyState.c());
        return subInfoList;
    }

    /**
     * On the proxyState.f() path it first returns when proxyState.a() is false or when
     * proxyState.b() holds "subInfo". When value is non-null and value.j() is false, it then swaps
     * in a rebuilt list. Both paths finish by writing row links into the list at subInfoIndex.
     */
    @Override
    public void realmSet$subInfo(RealmList<Subscription> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // With "subInfo" present in proxyState.b(), the stored list stays as it was whatever
            // value is passed.
            if (proxyState.b().contains("subInfo")) {
                return;
            }
            if (value != null && !value.j()) {
                final Realm realm = (Realm) proxyState.c();
                // The rebuilt list is a new object, so the caller's list itself is not edited.
                // Null and managed items are carried over unchanged.
                final RealmList<Subscription> original = new RealmList<Subscription>();
                for (Subscription item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        original.add(item);
                    } else {
                        // An unmanaged item is replaced by the result of realm.b(item), so the
                        // link that gets stored is to that result and not to the caller's object.
                        original.add(realm.b(item));
                    }
                }
                // From here on, value refers to the rebuilt list and no longer to the caller's
                // list.
                value = original;
            }
        }

        proxyState.c().b();
        // The list is fetched fresh from the row on each call rather than taken from the cached
        // subInfoList.
        OsList oldList = proxyState.d().c(columnInfo.subInfoIndex);
        // Same size: overwrite the rows in place; otherwise clear and rebuild the list.
        if (value != null && value.size() == oldList.d()) {
            // Example: with 3 stored links and 3 new items, position i is overwritten by the row
            // index of item i. Nothing is cleared and nothing is appended.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Subscription linkedObject = value.get(i);
                // proxyState.a(linkedObject) runs for each element before its row index is read
                // through r().d().d(). The cast to RealmObjectProxy means each element must be a
                // proxy by this point.
                proxyState.a(linkedObject);
                oldList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            // Example: 3 stored links and 5 new items take this branch, run oldList.c(), then
            // append 5 row indices with b. A null value returns right after oldList.c(), so
            // passing null empties the list instead of leaving it alone.
            oldList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i=0; i < objects; i++) {
                Subscription linkedObject = value.get(i);
                proxyState.a(linkedObject);
                oldList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    /**
     * Returns null when proxyState.d().h(bansIndex) is true. Otherwise it asks
     * proxyState.c().a(...) for a Bans built from l(bansIndex), passing false and an empty name
     * list. Nothing is cached in a field, so every call goes back to the realm.
     */
    @Override
    public Bans realmGet$bans() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.bansIndex)) {
            return null;
        }
        return proxyState.c().a(Bans.class, proxyState.d().l(columnInfo.bansIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the bans link. On the proxyState.f() path it returns early when
     * proxyState.a() is false or "bans" is in proxyState.b(). It then swaps an unmanaged value for
     * Realm.b's result before linking through row.a() with a trailing true. The other path runs
     * proxyState.c().b() and writes on the row directly.
     */
    @Override
    public void realmSet$bans(Bans value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("bans")) {
                return;
            }
            // An unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                // The result of Realm.b takes the place of the caller's object, so the row links
                // to that result.
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            // Null is checked after the copy step, which skips null. A null value therefore only
            // clears the link through g(bansIndex) and stops.
            if (value == null) {
                row.g(columnInfo.bansIndex);
                return;
            }
            // On this path any unmanaged input has already been replaced. The other path has no
            // copy step, so there value must already be a RealmObjectProxy or the cast throws
            // ClassCastException.
            proxyState.a(value);
            row.a().a(columnInfo.bansIndex, row.d(), ((RealmObjectProxy) value).r().d().d(), true);
        } else {
            // The direct-write path runs proxyState.c().b() before touching the row, as the scalar
            // setters do.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().g(columnInfo.bansIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.bansIndex, ((RealmObjectProxy) value).r().d().d());
        }
    }

    /**
     * Describes the expected table: name "Partner", built with 11 and 0. It has nine scalar
     * columns added with the same three false flags (two INTEGER, six STRING, one BOOLEAN), plus a
     * LIST column to "Subscription" and an OBJECT column to "Bans".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Partner", 11, 0);
        builder.a("allSkinsCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("coinCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("personaname", RealmFieldType.STRING, false, false, false);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("avatarmedium", RealmFieldType.STRING, false, false, false);
        builder.a("avatarfull", RealmFieldType.STRING, false, false, false);
        builder.a("tradeUrl", RealmFieldType.STRING, false, false, false);
        builder.a("steamId", RealmFieldType.STRING, false, false, false);
        builder.a("subscriber", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("subInfo", RealmFieldType.LIST, "Subscription");
        builder.a("bans", RealmFieldType.OBJECT, "Bans");
        return builder.a();
    }

    /**
     * Returns the single instance built when the class loaded, so every call gives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new PartnerColumnInfo that resolves all eleven indices against the given
     * schema.
     */
    public static PartnerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PartnerColumnInfo(schemaInfo);
    }

    /**
     * Matches the literal used in the PartnerColumnInfo lookup and in the schema builder; change
     * all three together.
     */
    public static String getSimpleClassName() {
        return "Partner";
    }

    /**
     * Returns a Partner that belongs to realm. An object already tied to a realm is checked first:
     * a different a_4 throws IllegalArgumentException, and an equal path returns the object
     * unchanged. Otherwise a cache hit returns the copy already made in this chain, and only then
     * does copy make a new row.
     */
    public static Partner copyOrUpdate(Realm realm, Partner object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).r().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).r().c();
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object from a realm with the same a_4 but a different path falls through and is
            // copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache is keyed by the source object, so a Partner reached twice in one graph yields
        // one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Partner) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a row through realm.a(Partner.class, false, empty list) and records it in the cache.
     * It then copies the nine scalar fields through the setters and the two relations through the
     * other proxies' copyOrUpdate. A cache hit for newObject returns the earlier copy without
     * creating a row.
     */
    public static Partner copy(Realm realm, Partner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Partner) realmObject;
        }

        Partner proxyObject = realm.a(Partner.class, false, Collections.<String>emptyList());
        // The entry is stored before any field is copied. A cycle that leads back to newObject
        // through subInfo or bans then finds this proxy in the cache instead of recursing without
        // end.
        cache.put(newObject, (RealmObjectProxy) proxyObject);

        Partner realmObjectSource = newObject;
        Partner realmObjectCopy = proxyObject;

        realmObjectCopy.realmSet$allSkinsCount(realmObjectSource.realmGet$allSkinsCount());
        realmObjectCopy.realmSet$coinCount(realmObjectSource.realmGet$coinCount());
        realmObjectCopy.realmSet$personaname(realmObjectSource.realmGet$personaname());
        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectCopy.realmSet$avatarmedium(realmObjectSource.realmGet$avatarmedium());
        realmObjectCopy.realmSet$avatarfull(realmObjectSource.realmGet$avatarfull());
        realmObjectCopy.realmSet$tradeUrl(realmObjectSource.realmGet$tradeUrl());
        realmObjectCopy.realmSet$steamId(realmObjectSource.realmGet$steamId());
        realmObjectCopy.realmSet$subscriber(realmObjectSource.realmGet$subscriber());

        // A null source list leaves the new row's list as it was created. A non-null one is
        // cleared and refilled in source order: for source [s1, s2] with s1 already cached, the
        // list gets s1's cached copy and then a fresh copy of s2.
        RealmList<Subscription> subInfoList = realmObjectSource.realmGet$subInfo();
        if (subInfoList != null) {
            RealmList<Subscription> subInfoRealmList = realmObjectCopy.realmGet$subInfo();
            subInfoRealmList.clear();
            for (int i = 0; i < subInfoList.size(); i++) {
                Subscription subInfoItem = subInfoList.get(i);
                Subscription cacheitem = (Subscription) cache.get(subInfoItem);
                if (cacheitem != null) {
                    subInfoRealmList.add(cacheitem);
                } else {
                    // update is passed along unchanged, so nested copies follow the same setting
                    // as the top-level call.
                    subInfoRealmList.add(SubscriptionRealmProxy.copyOrUpdate(realm, subInfoItem, update, cache));
                }
            }
        }

        // A null source bans explicitly sets the link to null. Otherwise the cached copy, or a new
        // one from BansRealmProxy.copyOrUpdate, is linked.
        Bans bansObj = realmObjectSource.realmGet$bans();
        if (bansObj == null) {
            realmObjectCopy.realmSet$bans(null);
        } else {
            Bans cachebans = (Bans) cache.get(bansObj);
            if (cachebans != null) {
                realmObjectCopy.realmSet$bans(cachebans);
            } else {
                realmObjectCopy.realmSet$bans(BansRealmProxy.copyOrUpdate(realm, bansObj, update, cache));
            }
        }
        // The new proxy is returned, not newObject, so callers must use the return value to hold
        // the managed object.
        return proxyObject;
    }

    /**
     * Writes object into the Partner table through native setters and returns its row index. If
     * object already belongs to a realm with this path, its existing row index is returned and
     * nothing is written. Otherwise OsObject.createRow adds a new row; the cache is written for
     * object here but not read for it.
     */
    public static long insertOrUpdate(Realm realm, Partner object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(Partner.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from realm.g().a(Partner.class) and not from object, which may be an
        // unmanaged Partner with no columnInfo.
        PartnerColumnInfo columnInfo = (PartnerColumnInfo) realm.g().a(Partner.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps object to its new row before the nested SubscriptionRealmProxy and
        // BansRealmProxy calls below receive that cache.
        cache.put(object, rowIndex);
        Number realmGetterTemp;
        Long bansRowIndex;
        // One Number variable serves both Integer fields. A null getter result writes null through
        // nativeSetNull rather than 0, and every native setter here gets false as its last
        // argument.
        realmGetterTemp = ((PartnerRealmProxyInterface) object).realmGet$allSkinsCount();
        if (realmGetterTemp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allSkinsCountIndex, rowIndex, realmGetterTemp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allSkinsCountIndex, rowIndex, false);
        }
        realmGetterTemp = ((PartnerRealmProxyInterface) object).realmGet$coinCount();
        if (realmGetterTemp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.coinCountIndex, rowIndex, realmGetterTemp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coinCountIndex, rowIndex, false);
        }
        String personanameValue = ((PartnerRealmProxyInterface) object).realmGet$personaname();
        if (personanameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personanameIndex, rowIndex, personanameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personanameIndex, rowIndex, false);
        }
        String avatarValue = ((PartnerRealmProxyInterface) object).realmGet$avatar();
        if (avatarValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatarValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String avatarmediumValue = ((PartnerRealmProxyInterface) object).realmGet$avatarmedium();
        if (avatarmediumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarmediumIndex, rowIndex, avatarmediumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarmediumIndex, rowIndex, false);
        }
        String avatarfullValue = ((PartnerRealmProxyInterface) object).realmGet$avatarfull();
        if (avatarfullValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarfullIndex, rowIndex, avatarfullValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarfullIndex, rowIndex, false);
        }
        String tradeUrlValue = ((PartnerRealmProxyInterface) object).realmGet$tradeUrl();
        if (tradeUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeUrlIndex, rowIndex, tradeUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradeUrlIndex, rowIndex, false);
        }
        String steamIdValue = ((PartnerRealmProxyInterface) object).realmGet$steamId();
        if (steamIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, steamIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
        }
        Boolean subscriberValue = ((PartnerRealmProxyInterface) object).realmGet$subscriber();
        if (subscriberValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriberIndex, rowIndex, subscriberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriberIndex, rowIndex, false);
        }

        // The list is opened on the new row's subInfo column. Comparing its d() with
        // subInfoList.size() chooses between overwriting in place and clearing then appending, as
        // in realmSet$subInfo.
        OsList subInfoOsList = new OsList(table.f(rowIndex), columnInfo.subInfoIndex);
        RealmList<Subscription> subInfoList = ((PartnerRealmProxyInterface) object).realmGet$subInfo();
        if (subInfoList != null && subInfoList.size() == subInfoOsList.d()) {
            int objects = subInfoList.size();
            for (int i = 0; i < objects; i++) {
                Subscription subInfoItem = subInfoList.get(i);
                Long cacheItemIndex_subInfo = cache.get(subInfoItem);
                // Each item's row index is taken from the cache when present, and otherwise comes
                // from SubscriptionRealmProxy.insertOrUpdate with the same cache.
                if (cacheItemIndex_subInfo == null) {
                    cacheItemIndex_subInfo = SubscriptionRealmProxy.insertOrUpdate(realm, subInfoItem, cache);
                }
                subInfoOsList.d(i, cacheItemIndex_subInfo);
            }
        } else {
            // A null subInfoList still runs c() on the list and then adds nothing.
            subInfoOsList.c();
            if (subInfoList != null) {
                for (Subscription subInfoItem : subInfoList) {
                    Long cacheItemIndex_subInfo = cache.get(subInfoItem);
                    if (cacheItemIndex_subInfo == null) {
                        cacheItemIndex_subInfo = SubscriptionRealmProxy.insertOrUpdate(realm, subInfoItem, cache);
                    }
                    subInfoOsList.b(cacheItemIndex_subInfo);
                }
            }
        }

        // A non-null bans is linked through its cached row index or a fresh one from
        // BansRealmProxy.insertOrUpdate. A null bans clears the link with nativeNullifyLink.
        Bans bansObj = ((PartnerRealmProxyInterface) object).realmGet$bans();
        if (bansObj != null) {
            bansRowIndex = cache.get(bansObj);
            if (bansRowIndex == null) {
                bansRowIndex = BansRealmProxy.insertOrUpdate(realm, bansObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bansIndex, rowIndex, bansRowIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bansIndex, rowIndex);
        }
        // This is the same value that cache now holds for object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table, native pointer and column info once,
     * then writes each object the same way as the single form. An object already in the cache is
     * skipped, and one already in a realm with this path only has its existing row index cached.
     * Nothing is returned, so row indices reach the caller only through cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(Partner.class);
        long tableNativePtr = table.getNativePtr();
        PartnerColumnInfo columnInfo = (PartnerColumnInfo) realm.g().a(Partner.class);
        Partner object = null;
        while (objects.hasNext()) {
            // Each element is cast to Partner, so an iterator that yields any other model throws
            // ClassCastException there.
            object = (Partner) objects.next();
            // The cache check comes first, so an iterator yielding [p, p] creates one row for p
            // and skips the second entry.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).r().d().d());
                continue;
            }
            // From here on, the field, list and link writes are the same as in the single-object
            // insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGetterTemp;
            Long bansRowIndex;
            realmGetterTemp = ((PartnerRealmProxyInterface) object).realmGet$allSkinsCount();
            if (realmGetterTemp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allSkinsCountIndex, rowIndex, realmGetterTemp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allSkinsCountIndex, rowIndex, false);
            }
            realmGetterTemp = ((PartnerRealmProxyInterface) object).realmGet$coinCount();
            if (realmGetterTemp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.coinCountIndex, rowIndex, realmGetterTemp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coinCountIndex, rowIndex, false);
            }
            String personanameValue = ((PartnerRealmProxyInterface) object).realmGet$personaname();
            if (personanameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personanameIndex, rowIndex, personanameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.personanameIndex, rowIndex, false);
            }
            String avatarValue = ((PartnerRealmProxyInterface) object).realmGet$avatar();
            if (avatarValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatarValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }
            String avatarmediumValue = ((PartnerRealmProxyInterface) object).realmGet$avatarmedium();
            if (avatarmediumValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarmediumIndex, rowIndex, avatarmediumValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarmediumIndex, rowIndex, false);
            }
            String avatarfullValue = ((PartnerRealmProxyInterface) object).realmGet$avatarfull();
            if (avatarfullValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarfullIndex, rowIndex, avatarfullValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarfullIndex, rowIndex, false);
            }
            String tradeUrlValue = ((PartnerRealmProxyInterface) object).realmGet$tradeUrl();
            if (tradeUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeUrlIndex, rowIndex, tradeUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradeUrlIndex, rowIndex, false);
            }
            String steamIdValue = ((PartnerRealmProxyInterface) object).realmGet$steamId();
            if (steamIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, steamIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
            }
            Boolean subscriberValue = ((PartnerRealmProxyInterface) object).realmGet$subscriber();
            if (subscriberValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriberIndex, rowIndex, subscriberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriberIndex, rowIndex, false);
            }

            // Same choice as the single form: overwrite in place when d() equals
            // subInfoList.size(), otherwise clear and append.
            OsList subInfoOsList = new OsList(table.f(rowIndex), columnInfo.subInfoIndex);
            RealmList<Subscription> subInfoList = ((PartnerRealmProxyInterface) object).realmGet$subInfo();
            if (subInfoList != null && subInfoList.size() == subInfoOsList.d()) {
                int size = subInfoList.size();
                for (int i = 0; i < size; i++) {
                    Subscription subInfoItem = subInfoList.get(i);
                    Long cacheItemIndex_subInfo = cache.get(subInfoItem);
                    if (cacheItemIndex_subInfo == null) {
                        cacheItemIndex_subInfo = SubscriptionRealmProxy.insertOrUpdate(realm, subInfoItem, cache);
                    }
                    subInfoOsList.d(i, cacheItemIndex_subInfo);
                }
            } else {
                subInfoOsList.c();
                if (subInfoList != null) {
                    for (Subscription subInfoItem : subInfoList) {
                        Long cacheItemIndex_subInfo = cache.get(subInfoItem);
                        if (cacheItemIndex_subInfo == null) {
                            cacheItemIndex_subInfo = SubscriptionRealmProxy.insertOrUpdate(realm, subInfoItem, cache);
                        }
                        subInfoOsList.b(cacheItemIndex_subInfo);
                    }
                }
            }

            // bans is linked through the cache or BansRealmProxy, or nullified when it is null,
            // exactly as in the single form.
            Bans bansObj = ((PartnerRealmProxyInterface) object).realmGet$bans();
            if (bansObj != null) {
                bansRowIndex = cache.get(bansObj);
                if (bansRowIndex == null) {
                    bansRowIndex = BansRealmProxy.insertOrUpdate(realm, bansObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bansIndex, rowIndex, bansRowIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bansIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged Partner from realmObject, following links down to maxDepth. A null
     * input, or currentDepth above maxDepth, gives null. The cache records each source's copy with
     * the depth it was built at, and that record decides whether a copy is reused or refilled.
     */
    public static Partner createDetachedCopy(Partner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // One cache entry per source object means a Partner that appears twice in the graph yields
        // one copy shared by both places.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Partner unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Partner();
            // The new copy is cached before its fields are filled, so a cycle back to realmObject
            // reuses it instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy built at depth 2 and reached again at depth 3 is returned as is,
            // since 3 >= 2. Reached at depth 1 it fails this check, its record drops to depth 1,
            // and its fields are refilled with one more level of links.
            if (currentDepth >= cachedObject.a) {
                return (Partner) cachedObject.b;
            }
            unmanagedObject = (Partner) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Partner realmObjectSource = (Partner) realmObject;
        Partner realmObjectCopy = (Partner) unmanagedObject;
        realmObjectCopy.realmSet$allSkinsCount(realmObjectSource.realmGet$allSkinsCount());
        realmObjectCopy.realmSet$coinCount(realmObjectSource.realmGet$coinCount());
        realmObjectCopy.realmSet$personaname(realmObjectSource.realmGet$personaname());
        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectCopy.realmSet$avatarmedium(realmObjectSource.realmGet$avatarmedium());
        realmObjectCopy.realmSet$avatarfull(realmObjectSource.realmGet$avatarfull());
        realmObjectCopy.realmSet$tradeUrl(realmObjectSource.realmGet$tradeUrl());
        realmObjectCopy.realmSet$steamId(realmObjectSource.realmGet$steamId());
        realmObjectCopy.realmSet$subscriber(realmObjectSource.realmGet$subscriber());

        // Deep copy of subInfo
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not to an empty list, so a copy made with
            // maxDepth 0 has a null subInfo.
            realmObjectCopy.realmSet$subInfo(null);
        } else {
            // Below maxDepth a new unmanaged list is attached first and then filled, each element
            // copied one level deeper at currentDepth + 1.
            RealmList<Subscription> managedsubInfoList = realmObjectSource.realmGet$subInfo();
            RealmList<Subscription> unmanagedsubInfoList = new RealmList<Subscription>();
            realmObjectCopy.realmSet$subInfo(unmanagedsubInfoList);
            int nextDepth = currentDepth + 1;
            int size = managedsubInfoList.size();
            for (int i = 0; i < size; i++) {
                Subscription item = SubscriptionRealmProxy.createDetachedCopy(managedsubInfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubInfoList.add(item);
            }
        }

        // Deep copy of bans
        realmObjectCopy.realmSet$bans(BansRealmProxy.createDetachedCopy(realmObjectSource.realmGet$bans(), currentDepth + 1, maxDepth, cache));
        // The bans copy is requested at currentDepth + 1, the same depth as the list elements,
        // before the copy is returned.
        return unmanagedObject;
    }

    /**
     * Renders the fields in schema order as {name:value} groups inside "Partner = proxy[...]". If
     * RealmObject.isValid is false, it returns "Invalid object" without reading any field.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: allSkinsCount 3 and a null coinCount start the text as "Partner =
        // proxy[{allSkinsCount:3},{coinCount:null},".
        StringBuilder stringBuilder = new StringBuilder("Partner = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("allSkinsCount:");
        // Each scalar getter runs twice, once for the null test and once for the value appended.
        stringBuilder.append(realmGet$allSkinsCount() != null ? realmGet$allSkinsCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("coinCount:");
        stringBuilder.append(realmGet$coinCount() != null ? realmGet$coinCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("personaname:");
        stringBuilder.append(realmGet$personaname() != null ? realmGet$personaname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("avatarmedium:");
        stringBuilder.append(realmGet$avatarmedium() != null ? realmGet$avatarmedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("avatarfull:");
        stringBuilder.append(realmGet$avatarfull() != null ? realmGet$avatarfull() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tradeUrl:");
        stringBuilder.append(realmGet$tradeUrl() != null ? realmGet$tradeUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("steamId:");
        stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subscriber:");
        stringBuilder.append(realmGet$subscriber() != null ? realmGet$subscriber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subInfo:");
        // Only the size is shown, e.g. RealmList<Subscription>[2] for two items. No null check is
        // needed because realmGet$subInfo never returns null.
        stringBuilder.append("RealmList<Subscription>[").append(realmGet$subInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bans:");
        // A set link prints the literal Bans, not the linked object's contents.
        stringBuilder.append(realmGet$bans() != null ? "Bans" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name from proxyState.d().a().d() and the row index,
     * starting from 17 and multiplying by 31 before each step. Field values play no part, so
     * proxies on the same row hash alike whatever their contents.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its upper and lower 32 bits. Row 5 gives 5, and row
        // 2^32 + 5 gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares the same three parts that hashCode combines, so equal proxies always hash alike.
     * Field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class check means a subclass of PartnerRealmProxy, or a plain Partner, is
        // never equal to this proxy.
        if (PartnerRealmProxy.class != o.getClass()) return false;

        PartnerRealmProxy aPartner = (PartnerRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aPartner.proxyState.c().getPath();
        // Null-safe comparison: two null paths count as equal, and one null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aPartner.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as longs from proxyState.d().d(), the value hashCode folds.
        if (proxyState.d().d() != aPartner.proxyState.d().d()) return false;

        return true;
    }
}
