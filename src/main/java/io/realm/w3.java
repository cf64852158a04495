/*
 * Maps the UserActivity model onto a stored table with five columns: four nullable strings and a
 * list of Link rows. Column positions are looked up once into the nested a instance. Every getter
 * and setter then uses them through columnInfo, together with the row held by proxyState, so q()
 * must run before any of them. The static helpers move data in both directions: one builds
 * detached copies up to a depth limit, two copy an object into a Realm as a new proxy, and two
 * insert objects straight into the table by row index. Each helper hands Link elements to u0 and
 * shares a caller-supplied cache map, so an object met again is reused instead of being copied
 * anew.
 */
package io.realm;

import com.evvadex.skinswipe.model.referal.Link;
import com.evvadex.skinswipe.model.referal.UserActivity;

import io.realm.RealmFieldType;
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

public class w3 extends UserActivity
    implements RealmObjectProxy, x3 {

  /**
   * Holds the column index of each of the five UserActivity fields, looked up by field name in the
   * schema, so the accessors can address columns by index.
   */
  static final class a extends ColumnInfo {
    long idIndex;
    long steamIdIndex;
    long raffleIdIndex;
    long statusIndex;
    long linksIndex;

    a(OsSchemaInfo schemaInfo) {
      // The 5 passed up matches the five column lookups below; a new field needs a lookup here and
      // a line in the copy method as well.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserActivity");
      this.idIndex = a("_id", objectSchemaInfo);
      this.steamIdIndex = a("steamId", objectSchemaInfo);
      this.raffleIdIndex = a("raffleId", objectSchemaInfo);
      this.statusIndex = a("status", objectSchemaInfo);
      this.linksIndex = a("links", objectSchemaInfo);
    }

    /**
     * Copies every index from src into dst; both must be w3.a instances or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final w3.a srcInfo = (w3.a) src;
      final w3.a dstInfo = (w3.a) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.steamIdIndex = srcInfo.steamIdIndex;
      dstInfo.raffleIdIndex = srcInfo.raffleIdIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.linksIndex = srcInfo.linksIndex;
    }
  }

  /**
   * Built once at class load and handed out by v() to every caller, so the expected schema is not
   * rebuilt per request.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  static {
    // the unmodifiable list of field names is built but not kept
    List<String> fieldNames = new ArrayList<String>(5);
    fieldNames.add("_id");
    fieldNames.add("steamId");
    fieldNames.add("raffleId");
    fieldNames.add("status");
    fieldNames.add("links");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * Filled by q() from the current object context; null until then.
   */
  private w3.a columnInfo;
  /**
   * Set only in q(); the null check there makes setup run once per instance.
   */
  private ProxyState<UserActivity> proxyState;
  /**
   * Wrapper for the links column, created on the first realmGet$links call and reused by later
   * calls.
   */
  private RealmList<Link> linksRealmList;

  w3() {
    proxyState.i();
  }

  /**
   * Every accessor dereferences proxyState and columnInfo, so this must run before any of them. It
   * copies the column info and four further values out of whatever context BaseRealm.h.get()
   * returns at the moment of the call.
   */
  @Override
  public void q() {
    // A second call leaves the existing state untouched.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.columnInfo = (w3.a) context.c();
    this.proxyState = new ProxyState<UserActivity>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * Calls c().b() on the realm from proxyState before reading, then returns the string at idIndex
   * of the current row, which may be null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$_id() {
    proxyState.c().b();
    return proxyState.d().n(columnInfo.idIndex);
  }

  /**
   * Has two paths. When proxyState.f() is true, the write goes through the row's a() with a
   * trailing true flag and returns early, skipping the c().b() call; if proxyState.a() is false on
   * that path, nothing is written. On the normal path null is stored with i() and any other string
   * with a(index, value).
   */
  @Override
  public void realmSet$_id(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.idIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.idIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.c().b();
    if (value == null) {
      proxyState.d().i(columnInfo.idIndex);
      return;
    }
    proxyState.d().a(columnInfo.idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$steamId() {
    proxyState.c().b();
    return proxyState.d().n(columnInfo.steamIdIndex);
  }

  /**
   * Same two-path pattern as realmSet$_id, applied to the steamId column.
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
      return;
    }

    proxyState.c().b();
    if (value == null) {
      proxyState.d().i(columnInfo.steamIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.steamIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$raffleId() {
    proxyState.c().b();
    return proxyState.d().n(columnInfo.raffleIdIndex);
  }

  /**
   * Same two-path pattern as realmSet$_id, applied to the raffleId column.
   */
  @Override
  public void realmSet$raffleId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.raffleIdIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.raffleIdIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.c().b();
    if (value == null) {
      proxyState.d().i(columnInfo.raffleIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.raffleIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$status() {
    proxyState.c().b();
    return proxyState.d().n(columnInfo.statusIndex);
  }

  /**
   * Same two-path pattern as realmSet$_id, applied to the status column.
   */
  @Override
  public void realmSet$status(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.statusIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.statusIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.c().b();
    if (value == null) {
      proxyState.d().i(columnInfo.statusIndex);
      return;
    }
    proxyState.d().a(columnInfo.statusIndex, value);
  }

  /**
   * Only the first call builds the RealmList; later calls return that same instance, so all
   * callers share one list object over the column.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<Link> realmGet$links() {
    proxyState.c().b();
    // use the cached value if available
    if (linksRealmList != null) {
      return linksRealmList;
    } else {
      OsList osList = proxyState.d().c(columnInfo.linksIndex);
      linksRealmList = new RealmList<Link>(Link.class, osList, proxyState.c());
      return linksRealmList;
    }
  }

  /**
   * When proxyState.f() is true, the call returns without writing if proxyState.a() is false or if
   * proxyState.b() contains "links". Otherwise a list whose j() is false is rebuilt so that each
   * non-null item that is not managed is replaced by the result of realm.b, while null and managed
   * items are kept as they are.
   */
  @Override
  public void realmSet$links(RealmList<Link> value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("links")) {
        return;
      }
      // The items are copied into a new list, so the list the caller passed in is left unchanged;
      // the cast below needs proxyState.c() to be a Realm on this path.
      if (value != null && !value.j()) {
        Realm realm = (Realm) this.proxyState.c();
        RealmList<Link> original = value;
        value = new RealmList<>();
        for (Link item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    proxyState.c().b();
    OsList links = proxyState.d().c(columnInfo.linksIndex);
    // With equal lengths each position is overwritten in place with the row index of the element's
    // proxy; for example, old [r1, r2] and new [r7, r2] become [r7, r2] without clearing. Each
    // element must be a RealmObjectProxy for the cast to succeed.
    if (value != null && value.size() == links.d()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Link linksItem = value.get(i);
        proxyState.a(linksItem);
        links.d(i, ((RealmObjectProxy) linksItem).r().d().d());
      }
    } else {
      // c() runs before the null check, so a null value still reaches it and then returns with
      // nothing added; a non-null list of a different length is appended element by element.
      links.c();
      if (value == null) {
        return;
      }
      // Otherwise we need to clear the RealmList and re-populate it
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Link linksItem = value.get(i);
        proxyState.a(linksItem);
        links.b(((RealmObjectProxy) linksItem).r().d().d());
      }
    }
  }

  public static OsObjectSchemaInfo v() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves a fresh set of column indexes against the given schema, which must contain a
   * "UserActivity" entry.
   */
  public static w3.a a(OsSchemaInfo schemaInfo) {
    return new w3.a(schemaInfo);
  }

  /**
   * Same name used for the schema entry and for the column lookups in a.
   */
  public static String w() {
    return "UserActivity";
  }

  /**
   * Builds a detached UserActivity from realmObject, copying the four strings and, below maxDepth,
   * the links. The cache maps each source to its copy and the depth it was first reached at, so
   * shared or cyclic references end up pointing at one copy.
   */
  public static UserActivity a(UserActivity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source, or one past the depth limit, yields null; when that happens for a list
    // element, the copied list gets a null entry.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // This cast is correct because obj is either
    // generated by RealmProxy or the original type extending directly from RealmObject
    @SuppressWarnings("unchecked")
    CacheData<UserActivity> cachedObject = (CacheData) cache.get(realmObject);
    UserActivity unmanagedObject;
    if (cachedObject == null) {
      // If the cache is not populated yet, then create the unmanaged object and
      // populate the cache. If not, the unmanaged object must already exist
      unmanagedObject = new UserActivity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return cachedObject.b;
      }
      unmanagedObject = cachedObject.b;
      cachedObject.a = currentDepth;
    }
    UserActivity unmanagedCopy = unmanagedObject;
    UserActivity realmSource = realmObject;
    unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
    unmanagedCopy.realmSet$steamId(realmSource.realmGet$steamId());
    unmanagedCopy.realmSet$raffleId(realmSource.realmGet$raffleId());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());

    // Deep copy of links
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$links(null);
    } else {
      RealmList<Link> managedlinksList = realmSource.realmGet$links();
      RealmList<Link> unmanagedlinksList = new RealmList<Link>();
      // The empty list is attached before it is filled, and elements are appended in source order
      // as u0.a returns them.
      unmanagedCopy.realmSet$links(unmanagedlinksList);
      int nextDepth = currentDepth + 1;
      int size = managedlinksList.size();
      for (int i = 0; i < size; i++) {
        Link item = u0.a(managedlinksList.get(i), nextDepth, maxDepth, cache);
        unmanagedlinksList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Returns object itself when it is a proxy already stored at realm's path, and returns a cached
   * proxy if this call chain already made one. Otherwise it creates a new proxy through a(realm,
   * ...). The update flag is only passed on.
   */
  public static UserActivity b(Realm realm, UserActivity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.r().c() != null) {
        final BaseRealm otherRealm = realmObjectProxy.r().c();
        // Compares a_4 of both instances and throws IllegalArgumentException when they differ,
        // before the path check.
        if (otherRealm.a_4 != realm.a_4) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // the context is fetched but not used
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserActivity) cachedRealmObject;
    }
    return a(realm, object, update, cache);
  }

  /**
   * Creates a new row through realm.a with an empty list argument and fills it from newObject. The
   * new proxy is cached before the links are processed, so any later lookup of newObject in the
   * same cache, including during the u0.b calls below, returns this proxy.
   */
  public static UserActivity a(Realm realm, UserActivity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserActivity) cachedRealmObject;
    }

    UserActivity realmObject = (UserActivity) realm.a(UserActivity.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    realmObject.realmSet$_id(newObject.realmGet$_id());
    realmObject.realmSet$steamId(newObject.realmGet$steamId());
    realmObject.realmSet$raffleId(newObject.realmGet$raffleId());
    realmObject.realmSet$status(newObject.realmGet$status());

    RealmList<Link> linksList = newObject.realmGet$links();
    // A null links list on the source leaves the new row's list as it was created.
    if (linksList != null) {
      RealmList<Link> linksRealmList = realmObject.realmGet$links();
      // The row's list is cleared before refilling. Each Link already in the cache is reused; the
      // others go to u0.b with the same cache and update flag.
      linksRealmList.clear();
      for (int i = 0; i < linksList.size(); i++) {
        Link linksItem = linksList.get(i);
        Link cachelinks = (Link) cache.get(linksItem);
        if (cachelinks != null) {
          linksRealmList.add(cachelinks);
        } else {
          linksRealmList.add(u0.b(realm, linksItem, update, cache));
        }
      }
    }
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For a row with _id "a1", steamId null and two links, the result reads UserActivity =
    // proxy[{_id:a1},{steamId:null},{raffleId:...},{status:...},{links:RealmList<Link>[2]}]. Each
    // non-null getter is called twice.
    StringBuilder stringBuilder = new StringBuilder("UserActivity = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{steamId:");
    stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{raffleId:");
    stringBuilder.append(realmGet$raffleId() != null ? realmGet$raffleId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{links:");
    stringBuilder.append("RealmList<Link>[").append(realmGet$links().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the copy and insert helpers access to this proxy's realm and row.
   */
  @Override
  public ProxyState<?> r() {
    return proxyState;
  }

  /**
   * Hashes the realm path, the name string read through the row's table and the row index, the
   * same three values equals compares. A null path or name adds 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().getPath();
    String tableName = proxyState.d().a().d();
    long rowIndex = proxyState.d().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // For rowIndex 5 this adds 5; for an index at or above 2^32, the upper half is XORed into the
    // lower half before the int cast drops it.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they sit in realms at the same path, in tables with the same name
   * string and at the same row index; field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a different proxy class for the same row is not equal.
    if (o == null || w3.class != o.getClass()) return false;

    w3 aUserActivity = (w3) o;

    String path = proxyState.c().getPath();
    String otherPath = aUserActivity.proxyState.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().a().d();
    String otherTableName = aUserActivity.proxyState.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().d() != aUserActivity.proxyState.d().d()) return false;

    return true;
  }

  /**
   * Declares the four string fields and a links list of "Link"; the 5 passed first equals the
   * number of fields added.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("UserActivity", 5, 0);
    builder.a("_id", RealmFieldType.STRING, false, false, false);
    builder.a("steamId", RealmFieldType.STRING, false, false, false);
    builder.a("raffleId", RealmFieldType.STRING, false, false, false);
    builder.a("status", RealmFieldType.STRING, false, false, false);
    builder.a("links", RealmFieldType.LIST, "Link");
    return builder.a();
  }

  /**
   * Writes object straight into the table and returns its row index without creating a proxy. A
   * proxy already stored at realm's path just returns its own index.
   */
  public static long a(Realm realm, UserActivity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.r().c() != null && realmObjectProxy.r().c().getPath().equals(realm.getPath())) {
        return realmObjectProxy.r().d().d();
      }
    }
    Table table = realm.a(UserActivity.class);
    long tableNativePtr = table.getNativePtr();
    w3.a columnInfo = (w3.a) realm.g().a(UserActivity.class);
    long rowIndex = OsObject.createRow(table);
    // The row is cached before its links are written, so a later lookup of this object in the same
    // cache yields this row instead of inserting a second one.
    cache.put(object, rowIndex);
    String realmGet$_id = object.realmGet$_id();
    // Null strings go through nativeSetNull instead of nativeSetString; the same applies to each
    // string column below.
    if (realmGet$_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$steamId = object.realmGet$steamId();
    if (realmGet$steamId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, realmGet$steamId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
    }
    String realmGet$raffleId = object.realmGet$raffleId();
    if (realmGet$raffleId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.raffleIdIndex, rowIndex, realmGet$raffleId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.raffleIdIndex, rowIndex, false);
    }
    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }

    OsList linksOsList = new OsList(table.f(rowIndex), columnInfo.linksIndex);
    RealmList<Link> linksList = object.realmGet$links();
    // Each Link gets a row index from the cache or, if it is missing there, from u0.a with the
    // same cache. Equal sizes overwrite positions in place; otherwise the list is cleared and the
    // indexes are appended.
    if (linksList != null && linksList.size() == linksOsList.d()) {
      int objectsCount = linksList.size();
      for (int i = 0; i < objectsCount; i++) {
        Link linksItem = linksList.get(i);
        Long cacheItemIndexlinks = cache.get(linksItem);
        if (cacheItemIndexlinks == null) {
          cacheItemIndexlinks = u0.a(realm, linksItem, cache);
        }
        linksOsList.d(i, cacheItemIndexlinks.longValue());
      }
    } else {
      linksOsList.c();
      if (linksList != null) {
        for (Link linksItem : linksList) {
          Long cacheItemIndexlinks = cache.get(linksItem);
          if (cacheItemIndexlinks == null) {
            cacheItemIndexlinks = u0.a(realm, linksItem, cache);
          }
          linksOsList.b(cacheItemIndexlinks.longValue());
        }
      }
    }
    return rowIndex;
  }

  /**
   * Bulk form of the single insert. The table pointer and column info are fetched once, then each
   * object not already in cache is written the same way. Every element must be a UserActivity or
   * the cast throws.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.a(UserActivity.class);
    long tableNativePtr = table.getNativePtr();
    w3.a columnInfo = (w3.a) realm.g().a(UserActivity.class);
    UserActivity object = null;
    while (objects.hasNext()) {
      object = (UserActivity) objects.next();
      // Skips objects already in the cache, including those written earlier in this same loop.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          // A proxy at this realm's path is only recorded with its own row index; nothing is
          // written for it.
          if (realmObjectProxy.r().c() != null && realmObjectProxy.r().c().getPath().equals(realm.getPath())) {
            cache.put(object, realmObjectProxy.r().d().d());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$_id = ((x3) object).realmGet$_id();
        if (realmGet$_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$steamId = ((x3) object).realmGet$steamId();
        if (realmGet$steamId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, realmGet$steamId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
        }
        String realmGet$raffleId = ((x3) object).realmGet$raffleId();
        if (realmGet$raffleId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.raffleIdIndex, rowIndex, realmGet$raffleId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.raffleIdIndex, rowIndex, false);
        }
        String realmGet$status = ((x3) object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        OsList linksOsList = new OsList(table.f(rowIndex), columnInfo.linksIndex);
        RealmList<Link> linksList = ((x3) object).realmGet$links();
        if (linksList != null && linksList.size() == linksOsList.d()) {
          int objectsCount = linksList.size();
          for (int i = 0; i < objectsCount; i++) {
            Link linksItem = linksList.get(i);
            Long cacheItemIndexlinks = cache.get(linksItem);
            if (cacheItemIndexlinks == null) {
              cacheItemIndexlinks = u0.a(realm, linksItem, cache);
            }
            linksOsList.d(i, cacheItemIndexlinks.longValue());
          }
        } else {
          linksOsList.c();
          if (linksList != null) {
            for (Link linksItem : linksList) {
              Long cacheItemIndexlinks = cache.get(linksItem);
              if (cacheItemIndexlinks == null) {
                cacheItemIndexlinks = u0.a(realm, linksItem, cache);
              }
              linksOsList.b(cacheItemIndexlinks.longValue());
            }
          }
        }
      }
    }
  }
}
