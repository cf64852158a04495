/*
 * Maps Subscription objects onto a three-column table of strings (subType, token and dateCreate)
 * and copies them into and out of a Realm. The nested a class records where each column sits. q()
 * fills the a and b fields from the context on first use, and every getter and setter then reads
 * or writes through b at a column index held in a. The static methods insert objects not already
 * stored at this Realm's path as new rows, copy objects into a Realm as managed proxies, or copy
 * managed ones back into plain Subscription instances up to a depth limit, each using a
 * caller-supplied map so an object met twice is handled once. equals and hashCode rest on the
 * path, the tableName string and the row index, not on field values.
 */
package io.realm;

import com.evvadex.skinswipe.model.user.Subscription;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends Subscription so it can stand in for one, with the realmGet$ and realmSet$ overrides
 * sending field access through the b state and the column indices in a.
 */
public class g3 extends Subscription
    implements io.realm.internal.RealmObjectProxy, h3 {

  /**
   * Holds one column index per field, each looked up by field name in the Subscription schema, so
   * accessors can address columns by number.
   */
  static final class a extends io.realm.internal.ColumnInfo {

    // column indices of subType, token and dateCreate
    long c;
    long d;
    long e;

    a(OsSchemaInfo schemaInfo) {
      // Sized for the three columns looked up below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Subscription");
      this.c = a("subType", objectSchemaInfo);
      this.d = a("token", objectSchemaInfo);
      this.e = a("dateCreate", objectSchemaInfo);
    }

    @Override
    protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      // Copies all three indices from src to dst; both must be g3.a instances, or the casts throw
      // ClassCastException.
      final g3.a srcColumnInfo = (g3.a) src;
      final g3.a dstColumnInfo = (g3.a) dst;
      dstColumnInfo.c = srcColumnInfo.c;
      dstColumnInfo.d = srcColumnInfo.d;
      dstColumnInfo.e = srcColumnInfo.e;
    }
  }

  /**
   * Column indices, assigned in q() and null until q() has run.
   */
  private g3.a a;
  /**
   * Proxy state used by every accessor; q() returns early once this is non-null, so it is filled
   * only once per instance.
   */
  private ProxyState<Subscription> b;

  g3() {
    b.i();
  }

  @Override
  public void q() {
    if (b != null) {
      return;
    }
    // Both fields come from the same context object, so the column indices in a belong with the
    // state given to b.
    final BaseRealm.RealmContext context = BaseRealm.h.get();
    a = (g3.a) context.c();
    // b is created first, then its four setter calls copy further values from the context into it.
    b = new ProxyState<Subscription>(this);
    b.a(context.e());
    b.b(context.f());
    b.a(context.b());
    b.a(context.d());
  }

  @Override
  public ProxyState<?> r() {
    return b;
  }

  /**
   * Calls b.c().b() before reading, then returns the string in column c of the Row that b.d()
   * gives.
   */
  @Override
  public String realmGet$subType() {
    b.c().b();
    return b.d().n(a.c);
  }

  @Override
  public void realmSet$subType(String value) {
    // Two write paths: when b.f() is true the value goes through row.a() at the index from
    // row.d(), and nothing is written if b.a() is false; otherwise b.c().b() runs first and the
    // write goes straight to the Row from b.d().
    if (b.f()) {
      if (!b.a()) {
        return;
      }
      io.realm.internal.Row row = b.d();
      // Null and non-null values use separate overloads, so a null never reaches the string write.
      if (value == null) {
        row.a().a(a.c, row.d(), true);
      } else {
        row.a().a(a.c, row.d(), value, true);
      }
    } else {
      b.c().b();
      if (value == null) {
        // Null is handled by b.d().i, and the early return keeps it from reaching the string write
        // on the next line.
        b.d().i(a.c);
        return;
      }
      b.d().a(a.c, value);
    }
  }

  @Override
  public String realmGet$token() {
    b.c().b();
    return b.d().n(a.d);
  }

  /**
   * Same two write paths as realmSet$subType, applied to column d.
   */
  @Override
  public void realmSet$token(String value) {
    if (b.f()) {
      if (!b.a()) {
        return;
      }
      io.realm.internal.Row row = b.d();
      if (value == null) {
        row.a().a(a.d, row.d(), true);
      } else {
        row.a().a(a.d, row.d(), value, true);
      }
    } else {
      b.c().b();
      if (value == null) {
        b.d().i(a.d);
        return;
      }
      b.d().a(a.d, value);
    }
  }

  @Override
  public String realmGet$dateCreate() {
    b.c().b();
    return b.d().n(a.e);
  }

  /**
   * Same two write paths as realmSet$subType, applied to column e.
   */
  @Override
  public void realmSet$dateCreate(String value) {
    if (b.f()) {
      if (!b.a()) {
        return;
      }
      io.realm.internal.Row row = b.d();
      if (value == null) {
        row.a().a(a.e, row.d(), true);
      } else {
        row.a().a(a.e, row.d(), value, true);
      }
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
   * Returns the schema built once by u() when the class is initialised.
   */
  public static OsObjectSchemaInfo v() {
    return c;
  }

  /**
   * Writes one object as a new row and returns its row index. A proxy bound to a Realm with the
   * same path is not copied and its existing row index comes back instead, so a proxy from this
   * Realm returns its own row while a plain new Subscription gets a fresh row.
   */
  public static long a(Realm realm, Subscription object, Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy
        && ((io.realm.internal.RealmObjectProxy) object).r().c() != null
        && (((io.realm.internal.RealmObjectProxy) object).r().c()).getPath().equals(realm.getPath())) {
      return ((io.realm.internal.RealmObjectProxy) object).r().d().d();
    }
    Table table = realm.a(Subscription.class);
    long tableNativePtr = table.getNativePtr();
    g3.a columnInfo = (g3.a) realm.g().a(Subscription.class);
    long rowIndex = OsObject.createRow(table);
    // The object goes into cache with its row index before any field is written.
    cache.put(object, rowIndex);
    // Every one of the three columns is set on the new row, using nativeSetNull when the field is
    // null.
    String realmGet$subType = ((h3)object).realmGet$subType();
    if (realmGet$subType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$subType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$token = ((h3)object).realmGet$token();
    if (realmGet$token != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$token, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$dateCreate = ((h3)object).realmGet$dateCreate();
    if (realmGet$dateCreate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$dateCreate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of the method above, sharing one table pointer and one column info across the loop.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.a(Subscription.class);
    long tableNativePtr = table.getNativePtr();
    g3.a columnInfo = (g3.a) realm.g().a(Subscription.class);
    Subscription object = null;
    while (objects.hasNext()) {
      object = (Subscription) objects.next();
      // Objects already in cache are skipped, so an object that appears twice in the iterator
      // yields only one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof io.realm.internal.RealmObjectProxy
          && ((io.realm.internal.RealmObjectProxy) object).r().c() != null
          && (((io.realm.internal.RealmObjectProxy) object).r().c()).getPath().equals(realm.getPath())) {
        // A same-path proxy is recorded with its existing row index and gets no new row.
        cache.put(object, ((io.realm.internal.RealmObjectProxy) object).r().d().d());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$subType = ((h3)object).realmGet$subType();
      if (realmGet$subType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$subType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
      }
      String realmGet$token = ((h3)object).realmGet$token();
      if (realmGet$token != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$token, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
      }
      String realmGet$dateCreate = ((h3)object).realmGet$dateCreate();
      if (realmGet$dateCreate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$dateCreate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
    }
  }

  /**
   * Returns a managed Subscription for object: a proxy from a Realm on another thread is rejected,
   * one from a Realm with the same path comes back unchanged, a copy already in cache is reused,
   * and otherwise a new copy is made through a(realm, object, update, cache).
   */
  public static Subscription b(Realm realm, Subscription object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy
        && ((io.realm.internal.RealmObjectProxy) object).r().c() != null) {
      final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy) object).r().c();
      // The thread check runs before the path check, so a proxy on another thread throws
      // IllegalArgumentException even when its path matches.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    BaseRealm.RealmContext realmContext = BaseRealm.h.get();
    RealmModel realmObject = cache.get(object);
    if (realmObject != null) {
      return (Subscription) realmObject;
    } else {
      return a(realm, object, update, cache);
    }
  }

  /**
   * Creates a new object through realm.a and copies the three fields onto it using its setters.
   */
  public static Subscription a(Realm realm, Subscription newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    RealmModel realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (Subscription) realmObject;
    } else {
      Subscription realmObjectSource = newObject;
      Subscription realmObjectCopy = realm.a(Subscription.class, false, Collections.<String>emptyList());
      // The copy is cached before its fields are set, so a later call with the same source returns
      // this copy rather than creating another.
      cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObjectCopy);
      ((h3) realmObjectCopy).realmSet$subType(((h3) realmObjectSource).realmGet$subType());
      ((h3) realmObjectCopy).realmSet$token(((h3) realmObjectSource).realmGet$token());
      ((h3) realmObjectCopy).realmSet$dateCreate(((h3) realmObjectSource).realmGet$dateCreate());
      return realmObjectCopy;
    }
  }

  /**
   * Builds a plain Subscription from realmObject, returning null when realmObject is null or
   * currentDepth exceeds maxDepth, e.g. depth 4 with max 3. cache maps each source to its copy and
   * the shallowest depth at which that copy was filled.
   */
  public static Subscription a(Subscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
    Subscription unmanagedObject;
    if (cacheData == null) {
      unmanagedObject = new Subscription();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: a copy made at depth 2 and met again at depth 3 is returned as it is; met at
      // depth 1, the same instance is reused, its recorded depth drops to 1 and its fields are
      // copied again.
      if (currentDepth >= cacheData.a) {
        return (Subscription) cacheData.b;
      } else {
        unmanagedObject = (Subscription) cacheData.b;
        cacheData.a = currentDepth;
      }
    }
    ((h3) unmanagedObject).realmSet$subType(((h3) realmObject).realmGet$subType());
    ((h3) unmanagedObject).realmSet$token(((h3) realmObject).realmGet$token());
    ((h3) unmanagedObject).realmSet$dateCreate(((h3) realmObject).realmGet$dateCreate());
    return unmanagedObject;
  }

  public static g3.a a(OsSchemaInfo schemaInfo) {
    return new g3.a(schemaInfo);
  }

  /**
   * The same class name that u() gives the builder and that the a constructor looks up.
   */
  public static String w() {
    return "Subscription";
  }

  private static OsObjectSchemaInfo u() {
    // Sized for three fields; each builder.a call below adds one STRING field, in the order
    // subType, token, dateCreate.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Subscription", 3, 0);
    builder.a("subType", RealmFieldType.STRING, false, false, false);
    builder.a("token", RealmFieldType.STRING, false, false, false);
    builder.a("dateCreate", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Built once during class initialisation; v() hands out this same instance.
   */
  private static final OsObjectSchemaInfo c = u();

  static {
    List<String> fieldNames = new ArrayList<String>(3);
    fieldNames.add("subType");
    fieldNames.add("token");
    fieldNames.add("dateCreate");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * Equal only when obj is exactly g3 (a subclass fails the getClass test) and the path, the
   * tableName string and the row index all match; field values are not compared.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    } else {
      Class clazz = obj.getClass();
      if (g3.class != clazz) {
        return false;
      }
    }

    g3 otherObj = (g3) obj;

    String path = b.c().getPath();
    String otherPath = otherObj.b.c().getPath();
    // A null path matches only another null path; the tableName check below works the same way.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.d().a().d();
    String otherTableName = otherObj.b.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return b.d().d() == otherObj.b.d().d();
  }

  /**
   * Combines the same three values that equals compares, so equal proxies get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = b.c().getPath();
    String tableName = b.d().a().d();
    long rowIndex = b.d().d();

    // Starting from 17, each step multiplies by 31 and adds the next part, with a null part adding
    // 0: null path, null tableName and row 5 give 527, 16337, then 506447 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits: for rowIndex 0x100000002 the XOR with its upper
    // half 0x1 gives 0x100000003, whose low int is 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid is false; otherwise subType null, token abc
   * and dateCreate null give Subscription = proxy[{subType:null},{token:abc},{dateCreate:null}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Subscription = proxy[");
    stringBuilder.append("{subType:");
    stringBuilder.append(realmGet$subType() != null ? realmGet$subType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{token:");
    stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateCreate:");
    stringBuilder.append(realmGet$dateCreate() != null ? realmGet$dateCreate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
