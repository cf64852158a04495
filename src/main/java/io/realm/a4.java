/*
 * Stores the three nullable fields of UserState (booleans sub and subPaid, string android_v) in a
 * Realm table row and reads them back. Column keys are resolved by name into the nested
 * ColumnInfo, and the schema entry is built once when the class loads. Instance accessors go
 * through the ProxyState held in b, which q() fills in from the current BaseRealm.h context, and
 * they also read the column keys from a. Static helpers insert unmanaged objects as rows, make
 * detached copies up to a depth, and copy objects into a Realm, using a cache map so each source
 * object is handled once. Equality and hashing rest on the realm path, the table name and the row
 * key.
 */
package io.realm;

import com.evvadex.skinswipe.model.common.UserState;

import io.realm.internal.ColumnInfo;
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
 * Managed proxy for {@link UserState}; reads and writes its fields through the underlying table row.
 */
public class a4 extends UserState
    implements RealmObjectProxy, b4 {

    /**
     * Holds the column keys resolved from the "UserState" schema entry: c for sub, d for subPaid
     * and e for android_v.
     */
    static final class a extends ColumnInfo {

        long c;
        long d;
        long e;

        a(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of columns looked up below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserState");
            this.c = a("sub", objectSchemaInfo);
            this.d = a("subPaid", objectSchemaInfo);
            this.e = a("android_v", objectSchemaInfo);
        }

        /**
         * Copies all three keys from one instance to another. Both arguments are cast to a4.a, so
         * passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo other, ColumnInfo dst) {
            final a4.a src = (a4.a) other;
            final a4.a target = (a4.a) dst;
            target.c = src.c;
            target.d = src.d;
            target.e = src.e;
        }
    }

    /**
     * Both a and b stay null until q() runs, and every accessor dereferences them.
     */
    private a4.a a;
    private ProxyState<UserState> b;

    /**
     * Built once at class load by u() and handed out unchanged by v().
     */
    private static final OsObjectSchemaInfo c = u();

    static {
        // The field name list is built but not kept.
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("sub");
        fieldNames.add("subPaid");
        fieldNames.add("android_v");
        Collections.unmodifiableList(fieldNames);
    }

    a4() {
        b.i();
    }

    /**
     * Returns early when b is already set, so repeated calls keep the first context. Otherwise it
     * takes the column info and the other context values from BaseRealm.h.get().
     */
    @Override
    public void q() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        a = (a4.a) context.c();
        b = new ProxyState<UserState>(this);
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
    public String realmGet$android_v() {
        b.c().b();
        return b.d().n(a.e);
    }

    /**
     * Checks for a stored null before reading, so a null column gives null instead of a boolean
     * value. realmGet$subPaid follows the same steps on column d.
     */
    @Override
    public Boolean realmGet$sub() {
        b.c().b();
        if (b.d().e(a.c)) {
            return null;
        }
        return b.d().a(a.c);
    }

    @Override
    public Boolean realmGet$subPaid() {
        b.c().b();
        if (b.d().e(a.d)) {
            return null;
        }
        return b.d().a(a.d);
    }

    /**
     * Has two paths. When b.f() is true, the write goes through the row's table with the row key
     * and a trailing true argument, and it is skipped entirely if b.a() is false. Otherwise
     * b.c().b() runs first and the row is written directly. In both paths a null value turns into
     * a null-setting call instead of a value write.
     */
    @Override
    public void realmSet$android_v(String value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            Row row = b.d();
            if (value == null) {
                row.a().a(a.e, row.d(), true);
                return;
            }
            row.a().a(a.e, row.d(), value, true);
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.e);
                return;
            }
            b.d().a(a.e, value);
        }
    }

    /**
     * Same two-path pattern as realmSet$android_v, applied to column c.
     */
    @Override
    public void realmSet$sub(Boolean value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            Row row = b.d();
            if (value == null) {
                row.a().a(a.c, row.d(), true);
                return;
            }
            row.a().a(a.c, row.d(), value, true);
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.c);
                return;
            }
            b.d().a(a.c, value);
        }
    }

    /**
     * Same two-path pattern as realmSet$android_v, applied to column d.
     */
    @Override
    public void realmSet$subPaid(Boolean value) {
        if (b.f()) {
            if (!b.a()) {
                return;
            }
            Row row = b.d();
            if (value == null) {
                row.a().a(a.d, row.d(), true);
                return;
            }
            row.a().a(a.d, row.d(), value, true);
        } else {
            b.c().b();
            if (value == null) {
                b.d().i(a.d);
                return;
            }
            b.d().a(a.d, value);
        }
    }

    /**
     * Declares two BOOLEAN properties and one STRING property under "UserState". These names are
     * the same strings that a4.a resolves its column keys from, so they must stay in step with it.
     */
    private static OsObjectSchemaInfo u() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserState", 3, 0);
        builder.a("sub", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("subPaid", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("android_v", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo v() {
        return c;
    }

    /**
     * Makes fresh column info resolved against the given schema.
     */
    public static a4.a a(OsSchemaInfo schemaInfo) {
        return new a4.a(schemaInfo);
    }

    /**
     * A proxy whose realm has the same path as the target gives back its existing row key and
     * nothing is written. Any other object gets a new row with each field written, or nulled when
     * null. For example, sub=true, subPaid=null, android_v="x" leads to one nativeSetBoolean, one
     * nativeSetNull and one nativeSetString. This overload does not look in the cache first, so
     * each call on an unmanaged object creates a row.
     */
    public static long a(Realm realm, UserState object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).r().c() != null
            && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).r().d().d();
        }
        Table table = realm.a(UserState.class);
        long tableNativePtr = table.getNativePtr();
        a4.a columnInfo = (a4.a) realm.g().a(UserState.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the field writes, so callers can map the object to
        // its row.
        cache.put(object, objKey);
        Boolean realmGetsub = object.realmGet$sub();
        long colIndexsub = columnInfo.c;
        if (realmGetsub != null) {
            Table.nativeSetBoolean(tableNativePtr, colIndexsub, objKey, realmGetsub, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colIndexsub, objKey, false);
        }
        Boolean realmGetsubPaid = object.realmGet$subPaid();
        long colIndexsubPaid = columnInfo.d;
        if (realmGetsubPaid != null) {
            Table.nativeSetBoolean(tableNativePtr, colIndexsubPaid, objKey, realmGetsubPaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colIndexsubPaid, objKey, false);
        }
        String realmGetandroid_v = object.realmGet$android_v();
        long colIndexandroid_v = columnInfo.e;
        if (realmGetandroid_v != null) {
            Table.nativeSetString(tableNativePtr, colIndexandroid_v, objKey, realmGetandroid_v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colIndexandroid_v, objKey, false);
        }
        return objKey;
    }

    /**
     * Fetches the table and column info once for the whole batch. An element already in the cache
     * is skipped, so a repeated element yields one row. Proxies in the same realm path are mapped
     * to their existing key. Every element is cast to UserState, so any other model type throws
     * ClassCastException.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(UserState.class);
        long tableNativePtr = table.getNativePtr();
        a4.a columnInfo = (a4.a) realm.g().a(UserState.class);
        RealmModel object;
        while (objects.hasNext()) {
            object = (UserState) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).r().c() != null
                && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).r().d().d());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGetsub = ((b4) object).realmGet$sub();
            long colIndexsub = columnInfo.c;
            if (realmGetsub != null) {
                Table.nativeSetBoolean(tableNativePtr, colIndexsub, objKey, realmGetsub, false);
            } else {
                Table.nativeSetNull(tableNativePtr, colIndexsub, objKey, false);
            }
            Boolean realmGetsubPaid = ((b4) object).realmGet$subPaid();
            long colIndexsubPaid = columnInfo.d;
            if (realmGetsubPaid != null) {
                Table.nativeSetBoolean(tableNativePtr, colIndexsubPaid, objKey, realmGetsubPaid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, colIndexsubPaid, objKey, false);
            }
            String realmGetandroid_v = ((b4) object).realmGet$android_v();
            long colIndexandroid_v = columnInfo.e;
            if (realmGetandroid_v != null) {
                Table.nativeSetString(tableNativePtr, colIndexandroid_v, objKey, realmGetandroid_v, false);
            } else {
                Table.nativeSetNull(tableNativePtr, colIndexandroid_v, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache stores the depth at which each
     * source was first copied. A later visit at the same or a greater depth reuses that copy as it
     * is. A shallower visit fills the same instance again and lowers the stored depth. For
     * example, a first copy at depth 2 and a revisit at depth 1 gives 1 < 2, so the fields are
     * copied again and the depth becomes 1.
     */
    public static UserState a(UserState realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        UserState unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (UserState) cachedObject.b;
            }
            unmanagedObject = (UserState) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$sub(realmObject.realmGet$sub());
        unmanagedObject.realmSet$subPaid(realmObject.realmGet$subPaid());
        unmanagedObject.realmSet$android_v(realmObject.realmGet$android_v());
        return unmanagedObject;
    }

    /**
     * A proxy from another realm with a different a_4 is rejected. One whose realm has the same
     * path is returned unchanged. Otherwise a copy already in the cache is returned, or a() builds
     * a new one.
     */
    public static UserState b(Realm realm, UserState newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.r().c() != null) {
                BaseRealm otherRealm = proxy.r().c();
                // The a_4 values are compared by reference. When they differ, the copy is refused
                // with the other-threads message.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserState) cachedRealmObject;
        }
        return a(realm, (UserState) newObject, update, cache);
    }

    /**
     * Creates a managed UserState through realm.a and registers it in the cache before copying, so
     * later lookups of the same source return this object. The three fields are then copied
     * through the proxy setters.
     */
    public static UserState a(Realm realm, UserState newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserState) cachedRealmObject;
        }

        UserState realmObject = realm.a(UserState.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$sub(newObject.realmGet$sub());
        realmObject.realmSet$subPaid(newObject.realmGet$subPaid());
        realmObject.realmSet$android_v(newObject.realmGet$android_v());
        return realmObject;
    }

    public static String w() {
        return "UserState";
    }

    /**
     * Only objects of exactly class a4 can be equal, so an unmanaged UserState never equals a
     * proxy. Two proxies are equal when the realm path, table name and row key all match. The path
     * and name checks also treat two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (a4.class == otherClass) {
                a4 otherObj = (a4) o;
                String otherPath = otherObj.b.c().getPath();
                String path = b.c().getPath();
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                String otherName = otherObj.b.d().a().d();
                String name = b.d().a().d();
                if (name != null ? !name.equals(otherName) : otherName != null) {
                    return false;
                }
                long otherKey = otherObj.b.d().d();
                long key = b.d().d();
                return otherKey == key;
            }
        }
        return false;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. The long
     * key is folded to an int by XOR of its high and low halves. For example, key 5 gives 5 ^ 0 =
     * 5, added last as 31 * result + 5.
     */
    @Override
    public int hashCode() {
        String realmName = b.c().getPath();
        String tableName = b.d().a().d();
        long rowIndex = b.d().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid is false. Otherwise the output looks like
     * "UserState = proxy[{sub:true},{subPaid:null},{android_v:null}]". Each getter is called twice
     * when its value is non-null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserState = proxy[");
        stringBuilder.append("{sub:");
        stringBuilder.append(realmGet$sub() != null ? realmGet$sub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subPaid:");
        stringBuilder.append(realmGet$subPaid() != null ? realmGet$subPaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{android_v:");
        stringBuilder.append(realmGet$android_v() != null ? realmGet$android_v() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
