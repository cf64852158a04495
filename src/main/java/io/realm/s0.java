/*
 * Backs LeaderBoardItem objects with database rows: each field getter and setter reads or writes
 * one column of the row reached through the ProxyState in field b, using column indices cached in
 * the nested column-info class held in field a. q() must run before any accessor, because it fills
 * both a and b from the context returned by BaseRealm.h.get(). Static helpers build the
 * seven-field schema, copy objects into a Realm or back out into plain LeaderBoardItem instances,
 * and insert one or many objects straight into the table, using maps from source objects to
 * results so that repeats are handled once. equals and hashCode identify a proxy by Realm path,
 * table name and row value.
 */
package io.realm;

import com.evvadex.skinswipe.model.LeaderBoardItem;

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

public class s0 extends LeaderBoardItem
        implements RealmObjectProxy, t0 {

    /**
     * Built once at class load by u() and handed out unchanged by v(), so every caller sees the
     * same schema description.
     */
    private static final OsObjectSchemaInfo c = u();

    /**
     * Column indices for the seven fields; null until q() runs, and every accessor reads it.
     */
    private s0.a a;
    /**
     * Null until q() runs; q() also uses that null as its "not yet set up" test.
     */
    private ProxyState<LeaderBoardItem> b;
    static {
        List<String> fieldNames = new ArrayList<String>(7);
        fieldNames.add("personaname");
        fieldNames.add("place");
        fieldNames.add("steamId");
        fieldNames.add("avatar");
        fieldNames.add("avatarmedium");
        fieldNames.add("avatarfull");
        fieldNames.add("topPoints");
        Collections.unmodifiableList(fieldNames);
    }

    s0() {
        b.i();
    }

    @Override
    public void q() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        a = (s0.a) context.c();
        b = new ProxyState<LeaderBoardItem>(this);
        b.a(context.e());
        b.b(context.f());
        b.a(context.b());
        b.a(context.d());
    }

    @Override
    public ProxyState<?> r() {
        return b;
    }

    @Override
    public String realmGet$personaname() {
        // Each getter makes the same b.c().b() call before reading the row, then reads the column
        // whose index is held in a.
        b.c().b();
        return b.d().n(a.c);
    }

    @Override
    public void realmSet$personaname(String value) {
        // Setters take one of two paths chosen by b.f(); on the first path nothing is written
        // unless b.a() also holds, and the write goes through the row's table with the row value
        // and a trailing true flag.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final io.realm.internal.Row row = b.d();
            // Null and non-null values are written with different calls, in both branches.
            if (value == null) {
                row.a().a(a.c, row.d(), true);
            } else {
                row.a().a(a.c, row.d(), value, true);
            }
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.c);
            } else {
                b.d().a(a.c, value);
            }
        }
    }

    @Override
    public Integer realmGet$place() {
        b.c().b();
        // Checking e() first lets a stored null come back as a null Integer rather than a number.
        if (b.d().e(a.d)) {
            return null;
        }
        // The long read from the row is narrowed to int; values written by the setters came from
        // intValue(), so they fit.
        return (int) b.d().b(a.d);
    }

    @Override
    public void realmSet$place(Integer value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final io.realm.internal.Row row = b.d();
            // The null test has to come before value.intValue(), which would throw a
            // NullPointerException on a null Integer.
            if (value == null) {
                row.a().a(a.d, row.d(), true);
            } else {
                row.a().b(a.d, row.d(), value.intValue(), true);
            }
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.d);
            } else {
                b.d().b(a.d, value.intValue());
            }
        }
    }

    @Override
    public String realmGet$steamId() {
        b.c().b();
        return b.d().n(a.e);
    }

    @Override
    public void realmSet$steamId(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final io.realm.internal.Row row = b.d();
            if (value == null) {
                row.a().a(a.e, row.d(), true);
            } else {
                row.a().a(a.e, row.d(), value, true);
            }
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.e);
            } else {
                b.d().a(a.e, value);
            }
        }
    }

    @Override
    public String realmGet$avatar() {
        b.c().b();
        return b.d().n(a.f);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final io.realm.internal.Row row = b.d();
            if (value == null) {
                row.a().a(a.f, row.d(), true);
            } else {
                row.a().a(a.f, row.d(), value, true);
            }
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.f);
            } else {
                b.d().a(a.f, value);
            }
        }
    }

    @Override
    public String realmGet$avatarmedium() {
        b.c().b();
        return b.d().n(a.g);
    }

    @Override
    public void realmSet$avatarmedium(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final io.realm.internal.Row row = b.d();
            if (value == null) {
                row.a().a(a.g, row.d(), true);
            } else {
                row.a().a(a.g, row.d(), value, true);
            }
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.g);
            } else {
                b.d().a(a.g, value);
            }
        }
    }

    @Override
    public String realmGet$avatarfull() {
        b.c().b();
        return b.d().n(a.h);
    }

    @Override
    public void realmSet$avatarfull(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final io.realm.internal.Row row = b.d();
            if (value == null) {
                row.a().a(a.h, row.d(), true);
            } else {
                row.a().a(a.h, row.d(), value, true);
            }
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.h);
            } else {
                b.d().a(a.h, value);
            }
        }
    }

    @Override
    public Integer realmGet$topPoints() {
        b.c().b();
        // Same null-first read as place: e() on the topPoints column returns true for a stored
        // null, giving null here; otherwise the long is narrowed to int.
        if (b.d().e(a.i)) {
            return null;
        }
        return (int) b.d().b(a.i);
    }

    @Override
    public void realmSet$topPoints(Integer value) {
        // Same two-path write as the other setters, applied to the topPoints column index in a.i.
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            final io.realm.internal.Row row = b.d();
            if (value == null) {
                row.a().a(a.i, row.d(), true);
            } else {
                row.a().b(a.i, row.d(), value.intValue(), true);
            }
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.i);
            } else {
                b.d().b(a.i, value.intValue());
            }
        }
    }

    private static OsObjectSchemaInfo u() {
        // Declares the LeaderBoardItem type with seven fields, matching the seven column indices
        // the column-info class looks up by the same names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LeaderBoardItem", 7, 0);
        // Five string columns and two integer columns follow, all added with the same three false
        // flags.
        builder.a("personaname", RealmFieldType.STRING, false, false, false);
        builder.a("place", RealmFieldType.INTEGER, false, false, false);
        builder.a("steamId", RealmFieldType.STRING, false, false, false);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("avatarmedium", RealmFieldType.STRING, false, false, false);
        builder.a("avatarfull", RealmFieldType.STRING, false, false, false);
        builder.a("topPoints", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo v() {
        return c;
    }

    /**
     * Each call builds new column info by looking up the seven names in the given schema.
     */
    public static s0.a a(OsSchemaInfo schemaInfo) {
        return new s0.a(schemaInfo);
    }

    public static String w() {
        return "LeaderBoardItem";
    }

    /**
     * Copies a Realm object into a plain LeaderBoardItem, stopping when currentDepth passes
     * maxDepth; cache maps each source object to the copy made and the depth it was made at.
     */
    public static LeaderBoardItem a(LeaderBoardItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A first visit makes an empty LeaderBoardItem and records it at the current depth before
        // the fields are filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LeaderBoardItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LeaderBoardItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at a depth no deeper than now is returned as is: cached at 1,
            // reached again at 2, nothing is copied; reached at 0, the same instance is refilled
            // and its depth lowered to 0.
            if (currentDepth >= cachedObject.a) {
                return (LeaderBoardItem) cachedObject.b;
            }
            unmanagedObject = (LeaderBoardItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All seven values are read through the source's getters, so the copy holds plain values
        // with no row behind it.
        unmanagedObject.realmSet$personaname(realmObject.realmGet$personaname());
        unmanagedObject.realmSet$place(realmObject.realmGet$place());
        unmanagedObject.realmSet$steamId(realmObject.realmGet$steamId());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$avatarmedium(realmObject.realmGet$avatarmedium());
        unmanagedObject.realmSet$avatarfull(realmObject.realmGet$avatarfull());
        unmanagedObject.realmSet$topPoints(realmObject.realmGet$topPoints());
        return unmanagedObject;
    }

    /**
     * Creates a new managed LeaderBoardItem in the Realm and copies the seven fields from
     * newObject into it through its setters; an object already in cache is returned without making
     * another.
     */
    public static LeaderBoardItem a(Realm realm, LeaderBoardItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LeaderBoardItem) cachedRealmObject;
        }

        LeaderBoardItem realmObject = realm.a(LeaderBoardItem.class, false, Collections.<String>emptyList());
        // Registering the new object before its fields are set means any repeat lookup of the same
        // source in this cache gets this instance rather than a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$personaname(newObject.realmGet$personaname());
        realmObject.realmSet$place(newObject.realmGet$place());
        realmObject.realmSet$steamId(newObject.realmGet$steamId());
        realmObject.realmSet$avatar(newObject.realmGet$avatar());
        realmObject.realmSet$avatarmedium(newObject.realmGet$avatarmedium());
        realmObject.realmSet$avatarfull(newObject.realmGet$avatarfull());
        realmObject.realmSet$topPoints(newObject.realmGet$topPoints());
        return realmObject;
    }

    /**
     * Entry point for copying into a Realm: proxies bound to a Realm instance on another thread
     * are rejected, and a proxy already in a Realm at the same path is returned unchanged with no
     * copy.
     */
    public static LeaderBoardItem b(Realm realm, LeaderBoardItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.r().c() != null) {
                final BaseRealm otherRealm = proxy.r().c();
                // Managed objects may only be copied within the thread that owns them
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // Falls back to the shared cache, so a source copied earlier in the same pass maps to the
        // object made then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LeaderBoardItem) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /**
     * Writes one object straight into the table through the native setters and returns the row
     * index, also recording it in cache.
     */
    public static long a(Realm realm, LeaderBoardItem object, Map<RealmModel, Long> cache) {
        // An object already in a Realm at the same path gets no new row; the value from
        // r().d().d() is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(LeaderBoardItem.class);
        long tableNativePtr = table.getNativePtr();
        s0.a columnInfo = (s0.a) realm.g().a(LeaderBoardItem.class);
        // A new row is created first, then each field is written into it; a null Java value
        // becomes nativeSetNull, so nullable columns keep the null.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$personaname = ((t0) object).realmGet$personaname();
        if (realmGet$personaname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$personaname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Integer realmGet$place = ((t0) object).realmGet$place();
        if (realmGet$place != null) {
            // The Integer is auto-unboxed here, which is safe only because the null case was split
            // off just above.
            Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, realmGet$place, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$steamId = ((t0) object).realmGet$steamId();
        if (realmGet$steamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$steamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$avatar = ((t0) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$avatarmedium = ((t0) object).realmGet$avatarmedium();
        if (realmGet$avatarmedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$avatarmedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$avatarfull = ((t0) object).realmGet$avatarfull();
        if (realmGet$avatarfull != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$avatarfull, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Integer realmGet$topPoints = ((t0) object).realmGet$topPoints();
        if (realmGet$topPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$topPoints, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the single insert with the same per-field writes, reading table, pointer and
     * column info once for the whole iterator.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(LeaderBoardItem.class);
        long tableNativePtr = table.getNativePtr();
        s0.a columnInfo = (s0.a) realm.g().a(LeaderBoardItem.class);
        LeaderBoardItem object = null;
        while (objects.hasNext()) {
            object = (LeaderBoardItem) objects.next();
            // Objects already in cache are skipped, so an object listed twice, or written by an
            // earlier call sharing the map, gets only one row.
            if(!cache.containsKey(object)) {
            // Same-path managed objects are recorded with their existing row value and no new row
            // is made.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).r().d().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$personaname = ((t0) object).realmGet$personaname();
            if (realmGet$personaname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$personaname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            Integer realmGet$place = ((t0) object).realmGet$place();
            if (realmGet$place != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, realmGet$place, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String realmGet$steamId = ((t0) object).realmGet$steamId();
            if (realmGet$steamId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$steamId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$avatar = ((t0) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$avatarmedium = ((t0) object).realmGet$avatarmedium();
            if (realmGet$avatarmedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$avatarmedium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$avatarfull = ((t0) object).realmGet$avatarfull();
            if (realmGet$avatarfull != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$avatarfull, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Integer realmGet$topPoints = ((t0) object).realmGet$topPoints();
            if (realmGet$topPoints != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$topPoints, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            }
        }
    }

    @Override
    public String toString() {
        // Checks validity before touching any getter, which all read the row; output is like
        // LeaderBoardItem = proxy[{personaname:x},{place:3},...] with null printed for missing
        // values.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LeaderBoardItem = proxy[");
        stringBuilder.append("{personaname:");
        // Each getter is called twice per field, once for the null test and once for the value.
        stringBuilder.append(realmGet$personaname() != null ? realmGet$personaname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place:");
        stringBuilder.append(realmGet$place() != null ? realmGet$place() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steamId:");
        stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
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
        stringBuilder.append("{topPoints:");
        stringBuilder.append(realmGet$topPoints() != null ? realmGet$topPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hash combines Realm path, table name and row value, the same three things equals
        // compares, so equal proxies hash equally.
        String realmName = b.c().getPath();
        String tableName = b.d().a().d();
        long rowIndex = b.d().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits by XORing its high half into its low half; for
        // row 5 the high half is zero and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain LeaderBoardItem never equals a proxy, even with the
        // same field values.
        if (o == null || s0.class != o.getClass()) return false;

        s0 aLeaderBoardItem = (s0)o;

        String path = b.c().getPath();
        String otherPath = aLeaderBoardItem.b.c().getPath();
        // Null paths count as equal only when both are null; the same rule is used for table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.d().a().d();
        String otherTableName = aLeaderBoardItem.b.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path and table name alone do not decide it; two proxies match only if their row values
        // are also equal.
        if (b.d().d() != aLeaderBoardItem.b.d().d()) return false;

        return true;
    }

    /**
     * Holds one column index per field: c personaname, d place, e steamId, f avatar, g
     * avatarmedium, h avatarfull, i topPoints.
     */
    static final class a extends io.realm.ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;

        a(OsSchemaInfo schemaInfo) {
            // Seven columns, matching the seven fields that u() declares.
            super(7);
            // The indices are looked up by field name in the LeaderBoardItem entry of the given
            // schema, so they follow that schema's layout.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LeaderBoardItem");
            this.c = a("personaname", objectSchemaInfo);
            this.d = a("place", objectSchemaInfo);
            this.e = a("steamId", objectSchemaInfo);
            this.f = a("avatar", objectSchemaInfo);
            this.g = a("avatarmedium", objectSchemaInfo);
            this.h = a("avatarfull", objectSchemaInfo);
            this.i = a("topPoints", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.ColumnInfo src, io.realm.ColumnInfo dst) {
            // Copies all seven indices from one column-info object to another; both must be of
            // this class or the casts fail.
            final s0.a srcInfo = (s0.a) src;
            final s0.a dstInfo = (s0.a) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }
}
