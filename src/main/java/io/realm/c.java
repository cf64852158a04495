/*
 * Binds the Auction model to a database row. Each property getter and setter reads or writes one
 * column of the row held in the proxy state b, using column keys stored in the nested class a. The
 * "Auction" schema with its thirteen properties is built once into e. The per-instance realm, row
 * and column info are injected by realm$injectObjectContext before any accessor runs. The static
 * methods move whole objects between forms: b and the first a overload copy an object into a realm
 * as a managed object, the long and void a overloads insert rows through native table calls and
 * record row indexes in a shared cache, and the depth-limited a overload builds an unmanaged copy,
 * passing nested Skin, Partner and Bet values to w2, k1 and n_2 with the same cache.
 */
package io.realm;

import com.evvadex.skinswipe.model.auction.Auction;
import com.evvadex.skinswipe.model.auction.Bet;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.Partner;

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
 * Auction subclass whose property values live in a row rather than in the inherited fields. Every
 * accessor goes through b, so an instance is usable only after realm$injectObjectContext has
 * filled a and b.
 */
public class c extends com.evvadex.skinswipe.model.auction.Auction
    implements RealmObjectProxy, d {

    /**
     * Column keys for the Auction table. Each key is looked up by property name in the schema
     * info, so the order of the lookups here need not follow the order in u(). The 13 passed to
     * super equals the number of addColumnDetails calls below.
     */
    static final class a extends ColumnInfo {
        /**
         * Fields c through o hold, in declaration order, the keys for _id, steamId, allSkinsPrice,
         * takenSkins, user, status, premium, expiresInText, message, bets, timeAgo, likes and
         * didILikeThis. Every accessor and insert method addresses the row through these.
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

        a(OsSchemaInfo schemaInfo) {
            super(13);
            // The schema info must already contain an object schema named "Auction". Each
            // addColumnDetails call returns the key that is stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Auction");
            this.c = addColumnDetails("_id", objectSchemaInfo);
            this.d = addColumnDetails("steamId", objectSchemaInfo);
            this.e = addColumnDetails("allSkinsPrice", objectSchemaInfo);
            this.f = addColumnDetails("takenSkins", objectSchemaInfo);
            this.g = addColumnDetails("user", objectSchemaInfo);
            this.h = addColumnDetails("status", objectSchemaInfo);
            this.i = addColumnDetails("premium", objectSchemaInfo);
            this.j = addColumnDetails("expiresInText", objectSchemaInfo);
            this.k = addColumnDetails("message", objectSchemaInfo);
            this.l = addColumnDetails("bets", objectSchemaInfo);
            this.m = addColumnDetails("timeAgo", objectSchemaInfo);
            this.n = addColumnDetails("likes", objectSchemaInfo);
            this.o = addColumnDetails("didILikeThis", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final c.a src = (c.a) rawSrc;
            final c.a dst = (c.a) rawDst;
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
        }
    }

    /**
     * Built once when the class loads; v() returns this same instance each time rather than
     * rebuilding it.
     */
    private static final OsObjectSchemaInfo e = u();

    /**
     * Column keys for this instance, taken from the object context in realm$injectObjectContext;
     * null until then.
     */
    private c.a a;
    /**
     * Holds the realm and row behind this object plus the default-value and excluded-field
     * settings. It is null until realm$injectObjectContext runs, and the early return there keeps
     * it from being replaced afterwards.
     */
    private ProxyState<com.evvadex.skinswipe.model.auction.Auction> b;
    /**
     * Cache for the takenSkins list view, filled on the first realmGet$takenSkins call so that
     * later calls return the same RealmList instance.
     */
    private RealmList<com.evvadex.skinswipe.model.intersection.Skin> c;
    /**
     * Same lazy cache for the bets list, filled by realmGet$bets.
     */
    private RealmList<com.evvadex.skinswipe.model.auction.Bet> d;

    static {
        // Collects the thirteen property names in the same order in which u() declares them.
        List<String> fieldNames = new ArrayList<>(13);
        fieldNames.add("_id");
        fieldNames.add("steamId");
        fieldNames.add("allSkinsPrice");
        fieldNames.add("takenSkins");
        fieldNames.add("user");
        fieldNames.add("status");
        fieldNames.add("premium");
        fieldNames.add("expiresInText");
        fieldNames.add("message");
        fieldNames.add("bets");
        fieldNames.add("timeAgo");
        fieldNames.add("likes");
        fieldNames.add("didILikeThis");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished, after which every setter writes straight to the row instead
     * of taking the default-value path. b must already have been set by realm$injectObjectContext
     * before this body runs.
     */
    c() {
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method run at most once per instance, so the column info and row cannot be
        // swapped after the first call.
        if (b != null) {
            return;
        }
        // The realm, row, column info, default-value flag and excluded field names all come from
        // this one context object, so they must be in place before the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        a = (c.a) context.getColumnInfo();
        b = new ProxyState<>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$_id() {
        // The realm is checked before the row is read, so a realm that fails checkIfValid throws
        // before any column access. The column is nullable, so a stored null comes back as null.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.c);
    }

    @Override
    public void realmSet$_id(String value) {
        // Two paths. While the object is under construction the value is a default being applied:
        // it is written through the table with true as the last argument, or dropped when defaults
        // are not accepted. After construction the realm is validated and the row written
        // directly. Null clears the column on both paths.
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                // When default values are not accepted, the assignment made during construction is
                // ignored and the column keeps what the row already holds.
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                // This path writes through the Table, so row.getIndex() is needed to name the row.
                row.getTable().setNull(a.c, row.getIndex(), true);
            } else {
                row.getTable().setString(a.c, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.c);
        } else {
            b.getRow$realm().setString(a.c, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.evvadex.skinswipe.model.intersection.Skin> realmGet$takenSkins() {
        // The RealmList wraps the row's native list for column f, so it reflects the stored links
        // rather than a snapshot. It is created once and cached in c.
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.getRow$realm().getModelList(a.f);
            c = new RealmList<>(com.evvadex.skinswipe.model.intersection.Skin.class, osList, b.getRealm$realm());
            return c;
        }
    }

    @Override
    public void realmSet$takenSkins(RealmList<com.evvadex.skinswipe.model.intersection.Skin> value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (b.getExcludeFields$realm().contains("takenSkins")) {
                // An excluded "takenSkins" field skips the write entirely and leaves the row's
                // list as it is.
                return;
            }
            // A managed list is used as given. An unmanaged one is rebuilt: null items and
            // already-managed items are kept, and every other item is replaced by the result of
            // realm.copyToRealm, keeping the original order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<com.evvadex.skinswipe.model.intersection.Skin> original = value;
                value = new RealmList<>();
                for (com.evvadex.skinswipe.model.intersection.Skin item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.f);
        // equal lengths: set each element in place
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evvadex.skinswipe.model.intersection.Skin linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row index is read. The cast
                // to RealmObjectProxy requires a managed element.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty after removeAll, so null and an empty list end
            // the same way.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evvadex.skinswipe.model.intersection.Skin linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$allSkinsPrice() {
        // Stored as a long. A null column returns null; otherwise the value is narrowed to int, so
        // a stored 4294967297 (2^32 + 1) would read back as 1.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.e)) {
            return null;
        }
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$allSkinsPrice(Integer value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.e, row.getIndex(), true);
            } else {
                row.getTable().setLong(a.e, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e);
        } else {
            b.getRow$realm().setLong(a.e, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public com.evvadex.skinswipe.model.trade.Partner realmGet$user() {
        // A null link returns null. Otherwise the linked row index is resolved into a Partner
        // through realm.get with no excluded fields. Unlike the list getters, nothing is cached in
        // a field, so every call repeats this lookup.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.g)) {
            return null;
        }
        return b.getRealm$realm().get(com.evvadex.skinswipe.model.trade.Partner.class, b.getRow$realm().getLink(a.g), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(com.evvadex.skinswipe.model.trade.Partner value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded "user" field skips the write entirely, before any copy into the realm is
            // made.
            if (b.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) b.getRealm$realm()).copyToRealm(value);
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.g);
                return;
            }
            b.checkValidObject(value);
            // The link stores the target's row index, read from the target's own proxy state, with
            // true as the last table argument as in the other construction-path writes.
            row.getTable().setLink(a.g, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.g);
            return;
        }
        b.checkValidObject(value);
        b.getRow$realm().setLink(a.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        // Nullable string column h, read the same way as _id.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    @Override
    public void realmSet$status(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
            } else {
                row.getTable().setString(a.h, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
        } else {
            b.getRow$realm().setString(a.h, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$premium() {
        // A null column returns null rather than false, so unboxing the result to boolean without
        // a null check throws NullPointerException.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.i)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.i);
    }

    @Override
    public void realmSet$premium(Boolean value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(a.i, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
        } else {
            b.getRow$realm().setBoolean(a.i, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$expiresInText() {
        // Nullable string column j, read the same way as _id.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.j);
    }

    @Override
    public void realmSet$expiresInText(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getIndex(), true);
            } else {
                row.getTable().setString(a.j, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
        } else {
            b.getRow$realm().setString(a.j, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$message() {
        // Nullable string column k, read the same way as _id.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.k);
    }

    @Override
    public void realmSet$message(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.k, row.getIndex(), true);
            } else {
                row.getTable().setString(a.k, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
        } else {
            b.getRow$realm().setString(a.k, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.evvadex.skinswipe.model.auction.Bet> realmGet$bets() {
        // Same as realmGet$takenSkins, but for the Bet list in column l, cached in d.
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.getRow$realm().getModelList(a.l);
            d = new RealmList<>(com.evvadex.skinswipe.model.auction.Bet.class, osList, b.getRealm$realm());
            return d;
        }
    }

    @Override
    public void realmSet$bets(RealmList<com.evvadex.skinswipe.model.auction.Bet> value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (b.getExcludeFields$realm().contains("bets")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<com.evvadex.skinswipe.model.auction.Bet> original = value;
                value = new RealmList<>();
                for (com.evvadex.skinswipe.model.auction.Bet item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.l);
        // equal lengths: set each element in place
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evvadex.skinswipe.model.auction.Bet linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evvadex.skinswipe.model.auction.Bet linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$timeAgo() {
        // The full long is returned with no narrowing, unlike allSkinsPrice and likes.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.m)) {
            return null;
        }
        return (long) b.getRow$realm().getLong(a.m);
    }

    @Override
    public void realmSet$timeAgo(Long value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getIndex(), true);
            } else {
                row.getTable().setLong(a.m, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
        } else {
            b.getRow$realm().setLong(a.m, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$likes() {
        // Narrowed from long to int in the same way as allSkinsPrice.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.n)) {
            return null;
        }
        return (int) b.getRow$realm().getLong(a.n);
    }

    @Override
    public void realmSet$likes(Integer value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.n, row.getIndex(), true);
            } else {
                row.getTable().setLong(a.n, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
        } else {
            b.getRow$realm().setLong(a.n, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$didILikeThis() {
        // Nullable boolean in column o, returned as null rather than false, like premium.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.o)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.o);
    }

    @Override
    public void realmSet$didILikeThis(Boolean value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.o, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(a.o, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
        } else {
            b.getRow$realm().setBoolean(a.o, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$steamId() {
        // Nullable string column d, read the same way as _id.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.d);
    }

    @Override
    public void realmSet$steamId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.d, row.getIndex(), true);
            } else {
                row.getTable().setString(a.d, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.d);
        } else {
            b.getRow$realm().setString(a.d, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Builds a new column-info instance from the given schema; each call creates a separate
     * instance.
     */
    public static c.a a(OsSchemaInfo schemaInfo) {
        return new c.a(schemaInfo);
    }

    /**
     * Declares the "Auction" object schema with 13 persisted properties and 0 computed ones, a
     * count that matches super(13) in c.a. takenSkins and bets are LIST links to "Skin" and "Bet",
     * and user is an OBJECT link to "Partner". Every scalar property is added with the same three
     * false flags.
     */
    private static OsObjectSchemaInfo u() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Auction", 13, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("steamId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("allSkinsPrice", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("takenSkins", RealmFieldType.LIST, "Skin");
        builder.addPersistedLinkProperty("user", RealmFieldType.OBJECT, "Partner");
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("premium", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("expiresInText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("bets", RealmFieldType.LIST, "Bet");
        builder.addPersistedProperty("timeAgo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("likes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("didILikeThis", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema held in e, built once by u().
     */
    public static OsObjectSchemaInfo v() {
        return e;
    }

    /**
     * Returns "Auction", the same name used for the schema lookup in c.a and in u().
     */
    public static String w() {
        return "Auction";
    }

    /**
     * Entry point for putting an Auction into realm. An object managed by a realm on another
     * thread is rejected with IllegalArgumentException. One managed by a realm with the same path
     * is returned unchanged. A managed object from a different path on the same thread falls
     * through and is copied. A copy already in cache is reused; otherwise a(...) creates one.
     * update is only passed on.
     */
    public static Auction b(Realm realm, Auction object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Auction) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /**
     * Creates a new managed Auction and copies every property from newObject into it. The new
     * proxy is put into cache before any property is copied, so a lookup of newObject in the same
     * cache during the nested copies finds this object. update is used here only as an argument to
     * w2.b, k1.b and n_2.b.
     */
    public static Auction a(Realm realm, Auction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Auction) cachedRealmObject;
        }
        // Created with no excluded fields. realmObject is already a proxy, so the setters below
        // write directly to its new row.
        Auction realmObject = realm.createObjectInternal(Auction.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$_id(newObject.realmGet$_id());
        realmObject.realmSet$steamId(newObject.realmGet$steamId());
        realmObject.realmSet$allSkinsPrice(newObject.realmGet$allSkinsPrice());

        RealmList<Skin> takenSkinsList = newObject.realmGet$takenSkins();
        if (takenSkinsList != null) {
            RealmList<Skin> takenSkinsRealmList = realmObject.realmGet$takenSkins();
            // The copy's list is cleared before refilling, so it ends up holding exactly the
            // source items in source order.
            takenSkinsRealmList.clear();
            for (int i = 0; i < takenSkinsList.size(); i++) {
                Skin takenSkinsItem = takenSkinsList.get(i);
                // Items found in cache are linked as they are. Other items are passed to w2.b with
                // the same realm, update flag and cache, and the result is added.
                Skin cacheTakenSkins = (Skin) cache.get(takenSkinsItem);
                if (cacheTakenSkins != null) {
                    takenSkinsRealmList.add(cacheTakenSkins);
                } else {
                    takenSkinsRealmList.add(w2.b(realm, takenSkinsItem, update, cache));
                }
            }
        }

        Partner userObj = newObject.realmGet$user();
        // A null user clears the link on the copy instead of leaving it unset.
        if (userObj == null) {
            realmObject.realmSet$user(null);
        } else {
            Partner cacheUser = (Partner) cache.get(userObj);
            if (cacheUser != null) {
                realmObject.realmSet$user(cacheUser);
            } else {
                realmObject.realmSet$user(k1.b(realm, userObj, update, cache));
            }
        }
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$premium(newObject.realmGet$premium());
        realmObject.realmSet$expiresInText(newObject.realmGet$expiresInText());
        realmObject.realmSet$message(newObject.realmGet$message());

        // Same handling as takenSkins: cached Bets are added directly, and the rest come from
        // n_2.b.
        RealmList<Bet> betsList = newObject.realmGet$bets();
        if (betsList != null) {
            RealmList<Bet> betsRealmList = realmObject.realmGet$bets();
            betsRealmList.clear();
            for (int i = 0; i < betsList.size(); i++) {
                Bet betsItem = betsList.get(i);
                Bet cacheBets = (Bet) cache.get(betsItem);
                if (cacheBets != null) {
                    betsRealmList.add(cacheBets);
                } else {
                    betsRealmList.add(n_2.b(realm, betsItem, update, cache));
                }
            }
        }
        realmObject.realmSet$timeAgo(newObject.realmGet$timeAgo());
        realmObject.realmSet$likes(newObject.realmGet$likes());
        realmObject.realmSet$didILikeThis(newObject.realmGet$didILikeThis());
        return realmObject;
    }

    /**
     * Writes object into realm as a new row through native table calls and returns that row's
     * index, without building a proxy for it. An object already managed by a realm with the same
     * path is not copied; its existing row index is returned. cache maps each written model to its
     * row index.
     */
    public static long a(Realm realm, com.evvadex.skinswipe.model.auction.Auction object, Map<RealmModel, Long> cache) {
        // The path comparison is the only check made here; unlike b(...), this method does not
        // compare thread ids.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.evvadex.skinswipe.model.auction.Auction.class);
        long tableNativePtr = table.getNativePtr();
        c.a columnInfo = (c.a) realm.getSchema().getColumnInfo(com.evvadex.skinswipe.model.auction.Auction.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the nested lists and link are written, so lookups in the same cache
        // during the w2.a, k1.a and n_2.a calls find this row.
        cache.put(object, rowIndex);
        String realmGet$_id = ((d) object).realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$steamId = ((d) object).realmGet$steamId();
        if (realmGet$steamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$steamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        Integer realmGet$allSkinsPrice = ((d) object).realmGet$allSkinsPrice();
        if (realmGet$allSkinsPrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$allSkinsPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        // The list for column f is opened on the new row. If the source list is null or its size
        // differs from the stored list, the stored list is cleared and refilled with addRow;
        // otherwise each slot is overwritten with setRow.
        OsList osList_takenSkins = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        RealmList<com.evvadex.skinswipe.model.intersection.Skin> takenSkinsList = ((d) object).realmGet$takenSkins();
        if (takenSkinsList == null || takenSkinsList.size() != osList_takenSkins.size()) {
            osList_takenSkins.removeAll();
            if (takenSkinsList != null) {
                for (com.evvadex.skinswipe.model.intersection.Skin takenSkinsItem : takenSkinsList) {
                    // The row index comes from cache when this Skin has already been written in
                    // this run; otherwise w2.a supplies it and is given the same cache.
                    Long cacheItemIndexTakenSkins = cache.get(takenSkinsItem);
                    if (cacheItemIndexTakenSkins == null) {
                        cacheItemIndexTakenSkins = w2.a(realm, takenSkinsItem, cache);
                    }
                    osList_takenSkins.addRow(cacheItemIndexTakenSkins);
                }
            }
        } else {
            int objectCount = takenSkinsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.evvadex.skinswipe.model.intersection.Skin takenSkinsItem = takenSkinsList.get(i);
                Long cacheItemIndexTakenSkins = cache.get(takenSkinsItem);
                if (cacheItemIndexTakenSkins == null) {
                    cacheItemIndexTakenSkins = w2.a(realm, takenSkinsItem, cache);
                }
                osList_takenSkins.setRow(i, cacheItemIndexTakenSkins);
            }
        }
        com.evvadex.skinswipe.model.trade.Partner realmGet$user = ((d) object).realmGet$user();
        if (realmGet$user != null) {
            Long cacheuserIndex = cache.get(realmGet$user);
            if (cacheuserIndex == null) {
                cacheuserIndex = k1.a(realm, realmGet$user, cache);
            }
            // Links store row indexes, so the Partner's row index is obtained first, from cache or
            // from k1.a.
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheuserIndex, false);
        } else {
            // A null user writes an explicit null link rather than leaving the column untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        String realmGet$status = ((d) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Boolean realmGet$premium = ((d) object).realmGet$premium();
        if (realmGet$premium != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$premium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$expiresInText = ((d) object).realmGet$expiresInText();
        if (realmGet$expiresInText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$expiresInText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$message = ((d) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // Same list handling as takenSkins, for the Bet list in column l, with n_2.a supplying any
        // missing indexes.
        OsList osList_bets = new OsList(table.getUncheckedRow(rowIndex), columnInfo.l);
        RealmList<com.evvadex.skinswipe.model.auction.Bet> betsList = ((d) object).realmGet$bets();
        if (betsList == null || betsList.size() != osList_bets.size()) {
            osList_bets.removeAll();
            if (betsList != null) {
                for (com.evvadex.skinswipe.model.auction.Bet betsItem : betsList) {
                    Long cacheItemIndexBets = cache.get(betsItem);
                    if (cacheItemIndexBets == null) {
                        cacheItemIndexBets = n_2.a(realm, betsItem, cache);
                    }
                    osList_bets.addRow(cacheItemIndexBets);
                }
            }
        } else {
            int objectCount = betsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.evvadex.skinswipe.model.auction.Bet betsItem = betsList.get(i);
                Long cacheItemIndexBets = cache.get(betsItem);
                if (cacheItemIndexBets == null) {
                    cacheItemIndexBets = n_2.a(realm, betsItem, cache);
                }
                osList_bets.setRow(i, cacheItemIndexBets);
            }
        }
        Long realmGet$timeAgo = ((d) object).realmGet$timeAgo();
        if (realmGet$timeAgo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$timeAgo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Integer realmGet$likes = ((d) object).realmGet$likes();
        if (realmGet$likes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$likes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Boolean realmGet$didILikeThis = ((d) object).realmGet$didILikeThis();
        if (realmGet$didILikeThis != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$didILikeThis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        // The returned index is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of the insert above for an iterator of Auction objects. The table, native pointer
     * and column info are fetched once and shared across all objects. Objects already in cache are
     * skipped. Objects managed by a realm with the same path only have their existing row index
     * recorded. Each remaining object gets a new row filled exactly as in the single-object
     * insert, and no index is returned.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evvadex.skinswipe.model.auction.Auction.class);
        long tableNativePtr = table.getNativePtr();
        c.a columnInfo = (c.a) realm.getSchema().getColumnInfo(com.evvadex.skinswipe.model.auction.Auction.class);
        while (objects.hasNext()) {
            // Each element is cast to Auction, so an iterator that yields another model type
            // throws ClassCastException.
            com.evvadex.skinswipe.model.auction.Auction object = (com.evvadex.skinswipe.model.auction.Auction) objects.next();
            // Prevents a second row when an object appears twice or was already written by a
            // nested call. For example, an iterator yielding x, x creates one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // As in the single-object insert, the index is recorded before any nested write so
            // that those writes can find it in cache.
            cache.put(object, rowIndex);
            String realmGet$_id = ((d) object).realmGet$_id();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$steamId = ((d) object).realmGet$steamId();
            if (realmGet$steamId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$steamId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            Integer realmGet$allSkinsPrice = ((d) object).realmGet$allSkinsPrice();
            if (realmGet$allSkinsPrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$allSkinsPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            // Same size-based choice between clear-and-add and in-place setRow as in the
            // single-object insert.
            OsList osList_takenSkins = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
            RealmList<com.evvadex.skinswipe.model.intersection.Skin> takenSkinsList = ((d) object).realmGet$takenSkins();
            if (takenSkinsList == null || takenSkinsList.size() != osList_takenSkins.size()) {
                osList_takenSkins.removeAll();
                if (takenSkinsList != null) {
                    for (com.evvadex.skinswipe.model.intersection.Skin takenSkinsItem : takenSkinsList) {
                        Long cacheItemIndexTakenSkins = cache.get(takenSkinsItem);
                        if (cacheItemIndexTakenSkins == null) {
                            cacheItemIndexTakenSkins = w2.a(realm, takenSkinsItem, cache);
                        }
                        osList_takenSkins.addRow(cacheItemIndexTakenSkins);
                    }
                }
            } else {
                int objectCount = takenSkinsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.evvadex.skinswipe.model.intersection.Skin takenSkinsItem = takenSkinsList.get(i);
                    Long cacheItemIndexTakenSkins = cache.get(takenSkinsItem);
                    if (cacheItemIndexTakenSkins == null) {
                        cacheItemIndexTakenSkins = w2.a(realm, takenSkinsItem, cache);
                    }
                    osList_takenSkins.setRow(i, cacheItemIndexTakenSkins);
                }
            }
            // The user link is resolved through cache first, then k1.a, before the link is
            // written.
            com.evvadex.skinswipe.model.trade.Partner realmGet$user = ((d) object).realmGet$user();
            if (realmGet$user != null) {
                Long cacheuserIndex = cache.get(realmGet$user);
                if (cacheuserIndex == null) {
                    cacheuserIndex = k1.a(realm, realmGet$user, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheuserIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }
            String realmGet$status = ((d) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Boolean realmGet$premium = ((d) object).realmGet$premium();
            if (realmGet$premium != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$premium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$expiresInText = ((d) object).realmGet$expiresInText();
            if (realmGet$expiresInText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$expiresInText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$message = ((d) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            // The Bet list follows the same rules as takenSkins above, with n_2.a for missing
            // indexes.
            OsList osList_bets = new OsList(table.getUncheckedRow(rowIndex), columnInfo.l);
            RealmList<com.evvadex.skinswipe.model.auction.Bet> betsList = ((d) object).realmGet$bets();
            if (betsList == null || betsList.size() != osList_bets.size()) {
                osList_bets.removeAll();
                if (betsList != null) {
                    for (com.evvadex.skinswipe.model.auction.Bet betsItem : betsList) {
                        Long cacheItemIndexBets = cache.get(betsItem);
                        if (cacheItemIndexBets == null) {
                            cacheItemIndexBets = n_2.a(realm, betsItem, cache);
                        }
                        osList_bets.addRow(cacheItemIndexBets);
                    }
                }
            } else {
                int objectCount = betsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.evvadex.skinswipe.model.auction.Bet betsItem = betsList.get(i);
                    Long cacheItemIndexBets = cache.get(betsItem);
                    if (cacheItemIndexBets == null) {
                        cacheItemIndexBets = n_2.a(realm, betsItem, cache);
                    }
                    osList_bets.setRow(i, cacheItemIndexBets);
                }
            }
            Long realmGet$timeAgo = ((d) object).realmGet$timeAgo();
            if (realmGet$timeAgo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$timeAgo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            Integer realmGet$likes = ((d) object).realmGet$likes();
            if (realmGet$likes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$likes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            Boolean realmGet$didILikeThis = ((d) object).realmGet$didILikeThis();
            if (realmGet$didILikeThis != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$didILikeThis, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Auction from realmObject. Scalar properties are copied directly, and the
     * two lists only while currentDepth is below maxDepth. user is always passed to k1.a at
     * currentDepth + 1, even at the depth limit. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth. cache maps each source to its copy and the smallest depth at
     * which it was filled.
     */
    public static com.evvadex.skinswipe.model.auction.Auction a(com.evvadex.skinswipe.model.auction.Auction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evvadex.skinswipe.model.auction.Auction unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evvadex.skinswipe.model.auction.Auction();
            // The copy is cached before its fields are filled, so a cycle leading back to
            // realmObject at the same or a greater depth returns this same instance instead of
            // recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evvadex.skinswipe.model.auction.Auction) cachedObject.object;
            }
            // For example, an object first copied at depth 2 with maxDepth 2 has null lists.
            // Reaching it again at depth 1 refills the same instance, so its lists are now copied
            // one level further.
            unmanagedObject = (com.evvadex.skinswipe.model.auction.Auction) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        d unmanagedCopy = (d) unmanagedObject;
        d realmSource = (d) realmObject;
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$steamId(realmSource.realmGet$steamId());
        unmanagedCopy.realmSet$allSkinsPrice(realmSource.realmGet$allSkinsPrice());

        // Deep copy of takenSkins
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$takenSkins(null);
        } else {
            RealmList<com.evvadex.skinswipe.model.intersection.Skin> managedtakenSkinsList = ((d) realmObject).realmGet$takenSkins();
            RealmList<com.evvadex.skinswipe.model.intersection.Skin> unmanagedtakenSkinsList = new RealmList<com.evvadex.skinswipe.model.intersection.Skin>();
            // The empty list is attached to the copy before it is filled. Items are added in
            // source order, each produced by w2.a at depth currentDepth + 1.
            unmanagedCopy.realmSet$takenSkins(unmanagedtakenSkinsList);
            int nextDepth = currentDepth + 1;
            int size = managedtakenSkinsList.size();
            for (int i = 0; i < size; i++) {
                com.evvadex.skinswipe.model.intersection.Skin item = w2.a(managedtakenSkinsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtakenSkinsList.add(item);
            }
        }

        // Deep copy of user
        unmanagedCopy.realmSet$user(k1.a(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$premium(realmSource.realmGet$premium());
        unmanagedCopy.realmSet$expiresInText(realmSource.realmGet$expiresInText());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());

        // Deep copy of bets
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$bets(null);
        } else {
            RealmList<com.evvadex.skinswipe.model.auction.Bet> managedbetsList = ((d) realmObject).realmGet$bets();
            RealmList<com.evvadex.skinswipe.model.auction.Bet> unmanagedbetsList = new RealmList<com.evvadex.skinswipe.model.auction.Bet>();
            unmanagedCopy.realmSet$bets(unmanagedbetsList);
            int nextDepth = currentDepth + 1;
            int size = managedbetsList.size();
            for (int i = 0; i < size; i++) {
                com.evvadex.skinswipe.model.auction.Bet item = n_2.a(managedbetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbetsList.add(item);
            }
        }
        unmanagedCopy.realmSet$timeAgo(realmSource.realmGet$timeAgo());
        unmanagedCopy.realmSet$likes(realmSource.realmGet$likes());
        unmanagedCopy.realmSet$didILikeThis(realmSource.realmGet$didILikeThis());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid yields only "Invalid object", so no column is
        // read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists show only their size and user only the text "Partner", so nested objects are never
        // expanded. For example, two skins and no user give
        // "{takenSkins:RealmList<Skin>[2]},{user:null}".
        StringBuilder stringBuilder = new StringBuilder("Auction = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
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
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "Partner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{premium:");
        stringBuilder.append(realmGet$premium() != null ? realmGet$premium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresInText:");
        stringBuilder.append(realmGet$expiresInText() != null ? realmGet$expiresInText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bets:");
        stringBuilder.append("RealmList<Bet>[").append(realmGet$bets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeAgo:");
        stringBuilder.append(realmGet$timeAgo() != null ? realmGet$timeAgo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likes:");
        stringBuilder.append(realmGet$likes() != null ? realmGet$likes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{didILikeThis:");
        stringBuilder.append(realmGet$didILikeThis() != null ? realmGet$didILikeThis() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the getTable().d() value and the row index with the 17/31
        // scheme, so two instances for the same row in the same realm file hash alike, in line
        // with equals. A null string contributes 0.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().d();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: index 5 contributes 5, and
        // 2^32 + 3 contributes 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;
        c aAuction = (c) o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aAuction.b.getRealm$realm().getPath();
        // Compares realm paths, accepting a null path only when the other path is null as well.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().d();
        String otherTableName = aAuction.b.getRow$realm().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last, after both string comparisons have passed.
        if (b.getRow$realm().getIndex() != aAuction.b.getRow$realm().getIndex()) return false;

        return true;
    }
}
