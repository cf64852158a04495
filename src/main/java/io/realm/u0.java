/*
 * Maps the twelve Link properties onto columns of a "Link" table. The inner class a holds one
 * column index per property, looked up by name, and the realmGet$ and realmSet$ overrides read and
 * write through the Row from proxyState.d() at those indexes. q() must run before any accessor,
 * because it fills columnInfo and proxyState from the context returned by BaseRealm.h.get(). The
 * static methods move data in bulk: copyOrUpdate and copy fill a new object from realm.a through
 * its setters, the two insert methods write columns directly with Table native calls, and
 * createDetachedCopy builds plain Link objects up to a depth limit. equals and hashCode identify
 * an object by path, table name and row index rather than by its property values.
 */
package io.realm;

import com.evvadex.skinswipe.model.referal.Link;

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

/**
 * Overrides every realmGet$ and realmSet$ accessor of Link, so code holding a Link reference
 * reaches the stored row whenever the object is actually a u0.
 */
public class u0 extends Link
    implements RealmObjectProxy, v0 {

    /**
     * Holds one long column index per Link property. The indexes are resolved once by name and
     * then used by every accessor and by both insert methods. Adding a property therefore needs a
     * field here, a lookup in the constructor and a line in the copy method below.
     */
    static final class a extends ColumnInfo {

        long idIndex;
        long activityTypeIndex;
        long titleIndex;
        long iconIndex;
        long pointsIndex;
        long linkIndex;
        long groupIdIndex;
        long postIdIndex;
        long urlIndex;
        long activeIndex;
        long logoIndex;
        long descriptionsIndex;

        a(OsSchemaInfo schemaInfo) {
            // The count of 12 passed to the ColumnInfo constructor equals the number of index
            // fields set below.
            super(12);
            // All lookups go against the "Link" entry of the given schema, the same name used by
            // createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Link");
            this.idIndex = a("_id", objectSchemaInfo);
            this.activityTypeIndex = a("activityType", objectSchemaInfo);
            this.titleIndex = a("title", objectSchemaInfo);
            this.iconIndex = a("icon", objectSchemaInfo);
            this.pointsIndex = a("points", objectSchemaInfo);
            this.linkIndex = a("link", objectSchemaInfo);
            this.groupIdIndex = a("groupId", objectSchemaInfo);
            this.postIdIndex = a("postId", objectSchemaInfo);
            this.urlIndex = a("url", objectSchemaInfo);
            this.activeIndex = a("active", objectSchemaInfo);
            this.logoIndex = a("logo", objectSchemaInfo);
            this.descriptionsIndex = a("descriptions", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a srcInfo = (a) src;
            final a dstInfo = (a) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.activityTypeIndex = srcInfo.activityTypeIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.iconIndex = srcInfo.iconIndex;
            dstInfo.pointsIndex = srcInfo.pointsIndex;
            dstInfo.linkIndex = srcInfo.linkIndex;
            dstInfo.groupIdIndex = srcInfo.groupIdIndex;
            dstInfo.postIdIndex = srcInfo.postIdIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.activeIndex = srcInfo.activeIndex;
            dstInfo.logoIndex = srcInfo.logoIndex;
            dstInfo.descriptionsIndex = srcInfo.descriptionsIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this instance. Only q() sets this field, so it stays null until q() has
     * run.
     */
    private a columnInfo;
    /**
     * Null until q() runs. q() tests it to avoid a second setup, and every accessor, equals and
     * hashCode dereference it.
     */
    private ProxyState<Link> proxyState;

    static {
        // Field names of the Link schema; the resulting list is not kept
        List<String> fieldNames = new ArrayList<>(12);
        fieldNames.add("_id");
        fieldNames.add("activityType");
        fieldNames.add("title");
        fieldNames.add("icon");
        fieldNames.add("points");
        fieldNames.add("link");
        fieldNames.add("groupId");
        fieldNames.add("postId");
        fieldNames.add("url");
        fieldNames.add("active");
        fieldNames.add("logo");
        fieldNames.add("descriptions");
        Collections.unmodifiableList(fieldNames);
    }

    u0() {
        proxyState.i();
    }

    /**
     * Sets up columnInfo and proxyState from the context returned by BaseRealm.h.get(). A second
     * call finds proxyState non-null and returns at once, leaving the first setup in place.
     */
    @Override
    public void q() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The cast to a means the context's c() must hold this class's column info, or a
        // ClassCastException is thrown before proxyState is created.
        this.columnInfo = (a) context.c();
        this.proxyState = new ProxyState<Link>(this);
        // The context's e(), f(), b() and d() values are handed to proxyState in this order after
        // it is constructed with this object.
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> r() {
        return proxyState;
    }

    @Override
    public String realmGet$_id() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.idIndex);
    }

    @Override
    public void realmSet$_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Null and non-null values go to different overloads of a(); the null case carries no
            // value argument.
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.idIndex, row.d(), value, true);
            }
            return;
        }
        // Reached only when proxyState.f() is false, so the f() branch above never calls
        // proxyState.c().b().
        proxyState.c().b();
        if (value == null) {
            // On this path a null value is written with i() and a non-null one with a(index,
            // value).
            proxyState.d().i(columnInfo.idIndex);
            return;
        }
        proxyState.d().a(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$activityType() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.activityTypeIndex);
    }

    @Override
    public void realmSet$activityType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.activityTypeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.activityTypeIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.activityTypeIndex);
            return;
        }
        proxyState.d().a(columnInfo.activityTypeIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.titleIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.titleIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.titleIndex);
            return;
        }
        proxyState.d().a(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$icon() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.iconIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.iconIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.iconIndex);
            return;
        }
        proxyState.d().a(columnInfo.iconIndex, value);
    }

    @Override
    public Integer realmGet$points() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.pointsIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.pointsIndex);
    }

    @Override
    public void realmSet$points(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.pointsIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.pointsIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.pointsIndex);
            return;
        }
        proxyState.d().b(columnInfo.pointsIndex, value);
    }

    @Override
    public String realmGet$link() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.linkIndex);
    }

    @Override
    public void realmSet$link(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.linkIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.linkIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.linkIndex);
            return;
        }
        proxyState.d().a(columnInfo.linkIndex, value);
    }

    @Override
    public String realmGet$groupId() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.groupIdIndex);
    }

    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.groupIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.groupIdIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.groupIdIndex);
            return;
        }
        proxyState.d().a(columnInfo.groupIdIndex, value);
    }

    @Override
    public String realmGet$postId() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.postIdIndex);
    }

    @Override
    public void realmSet$postId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.postIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.postIdIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.postIdIndex);
            return;
        }
        proxyState.d().a(columnInfo.postIdIndex, value);
    }

    @Override
    public String realmGet$url() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.urlIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.urlIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.urlIndex);
            return;
        }
        proxyState.d().a(columnInfo.urlIndex, value);
    }

    @Override
    public Boolean realmGet$active() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.activeIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.activeIndex);
    }

    @Override
    public void realmSet$active(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.activeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.activeIndex, row.d(), value.booleanValue(), true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.activeIndex);
            return;
        }
        proxyState.d().a(columnInfo.activeIndex, value.booleanValue());
    }

    @Override
    public String realmGet$logo() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.logoIndex);
    }

    @Override
    public void realmSet$logo(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.logoIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.logoIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.logoIndex);
            return;
        }
        proxyState.d().a(columnInfo.logoIndex, value);
    }

    /**
     * Caches the RealmList built by the first realmGet$descriptions call, so later calls return
     * the same list object.
     */
    private RealmList<String> descriptionsList;

    @Override
    public RealmList<String> realmGet$descriptions() {
        proxyState.c().b();
        // use the cached value if available
        if (descriptionsList != null) {
            return descriptionsList;
        } else {
            OsList osList = proxyState.d().a(columnInfo.descriptionsIndex, RealmFieldType.STRING_LIST);
            descriptionsList = new RealmList<>(String.class, osList, proxyState.c());
            return descriptionsList;
        }
    }

    @Override
    public void realmSet$descriptions(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("descriptions")) {
                return;
            }
        }
        proxyState.c().b();
        OsList osList = proxyState.d().a(columnInfo.descriptionsIndex, RealmFieldType.STRING_LIST);
        // The list is cleared before the null check, so passing null leaves it empty. A list of
        // three items set to null ends with zero.
        osList.c();
        if (value == null) {
            return;
        }
        // Each element is appended in turn. A null element uses the no-argument a() and any other
        // uses a(val), so [x, null, y] makes three appends.
        for (String val : value) {
            if (val == null) {
                osList.a();
            } else {
                osList.a(val);
            }
        }
    }

    public static String getSimpleClassName() {
        // Returns the same "Link" name used for the schema and the column lookups.
        return "Link";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the twelve properties in the same order and with the same names as the lookups
        // in a. Each of the eleven scalar properties passes three false flags, while the
        // STRING_LIST descriptions property passes one.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Link", 12, 0);
        builder.a("_id", RealmFieldType.STRING, false, false, false);
        builder.a("activityType", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("icon", RealmFieldType.STRING, false, false, false);
        builder.a("points", RealmFieldType.INTEGER, false, false, false);
        builder.a("link", RealmFieldType.STRING, false, false, false);
        builder.a("groupId", RealmFieldType.STRING, false, false, false);
        builder.a("postId", RealmFieldType.STRING, false, false, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("active", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("logo", RealmFieldType.STRING, false, false, false);
        builder.a("descriptions", RealmFieldType.STRING_LIST, false);
        return builder.a();
    }

    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        // Returns a new a on every call, and each new a looks up all twelve column indexes in the
        // given schema.
        return new a(schemaInfo);
    }

    /**
     * Has three outcomes. It returns object itself when object is already a proxy whose BaseRealm
     * has the same path as realm. It returns the cached result when cache already maps object. In
     * every other case it delegates to copy, passing update through unchanged.
     */
    public static Link copyOrUpdate(Realm realm, Link object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
            // Only proxies with a non-null BaseRealm are checked here. A proxy whose r().c() is
            // null falls through to the cache lookup just like a plain Link.
            if (cachedProxy.r().c() != null) {
                final BaseRealm cachedRealm = cachedProxy.r().c();
                // A mismatch in a_4 throws before the paths are compared, so an object is rejected
                // whenever a_4 differs, even if the paths match.
                if (cachedRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // When a_4 matches but the path differs, the object is copied instead of being
                // returned.
                if (cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache keeps repeated copies of one source down to a single result when several
        // references point to that source.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Link) cachedProxy;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new object through realm.a and copies each property into it through its own
     * setters. The new object's column writes therefore follow the same paths as any other setter
     * call.
     */
    public static Link copy(Realm realm, Link newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Link) realmObjectProxy;
        }

        Link realmObject = realm.a(Link.class, false, Collections.<String>emptyList());
        // The new object is registered before any property is copied, so a repeat lookup of
        // newObject in the same cache returns this object instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Link realmObjectSource = newObject;
        Link realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$_id(realmObjectSource.realmGet$_id());
        realmObjectCopy.realmSet$activityType(realmObjectSource.realmGet$activityType());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$icon(realmObjectSource.realmGet$icon());
        realmObjectCopy.realmSet$points(realmObjectSource.realmGet$points());
        realmObjectCopy.realmSet$link(realmObjectSource.realmGet$link());
        realmObjectCopy.realmSet$groupId(realmObjectSource.realmGet$groupId());
        realmObjectCopy.realmSet$postId(realmObjectSource.realmGet$postId());
        realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectCopy.realmSet$active(realmObjectSource.realmGet$active());
        realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());
        // The source's list goes to realmSet$descriptions, which clears the target list and
        // appends each element, so the copy receives its own elements.
        realmObjectCopy.realmSet$descriptions(realmObjectSource.realmGet$descriptions());
        return realmObject;
    }

    /**
     * Writes object into a new row of the Link table and returns its row index. If object is
     * already a proxy whose BaseRealm path matches realm, it returns r().d().d() instead and
     * writes nothing. Unlike the batch version, this method never consults cache before creating a
     * row.
     */
    public static long insert(Realm realm, Link object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(Link.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from realm.g().a(Link.class) cast to a, so this method needs no u0
        // instance set up by q().
        a columnInfo = (a) realm.g().a(Link.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is recorded before the columns are filled, so callers sharing cache can
        // find it by object.
        cache.put(object, rowIndex);
        // Each scalar property gets exactly one native write: its value when non-null and a null
        // otherwise, so every scalar column of the new row is written.
        String realmGet$_id = object.realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$activityType = object.realmGet$activityType();
        if (realmGet$activityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeIndex, rowIndex, realmGet$activityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        Integer realmGet$points = object.realmGet$points();
        if (realmGet$points != null) {
            // The Integer is widened to long for nativeSetLong, and the points getter later
            // narrows it back with an (int) cast.
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointsIndex, rowIndex, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        String realmGet$groupId = object.realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
        }
        String realmGet$postId = object.realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIdIndex, rowIndex, realmGet$postId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postIdIndex, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Boolean realmGet$active = object.realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
        }
        String realmGet$logo = object.realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
        }
        // The list is cleared first and then filled from the object's descriptions. A null list
        // leaves it empty, and null items are appended with the no-argument a().
        OsList descriptionsOsList = new OsList(table.f(rowIndex), columnInfo.descriptionsIndex);
        descriptionsOsList.c();
        RealmList<String> descriptionsList = object.realmGet$descriptions();
        if (descriptionsList != null) {
            for (java.lang.String descriptionsItem : descriptionsList) {
                if (descriptionsItem == null) {
                    descriptionsOsList.a();
                } else {
                    descriptionsOsList.a(descriptionsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Inserts every Link from the iterator into the Link table, sharing one Table, one native
     * pointer and one column info across all objects. Nothing is returned, so row indexes are
     * reported only through cache. Each element is cast to Link, so an iterator that yields
     * another RealmModel type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(Link.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g().a(Link.class);
        Link object = null;
        while(objects.hasNext()) {
            object = (Link) objects.next();
            // An object already in cache is skipped, so an iterator that yields the same object
            // twice produces one row. Objects recorded by an earlier insert call that shares this
            // cache are skipped as well.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored at the same path gets its existing r().d().d() value
            // recorded in cache, and no new row is made.
            if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).r().c() != null && ((RealmObjectProxy)object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).r().d().d());
                continue;
            }
            // From here on, the writes for each object match the single insert method column for
            // column, so a change to one should be made in both.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$_id = object.realmGet$_id();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$activityType = object.realmGet$activityType();
            if (realmGet$activityType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityTypeIndex, rowIndex, realmGet$activityType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeIndex, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$icon = object.realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
            }
            Integer realmGet$points = object.realmGet$points();
            if (realmGet$points != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pointsIndex, rowIndex, false);
            }
            String realmGet$link = object.realmGet$link();
            if (realmGet$link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
            }
            String realmGet$groupId = object.realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
            }
            String realmGet$postId = object.realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postIdIndex, rowIndex, realmGet$postId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postIdIndex, rowIndex, false);
            }
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            Boolean realmGet$active = object.realmGet$active();
            if (realmGet$active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
            }
            String realmGet$logo = object.realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
            }
            // As in the single insert, the list is cleared before it is filled.
            OsList descriptionsOsList = new OsList(table.f(rowIndex), columnInfo.descriptionsIndex);
            descriptionsOsList.c();
            RealmList<String> descriptionsList = object.realmGet$descriptions();
            if (descriptionsList != null) {
                for (java.lang.String descriptionsItem : descriptionsList) {
                    if (descriptionsItem == null) {
                        descriptionsOsList.a();
                    } else {
                        descriptionsOsList.a(descriptionsItem);
                    }
                }
            }
        }
    }

    @SuppressWarnings("cast")
    public static Link createDetachedCopy(Link realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Link unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Link();
            // A new cache entry stores the depth of this first visit together with the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Suppose a copy was cached at depth 2. Reaching the object again at depth 2 or 3
            // returns that copy as is. Reaching it at depth 1 refills the same copy and lowers its
            // recorded depth to 1.
            if (currentDepth >= cachedObject.a) {
                return (Link) cachedObject.b;
            } else {
                unmanagedObject = (Link) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Link realmObjectSource = realmObject;
        Link realmObjectCopy = unmanagedObject;
        realmObjectCopy.realmSet$_id(realmObjectSource.realmGet$_id());
        realmObjectCopy.realmSet$activityType(realmObjectSource.realmGet$activityType());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$icon(realmObjectSource.realmGet$icon());
        realmObjectCopy.realmSet$points(realmObjectSource.realmGet$points());
        realmObjectCopy.realmSet$link(realmObjectSource.realmGet$link());
        realmObjectCopy.realmSet$groupId(realmObjectSource.realmGet$groupId());
        realmObjectCopy.realmSet$postId(realmObjectSource.realmGet$postId());
        realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectCopy.realmSet$active(realmObjectSource.realmGet$active());
        realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());

        // A new RealmList is set on the copy, read back and filled with all source strings,
        // instead of handing the copy the source's own list.
        realmObjectCopy.realmSet$descriptions(new RealmList<String>());
        realmObjectCopy.realmGet$descriptions().addAll(realmObjectSource.realmGet$descriptions());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Link = proxy[");
        stringBuilder.append("{_id:");
        // A property getter runs twice when its value is non-null, once for the test and once for
        // the value.
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityType:");
        stringBuilder.append(realmGet$activityType() != null ? realmGet$activityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append(realmGet$points() != null ? realmGet$points() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postId:");
        stringBuilder.append(realmGet$postId() != null ? realmGet$postId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active() != null ? realmGet$active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptions:");
        // Only the size of descriptions is printed, not its strings. The call also builds and
        // caches descriptionsList if it was not built yet.
        stringBuilder.append("RealmList<String>[").append(realmGet$descriptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its two halves. Index 5 gives 5, while
        // index 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares getClass rather than using instanceof, so no subclass of u0 is ever equal to a
        // u0.
        if (u0.class != o.getClass()) return false;

        u0 aLink = (u0)o;

        String path = proxyState.c().getPath();
        String otherPath = aLink.proxyState.c().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aLink.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().d() != aLink.proxyState.d().d()) return false;

        return true;
    }
}
