/*
 * Backs PlayerBans with a Realm table row. Each realmGet$/realmSet$ pair reads or writes one of
 * six nullable columns through the ProxyState b, using column keys held in the nested ColumnInfo
 * a. The static methods move data between managed and unmanaged objects: one builds a detached
 * PlayerBans copy, two insert rows directly through native Table setters, and two copy an object
 * into a Realm through the setters. The schema built once in u() and the column lookups in o1.a
 * both name the same six properties of "PlayerBans", so the two lists must stay in step.
 * realm$injectObjectContext must run before any accessor, because every accessor dereferences a
 * and b.
 */
package io.realm;

import com.evvadex.skinswipe.model.user.PlayerBans;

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

public class o1 extends PlayerBans
    implements RealmObjectProxy, p1 {

  /**
   * Holds the native key of each of the six columns, in the order c CommunityBanned, d VACBanned,
   * e NumberOfVACBans, f DaysSinceLastBan, g NumberOfGameBans and h EconomyBan. Every accessor and
   * insert method reads its key from here.
   */
  static final class a extends ColumnInfo {
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;

    a(OsSchemaInfo schemaInfo) {
      // Six matches the number of addColumnDetails calls below.
      super(6);
      // Each name passed to addColumnDetails is looked up in this object schema, so the strings
      // must match those registered in u().
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlayerBans");
      c = addColumnDetails("CommunityBanned", objectSchemaInfo);
      d = addColumnDetails("VACBanned", objectSchemaInfo);
      e = addColumnDetails("NumberOfVACBans", objectSchemaInfo);
      f = addColumnDetails("DaysSinceLastBan", objectSchemaInfo);
      g = addColumnDetails("NumberOfGameBans", objectSchemaInfo);
      h = addColumnDetails("EconomyBan", objectSchemaInfo);
    }

    /**
     * Overwrites every key in dst with the one from src. Both arguments must be o1.a instances or
     * the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final o1.a srcInfo = (o1.a) src;
      final o1.a dstInfo = (o1.a) dst;
      dstInfo.c = srcInfo.c;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
    }
  }

  /**
   * Built once when the class loads and handed out by v(), so all callers share one schema
   * description.
   */
  private static final OsObjectSchemaInfo c = u();
  /**
   * Assigned only by realm$injectObjectContext and null until then.
   */
  private o1.a a;
  /**
   * Links this proxy to its Realm and row. It is also assigned only in realm$injectObjectContext.
   */
  private ProxyState<PlayerBans> b;
  static {
    List<String> fieldNames = new ArrayList<>(6);
    fieldNames.add("CommunityBanned");
    fieldNames.add("VACBanned");
    fieldNames.add("NumberOfVACBans");
    fieldNames.add("DaysSinceLastBan");
    fieldNames.add("NumberOfGameBans");
    fieldNames.add("EconomyBan");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * b must already be non-null when this body runs, otherwise this call throws
   * NullPointerException; realm$injectObjectContext is the only method here that assigns it.
   */
  o1() {
    b.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Returns early once b is set, so repeated calls keep the first realm and row binding.
    if (this.b != null) {
      return;
    }
    // Realm, row, column info and flags all come from whatever context BaseRealm.objectContext
    // holds at the time of the call, so the caller must have placed the right values there first.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.a = (o1.a) context.getColumnInfo();
    this.b = new ProxyState<>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$CommunityBanned() {
    // Each getter follows the same order: check the Realm, return null for a null cell, then read
    // the value. The null test is needed because the column is nullable and getBoolean alone
    // cannot report a null.
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.c)) {
      return null;
    }
    return (boolean) b.getRow$realm().getBoolean(a.c);
  }

  @Override
  public void realmSet$CommunityBanned(Boolean value) {
    // During construction, a context that does not accept default values drops the value silently.
    // Otherwise the value is written straight through the Table with a trailing true flag,
    // skipping the checkIfValid call used on the normal path below.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.c, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(a.c, row.getIndex(), value, true);
      }
      return;
    }

    // Normal path: null clears the cell, and any other value is unboxed and stored.
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.c);
      return;
    }
    b.getRow$realm().setBoolean(a.c, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$VACBanned() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.d)) {
      return null;
    }
    return (boolean) b.getRow$realm().getBoolean(a.d);
  }

  @Override
  public void realmSet$VACBanned(Boolean value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.d, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(a.d, row.getIndex(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.d);
      return;
    }
    b.getRow$realm().setBoolean(a.d, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$NumberOfVACBans() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.e)) {
      return null;
    }
    // getLong yields a long and the cast keeps only the low 32 bits. Values written through
    // realmSet$NumberOfVACBans always fit an int, but a stored 2147483648 would come back as
    // -2147483648.
    return (int) b.getRow$realm().getLong(a.e);
  }

  @Override
  public void realmSet$NumberOfVACBans(Integer value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.e, row.getIndex(), true);
      } else {
        // The Integer is unboxed and widened to long for the column; a null takes the setNull
        // branch above instead, so unboxing never sees null.
        row.getTable().setLong(a.e, row.getIndex(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.e);
      return;
    }
    b.getRow$realm().setLong(a.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$DaysSinceLastBan() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.f)) {
      return null;
    }
    // Same truncating cast as the other integer getters.
    return (int) b.getRow$realm().getLong(a.f);
  }

  @Override
  public void realmSet$DaysSinceLastBan(Integer value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.f, row.getIndex(), true);
      } else {
        // Same construction-time rule as the other setters: written only when default values are
        // accepted.
        row.getTable().setLong(a.f, row.getIndex(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.f);
      return;
    }
    b.getRow$realm().setLong(a.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$NumberOfGameBans() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.g)) {
      return null;
    }
    return (int) b.getRow$realm().getLong(a.g);
  }

  @Override
  public void realmSet$NumberOfGameBans(Integer value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.g, row.getIndex(), true);
      } else {
        row.getTable().setLong(a.g, row.getIndex(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.g);
      return;
    }
    b.getRow$realm().setLong(a.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$EconomyBan() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.h)) {
      return null;
    }
    // The boolean cast unboxes nothing here; getBoolean already returns a primitive, which is
    // boxed again for the Boolean result.
    return (boolean) b.getRow$realm().getBoolean(a.h);
  }

  @Override
  public void realmSet$EconomyBan(Boolean value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.h, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(a.h, row.getIndex(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.h);
      return;
    }
    b.getRow$realm().setBoolean(a.h, value);
  }

  /**
   * The static methods below read the realm and row of another object through this accessor.
   */
  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * Creates an unmanaged copy of realmObject, reusing copies already in the cache.
   */
  public static PlayerBans a(PlayerBans realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null input, null is returned and nothing is cached.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }

    PlayerBans unmanagedObject;
    // The cache is keyed by the source object, so each managed object yields at most one unmanaged
    // copy within one call tree.
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      // Object not in cache. Create detached unmanaged object and add to cache for later reuse.
      unmanagedObject = new PlayerBans();
      // Cached before the fields are copied, so a later lookup of the same source finds this copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));

    } else {
      // Object was already in the cache.
      if (currentDepth >= cachedObject.minDepth) {
        // Current depth larger or equal to previous depth means this object already exist in the detached copy tree
        // Return immediately no matter if it is a valid object or not
        return (PlayerBans) cachedObject.object;
      }
      //noinspection unchecked
      unmanagedObject = (PlayerBans) cachedObject.object;
      // Mark that this object is reachable with currentDepth.
      cachedObject.minDepth = currentDepth;
    }

    // Copy value of all simple fields.
    unmanagedObject.realmSet$CommunityBanned(realmObject.realmGet$CommunityBanned());
    // Fields are copied for a new copy and also when a shallower path reaches a cached one.
    // Example: first cached at depth 3 and now reached at depth 1, minDepth drops to 1 and the
    // fields are copied again; reached later at depth 4, the cached copy is returned at once.
    unmanagedObject.realmSet$VACBanned(realmObject.realmGet$VACBanned());
    unmanagedObject.realmSet$NumberOfVACBans(realmObject.realmGet$NumberOfVACBans());
    unmanagedObject.realmSet$DaysSinceLastBan(realmObject.realmGet$DaysSinceLastBan());
    unmanagedObject.realmSet$NumberOfGameBans(realmObject.realmGet$NumberOfGameBans());
    unmanagedObject.realmSet$EconomyBan(realmObject.realmGet$EconomyBan());

    return unmanagedObject;
  }

  /**
   * Inserts object as a new row and returns its row key. An object already managed by a Realm with
   * the same path is not copied, and its existing row index is returned. The cache records the new
   * key but is not consulted on entry, so two calls with the same unmanaged object create two
   * rows.
   */
  public static long a(Realm realm, PlayerBans object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // Table, native pointer and column keys are fetched on every call; the iterator variant
    // fetches them once for the whole batch.
    Table table = realm.getTable(PlayerBans.class);
    long tableNativePtr = table.getNativePtr();
    o1.a columnInfo = (o1.a) realm.getSchema().getColumnInfo(PlayerBans.class);
    // The key goes into the cache right after the row is created, before any column is written.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Boolean realmGet$CommunityBanned = ((p1) object).realmGet$CommunityBanned();
    // Each column follows the same rule: a non-null value is written and a null writes an explicit
    // null, so every column of the new row is set. The trailing false flag differs from the true
    // used in the under-construction setters.
    if (realmGet$CommunityBanned != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.c, objKey, realmGet$CommunityBanned, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
    }
    Boolean realmGet$VACBanned = ((p1) object).realmGet$VACBanned();
    if (realmGet$VACBanned != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.d, objKey, realmGet$VACBanned, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
    }
    Integer realmGet$NumberOfVACBans = ((p1) object).realmGet$NumberOfVACBans();
    if (realmGet$NumberOfVACBans != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, realmGet$NumberOfVACBans, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    Integer realmGet$DaysSinceLastBan = ((p1) object).realmGet$DaysSinceLastBan();
    if (realmGet$DaysSinceLastBan != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmGet$DaysSinceLastBan, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    Integer realmGet$NumberOfGameBans = ((p1) object).realmGet$NumberOfGameBans();
    if (realmGet$NumberOfGameBans != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$NumberOfGameBans, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    Boolean realmGet$EconomyBan = ((p1) object).realmGet$EconomyBan();
    if (realmGet$EconomyBan != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, realmGet$EconomyBan, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of the insert above. Objects already in the cache are skipped, and objects managed
   * by a Realm with the same path only have their existing row index recorded. Every other object
   * gets a new row whose key goes into the cache. Nothing is returned; keys are reported only
   * through the cache.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PlayerBans.class);
    long tableNativePtr = table.getNativePtr();
    o1.a columnInfo = (o1.a) realm.getSchema().getColumnInfo(PlayerBans.class);
    PlayerBans object = null;
    while (objects.hasNext()) {
      // Each element is cast to PlayerBans, so an iterator yielding another model type throws
      // ClassCastException.
      object = (PlayerBans) objects.next();
      // Checking the cache first means an object repeated in the iterator is inserted only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Boolean realmGet$CommunityBanned = ((p1) object).realmGet$CommunityBanned();
      if (realmGet$CommunityBanned != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.c, objKey, realmGet$CommunityBanned, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
      }
      Boolean realmGet$VACBanned = ((p1) object).realmGet$VACBanned();
      if (realmGet$VACBanned != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.d, objKey, realmGet$VACBanned, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
      }
      Integer realmGet$NumberOfVACBans = ((p1) object).realmGet$NumberOfVACBans();
      if (realmGet$NumberOfVACBans != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, realmGet$NumberOfVACBans, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
      }
      Integer realmGet$DaysSinceLastBan = ((p1) object).realmGet$DaysSinceLastBan();
      if (realmGet$DaysSinceLastBan != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmGet$DaysSinceLastBan, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
      }
      Integer realmGet$NumberOfGameBans = ((p1) object).realmGet$NumberOfGameBans();
      if (realmGet$NumberOfGameBans != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$NumberOfGameBans, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
      }
      Boolean realmGet$EconomyBan = ((p1) object).realmGet$EconomyBan();
      if (realmGet$EconomyBan != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, realmGet$EconomyBan, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
      }
    }
  }

  /**
   * Returns an object managed by realm. That is the argument itself when a Realm with the same
   * path already manages it, a copy recorded earlier in cache, or else a fresh copy made by
   * a(Realm, PlayerBans, boolean, Map).
   */
  public static PlayerBans b(Realm realm, PlayerBans object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // The thread check comes before the path check, so an object from the same path but held by
      // another thread's Realm instance is rejected with IllegalArgumentException rather than
      // returned.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PlayerBans) cachedRealmObject;
    }

    return a(realm, object, update, cache);
  }

  /**
   * Creates a new managed PlayerBans in realm and fills it through the proxy setters. The cache is
   * checked again here because this public method can also be called without going through b.
   */
  public static PlayerBans a(Realm realm, PlayerBans newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (PlayerBans) realmObject;
    }

    PlayerBans realmObjectCopy = realm.createObjectInternal(PlayerBans.class, false, Collections.<String>emptyList());
    // Cached before the fields are set, as in the other copy methods.
    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
    p1 realmObjectSource = (p1) newObject;
    p1 realmObjectCopySource = (p1) realmObjectCopy;

    // Each value is read through the source's getter and written through the copy's setter, so
    // nulls carry over as nulls.
    realmObjectCopySource.realmSet$CommunityBanned(realmObjectSource.realmGet$CommunityBanned());
    realmObjectCopySource.realmSet$VACBanned(realmObjectSource.realmGet$VACBanned());
    realmObjectCopySource.realmSet$NumberOfVACBans(realmObjectSource.realmGet$NumberOfVACBans());
    realmObjectCopySource.realmSet$DaysSinceLastBan(realmObjectSource.realmGet$DaysSinceLastBan());
    realmObjectCopySource.realmSet$NumberOfGameBans(realmObjectSource.realmGet$NumberOfGameBans());
    realmObjectCopySource.realmSet$EconomyBan(realmObjectSource.realmGet$EconomyBan());

    return realmObjectCopy;
  }

  /**
   * Capacity 6 in the builder matches the six addPersistedProperty calls. The three false flags
   * after each type leave each property without primary key, index or required marking, which is
   * why every getter above can return null.
   */
  private static OsObjectSchemaInfo u() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlayerBans", 6, 0);
    builder.addPersistedProperty("CommunityBanned", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("VACBanned", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("NumberOfVACBans", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("DaysSinceLastBan", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("NumberOfGameBans", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("EconomyBan", RealmFieldType.BOOLEAN, false, false, false);
    return builder.build();
  }

  /**
   * Returns the schema built once during class initialisation, not a new one.
   */
  public static OsObjectSchemaInfo v() {
    return c;
  }

  /**
   * Builds fresh column keys from the given schema on each call; the result is not cached here.
   */
  public static o1.a a(OsSchemaInfo schemaInfo) {
    return new o1.a(schemaInfo);
  }

  /**
   * The same class name string that u() and the o1.a lookup use.
   */
  public static String w() {
    return "PlayerBans";
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // Checked first, so the getters are never called on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: PlayerBans =
    // proxy[{CommunityBanned:true},{VACBanned:null},{NumberOfVACBans:2},…], with null values
    // printed as the word null. Each getter runs twice per field, once for the test and once for
    // the value.
    StringBuilder stringBuilder = new StringBuilder("PlayerBans = proxy[");
    stringBuilder.append("{CommunityBanned:");
    stringBuilder.append(realmGet$CommunityBanned() != null ? realmGet$CommunityBanned() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{VACBanned:");
    stringBuilder.append(realmGet$VACBanned() != null ? realmGet$VACBanned() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{NumberOfVACBans:");
    stringBuilder.append(realmGet$NumberOfVACBans() != null ? realmGet$NumberOfVACBans() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{DaysSinceLastBan:");
    stringBuilder.append(realmGet$DaysSinceLastBan() != null ? realmGet$DaysSinceLastBan() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{NumberOfGameBans:");
    stringBuilder.append(realmGet$NumberOfGameBans() != null ? realmGet$NumberOfGameBans() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{EconomyBan:");
    stringBuilder.append(realmGet$EconomyBan() != null ? realmGet$EconomyBan() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines the Realm path, the table name and the row index, the same three values equals
    // compares, so equal proxies hash alike.
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits. Index 5 adds 5, while index 4294967297 XORed with its
    // upper half 1 gives 4294967296, whose low 32 bits are 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires an exact class match, so a plain PlayerBans or a subclass of o1 never equals an o1.
    if (o1.class != o.getClass()) return false;
    o1 aPlayerBans = (o1)o;

    String path = b.getRealm$realm().getPath();
    String otherPath = aPlayerBans.b.getRealm$realm().getPath();
    // Paths are compared null-safely, and two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aPlayerBans.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Field values are not compared. Two proxies are equal only when they point at the same row
    // index of the same table under the same Realm path.
    if (b.getRow$realm().getIndex() != aPlayerBans.b.getRow$realm().getIndex()) return false;

    return true;
  }

}
