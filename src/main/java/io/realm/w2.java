/*
 * Maps the Skin model onto a Realm table of 40 columns: scalars, two string lists and one link to
 * a Steam object. SkinColumnInfo looks up each column's index by name. The static helpers use
 * those indexes to write a Skin as a new row (insert, insertAll), to copy it into a Realm
 * (copyOrUpdate, copy), or to rebuild an unmanaged Skin from a managed one (createDetachedCopy). A
 * w2 instance stands for one stored row, and q() must run before any realmGet$ or realmSet$ call,
 * because it fills the columnInfo and proxyState fields that every accessor reads. The static
 * helpers share a caller-supplied identity cache and hand the linked Steam value to b3's matching
 * helper with that same cache.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.intersection.Steam;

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

/**
 * Redefines every realmGet$/realmSet$ accessor of Skin so that it reads or writes the row held in
 * proxyState rather than a Java field; r() hands that ProxyState to code that works on proxies
 * generically.
 */
public class w2 extends Skin
        implements RealmObjectProxy, x2 {

    /**
     * Holds one native column index per stored field, and passes 40 to the base constructor, the
     * number of index fields declared here. Adding a field means adding a long here, a lookup in
     * the constructor, a line in the copy method below, and matching lines in the schema builder
     * and field name list.
     */
    static final class SkinColumnInfo extends ColumnInfo {
        long inInfoIndex;
        long amountIndex;
        long assetIdIndex;
        long nameIdIndex;
        long userSteamIdIndex;
        /**
         * Index of the lowercase "rarity_color" column, which is separate from rarityColorIndex
         * ("RarityColor"); the two hold different values and swapping them would read the wrong
         * column.
         */
        long rarityColorLowerIndex;
        long heroIndex;
        /**
         * Index of the lowercase "quality_name" column, kept apart from qualityNameIndex, which
         * points at "QualityName".
         */
        long qualityNameLowerIndex;
        long nameIndex;
        long borderColorIndex;
        long pricesMeanIndex;
        long imageSmallWebIndex;
        long imageLargeWebIndex;
        long stickerPicsIndex;
        long stickerNamesIndex;
        long imageSmallIndex;
        long imageLargeIndex;
        /**
         * Indexes from here to inExchangeIndex, together with amount, pricesMean and appId, belong
         * to boxed Integer fields, so their cells can hold null.
         */
        long hasIndex;
        long inWishlistIndex;
        long inExchangeIndex;
        /**
         * Index of the link column "price", whose cells point at rows of the Steam table rather
         * than holding a plain value.
         */
        long priceIndex;
        long qualityIndex;
        long qualityNameIndex;
        long qualityColorIndex;
        long rarityIndex;
        long rarityNameIndex;
        long rarityColorIndex;
        long typeIndex;
        long slotIndex;
        long weaponIndex;
        long rustItemTypeIndex;
        long rustCategoryIndex;
        long steamItemTypeIndex;
        long exteriorIndex;
        long exteriorMinIndex;
        long appIdIndex;
        long checkedIndex;
        long tradableIndex;
        long descriptionIndex;
        long paintWearIndex;

        /**
         * Each index is assigned from a(columnName, objectSchemaInfo), with the schema taken from
         * schemaInfo.a("Skin"). The column name strings are exactly the ones
         * createExpectedObjectSchema declares, including their mixed case, so renaming a column
         * means changing both places.
         */
        SkinColumnInfo(OsSchemaInfo schemaInfo) {
            super(40);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Skin");
            this.inInfoIndex = a("inInfo", objectSchemaInfo);
            this.amountIndex = a("amount", objectSchemaInfo);
            // The column is spelled "assetid" in lowercase while the field is assetIdIndex; the
            // string, not the field name, has to match the schema.
            this.assetIdIndex = a("assetid", objectSchemaInfo);
            this.nameIdIndex = a("nameID", objectSchemaInfo);
            this.userSteamIdIndex = a("userSteamId", objectSchemaInfo);
            this.rarityColorLowerIndex = a("rarity_color", objectSchemaInfo);
            this.heroIndex = a("Hero", objectSchemaInfo);
            this.qualityNameLowerIndex = a("quality_name", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.borderColorIndex = a("border_color", objectSchemaInfo);
            this.pricesMeanIndex = a("prices_mean", objectSchemaInfo);
            this.imageSmallWebIndex = a("imageSmall_web", objectSchemaInfo);
            this.imageLargeWebIndex = a("imageLarge_web", objectSchemaInfo);
            this.stickerPicsIndex = a("stickerPics", objectSchemaInfo);
            this.stickerNamesIndex = a("stickerNames", objectSchemaInfo);
            this.imageSmallIndex = a("imageSmall", objectSchemaInfo);
            this.imageLargeIndex = a("imageLarge", objectSchemaInfo);
            this.hasIndex = a("has", objectSchemaInfo);
            this.inWishlistIndex = a("inWishlist", objectSchemaInfo);
            this.inExchangeIndex = a("inExchange", objectSchemaInfo);
            this.priceIndex = a("price", objectSchemaInfo);
            this.qualityIndex = a("Quality", objectSchemaInfo);
            this.qualityNameIndex = a("QualityName", objectSchemaInfo);
            this.qualityColorIndex = a("QualityColor", objectSchemaInfo);
            this.rarityIndex = a("Rarity", objectSchemaInfo);
            this.rarityNameIndex = a("RarityName", objectSchemaInfo);
            this.rarityColorIndex = a("RarityColor", objectSchemaInfo);
            this.typeIndex = a("Type", objectSchemaInfo);
            this.slotIndex = a("Slot", objectSchemaInfo);
            this.weaponIndex = a("Weapon", objectSchemaInfo);
            this.rustItemTypeIndex = a("RustItemType", objectSchemaInfo);
            this.rustCategoryIndex = a("RustCategory", objectSchemaInfo);
            this.steamItemTypeIndex = a("SteamItemType", objectSchemaInfo);
            this.exteriorIndex = a("Exterior", objectSchemaInfo);
            this.exteriorMinIndex = a("ExteriorMin", objectSchemaInfo);
            // "appid" is another all-lowercase column name behind a camel-case index field.
            this.appIdIndex = a("appid", objectSchemaInfo);
            this.checkedIndex = a("checked", objectSchemaInfo);
            this.tradableIndex = a("tradable", objectSchemaInfo);
            this.descriptionIndex = a("description", objectSchemaInfo);
            this.paintWearIndex = a("paintWear", objectSchemaInfo);
        }

        /**
         * Copies all 40 indexes from src into dst. Both arguments are cast to SkinColumnInfo, so
         * passing any other ColumnInfo subtype throws ClassCastException, and a field left out
         * here would keep whatever value dst already had.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SkinColumnInfo srcInfo = (SkinColumnInfo) src;
            final SkinColumnInfo dstInfo = (SkinColumnInfo) dst;
            dstInfo.inInfoIndex = srcInfo.inInfoIndex;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.assetIdIndex = srcInfo.assetIdIndex;
            dstInfo.nameIdIndex = srcInfo.nameIdIndex;
            dstInfo.userSteamIdIndex = srcInfo.userSteamIdIndex;
            dstInfo.rarityColorLowerIndex = srcInfo.rarityColorLowerIndex;
            dstInfo.heroIndex = srcInfo.heroIndex;
            dstInfo.qualityNameLowerIndex = srcInfo.qualityNameLowerIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.borderColorIndex = srcInfo.borderColorIndex;
            dstInfo.pricesMeanIndex = srcInfo.pricesMeanIndex;
            dstInfo.imageSmallWebIndex = srcInfo.imageSmallWebIndex;
            dstInfo.imageLargeWebIndex = srcInfo.imageLargeWebIndex;
            dstInfo.stickerPicsIndex = srcInfo.stickerPicsIndex;
            dstInfo.stickerNamesIndex = srcInfo.stickerNamesIndex;
            dstInfo.imageSmallIndex = srcInfo.imageSmallIndex;
            dstInfo.imageLargeIndex = srcInfo.imageLargeIndex;
            dstInfo.hasIndex = srcInfo.hasIndex;
            dstInfo.inWishlistIndex = srcInfo.inWishlistIndex;
            dstInfo.inExchangeIndex = srcInfo.inExchangeIndex;
            dstInfo.priceIndex = srcInfo.priceIndex;
            dstInfo.qualityIndex = srcInfo.qualityIndex;
            dstInfo.qualityNameIndex = srcInfo.qualityNameIndex;
            dstInfo.qualityColorIndex = srcInfo.qualityColorIndex;
            dstInfo.rarityIndex = srcInfo.rarityIndex;
            dstInfo.rarityNameIndex = srcInfo.rarityNameIndex;
            dstInfo.rarityColorIndex = srcInfo.rarityColorIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.slotIndex = srcInfo.slotIndex;
            dstInfo.weaponIndex = srcInfo.weaponIndex;
            dstInfo.rustItemTypeIndex = srcInfo.rustItemTypeIndex;
            dstInfo.rustCategoryIndex = srcInfo.rustCategoryIndex;
            dstInfo.steamItemTypeIndex = srcInfo.steamItemTypeIndex;
            dstInfo.exteriorIndex = srcInfo.exteriorIndex;
            dstInfo.exteriorMinIndex = srcInfo.exteriorMinIndex;
            dstInfo.appIdIndex = srcInfo.appIdIndex;
            dstInfo.checkedIndex = srcInfo.checkedIndex;
            dstInfo.tradableIndex = srcInfo.tradableIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.paintWearIndex = srcInfo.paintWearIndex;
        }
    }

    /**
     * Set by q() from the shared object context; it stays null until q() runs, and every getter
     * and setter reads an index from it.
     */
    private SkinColumnInfo columnInfo;
    /**
     * Created in q(). A non-null value is also what makes a second q() call return at once.
     */
    private ProxyState<Skin> proxyState;
    /**
     * Holds the RealmList built by the first realmGet$stickerPics call so that later calls return
     * that same instance; nothing in this class resets it.
     */
    private RealmList<String> stickerPicsCache;
    /**
     * Same role as stickerPicsCache, for the stickerNames column.
     */
    private RealmList<String> stickerNamesCache;
    /**
     * Built once during class initialisation by createExpectedObjectSchema and then handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    // Builds the field name list; the unmodifiable view is not kept.
    static {
        // The 40 names follow the same order as the index fields, the constructor lookups and the
        // schema builder calls.
        List<String> fieldNames = new ArrayList<>(40);
        fieldNames.add("inInfo");
        fieldNames.add("amount");
        fieldNames.add("assetid");
        fieldNames.add("nameID");
        fieldNames.add("userSteamId");
        fieldNames.add("rarity_color");
        fieldNames.add("Hero");
        fieldNames.add("quality_name");
        fieldNames.add("name");
        fieldNames.add("border_color");
        fieldNames.add("prices_mean");
        fieldNames.add("imageSmall_web");
        fieldNames.add("imageLarge_web");
        fieldNames.add("stickerPics");
        fieldNames.add("stickerNames");
        fieldNames.add("imageSmall");
        fieldNames.add("imageLarge");
        fieldNames.add("has");
        fieldNames.add("inWishlist");
        fieldNames.add("inExchange");
        fieldNames.add("price");
        fieldNames.add("Quality");
        fieldNames.add("QualityName");
        fieldNames.add("QualityColor");
        fieldNames.add("Rarity");
        fieldNames.add("RarityName");
        fieldNames.add("RarityColor");
        fieldNames.add("Type");
        fieldNames.add("Slot");
        fieldNames.add("Weapon");
        fieldNames.add("RustItemType");
        fieldNames.add("RustCategory");
        fieldNames.add("SteamItemType");
        fieldNames.add("Exterior");
        fieldNames.add("ExteriorMin");
        fieldNames.add("appid");
        fieldNames.add("checked");
        fieldNames.add("tradable");
        fieldNames.add("description");
        fieldNames.add("paintWear");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Declares the expected "Skin" schema with 40 properties in the same order as SkinColumnInfo.
     * The trailing boolean of the five-argument calls is true only for inInfo and checked, the two
     * fields this class reads and writes as primitive boolean. Every other scalar uses a boxed
     * type, passes false, and can be stored as null by insert. The two list properties and the
     * price link use shorter overloads.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The 40 here has to equal the number of property calls that follow: 37 scalars, 2 string
        // lists and 1 link.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Skin", 40, 0);
        // inInfo, with checked further down, is the only column declared with true last; the
        // getter for it returns a primitive boolean with no null check.
        builder.a("inInfo", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("amount", RealmFieldType.INTEGER, false, false, false);
        builder.a("assetid", RealmFieldType.STRING, false, false, false);
        builder.a("nameID", RealmFieldType.STRING, false, false, false);
        builder.a("userSteamId", RealmFieldType.STRING, false, false, false);
        builder.a("rarity_color", RealmFieldType.STRING, false, false, false);
        builder.a("Hero", RealmFieldType.STRING, false, false, false);
        builder.a("quality_name", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("border_color", RealmFieldType.STRING, false, false, false);
        builder.a("prices_mean", RealmFieldType.INTEGER, false, false, false);
        builder.a("imageSmall_web", RealmFieldType.STRING, false, false, false);
        builder.a("imageLarge_web", RealmFieldType.STRING, false, false, false);
        // Both string-list columns accept null elements: insert and the list setters append a null
        // item with a() and a non-null item with a(item).
        builder.a("stickerPics", RealmFieldType.STRING_LIST, false);
        builder.a("stickerNames", RealmFieldType.STRING_LIST, false);
        builder.a("imageSmall", RealmFieldType.STRING, false, false, false);
        builder.a("imageLarge", RealmFieldType.STRING, false, false, false);
        builder.a("has", RealmFieldType.INTEGER, false, false, false);
        builder.a("inWishlist", RealmFieldType.INTEGER, false, false, false);
        builder.a("inExchange", RealmFieldType.INTEGER, false, false, false);
        // price is an OBJECT column naming the "Steam" class, so a Skin row stores a link to a
        // Steam row and not a copy of its values.
        builder.a("price", RealmFieldType.OBJECT, "Steam");
        builder.a("Quality", RealmFieldType.STRING, false, false, false);
        builder.a("QualityName", RealmFieldType.STRING, false, false, false);
        builder.a("QualityColor", RealmFieldType.STRING, false, false, false);
        builder.a("Rarity", RealmFieldType.STRING, false, false, false);
        builder.a("RarityName", RealmFieldType.STRING, false, false, false);
        builder.a("RarityColor", RealmFieldType.STRING, false, false, false);
        builder.a("Type", RealmFieldType.STRING, false, false, false);
        builder.a("Slot", RealmFieldType.STRING, false, false, false);
        builder.a("Weapon", RealmFieldType.STRING, false, false, false);
        builder.a("RustItemType", RealmFieldType.STRING, false, false, false);
        builder.a("RustCategory", RealmFieldType.STRING, false, false, false);
        builder.a("SteamItemType", RealmFieldType.STRING, false, false, false);
        builder.a("Exterior", RealmFieldType.STRING, false, false, false);
        builder.a("ExteriorMin", RealmFieldType.STRING, false, false, false);
        builder.a("appid", RealmFieldType.INTEGER, false, false, false);
        builder.a("checked", RealmFieldType.BOOLEAN, false, false, true);
        // tradable is declared false last, unlike inInfo and checked, which matches its boxed
        // Boolean getter that can return null.
        builder.a("tradable", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        // paintWear is the only DOUBLE column; its getter returns a boxed Double and null is
        // allowed.
        builder.a("paintWear", RealmFieldType.DOUBLE, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new SkinColumnInfo from the given schema on every call; nothing is cached here.
     */
    public static SkinColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SkinColumnInfo(schemaInfo);
    }

    /**
     * Returns "Skin", the same class name used for the schema lookup in SkinColumnInfo and in the
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "Skin";
    }

    /**
     * Copies object into realm unless it is already managed there. A proxy whose realm has the
     * same path is returned unchanged. A proxy from a realm whose a_4 differs is rejected. Any
     * other object goes through the cache and then copy. The update flag is not read here; it is
     * only passed on to copy and from there to the Steam copy.
     */
    public static Skin copyOrUpdate(Realm realm, Skin object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.r().c() != null) {
                final BaseRealm otherRealm = proxy.r().c();
                // Compares a_4 of both realms; when they differ an IllegalArgumentException is
                // thrown whose message refers to Realm instances on other threads, and nothing is
                // copied.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so it is returned
                // as is with no write. A managed object from a Realm at another path falls through
                // and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // A Skin already copied earlier in the same operation, for instance one reached twice
        // through the caller's graph, maps to that earlier result, so one source object never
        // yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Skin) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Writes a new managed Skin with every field of newObject. The cache check comes first, so a
     * repeated source object returns its earlier copy. All values then go through the new proxy's
     * own realmSet$ methods, which apply the null and list rules described at those setters.
     */
    public static Skin copy(Realm realm, Skin newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Skin) cachedRealmObject;
        }
        // realmObject comes from realm.a(Skin.class, false, emptyList). It is cast to
        // RealmObjectProxy on the next line, so that call has to return a proxy.
        Skin realmObject = realm.a(Skin.class, false, Collections.<String>emptyList());
        // Registering the new object before any field is copied means that a lookup of newObject
        // in the same cache, including one during the price step, already finds this object
        // instead of starting a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$inInfo(newObject.realmGet$inInfo());
        realmObject.realmSet$amount(newObject.realmGet$amount());
        realmObject.realmSet$assetid(newObject.realmGet$assetid());
        realmObject.realmSet$nameID(newObject.realmGet$nameID());
        realmObject.realmSet$userSteamId(newObject.realmGet$userSteamId());
        realmObject.realmSet$rarity_color(newObject.realmGet$rarity_color());
        realmObject.realmSet$Hero(newObject.realmGet$Hero());
        realmObject.realmSet$quality_name(newObject.realmGet$quality_name());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$border_color(newObject.realmGet$border_color());
        realmObject.realmSet$prices_mean(newObject.realmGet$prices_mean());
        realmObject.realmSet$imageSmall_web(newObject.realmGet$imageSmall_web());
        realmObject.realmSet$imageLarge_web(newObject.realmGet$imageLarge_web());
        // The source list is handed to realmSet$stickerPics, which appends its elements one by one
        // into the row's own list; later changes to the source RealmList are therefore not seen by
        // the stored row.
        realmObject.realmSet$stickerPics(newObject.realmGet$stickerPics());
        realmObject.realmSet$stickerNames(newObject.realmGet$stickerNames());
        realmObject.realmSet$imageSmall(newObject.realmGet$imageSmall());
        realmObject.realmSet$imageLarge(newObject.realmGet$imageLarge());
        realmObject.realmSet$has(newObject.realmGet$has());
        realmObject.realmSet$inWishlist(newObject.realmGet$inWishlist());
        realmObject.realmSet$inExchange(newObject.realmGet$inExchange());
        // The link has three cases. A null source clears the link. A Steam already present in the
        // cache reuses that cached copy. Otherwise b3.copyOrUpdate is called with the same realm,
        // update flag and cache, and its result is linked.
        Steam priceObj = newObject.realmGet$price();
        if (priceObj == null) {
            realmObject.realmSet$price(null);
        } else {
            Steam cachedPrice = (Steam) cache.get(priceObj);
            if (cachedPrice != null) {
                realmObject.realmSet$price(cachedPrice);
            } else {
                realmObject.realmSet$price(b3.copyOrUpdate(realm, priceObj, update, cache));
            }
        }
        realmObject.realmSet$Quality(newObject.realmGet$Quality());
        realmObject.realmSet$QualityName(newObject.realmGet$QualityName());
        realmObject.realmSet$QualityColor(newObject.realmGet$QualityColor());
        realmObject.realmSet$Rarity(newObject.realmGet$Rarity());
        realmObject.realmSet$RarityName(newObject.realmGet$RarityName());
        realmObject.realmSet$RarityColor(newObject.realmGet$RarityColor());
        realmObject.realmSet$Type(newObject.realmGet$Type());
        realmObject.realmSet$Slot(newObject.realmGet$Slot());
        realmObject.realmSet$Weapon(newObject.realmGet$Weapon());
        realmObject.realmSet$RustItemType(newObject.realmGet$RustItemType());
        realmObject.realmSet$RustCategory(newObject.realmGet$RustCategory());
        realmObject.realmSet$SteamItemType(newObject.realmGet$SteamItemType());
        realmObject.realmSet$Exterior(newObject.realmGet$Exterior());
        realmObject.realmSet$ExteriorMin(newObject.realmGet$ExteriorMin());
        realmObject.realmSet$appid(newObject.realmGet$appid());
        // checked, like inInfo, is a primitive boolean and is copied directly; every other scalar
        // here travels as a boxed value and may be null.
        realmObject.realmSet$checked(newObject.realmGet$checked());
        realmObject.realmSet$tradable(newObject.realmGet$tradable());
        realmObject.realmSet$description(newObject.realmGet$description());
        realmObject.realmSet$paintWear(newObject.realmGet$paintWear());
        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls, bypassing the proxy setters, and
     * returns the row index. The cache maps each written model to its index. An object already
     * managed by a Realm at the same path is not written again; the value of proxy.r().d().d() is
     * returned instead.
     */
    public static long insert(Realm realm, Skin object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.r().c() != null && proxy.r().c().getPath().equals(realm.getPath())) {
                return proxy.r().d().d();
            }
        }
        // The table, its native pointer and the Skin column info are looked up once and reused for
        // every column write below.
        Table table = realm.a(Skin.class);
        long tableNativePtr = table.getNativePtr();
        SkinColumnInfo columnInfo = (SkinColumnInfo) realm.g().a(Skin.class);
        // The new row is put into the cache before any column is written, so from here on a lookup
        // of object in the same cache returns rowIndex.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // inInfo is primitive and always written. The boxed fields below each choose between a
        // typed write and nativeSetNull.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inInfoIndex, rowIndex, object.realmGet$inInfo(), false);
        // Integer columns are widened with longValue before the write: an amount of 3 is stored as
        // 3L, and null stores a null cell instead of 0.
        Integer amount = object.realmGet$amount();
        if (amount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, amount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        String assetid = object.realmGet$assetid();
        if (assetid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdIndex, rowIndex, assetid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetIdIndex, rowIndex, false);
        }
        String nameID = object.realmGet$nameID();
        if (nameID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIdIndex, rowIndex, nameID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIdIndex, rowIndex, false);
        }
        String userSteamId = object.realmGet$userSteamId();
        if (userSteamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userSteamIdIndex, rowIndex, userSteamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userSteamIdIndex, rowIndex, false);
        }
        // The lowercase rarity_color value goes to rarityColorLowerIndex; RarityColor is written
        // separately further down.
        String rarityColorLower = object.realmGet$rarity_color();
        if (rarityColorLower != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rarityColorLowerIndex, rowIndex, rarityColorLower, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rarityColorLowerIndex, rowIndex, false);
        }
        String hero = object.realmGet$Hero();
        if (hero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroIndex, rowIndex, hero, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heroIndex, rowIndex, false);
        }
        String qualityNameLower = object.realmGet$quality_name();
        if (qualityNameLower != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityNameLowerIndex, rowIndex, qualityNameLower, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityNameLowerIndex, rowIndex, false);
        }
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String borderColor = object.realmGet$border_color();
        if (borderColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.borderColorIndex, rowIndex, borderColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.borderColorIndex, rowIndex, false);
        }
        Integer pricesMean = object.realmGet$prices_mean();
        if (pricesMean != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pricesMeanIndex, rowIndex, pricesMean.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pricesMeanIndex, rowIndex, false);
        }
        String imageSmallWeb = object.realmGet$imageSmall_web();
        if (imageSmallWeb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageSmallWebIndex, rowIndex, imageSmallWeb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageSmallWebIndex, rowIndex, false);
        }
        String imageLargeWeb = object.realmGet$imageLarge_web();
        if (imageLargeWeb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageLargeWebIndex, rowIndex, imageLargeWeb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageLargeWebIndex, rowIndex, false);
        }
        // The list is bound to this row's stickerPics column, and c() runs before anything is
        // appended. Elements are then appended in source order, a() for a null element and a(item)
        // otherwise. For example, ["a", null, "b"] appends three entries, the middle one through
        // a(). A null source list appends nothing after c().
        OsList stickerPicsOsList = new OsList(table.f(rowIndex), columnInfo.stickerPicsIndex);
        stickerPicsOsList.c();
        RealmList<String> stickerPicsList = object.realmGet$stickerPics();
        if (stickerPicsList != null) {
            for (String stickerPicsItem : stickerPicsList) {
                if (stickerPicsItem == null) {
                    stickerPicsOsList.a();
                } else {
                    stickerPicsOsList.a(stickerPicsItem);
                }
            }
        }
        // stickerNames follows the same steps as stickerPics: bind to the row and column, call
        // c(), then append each element in order, with a() for nulls.
        OsList stickerNamesOsList = new OsList(table.f(rowIndex), columnInfo.stickerNamesIndex);
        stickerNamesOsList.c();
        RealmList<String> stickerNamesList = object.realmGet$stickerNames();
        if (stickerNamesList != null) {
            for (String stickerNamesItem : stickerNamesList) {
                if (stickerNamesItem == null) {
                    stickerNamesOsList.a();
                } else {
                    stickerNamesOsList.a(stickerNamesItem);
                }
            }
        }
        String imageSmall = object.realmGet$imageSmall();
        if (imageSmall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageSmallIndex, rowIndex, imageSmall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageSmallIndex, rowIndex, false);
        }
        String imageLarge = object.realmGet$imageLarge();
        if (imageLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageLargeIndex, rowIndex, imageLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageLargeIndex, rowIndex, false);
        }
        Integer has = object.realmGet$has();
        if (has != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hasIndex, rowIndex, has.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasIndex, rowIndex, false);
        }
        Integer inWishlist = object.realmGet$inWishlist();
        if (inWishlist != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inWishlistIndex, rowIndex, inWishlist.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inWishlistIndex, rowIndex, false);
        }
        Integer inExchange = object.realmGet$inExchange();
        if (inExchange != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inExchangeIndex, rowIndex, inExchange.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inExchangeIndex, rowIndex, false);
        }
        // The linked Steam is resolved through the cache first. Only when it is missing does
        // b3.insert run, and the index it returns is used. For example, if this Steam was already
        // written in this call at index 5, the link targets 5 and no second Steam row is made.
        Steam priceObj = object.realmGet$price();
        if (priceObj != null) {
            Long cachedPrice = cache.get(priceObj);
            if (cachedPrice == null) {
                cachedPrice = b3.insert(realm, priceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceIndex, rowIndex, cachedPrice, false);
        } else {
            // A null price uses nativeNullifyLink rather than nativeSetNull, because the column is
            // a link and not a plain value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceIndex, rowIndex);
        }
        String quality = object.realmGet$Quality();
        if (quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, quality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
        }
        String qualityName = object.realmGet$QualityName();
        if (qualityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityNameIndex, rowIndex, qualityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityNameIndex, rowIndex, false);
        }
        String qualityColor = object.realmGet$QualityColor();
        if (qualityColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityColorIndex, rowIndex, qualityColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityColorIndex, rowIndex, false);
        }
        String rarity = object.realmGet$Rarity();
        if (rarity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rarityIndex, rowIndex, rarity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rarityIndex, rowIndex, false);
        }
        String rarityName = object.realmGet$RarityName();
        if (rarityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rarityNameIndex, rowIndex, rarityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rarityNameIndex, rowIndex, false);
        }
        String rarityColor = object.realmGet$RarityColor();
        if (rarityColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rarityColorIndex, rowIndex, rarityColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rarityColorIndex, rowIndex, false);
        }
        String type = object.realmGet$Type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String slot = object.realmGet$Slot();
        if (slot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotIndex, rowIndex, slot, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotIndex, rowIndex, false);
        }
        String weapon = object.realmGet$Weapon();
        if (weapon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weaponIndex, rowIndex, weapon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weaponIndex, rowIndex, false);
        }
        String rustItemType = object.realmGet$RustItemType();
        if (rustItemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rustItemTypeIndex, rowIndex, rustItemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rustItemTypeIndex, rowIndex, false);
        }
        String rustCategory = object.realmGet$RustCategory();
        if (rustCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rustCategoryIndex, rowIndex, rustCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rustCategoryIndex, rowIndex, false);
        }
        String steamItemType = object.realmGet$SteamItemType();
        if (steamItemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.steamItemTypeIndex, rowIndex, steamItemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.steamItemTypeIndex, rowIndex, false);
        }
        String exterior = object.realmGet$Exterior();
        if (exterior != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exteriorIndex, rowIndex, exterior, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exteriorIndex, rowIndex, false);
        }
        String exteriorMin = object.realmGet$ExteriorMin();
        if (exteriorMin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exteriorMinIndex, rowIndex, exteriorMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exteriorMinIndex, rowIndex, false);
        }
        Integer appid = object.realmGet$appid();
        if (appid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.appIdIndex, rowIndex, appid.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIdIndex, rowIndex, false);
        }
        // checked is written unconditionally like inInfo, since its getter type is primitive
        // boolean and cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedIndex, rowIndex, object.realmGet$checked(), false);
        // tradable is a boxed Boolean, so unlike inInfo and checked it can be stored as a null
        // cell.
        Boolean tradable = object.realmGet$tradable();
        if (tradable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tradableIndex, rowIndex, tradable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradableIndex, rowIndex, false);
        }
        String description = object.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        // paintWear is written as a double; a null value clears the cell instead of storing 0.0.
        Double paintWear = object.realmGet$paintWear();
        if (paintWear != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.paintWearIndex, rowIndex, paintWear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paintWearIndex, rowIndex, false);
        }
        // The index returned is the same value stored in the cache for object, so a caller can
        // also read it from the map.
        return rowIndex;
    }

    /**
     * Inserts many Skins in one pass, reusing one table, pointer and column info for all of them.
     * Objects already in the cache are skipped, so a Skin repeated in the iterator, or already
     * written earlier with the same map, produces a single row. Nothing is returned; callers read
     * each row index from the cache. Every element is cast to Skin, so the iterator must yield
     * only Skin objects.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(Skin.class);
        long tableNativePtr = table.getNativePtr();
        SkinColumnInfo columnInfo = (SkinColumnInfo) realm.g().a(Skin.class);
        while (objects.hasNext()) {
            Skin object = (Skin) objects.next();
            // containsKey, not a null check on get, decides the skip, so an entry in the map means
            // the object is never written again, whatever index it maps to.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy from a Realm at the same path gets the value of proxy.r().d().d() recorded
            // in the cache and is not written again, in the same way as insert.
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.r().c() != null && proxy.r().c().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.r().d().d());
                    continue;
                }
            }
            // From here on each column is written exactly as in insert; any change to how one
            // column is written has to be made in both methods.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inInfoIndex, rowIndex, object.realmGet$inInfo(), false);
            Integer amount = object.realmGet$amount();
            if (amount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, amount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
            }
            String assetid = object.realmGet$assetid();
            if (assetid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetIdIndex, rowIndex, assetid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetIdIndex, rowIndex, false);
            }
            String nameID = object.realmGet$nameID();
            if (nameID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIdIndex, rowIndex, nameID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIdIndex, rowIndex, false);
            }
            String userSteamId = object.realmGet$userSteamId();
            if (userSteamId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userSteamIdIndex, rowIndex, userSteamId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userSteamIdIndex, rowIndex, false);
            }
            String rarityColorLower = object.realmGet$rarity_color();
            if (rarityColorLower != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rarityColorLowerIndex, rowIndex, rarityColorLower, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rarityColorLowerIndex, rowIndex, false);
            }
            String hero = object.realmGet$Hero();
            if (hero != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heroIndex, rowIndex, hero, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heroIndex, rowIndex, false);
            }
            String qualityNameLower = object.realmGet$quality_name();
            if (qualityNameLower != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qualityNameLowerIndex, rowIndex, qualityNameLower, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qualityNameLowerIndex, rowIndex, false);
            }
            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String borderColor = object.realmGet$border_color();
            if (borderColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.borderColorIndex, rowIndex, borderColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.borderColorIndex, rowIndex, false);
            }
            Integer pricesMean = object.realmGet$prices_mean();
            if (pricesMean != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pricesMeanIndex, rowIndex, pricesMean.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pricesMeanIndex, rowIndex, false);
            }
            String imageSmallWeb = object.realmGet$imageSmall_web();
            if (imageSmallWeb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageSmallWebIndex, rowIndex, imageSmallWeb, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageSmallWebIndex, rowIndex, false);
            }
            String imageLargeWeb = object.realmGet$imageLarge_web();
            if (imageLargeWeb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageLargeWebIndex, rowIndex, imageLargeWeb, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageLargeWebIndex, rowIndex, false);
            }
            // The list columns are rebuilt here exactly as in insert: c() first, then every
            // element appended in order, with a() for nulls.
            OsList stickerPicsOsList = new OsList(table.f(rowIndex), columnInfo.stickerPicsIndex);
            stickerPicsOsList.c();
            RealmList<String> stickerPicsList = object.realmGet$stickerPics();
            if (stickerPicsList != null) {
                for (String stickerPicsItem : stickerPicsList) {
                    if (stickerPicsItem == null) {
                        stickerPicsOsList.a();
                    } else {
                        stickerPicsOsList.a(stickerPicsItem);
                    }
                }
            }
            OsList stickerNamesOsList = new OsList(table.f(rowIndex), columnInfo.stickerNamesIndex);
            stickerNamesOsList.c();
            RealmList<String> stickerNamesList = object.realmGet$stickerNames();
            if (stickerNamesList != null) {
                for (String stickerNamesItem : stickerNamesList) {
                    if (stickerNamesItem == null) {
                        stickerNamesOsList.a();
                    } else {
                        stickerNamesOsList.a(stickerNamesItem);
                    }
                }
            }
            String imageSmall = object.realmGet$imageSmall();
            if (imageSmall != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageSmallIndex, rowIndex, imageSmall, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageSmallIndex, rowIndex, false);
            }
            String imageLarge = object.realmGet$imageLarge();
            if (imageLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageLargeIndex, rowIndex, imageLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageLargeIndex, rowIndex, false);
            }
            Integer has = object.realmGet$has();
            if (has != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hasIndex, rowIndex, has.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasIndex, rowIndex, false);
            }
            Integer inWishlist = object.realmGet$inWishlist();
            if (inWishlist != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.inWishlistIndex, rowIndex, inWishlist.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inWishlistIndex, rowIndex, false);
            }
            Integer inExchange = object.realmGet$inExchange();
            if (inExchange != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.inExchangeIndex, rowIndex, inExchange.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inExchangeIndex, rowIndex, false);
            }
            // The price link is resolved through the shared cache as in insert, so two Skins in
            // the same batch that hold the same Steam object link to one inserted Steam row.
            Steam priceObj = object.realmGet$price();
            if (priceObj != null) {
                Long cachedPrice = cache.get(priceObj);
                if (cachedPrice == null) {
                    cachedPrice = b3.insert(realm, priceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.priceIndex, rowIndex, cachedPrice, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.priceIndex, rowIndex);
            }
            String quality = object.realmGet$Quality();
            if (quality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, quality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
            }
            String qualityName = object.realmGet$QualityName();
            if (qualityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qualityNameIndex, rowIndex, qualityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qualityNameIndex, rowIndex, false);
            }
            String qualityColor = object.realmGet$QualityColor();
            if (qualityColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qualityColorIndex, rowIndex, qualityColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qualityColorIndex, rowIndex, false);
            }
            String rarity = object.realmGet$Rarity();
            if (rarity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rarityIndex, rowIndex, rarity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rarityIndex, rowIndex, false);
            }
            String rarityName = object.realmGet$RarityName();
            if (rarityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rarityNameIndex, rowIndex, rarityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rarityNameIndex, rowIndex, false);
            }
            String rarityColor = object.realmGet$RarityColor();
            if (rarityColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rarityColorIndex, rowIndex, rarityColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rarityColorIndex, rowIndex, false);
            }
            String type = object.realmGet$Type();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String slot = object.realmGet$Slot();
            if (slot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slotIndex, rowIndex, slot, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slotIndex, rowIndex, false);
            }
            String weapon = object.realmGet$Weapon();
            if (weapon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weaponIndex, rowIndex, weapon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weaponIndex, rowIndex, false);
            }
            String rustItemType = object.realmGet$RustItemType();
            if (rustItemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rustItemTypeIndex, rowIndex, rustItemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rustItemTypeIndex, rowIndex, false);
            }
            String rustCategory = object.realmGet$RustCategory();
            if (rustCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rustCategoryIndex, rowIndex, rustCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rustCategoryIndex, rowIndex, false);
            }
            String steamItemType = object.realmGet$SteamItemType();
            if (steamItemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.steamItemTypeIndex, rowIndex, steamItemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.steamItemTypeIndex, rowIndex, false);
            }
            String exterior = object.realmGet$Exterior();
            if (exterior != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exteriorIndex, rowIndex, exterior, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exteriorIndex, rowIndex, false);
            }
            String exteriorMin = object.realmGet$ExteriorMin();
            if (exteriorMin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exteriorMinIndex, rowIndex, exteriorMin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exteriorMinIndex, rowIndex, false);
            }
            Integer appid = object.realmGet$appid();
            if (appid != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.appIdIndex, rowIndex, appid.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appIdIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedIndex, rowIndex, object.realmGet$checked(), false);
            Boolean tradable = object.realmGet$tradable();
            if (tradable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.tradableIndex, rowIndex, tradable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradableIndex, rowIndex, false);
            }
            String description = object.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            // A non-null paintWear is written and the continue moves to the next object; a null
            // one skips that block and reaches nativeSetNull below. Either way each object ends
            // with paintWear written.
            Double paintWear = object.realmGet$paintWear();
            if (paintWear != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.paintWearIndex, rowIndex, paintWear, false);
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.paintWearIndex, rowIndex, false);
        }
    }

    /**
     * Builds an unmanaged Skin holding the values of realmObject. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache records, per source object, the copy and
     * the depth at which it was made, so shared or repeated objects map to one copy. For example,
     * with maxDepth 1, the Skin is filled at depth 0 and its price is requested from b3 at depth
     * 1.
     */
    public static Skin createDetachedCopy(Skin realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            Skin unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Skin();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at the same or a shallower depth is returned untouched. If
                // the object is now reached at a shallower depth, for example first at 2 and now
                // at 1, the same instance is refilled and its recorded depth lowered to 1. Its
                // price is then requested at depth 2, so it can go one level further.
                if (currentDepth >= cachedObject.a) {
                    return (Skin) cachedObject.b;
                }
                unmanagedObject = (Skin) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$inInfo(realmObject.realmGet$inInfo());
            unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
            unmanagedObject.realmSet$assetid(realmObject.realmGet$assetid());
            unmanagedObject.realmSet$nameID(realmObject.realmGet$nameID());
            unmanagedObject.realmSet$userSteamId(realmObject.realmGet$userSteamId());
            unmanagedObject.realmSet$rarity_color(realmObject.realmGet$rarity_color());
            unmanagedObject.realmSet$Hero(realmObject.realmGet$Hero());
            unmanagedObject.realmSet$quality_name(realmObject.realmGet$quality_name());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$border_color(realmObject.realmGet$border_color());
            unmanagedObject.realmSet$prices_mean(realmObject.realmGet$prices_mean());
            unmanagedObject.realmSet$imageSmall_web(realmObject.realmGet$imageSmall_web());
            unmanagedObject.realmSet$imageLarge_web(realmObject.realmGet$imageLarge_web());
            // A new RealmList is set first and then filled with addAll from the managed list, so
            // the copy keeps the same strings in the same order while holding its own list
            // objects.
            unmanagedObject.realmSet$stickerPics(new RealmList<String>());
            unmanagedObject.realmGet$stickerPics().addAll(realmObject.realmGet$stickerPics());
            unmanagedObject.realmSet$stickerNames(new RealmList<String>());
            unmanagedObject.realmGet$stickerNames().addAll(realmObject.realmGet$stickerNames());
            unmanagedObject.realmSet$imageSmall(realmObject.realmGet$imageSmall());
            unmanagedObject.realmSet$imageLarge(realmObject.realmGet$imageLarge());
            unmanagedObject.realmSet$has(realmObject.realmGet$has());
            unmanagedObject.realmSet$inWishlist(realmObject.realmGet$inWishlist());
            unmanagedObject.realmSet$inExchange(realmObject.realmGet$inExchange());
            // The linked Steam is detached one level deeper: b3.createDetachedCopy gets
            // currentDepth + 1 with the same maxDepth and the same cache.
            unmanagedObject.realmSet$price(b3.createDetachedCopy(realmObject.realmGet$price(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$Quality(realmObject.realmGet$Quality());
            unmanagedObject.realmSet$QualityName(realmObject.realmGet$QualityName());
            unmanagedObject.realmSet$QualityColor(realmObject.realmGet$QualityColor());
            unmanagedObject.realmSet$Rarity(realmObject.realmGet$Rarity());
            unmanagedObject.realmSet$RarityName(realmObject.realmGet$RarityName());
            unmanagedObject.realmSet$RarityColor(realmObject.realmGet$RarityColor());
            unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
            unmanagedObject.realmSet$Slot(realmObject.realmGet$Slot());
            unmanagedObject.realmSet$Weapon(realmObject.realmGet$Weapon());
            unmanagedObject.realmSet$RustItemType(realmObject.realmGet$RustItemType());
            unmanagedObject.realmSet$RustCategory(realmObject.realmGet$RustCategory());
            unmanagedObject.realmSet$SteamItemType(realmObject.realmGet$SteamItemType());
            unmanagedObject.realmSet$Exterior(realmObject.realmGet$Exterior());
            unmanagedObject.realmSet$ExteriorMin(realmObject.realmGet$ExteriorMin());
            unmanagedObject.realmSet$appid(realmObject.realmGet$appid());
            unmanagedObject.realmSet$checked(realmObject.realmGet$checked());
            unmanagedObject.realmSet$tradable(realmObject.realmGet$tradable());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            unmanagedObject.realmSet$paintWear(realmObject.realmGet$paintWear());
            return unmanagedObject;
        }
        // Reached both for a null realmObject and for a depth beyond maxDepth; the cache is not
        // touched in either case.
        return null;
    }

    w2() {
        proxyState.i();
    }

    /**
     * Sets up columnInfo and proxyState from the context returned by BaseRealm.h.get(). A non-null
     * proxyState ends the call at once, so repeated calls have no further effect. It must run
     * before any accessor, since all of them dereference both fields.
     */
    @Override
    public void q() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The context's c() value is cast to SkinColumnInfo, so it must have been built for the
        // Skin class; any other type throws ClassCastException here.
        columnInfo = (SkinColumnInfo) objectContext.c();
        // The new ProxyState is tied to this object and then receives four values from the same
        // context; they are set only in this method.
        proxyState = new ProxyState<Skin>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * Reads the inInfo column as a primitive boolean. Like every getter here it first calls
     * proxyState.c().b(), then reads through the row from proxyState.d(). There is no null check,
     * which matches the true flag this column has in the schema.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$inInfo() {
        proxyState.c().b();
        return (boolean) proxyState.d().a(columnInfo.inInfoIndex);
    }

    /**
     * Every setter has two paths, chosen by proxyState.f(). When f() is true and proxyState.a() is
     * false the call returns without writing. When both are true the value goes through row.a()
     * with row.d() and a trailing true. Otherwise proxyState.c().b() runs and the value is written
     * on the row directly.
     */
    public void realmSet$inInfo(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.a().a(columnInfo.inInfoIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        proxyState.d().a(columnInfo.inInfoIndex, value);
    }

    /**
     * Returns null when the row's e(amountIndex) is true; otherwise it narrows the stored long to
     * int. 42L gives 42, but a stored 4294967297L would give 1, because the int cast keeps only
     * the low 32 bits.
     */
    public Integer realmGet$amount() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.amountIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.amountIndex);
    }

    /**
     * null takes the null-writing call of each path, row.a().a(index, row.d(), true) or i(index);
     * any other value is passed as value.intValue().
     */
    public void realmSet$amount(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.amountIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.amountIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.amountIndex);
        } else {
            proxyState.d().b(columnInfo.amountIndex, value.intValue());
        }
    }

    /**
     * Returns the string read with n(assetIdIndex) directly; unlike the Integer getters there is
     * no separate null check.
     */
    public String realmGet$assetid() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.assetIdIndex);
    }

    /**
     * Passing null stores a null cell through the null-writing call of each path, not an empty
     * string; non-null strings go through the string-writing call.
     */
    public void realmSet$assetid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.assetIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.assetIdIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.assetIdIndex);
        } else {
            proxyState.d().a(columnInfo.assetIdIndex, value);
        }
    }

    /**
     * Reads the "nameID" column through nameIdIndex, after the same proxyState.c().b() call as the
     * other getters.
     */
    public String realmGet$nameID() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.nameIdIndex);
    }

    /**
     * Writes nameID with the usual two paths; on the first path nothing is stored when
     * proxyState.a() is false.
     */
    public void realmSet$nameID(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.nameIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.nameIdIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIdIndex);
        } else {
            proxyState.d().a(columnInfo.nameIdIndex, value);
        }
    }

    /**
     * Reads the userSteamId string column; a null cell comes back as whatever n(index) returns for
     * it.
     */
    public String realmGet$userSteamId() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.userSteamIdIndex);
    }

    /**
     * Same pattern for userSteamId: a null check picks the null write, and otherwise the string is
     * stored.
     */
    public void realmSet$userSteamId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.userSteamIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.userSteamIdIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.userSteamIdIndex);
        } else {
            proxyState.d().a(columnInfo.userSteamIdIndex, value);
        }
    }

    /**
     * Reads the lowercase "rarity_color" column; realmGet$RarityColor further down reads a
     * different column.
     */
    public String realmGet$rarity_color() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.rarityColorLowerIndex);
    }

    /**
     * Writes only the lowercase rarity_color column; the RarityColor column is not changed by this
     * call.
     */
    public void realmSet$rarity_color(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.rarityColorLowerIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.rarityColorLowerIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.rarityColorLowerIndex);
        } else {
            proxyState.d().a(columnInfo.rarityColorLowerIndex, value);
        }
    }

    /**
     * Reads the "Hero" column, whose name starts with a capital letter in the schema.
     */
    public String realmGet$Hero() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.heroIndex);
    }

    /**
     * Writes the Hero string with the same null handling as the other string setters.
     */
    public void realmSet$Hero(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.heroIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.heroIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.heroIndex);
        } else {
            proxyState.d().a(columnInfo.heroIndex, value);
        }
    }

    /**
     * Reads the lowercase "quality_name" column, separate from "QualityName".
     */
    public String realmGet$quality_name() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.qualityNameLowerIndex);
    }

    /**
     * Writes quality_name only; QualityName has its own setter and column.
     */
    public void realmSet$quality_name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.qualityNameLowerIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.qualityNameLowerIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.qualityNameLowerIndex);
        } else {
            proxyState.d().a(columnInfo.qualityNameLowerIndex, value);
        }
    }

    /**
     * Reads the "name" column; toString prints it as name.
     */
    public String realmGet$name() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * Writes name, choosing between the null write and the string write on whichever path
     * proxyState.f() selects.
     */
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.nameIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
        } else {
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads the "border_color" string column.
     */
    public String realmGet$border_color() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.borderColorIndex);
    }

    /**
     * Writes border_color; a null argument clears the cell on both paths.
     */
    public void realmSet$border_color(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.borderColorIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.borderColorIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.borderColorIndex);
        } else {
            proxyState.d().a(columnInfo.borderColorIndex, value);
        }
    }

    /**
     * Works like realmGet$amount: null for a null cell, otherwise the stored long narrowed to int.
     */
    public Integer realmGet$prices_mean() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.pricesMeanIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.pricesMeanIndex);
    }

    /**
     * Stores prices_mean as value.intValue(), or a null cell when value is null.
     */
    public void realmSet$prices_mean(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.pricesMeanIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.pricesMeanIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.pricesMeanIndex);
        } else {
            proxyState.d().b(columnInfo.pricesMeanIndex, value.intValue());
        }
    }

    /**
     * Reads the "imageSmall_web" column, which is separate from "imageSmall".
     */
    public String realmGet$imageSmall_web() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.imageSmallWebIndex);
    }

    /**
     * Writes imageSmall_web only; imageSmall is left as it was.
     */
    public void realmSet$imageSmall_web(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.imageSmallWebIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.imageSmallWebIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.imageSmallWebIndex);
        } else {
            proxyState.d().a(columnInfo.imageSmallWebIndex, value);
        }
    }

    /**
     * Reads the "imageLarge_web" column, separate from "imageLarge".
     */
    public String realmGet$imageLarge_web() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.imageLargeWebIndex);
    }

    /**
     * Writes imageLarge_web with the usual two paths and null check.
     */
    public void realmSet$imageLarge_web(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.imageLargeWebIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.imageLargeWebIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.imageLargeWebIndex);
        } else {
            proxyState.d().a(columnInfo.imageLargeWebIndex, value);
        }
    }

    /**
     * The first call builds a RealmList over the row's STRING_LIST column and keeps it in
     * stickerPicsCache; later calls return that same instance without asking the row again, though
     * proxyState.c().b() still runs every time.
     */
    @SuppressWarnings("unchecked")
    public RealmList<String> realmGet$stickerPics() {
        proxyState.c().b();
        if (stickerPicsCache != null) {
            return stickerPicsCache;
        }
        final OsList osList = proxyState.d().a(columnInfo.stickerPicsIndex, RealmFieldType.STRING_LIST);
        stickerPicsCache = new RealmList<String>(String.class, osList, proxyState.c());
        return stickerPicsCache;
    }

    /**
     * Unlike the scalar setters, the first path has no write of its own. It returns when
     * proxyState.a() is false or when proxyState.b() contains "stickerPics"; otherwise execution
     * falls through to the shared path. That path runs c() on the row's list, then appends each
     * element, a() for null and a(item) otherwise. For example, ["x", null] appends two entries,
     * and a null value appends nothing.
     */
    public void realmSet$stickerPics(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("stickerPics")) {
                return;
            }
        }

        proxyState.c().b();
        // The OsList is obtained from the row again here rather than through stickerPicsCache;
        // both refer to the same stickerPics column.
        OsList osList = proxyState.d().a(columnInfo.stickerPicsIndex, RealmFieldType.STRING_LIST);
        osList.c();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String item = it.next();
            if (item == null) {
                osList.a();
            } else {
                osList.a(item);
            }
        }
    }

    /**
     * Same caching as realmGet$stickerPics, kept in stickerNamesCache.
     */
    @SuppressWarnings("unchecked")
    public RealmList<String> realmGet$stickerNames() {
        proxyState.c().b();
        if (stickerNamesCache != null) {
            return stickerNamesCache;
        }
        final OsList osList = proxyState.d().a(columnInfo.stickerNamesIndex, RealmFieldType.STRING_LIST);
        stickerNamesCache = new RealmList<String>(String.class, osList, proxyState.c());
        return stickerNamesCache;
    }

    /**
     * Same flow as realmSet$stickerPics, with "stickerNames" as the name checked against
     * proxyState.b().
     */
    public void realmSet$stickerNames(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("stickerNames")) {
                return;
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().a(columnInfo.stickerNamesIndex, RealmFieldType.STRING_LIST);
        osList.c();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String item = it.next();
            if (item == null) {
                osList.a();
            } else {
                osList.a(item);
            }
        }
    }

    /**
     * Reads the "imageSmall" string column.
     */
    public String realmGet$imageSmall() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.imageSmallIndex);
    }

    /**
     * Writes imageSmall; it does not touch imageSmall_web.
     */
    public void realmSet$imageSmall(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.imageSmallIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.imageSmallIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.imageSmallIndex);
        } else {
            proxyState.d().a(columnInfo.imageSmallIndex, value);
        }
    }

    /**
     * Reads the "imageLarge" string column.
     */
    public String realmGet$imageLarge() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.imageLargeIndex);
    }

    /**
     * Writes imageLarge with the usual null handling.
     */
    public void realmSet$imageLarge(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.imageLargeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.imageLargeIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.imageLargeIndex);
        } else {
            proxyState.d().a(columnInfo.imageLargeIndex, value);
        }
    }

    /**
     * Returns null for a null "has" cell, otherwise the stored long narrowed to int.
     */
    public Integer realmGet$has() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.hasIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.hasIndex);
    }

    /**
     * Writes has as value.intValue(), or null through the null write of the active path.
     */
    public void realmSet$has(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.hasIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.hasIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.hasIndex);
        } else {
            proxyState.d().b(columnInfo.hasIndex, value.intValue());
        }
    }

    /**
     * Reads inWishlist like the other Integer columns: null check first, then an int cast of the
     * stored long.
     */
    public Integer realmGet$inWishlist() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.inWishlistIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.inWishlistIndex);
    }

    /**
     * Writes inWishlist; for example 1 is stored from value.intValue(), and null clears the cell.
     */
    public void realmSet$inWishlist(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.inWishlistIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.inWishlistIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.inWishlistIndex);
        } else {
            proxyState.d().b(columnInfo.inWishlistIndex, value.intValue());
        }
    }

    /**
     * Reads inExchange with the same null-then-cast steps.
     */
    public Integer realmGet$inExchange() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.inExchangeIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.inExchangeIndex);
    }

    /**
     * Writes inExchange with the Integer setter pattern.
     */
    public void realmSet$inExchange(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.inExchangeIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.inExchangeIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.inExchangeIndex);
        } else {
            proxyState.d().b(columnInfo.inExchangeIndex, value.intValue());
        }
    }

    /**
     * Returns null when the row's h(priceIndex) is true. Otherwise it calls
     * proxyState.c().a(Steam.class, l(priceIndex), false, emptyList). Unlike the list getters,
     * nothing is kept in a field, so every call repeats that lookup.
     */
    public Steam realmGet$price() {
        proxyState.c().b();
        if (proxyState.d().h(columnInfo.priceIndex)) {
            return null;
        }
        return proxyState.c().a(Steam.class, proxyState.d().l(columnInfo.priceIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the first path the call returns when proxyState.a() is false or when proxyState.b()
     * contains "price". A non-null value that is not managed is first replaced by ((Realm)
     * proxyState.c()).b(value), which needs proxyState.c() to be a Realm. null clears the link
     * with row.g(index). On the second path value must already be a RealmObjectProxy, because it
     * is cast without that conversion.
     */
    public void realmSet$price(Steam value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("price")) {
                return;
            }
            // RealmObject.isManaged decides whether the replacement step runs; a managed value is
            // linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.priceIndex);
                return;
            }
            // proxyState.a(value) runs before the link is written, on both paths, with the same
            // value that is then cast to RealmObjectProxy.
            proxyState.a(value);
            // The link target is the value of value.r().d().d(), read through the Steam proxy's
            // own state, and it is written with a trailing true like the other first-path writes.
            row.a().a(columnInfo.priceIndex, row.d(), ((RealmObjectProxy) value).r().d().d(), true);
            return;
        }

        proxyState.c().b();
        if (value == null) {
            // A null value clears the link with g(priceIndex) and returns before
            // proxyState.a(value) is reached.
            proxyState.d().g(columnInfo.priceIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().a(columnInfo.priceIndex, ((RealmObjectProxy) value).r().d().d());
    }

    /**
     * Reads the "Quality" column, capitalised in the schema.
     */
    public String realmGet$Quality() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.qualityIndex);
    }

    /**
     * Writes Quality with the usual string null handling.
     */
    public void realmSet$Quality(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.qualityIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.qualityIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.qualityIndex);
        } else {
            proxyState.d().a(columnInfo.qualityIndex, value);
        }
    }

    /**
     * Reads "QualityName", not the lowercase quality_name column.
     */
    public String realmGet$QualityName() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.qualityNameIndex);
    }

    /**
     * Writes QualityName only.
     */
    public void realmSet$QualityName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.qualityNameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.qualityNameIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.qualityNameIndex);
        } else {
            proxyState.d().a(columnInfo.qualityNameIndex, value);
        }
    }

    /**
     * Reads the "QualityColor" string column.
     */
    public String realmGet$QualityColor() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.qualityColorIndex);
    }

    /**
     * Writes QualityColor; null clears the cell on either path.
     */
    public void realmSet$QualityColor(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.qualityColorIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.qualityColorIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.qualityColorIndex);
        } else {
            proxyState.d().a(columnInfo.qualityColorIndex, value);
        }
    }

    /**
     * Reads the "Rarity" string column.
     */
    public String realmGet$Rarity() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.rarityIndex);
    }

    /**
     * Writes Rarity with the two-path pattern.
     */
    public void realmSet$Rarity(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.rarityIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.rarityIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.rarityIndex);
        } else {
            proxyState.d().a(columnInfo.rarityIndex, value);
        }
    }

    /**
     * Reads the "RarityName" string column.
     */
    public String realmGet$RarityName() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.rarityNameIndex);
    }

    /**
     * Writes RarityName; a null argument stores a null cell.
     */
    public void realmSet$RarityName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.rarityNameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.rarityNameIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.rarityNameIndex);
        } else {
            proxyState.d().a(columnInfo.rarityNameIndex, value);
        }
    }

    /**
     * Reads "RarityColor", not the lowercase rarity_color column read by realmGet$rarity_color.
     */
    public String realmGet$RarityColor() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.rarityColorIndex);
    }

    /**
     * Writes RarityColor only; rarity_color is left unchanged.
     */
    public void realmSet$RarityColor(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.rarityColorIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.rarityColorIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.rarityColorIndex);
        } else {
            proxyState.d().a(columnInfo.rarityColorIndex, value);
        }
    }

    /**
     * Reads the "Type" string column.
     */
    public String realmGet$Type() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.typeIndex);
    }

    /**
     * Writes Type with the standard null check.
     */
    public void realmSet$Type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.typeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.typeIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.typeIndex);
        } else {
            proxyState.d().a(columnInfo.typeIndex, value);
        }
    }

    /**
     * Reads the "Slot" string column.
     */
    public String realmGet$Slot() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.slotIndex);
    }

    /**
     * Writes Slot with the standard two paths.
     */
    public void realmSet$Slot(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.slotIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.slotIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.slotIndex);
        } else {
            proxyState.d().a(columnInfo.slotIndex, value);
        }
    }

    /**
     * Reads the "Weapon" string column.
     */
    public String realmGet$Weapon() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.weaponIndex);
    }

    /**
     * Writes Weapon; null clears the cell.
     */
    public void realmSet$Weapon(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.weaponIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.weaponIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.weaponIndex);
        } else {
            proxyState.d().a(columnInfo.weaponIndex, value);
        }
    }

    /**
     * Reads the "RustItemType" string column.
     */
    public String realmGet$RustItemType() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.rustItemTypeIndex);
    }

    /**
     * Writes RustItemType with the usual null handling.
     */
    public void realmSet$RustItemType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.rustItemTypeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.rustItemTypeIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.rustItemTypeIndex);
        } else {
            proxyState.d().a(columnInfo.rustItemTypeIndex, value);
        }
    }

    /**
     * Reads the "RustCategory" string column.
     */
    public String realmGet$RustCategory() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.rustCategoryIndex);
    }

    /**
     * Writes RustCategory with the two-path pattern.
     */
    public void realmSet$RustCategory(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.rustCategoryIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.rustCategoryIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.rustCategoryIndex);
        } else {
            proxyState.d().a(columnInfo.rustCategoryIndex, value);
        }
    }

    /**
     * Reads the "SteamItemType" string column.
     */
    public String realmGet$SteamItemType() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.steamItemTypeIndex);
    }

    /**
     * Writes SteamItemType; null stores a null cell.
     */
    public void realmSet$SteamItemType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.steamItemTypeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.steamItemTypeIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.steamItemTypeIndex);
        } else {
            proxyState.d().a(columnInfo.steamItemTypeIndex, value);
        }
    }

    /**
     * Reads the "Exterior" string column.
     */
    public String realmGet$Exterior() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.exteriorIndex);
    }

    /**
     * Writes Exterior only; ExteriorMin has its own column.
     */
    public void realmSet$Exterior(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.exteriorIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.exteriorIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.exteriorIndex);
        } else {
            proxyState.d().a(columnInfo.exteriorIndex, value);
        }
    }

    /**
     * Reads the "ExteriorMin" string column.
     */
    public String realmGet$ExteriorMin() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.exteriorMinIndex);
    }

    /**
     * Writes ExteriorMin with the standard null check.
     */
    public void realmSet$ExteriorMin(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.exteriorMinIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.exteriorMinIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.exteriorMinIndex);
        } else {
            proxyState.d().a(columnInfo.exteriorMinIndex, value);
        }
    }

    /**
     * Reads appid: null for a null cell, otherwise the stored long cast to int, with the same
     * 32-bit narrowing as amount.
     */
    public Integer realmGet$appid() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.appIdIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.appIdIndex);
    }

    /**
     * Writes appid as value.intValue(), or clears the cell for null.
     */
    public void realmSet$appid(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.appIdIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.appIdIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.appIdIndex);
        } else {
            proxyState.d().b(columnInfo.appIdIndex, value.intValue());
        }
    }

    /**
     * Reads checked as a primitive boolean with no null check, matching its required flag in the
     * schema.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$checked() {
        proxyState.c().b();
        return (boolean) proxyState.d().a(columnInfo.checkedIndex);
    }

    /**
     * Takes a primitive boolean, so there is no null branch; both paths always write a value.
     */
    public void realmSet$checked(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.a().a(columnInfo.checkedIndex, row.d(), value, true);
            return;
        }

        proxyState.c().b();
        proxyState.d().a(columnInfo.checkedIndex, value);
    }

    /**
     * Unlike inInfo and checked, returns null when the row's e(tradableIndex) is true, and only
     * otherwise reads the boolean.
     */
    public Boolean realmGet$tradable() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.tradableIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.tradableIndex);
    }

    /**
     * Writes tradable through value.booleanValue(), or stores a null cell when value is null.
     */
    public void realmSet$tradable(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.tradableIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.tradableIndex, row.d(), value.booleanValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.tradableIndex);
        } else {
            proxyState.d().a(columnInfo.tradableIndex, value.booleanValue());
        }
    }

    /**
     * Reads the "description" string column.
     */
    public String realmGet$description() {
        proxyState.c().b();
        return proxyState.d().n(columnInfo.descriptionIndex);
    }

    /**
     * Writes description with the usual null handling.
     */
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.descriptionIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.descriptionIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.descriptionIndex);
        } else {
            proxyState.d().a(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Returns null for a null cell, otherwise the value from k(paintWearIndex) boxed as Double.
     */
    public Double realmGet$paintWear() {
        proxyState.c().b();
        if (proxyState.d().e(columnInfo.paintWearIndex)) {
            return null;
        }
        return (double) proxyState.d().k(columnInfo.paintWearIndex);
    }

    /**
     * Writes paintWear from value.doubleValue(); for example 0.15 is stored as that double, and
     * null clears the cell.
     */
    public void realmSet$paintWear(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.paintWearIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.paintWearIndex, row.d(), value.doubleValue(), true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().i(columnInfo.paintWearIndex);
        } else {
            proxyState.d().a(columnInfo.paintWearIndex, value.doubleValue());
        }
    }

    /**
     * Returns the proxyState set by q(); it is null before q() has run.
     */
    @Override
    public ProxyState<?> r() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it lists every field
     * in schema order as {name:value} pairs separated by commas, for example "Skin =
     * proxy[{inInfo:true},{amount:null},...]". Each non-null field is read twice, once for the
     * check and once for the append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Skin = proxy[");
        stringBuilder.append("{inInfo:");
        stringBuilder.append(realmGet$inInfo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetid:");
        stringBuilder.append(realmGet$assetid() != null ? realmGet$assetid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameID:");
        stringBuilder.append(realmGet$nameID() != null ? realmGet$nameID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userSteamId:");
        stringBuilder.append(realmGet$userSteamId() != null ? realmGet$userSteamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rarity_color:");
        stringBuilder.append(realmGet$rarity_color() != null ? realmGet$rarity_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Hero:");
        stringBuilder.append(realmGet$Hero() != null ? realmGet$Hero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quality_name:");
        stringBuilder.append(realmGet$quality_name() != null ? realmGet$quality_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{border_color:");
        stringBuilder.append(realmGet$border_color() != null ? realmGet$border_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prices_mean:");
        stringBuilder.append(realmGet$prices_mean() != null ? realmGet$prices_mean() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSmall_web:");
        stringBuilder.append(realmGet$imageSmall_web() != null ? realmGet$imageSmall_web() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageLarge_web:");
        stringBuilder.append(realmGet$imageLarge_web() != null ? realmGet$imageLarge_web() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stickerPics:");
        // The string lists are printed only by size, for example "RealmList<String>[3]", never by
        // their elements.
        stringBuilder.append("RealmList<String>[").append(realmGet$stickerPics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stickerNames:");
        stringBuilder.append("RealmList<String>[").append(realmGet$stickerNames().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSmall:");
        stringBuilder.append(realmGet$imageSmall() != null ? realmGet$imageSmall() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageLarge:");
        stringBuilder.append(realmGet$imageLarge() != null ? realmGet$imageLarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has:");
        stringBuilder.append(realmGet$has() != null ? realmGet$has() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inWishlist:");
        stringBuilder.append(realmGet$inWishlist() != null ? realmGet$inWishlist() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inExchange:");
        stringBuilder.append(realmGet$inExchange() != null ? realmGet$inExchange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        // The price link prints only "Steam" or "null"; the linked object's fields are not
        // included.
        stringBuilder.append(realmGet$price() != null ? "Steam" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Quality:");
        stringBuilder.append(realmGet$Quality() != null ? realmGet$Quality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QualityName:");
        stringBuilder.append(realmGet$QualityName() != null ? realmGet$QualityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QualityColor:");
        stringBuilder.append(realmGet$QualityColor() != null ? realmGet$QualityColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Rarity:");
        stringBuilder.append(realmGet$Rarity() != null ? realmGet$Rarity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RarityName:");
        stringBuilder.append(realmGet$RarityName() != null ? realmGet$RarityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RarityColor:");
        stringBuilder.append(realmGet$RarityColor() != null ? realmGet$RarityColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type() != null ? realmGet$Type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Slot:");
        stringBuilder.append(realmGet$Slot() != null ? realmGet$Slot() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Weapon:");
        stringBuilder.append(realmGet$Weapon() != null ? realmGet$Weapon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RustItemType:");
        stringBuilder.append(realmGet$RustItemType() != null ? realmGet$RustItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RustCategory:");
        stringBuilder.append(realmGet$RustCategory() != null ? realmGet$RustCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SteamItemType:");
        stringBuilder.append(realmGet$SteamItemType() != null ? realmGet$SteamItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Exterior:");
        stringBuilder.append(realmGet$Exterior() != null ? realmGet$Exterior() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExteriorMin:");
        stringBuilder.append(realmGet$ExteriorMin() != null ? realmGet$ExteriorMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appid:");
        stringBuilder.append(realmGet$appid() != null ? realmGet$appid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradable:");
        stringBuilder.append(realmGet$tradable() != null ? realmGet$tradable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paintWear:");
        stringBuilder.append(realmGet$paintWear() != null ? realmGet$paintWear() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
