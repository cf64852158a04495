/*
 * Maps the User model onto a Realm table. UserRealmProxy subclasses User and overrides each
 * realmGet$/realmSet$ accessor, so values are read from and written to a row through a ProxyState.
 * The accessors use column indices that UserColumnInfo resolves by name from the schema. The
 * static side describes the expected 21-column "User" schema and moves objects into and out of a
 * Realm: copyOrUpdate and copy build a managed object from any User, insert and insertAll write
 * rows directly through Table's native setters, and createDetachedCopy builds an unmanaged User
 * down to a depth limit. Linked PlayerBans, Subscription, SubHistory and Social objects are handed
 * to the matching static methods of their own proxy classes, and one cache map is passed through
 * the whole recursion so that an object reached twice maps to one row or one copy. A proxy
 * instance must have q() run before any accessor, because the accessors dereference proxyState and
 * columnInfo and only q() assigns them.
 */
package io.realm;

import com.evvadex.skinswipe.model.user.PlayerBans;
import com.evvadex.skinswipe.model.user.Social;
import com.evvadex.skinswipe.model.user.SubHistory;
import com.evvadex.skinswipe.model.user.Subscription;
import com.evvadex.skinswipe.model.user.User;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every overridden setter below has two paths, chosen by proxyState.f(). When f() is true the
 * setter either skips the write or writes through row.a() with a trailing true argument. Otherwise
 * it first calls proxyState.c().b() and then writes straight to the Row that proxyState.d()
 * returns. Getters always take the second kind of path.
 */
