/*
 * Maps TradeListItem objects onto rows of a 21-column Realm table named "TradeListItem". The
 * columns hold nullable integers, booleans and strings, two lists of links to Skin rows and two
 * single links to Partner rows. A nested column-info class resolves each property name to a column
 * index once per schema. Each realmGet$/realmSet$ accessor then reads or writes the bound Row
 * through proxyState, and the setters take a separate path while the object is still under
 * construction. The static copy, copyOrUpdate, insertOrUpdate and createDetachedCopy methods move
 * whole object graphs into and out of a Realm, using a caller-supplied cache so that shared
 * objects map to one row or one detached instance.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.Partner;
import com.evvadex.skinswipe.model.trade.TradeListItem;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Extends the model class so that each realmGet$/realmSet$ override reads and writes a database
 * row instead of Java fields. An instance is usable only after injectObjectContext has bound it to
 * a Realm, a row and column info.
 */
public class TradeListItemRealmProxy extends TradeListItem
    implements RealmObjectProxy, TradeListItemRealmProxyInterface {

  /**
   * Holds the numeric column index of each of the 21 persisted properties. Each index is looked up
   * by name once from the schema, so the accessors can index columns directly instead of resolving
   * names on every access.
   */
  static final class TradeListItemColumnInfo extends ColumnInfo {
    /**
     * Each index field below is assigned from the property name passed to addColumnDetails in the
     * constructor. idIndex belongs to the column named "_id".
     */
    long myAllSkinsPriceIndex;
    long hisAllSkinsPriceIndex;
    long givenSkinsIndex;
    long takenSkinsIndex;
    long idIndex;
    long steamIdIndex;
    long steamIdPartnerIndex;
    long partnerIndex;
    long userIndex;
    long surchargeIndex;
    long userSurchargeIndex;
    long statusIndex;
    long steamTradeStatusIndex;
    long steamTradeIDIndex;
    long steamTradeCommentIndex;
    long autoTradeIndex;
    long datecteateIndex;
    long premiumIndex;
    long timeAgoIndex;
    long likesIndex;
    long didILikeThisIndex;

    /**
     * super(21) sizes the base class for 21 columns. That count must equal both the
     * addColumnDetails calls here and the property count declared in
     * createExpectedObjectSchemaInfo, so a new property needs an entry in all three places and in
     * copy.
     */
    TradeListItemColumnInfo(OsSchemaInfo schemaInfo) {
      super(21);
      // The table name "TradeListItem" must match getTableName and the builder name, or no schema
      // entry is found for this class.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TradeListItem");
      this.myAllSkinsPriceIndex = addColumnDetails("myAllSkinsPrice", objectSchemaInfo);
      this.hisAllSkinsPriceIndex = addColumnDetails("hisAllSkinsPrice", objectSchemaInfo);
      this.givenSkinsIndex = addColumnDetails("givenSkins", objectSchemaInfo);
      this.takenSkinsIndex = addColumnDetails("takenSkins", objectSchemaInfo);
      this.idIndex = addColumnDetails("_id", objectSchemaInfo);
      this.steamIdIndex = addColumnDetails("steamId", objectSchemaInfo);
      this.steamIdPartnerIndex = addColumnDetails("steamIdPartner", objectSchemaInfo);
      this.partnerIndex = addColumnDetails("partner", objectSchemaInfo);
      this.userIndex = addColumnDetails("user", objectSchemaInfo);
      this.surchargeIndex = addColumnDetails("surcharge", objectSchemaInfo);
      this.userSurchargeIndex = addColumnDetails("userSurcharge", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", objectSchemaInfo);
      this.steamTradeStatusIndex = addColumnDetails("steamTradeStatus", objectSchemaInfo);
      this.steamTradeIDIndex = addColumnDetails("steamTradeID", objectSchemaInfo);
      this.steamTradeCommentIndex = addColumnDetails("steamTradeComment", objectSchemaInfo);
      this.autoTradeIndex = addColumnDetails("autoTrade", objectSchemaInfo);
      this.datecteateIndex = addColumnDetails("datecteate", objectSchemaInfo);
      this.premiumIndex = addColumnDetails("premium", objectSchemaInfo);
      this.timeAgoIndex = addColumnDetails("timeAgo", objectSchemaInfo);
      this.likesIndex = addColumnDetails("likes", objectSchemaInfo);
      this.didILikeThisIndex = addColumnDetails("didILikeThis", objectSchemaInfo);
    }

    /**
     * Overwrites every index in dst with the one in src, so that dst then addresses the same
     * columns. Both arguments must be this subclass or the casts throw ClassCastException, and an
     * index left out here would keep its old value in dst.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TradeListItemColumnInfo src = (TradeListItemColumnInfo) rawSrc;
      final TradeListItemColumnInfo dst = (TradeListItemColumnInfo) rawDst;
      dst.myAllSkinsPriceIndex = src.myAllSkinsPriceIndex;
      dst.hisAllSkinsPriceIndex = src.hisAllSkinsPriceIndex;
      dst.givenSkinsIndex = src.givenSkinsIndex;
      dst.takenSkinsIndex = src.takenSkinsIndex;
      dst.idIndex = src.idIndex;
      dst.steamIdIndex = src.steamIdIndex;
      dst.steamIdPartnerIndex = src.steamIdPartnerIndex;
      dst.partnerIndex = src.partnerIndex;
      dst.userIndex = src.userIndex;
      dst.surchargeIndex = src.surchargeIndex;
      dst.userSurchargeIndex = src.userSurchargeIndex;
      dst.statusIndex = src.statusIndex;
      dst.steamTradeStatusIndex = src.steamTradeStatusIndex;
      dst.steamTradeIDIndex = src.steamTradeIDIndex;
      dst.steamTradeCommentIndex = src.steamTradeCommentIndex;
      dst.autoTradeIndex = src.autoTradeIndex;
      dst.datecteateIndex = src.datecteateIndex;
      dst.premiumIndex = src.premiumIndex;
      dst.timeAgoIndex = src.timeAgoIndex;
      dst.likesIndex = src.likesIndex;
      dst.didILikeThisIndex = src.didILikeThisIndex;
    }
  }

  /**
   * Built once when the class loads and shared by all instances. It describes the columns this
   * proxy expects the table to have.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in injectObjectContext, together with proxyState. Until then every accessor
   * would fail with a NullPointerException when it dereferences this field.
   */
  private TradeListItemColumnInfo columnInfo;
  /**
   * Carries the values the setters consult: the Realm, the bound row, the construction flag, the
   * accept-default-value flag and the excluded field names.
   */
  private ProxyState<TradeListItem> proxyState;
  /**
   * Filled on first use by realmGet$givenSkins and returned on every later call. It is never
   * reset, so it stays tied to the list column of the row this proxy was bound to.
   */
  private RealmList<Skin> givenSkinsCache;
  /**
   * Plays the same role as givenSkinsCache for the takenSkins list column.
   */
  private RealmList<Skin> takenSkinsCache;

  static {
    // Lists the 21 property names in the same order as the column registrations and the schema
    // builder.
    List<String> fieldNames = new ArrayList<String>(21);
    fieldNames.add("myAllSkinsPrice");
    fieldNames.add("hisAllSkinsPrice");
    fieldNames.add("givenSkins");
    fieldNames.add("takenSkins");
    fieldNames.add("_id");
    fieldNames.add("steamId");
    fieldNames.add("steamIdPartner");
    fieldNames.add("partner");
    fieldNames.add("user");
    fieldNames.add("surcharge");
    fieldNames.add("userSurcharge");
    fieldNames.add("status");
    fieldNames.add("steamTradeStatus");
    fieldNames.add("steamTradeID");
    fieldNames.add("steamTradeComment");
    fieldNames.add("autoTrade");
    fieldNames.add("datecteate");
    fieldNames.add("premium");
    fieldNames.add("timeAgo");
    fieldNames.add("likes");
    fieldNames.add("didILikeThis");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * proxyState is assigned only in injectObjectContext, so that method must already have run when
   * this body executes. Marking construction finished switches every setter from the default-value
   * path to the normal validated write path.
   */
  TradeListItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds the proxy to the Realm, row, column info and construction settings held in
   * BaseRealm.objectContext. It sets column info first, then creates the proxy state, then copies
   * the realm, row, default-value flag and excluded fields into it.
   */
  @Override
  public void injectObjectContext() {
    // Returns at once when the proxy is already bound, so a second call cannot rebind it to
    // another row or Realm.
    if (this.proxyState != null) {
      return;
    }
    // Reads whatever context BaseRealm.objectContext holds at this moment. The Realm side must
    // have filled it with this object's row and column info before the proxy is created.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context to carry column info built by this class's createColumnInfo.
    this.columnInfo = (TradeListItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<TradeListItem>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    // These two settings matter only while the object is under construction; after that the
    // setters ignore them.
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  /**
   * Checks the Realm first, so a read on a closed Realm or from another thread fails before the
   * row is touched. A null cell gives null rather than 0, which keeps the three states of the
   * nullable column.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$myAllSkinsPrice() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.myAllSkinsPriceIndex)) {
      return null;
    }
    // The stored long is narrowed to int, so stored values outside the int range wrap: for
    // example, a stored 2147483648 reads back as -2147483648.
    return (int) proxyState.getRow$realm().getLong(columnInfo.myAllSkinsPriceIndex);
  }

  /**
   * While the object is under construction, an assignment is written only if the context accepts
   * default values. It is then written through the table, with the trailing true marking it as a
   * default value, and no Realm validity check is made. After construction the Realm is checked
   * first and the row is written directly.
   */
  @Override
  public void realmSet$myAllSkinsPrice(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // When default values are refused, an assignment made during construction is dropped, and
      // the cell keeps the value the row was created with.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.myAllSkinsPriceIndex, row.getIndex(), true);
      } else {
        // The Integer is unboxed and widened to long for storage.
        row.getTable().setLong(columnInfo.myAllSkinsPriceIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.myAllSkinsPriceIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.myAllSkinsPriceIndex, value);
    }
  }

  /**
   * Reads the hisAllSkinsPrice column as a nullable int, the same way as myAllSkinsPrice,
   * including the narrowing from long.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$hisAllSkinsPrice() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.hisAllSkinsPriceIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.hisAllSkinsPriceIndex);
  }

  /**
   * Follows the same two paths as realmSet$myAllSkinsPrice: a default-value write during
   * construction and a validated write afterwards.
   */
  @Override
  public void realmSet$hisAllSkinsPrice(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.hisAllSkinsPriceIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.hisAllSkinsPriceIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.hisAllSkinsPriceIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.hisAllSkinsPriceIndex, value);
    }
  }

  /**
   * Checks validity on every call, even when the cached list is returned, so a Realm that is no
   * longer valid still throws. The RealmList wraps the row's native list, so the cached instance
   * reflects later changes to that list.
   */
  @Override
  public RealmList<Skin> realmGet$givenSkins() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (givenSkinsCache != null) {
      return givenSkinsCache;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.givenSkinsIndex);
      // Skin.class fixes the element type; the list holds links to Skin rows, matching the "Skin"
      // target declared in the schema builder.
      givenSkinsCache = new RealmList<Skin>(Skin.class, osList, proxyState.getRealm$realm());
      return givenSkinsCache;
    }
  }

  /**
   * Replaces the row's link list with the given elements, in order. During construction, unless
   * defaults are refused or the field is excluded, an unmanaged list is first rebuilt with each
   * unmanaged Skin copied into the Realm. Control then falls through to the same link-writing code
   * used after construction.
   */
  @Override
  public void realmSet$givenSkins(RealmList<Skin> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // An excluded field keeps the links the row was created with. The check uses the exact
      // property name "givenSkins".
      if (proxyState.getExcludeFields$realm().contains("givenSkins")) {
        return;
      }
      // Only an unmanaged list is rebuilt; a managed list is used as is. Null entries and entries
      // that are already managed are kept unchanged, so the rebuilt list has the same length and
      // order as the input.
      if (value != null && !value.isManaged()) {
        // The cast requires a Realm rather than another BaseRealm subtype, since copyToRealm is
        // called on it.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Skin> original = value;
        value = new RealmList<Skin>();
        for (Skin item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Outside construction nothing is copied, so every element must already be a managed proxy.
    // Each element is cast to RealmObjectProxy to read its row index.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.givenSkinsIndex);
    // A null value counts as zero elements. If the link list is already empty, this leads to the
    // equal-size branch, which runs no iterations. Otherwise the list is emptied and the method
    // returns.
    int objects = (value == null) ? 0 : value.size();
    // When the sizes differ, the list is rebuilt from empty; when they match, each position is
    // overwritten in place. For example, three stored links and a two-element value give removeAll
    // followed by two addRow calls, while three stored links and three given elements give three
    // setRow calls.
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i=0; i<objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element goes through checkValidObject before its row index is read, so an element
        // that fails that check is not linked.
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    } else {
      for (int i=0; i<objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Uses the same validity-checked, cache-on-first-read logic as realmGet$givenSkins, over the
   * takenSkins column.
   */
  @Override
  public RealmList<Skin> realmGet$takenSkins() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (takenSkinsCache != null) {
      return takenSkinsCache;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.takenSkinsIndex);
      takenSkinsCache = new RealmList<Skin>(Skin.class, osList, proxyState.getRealm$realm());
      return takenSkinsCache;
    }
  }

  /**
   * Mirrors realmSet$givenSkins for the takenSkins column, with "takenSkins" as the excluded-field
   * name.
   */
  @Override
  public void realmSet$takenSkins(RealmList<Skin> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("takenSkins")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Skin> original = value;
        value = new RealmList<Skin>();
        for (Skin item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.takenSkinsIndex);
    int objects = (value == null) ? 0 : value.size();
    // Applies the same size rule as for givenSkins: a differing count clears the list and appends,
    // while an equal count overwrites each position.
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i=0; i<objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    } else {
      for (int i=0; i<objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * String columns need no separate null test here; whatever getString returns for the cell is
   * passed straight to the caller.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * "_id" is declared in the schema builder without the primary-key flag, so this setter writes it
   * like any other nullable string.
   */
  @Override
  public void realmSet$_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }
  }

  /**
   * Plain string read from the steamId column, checked for validity first.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$steamId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.steamIdIndex);
  }

  /**
   * Uses the same construction and validated paths as the other scalar setters; a null value
   * clears the cell.
   */
  @Override
  public void realmSet$steamId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.steamIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.steamIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.steamIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.steamIdIndex, value);
    }
  }

  /**
   * Reads the steamIdPartner string. It is stored independently of the partner link, and nothing
   * here keeps the two consistent.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$steamIdPartner() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.steamIdPartnerIndex);
  }

  /**
   * String setter following the same two paths as realmSet$steamId.
   */
  @Override
  public void realmSet$steamIdPartner(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.steamIdPartnerIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.steamIdPartnerIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.steamIdPartnerIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.steamIdPartnerIndex, value);
    }
  }

  /**
   * A null link returns null. Otherwise the target row index is turned into a Partner object
   * through the Realm, with default values off and no excluded fields.
   */
  @Override
  public Partner realmGet$partner() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.partnerIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Partner.class, proxyState.getRow$realm().getLink(columnInfo.partnerIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction, an unmanaged Partner is copied into the Realm first so that the link can
   * point at a row. The copy is what gets linked, so later changes to the original object do not
   * reach the stored row.
   */
  @Override
  public void realmSet$partner(Partner value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("partner")) {
        return;
      }
      // The cast to Realm limits this path to Realm instances, since copyToRealm is called on it.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      Row targetRow = proxyState.getRow$realm();
      if (value == null) {
        targetRow.nullifyLink(columnInfo.partnerIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // The link is written through the table, with the trailing true marking it as a default
      // value, like the scalar setters during construction.
      targetRow.getTable().setLink(columnInfo.partnerIndex, targetRow.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex(), true);
      return;
    }

    // After construction the value is not copied. It must already be a managed proxy that passes
    // checkValidObject before the cast reads its row index.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.partnerIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.partnerIndex, ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Reads a link the same way as realmGet$partner, but from the separate user column. Both columns
   * target the Partner table, so one Partner row can be linked from both.
   */
  @Override
  public Partner realmGet$user() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.userIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Partner.class, proxyState.getRow$realm().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
  }

  /**
   * Follows the same rules as realmSet$partner, for the user column and the excluded-field name
   * "user".
   */
  @Override
  public void realmSet$user(Partner value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("user")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      Row targetRow = proxyState.getRow$realm();
      if (value == null) {
        targetRow.nullifyLink(columnInfo.userIndex);
        return;
      }
      proxyState.checkValidObject(value);
      targetRow.getTable().setLink(columnInfo.userIndex, targetRow.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.userIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Nullable int read from the surcharge column, with the same narrowing from long as the other
   * Integer getters.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$surcharge() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.surchargeIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.surchargeIndex);
  }

  /**
   * Integer setter with the usual construction and validated paths; a null value clears the cell.
   */
  @Override
  public void realmSet$surcharge(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.surchargeIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.surchargeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.surchargeIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.surchargeIndex, value);
    }
  }

  /**
   * userSurcharge is a string column, unlike the integer surcharge column, so the two are read and
   * written with different row calls.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$userSurcharge() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userSurchargeIndex);
  }

  /**
   * String setter following the same two paths as the other string properties.
   */
  @Override
  public void realmSet$userSurcharge(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.userSurchargeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.userSurchargeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.userSurchargeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.userSurchargeIndex, value);
    }
  }

  /**
   * Reads the status column as a nullable string.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
  }

  /**
   * A null value clears status; during construction the value is written as a default only when
   * defaults are accepted.
   */
  @Override
  public void realmSet$status(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.statusIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }
  }

  /**
   * Reads steamTradeStatus, a string column separate from status.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$steamTradeStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.steamTradeStatusIndex);
  }

  /**
   * String setter with the standard construction and validated paths.
   */
  @Override
  public void realmSet$steamTradeStatus(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.steamTradeStatusIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.steamTradeStatusIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.steamTradeStatusIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.steamTradeStatusIndex, value);
    }
  }

  /**
   * Reads the steamTradeID column as a string.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$steamTradeID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.steamTradeIDIndex);
  }

  /**
   * String setter; a null value clears the cell.
   */
  @Override
  public void realmSet$steamTradeID(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.steamTradeIDIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.steamTradeIDIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.steamTradeIDIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.steamTradeIDIndex, value);
    }
  }

  /**
   * Reads the steamTradeComment column as a string.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$steamTradeComment() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.steamTradeCommentIndex);
  }

  /**
   * String setter with the same two paths as the other string properties.
   */
  @Override
  public void realmSet$steamTradeComment(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.steamTradeCommentIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.steamTradeCommentIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.steamTradeCommentIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.steamTradeCommentIndex, value);
    }
  }

  /**
   * A null cell gives null, so the column holds three states: true, false and unset.
   */
  @Override
  public Boolean realmGet$autoTrade() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.autoTradeIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.autoTradeIndex);
  }

  /**
   * Boolean setter; during construction it writes a default value only when defaults are accepted.
   */
  @Override
  public void realmSet$autoTrade(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.autoTradeIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.autoTradeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.autoTradeIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.autoTradeIndex, value);
    }
  }

  /**
   * datecteate is stored and returned as a string, and no date parsing happens here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$datecteate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.datecteateIndex);
  }

  /**
   * String setter following the same two paths as the other string properties.
   */
  @Override
  public void realmSet$datecteate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.datecteateIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.datecteateIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.datecteateIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.datecteateIndex, value);
    }
  }

  /**
   * Nullable boolean read, with null kept distinct from false.
   */
  @Override
  public Boolean realmGet$premium() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.premiumIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.premiumIndex);
  }

  /**
   * Boolean setter with the usual construction and validated paths.
   */
  @Override
  public void realmSet$premium(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.premiumIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.premiumIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.premiumIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.premiumIndex, value);
    }
  }

  /**
   * Unlike the Integer getters, this cast loses nothing, so the full 64-bit stored range comes
   * back.
   */
  @Override
  @SuppressWarnings("cast")
  public Long realmGet$timeAgo() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.timeAgoIndex)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.timeAgoIndex);
  }

  /**
   * Long setter; the value is stored without narrowing.
   */
  @Override
  public void realmSet$timeAgo(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.timeAgoIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.timeAgoIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.timeAgoIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.timeAgoIndex, value);
    }
  }

  /**
   * Nullable int read from the likes column, narrowed from the stored long.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$likes() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.likesIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.likesIndex);
  }

  /**
   * Integer setter; a null value clears the cell.
   */
  @Override
  public void realmSet$likes(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.likesIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.likesIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.likesIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.likesIndex, value);
    }
  }

  /**
   * Nullable boolean read from the didILikeThis column.
   */
  @Override
  public Boolean realmGet$didILikeThis() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.didILikeThisIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.didILikeThisIndex);
  }

  /**
   * Boolean setter following the same two paths as the other boolean properties.
   */
  @Override
  public void realmSet$didILikeThis(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.didILikeThisIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.didILikeThisIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.didILikeThisIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.didILikeThisIndex, value);
    }
  }

  /**
   * Declares the expected table: 21 persisted properties and 0 computed ones, in the same order as
   * the column info. Each scalar is added with all three flags false: not primary key, not indexed
   * and not required, so every scalar column accepts null. The list properties link to "Skin" and
   * the object properties link to "Partner".
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TradeListItem", 21, 0);
    builder.addPersistedProperty("myAllSkinsPrice", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("hisAllSkinsPrice", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedLinkProperty("givenSkins", RealmFieldType.LIST, "Skin");
    builder.addPersistedLinkProperty("takenSkins", RealmFieldType.LIST, "Skin");
    // Since "_id" is not a primary key, the table has none. As a result, copy and insertOrUpdate
    // always add a new row rather than looking up an existing one.
    builder.addPersistedProperty("_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("steamId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("steamIdPartner", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("partner", RealmFieldType.OBJECT, "Partner");
    builder.addPersistedLinkProperty("user", RealmFieldType.OBJECT, "Partner");
    builder.addPersistedProperty("surcharge", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("userSurcharge", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("steamTradeStatus", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("steamTradeID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("steamTradeComment", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("autoTrade", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("datecteate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("premium", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("timeAgo", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("likes", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("didILikeThis", RealmFieldType.BOOLEAN, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load, not a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds new column info resolved against the given schema, so each call re-reads the indexes by
   * name.
   */
  public static TradeListItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TradeListItemColumnInfo(schemaInfo);
  }

  /**
   * The returned name must match the names used in the builder and in the column info.
   */
  public static String getTableName() {
    return "TradeListItem";
  }

  /**
   * Returns a managed TradeListItem for object in realm. A proxy from another thread's Realm
   * throws. A proxy already in a Realm with the same path is returned as is, and an object already
   * copied in this pass comes from the cache. Anything else goes to copy, and the update flag is
   * only passed on to the linked Skin and Partner copies.
   */
  public static TradeListItem copyOrUpdate(Realm realm, TradeListItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm$realm();
      // Because the thread ids are compared first, a same-path object from another thread throws
      // instead of being returned.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // A matching path means the object is already stored in this Realm's file, so no copy is
      // made. A proxy from a different file falls through and is copied field by field.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the copies made earlier in the same operation, so an object
    // reached twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TradeListItem) cachedRealmObject;
    }
    return copy(realm, object, update, cache);
  }

  /**
   * Creates a new row and fills it from newObject through the proxy setters. The new object is put
   * into the cache before any field is copied, so any path in the graph that leads back to
   * newObject resolves to this row instead of recursing without end.
   */
  public static TradeListItem copy(Realm realm, TradeListItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TradeListItem) cachedRealmObject;
    }
    // The arguments false and an empty list mean default values are refused and no field is
    // excluded. Every value the row ends up with therefore comes from the setter calls below.
    TradeListItem realmObject = realm.createObjectInternal(TradeListItem.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    realmObject.realmSet$myAllSkinsPrice(newObject.realmGet$myAllSkinsPrice());
    realmObject.realmSet$hisAllSkinsPrice(newObject.realmGet$hisAllSkinsPrice());
    // A null source list leaves the new row's list as created. Otherwise the managed list is
    // cleared and each Skin is appended, taken from the cache when already copied or copied now
    // with the same cache.
    RealmList<Skin> givenSkinsList = newObject.realmGet$givenSkins();
    if (givenSkinsList != null) {
      RealmList<Skin> givenSkinsRealmList = realmObject.realmGet$givenSkins();
      givenSkinsRealmList.clear();
      for (int i = 0; i < givenSkinsList.size(); i++) {
        Skin givenSkinsItem = givenSkinsList.get(i);
        Skin cachegivenSkins = (Skin) cache.get(givenSkinsItem);
        if (cachegivenSkins != null) {
          givenSkinsRealmList.add(cachegivenSkins);
        } else {
          // The recursion passes the same cache, so a Skin present in both givenSkins and
          // takenSkins becomes one row that is linked twice.
          givenSkinsRealmList.add(SkinRealmProxy.copyOrUpdate(realm, givenSkinsItem, update, cache));
        }
      }
    }
    RealmList<Skin> takenSkinsList = newObject.realmGet$takenSkins();
    if (takenSkinsList != null) {
      RealmList<Skin> takenSkinsRealmList = realmObject.realmGet$takenSkins();
      takenSkinsRealmList.clear();
      for (int i = 0; i < takenSkinsList.size(); i++) {
        Skin takenSkinsItem = takenSkinsList.get(i);
        Skin cachetakenSkins = (Skin) cache.get(takenSkinsItem);
        if (cachetakenSkins != null) {
          takenSkinsRealmList.add(cachetakenSkins);
        } else {
          takenSkinsRealmList.add(SkinRealmProxy.copyOrUpdate(realm, takenSkinsItem, update, cache));
        }
      }
    }
    realmObject.realmSet$_id(newObject.realmGet$_id());
    realmObject.realmSet$steamId(newObject.realmGet$steamId());
    realmObject.realmSet$steamIdPartner(newObject.realmGet$steamIdPartner());
    // A null partner nulls the link explicitly. Otherwise the cached copy, or a fresh copyOrUpdate
    // result, is linked, so the setter's validity check sees a managed object.
    Partner partnerObj = newObject.realmGet$partner();
    if (partnerObj == null) {
      realmObject.realmSet$partner(null);
    } else {
      Partner cachepartner = (Partner) cache.get(partnerObj);
      if (cachepartner != null) {
        realmObject.realmSet$partner(cachepartner);
      } else {
        realmObject.realmSet$partner(PartnerRealmProxy.copyOrUpdate(realm, partnerObj, update, cache));
      }
    }
    // Applies the same rule for user. A Partner already copied as the partner is found in the
    // cache and linked again rather than copied twice.
    Partner userObj = newObject.realmGet$user();
    if (userObj == null) {
      realmObject.realmSet$user(null);
    } else {
      Partner cacheuser = (Partner) cache.get(userObj);
      if (cacheuser != null) {
        realmObject.realmSet$user(cacheuser);
      } else {
        realmObject.realmSet$user(PartnerRealmProxy.copyOrUpdate(realm, userObj, update, cache));
      }
    }
    // The remaining scalars are copied one by one; a null source value is written as null by each
    // setter.
    realmObject.realmSet$surcharge(newObject.realmGet$surcharge());
    realmObject.realmSet$userSurcharge(newObject.realmGet$userSurcharge());
    realmObject.realmSet$status(newObject.realmGet$status());
    realmObject.realmSet$steamTradeStatus(newObject.realmGet$steamTradeStatus());
    realmObject.realmSet$steamTradeID(newObject.realmGet$steamTradeID());
    realmObject.realmSet$steamTradeComment(newObject.realmGet$steamTradeComment());
    realmObject.realmSet$autoTrade(newObject.realmGet$autoTrade());
    realmObject.realmSet$datecteate(newObject.realmGet$datecteate());
    realmObject.realmSet$premium(newObject.realmGet$premium());
    realmObject.realmSet$timeAgo(newObject.realmGet$timeAgo());
    realmObject.realmSet$likes(newObject.realmGet$likes());
    realmObject.realmSet$didILikeThis(newObject.realmGet$didILikeThis());
    return realmObject;
  }

  /**
   * Writes object into realm through direct native table calls, without creating a proxy, and
   * returns the row index. A proxy already in a Realm with the same path returns its own row
   * index, and nothing is written. Otherwise a new row is added and every column is written, nulls
   * included, with the trailing false marking the values as not defaults.
   */
  public static long insertOrUpdate(Realm realm, TradeListItem object, Map<RealmModel, Long> cache) {
    // Unlike copyOrUpdate, no thread check is done here, and the existing row is not recorded in
    // the cache.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).getProxyState().getRow$realm().getIndex();
    }
    // The table, its native pointer and the column indexes are resolved once and reused for all
    // the writes below.
    Table table = realm.getTable(TradeListItem.class);
    long tableNativePtr = table.getNativePtr();
    TradeListItemColumnInfo columnInfo = (TradeListItemColumnInfo) realm.getSchema().getColumnInfo(TradeListItem.class);
    long rowIndex = OsObject.createRow(table);
    // The row is registered before any links are followed, so a linked object that reaches back to
    // this one finds the index instead of being inserted again.
    cache.put(object, rowIndex);
    // Each nullable scalar is written either as its value or as null; an Integer is widened with
    // longValue.
    Integer myAllSkinsPrice = object.realmGet$myAllSkinsPrice();
    if (myAllSkinsPrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.myAllSkinsPriceIndex, rowIndex, myAllSkinsPrice.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.myAllSkinsPriceIndex, rowIndex, false);
    }
    Integer hisAllSkinsPrice = object.realmGet$hisAllSkinsPrice();
    if (hisAllSkinsPrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.hisAllSkinsPriceIndex, rowIndex, hisAllSkinsPrice.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hisAllSkinsPriceIndex, rowIndex, false);
    }

    // The list is opened on the row just created, so it starts empty. The equal-size branch
    // therefore runs only for an empty source list, with no iterations, and any non-empty list
    // goes through removeAll and addRow. For example, three Skins give sizes 3 and 0, so three
    // rows are appended.
    OsList givenSkinsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.givenSkinsIndex);
    RealmList<Skin> givenSkinsList = object.realmGet$givenSkins();
    // lists of equal length are overwritten element by element
    if (givenSkinsList != null && givenSkinsList.size() == givenSkinsOsList.size()) {
      int objects = givenSkinsList.size();
      for (int i = 0; i < objects; i++) {
        Skin givenSkinsItem = givenSkinsList.get(i);
        // A Skin already written in this pass reuses its row index from the cache. Otherwise
        // SkinRealmProxy.insertOrUpdate writes it with the same cache and returns its index.
        Long cacheItemIndexgivenSkins = cache.get(givenSkinsItem);
        if (cacheItemIndexgivenSkins == null) {
          cacheItemIndexgivenSkins = SkinRealmProxy.insertOrUpdate(realm, givenSkinsItem, cache);
        }
        givenSkinsOsList.setRow(i, cacheItemIndexgivenSkins);
      }
    } else {
      givenSkinsOsList.removeAll();
      // A null list leaves the column empty after removeAll.
      if (givenSkinsList != null) {
        for (Skin givenSkinsItem : givenSkinsList) {
          Long cacheItemIndexgivenSkins = cache.get(givenSkinsItem);
          if (cacheItemIndexgivenSkins == null) {
            cacheItemIndexgivenSkins = SkinRealmProxy.insertOrUpdate(realm, givenSkinsItem, cache);
          }
          givenSkinsOsList.addRow(cacheItemIndexgivenSkins);
        }
      }
    }

    // Handles the takenSkins column the same way as givenSkins, including the empty-new-row size
    // check.
    OsList takenSkinsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.takenSkinsIndex);
    RealmList<Skin> takenSkinsList = object.realmGet$takenSkins();
    if (takenSkinsList != null && takenSkinsList.size() == takenSkinsOsList.size()) {
      int objects = takenSkinsList.size();
      for (int i = 0; i < objects; i++) {
        Skin takenSkinsItem = takenSkinsList.get(i);
        Long cacheItemIndextakenSkins = cache.get(takenSkinsItem);
        if (cacheItemIndextakenSkins == null) {
          cacheItemIndextakenSkins = SkinRealmProxy.insertOrUpdate(realm, takenSkinsItem, cache);
        }
        takenSkinsOsList.setRow(i, cacheItemIndextakenSkins);
      }
    } else {
      takenSkinsOsList.removeAll();
      if (takenSkinsList != null) {
        for (Skin takenSkinsItem : takenSkinsList) {
          Long cacheItemIndextakenSkins = cache.get(takenSkinsItem);
          if (cacheItemIndextakenSkins == null) {
            cacheItemIndextakenSkins = SkinRealmProxy.insertOrUpdate(realm, takenSkinsItem, cache);
          }
          takenSkinsOsList.addRow(cacheItemIndextakenSkins);
        }
      }
    }

    // "_id" is written like any other nullable string. A value already present in another row adds
    // a second row rather than updating the first.
    String id = object.realmGet$_id();
    if (id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String steamId = object.realmGet$steamId();
    if (steamId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, steamId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
    }
    String steamIdPartner = object.realmGet$steamIdPartner();
    if (steamIdPartner != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.steamIdPartnerIndex, rowIndex, steamIdPartner, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.steamIdPartnerIndex, rowIndex, false);
    }
    // A Partner already written in this pass is linked by its cached row index; otherwise it is
    // inserted first. A null partner clears the link.
    Partner partnerObj = object.realmGet$partner();
    if (partnerObj != null) {
      Long cachepartner = cache.get(partnerObj);
      if (cachepartner == null) {
        cachepartner = PartnerRealmProxy.insertOrUpdate(realm, partnerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.partnerIndex, rowIndex, cachepartner, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.partnerIndex, rowIndex);
    }
    // user follows the same rule and may reuse the row index written for partner.
    Partner userObj = object.realmGet$user();
    if (userObj != null) {
      Long cacheuser = cache.get(userObj);
      if (cacheuser == null) {
        cacheuser = PartnerRealmProxy.insertOrUpdate(realm, userObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
    }
    Integer surcharge = object.realmGet$surcharge();
    if (surcharge != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.surchargeIndex, rowIndex, surcharge.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.surchargeIndex, rowIndex, false);
    }
    String userSurcharge = object.realmGet$userSurcharge();
    if (userSurcharge != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userSurchargeIndex, rowIndex, userSurcharge, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userSurchargeIndex, rowIndex, false);
    }
    String status = object.realmGet$status();
    if (status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    String steamTradeStatus = object.realmGet$steamTradeStatus();
    if (steamTradeStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.steamTradeStatusIndex, rowIndex, steamTradeStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.steamTradeStatusIndex, rowIndex, false);
    }
    String steamTradeID = object.realmGet$steamTradeID();
    if (steamTradeID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.steamTradeIDIndex, rowIndex, steamTradeID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.steamTradeIDIndex, rowIndex, false);
    }
    String steamTradeComment = object.realmGet$steamTradeComment();
    if (steamTradeComment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.steamTradeCommentIndex, rowIndex, steamTradeComment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.steamTradeCommentIndex, rowIndex, false);
    }
    // Each Boolean column is set from the unboxed value or nulled.
    Boolean autoTrade = object.realmGet$autoTrade();
    if (autoTrade != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.autoTradeIndex, rowIndex, autoTrade, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.autoTradeIndex, rowIndex, false);
    }
    String datecteate = object.realmGet$datecteate();
    if (datecteate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.datecteateIndex, rowIndex, datecteate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.datecteateIndex, rowIndex, false);
    }
    Boolean premium = object.realmGet$premium();
    if (premium != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.premiumIndex, rowIndex, premium, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.premiumIndex, rowIndex, false);
    }
    Long timeAgo = object.realmGet$timeAgo();
    if (timeAgo != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.timeAgoIndex, rowIndex, timeAgo.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeAgoIndex, rowIndex, false);
    }
    Integer likes = object.realmGet$likes();
    if (likes != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.likesIndex, rowIndex, likes.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.likesIndex, rowIndex, false);
    }
    Boolean didILikeThis = object.realmGet$didILikeThis();
    if (didILikeThis != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.didILikeThisIndex, rowIndex, didILikeThis, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.didILikeThisIndex, rowIndex, false);
    }
    // Returns the index of the row just created, which callers linking to this object use
    // directly.
    return rowIndex;
  }

  /**
   * Inserts each TradeListItem from the iterator with the same per-field writes as the
   * single-object insertOrUpdate, but resolves the table, native pointer and column info once for
   * the whole batch. Every element must be a TradeListItem, or the cast throws ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(TradeListItem.class);
    long tableNativePtr = table.getNativePtr();
    TradeListItemColumnInfo columnInfo = (TradeListItemColumnInfo) realm.getSchema().getColumnInfo(TradeListItem.class);
    while (objects.hasNext()) {
      TradeListItem object = (TradeListItem) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator, or an object
      // written earlier with the same cache, gets no second row.
      if (cache.containsKey(object)) {
        continue;
      }
      // A proxy already in a Realm with the same path is recorded with its existing row index and
      // left untouched. Unlike the single-object version, this index goes into the cache.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow$realm().getIndex());
        continue;
      }
      // Every other object gets a new row, which is registered in the cache before its links are
      // followed.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Integer myAllSkinsPrice = object.realmGet$myAllSkinsPrice();
      if (myAllSkinsPrice != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.myAllSkinsPriceIndex, rowIndex, myAllSkinsPrice.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.myAllSkinsPriceIndex, rowIndex, false);
      }
      Integer hisAllSkinsPrice = object.realmGet$hisAllSkinsPrice();
      if (hisAllSkinsPrice != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.hisAllSkinsPriceIndex, rowIndex, hisAllSkinsPrice.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.hisAllSkinsPriceIndex, rowIndex, false);
      }

      OsList givenSkinsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.givenSkinsIndex);
      RealmList<Skin> givenSkinsList = object.realmGet$givenSkins();
      // Uses the same empty-row reasoning as the single-object version: the new row's list starts
      // at size 0, so only an empty source takes the overwrite branch.
      if (givenSkinsList != null && givenSkinsList.size() == givenSkinsOsList.size()) {
        int objectCount = givenSkinsList.size();
        for (int i = 0; i < objectCount; i++) {
          Skin givenSkinsItem = givenSkinsList.get(i);
          Long cacheItemIndexgivenSkins = cache.get(givenSkinsItem);
          if (cacheItemIndexgivenSkins == null) {
            cacheItemIndexgivenSkins = SkinRealmProxy.insertOrUpdate(realm, givenSkinsItem, cache);
          }
          givenSkinsOsList.setRow(i, cacheItemIndexgivenSkins);
        }
      } else {
        givenSkinsOsList.removeAll();
        if (givenSkinsList != null) {
          for (Skin givenSkinsItem : givenSkinsList) {
            Long cacheItemIndexgivenSkins = cache.get(givenSkinsItem);
            if (cacheItemIndexgivenSkins == null) {
              cacheItemIndexgivenSkins = SkinRealmProxy.insertOrUpdate(realm, givenSkinsItem, cache);
            }
            givenSkinsOsList.addRow(cacheItemIndexgivenSkins);
          }
        }
      }

      // takenSkins is written the same way as givenSkins, sharing the cache so that repeated Skins
      // reuse one row.
      OsList takenSkinsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.takenSkinsIndex);
      RealmList<Skin> takenSkinsList = object.realmGet$takenSkins();
      if (takenSkinsList != null && takenSkinsList.size() == takenSkinsOsList.size()) {
        int objectCount = takenSkinsList.size();
        for (int i = 0; i < objectCount; i++) {
          Skin takenSkinsItem = takenSkinsList.get(i);
          Long cacheItemIndextakenSkins = cache.get(takenSkinsItem);
          if (cacheItemIndextakenSkins == null) {
            cacheItemIndextakenSkins = SkinRealmProxy.insertOrUpdate(realm, takenSkinsItem, cache);
          }
          takenSkinsOsList.setRow(i, cacheItemIndextakenSkins);
        }
      } else {
        takenSkinsOsList.removeAll();
        if (takenSkinsList != null) {
          for (Skin takenSkinsItem : takenSkinsList) {
            Long cacheItemIndextakenSkins = cache.get(takenSkinsItem);
            if (cacheItemIndextakenSkins == null) {
              cacheItemIndextakenSkins = SkinRealmProxy.insertOrUpdate(realm, takenSkinsItem, cache);
            }
            takenSkinsOsList.addRow(cacheItemIndextakenSkins);
          }
        }
      }

      String id = object.realmGet$_id();
      if (id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
      }
      String steamId = object.realmGet$steamId();
      if (steamId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.steamIdIndex, rowIndex, steamId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.steamIdIndex, rowIndex, false);
      }
      String steamIdPartner = object.realmGet$steamIdPartner();
      if (steamIdPartner != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.steamIdPartnerIndex, rowIndex, steamIdPartner, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.steamIdPartnerIndex, rowIndex, false);
      }
      // A Partner is linked by its cached row index or inserted first; a null partner clears the
      // link.
      Partner partnerObj = object.realmGet$partner();
      if (partnerObj != null) {
        Long cachepartner = cache.get(partnerObj);
        if (cachepartner == null) {
          cachepartner = PartnerRealmProxy.insertOrUpdate(realm, partnerObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.partnerIndex, rowIndex, cachepartner, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.partnerIndex, rowIndex);
      }
      Partner userObj = object.realmGet$user();
      if (userObj != null) {
        Long cacheuser = cache.get(userObj);
        if (cacheuser == null) {
          cacheuser = PartnerRealmProxy.insertOrUpdate(realm, userObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
      }
      Integer surcharge = object.realmGet$surcharge();
      if (surcharge != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.surchargeIndex, rowIndex, surcharge.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.surchargeIndex, rowIndex, false);
      }
      String userSurcharge = object.realmGet$userSurcharge();
      if (userSurcharge != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userSurchargeIndex, rowIndex, userSurcharge, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userSurchargeIndex, rowIndex, false);
      }
      String status = object.realmGet$status();
      if (status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
      }
      String steamTradeStatus = object.realmGet$steamTradeStatus();
      if (steamTradeStatus != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.steamTradeStatusIndex, rowIndex, steamTradeStatus, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.steamTradeStatusIndex, rowIndex, false);
      }
      String steamTradeID = object.realmGet$steamTradeID();
      if (steamTradeID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.steamTradeIDIndex, rowIndex, steamTradeID, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.steamTradeIDIndex, rowIndex, false);
      }
      String steamTradeComment = object.realmGet$steamTradeComment();
      if (steamTradeComment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.steamTradeCommentIndex, rowIndex, steamTradeComment, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.steamTradeCommentIndex, rowIndex, false);
      }
      Boolean autoTrade = object.realmGet$autoTrade();
      if (autoTrade != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoTradeIndex, rowIndex, autoTrade, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.autoTradeIndex, rowIndex, false);
      }
      String datecteate = object.realmGet$datecteate();
      if (datecteate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.datecteateIndex, rowIndex, datecteate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.datecteateIndex, rowIndex, false);
      }
      Boolean premium = object.realmGet$premium();
      if (premium != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.premiumIndex, rowIndex, premium, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.premiumIndex, rowIndex, false);
      }
      // timeAgo is written as a full long, without narrowing.
      Long timeAgo = object.realmGet$timeAgo();
      if (timeAgo != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.timeAgoIndex, rowIndex, timeAgo.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.timeAgoIndex, rowIndex, false);
      }
      Integer likes = object.realmGet$likes();
      if (likes != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.likesIndex, rowIndex, likes.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.likesIndex, rowIndex, false);
      }
      Boolean didILikeThis = object.realmGet$didILikeThis();
      if (didILikeThis != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.didILikeThisIndex, rowIndex, didILikeThis, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.didILikeThisIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged TradeListItem holding the values of a managed one, following links up to
   * maxDepth levels. Null input, or a depth past maxDepth, gives null. No depth check is made for
   * partner and user here: currentDepth + 1 is passed to PartnerRealmProxy.createDetachedCopy,
   * which also receives null when a link is empty. For example, with maxDepth 0 the scalars are
   * copied, both lists become null, and the links are requested at depth 1.
   */
  @SuppressWarnings("cast")
  public static TradeListItem createDetachedCopy(TradeListItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TradeListItem unmanagedObject;
    // The cache maps each managed object to its detached copy and the smallest depth at which it
    // was copied, so shared objects yield one detached instance.
    if (cachedObject == null) {
      unmanagedObject = new TradeListItem();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TradeListItem) cachedObject.object;
      }
      // Here the same instance is refilled one level deeper and minDepth is lowered. For example,
      // an object first reached at depth 2 with maxDepth 2 has null lists; when it is reached
      // again at depth 1, its lists are filled.
      unmanagedObject = (TradeListItem) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$myAllSkinsPrice(realmObject.realmGet$myAllSkinsPrice());
    unmanagedObject.realmSet$hisAllSkinsPrice(realmObject.realmGet$hisAllSkinsPrice());

    // Deep copy of givenSkins
    if (currentDepth == maxDepth) {
      // At the depth limit the lists are set to null rather than to empty lists. A null list
      // therefore marks a copy cut off at this depth, while an empty list means the stored list
      // was empty.
      unmanagedObject.realmSet$givenSkins(null);
    } else {
      RealmList<Skin> managedgivenSkinsList = realmObject.realmGet$givenSkins();
      RealmList<Skin> unmanagedgivenSkinsList = new RealmList<Skin>();
      // The empty list is attached before it is filled; since it is the same instance, the items
      // added in the loop appear in the copy.
      unmanagedObject.realmSet$givenSkins(unmanagedgivenSkinsList);
      int nextDepth = currentDepth + 1;
      int size = managedgivenSkinsList.size();
      for (int i = 0; i < size; i++) {
        // Each Skin is copied one level deeper with the shared cache, so a Skin present in both
        // lists becomes a single detached instance.
        Skin item = SkinRealmProxy.createDetachedCopy(managedgivenSkinsList.get(i), nextDepth, maxDepth, cache);
        unmanagedgivenSkinsList.add(item);
      }
    }

    // Deep copy of takenSkins
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$takenSkins(null);
    } else {
      // takenSkins follows the same depth rule and the same shared cache as givenSkins.
      RealmList<Skin> managedtakenSkinsList = realmObject.realmGet$takenSkins();
      RealmList<Skin> unmanagedtakenSkinsList = new RealmList<Skin>();
      unmanagedObject.realmSet$takenSkins(unmanagedtakenSkinsList);
      int nextDepth = currentDepth + 1;
      int size = managedtakenSkinsList.size();
      for (int i = 0; i < size; i++) {
        Skin item = SkinRealmProxy.createDetachedCopy(managedtakenSkinsList.get(i), nextDepth, maxDepth, cache);
        unmanagedtakenSkinsList.add(item);
      }
    }
    unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
    unmanagedObject.realmSet$steamId(realmObject.realmGet$steamId());
    unmanagedObject.realmSet$steamIdPartner(realmObject.realmGet$steamIdPartner());

    // Deep copy of partner
    unmanagedObject.realmSet$partner(PartnerRealmProxy.createDetachedCopy(realmObject.realmGet$partner(), currentDepth + 1, maxDepth, cache));

    // Deep copy of user
    unmanagedObject.realmSet$user(PartnerRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));
    // The remaining scalars are copied straight across, with nulls kept as nulls.
    unmanagedObject.realmSet$surcharge(realmObject.realmGet$surcharge());
    unmanagedObject.realmSet$userSurcharge(realmObject.realmGet$userSurcharge());
    unmanagedObject.realmSet$status(realmObject.realmGet$status());
    unmanagedObject.realmSet$steamTradeStatus(realmObject.realmGet$steamTradeStatus());
    unmanagedObject.realmSet$steamTradeID(realmObject.realmGet$steamTradeID());
    unmanagedObject.realmSet$steamTradeComment(realmObject.realmGet$steamTradeComment());
    unmanagedObject.realmSet$autoTrade(realmObject.realmGet$autoTrade());
    unmanagedObject.realmSet$datecteate(realmObject.realmGet$datecteate());
    unmanagedObject.realmSet$premium(realmObject.realmGet$premium());
    unmanagedObject.realmSet$timeAgo(realmObject.realmGet$timeAgo());
    unmanagedObject.realmSet$likes(realmObject.realmGet$likes());
    unmanagedObject.realmSet$didILikeThis(realmObject.realmGet$didILikeThis());
    return unmanagedObject;
  }

  /**
   * Shows each property as {name:value} inside "TradeListItem = proxy[...]". Lists appear only as
   * their size, for example "RealmList<Skin>[3]", and links only as "Partner" or "null", so
   * printing never walks into linked objects. An invalid object prints "Invalid object" before any
   * getter runs.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TradeListItem = proxy[");
    stringBuilder.append("{myAllSkinsPrice:");
    // Each getter is called twice, once for the null test and once for the value, so each property
    // is read from the row twice.
    stringBuilder.append(realmGet$myAllSkinsPrice() != null ? realmGet$myAllSkinsPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hisAllSkinsPrice:");
    stringBuilder.append(realmGet$hisAllSkinsPrice() != null ? realmGet$hisAllSkinsPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{givenSkins:");
    // The list size is read through realmGet$givenSkins, which also fills givenSkinsCache as a
    // side effect.
    stringBuilder.append("RealmList<Skin>[").append(realmGet$givenSkins().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{takenSkins:");
    stringBuilder.append("RealmList<Skin>[").append(realmGet$takenSkins().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{_id:");
    stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{steamId:");
    stringBuilder.append(realmGet$steamId() != null ? realmGet$steamId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{steamIdPartner:");
    stringBuilder.append(realmGet$steamIdPartner() != null ? realmGet$steamIdPartner() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{partner:");
    // Only the presence of the link is shown, never the Partner's own fields.
    stringBuilder.append(realmGet$partner() != null ? "Partner" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user:");
    stringBuilder.append(realmGet$user() != null ? "Partner" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{surcharge:");
    stringBuilder.append(realmGet$surcharge() != null ? realmGet$surcharge() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userSurcharge:");
    stringBuilder.append(realmGet$userSurcharge() != null ? realmGet$userSurcharge() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{steamTradeStatus:");
    stringBuilder.append(realmGet$steamTradeStatus() != null ? realmGet$steamTradeStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{steamTradeID:");
    stringBuilder.append(realmGet$steamTradeID() != null ? realmGet$steamTradeID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{steamTradeComment:");
    stringBuilder.append(realmGet$steamTradeComment() != null ? realmGet$steamTradeComment() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{autoTrade:");
    stringBuilder.append(realmGet$autoTrade() != null ? realmGet$autoTrade() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{datecteate:");
    stringBuilder.append(realmGet$datecteate() != null ? realmGet$datecteate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{premium:");
    stringBuilder.append(realmGet$premium() != null ? realmGet$premium() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeAgo:");
    stringBuilder.append(realmGet$timeAgo() != null ? realmGet$timeAgo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{likes:");
    stringBuilder.append(realmGet$likes() != null ? realmGet$likes() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{didILikeThis:");
    stringBuilder.append(realmGet$didILikeThis() != null ? realmGet$didILikeThis() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state set by injectObjectContext, or null if that method has not run.
   */
  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Combines the same three values that equals compares: Realm path, table name and row index,
   * with seed 17 and multiplier 31. Equal proxies therefore hash alike, and field values do not
   * affect the hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded to an int by XORing its high and low halves. Index 5 gives 5,
    // while 4294967297, which has high word 1 and low word 1, gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row: same Realm path, same table name and
   * same row index. Field contents are not compared, and getClass must match exactly, so a plain
   * unmanaged TradeListItem is never equal to a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TradeListItemRealmProxy aTradeListItem = (TradeListItemRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aTradeListItem.proxyState.getRealm$realm().getPath();
    // The comparison tolerates nulls: two null paths count as equal, while one null and one
    // non-null path count as different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTradeListItem.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Once the path and table match, the row index alone decides equality.
    if (proxyState.getRow$realm().getIndex() != aTradeListItem.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
