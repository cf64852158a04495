/*
 * Backs a ChatInfoItem with a Realm row: each realmGet$ and realmSet$ accessor reads or writes one
 * column of the current row. Column positions are looked up once by the nested class a from the
 * "ChatInfoItem" schema. q() fills columnInfo and proxyState from the context returned by
 * BaseRealm.h.get(), and the accessors need both. Static helpers describe the expected schema,
 * copy plain objects into a Realm, write them straight into the table through native setters, or
 * build detached plain copies; each helper shares a cache map keyed by source object so that
 * repeated or cyclic references are handled. Equality and hashing use realm path, table name and
 * row index.
 */
package io.realm;

import com.evvadex.skinswipe.model.chat.ChatInfoItem;
import com.evvadex.skinswipe.model.trade.TradeListItem;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class s_2 extends ChatInfoItem
    implements RealmObjectProxy, t_2 {

  /**
   * Holds the table column index of each of the eight ChatInfoItem fields, so accessors address a
   * column by a stored number instead of resolving its name on every call.
   */
  static final class a extends ColumnInfo {

    long typeIndex;
    long steamIdIndex;
    long messageIndex;
    long roomIndex;
    long avatarIndex;
    long userNameIndex;
    long dateIndex;
    long tradeIndex;

    /**
     * Resolves each index by field name from the "ChatInfoItem" object schema, so these names must
     * stay in step with those registered in createExpectedObjectSchemaInfo.
     */
    a(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChatInfoItem");
      this.typeIndex = a("type", objectSchemaInfo);
      this.steamIdIndex = a("steamId", objectSchemaInfo);
      this.messageIndex = a("message", objectSchemaInfo);
      this.roomIndex = a("room", objectSchemaInfo);
      this.avatarIndex = a("avatar", objectSchemaInfo);
      this.userNameIndex = a("userName", objectSchemaInfo);
      this.dateIndex = a("date", objectSchemaInfo);
      this.tradeIndex = a("trade", objectSchemaInfo);
    }

    /**
     * Copies all eight indices from src to dst. Both arguments are cast to a, so column info of
     * another model type fails with ClassCastException. A field added to a must be copied here
     * too, or dst keeps its old index.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final a srcInfo = (a) src;
      final a dstInfo = (a) dst;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.steamIdIndex = srcInfo.steamIdIndex;
      dstInfo.messageIndex = srcInfo.messageIndex;
      dstInfo.roomIndex = srcInfo.roomIndex;
      dstInfo.avatarIndex = srcInfo.avatarIndex;
      dstInfo.userNameIndex = srcInfo.userNameIndex;
      dstInfo.dateIndex = srcInfo.dateIndex;
      dstInfo.tradeIndex = srcInfo.tradeIndex;
    }
  }

  /**
   * Null until q() runs; every accessor reads its column index from here.
   */
  private a columnInfo;
  /**
   * Ties this object to its realm and row; q() uses the null check on this field to run its setup
   * only once.
   */
  private ProxyState<ChatInfoItem> proxyState;
  /**
   * Built once when the class loads and then returned by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  static {
    // The eight field names, in the same order as the schema and column-info lookups.
    List<String> fieldNames = new ArrayList<String>(8);
    fieldNames.add("type");
    fieldNames.add("steamId");
    fieldNames.add("message");
    fieldNames.add("room");
    fieldNames.add("avatar");
    fieldNames.add("userName");
    fieldNames.add("date");
    fieldNames.add("trade");
    Collections.unmodifiableList(fieldNames);
  }

  s_2() {
    proxyState.i();
  }

  /**
   * Does its work at most once: the first call casts context.c() to the column info and copies
   * four further values from the same context into a new ProxyState, and later calls return at
   * once because proxyState is no longer null.
   */
  @Override
  public void q() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.e context = BaseRealm.h.get();
    columnInfo = (a) context.c();
    proxyState = new ProxyState<ChatInfoItem>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * proxyState.c() is the owning BaseRealm, as r().c() in copyOrUpdate shows; its b() runs before
   * every read and write in this class, and the type cell of the current row is then read as a
   * String.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$type() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().n(columnInfo.typeIndex);
  }

  /**
   * Takes one of two paths. When proxyState.f() is true, the write goes through row.a() using the
   * row index from row.d() and a trailing true flag, and it is dropped without effect if
   * proxyState.a() is false. Otherwise a null clears the cell through Row.i and any other string
   * is stored through Row.a. The other string setters repeat this pattern with their own column
   * index.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      // A null value takes the overload that has no value argument.
      if (value == null) {
        row.a().a(columnInfo.typeIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.typeIndex, row.d(), value, true);
      }
      return;
    }

    // Outside the f() path the realm's b() check comes first, then the row is written directly.
    proxyState.c().b();
    if (value == null) {
      proxyState.d().i(columnInfo.typeIndex);
      return;
    }
    proxyState.d().a(columnInfo.typeIndex, value);
  }

  /**
   * Reads the steamId column in the same way as realmGet$type.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$steamId() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().n(columnInfo.steamIdIndex);
  }

  /**
   * Same two paths as realmSet$type, on steamIdIndex.
   */
  @Override
  public void realmSet$steamId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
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

  /**
   * Reads the message column in the same way as realmGet$type.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$message() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().n(columnInfo.messageIndex);
  }

  /**
   * Same two paths as realmSet$type, on messageIndex.
   */
  @Override
  public void realmSet$message(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.messageIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.messageIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.c().b();
    if (value == null) {
      proxyState.d().i(columnInfo.messageIndex);
      return;
    }
    proxyState.d().a(columnInfo.messageIndex, value);
  }

  /**
   * Reads the room column in the same way as realmGet$type.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$room() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().n(columnInfo.roomIndex);
  }

  /**
   * Same two paths as realmSet$type, on roomIndex.
   */
  @Override
  public void realmSet$room(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.roomIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.roomIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.c().b();
    if (value == null) {
      proxyState.d().i(columnInfo.roomIndex);
      return;
    }
    proxyState.d().a(columnInfo.roomIndex, value);
  }

  /**
   * Reads the avatar column in the same way as realmGet$type.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$avatar() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().n(columnInfo.avatarIndex);
  }

  /**
   * Same two paths as realmSet$type, on avatarIndex.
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
      return;
    }
    proxyState.d().a(columnInfo.avatarIndex, value);
  }

  /**
   * Reads the userName column in the same way as realmGet$type.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$userName() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().n(columnInfo.userNameIndex);
  }

  /**
   * Same two paths as realmSet$type, on userNameIndex.
   */
  @Override
  public void realmSet$userName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.userNameIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.userNameIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.c().b();
    if (value == null) {
      proxyState.d().i(columnInfo.userNameIndex);
      return;
    }
    proxyState.d().a(columnInfo.userNameIndex, value);
  }

  /**
   * The date is stored as a string column, not as a date type; it is read in the same way as
   * realmGet$type.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$date() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().n(columnInfo.dateIndex);
  }

  /**
   * Same two paths as realmSet$type, on dateIndex.
   */
  @Override
  public void realmSet$date(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.dateIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.dateIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.c().b();
    if (value == null) {
      proxyState.d().i(columnInfo.dateIndex);
      return;
    }
    proxyState.d().a(columnInfo.dateIndex, value);
  }

  /**
   * The trade column is a link: when Row.h is true for it the getter returns null, otherwise the
   * owning realm's a() is asked for a TradeListItem at the row index given by Row.l, with false
   * and an empty list.
   */
  @Override
  public TradeListItem realmGet$trade() {
    proxyState.c().b();
    if (proxyState.d().h(columnInfo.tradeIndex)) {
      return null;
    }
    return proxyState.c().a(TradeListItem.class, proxyState.d().l(columnInfo.tradeIndex), false, Collections.<String>emptyList());
  }

  /**
   * The link is stored as the target's row index, read through r().d().d(), so the value must end
   * up as a RealmObjectProxy. Outside the f() path no conversion happens, and a plain
   * TradeListItem fails the cast with ClassCastException. In both paths a null value clears the
   * link through Row.g.
   */
  @Override
  public void realmSet$trade(TradeListItem value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // proxyState.b() is a collection of field names; when it lists "trade", this setter leaves
      // the link untouched.
      if (proxyState.b().contains("trade")) {
        return;
      }
      // A plain object is first passed to Realm.b, and its result replaces value, so that the cast
      // below gets a managed object with a row index.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.c()).b((TradeListItem) value);
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.tradeIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.tradeIndex, row.d(), ((RealmObjectProxy) value).r().d().d(), true);
      }
      return;
    }

    proxyState.c().b();
    if (value == null) {
      proxyState.d().g(columnInfo.tradeIndex);
      return;
    }
    // proxyState.a(value) runs on the target before its row index is written into the link column.
    proxyState.a(value);
    proxyState.d().a(columnInfo.tradeIndex, ((RealmObjectProxy) value).r().d().d());
  }

  /**
   * Declares the "ChatInfoItem" table: seven STRING properties and one OBJECT property that links
   * to "TradeListItem". The names must match the lookups in a's constructor.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("ChatInfoItem", 8, 0);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    builder.a("steamId", RealmFieldType.STRING, false, false, false);
    builder.a("message", RealmFieldType.STRING, false, false, false);
    builder.a("room", RealmFieldType.STRING, false, false, false);
    builder.a("avatar", RealmFieldType.STRING, false, false, false);
    builder.a("userName", RealmFieldType.STRING, false, false, false);
    builder.a("date", RealmFieldType.STRING, false, false, false);
    builder.a("trade", RealmFieldType.OBJECT, "TradeListItem");
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Gives the column indices for the given schema by building a new a.
   */
  public static a createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "ChatInfoItem";
  }

  /**
   * Builds a plain, unmanaged ChatInfoItem and returns null when realmObject is null or
   * currentDepth exceeds maxDepth. The cache maps each source to its copy and the depth it was
   * made at. Example: with currentDepth 0 and maxDepth 0 the seven strings are copied, and the
   * trade copy receives currentDepth 1, which is past maxDepth.
   */
  public static ChatInfoItem createDetachedCopy(ChatInfoItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    ChatInfoItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ChatInfoItem();
      // Registered before the fields are copied, so a lookup of realmObject during the trade copy
      // finds this entry.
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // cachedObject.a holds the depth stored with the entry; a copy made at the same or a
        // smaller depth already reached at least as far.
        return (ChatInfoItem) cachedObject.b;
      } else {
        unmanagedObject = (ChatInfoItem) cachedObject.b;
        // Refills the existing copy and records the smaller depth, so its links are copied further
        // this time.
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$steamId(realmObject.realmGet$steamId());
    unmanagedObject.realmSet$message(realmObject.realmGet$message());
    unmanagedObject.realmSet$room(realmObject.realmGet$room());
    unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
    unmanagedObject.realmSet$userName(realmObject.realmGet$userName());
    unmanagedObject.realmSet$date(realmObject.realmGet$date());

    // Deep copy of trade
    unmanagedObject.realmSet$trade(m3.createDetachedCopy(realmObject.realmGet$trade(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Returns object itself when it is a proxy whose realm has the same path as realm. A proxy whose
   * realm a_4 differs from realm.a_4 throws IllegalArgumentException before the paths are
   * compared. Otherwise returns the cached managed copy of object or calls copy; update is only
   * passed on.
   */
  public static ChatInfoItem copyOrUpdate(Realm realm, ChatInfoItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).r().c();
      if (otherRealm != null) {
        if (otherRealm.a_4 != realm.a_4) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.e context = BaseRealm.h.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ChatInfoItem) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Gets a managed ChatInfoItem from realm.a and caches it under newObject before the fields are
   * copied, so a reference back to newObject met during the trade copy reuses this object instead
   * of making another.
   */
  public static ChatInfoItem copy(Realm realm, ChatInfoItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ChatInfoItem) cachedRealmObject;
    } else {
      ChatInfoItem realmObject = realm.a(ChatInfoItem.class, false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      realmObject.realmSet$type(newObject.realmGet$type());
      realmObject.realmSet$steamId(newObject.realmGet$steamId());
      realmObject.realmSet$message(newObject.realmGet$message());
      realmObject.realmSet$room(newObject.realmGet$room());
      realmObject.realmSet$avatar(newObject.realmGet$avatar());
      realmObject.realmSet$userName(newObject.realmGet$userName());
      realmObject.realmSet$date(newObject.realmGet$date());

      TradeListItem tradeObj = newObject.realmGet$trade();
      if (tradeObj == null) {
        realmObject.realmSet$trade(null);
      } else {
        // A trade already copied during this call is linked as it is, not copied again.
        TradeListItem cachetrade = (TradeListItem) cache.get(tradeObj);
        if (cachetrade != null) {
          realmObject.realmSet$trade(cachetrade);
        } else {
          realmObject.realmSet$trade(m3.copyOrUpdate(realm, tradeObj, update, cache));
        }
      }
      return realmObject;
    }
  }

  /**
   * Writes object straight into the table through native setters and returns its row index. Each
   * call that gets past the first check creates a new row with OsObject.createRow; no code here
   * looks for an existing row to update. Null strings become null cells, and the trade link points
   * at the cached row of tradeObj or at the row that m3.insertOrUpdate returns.
   */
  public static long insertOrUpdate(Realm realm, ChatInfoItem object, Map<RealmModel, Long> cache) {
    // A proxy whose realm has the same path is already stored, so its current row index is
    // returned and nothing is written.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).r().d().d();
    }
    Table table = realm.a(ChatInfoItem.class);
    // The native pointer and the column info are fetched once and reused by every setter below.
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g().a(ChatInfoItem.class);
    long rowIndex = OsObject.createRow(table);
    // Recorded before the columns are written, so recursion through the trade link can find this
    // row in cache.
    cache.put(object, rowIndex);
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    String realmGet$steamId = object.realmGet$steamId();
    if (realmGet$steamId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, realmGet$steamId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
    }
    String realmGet$room = object.realmGet$room();
    if (realmGet$room != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.roomIndex, rowIndex, realmGet$room, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.roomIndex, rowIndex, false);
    }
    String realmGet$avatar = object.realmGet$avatar();
    if (realmGet$avatar != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
    }
    String realmGet$userName = object.realmGet$userName();
    if (realmGet$userName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
    }
    String realmGet$date = object.realmGet$date();
    if (realmGet$date != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
    }

    TradeListItem tradeObj = object.realmGet$trade();
    if (tradeObj != null) {
      Long cachetrade = cache.get(tradeObj);
      if (cachetrade == null) {
        cachetrade = m3.insertOrUpdate(realm, tradeObj, cache);
      }
      // cachetrade is the row index of the linked TradeListItem, which becomes the link value.
      Table.nativeSetLink(tableNativePtr, columnInfo.tradeIndex, rowIndex, cachetrade, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Does the same per-object writes as insertOrUpdate but fetches the table pointer and column
   * info once for the whole iterator. Each element is cast to ChatInfoItem, so another model type
   * throws ClassCastException.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.a(ChatInfoItem.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g().a(ChatInfoItem.class);
    ChatInfoItem object;
    while (objects.hasNext()) {
      object = (ChatInfoItem) objects.next();
      // Objects already in cache are skipped, so an object that appears twice in the iterator is
      // written only once.
      if (!cache.containsKey(object)) {
        // A proxy from a realm with the same path only has its existing row index recorded.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).r().c() != null && ((RealmObjectProxy) object).r().c().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).r().d().d());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$steamId = object.realmGet$steamId();
        if (realmGet$steamId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, realmGet$steamId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$room = object.realmGet$room();
        if (realmGet$room != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.roomIndex, rowIndex, realmGet$room, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.roomIndex, rowIndex, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$userName = object.realmGet$userName();
        if (realmGet$userName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }

        TradeListItem tradeObj = object.realmGet$trade();
        if (tradeObj != null) {
          Long cachetrade = cache.get(tradeObj);
          if (cachetrade == null) {
            cachetrade = m3.insertOrUpdate(realm, tradeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.tradeIndex, rowIndex, cachetrade, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid(this) is false. Otherwise it lists each
   * field as {name:value}, writing "null" for a null value and only the class name for a set trade
   * link; for example, type "msg" with all else null gives ChatInfoItem =
   * proxy[{type:msg},{steamId:null},...,{trade:null}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ChatInfoItem = proxy[");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{steamId:");
    stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{room:");
    stringBuilder.append(realmGet$room() != null ? realmGet$room() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatar:");
    stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userName:");
    stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date:");
    stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trade:");
    stringBuilder.append(realmGet$trade() != null ? "TradeListItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * realmSet$trade and the copy helpers call r() on other objects to reach their realm and row.
   */
  @Override
  public ProxyState<?> r() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and row index with the 17/31 scheme, using the same three
   * values that equals compares, so equal proxies hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().getPath();
    String tableName = proxyState.d().a().d();
    long rowIndex = proxyState.d().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its halves; for example 2^32 + 1 gives 1
    // XOR 1 in the low bits, which is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only when both objects are exactly s_2 and share realm path, table name and row index; a
   * plain ChatInfoItem or a subclass instance fails the getClass check.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (s_2.class != o.getClass()) return false;

    s_2 aChatInfoItem = (s_2)o;

    String path = proxyState.c().getPath();
    String otherPath = aChatInfoItem.proxyState.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().a().d();
    String otherTableName = aChatInfoItem.proxyState.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().d() != aChatInfoItem.proxyState.d().d()) return false;

    return true;
  }
}