public class UserRealmProxy extends User
    implements RealmObjectProxy, UserRealmProxyInterface {

    /**
     * Holds the column index of each of the 21 User fields, resolved once per schema. The
     * accessors, insert and insertAll all read these indices, so no field is looked up by name at
     * access time.
     */
    static final class UserColumnInfo extends ColumnInfo {
        long playerBansIndex;
        long steamIdIndex;
        long emailIndex;
        long profileurlIndex;
        long avatarIndex;
        long avatarmediumIndex;
        long avatarfullIndex;
        long personanameIndex;
        long statusMessageIndex;
        long xAccessTokenIndex;
        long subInfoIndex;
        long isWishlistDoneIndex;
        long coinCountIndex;
        long subsHistoryIndex;
        long allSkinsCountIndex;
        long socialIndex;
        long invitationCodeMyIndex;
        long invitationCodeForUsersIndex;
        long mySkinInvitationCodeIndex;
        long mySkinInvitationPointsIndex;
        long mySkinInvitationUsersIndex;

        /**
         * Resolves each index with ColumnInfo's a(name, objectSchemaInfo) against the "User" entry
         * of schemaInfo. The name strings are the same ones createExpectedObjectSchemaInfo
         * registers, so renaming a field means changing both places.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            // The 21 passed to the superclass equals the number of index fields assigned below and
            // the column count given to the schema builder.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("User");
            this.playerBansIndex = a("playerBans", objectSchemaInfo);
            this.steamIdIndex = a("steamId", objectSchemaInfo);
            this.emailIndex = a("email", objectSchemaInfo);
            this.profileurlIndex = a("profileurl", objectSchemaInfo);
            this.avatarIndex = a("avatar", objectSchemaInfo);
            this.avatarmediumIndex = a("avatarmedium", objectSchemaInfo);
            this.avatarfullIndex = a("avatarfull", objectSchemaInfo);
            this.personanameIndex = a("personaname", objectSchemaInfo);
            this.statusMessageIndex = a("statusMessage", objectSchemaInfo);
            this.xAccessTokenIndex = a("xAccessToken", objectSchemaInfo);
            this.subInfoIndex = a("subInfo", objectSchemaInfo);
            this.isWishlistDoneIndex = a("isWishlistDone", objectSchemaInfo);
            this.coinCountIndex = a("coinCount", objectSchemaInfo);
            this.subsHistoryIndex = a("subsHistory", objectSchemaInfo);
            this.allSkinsCountIndex = a("allSkinsCount", objectSchemaInfo);
            this.socialIndex = a("social", objectSchemaInfo);
            this.invitationCodeMyIndex = a("invitationCodeMy", objectSchemaInfo);
            this.invitationCodeForUsersIndex = a("invitationCodeForUsers", objectSchemaInfo);
            this.mySkinInvitationCodeIndex = a("mySkinInvitationCode", objectSchemaInfo);
            this.mySkinInvitationPointsIndex = a("mySkinInvitationPoints", objectSchemaInfo);
            this.mySkinInvitationUsersIndex = a("mySkinInvitationUsers", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src. Both arguments are cast to
         * UserColumnInfo, so passing the ColumnInfo of another model throws ClassCastException. An
         * index field added to the class must also be copied here, or dst keeps its old value.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final UserColumnInfo src1 = (UserColumnInfo) src;
            final UserColumnInfo dst1 = (UserColumnInfo) dst;
            dst1.playerBansIndex = src1.playerBansIndex;
            dst1.steamIdIndex = src1.steamIdIndex;
            dst1.emailIndex = src1.emailIndex;
            dst1.profileurlIndex = src1.profileurlIndex;
            dst1.avatarIndex = src1.avatarIndex;
            dst1.avatarmediumIndex = src1.avatarmediumIndex;
            dst1.avatarfullIndex = src1.avatarfullIndex;
            dst1.personanameIndex = src1.personanameIndex;
            dst1.statusMessageIndex = src1.statusMessageIndex;
            dst1.xAccessTokenIndex = src1.xAccessTokenIndex;
            dst1.subInfoIndex = src1.subInfoIndex;
            dst1.isWishlistDoneIndex = src1.isWishlistDoneIndex;
            dst1.coinCountIndex = src1.coinCountIndex;
            dst1.subsHistoryIndex = src1.subsHistoryIndex;
            dst1.allSkinsCountIndex = src1.allSkinsCountIndex;
            dst1.socialIndex = src1.socialIndex;
            dst1.invitationCodeMyIndex = src1.invitationCodeMyIndex;
            dst1.invitationCodeForUsersIndex = src1.invitationCodeForUsersIndex;
            dst1.mySkinInvitationCodeIndex = src1.mySkinInvitationCodeIndex;
            dst1.mySkinInvitationPointsIndex = src1.mySkinInvitationPointsIndex;
            dst1.mySkinInvitationUsersIndex = src1.mySkinInvitationUsersIndex;
        }
    }

    /**
     * Built once during class initialisation and returned unchanged by getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    static {
        // Collects the 21 field names in the same order that the schema builder and the
        // column-info constructor use.
        List<String> fieldNames = new ArrayList<String>(21);
        fieldNames.add("playerBans");
        fieldNames.add("steamId");
        fieldNames.add("email");
        fieldNames.add("profileurl");
        fieldNames.add("avatar");
        fieldNames.add("avatarmedium");
        fieldNames.add("avatarfull");
        fieldNames.add("personaname");
        fieldNames.add("statusMessage");
        fieldNames.add("xAccessToken");
        fieldNames.add("subInfo");
        fieldNames.add("isWishlistDone");
        fieldNames.add("coinCount");
        fieldNames.add("subsHistory");
        fieldNames.add("allSkinsCount");
        fieldNames.add("social");
        fieldNames.add("invitationCodeMy");
        fieldNames.add("invitationCodeForUsers");
        fieldNames.add("mySkinInvitationCode");
        fieldNames.add("mySkinInvitationPoints");
        fieldNames.add("mySkinInvitationUsers");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only by q(), from the context value that q() casts. Every accessor reads its
     * indices from here.
     */
    private UserColumnInfo columnInfo;
    /**
     * Null until q() runs. q() uses that null as its only guard, so the first context it sees
     * stays in effect for the life of this proxy.
     */
    private ProxyState<User> proxyState;
    /**
     * Built lazily by realmGet$xAccessToken and then returned on every later call, so all callers
     * share one list wrapper per proxy.
     */
    private RealmList<String> xAccessTokenList;
    /**
     * Uses the same lazy caching as xAccessTokenList, for the subInfo link list.
     */
    private RealmList<Subscription> subInfoList;

    UserRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs only once, because a second call returns at the first check. It fetches the context
     * from BaseRealm.h.get() and takes the column info from its c(). It then feeds the context's
     * e(), f(), b() and d() values into the new ProxyState, in that order.
     */
    @Override
    public void q() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.e context = BaseRealm.h.get();
        // The cast throws ClassCastException if the context holds column info for another model.
        this.columnInfo = (UserColumnInfo) context.c();
        // The ProxyState is created around this proxy before the four context values are set on
        // it.
        this.proxyState = new ProxyState<User>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns null when the row's h() check on the playerBans column is true. Otherwise it asks
     * proxyState.c() for a PlayerBans built from the long that l() reads from that column, passing
     * false and an empty list. The result is not kept in a field, so each call goes back to the
     * row.
     */
    @Override
    @SuppressWarnings("cast")
    public PlayerBans realmGet$playerBans() {
        // Every getter in this class makes this call before reading the row, and every setter
        // makes it on its non-f() path before writing.
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.playerBansIndex)) {
            return null;
        }
        return proxyState.c().a(PlayerBans.class, proxyState.d().l(columnInfo.playerBansIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the f() path an unmanaged value is first passed through the Realm's b(), and the link is
     * made to the returned object instead of the argument.
     */
    @Override
    public void realmSet$playerBans(PlayerBans value) {
        if (proxyState.f()) {
            // When a() is false, the write is dropped without an error and the column keeps its
            // old link.
            if (!proxyState.a()) {
                return;
            }
            // A field named in proxyState.b() is skipped on this path, which leaves the column as
            // it is.
            if (!proxyState.b().contains("playerBans")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.c()).b(value);
                }

                final Row row = proxyState.d();
                // Null clears the link with row.g(), not with the trailing-true call used for a
                // non-null value.
                if (value == null) {
                    row.g(columnInfo.playerBansIndex);
                } else {
                    // proxyState.a(value) runs before the linked object's key is read. The same
                    // order is kept on both paths.
                    proxyState.a(value);
                    // The linked row is identified by value's r().d().d(), which is the same kind
                    // of long that insert returns as a row key.
                    row.a().a(columnInfo.playerBansIndex, row.d(), ((RealmObjectProxy) value).r().d().d(), true);
                }
            }
            return;
        }

        // Unlike the f() path, this path neither checks the b() list nor converts unmanaged
        // values. The value is cast to RealmObjectProxy directly, so it must already be a proxy or
        // the cast throws.
        proxyState.c().b();
        if (value == null) {
            proxyState.d().g(columnInfo.playerBansIndex);
        } else {
            proxyState.a(value);
            proxyState.d().a(columnInfo.playerBansIndex, ((RealmObjectProxy) value).r().d().d());
        }
    }

    /**
     * Reads the column with n(). The result may be null, and toString prints that case as the text
     * "null".
     */
    @Override
    public String realmGet$steamId() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.steamIdIndex);
    }

    /**
     * On the f() path the write goes through row.a() with the row's d() value and a trailing true,
     * and the b() skip list is not consulted, unlike in the link and list setters. Otherwise null
     * goes to i() and any other value goes to a(index, value).
     */
    @Override
    public void realmSet$steamId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                // Null uses the overload that has no value argument.
                row.a().a(columnInfo.steamIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.steamIdIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.steamIdIndex);
        } else {
            proxyState.d().a(columnInfo.steamIdIndex, value);
        }
    }

    /**
     * Uses the same read pattern as realmGet$steamId. The value is not cached, so each call reads
     * the row again.
     */
    @Override
    public String realmGet$email() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.emailIndex);
    }

    /**
     * Returns early on the f() path, so the c().b() call further down runs only when f() is false.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                // An empty string is not treated as null; only a null reference takes this branch.
                row.a().a(columnInfo.emailIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.emailIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.emailIndex);
        } else {
            proxyState.d().a(columnInfo.emailIndex, value);
        }
    }

    /**
     * Reads profileurl through n() against its own index. No other column is touched.
     */
    @Override
    public String realmGet$profileurl() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.profileurlIndex);
    }

    /**
     * Identical to realmSet$steamId except for the index. A non-null value of any length,
     * including empty, goes to the value-writing call.
     */
    @Override
    public void realmSet$profileurl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.profileurlIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.profileurlIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.profileurlIndex);
        } else {
            proxyState.d().a(columnInfo.profileurlIndex, value);
        }
    }

    /**
     * This is one of three avatar columns, and each is read independently with its own index.
     */
    @Override
    public String realmGet$avatar() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.avatarIndex);
    }

    /**
     * When a() is false on the f() path, the new avatar is dropped and the old value stays.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.avatarIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.avatarIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.avatarIndex);
        } else {
            proxyState.d().a(columnInfo.avatarIndex, value);
        }
    }

    @Override
    public String realmGet$avatarmedium() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.avatarmediumIndex);
    }

    /**
     * Writes only avatarmediumIndex, so the avatar and avatarfull columns are not affected.
     */
    @Override
    public void realmSet$avatarmedium(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.avatarmediumIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.avatarmediumIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.avatarmediumIndex);
        } else {
            proxyState.d().a(columnInfo.avatarmediumIndex, value);
        }
    }

    @Override
    public String realmGet$avatarfull() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.avatarfullIndex);
    }

    /**
     * Follows the two-path string pattern. On the non-f() path, null is written with
     * i(avatarfullIndex).
     */
    @Override
    public void realmSet$avatarfull(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.avatarfullIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.avatarfullIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.avatarfullIndex);
        } else {
            proxyState.d().a(columnInfo.avatarfullIndex, value);
        }
    }

    /**
     * Reads personaname with no caching, like the other String getters.
     */
    @Override
    public String realmGet$personaname() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.personanameIndex);
    }

    /**
     * Writes personaname. The b() skip list is not checked here, so on the f() path a() alone
     * decides whether the write happens.
     */
    @Override
    public void realmSet$personaname(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.personanameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.personanameIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.personanameIndex);
        } else {
            proxyState.d().a(columnInfo.personanameIndex, value);
        }
    }

    /**
     * Returns statusMessage as n() reads it, which may be null.
     */
    @Override
    public String realmGet$statusMessage() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.statusMessageIndex);
    }

    /**
     * Uses the same two-path write as the other String setters, targeting statusMessageIndex.
     */
    @Override
    public void realmSet$statusMessage(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.statusMessageIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.statusMessageIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.statusMessageIndex);
        } else {
            proxyState.d().a(columnInfo.statusMessageIndex, value);
        }
    }

    /**
     * Builds the list from the OsList that d().a() returns for the xAccessToken column, with type
     * STRING_LIST, and caches it in xAccessTokenList. proxyState.c().b() still runs on every call,
     * but the wrapper is made only once.
     */
    @Override
    public RealmList<String> realmGet$xAccessToken() {
        proxyState.c().b();
        if (xAccessTokenList != null) {
            return xAccessTokenList;
        } else {
            xAccessTokenList = new RealmList<String>(String.class, proxyState.d().a(columnInfo.xAccessTokenIndex, RealmFieldType.STRING_LIST), proxyState.c());
            return xAccessTokenList;
        }
    }

    /**
     * Unlike the scalar setters, the f() path has no final return. When a() is true and
     * "xAccessToken" is not in b(), control falls through to the shared code below.
     */
    @Override
    public void realmSet$xAccessToken(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("xAccessToken")) {
                return;
            }
        }

        proxyState.c().b();
        OsList xAccessTokenOsList = proxyState.d().a(columnInfo.xAccessTokenIndex, RealmFieldType.STRING_LIST);
        // c() is called on the list before the null check, so a null value still goes through that
        // call and then returns with nothing appended.
        xAccessTokenOsList.c();
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order. A null element uses the no-argument a() and a
        // non-null one uses a(String), so for the value ["p", null] the calls are a("p") and then
        // a().
        for (String linkedObject : value) {
            if (linkedObject == null) {
                xAccessTokenOsList.a();
            } else {
                xAccessTokenOsList.a(linkedObject);
            }
        }
    }

    /**
     * Uses the same lazy caching as realmGet$xAccessToken, but the OsList comes from d().c() with
     * no field-type argument.
     */
    @Override
    public RealmList<Subscription> realmGet$subInfo() {
        proxyState.c().b();
        if (subInfoList != null) {
            return subInfoList;
        } else {
            subInfoList = new RealmList<Subscription>(Subscription.class, proxyState.d().c(columnInfo.subInfoIndex), proxyState.c());
            return subInfoList;
        }
    }

    /**
     * The list is written in one of three ways: a non-null value of equal size rewrites each slot
     * with d(i, key); any other non-null value calls c() and then appends each key with b(); and
     * null calls c() and stops.
     */
    @Override
    public void realmSet$subInfo(RealmList<Subscription> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("subInfo")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.j()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<Subscription> original = value;
                // value is rebound to a new list, so the caller's list object is only iterated and
                // never changed.
                value = new RealmList<Subscription>();
                for (Subscription item : original) {
                    // Null and already managed items are kept as they are, and each other item is
                    // replaced by realm.b(item), in the original order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().b();
        OsList subInfoOsList = proxyState.d().c(columnInfo.subInfoIndex);
        // For example, if d() reports 3 and value has 3 items, slots 0 to 2 are rewritten in
        // place. If value has 2 items instead, c() runs and two keys are appended with b().
        if (value != null && value.size() == subInfoOsList.d()) {
            // Same size: overwrite the rows in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Subscription linkedObject = value.get(i);
                // proxyState.a() is called on each element before its key is read, in both
                // branches.
                proxyState.a(linkedObject);
                subInfoOsList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
            }
        } else {
            subInfoOsList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Subscription linkedObject = value.get(i);
                proxyState.a(linkedObject);
                subInfoOsList.b(((RealmObjectProxy) linkedObject).r().d().d());
            }
        }
    }

    /**
     * Reads the column with a(index), which yields a primitive boolean, so there is no null check,
     * unlike the Integer getters.
     */
    @Override
    public boolean realmGet$isWishlistDone() {
        proxyState.c().b();
        return proxyState.d().a(columnInfo.isWishlistDoneIndex);
    }

    /**
     * The value is a primitive, so unlike the other scalar setters there is no null branch on
     * either path.
     */
    @Override
    public void realmSet$isWishlistDone(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.a().a(columnInfo.isWishlistDoneIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        proxyState.d().a(columnInfo.isWishlistDoneIndex, value);
    }

    /**
     * e() decides whether the result is null. Otherwise b() returns a long, which is narrowed with
     * an (int) cast. Values written by this class come from an Integer and fit, but a larger
     * stored value keeps only its low 32 bits, so 4294967297 would read as 1.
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
     * Null and non-null values take different calls on both paths: row.a().a(..., true) or i() for
     * null, and row.a().b(..., int, true) or d().b(index, int) otherwise.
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
                row.a().b(columnInfo.coinCountIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.coinCountIndex);
        } else {
            proxyState.d().b(columnInfo.coinCountIndex, value.intValue());
        }
    }

    /**
     * Uses the same read as realmGet$playerBans against subsHistoryIndex, with SubHistory.class as
     * the requested type.
     */
    @Override
    @SuppressWarnings("cast")
    public SubHistory realmGet$subsHistory() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.subsHistoryIndex)) {
            return null;
        }
        return proxyState.c().a(SubHistory.class, proxyState.d().l(columnInfo.subsHistoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$playerBans step for step, and the skip-list name it checks is
     * "subsHistory".
     */
    @Override
    public void realmSet$subsHistory(SubHistory value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("subsHistory")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // Reassigning value means the later proxyState.a() call and key read act on
                    // the object that b() returned, not on the caller's argument.
                    value = ((Realm) proxyState.c()).b(value);
                }

                final Row row = proxyState.d();
                if (value == null) {
                    row.g(columnInfo.subsHistoryIndex);
                } else {
                    proxyState.a(value);
                    row.a().a(columnInfo.subsHistoryIndex, row.d(), ((RealmObjectProxy) value).r().d().d(), true);
                }
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().g(columnInfo.subsHistoryIndex);
        } else {
            proxyState.a(value);
            proxyState.d().a(columnInfo.subsHistoryIndex, ((RealmObjectProxy) value).r().d().d());
        }
    }

    /**
     * Null-aware like realmGet$coinCount: when e() is true the result is null, so an unset count
     * stays distinct from 0.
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
     * For example, passing 0 stores 0 through a b() call; only null reaches the null-writing call.
     */
    @Override
    public void realmSet$allSkinsCount(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.allSkinsCountIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.allSkinsCountIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.allSkinsCountIndex);
        } else {
            proxyState.d().b(columnInfo.allSkinsCountIndex, value.intValue());
        }
    }

    /**
     * Returns a Social from the link column, or null when h() reports the link as unset.
     */
    @Override
    @SuppressWarnings("cast")
    public Social realmGet$social() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.socialIndex)) {
            return null;
        }
        return proxyState.c().a(Social.class, proxyState.d().l(columnInfo.socialIndex), false, Collections.<String>emptyList());
    }

    /**
     * Uses the same link-writing steps as realmSet$playerBans, with the skip-list name "social"
     * and socialIndex.
     */
    @Override
    public void realmSet$social(Social value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("social")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // The unmanaged Social is converted before the row is touched, so the link
                    // never points at an object that is not in the Realm.
                    value = ((Realm) proxyState.c()).b(value);
                }

                final Row row = proxyState.d();
                if (value == null) {
                    row.g(columnInfo.socialIndex);
                } else {
                    proxyState.a(value);
                    row.a().a(columnInfo.socialIndex, row.d(), ((RealmObjectProxy) value).r().d().d(), true);
                }
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().g(columnInfo.socialIndex);
        } else {
            proxyState.a(value);
            proxyState.d().a(columnInfo.socialIndex, ((RealmObjectProxy) value).r().d().d());
        }
    }

    /**
     * A plain nullable String read against invitationCodeMyIndex.
     */
    @Override
    public String realmGet$invitationCodeMy() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.invitationCodeMyIndex);
    }

    /**
     * Writes invitationCodeMy with the two-path String pattern; null becomes i() on the non-f()
     * path.
     */
    @Override
    public void realmSet$invitationCodeMy(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.invitationCodeMyIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.invitationCodeMyIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.invitationCodeMyIndex);
        } else {
            proxyState.d().a(columnInfo.invitationCodeMyIndex, value);
        }
    }

    /**
     * Reads invitationCodeForUsers with n(), so the result may be null.
     */
    @Override
    public String realmGet$invitationCodeForUsers() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.invitationCodeForUsersIndex);
    }

    /**
     * Writes only invitationCodeForUsersIndex; invitationCodeMy is a separate column and is not
     * affected.
     */
    @Override
    public void realmSet$invitationCodeForUsers(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.invitationCodeForUsersIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.invitationCodeForUsersIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.invitationCodeForUsersIndex);
        } else {
            proxyState.d().a(columnInfo.invitationCodeForUsersIndex, value);
        }
    }

    /**
     * Uses the same nullable String read as the other invitation fields.
     */
    @Override
    public String realmGet$mySkinInvitationCode() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.mySkinInvitationCodeIndex);
    }

    /**
     * On the f() path the value goes through row.a() with the trailing true; otherwise it goes to
     * d().a(index, value).
     */
    @Override
    public void realmSet$mySkinInvitationCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.mySkinInvitationCodeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.mySkinInvitationCodeIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.mySkinInvitationCodeIndex);
        } else {
            proxyState.d().a(columnInfo.mySkinInvitationCodeIndex, value);
        }
    }

    /**
     * Uses the same null-aware narrowing as realmGet$coinCount, applied to
     * mySkinInvitationPointsIndex.
     */
    @Override
    public Integer realmGet$mySkinInvitationPoints() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.mySkinInvitationPointsIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.mySkinInvitationPointsIndex);
    }

    /**
     * Writes the Integer with intValue(). A null value is stored as null, not as 0.
     */
    @Override
    public void realmSet$mySkinInvitationPoints(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.mySkinInvitationPointsIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.mySkinInvitationPointsIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.mySkinInvitationPointsIndex);
        } else {
            proxyState.d().b(columnInfo.mySkinInvitationPointsIndex, value.intValue());
        }
    }

    /**
     * An unset column returns null; otherwise the stored long is cast to int.
     */
    @Override
    public Integer realmGet$mySkinInvitationUsers() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.mySkinInvitationUsersIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.mySkinInvitationUsersIndex);
    }

    /**
     * Identical in shape to realmSet$mySkinInvitationPoints, but targets
     * mySkinInvitationUsersIndex.
     */
    @Override
    public void realmSet$mySkinInvitationUsers(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.mySkinInvitationUsersIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.mySkinInvitationUsersIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.mySkinInvitationUsersIndex);
        } else {
            proxyState.d().b(columnInfo.mySkinInvitationUsersIndex, value.intValue());
        }
    }

    /**
     * Declares 21 columns for the "User" class, with 0 as the third builder argument, in the same
     * order as UserColumnInfo and the static name list. Object links name their target class
     * ("PlayerBans", "SubHistory", "Social"), subInfo is a LIST of "Subscription", and
     * xAccessToken is a STRING_LIST.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("User", 21, 0);
        builder.a("playerBans", RealmFieldType.OBJECT, "PlayerBans");
        builder.a("steamId", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("profileurl", RealmFieldType.STRING, false, false, false);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("avatarmedium", RealmFieldType.STRING, false, false, false);
        builder.a("avatarfull", RealmFieldType.STRING, false, false, false);
        builder.a("personaname", RealmFieldType.STRING, false, false, false);
        builder.a("statusMessage", RealmFieldType.STRING, false, false, false);
        builder.a("xAccessToken", RealmFieldType.STRING_LIST, false);
        builder.a("subInfo", RealmFieldType.LIST, "Subscription");
        // The only scalar column registered with a final true, and the only one whose Java type in
        // this class is primitive.
        builder.a("isWishlistDone", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("coinCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("subsHistory", RealmFieldType.OBJECT, "SubHistory");
        builder.a("allSkinsCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("social", RealmFieldType.OBJECT, "Social");
        builder.a("invitationCodeMy", RealmFieldType.STRING, false, false, false);
        builder.a("invitationCodeForUsers", RealmFieldType.STRING, false, false, false);
        builder.a("mySkinInvitationCode", RealmFieldType.STRING, false, false, false);
        builder.a("mySkinInvitationPoints", RealmFieldType.INTEGER, false, false, false);
        builder.a("mySkinInvitationUsers", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new one on each
     * call.
     */
    @SuppressWarnings("ConstantConditions")
    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return SCHEMA_INFO;
    }

    /**
     * Builds new column info on every call; the index values come from schemaInfo, not from
     * SCHEMA_INFO.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * The same "User" string is passed to the schema builder and to the UserColumnInfo lookup, so
     * all three must change together.
     */
    public static String getSimpleClassName() {
        return "User";
    }

    /**
     * Returns object unchanged when it is a proxy whose realm has the same path as realm. It
     * throws IllegalArgumentException when that realm's a_4 differs from realm's. Otherwise it
     * returns the cached copy or falls through to copy, and the update flag is only forwarded.
     */
    public static User copyOrUpdate(Realm realm, User object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).r().c();
            // The a_4 check runs before the path check, so a proxy with an unequal a_4 fails even
            // when the paths match.
            if (otherRealm.a_4 != realm.a_4) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.e objectContext = BaseRealm.h.get();
        // A cache hit skips copy, so a User reached twice in one operation maps to a single
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a managed User with realm.a(User.class, false, empty list) and fills each field from
     * newObject through the accessors. Links and list items are taken from the cache first;
     * otherwise they are copied with the target class's copyOrUpdate, passing the same cache and
     * update flag.
     */
    public static User copy(Realm realm, User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        User realmObject = (User) realm.a(User.class, false, Collections.<String>emptyList());
        // The new object is cached before any field is copied, so a nested copy that reaches
        // newObject again through the same cache gets this object back instead of creating a
        // second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // A null source link is set to null explicitly, a cached target is reused, and any other
        // value is copied recursively.
        PlayerBans playerBansObj = newObject.realmGet$playerBans();
        if (playerBansObj == null) {
            realmObject.realmSet$playerBans(null);
        } else {
            PlayerBans cachePlayerBans = (PlayerBans) cache.get(playerBansObj);
            if (cachePlayerBans != null) {
                realmObject.realmSet$playerBans(cachePlayerBans);
            } else {
                realmObject.realmSet$playerBans(PlayerBansRealmProxy.copyOrUpdate(realm, playerBansObj, update, cache));
            }
        }
        realmObject.realmSet$steamId(newObject.realmGet$steamId());
        realmObject.realmSet$email(newObject.realmGet$email());
        realmObject.realmSet$profileurl(newObject.realmGet$profileurl());
        realmObject.realmSet$avatar(newObject.realmGet$avatar());
        realmObject.realmSet$avatarmedium(newObject.realmGet$avatarmedium());
        realmObject.realmSet$avatarfull(newObject.realmGet$avatarfull());
        realmObject.realmSet$personaname(newObject.realmGet$personaname());
        realmObject.realmSet$statusMessage(newObject.realmGet$statusMessage());
        // The source list is passed straight to realmSet$xAccessToken, which handles a null list
        // and null elements as described there.
        realmObject.realmSet$xAccessToken(newObject.realmGet$xAccessToken());

        // A null source list leaves the new object's list as created. Otherwise the list is
        // cleared and refilled in source order.
        RealmList<Subscription> subInfoList = newObject.realmGet$subInfo();
        if (subInfoList != null) {
            RealmList<Subscription> subInfoRealmList = realmObject.realmGet$subInfo();
            subInfoRealmList.clear();
            for (int i = 0; i < subInfoList.size(); i++) {
                Subscription subInfoItem = subInfoList.get(i);
                Subscription cachesubInfo = (Subscription) cache.get(subInfoItem);
                if (cachesubInfo != null) {
                    subInfoRealmList.add(cachesubInfo);
                } else {
                    subInfoRealmList.add(SubscriptionRealmProxy.copyOrUpdate(realm, subInfoItem, update, cache));
                }
            }
        }
        realmObject.realmSet$isWishlistDone(newObject.realmGet$isWishlistDone());
        realmObject.realmSet$coinCount(newObject.realmGet$coinCount());

        SubHistory subsHistoryObj = newObject.realmGet$subsHistory();
        if (subsHistoryObj == null) {
            realmObject.realmSet$subsHistory(null);
        } else {
            SubHistory cacheSubsHistory = (SubHistory) cache.get(subsHistoryObj);
            if (cacheSubsHistory != null) {
                realmObject.realmSet$subsHistory(cacheSubsHistory);
            } else {
                realmObject.realmSet$subsHistory(SubHistoryRealmProxy.copyOrUpdate(realm, subsHistoryObj, update, cache));
            }
        }
        realmObject.realmSet$allSkinsCount(newObject.realmGet$allSkinsCount());

        Social socialObj = newObject.realmGet$social();
        if (socialObj == null) {
            realmObject.realmSet$social(null);
        } else {
            Social cacheSocial = (Social) cache.get(socialObj);
            if (cacheSocial != null) {
                realmObject.realmSet$social(cacheSocial);
            } else {
                realmObject.realmSet$social(SocialRealmProxy.copyOrUpdate(realm, socialObj, update, cache));
            }
        }
        realmObject.realmSet$invitationCodeMy(newObject.realmGet$invitationCodeMy());
        realmObject.realmSet$invitationCodeForUsers(newObject.realmGet$invitationCodeForUsers());
        realmObject.realmSet$mySkinInvitationCode(newObject.realmGet$mySkinInvitationCode());
        realmObject.realmSet$mySkinInvitationPoints(newObject.realmGet$mySkinInvitationPoints());
        realmObject.realmSet$mySkinInvitationUsers(newObject.realmGet$mySkinInvitationUsers());
        return realmObject;
    }

    /**
     * Writes object as a new row through Table's native setters and returns its key, recursing
     * into linked objects with their own insert. A proxy already in a realm with the same path is
     * not rewritten, and its existing key is returned.
     */
    public static long insert(Realm realm, User object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.g().a(User.class);
        // createRow yields the key that every native setter below targets.
        long key = OsObject.createRow(table);
        // The key is cached before the linked objects are inserted, so a nested insert that meets
        // object again reuses this key.
        cache.put(object, key);
        // For the linked PlayerBans, the cached key is used if present, otherwise the key from
        // PlayerBansRealmProxy.insert; a null link takes nativeNullifyLink.
        PlayerBans playerBansObj = object.realmGet$playerBans();
        if (playerBansObj != null) {
            Long cachePlayerBans = cache.get(playerBansObj);
            if (cachePlayerBans == null) {
                cachePlayerBans = PlayerBansRealmProxy.insert(realm, playerBansObj, cache);
            }
            // The same final false is passed to every native setter in this method.
            Table.nativeSetLink(tableNativePtr, columnInfo.playerBansIndex, key, cachePlayerBans, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playerBansIndex, key);
        }
        // Each nullable String column is written with nativeSetString, or with nativeSetNull when
        // the getter returns null.
        String realmGet$steamId = object.realmGet$steamId();
        if (realmGet$steamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, key, realmGet$steamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, key, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, key, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, key, false);
        }
        String realmGet$profileurl = object.realmGet$profileurl();
        if (realmGet$profileurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileurlIndex, key, realmGet$profileurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileurlIndex, key, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, key, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, key, false);
        }
        String realmGet$avatarmedium = object.realmGet$avatarmedium();
        if (realmGet$avatarmedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarmediumIndex, key, realmGet$avatarmedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarmediumIndex, key, false);
        }
        String realmGet$avatarfull = object.realmGet$avatarfull();
        if (realmGet$avatarfull != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarfullIndex, key, realmGet$avatarfull, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarfullIndex, key, false);
        }
        String realmGet$personaname = object.realmGet$personaname();
        if (realmGet$personaname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personanameIndex, key, realmGet$personaname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personanameIndex, key, false);
        }
        String realmGet$statusMessage = object.realmGet$statusMessage();
        if (realmGet$statusMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusMessageIndex, key, realmGet$statusMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusMessageIndex, key, false);
        }

        // The string list is reached through a new OsList on table.f(key) and the column index.
        // c() is called before anything is appended, and null items use the no-argument a().
        OsList xAccessTokenOsList = new OsList(table.f(key), columnInfo.xAccessTokenIndex);
        xAccessTokenOsList.c();
        RealmList<String> xAccessTokenList = object.realmGet$xAccessToken();
        if (xAccessTokenList != null) {
            for (String xAccessTokenItem : xAccessTokenList) {
                if (xAccessTokenItem == null) {
                    xAccessTokenOsList.a();
                } else {
                    xAccessTokenOsList.a(xAccessTokenItem);
                }
            }
        }

        // Applies the same size test as realmSet$subInfo: a size equal to d() rewrites each slot
        // with d(i, key), and anything else calls c() and appends with b(). Each item's key comes
        // from the cache or from SubscriptionRealmProxy.insert.
        OsList subInfoOsList = new OsList(table.f(key), columnInfo.subInfoIndex);
        RealmList<Subscription> subInfoList = object.realmGet$subInfo();
        if (subInfoList != null && subInfoList.size() == subInfoOsList.d()) {
            // Same size: overwrite the rows in place
            int objectCount = subInfoList.size();
            for (int i = 0; i < objectCount; i++) {
                Subscription subInfoItem = subInfoList.get(i);
                Long cacheItemIndexsubInfo = cache.get(subInfoItem);
                if (cacheItemIndexsubInfo == null) {
                    cacheItemIndexsubInfo = SubscriptionRealmProxy.insert(realm, subInfoItem, cache);
                }
                subInfoOsList.d(i, cacheItemIndexsubInfo);
            }
        } else {
            subInfoOsList.c();
            if (subInfoList != null) {
                // For example, two items where d() reports 0 take this branch: c() runs, then two
                // b() calls append their keys in iteration order.
                for (Subscription subInfoItem : subInfoList) {
                    Long cacheItemIndexsubInfo = cache.get(subInfoItem);
                    if (cacheItemIndexsubInfo == null) {
                        cacheItemIndexsubInfo = SubscriptionRealmProxy.insert(realm, subInfoItem, cache);
                    }
                    subInfoOsList.b(cacheItemIndexsubInfo);
                }
            }
        }

        // The primitive boolean is written unconditionally, since it has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWishlistDoneIndex, key, object.realmGet$isWishlistDone(), false);
        Integer realmGet$coinCount = object.realmGet$coinCount();
        if (realmGet$coinCount != null) {
            // The Integer is widened with longValue() for nativeSetLong, and the getters narrow it
            // back with an (int) cast.
            Table.nativeSetLong(tableNativePtr, columnInfo.coinCountIndex, key, realmGet$coinCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coinCountIndex, key, false);
        }
        SubHistory subsHistoryObj = object.realmGet$subsHistory();
        if (subsHistoryObj != null) {
            Long cacheSubsHistory = cache.get(subsHistoryObj);
            if (cacheSubsHistory == null) {
                cacheSubsHistory = SubHistoryRealmProxy.insert(realm, subsHistoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subsHistoryIndex, key, cacheSubsHistory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.subsHistoryIndex, key);
        }
        Integer realmGet$allSkinsCount = object.realmGet$allSkinsCount();
        if (realmGet$allSkinsCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allSkinsCountIndex, key, realmGet$allSkinsCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allSkinsCountIndex, key, false);
        }
        Social socialObj = object.realmGet$social();
        if (socialObj != null) {
            Long cacheSocial = cache.get(socialObj);
            if (cacheSocial == null) {
                cacheSocial = SocialRealmProxy.insert(realm, socialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.socialIndex, key, cacheSocial, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.socialIndex, key);
        }
        String realmGet$invitationCodeMy = object.realmGet$invitationCodeMy();
        if (realmGet$invitationCodeMy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invitationCodeMyIndex, key, realmGet$invitationCodeMy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invitationCodeMyIndex, key, false);
        }
        String realmGet$invitationCodeForUsers = object.realmGet$invitationCodeForUsers();
        if (realmGet$invitationCodeForUsers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invitationCodeForUsersIndex, key, realmGet$invitationCodeForUsers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invitationCodeForUsersIndex, key, false);
        }
        String realmGet$mySkinInvitationCode = object.realmGet$mySkinInvitationCode();
        if (realmGet$mySkinInvitationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mySkinInvitationCodeIndex, key, realmGet$mySkinInvitationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mySkinInvitationCodeIndex, key, false);
        }
        Integer realmGet$mySkinInvitationPoints = object.realmGet$mySkinInvitationPoints();
        if (realmGet$mySkinInvitationPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mySkinInvitationPointsIndex, key, realmGet$mySkinInvitationPoints.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mySkinInvitationPointsIndex, key, false);
        }
        Integer realmGet$mySkinInvitationUsers = object.realmGet$mySkinInvitationUsers();
        if (realmGet$mySkinInvitationUsers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mySkinInvitationUsersIndex, key, realmGet$mySkinInvitationUsers.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mySkinInvitationUsersIndex, key, false);
        }
        // Returned so that callers can link to this row, just as this method links to the keys
        // returned by the linked classes' insert.
        return key;
    }

    /**
     * Inserts each User from the iterator with the same column writes as insert, but looks up the
     * table, the native pointer and the column info once before the loop. The body repeats
     * insert's writes rather than calling it, so a column change has to be made in both methods.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.g().a(User.class);
        User object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for any element that is not a User.
            object = (User) objects.next();
            // Objects already in the cache are skipped, whether they came from this loop, from an
            // earlier linked insert or from the caller, so duplicates in the iterator produce one
            // row.
            if(!cache.containsKey(object)) {
                // A proxy in a realm with the same path is recorded with its existing key, and no
                // row is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).r().d().d());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                // From here the steps mirror insert, reading through UserRealmProxyInterface
                // instead of User.
                PlayerBans playerBansObj = ((UserRealmProxyInterface) object).realmGet$playerBans();
                if (playerBansObj != null) {
                    Long cachePlayerBans = cache.get(playerBansObj);
                    if (cachePlayerBans == null) {
                        cachePlayerBans = PlayerBansRealmProxy.insert(realm, playerBansObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playerBansIndex, key, cachePlayerBans, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playerBansIndex, key);
                }
                String realmGet$steamId = ((UserRealmProxyInterface) object).realmGet$steamId();
                if (realmGet$steamId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, key, realmGet$steamId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, key, false);
                }
                String realmGet$email = ((UserRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, key, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, key, false);
                }
                String realmGet$profileurl = ((UserRealmProxyInterface) object).realmGet$profileurl();
                if (realmGet$profileurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileurlIndex, key, realmGet$profileurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileurlIndex, key, false);
                }
                String realmGet$avatar = ((UserRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, key, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, key, false);
                }
                String realmGet$avatarmedium = ((UserRealmProxyInterface) object).realmGet$avatarmedium();
                if (realmGet$avatarmedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarmediumIndex, key, realmGet$avatarmedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarmediumIndex, key, false);
                }
                String realmGet$avatarfull = ((UserRealmProxyInterface) object).realmGet$avatarfull();
                if (realmGet$avatarfull != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarfullIndex, key, realmGet$avatarfull, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarfullIndex, key, false);
                }
                String realmGet$personaname = ((UserRealmProxyInterface) object).realmGet$personaname();
                if (realmGet$personaname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personanameIndex, key, realmGet$personaname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personanameIndex, key, false);
                }
                String realmGet$statusMessage = ((UserRealmProxyInterface) object).realmGet$statusMessage();
                if (realmGet$statusMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusMessageIndex, key, realmGet$statusMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusMessageIndex, key, false);
                }

                OsList xAccessTokenOsList = new OsList(table.f(key), columnInfo.xAccessTokenIndex);
                xAccessTokenOsList.c();
                RealmList<String> xAccessTokenList = ((UserRealmProxyInterface) object).realmGet$xAccessToken();
                if (xAccessTokenList != null) {
                    for (String xAccessTokenItem : xAccessTokenList) {
                        if (xAccessTokenItem == null) {
                            xAccessTokenOsList.a();
                        } else {
                            xAccessTokenOsList.a(xAccessTokenItem);
                        }
                    }
                }

                // Uses the same equal-size rule as insert: slots are rewritten when sizes match,
                // and otherwise c() runs and keys are appended.
                OsList subInfoOsList = new OsList(table.f(key), columnInfo.subInfoIndex);
                RealmList<Subscription> subInfoList = ((UserRealmProxyInterface) object).realmGet$subInfo();
                if (subInfoList != null && subInfoList.size() == subInfoOsList.d()) {
                    // Same size: overwrite the rows in place
                    int objectCount = subInfoList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Subscription subInfoItem = subInfoList.get(i);
                        Long cacheItemIndexsubInfo = cache.get(subInfoItem);
                        if (cacheItemIndexsubInfo == null) {
                            cacheItemIndexsubInfo = SubscriptionRealmProxy.insert(realm, subInfoItem, cache);
                        }
                        subInfoOsList.d(i, cacheItemIndexsubInfo);
                    }
                } else {
                    subInfoOsList.c();
                    if (subInfoList != null) {
                        for (Subscription subInfoItem : subInfoList) {
                            Long cacheItemIndexsubInfo = cache.get(subInfoItem);
                            if (cacheItemIndexsubInfo == null) {
                                cacheItemIndexsubInfo = SubscriptionRealmProxy.insert(realm, subInfoItem, cache);
                            }
                            subInfoOsList.b(cacheItemIndexsubInfo);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWishlistDoneIndex, key, ((UserRealmProxyInterface) object).realmGet$isWishlistDone(), false);
                Integer realmGet$coinCount = ((UserRealmProxyInterface) object).realmGet$coinCount();
                if (realmGet$coinCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.coinCountIndex, key, realmGet$coinCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coinCountIndex, key, false);
                }
                SubHistory subsHistoryObj = ((UserRealmProxyInterface) object).realmGet$subsHistory();
                if (subsHistoryObj != null) {
                    Long cacheSubsHistory = cache.get(subsHistoryObj);
                    if (cacheSubsHistory == null) {
                        cacheSubsHistory = SubHistoryRealmProxy.insert(realm, subsHistoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.subsHistoryIndex, key, cacheSubsHistory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.subsHistoryIndex, key);
                }
                Integer realmGet$allSkinsCount = ((UserRealmProxyInterface) object).realmGet$allSkinsCount();
                if (realmGet$allSkinsCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.allSkinsCountIndex, key, realmGet$allSkinsCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allSkinsCountIndex, key, false);
                }
                Social socialObj = ((UserRealmProxyInterface) object).realmGet$social();
                if (socialObj != null) {
                    Long cacheSocial = cache.get(socialObj);
                    if (cacheSocial == null) {
                        cacheSocial = SocialRealmProxy.insert(realm, socialObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.socialIndex, key, cacheSocial, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.socialIndex, key);
                }
                String realmGet$invitationCodeMy = ((UserRealmProxyInterface) object).realmGet$invitationCodeMy();
                if (realmGet$invitationCodeMy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invitationCodeMyIndex, key, realmGet$invitationCodeMy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invitationCodeMyIndex, key, false);
                }
                String realmGet$invitationCodeForUsers = ((UserRealmProxyInterface) object).realmGet$invitationCodeForUsers();
                if (realmGet$invitationCodeForUsers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invitationCodeForUsersIndex, key, realmGet$invitationCodeForUsers, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invitationCodeForUsersIndex, key, false);
                }
                String realmGet$mySkinInvitationCode = ((UserRealmProxyInterface) object).realmGet$mySkinInvitationCode();
                if (realmGet$mySkinInvitationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mySkinInvitationCodeIndex, key, realmGet$mySkinInvitationCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mySkinInvitationCodeIndex, key, false);
                }
                Integer realmGet$mySkinInvitationPoints = ((UserRealmProxyInterface) object).realmGet$mySkinInvitationPoints();
                if (realmGet$mySkinInvitationPoints != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mySkinInvitationPointsIndex, key, realmGet$mySkinInvitationPoints.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mySkinInvitationPointsIndex, key, false);
                }
                Integer realmGet$mySkinInvitationUsers = ((UserRealmProxyInterface) object).realmGet$mySkinInvitationUsers();
                if (realmGet$mySkinInvitationUsers != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mySkinInvitationUsersIndex, key, realmGet$mySkinInvitationUsers.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mySkinInvitationUsersIndex, key, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged User copied from realmObject, or null when realmObject is null or
     * currentDepth exceeds maxDepth. Linked objects and subInfo items are copied by their classes'
     * createDetachedCopy at currentDepth + 1, with the same cache.
     */
    @SuppressWarnings("cast")
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        // On a first visit, a blank User is created and cached with currentDepth before any field
        // is copied, so a cycle back to realmObject finds it.
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new RealmObjectProxy.a<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy cached at this depth or a shallower one already reaches at least as far,
                // so it is returned without copying again.
                return (User)cachedObject.b;
            }
            // For example, a copy cached at depth 3 and met again at depth 1 is reused, its
            // recorded depth is set to 1, and its fields are copied again with the deeper
            // allowance.
            unmanagedObject = (User)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        UserRealmProxyInterface unmanagedCopy = (UserRealmProxyInterface) unmanagedObject;
        UserRealmProxyInterface realmSource = (UserRealmProxyInterface) realmObject;
        // Every linked copy uses nextDepth, so each level of links costs one step against
        // maxDepth.
        int nextDepth = currentDepth + 1;

        // Deep copy of playerBans
        unmanagedCopy.realmSet$playerBans(PlayerBansRealmProxy.createDetachedCopy(realmSource.realmGet$playerBans(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$steamId(realmSource.realmGet$steamId());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$profileurl(realmSource.realmGet$profileurl());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$avatarmedium(realmSource.realmGet$avatarmedium());
        unmanagedCopy.realmSet$avatarfull(realmSource.realmGet$avatarfull());
        unmanagedCopy.realmSet$personaname(realmSource.realmGet$personaname());
        unmanagedCopy.realmSet$statusMessage(realmSource.realmGet$statusMessage());
        // A fresh unmanaged RealmList receives the source strings with addAll, so the copy does
        // not hold the managed list itself.
        unmanagedCopy.realmSet$xAccessToken(new RealmList<String>());
        unmanagedCopy.realmGet$xAccessToken().addAll(realmSource.realmGet$xAccessToken());

        // Deep copy of subInfo
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list, so a top-level
            // call with maxDepth 0 gets a null subInfo.
            unmanagedCopy.realmSet$subInfo(null);
        } else {
            RealmList<Subscription> managedsubInfoList = realmSource.realmGet$subInfo();
            RealmList<Subscription> unmanagedsubInfoList = new RealmList<Subscription>();
            // The empty list is attached first and then filled, in source order.
            unmanagedCopy.realmSet$subInfo(unmanagedsubInfoList);
            int nextDepth1 = nextDepth;
            int size = managedsubInfoList.size();
            for (int i = 0; i < size; i++) {
                Subscription item = managedsubInfoList.get(i);
                // Here currentDepth is below maxDepth, so nextDepth1 is at most maxDepth for every
                // item.
                Subscription unmanagedItem = SubscriptionRealmProxy.createDetachedCopy(item, nextDepth1, maxDepth, cache);
                unmanagedsubInfoList.add(unmanagedItem);
            }
        }
        unmanagedCopy.realmSet$isWishlistDone(realmSource.realmGet$isWishlistDone());
        unmanagedCopy.realmSet$coinCount(realmSource.realmGet$coinCount());

        // Deep copy of subsHistory
        unmanagedCopy.realmSet$subsHistory(SubHistoryRealmProxy.createDetachedCopy(realmSource.realmGet$subsHistory(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$allSkinsCount(realmSource.realmGet$allSkinsCount());

        // Deep copy of social
        unmanagedCopy.realmSet$social(SocialRealmProxy.createDetachedCopy(realmSource.realmGet$social(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$invitationCodeMy(realmSource.realmGet$invitationCodeMy());
        unmanagedCopy.realmSet$invitationCodeForUsers(realmSource.realmGet$invitationCodeForUsers());
        unmanagedCopy.realmSet$mySkinInvitationCode(realmSource.realmGet$mySkinInvitationCode());
        unmanagedCopy.realmSet$mySkinInvitationPoints(realmSource.realmGet$mySkinInvitationPoints());
        unmanagedCopy.realmSet$mySkinInvitationUsers(realmSource.realmGet$mySkinInvitationUsers());

        // The returned object is the one stored in the cache, so later visits in the same copy
        // reuse it.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it prints each field as
     * {name:value} inside "User = proxy[...]". Links print only their class name or "null", and
     * lists print their size, as in "{subInfo:RealmList<Subscription>[2]}".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{playerBans:");
        stringBuilder.append(realmGet$playerBans() != null ? "PlayerBans" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steamId:");
        stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileurl:");
        stringBuilder.append(realmGet$profileurl() != null ? realmGet$profileurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarmedium:");
        stringBuilder.append(realmGet$avatarmedium() != null ? realmGet$avatarmedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarfull:");
        stringBuilder.append(realmGet$avatarfull() != null ? realmGet$avatarfull() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personaname:");
        stringBuilder.append(realmGet$personaname() != null ? realmGet$personaname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusMessage:");
        stringBuilder.append(realmGet$statusMessage() != null ? realmGet$statusMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xAccessToken:");
        // Calls size() on the list, which realmGet$xAccessToken builds on first use, so printing
        // can create the cached wrapper.
        stringBuilder.append("RealmList<String>[").append(realmGet$xAccessToken().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subInfo:");
        stringBuilder.append("RealmList<Subscription>[").append(realmGet$subInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWishlistDone:");
        stringBuilder.append(realmGet$isWishlistDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coinCount:");
        // The (Object) cast makes both arms of the conditional Object, so append(Object) receives
        // either the Integer or the text "null".
        stringBuilder.append(realmGet$coinCount() != null ? (Object) realmGet$coinCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subsHistory:");
        stringBuilder.append(realmGet$subsHistory() != null ? "SubHistory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allSkinsCount:");
        stringBuilder.append(realmGet$allSkinsCount() != null ? (Object) realmGet$allSkinsCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{social:");
        stringBuilder.append(realmGet$social() != null ? "Social" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invitationCodeMy:");
        stringBuilder.append(realmGet$invitationCodeMy() != null ? realmGet$invitationCodeMy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invitationCodeForUsers:");
        stringBuilder.append(realmGet$invitationCodeForUsers() != null ? realmGet$invitationCodeForUsers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mySkinInvitationCode:");
        stringBuilder.append(realmGet$mySkinInvitationCode() != null ? realmGet$mySkinInvitationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mySkinInvitationPoints:");
        stringBuilder.append(realmGet$mySkinInvitationPoints() != null ? (Object) realmGet$mySkinInvitationPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mySkinInvitationUsers:");
        stringBuilder.append(realmGet$mySkinInvitationUsers() != null ? (Object) realmGet$mySkinInvitationUsers() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set by q(). Other code reads a linked object's row key through
     * r().d().d(), as the setters and insert in this class do.
     */
    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    /**
     * Combines the three values that equals also compares: the realm path, the string from
     * d().a().d(), and the row long. It starts at 17 and multiplies by 31 at each step, so two
     * proxies on the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row long is folded by xoring its high and low halves before the int cast. For
        // example, 5 folds to 5, and 4294967296 folds to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and share the path, the table string
     * and the row long. Objects of any other class, including a plain User, are never equal to a
     * proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserRealmProxy aUser = (UserRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aUser.proxyState.c().getPath();
        // A null path is equal only to another null path; the table string is compared the same
        // way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aUser.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().d() != aUser.proxyState.d().d()) return false;

        return true;
    }

}
