/*
 * Backs the Place model with a row of the "Place" table, whose only column, a nullable integer
 * "place", is declared in u() and located by the nested column-info class. Once q() has taken the
 * realm, row and column index from the thread-local object context, realmGet$place and
 * realmSet$place read and write that column, and toString, hashCode and equals work from the realm
 * path, table name and row key. The static methods move data between managed and unmanaged
 * objects: one builds a detached copy, two insert rows through native table calls, and b then a
 * copy an unmanaged Place into a realm. Each of these uses the caller's cache map so that one
 * source object maps to one result.
 */
package io.realm;

import com.evvadex.skinswipe.model.common.Place;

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

@SuppressWarnings("all")
public class m1 extends Place
    implements RealmObjectProxy, n1 {

  // Column index of the "place" field in the "Place" table.
  static final class a extends ColumnInfo {

    long c;

    a(OsSchemaInfo schemaInfo) {
      super(1);
      this.c = a("place", schemaInfo.a("Place"));
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final m1.a src = (m1.a) rawSrc;
      final m1.a dst = (m1.a) rawDst;
      dst.c = src.c;
    }
  }

  /**
   * Built once at class load by u() and handed out by v().
   */
  private static final OsObjectSchemaInfo c = u();

  static {
    List<String> fieldNames = new ArrayList<>(1);
    fieldNames.add("place");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indexes, assigned in q() from the object context.
   */
  private m1.a a;
  /**
   * Ties this proxy to its realm and row; it is null until q() runs, and once it is set q()
   * returns early.
   */
  private ProxyState<Place> b;

  m1() {
    b.i();
  }

  @SuppressWarnings("cast")
  @Override
  public void q() {
    // Keeps the setup below to a single run per proxy.
    if (this.b != null) {
      return;
    }

    // Reached once the accessors have been called from the proxy's constructor; the state can be set now.
    final BaseRealm.e context = BaseRealm.h.get();
    this.a = (m1.a) context.c();
    this.b = new ProxyState<Place>(this);
    b.a(context.e());
    b.b(context.f());
    b.a(context.b());
    b.a(context.d());
  }

  @SuppressWarnings("cast")
  public Integer realmGet$place() {
    b.c().b();
    // A null cell maps to null; otherwise the stored long is cast to int.
    if (b.d().e(a.c)) {
      return null;
    }
    return (int) b.d().b(a.c);
  }

  public void realmSet$place(Integer value) {
    if (b.f()) {
      // A value set while the constructor has not finished is only written when default values are accepted.
      if (!b.a()) {
        return;
      }
      final Row row = this.b.d();
      // Null and non-null values take separate table calls: one stores a null cell, the other
      // stores the int value.
      if (value == null) {
        row.a().a(a.c, row.d(), true);
      } else {
        row.a().b(a.c, row.d(), value.intValue(), true);
      }
      return;
    }

    b.c().b();
    final Row row = this.b.d();
    // Outside construction, null clears the cell through row.i and any other value is stored as
    // its int.
    if (value == null) {
      row.i(a.c);
      return;
    }
    row.b(a.c, value.intValue());
  }

  @Override
  public ProxyState<?> r() {
    return b;
  }

  /**
   * Table name, the same string that u() and the nested column-info class use.
   */
  public static String w() {
    return "Place";
  }

  private static OsObjectSchemaInfo u() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Place", 1, 0);
    // The only persisted property; its name must match the lookup in the nested column-info class.
    builder.addPersistedProperty("place", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo v() {
    return c;
  }

  /**
   * Builds fresh column info for this schema, resolving the index of "place" at call time.
   */
  public static m1.a a(OsSchemaInfo schemaInfo) {
    return new m1.a(schemaInfo);
  }

  /**
   * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds maxDepth.
   * The cache keeps each copy with the shallowest depth at which it was reached. With maxDepth 2,
   * depth 3 gives null. An object cached at depth 2 and met again at depth 1 is refilled and its
   * depth is set to 1; met again at depth 2 or 3, it is returned unchanged.
   */
  public static Place a(Place realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.a<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.a<RealmModel> cachedObject = cache.get(realmObject);
    Place unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Place();
      cache.put(realmObject, new RealmObjectProxy.a<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Place) cachedObject.b;
      }
      unmanagedObject = (Place) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // Copies the single field onto the detached object.
    unmanagedObject.realmSet$place(realmObject.realmGet$place());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object is reported without calling the getter, which would read its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Place = proxy[");
    stringBuilder.append("{place:");
    // A null column prints as "null"; a place of 7 gives Place = proxy[{place:7}].
    stringBuilder.append(realmGet$place() != null ? realmGet$place() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so proxies for one row in one realm hash
    // alike.
    String realmName = b.c().getPath();
    String tableName = b.d().a().d();
    long rowIndex = b.d().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int by XORing its high half into its low half; a key of 5
    // contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // The exact class must match, so a plain Place is never equal to a proxy.
    if (m1.class != o.getClass()) return false;

    m1 aPlace = (m1)o;

    String path = b.c().getPath();
    String otherPath = aPlace.b.c().getPath();
    // Null-safe comparison in which two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.d().a().d();
    String otherTableName = aPlace.b.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.d().d() != aPlace.b.d().d()) return false;

    return true;
  }

  /**
   * Inserts one object and returns its row key. An object already managed by a realm with the same
   * path is not copied: its existing key is returned and the cache is left unchanged.
   */
  public static long a(Realm realm, Place object, Map<RealmModel,
      Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).r().d().d();
    }
    Table table = realm.a(Place.class);
    long tableNativePtr = table.getNativePtr();
    m1.a columnInfo = (m1.a) realm.g().a(Place.class);
    // The row is created and cached before its field is written.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Integer placeObjNvar = object.realmGet$place();
    if (placeObjNvar != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.c, objKey, placeObjNvar.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
    }
    return objKey;
  }

  /**
   * Inserts each object from the iterator unless it is already in the cache, so every source
   * object gets at most one row. Objects managed by a realm with the same path are cached under
   * their existing key instead of being copied. The table, native pointer and column info are
   * looked up once, before the loop.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.a(Place.class);
    long tableNativePtr = table.getNativePtr();
    m1.a columnInfo = (m1.a) realm.g().a(Place.class);
    Place object = null;
    while (objects.hasNext()) {
      object = (Place) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).r().d().d());
          continue;
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer placeObjNvar = object.realmGet$place();
        if (placeObjNvar != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.c, objKey, placeObjNvar.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
        }
      }
    }
  }

  /**
   * Returns the object itself when a realm with the same path already manages it, and returns any
   * cached result. Otherwise it delegates to a(Realm, Place, boolean, Map).
   */
  public static Place b(Realm realm, Place object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).r().c();
      if (otherRealm != null) {
        // The thread check runs before the path check, so a same-path object from another thread
        // still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.e objectContext = BaseRealm.h.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Place) cachedRealmObject;
    }

    return a(realm, object, update, cache);
  }

  /**
   * Creates a new managed Place and copies the place value into it. The cache entry is added
   * before the copy, so a later lookup of newObject returns this same managed object.
   */
  public static Place a(Realm realm, Place newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy realmObjectSource = cache.get(newObject);
    if (realmObjectSource != null) {
      return (Place) realmObjectSource;
    }

    Place realmObject = realm.a(Place.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // Goes through the managed setter, so the value lands in the new row.
    realmObject.realmSet$place(newObject.realmGet$place());
    return realmObject;
  }
}
