/*
 * Maps TradeResult objects onto a Realm table with two string columns, status and message, and one
 * link column, trade, that points at TradeListItem. TradeResultColumnInfo resolves the column
 * indices from the schema. realm$injectObjectContext must run before any getter or setter, because
 * every accessor reads the proxyState and columnInfo it fills in. copy, insert and insertAll move
 * unmanaged objects into a Realm and recurse into TradeListItemRealmProxy for the link, sharing
 * one cache map so that objects already handled are reused. createDetachedCopy builds unmanaged
 * copies up to a depth limit, and equals and hashCode identify a proxy by Realm path, table name
 * and row.
 */
package io.realm;

import com.evvadex.skinswipe.model.trade.TradeListItem;
import com.evvadex.skinswipe.model.trade.TradeResult;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TradeResultRealmProxy extends TradeResult
    implements RealmObjectProxy, TradeResultRealmProxyInterface {

  /**
   * Holds the column indices of the three TradeResult fields as read from the live schema; every
   * accessor and insert addresses cells by these longs, never by field name.
   */
  static final class TradeResultColumnInfo extends ColumnInfo {
    long statusIndex;
    long messageIndex;
    long tradeIndex;

    TradeResultColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three addColumnDetails calls below, so adding a field means changing
      // both.
      super(3);
      // Looks up the schema under "TradeResult", the same name that getTableName returns and that
      // createExpectedObjectSchemaInfo declares.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TradeResult");
      this.statusIndex = addColumnDetails("status", objectSchemaInfo);
      this.messageIndex = addColumnDetails("message", objectSchemaInfo);
      this.tradeIndex = addColumnDetails("trade", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
      // Both arguments are cast, so passing a ColumnInfo of another class throws
      // ClassCastException instead of copying anything.
      final TradeResultColumnInfo src = (TradeResultColumnInfo) rawSrcColumnInfo;
      final TradeResultColumnInfo dst = (TradeResultColumnInfo) rawDstColumnInfo;
      dst.statusIndex = src.statusIndex;
      dst.messageIndex = src.messageIndex;
      dst.tradeIndex = src.tradeIndex;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext fills them in.
   */
  private TradeResultColumnInfo columnInfo;
  private ProxyState<TradeResult> proxyState;

  // Builds the list of field names; the result is not kept.
  static {
    List<String> fieldNames = new ArrayList<>(3);
    fieldNames.add("status");
    fieldNames.add("message");
    fieldNames.add("trade");
    Collections.unmodifiableList(fieldNames);
  }

  TradeResultRealmProxy() {
    proxyState.i();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early, so a second call keeps the first context instead of replacing proxyState and
    // columnInfo.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TradeResultColumnInfo) context.c();
    this.proxyState = new ProxyState<TradeResult>(this);
    // The four values from the context are handed to the new ProxyState right after it is built,
    // so it is complete before any accessor uses it.
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @SuppressWarnings("cast")
  public String realmGet$status() {
    // Each accessor first calls b() on the BaseRealm from proxyState.c(), then reads the cell by
    // its index from the Row that proxyState.d() returns.
    proxyState.c().b();
    return (java.lang.String) proxyState.d().n(columnInfo.statusIndex);
  }

  public void realmSet$status(String value) {
    // There are two write paths. When proxyState.f() is true, nothing is written unless
    // proxyState.a() is also true, and the value goes through the Row's a() table with the row's
    // d() and a trailing true. Otherwise the path further down writes through the Row directly.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      // Null takes its own overload rather than being passed as a string.
      if (value == null) {
        row.a().a(columnInfo.statusIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.statusIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().b();
    // On the direct path, null clears the cell with i(...) and a non-null value is stored with
    // a(index, value).
    if (value == null) {
      proxyState.d().i(columnInfo.statusIndex);
    } else {
      proxyState.d().a(columnInfo.statusIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$message() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().n(columnInfo.messageIndex);
  }

  public void realmSet$message(String value) {
    // Same two write paths as realmSet$status, applied to the message column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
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
    } else {
      proxyState.d().a(columnInfo.messageIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public TradeListItem realmGet$trade() {
    proxyState.c().b();
    // When h(tradeIndex) is true the getter returns null without looking up any linked row.
    if (proxyState.d().h(columnInfo.tradeIndex)) {
      return null;
    }
    // Otherwise the long from l(tradeIndex) is passed with TradeListItem.class to the BaseRealm's
    // a(...), and whatever it yields is returned.
    return proxyState.c().a(TradeListItem.class, proxyState.d().l(columnInfo.tradeIndex), false, Collections.<String>emptyList());
  }

  public void realmSet$trade(TradeListItem value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // On the f() path the setter returns without writing when the list from proxyState.b()
      // contains "trade", so the link keeps its old target.
      if (proxyState.b().contains("trade")) {
        return;
      }
      // An unmanaged TradeListItem is first passed through the Realm's b(...), and the returned
      // object is used from then on, so that the cast to RealmObjectProxy two lines down holds.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.c()).b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        // A null value clears the link with g(...).
        row.g(columnInfo.tradeIndex);
      } else {
        // proxyState.a(value) runs with the target before its row number d() is read and stored in
        // the link cell.
        proxyState.a(value);
        row.a().a(columnInfo.tradeIndex, row.d(), ((RealmObjectProxy) value).realmGet$proxyState().d().d(), true);
      }
      return;
    }
    proxyState.c().b();
    // On the direct path the value is cast to RealmObjectProxy without conversion, so it must
    // already be a proxy. Null clears the link with g(...).
    if (value == null) {
      proxyState.d().g(columnInfo.tradeIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.tradeIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().d());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the fields in the same order the column info reads them; trade is an OBJECT column
    // whose target is TradeListItem.
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("TradeResult", 3, 0);
    builder.a("status", RealmFieldType.STRING, false, false, false);
    builder.a("message", RealmFieldType.STRING, false, false, false);
    builder.a("trade", RealmFieldType.OBJECT, "TradeListItem");
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static TradeResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TradeResultColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "TradeResult";
  }

  public static TradeResult copyOrUpdate(Realm realm, TradeResult object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A managed proxy from another thread throws IllegalArgumentException. One whose Realm has the
    // same path is returned unchanged. Anything else gets its cached copy, or goes through copy.
    // update is only passed along, never read here.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().c() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().c();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // For example, an object already managed by a Realm at the same path comes back as-is,
        // while one from a different path on the same thread falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    RealmModel realmObject = (RealmModel) cache.get(object);
    if (realmObject != null) {
      return (TradeResult) realmObject;
    }

    return copy(realm, object, update, cache);
  }

  public static TradeResult copy(Realm realm, TradeResult newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Checks the cache again, so a direct call also reuses an earlier copy of the same source
    // object.
    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
    if (realmObjectProxy != null) {
      return (TradeResult) realmObjectProxy;
    }

    // The new managed object is cached before its fields are copied, so a link chain that leads
    // back to newObject finds this copy instead of recursing without end.
    TradeResult realmObject = realm.a(TradeResult.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    TradeResultRealmProxyInterface realmObjectSource = (TradeResultRealmProxyInterface) newObject;
    TradeResultRealmProxyInterface realmObjectCopy = (TradeResultRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectCopy.realmSet$message(realmObjectSource.realmGet$message());

    // A null link stays null, a cached copy is reused, and only otherwise is
    // TradeListItemRealmProxy.copyOrUpdate called, with the same update flag and cache.
    TradeListItem tradeObj = realmObjectSource.realmGet$trade();
    if (tradeObj == null) {
      realmObjectCopy.realmSet$trade(null);
    } else {
      TradeListItem cachetradeList = (TradeListItem) cache.get(tradeObj);
      if (cachetradeList != null) {
        realmObjectCopy.realmSet$trade(cachetradeList);
      } else {
        realmObjectCopy.realmSet$trade(TradeListItemRealmProxy.copyOrUpdate(realm, tradeObj, update, cache));
      }
    }
    return realmObject;
  }

  public static long insert(Realm realm, TradeResult object, Map<RealmModel, Long> cache) {
    // A proxy already managed by a Realm at this path is not written again; its existing row
    // number is returned.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().d().d();
      }
    }
    Table table = realm.a(TradeResult.class);
    long tableNativePtr = table.getNativePtr();
    TradeResultColumnInfo columnInfo = (TradeResultColumnInfo) realm.g().a(TradeResult.class);
    // The new row is cached before the link is followed, so any later cache lookup of this object
    // gets this row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    TradeResultRealmProxyInterface objectSource = (TradeResultRealmProxyInterface) object;
    String realmGet$status = objectSource.realmGet$status();
    // Each column is written on every insert, with null strings stored as explicit nulls.
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    String realmGet$message = objectSource.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
    }

    TradeListItem tradeObj = objectSource.realmGet$trade();
    if (tradeObj != null) {
      // The linked TradeListItem reuses its cached row, or else is inserted first. A null link is
      // cleared with nativeNullifyLink.
      Long cachetradeLink = cache.get(tradeObj);
      if (cachetradeLink == null) {
        cachetradeLink = TradeListItemRealmProxy.insert(realm, tradeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.tradeIndex, rowIndex, cachetradeLink, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeIndex, rowIndex);
    }
    return rowIndex;
  }

  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, its native pointer and the column info are resolved once for the whole batch.
    // Every element is cast to TradeResult, so any other type throws ClassCastException.
    Table table = realm.a(TradeResult.class);
    long tableNativePtr = table.getNativePtr();
    TradeResultColumnInfo columnInfo = (TradeResultColumnInfo) realm.g().a(TradeResult.class);
    TradeResult object = null;
    while (objects.hasNext()) {
      object = (TradeResult) objects.next();
      // Objects already in the cache are skipped. Objects managed at this path only have their
      // existing row recorded, and the rest are written the same way insert writes them.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().d().d());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        TradeResultRealmProxyInterface objectSource = (TradeResultRealmProxyInterface) object;
        String realmGet$status = objectSource.realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$message = objectSource.realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }

        TradeListItem tradeObj = objectSource.realmGet$trade();
        if (tradeObj != null) {
          Long cachetradeLink = cache.get(tradeObj);
          if (cachetradeLink == null) {
            cachetradeLink = TradeListItemRealmProxy.insert(realm, tradeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.tradeIndex, rowIndex, cachetradeLink, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeIndex, rowIndex);
        }
      }
    }
  }

  public static TradeResult createDetachedCopy(TradeResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null beyond maxDepth or for a null source. For example, with maxDepth 1 the
    // TradeResult at depth 0 and its trade at depth 1 are copied, and links at depth 2 become
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TradeResult unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TradeResult();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object reached again at the same or a greater depth returns its existing copy. One
      // reached at a shallower depth is filled in again with minDepth lowered, so its links are
      // copied further; for example, a copy cached at depth 2 and reached at depth 1 is refilled
      // with minDepth 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (TradeResult) cachedObject.object;
      }
      unmanagedObject = (TradeResult) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    TradeResultRealmProxyInterface unmanagedCopy = (TradeResultRealmProxyInterface) unmanagedObject;
    TradeResultRealmProxyInterface realmSource = (TradeResultRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$message(realmSource.realmGet$message());

    // Deep copy of trade
    unmanagedCopy.realmSet$trade(TradeListItemRealmProxy.createDetachedCopy(realmSource.realmGet$trade(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // The trade entry shows only the word TradeListItem or "null", never the linked object's
    // fields.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TradeResult = proxy[");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trade:");
    stringBuilder.append(realmGet$trade() != null ? "TradeListItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines the Realm path, the table name from row.a().d() and the row long with the usual
    // 17/31 scheme. The long is folded by XOR-ing its high half into its low half; for example,
    // row 5 contributes 5 ^ 0 = 5.
    String realmName = proxyState.c().getPath();
    String tableName = proxyState.d().a().d();
    long rowIndex = proxyState.d().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires exactly this proxy class, so a plain TradeResult never equals a proxy. After that,
    // the Realm path, table name and row must all match.
    if (o == null || TradeResultRealmProxy.class != o.getClass()) return false;
    TradeResultRealmProxy aTradeResult = (TradeResultRealmProxy)o;

    String path = proxyState.c().getPath();
    String otherPath = aTradeResult.proxyState.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().a().d();
    String otherTableName = aTradeResult.proxyState.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().d() != aTradeResult.proxyState.d().d()) return false;

    return true;
  }
}
