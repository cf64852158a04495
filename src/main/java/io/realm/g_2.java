/*
 * Stores BalanceToken objects in a three-column table, with token and coinCount as strings and sub
 * as a boolean column, and moves them into and out of a Realm. The nested a class keeps each
 * column's index. q() sets the a and b fields from the context once, and every accessor then goes
 * through b using those indices. The static methods add objects as new rows, copy them into a
 * Realm as managed proxies, or detach managed ones into plain BalanceToken instances within a
 * depth limit, each guarded by a caller-supplied map so repeats are handled once. Equality and
 * hashing use the path, the tableName string and the row index.
 */
package io.realm;

import com.evvadex.skinswipe.model.BalanceToken;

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
 * Subclasses BalanceToken so it can be used wherever one is expected, while its overrides read and
 * write through b at the indices held in a.
 */
public class g_2 extends BalanceToken
    implements io.realm.internal.RealmObjectProxy, h_2 {

  /**
   * Keeps the index of each of the three BalanceToken columns, found by field name in the schema.
   */
  static final class a extends io.realm.internal.ColumnInfo {

    // column indices of token, coinCount and sub
    long c;
    long d;
    long e;

    a(OsSchemaInfo schemaInfo) {
      // Sized for the three columns resolved below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BalanceToken");
      this.c = a("token", objectSchemaInfo);
      this.d = a("coinCount", objectSchemaInfo);
      this.e = a("sub", objectSchemaInfo);
    }

    @Override
    protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      // Both casts throw ClassCastException unless src and dst are g_2.a instances; all three
      // indices are then copied over.
      final g_2.a srcColumnInfo = (g_2.a) src;
      final g_2.a dstColumnInfo = (g_2.a) dst;
      dstColumnInfo.c = srcColumnInfo.c;
      dstColumnInfo.d = srcColumnInfo.d;
      dstColumnInfo.e = srcColumnInfo.e;
    }
  }

  /**
   * Set by q() and null before it runs.
   */
  private g_2.a a;
  /**
   * Proxy state behind every accessor; the null test in q() makes it a one-time assignment per
   * instance.
   */
  private ProxyState<BalanceToken> b;

  g_2() {
    b.i();
  }

  @Override
  public void q() {
    if (b != null) {
      return;
    }
    // a and b are taken from one context object, so the indices and the state stay paired.
    final BaseRealm.RealmContext context = BaseRealm.h.get();
    a = (g_2.a) context.c();
    b = new ProxyState<BalanceToken>(this);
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
   * Runs b.c().b() first, then reads the string in column c from the Row given by b.d().
   */
  @Override
  public String realmGet$token() {
    b.c().b();
    return b.d().n(a.c);
  }

  @Override
  public void realmSet$token(String value) {
    // When b.f() is true, the write goes through row.a() at the index from row.d() and is dropped
    // if b.a() is false; otherwise b.c().b() runs and the Row from b.d() is written directly.
    if (b.f()) {
      if (!b.a()) {
        return;
      }
      io.realm.internal.Row row = b.d();
      // A null value takes its own overload, so only non-null strings reach the value write.
      if (value == null) {
        row.a().a(a.c, row.d(), true);
      } else {
        row.a().a(a.c, row.d(), value, true);
      }
    } else {
      b.c().b();
      // Null goes to b.d().i, and the return keeps it away from the string write that follows.
      if (value == null) {
        b.d().i(a.c);
        return;
      }
      b.d().a(a.c, value);
    }
  }

  @Override
  public String realmGet$coinCount() {
    b.c().b();
    return b.d().n(a.d);
  }

  /**
   * Same two write paths as realmSet$token, on column d.
   */
  @Override
  public void realmSet$coinCount(String value) {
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

  /**
   * Reads like the other getters but returns null when b.d().e reports true for column e, so the
   * Boolean result can be null as well as a value.
   */
  @Override
  public Boolean realmGet$sub() {
    b.c().b();
    if (b.d().e(a.e)) {
      return null;
    }
    return b.d().a(a.e);
  }

  /**
   * Same two write paths as realmSet$token, on column e, with the Boolean overloads taking
   * non-null values.
   */
  @Override
  public void realmSet$sub(Boolean value) {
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
   * Returns the one schema instance that u() built during class initialisation.
   */
  public static OsObjectSchemaInfo v() {
    return c;
  }

  /**
   * Adds one object as a new row and returns that row's index. A proxy already bound to a Realm
   * with the same path is left alone and its current row index is returned, so only objects from
   * elsewhere, or plain ones, create rows.
   */
  public static long a(Realm realm, BalanceToken object, Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy
        && ((io.realm.internal.RealmObjectProxy) object).r().c() != null
        && (((io.realm.internal.RealmObjectProxy) object).r().c()).getPath().equals(realm.getPath())) {
      return ((io.realm.internal.RealmObjectProxy) object).r().d().d();
    }
    Table table = realm.a(BalanceToken.class);
    long tableNativePtr = table.getNativePtr();
    g_2.a columnInfo = (g_2.a) realm.g().a(BalanceToken.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before the field writes, so the mapping from object to row exists even while its
    // columns are being filled.
    cache.put(object, rowIndex);
    String realmGet$token = ((h_2)object).realmGet$token();
    if (realmGet$token != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$token, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$coinCount = ((h_2)object).realmGet$coinCount();
    if (realmGet$coinCount != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$coinCount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    // sub is written with nativeSetBoolean when present and nativeSetNull when null, so each
    // column on the row is set either way.
    Boolean realmGet$sub = ((h_2)object).realmGet$sub();
    if (realmGet$sub != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$sub, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Loops over many objects with one table pointer and one column info, applying the same
   * per-object steps as the single-object form.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.a(BalanceToken.class);
    long tableNativePtr = table.getNativePtr();
    g_2.a columnInfo = (g_2.a) realm.g().a(BalanceToken.class);
    BalanceToken object = null;
    while (objects.hasNext()) {
      object = (BalanceToken) objects.next();
      // An object already in cache, including one seen earlier in this same iterator, is skipped
      // and adds no row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof io.realm.internal.RealmObjectProxy
          && ((io.realm.internal.RealmObjectProxy) object).r().c() != null
          && (((io.realm.internal.RealmObjectProxy) object).r().c()).getPath().equals(realm.getPath())) {
        // Same-path proxies are cached under their existing row index instead of getting a new
        // row.
        cache.put(object, ((io.realm.internal.RealmObjectProxy) object).r().d().d());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$token = ((h_2)object).realmGet$token();
      if (realmGet$token != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$token, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
      }
      String realmGet$coinCount = ((h_2)object).realmGet$coinCount();
      if (realmGet$coinCount != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$coinCount, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
      }
      Boolean realmGet$sub = ((h_2)object).realmGet$sub();
      if (realmGet$sub != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$sub, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
    }
  }

  /**
   * Gives back a managed BalanceToken: a proxy from a Realm on another thread throws, a proxy
   * whose Realm has the same path is returned as it is, a cached copy is reused, and any other
   * object is copied through a(realm, object, update, cache).
   */
  public static BalanceToken b(Realm realm, BalanceToken object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy
        && ((io.realm.internal.RealmObjectProxy) object).r().c() != null) {
      final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy) object).r().c();
      // This check comes before the path comparison, so a same-path proxy on another thread is
      // still rejected.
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
      return (BalanceToken) realmObject;
    } else {
      return a(realm, object, update, cache);
    }
  }

  /**
   * Makes a fresh object with realm.a and fills its three fields through its setters.
   */
  public static BalanceToken a(Realm realm, BalanceToken newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    RealmModel realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (BalanceToken) realmObject;
    } else {
      BalanceToken realmObjectSource = newObject;
      BalanceToken realmObjectCopy = realm.a(BalanceToken.class, false, Collections.<String>emptyList());
      // Registered in cache before any field is copied, so repeating the call with the same
      // newObject returns this instance.
      cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObjectCopy);
      ((h_2) realmObjectCopy).realmSet$token(((h_2) realmObjectSource).realmGet$token());
      ((h_2) realmObjectCopy).realmSet$coinCount(((h_2) realmObjectSource).realmGet$coinCount());
      ((h_2) realmObjectCopy).realmSet$sub(((h_2) realmObjectSource).realmGet$sub());
      return realmObjectCopy;
    }
  }

  /**
   * Copies realmObject into a plain BalanceToken, returning null for a null source or when
   * currentDepth exceeds maxDepth, e.g. 5 against 4. cache keeps each source's copy with the
   * lowest depth at which it was filled.
   */
  public static BalanceToken a(BalanceToken realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
    BalanceToken unmanagedObject;
    if (cacheData == null) {
      unmanagedObject = new BalanceToken();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: cached at depth 3 and reached again at depth 3 or 4, the cached copy returns
      // unchanged; reached at depth 1, the same copy is refilled and its stored depth becomes 1.
      if (currentDepth >= cacheData.a) {
        return (BalanceToken) cacheData.b;
      } else {
        unmanagedObject = (BalanceToken) cacheData.b;
        cacheData.a = currentDepth;
      }
    }
    ((h_2) unmanagedObject).realmSet$token(((h_2) realmObject).realmGet$token());
    ((h_2) unmanagedObject).realmSet$coinCount(((h_2) realmObject).realmGet$coinCount());
    ((h_2) unmanagedObject).realmSet$sub(((h_2) realmObject).realmGet$sub());
    return unmanagedObject;
  }

  public static g_2.a a(OsSchemaInfo schemaInfo) {
    return new g_2.a(schemaInfo);
  }

  /**
   * Matches the class name passed to the schema builder in u() and looked up by the a constructor.
   */
  public static String w() {
    return "BalanceToken";
  }

  private static OsObjectSchemaInfo u() {
    // Sized for three fields, added below as token and coinCount of type STRING and sub of type
    // BOOLEAN.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BalanceToken", 3, 0);
    builder.a("token", RealmFieldType.STRING, false, false, false);
    builder.a("coinCount", RealmFieldType.STRING, false, false, false);
    builder.a("sub", RealmFieldType.BOOLEAN, false, false, false);
    return builder.a();
  }

  /**
   * Built once during class initialisation and handed out unchanged by v().
   */
  private static final OsObjectSchemaInfo c = u();

  static {
    List<String> fieldNames = new ArrayList<String>(3);
    fieldNames.add("token");
    fieldNames.add("coinCount");
    fieldNames.add("sub");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * True only for another instance of exactly g_2 whose path, tableName string and row index
   * match; subclasses and field contents play no part.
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
      if (g_2.class != clazz) {
        return false;
      }
    }

    g_2 otherObj = (g_2) obj;

    String path = b.c().getPath();
    String otherPath = otherObj.b.c().getPath();
    // Two null paths count as equal; a null and a non-null path do not, and the tableName
    // comparison follows the same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.d().a().d();
    String otherTableName = otherObj.b.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return b.d().d() == otherObj.b.d().d();
  }

  /**
   * Built from the same path, tableName and row index that equals uses, so equal proxies hash
   * alike.
   */
  @Override
  public int hashCode() {
    String realmName = b.c().getPath();
    String tableName = b.d().a().d();
    long rowIndex = b.d().d();

    // Each part is added after multiplying by 31, starting at 17, with 0 for a null part: null
    // path, null tableName and row 2 give 527, 16337, then 506447 + 2 = 506449.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Mixes both halves of the row index: 0x200000001 XOR 0x2 is 0x200000003, and its low int is
    // 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Gives "Invalid object" when RealmObject.isValid is false; otherwise token abc, coinCount null
   * and sub true give BalanceToken = proxy[{token:abc},{coinCount:null},{sub:true}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BalanceToken = proxy[");
    stringBuilder.append("{token:");
    stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coinCount:");
    stringBuilder.append(realmGet$coinCount() != null ? realmGet$coinCount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sub:");
    stringBuilder.append(realmGet$sub() != null ? realmGet$sub() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
