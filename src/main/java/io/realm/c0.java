/*
 * Maps a RealmSkinHolder onto one row of the "CreateTradeContainer" table, which has two link
 * lists of Skin objects (givenSkins, takenSkins) and a string column editedTradeId. Instance
 * accessors read and write the bound row through proxyState, which q() fills in from the context
 * returned by BaseRealm.h.get(). The nested class a supplies the column indexes those accessors
 * use. Static methods copy a holder into a Realm (copyOrUpdate, copy), write it straight to table
 * rows (insert, insertAll), or build an unmanaged snapshot down to a depth limit
 * (createDetachedCopy); each hands Skin elements to the matching w2 method and shares a cache map
 * with it, so an object met twice maps to one result.
 */
package io.realm;

import com.evvadex.skinswipe.common.realm.RealmSkinHolder;
import com.evvadex.skinswipe.model.intersection.Skin;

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

public class c0 extends RealmSkinHolder
    implements RealmObjectProxy, d0 {

  /**
   * Holds the column index of each of the three CreateTradeContainer fields, looked up by field
   * name in the schema passed to the constructor.
   */
  static final class a extends ColumnInfo {
    long givenSkinsIndex;
    long takenSkinsIndex;
    long editedTradeIdIndex;

    a(OsSchemaInfo schemaInfo) {
      // Sized for the three columns looked up below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CreateTradeContainer");
      this.givenSkinsIndex = a("givenSkins", objectSchemaInfo);
      this.takenSkinsIndex = a("takenSkins", objectSchemaInfo);
      this.editedTradeIdIndex = a("editedTradeId", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final a srcInfo = (a) src;
      final a dstInfo = (a) dst;
      dstInfo.givenSkinsIndex = srcInfo.givenSkinsIndex;
      dstInfo.takenSkinsIndex = srcInfo.takenSkinsIndex;
      dstInfo.editedTradeIdIndex = srcInfo.editedTradeIdIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Both columnInfo and proxyState stay null until q() runs, and every accessor dereferences them.
   */
  private a columnInfo;
  private ProxyState<RealmSkinHolder> proxyState;
  /**
   * The two lists cache the RealmList wrappers the getters build, so repeated calls return the
   * same wrapper instead of a new one over the same OsList.
   */
  private RealmList<Skin> givenSkinsList;
  private RealmList<Skin> takenSkinsList;
  static {
    // Field names in the same order as the columns declared in createExpectedObjectSchemaInfo.
    List<String> fieldNames = new ArrayList<String>(3);
    fieldNames.add("givenSkins");
    fieldNames.add("takenSkins");
    fieldNames.add("editedTradeId");
    Collections.unmodifiableList(fieldNames);
  }

  c0() {
    proxyState.i();
  }

  @Override
  public void q() {
    // A non-null proxyState means the binding is already done, so repeated calls keep the first
    // binding and change nothing.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    // The cast assumes the context's column info was created for this class by createColumnInfo.
    this.columnInfo = (a) context.c();
    this.proxyState = new ProxyState<RealmSkinHolder>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Skin> realmGet$givenSkins() {
    proxyState.c().b();
    // use the cached value if available
    if (givenSkinsList != null) {
      return givenSkinsList;
    } else {
      // On the first call, wraps the OsList for the givenSkins column of the bound row, then
      // caches it in givenSkinsList.
      OsList osList = proxyState.d().c(columnInfo.givenSkinsIndex);
      givenSkinsList = new RealmList<Skin>(Skin.class, osList, proxyState.c());
      return givenSkinsList;
    }
  }

  @Override
  public void realmSet$givenSkins(RealmList<Skin> value) {
    // When proxyState.f() is true, the method returns at once if proxyState.a() is false or
    // proxyState.b() names givenSkins. Otherwise a list that fails value.j() is rebuilt: null and
    // managed items are kept as they are, and each unmanaged item is replaced by realm.b(item).
    if (proxyState.f()) {
      if (!proxyState.a() || proxyState.b().contains("givenSkins")) {
        return;
      }
      if (value != null && !value.j()) {
        Realm realm = (Realm) proxyState.c();
        RealmList<Skin> original = value;
        value = new RealmList<Skin>();
        for (Skin item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    proxyState.c().b();
    OsList osList = proxyState.d().c(columnInfo.givenSkinsIndex);
    // Equal sizes mean each slot is overwritten in place by index. For example, 3 items over a
    // 3-entry list gives three osList.d(i, row) calls with no clearing. 2 items over 3 entries
    // clears the list and appends 2. A null value clears the list and returns, leaving it empty.
    if (value != null && value.size() == osList.d()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Skin linkedObject = value.get(i);
        // Each element goes through proxyState.a before its row index is read. Each element must
        // also be a RealmObjectProxy, or the cast on the next line throws.
        proxyState.a(linkedObject);
        osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
      }
    } else {
      osList.c();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Skin linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).r().d().d());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Skin> realmGet$takenSkins() {
    proxyState.c().b();
    // use the cached value if available
    if (takenSkinsList != null) {
      return takenSkinsList;
    } else {
      // On the first call, wraps the OsList for the takenSkins column and caches it in
      // takenSkinsList.
      OsList osList = proxyState.d().c(columnInfo.takenSkinsIndex);
      takenSkinsList = new RealmList<Skin>(Skin.class, osList, proxyState.c());
      return takenSkinsList;
    }
  }

  @Override
  public void realmSet$takenSkins(RealmList<Skin> value) {
    // Follows the same steps as realmSet$givenSkins, but on the takenSkins column and with the
    // takenSkins field name checked against proxyState.b().
    if (proxyState.f()) {
      if (!proxyState.a() || proxyState.b().contains("takenSkins")) {
        return;
      }
      if (value != null && !value.j()) {
        Realm realm = (Realm) proxyState.c();
        RealmList<Skin> original = value;
        value = new RealmList<Skin>();
        for (Skin item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    proxyState.c().b();
    OsList osList = proxyState.d().c(columnInfo.takenSkinsIndex);
    // Overwrites in place when sizes match; otherwise clears, returns on null, then appends each
    // element's row index in order.
    if (value != null && value.size() == osList.d()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Skin linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.d(i, ((RealmObjectProxy) linkedObject).r().d().d());
      }
    } else {
      osList.c();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Skin linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).r().d().d());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getTradeId() {
    proxyState.c().b();
    return (String) proxyState.d().n(columnInfo.editedTradeIdIndex);
  }

  @Override
  public void setTradeId(String value) {
    // When proxyState.f() is true, the value is written through the row's table with a final true
    // argument and the method returns. In that case the proxyState.c().b() step below is skipped.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.editedTradeIdIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.editedTradeIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().b();
    // A null trade id is stored as a null cell through i() rather than passed to the string
    // setter.
    if (value == null) {
      proxyState.d().i(columnInfo.editedTradeIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.editedTradeIdIndex, value);
  }

  @Override
  public ProxyState<?> r() {
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 3 matches the three properties added below; no computed properties are declared.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CreateTradeContainer", 3, 0);
    builder.a("givenSkins", RealmFieldType.LIST, "Skin");
    builder.a("takenSkins", RealmFieldType.LIST, "Skin");
    // editedTradeId is a plain string property with all three flags false, so setTradeId and
    // insert may write null into it.
    builder.a("editedTradeId", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static a createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "CreateTradeContainer";
  }

  public static RealmSkinHolder copyOrUpdate(Realm realm, RealmSkinHolder object, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache) {
    // A proxy already held by a Realm must share that Realm's a_4 value or the call throws. If it
    // shares a_4 and has the same path, it is returned as is and nothing is copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.r().c() != null) {
        BaseRealm otherRealm = realmObjectProxy.r().c();
        if (otherRealm.a_4 != realm.a_4) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // An object already copied during this operation returns its earlier copy, so shared
    // references stay shared.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmSkinHolder) cachedRealmObject;
    }
    return copy(realm, object, update, cache);
  }

  public static RealmSkinHolder createDetachedCopy(RealmSkinHolder realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null past maxDepth. For example, with maxDepth 0 the call at depth 0 gets both lists
    // set to null, and only the trade id is copied.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmSkinHolder unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmSkinHolder();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (RealmSkinHolder)cachedObject.b;
      }
      unmanagedObject = (RealmSkinHolder)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$givenSkins(null);
    } else {
      // Each managed Skin is copied through w2.createDetachedCopy at currentDepth + 1 into a new
      // unmanaged list, which is attached before it is filled.
      RealmList<Skin> managedglist = realmObject.realmGet$givenSkins();
      RealmList<Skin> unmanagedglist = new RealmList<Skin>();
      unmanagedObject.realmSet$givenSkins(unmanagedglist);
      int nextDepth = currentDepth + 1;
      int size = managedglist.size();
      for (int i = 0; i < size; i++) {
        Skin item = w2.createDetachedCopy(managedglist.get(i), nextDepth, maxDepth, cache);
        unmanagedglist.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$takenSkins(null);
    } else {
      RealmList<Skin> managedtlist = realmObject.realmGet$takenSkins();
      RealmList<Skin> unmanagedtlist = new RealmList<Skin>();
      unmanagedObject.realmSet$takenSkins(unmanagedtlist);
      int nextDepth = currentDepth + 1;
      int size = managedtlist.size();
      for (int i = 0; i < size; i++) {
        Skin item = w2.createDetachedCopy(managedtlist.get(i), nextDepth, maxDepth, cache);
        unmanagedtlist.add(item);
      }
    }
    // The trade id is copied at every depth, including the depth that nulls both lists.
    unmanagedObject.setTradeId(realmObject.getTradeId());
    return unmanagedObject;
  }

  @SuppressWarnings("cast")
  public static RealmSkinHolder copy(Realm realm, RealmSkinHolder newObject, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache) {
    // Returns the earlier copy when newObject was already copied in this same operation.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmSkinHolder) cachedRealmObject;
    }

    // Creates the new managed holder row first and caches it before any list is copied. A cache
    // lookup for newObject made during the nested w2 copies therefore finds this object.
    RealmSkinHolder realmObject = realm.a(RealmSkinHolder.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // Deep copy of givenSkins
    RealmList<Skin> givenSkinsList = newObject.realmGet$givenSkins();
    if (givenSkinsList != null) {
      RealmList<Skin> givenSkinsRealmList = realmObject.realmGet$givenSkins();
      // Clears the managed list before refilling it. A null source list skips this block and
      // leaves the new object's list as created.
      givenSkinsRealmList.clear();
      for (int i = 0; i < givenSkinsList.size(); i++) {
        Skin givenSkinsItem = givenSkinsList.get(i);
        // A Skin already copied in this operation is added again from the cache; otherwise
        // w2.copyOrUpdate copies it, with the update flag passed through.
        Skin cacheskin = (Skin) cache.get(givenSkinsItem);
        if (cacheskin != null) {
          givenSkinsRealmList.add(cacheskin);
        } else {
          givenSkinsRealmList.add(w2.copyOrUpdate(realm, givenSkinsItem, update, cache));
        }
      }
    }

    // Deep copy of takenSkins
    RealmList<Skin> takenSkinsList = newObject.realmGet$takenSkins();
    if (takenSkinsList != null) {
      RealmList<Skin> takenSkinsRealmList = realmObject.realmGet$takenSkins();
      takenSkinsRealmList.clear();
      for (int i = 0; i < takenSkinsList.size(); i++) {
        Skin takenSkinsItem = takenSkinsList.get(i);
        Skin cacheskin = (Skin) cache.get(takenSkinsItem);
        if (cacheskin != null) {
          takenSkinsRealmList.add(cacheskin);
        } else {
          takenSkinsRealmList.add(w2.copyOrUpdate(realm, takenSkinsItem, update, cache));
        }
      }
    }

    realmObject.setTradeId(newObject.getTradeId());
    return realmObject;
  }

  public static long insert(Realm realm, RealmSkinHolder object, java.util.Map<RealmModel,Long> cache) {
    // A proxy that is already in a Realm with the same path gives back its existing row index, and
    // nothing is written.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
      if (realmObjectProxy.r().c() != null && realmObjectProxy.r().c().getPath().equals(realm.getPath())) {
        return realmObjectProxy.r().d().d();
      }
    }
    Table table = realm.a(RealmSkinHolder.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g().a(RealmSkinHolder.class);
    // The new row index is cached before the lists are written, so a later cache lookup for this
    // object during the nested w2.insert calls returns this row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    OsList osList = new OsList(table.f(rowIndex), columnInfo.givenSkinsIndex);
    RealmList<Skin> givenSkinsList = object.realmGet$givenSkins();
    // When the source size equals osList.d(), slots are set by index; otherwise the list is
    // cleared and appended to. A Skin found in the cache reuses its row index, and any other Skin
    // is inserted first through w2.insert.
    if (givenSkinsList != null && givenSkinsList.size() == osList.d()) {
      int objects = givenSkinsList.size();
      for (int i = 0; i < objects; i++) {
        Skin skinItem = givenSkinsList.get(i);
        Long cacheItemIndexskin = cache.get(skinItem);
        if (cacheItemIndexskin == null) {
          cacheItemIndexskin = w2.insert(realm, skinItem, cache);
        }
        osList.d(i, cacheItemIndexskin);
      }
    } else {
      osList.c();
      if (givenSkinsList != null) {
        for (Skin skinItem : givenSkinsList) {
          Long cacheItemIndexskin = cache.get(skinItem);
          if (cacheItemIndexskin == null) {
            cacheItemIndexskin = w2.insert(realm, skinItem, cache);
          }
          osList.b(cacheItemIndexskin);
        }
      }
    }

    // Repeats the givenSkins steps for the takenSkins column of the same new row.
    OsList osList1 = new OsList(table.f(rowIndex), columnInfo.takenSkinsIndex);
    RealmList<Skin> takenSkinsList = object.realmGet$takenSkins();
    if (takenSkinsList != null && takenSkinsList.size() == osList1.d()) {
      int objects = takenSkinsList.size();
      for (int i = 0; i < objects; i++) {
        Skin skinItem = takenSkinsList.get(i);
        Long cacheItemIndexskin = cache.get(skinItem);
        if (cacheItemIndexskin == null) {
          cacheItemIndexskin = w2.insert(realm, skinItem, cache);
        }
        osList1.d(i, cacheItemIndexskin);
      }
    } else {
      osList1.c();
      if (takenSkinsList != null) {
        for (Skin skinItem : takenSkinsList) {
          Long cacheItemIndexskin = cache.get(skinItem);
          if (cacheItemIndexskin == null) {
            cacheItemIndexskin = w2.insert(realm, skinItem, cache);
          }
          osList1.b(cacheItemIndexskin);
        }
      }
    }

    // The string is written with nativeSetString, or the cell is set to null when the trade id is
    // null; both calls pass false as the last argument.
    String realmGetterTmpeditedTradeId = object.getTradeId();
    if (realmGetterTmpeditedTradeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.editedTradeIdIndex, rowIndex, realmGetterTmpeditedTradeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.editedTradeIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel,Long> cache) {
    // The table, native pointer and column info are looked up once and reused for every object in
    // the iterator.
    Table table = realm.a(RealmSkinHolder.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g().a(RealmSkinHolder.class);
    RealmSkinHolder object = null;
    while (objects.hasNext()) {
      object = (RealmSkinHolder) objects.next();
      // Objects already in the cache are skipped, so an object repeated in the iterator produces
      // one row. A proxy in a Realm with the same path only records its existing row index.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
          if (realmObjectProxy.r().c() != null && realmObjectProxy.r().c().getPath().equals(realm.getPath())) {
            cache.put(object, realmObjectProxy.r().d().d());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList osList = new OsList(table.f(rowIndex), columnInfo.givenSkinsIndex);
        // Reads the fields through d0, so each object from the iterator must implement d0 as well
        // as extend RealmSkinHolder.
        RealmList<Skin> givenSkinsList = ((d0) object).realmGet$givenSkins();
        if (givenSkinsList != null && givenSkinsList.size() == osList.d()) {
          int objectsGiven = givenSkinsList.size();
          for (int i = 0; i < objectsGiven; i++) {
            Skin skinItem = givenSkinsList.get(i);
            Long cacheItemIndexskin = cache.get(skinItem);
            if (cacheItemIndexskin == null) {
              cacheItemIndexskin = w2.insert(realm, skinItem, cache);
            }
            osList.d(i, cacheItemIndexskin);
          }
        } else {
          osList.c();
          if (givenSkinsList != null) {
            for (Skin skinItem : givenSkinsList) {
              Long cacheItemIndexskin = cache.get(skinItem);
              if (cacheItemIndexskin == null) {
                cacheItemIndexskin = w2.insert(realm, skinItem, cache);
              }
              osList.b(cacheItemIndexskin);
            }
          }
        }

        OsList osList1 = new OsList(table.f(rowIndex), columnInfo.takenSkinsIndex);
        RealmList<Skin> takenSkinsList = ((d0) object).realmGet$takenSkins();
        if (takenSkinsList != null && takenSkinsList.size() == osList1.d()) {
          int objectsTaken = takenSkinsList.size();
          for (int i = 0; i < objectsTaken; i++) {
            Skin skinItem = takenSkinsList.get(i);
            Long cacheItemIndexskin = cache.get(skinItem);
            if (cacheItemIndexskin == null) {
              cacheItemIndexskin = w2.insert(realm, skinItem, cache);
            }
            osList1.d(i, cacheItemIndexskin);
          }
        } else {
          osList1.c();
          if (takenSkinsList != null) {
            for (Skin skinItem : takenSkinsList) {
              Long cacheItemIndexskin = cache.get(skinItem);
              if (cacheItemIndexskin == null) {
                cacheItemIndexskin = w2.insert(realm, skinItem, cache);
              }
              osList1.b(cacheItemIndexskin);
            }
          }
        }

        // Writes the trade id or a null cell exactly as insert does.
        String realmGetterTmpeditedTradeId = ((d0) object).getTradeId();
        if (realmGetterTmpeditedTradeId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.editedTradeIdIndex, rowIndex, realmGetterTmpeditedTradeId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.editedTradeIdIndex, rowIndex, false);
        }
      }
    }
  }

  @Override
  public String toString() {
    // An object that fails RealmObject.isValid prints "Invalid object" without touching its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CreateTradeContainer = proxy[");
    stringBuilder.append("{givenSkins:");
    // Lists are shown only by size, giving for example CreateTradeContainer =
    // proxy[{givenSkins:RealmList<Skin>[2]},{takenSkins:RealmList<Skin>[0]},{editedTradeId:null}].
    stringBuilder.append("RealmList<Skin>[").append(realmGet$givenSkins().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{takenSkins:");
    stringBuilder.append("RealmList<Skin>[").append(realmGet$takenSkins().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{editedTradeId:");
    stringBuilder.append(getTradeId() != null ? getTradeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Builds the hash from the same three values equals compares: Realm path, table name and row
    // index, with a null string contributing 0.
    String realmName = proxyState.c().getPath();
    String tableName = proxyState.d().a().d();
    long rowIndex = proxyState.d().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its two halves; row 5 contributes 5 ^ 0 =
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires exactly class c0, so a subclass or a plain RealmSkinHolder is never equal to it.
    if (c0.class != o.getClass()) return false;

    c0 aCreateTradeContainer = (c0)o;

    String path = proxyState.c().getPath();
    String otherPath = aCreateTradeContainer.proxyState.c().getPath();
    // Path and table name are compared null-safely: two nulls count as equal, one null as
    // different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().a().d();
    String otherTableName = aCreateTradeContainer.proxyState.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same path and table but a different row index means different objects.
    if (proxyState.d().d() != aCreateTradeContainer.proxyState.d().d()) return false;

    return true;
  }
}
