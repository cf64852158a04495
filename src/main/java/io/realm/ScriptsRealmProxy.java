/*
 * Stores the Scripts model in a Realm table whose 38 columns are each a nullable link to a Script
 * row. ScriptsColumnInfo looks up every column's index by name once, and the realmGet$/realmSet$
 * accessors read and write links through the row held in proxyState. copyOrUpdate and copy build a
 * managed object from a plain one, the two insert methods write rows straight to the table by
 * index, and createDetachedCopy follows links back out into plain objects up to a depth limit. All
 * three walks take a cache map keyed by the source object and check it before copying, and copy
 * and insert register the current object before following its links, so a graph that loops back to
 * it ends. The accessors dereference proxyState and columnInfo, so realm$injectObjectContext must
 * run before any of them.
 */
package io.realm;

import com.evvadex.skinswipe.model.Script;
import com.evvadex.skinswipe.model.Scripts;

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

public class ScriptsRealmProxy extends Scripts
    implements RealmObjectProxy, ScriptsRealmProxyInterface {

    /**
     * Holds the table column index of each Scripts property, looked up once from the schema so
     * that later reads and writes use plain longs and no name lookups.
     */
    static final class ScriptsColumnInfo extends ColumnInfo {
        /**
         * Each field below holds the index that addColumnDetails returned for the property of the
         * same name without the Index suffix; the accessors and both insert methods address
         * columns only through these fields.
         */
        long loginSetCookieIndex;
        long loginRememberClickIndex;
        long userGetDataIndex;
        long userGetTradeURLIndex;
        long tradeClickIndex;
        long tradeCheckStatusIndex;
        long tradeDeclineIndex;
        long tradeDeclineBtnOkClickIndex;
        long tradeDeclineGetModalInfoIndex;
        long tradeCancelIndex;
        long tradeCancelOkBtnClickIndex;
        long tradeCancelGetModalInfoIndex;
        long tradeToggleReadyIndex;
        long tradeConfirmBtnClickIndex;
        long tradeGetModalInfoIndex;
        long tradeGetIdIndex;
        long loadInventoryIndex;
        long checkInventoryStatusIndex;
        long itemsSelectIndex;
        long getReadyAndSendIndex;
        long getNewModalInfoIndex;
        long clickOkAndRedirectIndex;
        long facebookRepostIndex;
        long facebookSubscribeIndex;
        long instagramSubscribeIndex;
        long instagramSettingsIndex;
        long getBanTextIndex;
        long tradeSelectUserYouDota2InventoryIndex;
        long tradeSelectUserTheirDota2InventoryIndex;
        long tradeLoadDota2InventoriesIndex;
        long tradeSendIndex;
        long tradeSelectItemsIndex;
        long setPersonanameIndex;
        long clickLoginIndex;
        long checkTradeBanIndex;
        long checkPersonanameIndex;
        long getPersonanameIndex;
        long getFriendsSteamIdsIndex;

        /**
         * super(38) sizes the base class for the 38 properties. getObjectSchemaInfo("Scripts")
         * must find the same class name that getSimpleClassName returns. Adding a property means
         * adding a field here, a lookup below, a line in copy, and raising 38 here, in
         * createExpectedObjectSchema and in the static name list.
         */
        ScriptsColumnInfo(OsSchemaInfo schemaInfo) {
            super(38);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Scripts");
            // addColumnDetails looks the property up by name in objectSchemaInfo and returns its
            // column index; each string must match the name given to addPersistedLinkProperty in
            // createExpectedObjectSchema character for character.
            this.loginSetCookieIndex = addColumnDetails("loginSetCookie", objectSchemaInfo);
            this.loginRememberClickIndex = addColumnDetails("loginRememberClick", objectSchemaInfo);
            this.userGetDataIndex = addColumnDetails("userGetData", objectSchemaInfo);
            this.userGetTradeURLIndex = addColumnDetails("userGetTradeURL", objectSchemaInfo);
            this.tradeClickIndex = addColumnDetails("tradeClick", objectSchemaInfo);
            this.tradeCheckStatusIndex = addColumnDetails("tradeCheckStatus", objectSchemaInfo);
            this.tradeDeclineIndex = addColumnDetails("tradeDecline", objectSchemaInfo);
            this.tradeDeclineBtnOkClickIndex = addColumnDetails("tradeDeclineBtnOkClick", objectSchemaInfo);
            this.tradeDeclineGetModalInfoIndex = addColumnDetails("tradeDeclineGetModalInfo", objectSchemaInfo);
            this.tradeCancelIndex = addColumnDetails("tradeCancel", objectSchemaInfo);
            this.tradeCancelOkBtnClickIndex = addColumnDetails("tradeCancelOkBtnClick", objectSchemaInfo);
            this.tradeCancelGetModalInfoIndex = addColumnDetails("tradeCancelGetModalInfo", objectSchemaInfo);
            this.tradeToggleReadyIndex = addColumnDetails("tradeToggleReady", objectSchemaInfo);
            this.tradeConfirmBtnClickIndex = addColumnDetails("tradeConfirmBtnClick", objectSchemaInfo);
            this.tradeGetModalInfoIndex = addColumnDetails("tradeGetModalInfo", objectSchemaInfo);
            this.tradeGetIdIndex = addColumnDetails("tradeGetId", objectSchemaInfo);
            this.loadInventoryIndex = addColumnDetails("loadInventory", objectSchemaInfo);
            this.checkInventoryStatusIndex = addColumnDetails("checkInventoryStatus", objectSchemaInfo);
            this.itemsSelectIndex = addColumnDetails("itemsSelect", objectSchemaInfo);
            this.getReadyAndSendIndex = addColumnDetails("getReadyAndSend", objectSchemaInfo);
            this.getNewModalInfoIndex = addColumnDetails("getNewModalInfo", objectSchemaInfo);
            this.clickOkAndRedirectIndex = addColumnDetails("clickOkAndRedirect", objectSchemaInfo);
            this.facebookRepostIndex = addColumnDetails("facebookRepost", objectSchemaInfo);
            this.facebookSubscribeIndex = addColumnDetails("facebookSubscribe", objectSchemaInfo);
            this.instagramSubscribeIndex = addColumnDetails("instagramSubscribe", objectSchemaInfo);
            this.instagramSettingsIndex = addColumnDetails("instagramSettings", objectSchemaInfo);
            this.getBanTextIndex = addColumnDetails("getBanText", objectSchemaInfo);
            this.tradeSelectUserYouDota2InventoryIndex = addColumnDetails("tradeSelectUserYouDota2Inventory", objectSchemaInfo);
            this.tradeSelectUserTheirDota2InventoryIndex = addColumnDetails("tradeSelectUserTheirDota2Inventory", objectSchemaInfo);
            this.tradeLoadDota2InventoriesIndex = addColumnDetails("tradeLoadDota2Inventories", objectSchemaInfo);
            this.tradeSendIndex = addColumnDetails("tradeSend", objectSchemaInfo);
            this.tradeSelectItemsIndex = addColumnDetails("tradeSelectItems", objectSchemaInfo);
            this.setPersonanameIndex = addColumnDetails("setPersonaname", objectSchemaInfo);
            this.clickLoginIndex = addColumnDetails("clickLogin", objectSchemaInfo);
            this.checkTradeBanIndex = addColumnDetails("checkTradeBan", objectSchemaInfo);
            this.checkPersonanameIndex = addColumnDetails("checkPersonaname", objectSchemaInfo);
            this.getPersonanameIndex = addColumnDetails("getPersonaname", objectSchemaInfo);
            // Last of the 38 lookups; the order of these assignments does not affect the indices,
            // because each comes from a name lookup and not from its position here.
            this.getFriendsSteamIdsIndex = addColumnDetails("getFriendsSteamIds", objectSchemaInfo);
        }

        /**
         * Override of the base-class hook that moves index values from one column info to another.
         * Both casts assume the two arguments are ScriptsColumnInfo. A field left out here would
         * keep dst's old index for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ScriptsColumnInfo src = (ScriptsColumnInfo) rawSrc;
            final ScriptsColumnInfo dst = (ScriptsColumnInfo) rawDst;
            // Plain long copies, one per column, in the same order as the field declarations; no
            // lookups happen here, only values already resolved in src are transferred.
            dst.loginSetCookieIndex = src.loginSetCookieIndex;
            dst.loginRememberClickIndex = src.loginRememberClickIndex;
            dst.userGetDataIndex = src.userGetDataIndex;
            dst.userGetTradeURLIndex = src.userGetTradeURLIndex;
            dst.tradeClickIndex = src.tradeClickIndex;
            dst.tradeCheckStatusIndex = src.tradeCheckStatusIndex;
            dst.tradeDeclineIndex = src.tradeDeclineIndex;
            dst.tradeDeclineBtnOkClickIndex = src.tradeDeclineBtnOkClickIndex;
            dst.tradeDeclineGetModalInfoIndex = src.tradeDeclineGetModalInfoIndex;
            dst.tradeCancelIndex = src.tradeCancelIndex;
            dst.tradeCancelOkBtnClickIndex = src.tradeCancelOkBtnClickIndex;
            dst.tradeCancelGetModalInfoIndex = src.tradeCancelGetModalInfoIndex;
            dst.tradeToggleReadyIndex = src.tradeToggleReadyIndex;
            dst.tradeConfirmBtnClickIndex = src.tradeConfirmBtnClickIndex;
            dst.tradeGetModalInfoIndex = src.tradeGetModalInfoIndex;
            dst.tradeGetIdIndex = src.tradeGetIdIndex;
            dst.loadInventoryIndex = src.loadInventoryIndex;
            dst.checkInventoryStatusIndex = src.checkInventoryStatusIndex;
            dst.itemsSelectIndex = src.itemsSelectIndex;
            dst.getReadyAndSendIndex = src.getReadyAndSendIndex;
            dst.getNewModalInfoIndex = src.getNewModalInfoIndex;
            dst.clickOkAndRedirectIndex = src.clickOkAndRedirectIndex;
            dst.facebookRepostIndex = src.facebookRepostIndex;
            dst.facebookSubscribeIndex = src.facebookSubscribeIndex;
            dst.instagramSubscribeIndex = src.instagramSubscribeIndex;
            dst.instagramSettingsIndex = src.instagramSettingsIndex;
            dst.getBanTextIndex = src.getBanTextIndex;
            dst.tradeSelectUserYouDota2InventoryIndex = src.tradeSelectUserYouDota2InventoryIndex;
            dst.tradeSelectUserTheirDota2InventoryIndex = src.tradeSelectUserTheirDota2InventoryIndex;
            dst.tradeLoadDota2InventoriesIndex = src.tradeLoadDota2InventoriesIndex;
            dst.tradeSendIndex = src.tradeSendIndex;
            dst.tradeSelectItemsIndex = src.tradeSelectItemsIndex;
            dst.setPersonanameIndex = src.setPersonanameIndex;
            dst.clickLoginIndex = src.clickLoginIndex;
            dst.checkTradeBanIndex = src.checkTradeBanIndex;
            dst.checkPersonanameIndex = src.checkPersonanameIndex;
            dst.getPersonanameIndex = src.getPersonanameIndex;
            // Last of the 38 copies; together with the constructor this keeps every index field
            // covered.
            dst.getFriendsSteamIdsIndex = src.getFriendsSteamIdsIndex;
        }
    }

    /**
     * Column indices for this object's table; assigned only in realm$injectObjectContext from the
     * current object context, and null until then.
     */
    private ScriptsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded-field names that this
     * object works on; null until realm$injectObjectContext runs.
     */
    private ProxyState<Scripts> proxyState;

    /**
     * Dereferences proxyState directly, so realm$injectObjectContext must already have assigned it
     * when this body runs. Marking construction finished moves the setters from their construction
     * path to their normal path.
     */
    ScriptsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Loads Realm, row, column info and construction flags from BaseRealm.objectContext into this
     * object. The early return makes a second call a no-op, so a proxy already bound to a row is
     * never rebound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Every value below comes from this one context object; the proxyState it fills is created
        // first, because the four setter calls after it need the instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScriptsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Scripts>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list are only read by the setters while
        // isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the Script linked in column loginSetCookie, or null when the link is empty.
     * checkIfValid runs first, so a closed or wrong-thread Realm throws before the row is touched.
     * A non-empty link's row index is turned into a Script by realm.get, with false for the
     * accept-default flag and an empty exclude list.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$loginSetCookie() {
        proxyState.getRealm$realm().checkIfValid();
        // Guard needed because getLink has no target row to return for an empty link; testing
        // isNullLink first gives a null Script.
        if (proxyState.getRow$realm().isNullLink(columnInfo.loginSetCookieIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.loginSetCookieIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes column loginSetCookie along one of two paths. While the object is still being
     * constructed, the write happens only if default values are accepted and the field is not
     * excluded; a plain value is first copied into the Realm, then set through the table. After
     * construction, the Realm is checked and a plain value is not copied, so checkValidObject
     * rejects it. Null clears the link on both paths.
     */
    @Override
    public void realmSet$loginSetCookie(Script value) {
        // Construction path: no checkIfValid call is made here, since the object is only now being
        // set up inside its Realm.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned during construction is ignored and
            // the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The literal must equal the property name; a field named in the exclude list keeps
            // its row value even though the construction code assigns one.
            if (proxyState.getExcludeFields$realm().contains("loginSetCookie")) {
                return;
            }
            // Only a plain Script is copied; the cast to Realm assumes the owning instance is a
            // Realm, and a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.loginSetCookieIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Links through the table by the two row indices; the final true marks the write as a
            // default value, unlike the false used by the insert methods.
            row.getTable().setLink(columnInfo.loginSetCookieIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal path, reached after construction ends: the Realm is validated before every write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.loginSetCookieIndex);
            return;
        }
        // After construction, a Script that is not managed in this Realm is rejected here and not
        // copied, unlike on the construction path.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.loginSetCookieIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the second column, loginRememberClick, through loginRememberClickIndex; the validity
     * check comes before isNullLink because the row cannot be read once the Realm is no longer
     * usable.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$loginRememberClick() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.loginRememberClickIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.loginRememberClickIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears loginRememberClick. The exclude test on the construction path matches the
     * literal "loginRememberClick", so renaming the property means changing this string too.
     */
    @Override
    public void realmSet$loginRememberClick(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("loginRememberClick")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.loginRememberClickIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.loginRememberClickIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.loginRememberClickIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.loginRememberClickIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null when the userGetData link is empty; otherwise the stored row index goes to
     * realm.get, so the caller receives a Script bound to the same Realm as this object.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$userGetData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userGetDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.userGetDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes userGetData. Passing null on either path calls nullifyLink, so assigning null is how
     * a caller removes the link without deleting the target Script.
     */
    @Override
    public void realmSet$userGetData(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userGetData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userGetDataIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.userGetDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userGetDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userGetDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Follows the userGetTradeURL column. Because it reads through proxyState, calling it before
     * realm$injectObjectContext has run fails on a null reference.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$userGetTradeURL() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userGetTradeURLIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.userGetTradeURLIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets userGetTradeURL. During construction with defaults accepted, a plain Script passed here
     * is first saved with copyToRealm, so the construction code may assign fresh objects.
     */
    @Override
    public void realmSet$userGetTradeURL(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userGetTradeURL")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userGetTradeURLIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.userGetTradeURLIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userGetTradeURLIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userGetTradeURLIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the fifth link, tradeClick. The index comes from columnInfo and not from a constant,
     * so it matches whatever column number the schema lookup produced.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeClick() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeClickIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeClickIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes tradeClick; on the normal path an invalid or plain Script throws in checkValidObject
     * before the row is changed, so a failed call leaves the old link.
     */
    @Override
    public void realmSet$tradeClick(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeClick")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeClickIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeClickIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeClickIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeClickIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gets the Script in tradeCheckStatus; the same row index read twice resolves to the same
     * target row each time.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeCheckStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeCheckStatusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeCheckStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Updates tradeCheckStatus. The construction-path returns are silent: an excluded or
     * not-accepted value is dropped without any error.
     */
    @Override
    public void realmSet$tradeCheckStatus(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeCheckStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeCheckStatusIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeCheckStatusIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeCheckStatusIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeCheckStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads tradeDecline; the empty list passed to realm.get excludes no field of the returned
     * Script, and false means it takes no default values when wrapping the existing row.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeDecline() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeDeclineIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeDeclineIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets tradeDecline. The two paths call setLink differently: the table form with row indices
     * during construction, the row form afterwards.
     */
    @Override
    public void realmSet$tradeDecline(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeDecline")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeDeclineIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeDeclineIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeDeclineIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeDeclineIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the tradeDeclineBtnOkClick link, or null if the row holds no link in that column; it
     * never creates a Script.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeDeclineBtnOkClick() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeDeclineBtnOkClickIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeDeclineBtnOkClickIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes tradeDeclineBtnOkClick; the linked value is stored only as the target's row index,
     * taken from that Script's own proxyState.
     */
    @Override
    public void realmSet$tradeDeclineBtnOkClick(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeDeclineBtnOkClick")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeDeclineBtnOkClickIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeDeclineBtnOkClickIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeDeclineBtnOkClickIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeDeclineBtnOkClickIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads tradeDeclineGetModalInfo, the ninth property of the schema, using the index found in
     * ScriptsColumnInfo under the same name.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeDeclineGetModalInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeDeclineGetModalInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeDeclineGetModalInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets tradeDeclineGetModalInfo. The cast to RealmObjectProxy on both paths is safe only
     * because checkValidObject has passed first.
     */
    @Override
    public void realmSet$tradeDeclineGetModalInfo(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeDeclineGetModalInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeDeclineGetModalInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeDeclineGetModalInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeDeclineGetModalInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeDeclineGetModalInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gets the tradeCancel link; the checkIfValid call makes every read of this field throw once
     * the owning Realm is closed.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeCancel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeCancelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeCancelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes tradeCancel. On the construction path the order is defaults, exclusion, copy, then
     * link, so an excluded plain value is never copied into the Realm.
     */
    @Override
    public void realmSet$tradeCancel(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeCancel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeCancelIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeCancelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeCancelIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeCancelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads tradeCancelOkBtnClick through tradeCancelOkBtnClickIndex and turns the stored row
     * index into a Script via realm.get.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeCancelOkBtnClick() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeCancelOkBtnClickIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeCancelOkBtnClickIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets tradeCancelOkBtnClick; the exclude-list string here must be kept in step with the
     * schema property name and the addColumnDetails lookup.
     */
    @Override
    public void realmSet$tradeCancelOkBtnClick(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeCancelOkBtnClick")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeCancelOkBtnClickIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeCancelOkBtnClickIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeCancelOkBtnClickIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeCancelOkBtnClickIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the Script in tradeCancelGetModalInfo, or null for an empty link; the 12th of the 38
     * link columns.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeCancelGetModalInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeCancelGetModalInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeCancelGetModalInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Updates tradeCancelGetModalInfo. A managed Script from this Realm is linked directly on
     * either path, with no copy.
     */
    @Override
    public void realmSet$tradeCancelGetModalInfo(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeCancelGetModalInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeCancelGetModalInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeCancelGetModalInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeCancelGetModalInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeCancelGetModalInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads tradeToggleReady. Every getter in this class takes the same three steps: validate the
     * Realm, test for an empty link, fetch by row index.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeToggleReady() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeToggleReadyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeToggleReadyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets tradeToggleReady; null clears the column through nullifyLink and never passes a null to
     * setLink.
     */
    @Override
    public void realmSet$tradeToggleReady(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeToggleReady")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeToggleReadyIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeToggleReadyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeToggleReadyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeToggleReadyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gets the tradeConfirmBtnClick link via tradeConfirmBtnClickIndex; an empty column yields
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeConfirmBtnClick() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeConfirmBtnClickIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeConfirmBtnClickIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes tradeConfirmBtnClick. The construction path reads the row once into a local and uses
     * it for both the clear and the link.
     */
    @Override
    public void realmSet$tradeConfirmBtnClick(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeConfirmBtnClick")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeConfirmBtnClickIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeConfirmBtnClickIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeConfirmBtnClickIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeConfirmBtnClickIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads tradeGetModalInfo, the 15th link; the target's type is fixed as Script by the schema
     * and by the class passed to realm.get.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeGetModalInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeGetModalInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeGetModalInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets tradeGetModalInfo. Outside construction the value must be managed in this Realm;
     * otherwise checkValidObject throws before the link changes.
     */
    @Override
    public void realmSet$tradeGetModalInfo(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeGetModalInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeGetModalInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeGetModalInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeGetModalInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeGetModalInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the tradeGetId link, or null when the column is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeGetId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeGetIdIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeGetIdIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes tradeGetId; with defaults not accepted during construction the call returns at once,
     * even for a null value.
     */
    @Override
    public void realmSet$tradeGetId(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeGetId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeGetIdIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeGetIdIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeGetIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeGetIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads loadInventory through loadInventoryIndex; like every getter here it allocates no
     * Script when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$loadInventory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.loadInventoryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.loadInventoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets loadInventory. copyToRealm on the construction path saves the whole plain Script first,
     * and the new managed copy is what gets linked.
     */
    @Override
    public void realmSet$loadInventory(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("loadInventory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.loadInventoryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.loadInventoryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.loadInventoryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.loadInventoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gets the Script in checkInventoryStatus, the 18th column in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$checkInventoryStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.checkInventoryStatusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.checkInventoryStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Updates checkInventoryStatus; the exclude check compares with the literal
     * "checkInventoryStatus".
     */
    @Override
    public void realmSet$checkInventoryStatus(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("checkInventoryStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.checkInventoryStatusIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.checkInventoryStatusIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.checkInventoryStatusIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.checkInventoryStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the itemsSelect link and returns null when no Script is linked.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$itemsSelect() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.itemsSelectIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.itemsSelectIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes itemsSelect. Both paths finish with a link write or a clear, so the column never
     * keeps an old value after a call that gets past the guards.
     */
    @Override
    public void realmSet$itemsSelect(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("itemsSelect")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.itemsSelectIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.itemsSelectIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.itemsSelectIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.itemsSelectIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the Script in getReadyAndSend, found by the row index stored in
     * getReadyAndSendIndex's column.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$getReadyAndSend() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.getReadyAndSendIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.getReadyAndSendIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets getReadyAndSend; on the normal path checkIfValid throws on a closed or wrong-thread
     * Realm before any other step.
     */
    @Override
    public void realmSet$getReadyAndSend(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("getReadyAndSend")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.getReadyAndSendIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.getReadyAndSendIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.getReadyAndSendIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.getReadyAndSendIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads getNewModalInfo, the 21st link column.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$getNewModalInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.getNewModalInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.getNewModalInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes getNewModalInfo; during construction the write is marked as a default by the true
     * argument to the table's setLink.
     */
    @Override
    public void realmSet$getNewModalInfo(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("getNewModalInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.getNewModalInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.getNewModalInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.getNewModalInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.getNewModalInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gets clickOkAndRedirect through clickOkAndRedirectIndex; null for an empty link.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$clickOkAndRedirect() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clickOkAndRedirectIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.clickOkAndRedirectIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets clickOkAndRedirect. The value is reassigned to the managed copy on the construction
     * path, so later lines always work with a managed Script.
     */
    @Override
    public void realmSet$clickOkAndRedirect(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("clickOkAndRedirect")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.clickOkAndRedirectIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.clickOkAndRedirectIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.clickOkAndRedirectIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.clickOkAndRedirectIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the facebookRepost link; the 23rd property, in the same place as in the schema builder
     * and the name list.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$facebookRepost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.facebookRepostIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.facebookRepostIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes facebookRepost. Excluded during construction means the assignment is ignored and the
     * row value stays as it was.
     */
    @Override
    public void realmSet$facebookRepost(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("facebookRepost")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.facebookRepostIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.facebookRepostIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.facebookRepostIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.facebookRepostIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the Script linked in facebookSubscribe, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$facebookSubscribe() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.facebookSubscribeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.facebookSubscribeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets facebookSubscribe; on the normal path the link is written through the row, with no
     * default marking.
     */
    @Override
    public void realmSet$facebookSubscribe(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("facebookSubscribe")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.facebookSubscribeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.facebookSubscribeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.facebookSubscribeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.facebookSubscribeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads instagramSubscribe, the 25th column, with the usual validity check first.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$instagramSubscribe() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.instagramSubscribeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.instagramSubscribeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Updates instagramSubscribe; null clears the link, a managed Script from this Realm sets it,
     * and a plain one is copied only during construction.
     */
    @Override
    public void realmSet$instagramSubscribe(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("instagramSubscribe")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.instagramSubscribeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.instagramSubscribeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.instagramSubscribeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.instagramSubscribeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gets the instagramSettings link through instagramSettingsIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$instagramSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.instagramSettingsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.instagramSettingsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes instagramSettings; the exclude-list literal "instagramSettings" must stay equal to
     * the property name.
     */
    @Override
    public void realmSet$instagramSettings(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("instagramSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.instagramSettingsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.instagramSettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.instagramSettingsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.instagramSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads getBanText, the 27th link, returning null when none is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$getBanText() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.getBanTextIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.getBanTextIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets getBanText. The linked Script's row index is read from its own proxyState, so the value
     * must be a proxy object, which checkValidObject makes sure of first.
     */
    @Override
    public void realmSet$getBanText(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("getBanText")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.getBanTextIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.getBanTextIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.getBanTextIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.getBanTextIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the Script in tradeSelectUserYouDota2Inventory, using the index looked up under that
     * exact name.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeSelectUserYouDota2Inventory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeSelectUserYouDota2InventoryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeSelectUserYouDota2InventoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes tradeSelectUserYouDota2Inventory; the long literal in the exclude check has to match
     * the schema name character for character.
     */
    @Override
    public void realmSet$tradeSelectUserYouDota2Inventory(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeSelectUserYouDota2Inventory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeSelectUserYouDota2InventoryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeSelectUserYouDota2InventoryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeSelectUserYouDota2InventoryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeSelectUserYouDota2InventoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads tradeSelectUserTheirDota2Inventory, the 29th column, through its own index field.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeSelectUserTheirDota2Inventory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeSelectUserTheirDota2InventoryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeSelectUserTheirDota2InventoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets tradeSelectUserTheirDota2Inventory. During construction, an excluded field is skipped
     * before any copy happens.
     */
    @Override
    public void realmSet$tradeSelectUserTheirDota2Inventory(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeSelectUserTheirDota2Inventory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeSelectUserTheirDota2InventoryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeSelectUserTheirDota2InventoryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeSelectUserTheirDota2InventoryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeSelectUserTheirDota2InventoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gets the tradeLoadDota2Inventories link; an empty column gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeLoadDota2Inventories() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeLoadDota2InventoriesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeLoadDota2InventoriesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes tradeLoadDota2Inventories; as with every setter here, a failed checkValidObject
     * leaves the stored link unchanged.
     */
    @Override
    public void realmSet$tradeLoadDota2Inventories(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeLoadDota2Inventories")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeLoadDota2InventoriesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeLoadDota2InventoriesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeLoadDota2InventoriesIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeLoadDota2InventoriesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads tradeSend, the 31st link, validating the Realm before touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeSend() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeSendIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeSendIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets tradeSend. The construction-path copy uses the Realm held in proxyState, so the copy
     * lands in the same Realm as this object.
     */
    @Override
    public void realmSet$tradeSend(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeSend")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeSendIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeSendIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeSendIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeSendIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the tradeSelectItems link, or null when the column holds none.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$tradeSelectItems() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tradeSelectItemsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.tradeSelectItemsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes tradeSelectItems; passing null clears the link on both paths, even during
     * construction when defaults are accepted.
     */
    @Override
    public void realmSet$tradeSelectItems(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tradeSelectItems")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tradeSelectItemsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tradeSelectItemsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tradeSelectItemsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tradeSelectItemsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads setPersonaname, the 33rd property; the target is always fetched as Script.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$setPersonaname() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.setPersonanameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.setPersonanameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Updates setPersonaname; the exclude check matches "setPersonaname" exactly.
     */
    @Override
    public void realmSet$setPersonaname(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("setPersonaname")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.setPersonanameIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.setPersonanameIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.setPersonanameIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.setPersonanameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gets the clickLogin link through clickLoginIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$clickLogin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clickLoginIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.clickLoginIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets clickLogin. Outside construction, a Script from a different Realm is refused by
     * checkValidObject and not linked.
     */
    @Override
    public void realmSet$clickLogin(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("clickLogin")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.clickLoginIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.clickLoginIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.clickLoginIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.clickLoginIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads checkTradeBan, the 35th link column, and returns null for an empty link.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$checkTradeBan() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.checkTradeBanIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.checkTradeBanIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes checkTradeBan; only the target's row index is stored, so later changes to that Script
     * show through this link.
     */
    @Override
    public void realmSet$checkTradeBan(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("checkTradeBan")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.checkTradeBanIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.checkTradeBanIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.checkTradeBanIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.checkTradeBanIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the Script in checkPersonaname, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$checkPersonaname() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.checkPersonanameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.checkPersonanameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets checkPersonaname. The construction-path guards come in a fixed order: accept-default
     * first, then exclusion, then copy.
     */
    @Override
    public void realmSet$checkPersonaname(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("checkPersonaname")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.checkPersonanameIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.checkPersonanameIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.checkPersonanameIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.checkPersonanameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads getPersonaname, the 37th of the 38 links.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$getPersonaname() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.getPersonanameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.getPersonanameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes getPersonaname; null clears the link, anything else must be, or during construction
     * becomes, a managed Script.
     */
    @Override
    public void realmSet$getPersonaname(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("getPersonaname")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.getPersonanameIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.getPersonanameIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.getPersonanameIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.getPersonanameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Gets getFriendsSteamIds, the last column, through getFriendsSteamIdsIndex; null for an empty
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public Script realmGet$getFriendsSteamIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.getFriendsSteamIdsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Script.class, proxyState.getRow$realm().getLink(columnInfo.getFriendsSteamIdsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets getFriendsSteamIds, the last of the 38 setters; a new property needs a pair like this
     * one, plus matching blocks in copy, both insert methods, createDetachedCopy and toString.
     */
    @Override
    public void realmSet$getFriendsSteamIds(Script value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("getFriendsSteamIds")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.getFriendsSteamIdsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.getFriendsSteamIdsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.getFriendsSteamIdsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.getFriendsSteamIdsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the class as the schema expects it: name Scripts, room for 38 persisted and 0
     * computed properties, and every property an OBJECT link to the Script class. The count given
     * to the Builder should equal the number of add calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Scripts", 38, 0);
        // Each call declares one link property with its name and target class; the names here are
        // the ones ScriptsColumnInfo later resolves with addColumnDetails.
        builder.addPersistedLinkProperty("loginSetCookie", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("loginRememberClick", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("userGetData", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("userGetTradeURL", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeClick", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeCheckStatus", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeDecline", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeDeclineBtnOkClick", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeDeclineGetModalInfo", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeCancel", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeCancelOkBtnClick", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeCancelGetModalInfo", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeToggleReady", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeConfirmBtnClick", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeGetModalInfo", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeGetId", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("loadInventory", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("checkInventoryStatus", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("itemsSelect", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("getReadyAndSend", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("getNewModalInfo", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("clickOkAndRedirect", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("facebookRepost", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("facebookSubscribe", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("instagramSubscribe", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("instagramSettings", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("getBanText", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeSelectUserYouDota2Inventory", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeSelectUserTheirDota2Inventory", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeLoadDota2Inventories", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeSend", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("tradeSelectItems", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("setPersonaname", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("clickLogin", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("checkTradeBan", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("checkPersonaname", RealmFieldType.OBJECT, "Script");
        builder.addPersistedLinkProperty("getPersonaname", RealmFieldType.OBJECT, "Script");
        // The 38th declaration; the order of these calls matches the field order everywhere else
        // in the class.
        builder.addPersistedLinkProperty("getFriendsSteamIds", RealmFieldType.OBJECT, "Script");
        return builder.build();
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    // Field names in schema order; the resulting list is not kept.
    static {
        // Capacity 38, one slot per property; the names follow the same order as the schema
        // builder.
        List<String> fieldNames = new ArrayList<String>(38);
        fieldNames.add("loginSetCookie");
        fieldNames.add("loginRememberClick");
        fieldNames.add("userGetData");
        fieldNames.add("userGetTradeURL");
        fieldNames.add("tradeClick");
        fieldNames.add("tradeCheckStatus");
        fieldNames.add("tradeDecline");
        fieldNames.add("tradeDeclineBtnOkClick");
        fieldNames.add("tradeDeclineGetModalInfo");
        fieldNames.add("tradeCancel");
        fieldNames.add("tradeCancelOkBtnClick");
        fieldNames.add("tradeCancelGetModalInfo");
        fieldNames.add("tradeToggleReady");
        fieldNames.add("tradeConfirmBtnClick");
        fieldNames.add("tradeGetModalInfo");
        fieldNames.add("tradeGetId");
        fieldNames.add("loadInventory");
        fieldNames.add("checkInventoryStatus");
        fieldNames.add("itemsSelect");
        fieldNames.add("getReadyAndSend");
        fieldNames.add("getNewModalInfo");
        fieldNames.add("clickOkAndRedirect");
        fieldNames.add("facebookRepost");
        fieldNames.add("facebookSubscribe");
        fieldNames.add("instagramSubscribe");
        fieldNames.add("instagramSettings");
        fieldNames.add("getBanText");
        fieldNames.add("tradeSelectUserYouDota2Inventory");
        fieldNames.add("tradeSelectUserTheirDota2Inventory");
        fieldNames.add("tradeLoadDota2Inventories");
        fieldNames.add("tradeSend");
        fieldNames.add("tradeSelectItems");
        fieldNames.add("setPersonaname");
        fieldNames.add("clickLogin");
        fieldNames.add("checkTradeBan");
        fieldNames.add("checkPersonaname");
        fieldNames.add("getPersonaname");
        fieldNames.add("getFriendsSteamIds");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Returns the schema description built at class load; it does not rebuild it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ScriptsColumnInfo on each call, resolving all 38 indices against the given
     * schema.
     */
    public static ScriptsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScriptsColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name used in the schema builder and in ScriptsColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Scripts";
    }

    /**
     * Returns a managed Scripts for object in realm. A proxy already in a Realm at the same path
     * comes back unchanged; a proxy from another thread's Realm is refused; an object already in
     * cache returns its earlier copy; anything else goes to copy. update is only passed on,
     * through copy, to ScriptRealmProxy.copyOrUpdate for the linked Scripts.
     */
    @SuppressWarnings("cast")
    public static Scripts copyOrUpdate(Realm realm, Scripts object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // A null Realm here means the proxy is not attached to any Realm, so it is treated
            // like a plain object and copied.
            if (otherRealm != null) {
                // The thread test comes before the path test, so an object from the same file but
                // opened on another thread still throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread: the object already lives in this Realm, so it is
                // returned with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object met earlier in the same copy run returns the managed copy made then, which
        // keeps shared or circular references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Scripts) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new Scripts row and fills its 38 links from newObject. The new object goes into
     * cache before any link is followed, so a chain of links that leads back to newObject resolves
     * to this row and does not start another copy. Each link is cleared for null, reused from
     * cache, or passed to ScriptRealmProxy.copyOrUpdate.
     */
    public static Scripts copy(Realm realm, Scripts newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Repeated here because copy is also reachable without copyOrUpdate; a cache hit skips row
        // creation entirely.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Scripts) cachedRealmObject;
        }

        // false and the empty list mean no default values and no excluded fields; once this
        // returns, the setters below take their normal path, with checkIfValid and
        // checkValidObject.
        Scripts realmObject = realm.createObjectInternal(Scripts.class, false, Collections.<String>emptyList());
        // Registered before the links are copied; without this, a Script chain pointing back to
        // newObject would copy it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Source fields are read through the accessor interface, so a plain object and a proxy
        // from another Realm are read the same way.
        ScriptsRealmProxyInterface realmObjectSource = (ScriptsRealmProxyInterface) newObject;

        // Link 1 of 38: a null source link is written as an explicit null, a Script already in
        // cache reuses its managed copy, and only a Script not yet seen goes to
        // ScriptRealmProxy.copyOrUpdate with the same update flag and cache.
        Script loginSetCookieObj = realmObjectSource.realmGet$loginSetCookie();
        if (loginSetCookieObj == null) {
            realmObject.realmSet$loginSetCookie(null);
        } else {
            // The cast assumes the cache entry for a Script key is a managed Script, which is what
            // this branch then links.
            Script cacheloginSetCookie = (Script) cache.get(loginSetCookieObj);
            if (cacheloginSetCookie != null) {
                realmObject.realmSet$loginSetCookie(cacheloginSetCookie);
            } else {
                realmObject.realmSet$loginSetCookie(ScriptRealmProxy.copyOrUpdate(realm, loginSetCookieObj, update, cache));
            }
        }

        // loginRememberClick follows the same three-way choice; if it points at the same Script
        // object as loginSetCookie, the cache hit here makes both columns link one row.
        Script loginRememberClickObj = realmObjectSource.realmGet$loginRememberClick();
        if (loginRememberClickObj == null) {
            realmObject.realmSet$loginRememberClick(null);
        } else {
            Script cacheloginRememberClick = (Script) cache.get(loginRememberClickObj);
            if (cacheloginRememberClick != null) {
                realmObject.realmSet$loginRememberClick(cacheloginRememberClick);
            } else {
                realmObject.realmSet$loginRememberClick(ScriptRealmProxy.copyOrUpdate(realm, loginRememberClickObj, update, cache));
            }
        }

        // userGetData: links are copied in declaration order, so any Script copied for an earlier
        // field is already in cache by now.
        Script userGetDataObj = realmObjectSource.realmGet$userGetData();
        if (userGetDataObj == null) {
            realmObject.realmSet$userGetData(null);
        } else {
            Script cacheuserGetData = (Script) cache.get(userGetDataObj);
            if (cacheuserGetData != null) {
                realmObject.realmSet$userGetData(cacheuserGetData);
            } else {
                realmObject.realmSet$userGetData(ScriptRealmProxy.copyOrUpdate(realm, userGetDataObj, update, cache));
            }
        }

        // userGetTradeURL: a null source link still calls the setter, so the new row's column is
        // explicitly cleared and not left to a default.
        Script userGetTradeURLObj = realmObjectSource.realmGet$userGetTradeURL();
        if (userGetTradeURLObj == null) {
            realmObject.realmSet$userGetTradeURL(null);
        } else {
            Script cacheuserGetTradeURL = (Script) cache.get(userGetTradeURLObj);
            if (cacheuserGetTradeURL != null) {
                realmObject.realmSet$userGetTradeURL(cacheuserGetTradeURL);
            } else {
                realmObject.realmSet$userGetTradeURL(ScriptRealmProxy.copyOrUpdate(realm, userGetTradeURLObj, update, cache));
            }
        }

        // tradeClick: the recursive copyOrUpdate returns a managed Script, which
        // realmSet$tradeClick then links by row index.
        Script tradeClickObj = realmObjectSource.realmGet$tradeClick();
        if (tradeClickObj == null) {
            realmObject.realmSet$tradeClick(null);
        } else {
            Script cachetradeClick = (Script) cache.get(tradeClickObj);
            if (cachetradeClick != null) {
                realmObject.realmSet$tradeClick(cachetradeClick);
            } else {
                realmObject.realmSet$tradeClick(ScriptRealmProxy.copyOrUpdate(realm, tradeClickObj, update, cache));
            }
        }

        // tradeCheckStatus: the cache lookup uses the source Script as key, the same key under
        // which its managed copy was stored.
        Script tradeCheckStatusObj = realmObjectSource.realmGet$tradeCheckStatus();
        if (tradeCheckStatusObj == null) {
            realmObject.realmSet$tradeCheckStatus(null);
        } else {
            Script cachetradeCheckStatus = (Script) cache.get(tradeCheckStatusObj);
            if (cachetradeCheckStatus != null) {
                realmObject.realmSet$tradeCheckStatus(cachetradeCheckStatus);
            } else {
                realmObject.realmSet$tradeCheckStatus(ScriptRealmProxy.copyOrUpdate(realm, tradeCheckStatusObj, update, cache));
            }
        }

        // tradeDecline: if tradeDecline and tradeCancel share one source Script, whichever comes
        // first creates the row and the other reuses it.
        Script tradeDeclineObj = realmObjectSource.realmGet$tradeDecline();
        if (tradeDeclineObj == null) {
            realmObject.realmSet$tradeDecline(null);
        } else {
            Script cachetradeDecline = (Script) cache.get(tradeDeclineObj);
            if (cachetradeDecline != null) {
                realmObject.realmSet$tradeDecline(cachetradeDecline);
            } else {
                realmObject.realmSet$tradeDecline(ScriptRealmProxy.copyOrUpdate(realm, tradeDeclineObj, update, cache));
            }
        }

        // tradeDeclineBtnOkClick: an exception in the nested copy stops this method part way,
        // after the earlier links have been written.
        Script tradeDeclineBtnOkClickObj = realmObjectSource.realmGet$tradeDeclineBtnOkClick();
        if (tradeDeclineBtnOkClickObj == null) {
            realmObject.realmSet$tradeDeclineBtnOkClick(null);
        } else {
            Script cachetradeDeclineBtnOkClick = (Script) cache.get(tradeDeclineBtnOkClickObj);
            if (cachetradeDeclineBtnOkClick != null) {
                realmObject.realmSet$tradeDeclineBtnOkClick(cachetradeDeclineBtnOkClick);
            } else {
                realmObject.realmSet$tradeDeclineBtnOkClick(ScriptRealmProxy.copyOrUpdate(realm, tradeDeclineBtnOkClickObj, update, cache));
            }
        }

        // tradeDeclineGetModalInfo: the ninth link, handled with the same null, cache and copy
        // branches as the rest.
        Script tradeDeclineGetModalInfoObj = realmObjectSource.realmGet$tradeDeclineGetModalInfo();
        if (tradeDeclineGetModalInfoObj == null) {
            realmObject.realmSet$tradeDeclineGetModalInfo(null);
        } else {
            Script cachetradeDeclineGetModalInfo = (Script) cache.get(tradeDeclineGetModalInfoObj);
            if (cachetradeDeclineGetModalInfo != null) {
                realmObject.realmSet$tradeDeclineGetModalInfo(cachetradeDeclineGetModalInfo);
            } else {
                realmObject.realmSet$tradeDeclineGetModalInfo(ScriptRealmProxy.copyOrUpdate(realm, tradeDeclineGetModalInfoObj, update, cache));
            }
        }

        // tradeCancel: a Script that is already a proxy in this Realm comes back unchanged from
        // ScriptRealmProxy.copyOrUpdate and is linked as it is.
        Script tradeCancelObj = realmObjectSource.realmGet$tradeCancel();
        if (tradeCancelObj == null) {
            realmObject.realmSet$tradeCancel(null);
        } else {
            Script cachetradeCancel = (Script) cache.get(tradeCancelObj);
            if (cachetradeCancel != null) {
                realmObject.realmSet$tradeCancel(cachetradeCancel);
            } else {
                realmObject.realmSet$tradeCancel(ScriptRealmProxy.copyOrUpdate(realm, tradeCancelObj, update, cache));
            }
        }

        // tradeCancelOkBtnClick: the setter runs on the new managed object, so each assignment is
        // a direct row write.
        Script tradeCancelOkBtnClickObj = realmObjectSource.realmGet$tradeCancelOkBtnClick();
        if (tradeCancelOkBtnClickObj == null) {
            realmObject.realmSet$tradeCancelOkBtnClick(null);
        } else {
            Script cachetradeCancelOkBtnClick = (Script) cache.get(tradeCancelOkBtnClickObj);
            if (cachetradeCancelOkBtnClick != null) {
                realmObject.realmSet$tradeCancelOkBtnClick(cachetradeCancelOkBtnClick);
            } else {
                realmObject.realmSet$tradeCancelOkBtnClick(ScriptRealmProxy.copyOrUpdate(realm, tradeCancelOkBtnClickObj, update, cache));
            }
        }

        // tradeCancelGetModalInfo: the 12th link; null clears, a cached copy is reused, anything
        // else is copied.
        Script tradeCancelGetModalInfoObj = realmObjectSource.realmGet$tradeCancelGetModalInfo();
        if (tradeCancelGetModalInfoObj == null) {
            realmObject.realmSet$tradeCancelGetModalInfo(null);
        } else {
            Script cachetradeCancelGetModalInfo = (Script) cache.get(tradeCancelGetModalInfoObj);
            if (cachetradeCancelGetModalInfo != null) {
                realmObject.realmSet$tradeCancelGetModalInfo(cachetradeCancelGetModalInfo);
            } else {
                realmObject.realmSet$tradeCancelGetModalInfo(ScriptRealmProxy.copyOrUpdate(realm, tradeCancelGetModalInfoObj, update, cache));
            }
        }

        // tradeToggleReady: the update flag is not used in this method, only passed down with the
        // cache.
        Script tradeToggleReadyObj = realmObjectSource.realmGet$tradeToggleReady();
        if (tradeToggleReadyObj == null) {
            realmObject.realmSet$tradeToggleReady(null);
        } else {
            Script cachetradeToggleReady = (Script) cache.get(tradeToggleReadyObj);
            if (cachetradeToggleReady != null) {
                realmObject.realmSet$tradeToggleReady(cachetradeToggleReady);
            } else {
                realmObject.realmSet$tradeToggleReady(ScriptRealmProxy.copyOrUpdate(realm, tradeToggleReadyObj, update, cache));
            }
        }

        // tradeConfirmBtnClick: the same cache map is shared by the whole copy, so a Script seen
        // anywhere earlier is not copied twice.
        Script tradeConfirmBtnClickObj = realmObjectSource.realmGet$tradeConfirmBtnClick();
        if (tradeConfirmBtnClickObj == null) {
            realmObject.realmSet$tradeConfirmBtnClick(null);
        } else {
            Script cachetradeConfirmBtnClick = (Script) cache.get(tradeConfirmBtnClickObj);
            if (cachetradeConfirmBtnClick != null) {
                realmObject.realmSet$tradeConfirmBtnClick(cachetradeConfirmBtnClick);
            } else {
                realmObject.realmSet$tradeConfirmBtnClick(ScriptRealmProxy.copyOrUpdate(realm, tradeConfirmBtnClickObj, update, cache));
            }
        }

        // tradeGetModalInfo: the 15th link, following the same three branches.
        Script tradeGetModalInfoObj = realmObjectSource.realmGet$tradeGetModalInfo();
        if (tradeGetModalInfoObj == null) {
            realmObject.realmSet$tradeGetModalInfo(null);
        } else {
            Script cachetradeGetModalInfo = (Script) cache.get(tradeGetModalInfoObj);
            if (cachetradeGetModalInfo != null) {
                realmObject.realmSet$tradeGetModalInfo(cachetradeGetModalInfo);
            } else {
                realmObject.realmSet$tradeGetModalInfo(ScriptRealmProxy.copyOrUpdate(realm, tradeGetModalInfoObj, update, cache));
            }
        }

        // tradeGetId: the cached value is already managed, so linking it passes checkValidObject
        // in the setter.
        Script tradeGetIdObj = realmObjectSource.realmGet$tradeGetId();
        if (tradeGetIdObj == null) {
            realmObject.realmSet$tradeGetId(null);
        } else {
            Script cachetradeGetId = (Script) cache.get(tradeGetIdObj);
            if (cachetradeGetId != null) {
                realmObject.realmSet$tradeGetId(cachetradeGetId);
            } else {
                realmObject.realmSet$tradeGetId(ScriptRealmProxy.copyOrUpdate(realm, tradeGetIdObj, update, cache));
            }
        }

        // loadInventory: a Script copied here becomes reusable for every later field that
        // references the same source object.
        Script loadInventoryObj = realmObjectSource.realmGet$loadInventory();
        if (loadInventoryObj == null) {
            realmObject.realmSet$loadInventory(null);
        } else {
            Script cacheloadInventory = (Script) cache.get(loadInventoryObj);
            if (cacheloadInventory != null) {
                realmObject.realmSet$loadInventory(cacheloadInventory);
            } else {
                realmObject.realmSet$loadInventory(ScriptRealmProxy.copyOrUpdate(realm, loadInventoryObj, update, cache));
            }
        }

        // checkInventoryStatus: the explicit null write clears the column on the new row.
        Script checkInventoryStatusObj = realmObjectSource.realmGet$checkInventoryStatus();
        if (checkInventoryStatusObj == null) {
            realmObject.realmSet$checkInventoryStatus(null);
        } else {
            Script cachecheckInventoryStatus = (Script) cache.get(checkInventoryStatusObj);
            if (cachecheckInventoryStatus != null) {
                realmObject.realmSet$checkInventoryStatus(cachecheckInventoryStatus);
            } else {
                realmObject.realmSet$checkInventoryStatus(ScriptRealmProxy.copyOrUpdate(realm, checkInventoryStatusObj, update, cache));
            }
        }

        // itemsSelect: the 19th link; the nested copy receives the realm and cache of this call.
        Script itemsSelectObj = realmObjectSource.realmGet$itemsSelect();
        if (itemsSelectObj == null) {
            realmObject.realmSet$itemsSelect(null);
        } else {
            Script cacheitemsSelect = (Script) cache.get(itemsSelectObj);
            if (cacheitemsSelect != null) {
                realmObject.realmSet$itemsSelect(cacheitemsSelect);
            } else {
                realmObject.realmSet$itemsSelect(ScriptRealmProxy.copyOrUpdate(realm, itemsSelectObj, update, cache));
            }
        }

        // getReadyAndSend: order matters only for which field creates a shared Script row first,
        // not for the links that result.
        Script getReadyAndSendObj = realmObjectSource.realmGet$getReadyAndSend();
        if (getReadyAndSendObj == null) {
            realmObject.realmSet$getReadyAndSend(null);
        } else {
            Script cachegetReadyAndSend = (Script) cache.get(getReadyAndSendObj);
            if (cachegetReadyAndSend != null) {
                realmObject.realmSet$getReadyAndSend(cachegetReadyAndSend);
            } else {
                realmObject.realmSet$getReadyAndSend(ScriptRealmProxy.copyOrUpdate(realm, getReadyAndSendObj, update, cache));
            }
        }

        // getNewModalInfo: cache hits skip the nested call completely.
        Script getNewModalInfoObj = realmObjectSource.realmGet$getNewModalInfo();
        if (getNewModalInfoObj == null) {
            realmObject.realmSet$getNewModalInfo(null);
        } else {
            Script cachegetNewModalInfo = (Script) cache.get(getNewModalInfoObj);
            if (cachegetNewModalInfo != null) {
                realmObject.realmSet$getNewModalInfo(cachegetNewModalInfo);
            } else {
                realmObject.realmSet$getNewModalInfo(ScriptRealmProxy.copyOrUpdate(realm, getNewModalInfoObj, update, cache));
            }
        }

        // clickOkAndRedirect: the 22nd link, with the same null, cache and copy handling.
        Script clickOkAndRedirectObj = realmObjectSource.realmGet$clickOkAndRedirect();
        if (clickOkAndRedirectObj == null) {
            realmObject.realmSet$clickOkAndRedirect(null);
        } else {
            Script cacheclickOkAndRedirect = (Script) cache.get(clickOkAndRedirectObj);
            if (cacheclickOkAndRedirect != null) {
                realmObject.realmSet$clickOkAndRedirect(cacheclickOkAndRedirect);
            } else {
                realmObject.realmSet$clickOkAndRedirect(ScriptRealmProxy.copyOrUpdate(realm, clickOkAndRedirectObj, update, cache));
            }
        }

        // facebookRepost: the source getter runs on newObject, which for a proxy from another
        // Realm reads that Realm's row.
        Script facebookRepostObj = realmObjectSource.realmGet$facebookRepost();
        if (facebookRepostObj == null) {
            realmObject.realmSet$facebookRepost(null);
        } else {
            Script cachefacebookRepost = (Script) cache.get(facebookRepostObj);
            if (cachefacebookRepost != null) {
                realmObject.realmSet$facebookRepost(cachefacebookRepost);
            } else {
                realmObject.realmSet$facebookRepost(ScriptRealmProxy.copyOrUpdate(realm, facebookRepostObj, update, cache));
            }
        }

        // facebookSubscribe: null source, null link; a seen Script reuses its copy; a new Script
        // is copied.
        Script facebookSubscribeObj = realmObjectSource.realmGet$facebookSubscribe();
        if (facebookSubscribeObj == null) {
            realmObject.realmSet$facebookSubscribe(null);
        } else {
            Script cachefacebookSubscribe = (Script) cache.get(facebookSubscribeObj);
            if (cachefacebookSubscribe != null) {
                realmObject.realmSet$facebookSubscribe(cachefacebookSubscribe);
            } else {
                realmObject.realmSet$facebookSubscribe(ScriptRealmProxy.copyOrUpdate(realm, facebookSubscribeObj, update, cache));
            }
        }

        // instagramSubscribe: the 25th link, handled like the others.
        Script instagramSubscribeObj = realmObjectSource.realmGet$instagramSubscribe();
        if (instagramSubscribeObj == null) {
            realmObject.realmSet$instagramSubscribe(null);
        } else {
            Script cacheinstagramSubscribe = (Script) cache.get(instagramSubscribeObj);
            if (cacheinstagramSubscribe != null) {
                realmObject.realmSet$instagramSubscribe(cacheinstagramSubscribe);
            } else {
                realmObject.realmSet$instagramSubscribe(ScriptRealmProxy.copyOrUpdate(realm, instagramSubscribeObj, update, cache));
            }
        }

        // instagramSettings: when two Scripts objects share this Script within one copy run, both
        // end up linking the same row.
        Script instagramSettingsObj = realmObjectSource.realmGet$instagramSettings();
        if (instagramSettingsObj == null) {
            realmObject.realmSet$instagramSettings(null);
        } else {
            Script cacheinstagramSettings = (Script) cache.get(instagramSettingsObj);
            if (cacheinstagramSettings != null) {
                realmObject.realmSet$instagramSettings(cacheinstagramSettings);
            } else {
                realmObject.realmSet$instagramSettings(ScriptRealmProxy.copyOrUpdate(realm, instagramSettingsObj, update, cache));
            }
        }

        // getBanText: the 27th link; the nested copyOrUpdate may itself add entries to cache for
        // Scripts reached from this one.
        Script getBanTextObj = realmObjectSource.realmGet$getBanText();
        if (getBanTextObj == null) {
            realmObject.realmSet$getBanText(null);
        } else {
            Script cachegetBanText = (Script) cache.get(getBanTextObj);
            if (cachegetBanText != null) {
                realmObject.realmSet$getBanText(cachegetBanText);
            } else {
                realmObject.realmSet$getBanText(ScriptRealmProxy.copyOrUpdate(realm, getBanTextObj, update, cache));
            }
        }

        // tradeSelectUserYouDota2Inventory: the local names are built from the property name, and
        // each local is read once.
        Script tradeSelectUserYouDota2InventoryObj = realmObjectSource.realmGet$tradeSelectUserYouDota2Inventory();
        if (tradeSelectUserYouDota2InventoryObj == null) {
            realmObject.realmSet$tradeSelectUserYouDota2Inventory(null);
        } else {
            Script cachetradeSelectUserYouDota2Inventory = (Script) cache.get(tradeSelectUserYouDota2InventoryObj);
            if (cachetradeSelectUserYouDota2Inventory != null) {
                realmObject.realmSet$tradeSelectUserYouDota2Inventory(cachetradeSelectUserYouDota2Inventory);
            } else {
                realmObject.realmSet$tradeSelectUserYouDota2Inventory(ScriptRealmProxy.copyOrUpdate(realm, tradeSelectUserYouDota2InventoryObj, update, cache));
            }
        }

        // tradeSelectUserTheirDota2Inventory: same three branches; the source's own proxy status
        // decides only what the nested copy does.
        Script tradeSelectUserTheirDota2InventoryObj = realmObjectSource.realmGet$tradeSelectUserTheirDota2Inventory();
        if (tradeSelectUserTheirDota2InventoryObj == null) {
            realmObject.realmSet$tradeSelectUserTheirDota2Inventory(null);
        } else {
            Script cachetradeSelectUserTheirDota2Inventory = (Script) cache.get(tradeSelectUserTheirDota2InventoryObj);
            if (cachetradeSelectUserTheirDota2Inventory != null) {
                realmObject.realmSet$tradeSelectUserTheirDota2Inventory(cachetradeSelectUserTheirDota2Inventory);
            } else {
                realmObject.realmSet$tradeSelectUserTheirDota2Inventory(ScriptRealmProxy.copyOrUpdate(realm, tradeSelectUserTheirDota2InventoryObj, update, cache));
            }
        }

        // tradeLoadDota2Inventories: the 30th link.
        Script tradeLoadDota2InventoriesObj = realmObjectSource.realmGet$tradeLoadDota2Inventories();
        if (tradeLoadDota2InventoriesObj == null) {
            realmObject.realmSet$tradeLoadDota2Inventories(null);
        } else {
            Script cachetradeLoadDota2Inventories = (Script) cache.get(tradeLoadDota2InventoriesObj);
            if (cachetradeLoadDota2Inventories != null) {
                realmObject.realmSet$tradeLoadDota2Inventories(cachetradeLoadDota2Inventories);
            } else {
                realmObject.realmSet$tradeLoadDota2Inventories(ScriptRealmProxy.copyOrUpdate(realm, tradeLoadDota2InventoriesObj, update, cache));
            }
        }

        // tradeSend: a cached copy links at once; otherwise the nested copy runs first and its
        // result is linked.
        Script tradeSendObj = realmObjectSource.realmGet$tradeSend();
        if (tradeSendObj == null) {
            realmObject.realmSet$tradeSend(null);
        } else {
            Script cachetradeSend = (Script) cache.get(tradeSendObj);
            if (cachetradeSend != null) {
                realmObject.realmSet$tradeSend(cachetradeSend);
            } else {
                realmObject.realmSet$tradeSend(ScriptRealmProxy.copyOrUpdate(realm, tradeSendObj, update, cache));
            }
        }

        // tradeSelectItems: the 32nd link.
        Script tradeSelectItemsObj = realmObjectSource.realmGet$tradeSelectItems();
        if (tradeSelectItemsObj == null) {
            realmObject.realmSet$tradeSelectItems(null);
        } else {
            Script cachetradeSelectItems = (Script) cache.get(tradeSelectItemsObj);
            if (cachetradeSelectItems != null) {
                realmObject.realmSet$tradeSelectItems(cachetradeSelectItems);
            } else {
                realmObject.realmSet$tradeSelectItems(ScriptRealmProxy.copyOrUpdate(realm, tradeSelectItemsObj, update, cache));
            }
        }

        // setPersonaname: the 33rd link, with null cleared explicitly.
        Script setPersonanameObj = realmObjectSource.realmGet$setPersonaname();
        if (setPersonanameObj == null) {
            realmObject.realmSet$setPersonaname(null);
        } else {
            Script cachesetPersonaname = (Script) cache.get(setPersonanameObj);
            if (cachesetPersonaname != null) {
                realmObject.realmSet$setPersonaname(cachesetPersonaname);
            } else {
                realmObject.realmSet$setPersonaname(ScriptRealmProxy.copyOrUpdate(realm, setPersonanameObj, update, cache));
            }
        }

        // clickLogin: the cache hit branch avoids a second row for a Script shared with an earlier
        // field.
        Script clickLoginObj = realmObjectSource.realmGet$clickLogin();
        if (clickLoginObj == null) {
            realmObject.realmSet$clickLogin(null);
        } else {
            Script cacheclickLogin = (Script) cache.get(clickLoginObj);
            if (cacheclickLogin != null) {
                realmObject.realmSet$clickLogin(cacheclickLogin);
            } else {
                realmObject.realmSet$clickLogin(ScriptRealmProxy.copyOrUpdate(realm, clickLoginObj, update, cache));
            }
        }

        // checkTradeBan: the 35th link.
        Script checkTradeBanObj = realmObjectSource.realmGet$checkTradeBan();
        if (checkTradeBanObj == null) {
            realmObject.realmSet$checkTradeBan(null);
        } else {
            Script cachecheckTradeBan = (Script) cache.get(checkTradeBanObj);
            if (cachecheckTradeBan != null) {
                realmObject.realmSet$checkTradeBan(cachecheckTradeBan);
            } else {
                realmObject.realmSet$checkTradeBan(ScriptRealmProxy.copyOrUpdate(realm, checkTradeBanObj, update, cache));
            }
        }

        // checkPersonaname: the 36th link.
        Script checkPersonanameObj = realmObjectSource.realmGet$checkPersonaname();
        if (checkPersonanameObj == null) {
            realmObject.realmSet$checkPersonaname(null);
        } else {
            Script cachecheckPersonaname = (Script) cache.get(checkPersonanameObj);
            if (cachecheckPersonaname != null) {
                realmObject.realmSet$checkPersonaname(cachecheckPersonaname);
            } else {
                realmObject.realmSet$checkPersonaname(ScriptRealmProxy.copyOrUpdate(realm, checkPersonanameObj, update, cache));
            }
        }

        // getPersonaname: the 37th link.
        Script getPersonanameObj = realmObjectSource.realmGet$getPersonaname();
        if (getPersonanameObj == null) {
            realmObject.realmSet$getPersonaname(null);
        } else {
            Script cachegetPersonaname = (Script) cache.get(getPersonanameObj);
            if (cachegetPersonaname != null) {
                realmObject.realmSet$getPersonaname(cachegetPersonaname);
            } else {
                realmObject.realmSet$getPersonaname(ScriptRealmProxy.copyOrUpdate(realm, getPersonanameObj, update, cache));
            }
        }

        // getFriendsSteamIds: the final link; once it is set, every column of the new row reflects
        // the source object.
        Script getFriendsSteamIdsObj = realmObjectSource.realmGet$getFriendsSteamIds();
        if (getFriendsSteamIdsObj == null) {
            realmObject.realmSet$getFriendsSteamIds(null);
        } else {
            Script cachegetFriendsSteamIds = (Script) cache.get(getFriendsSteamIdsObj);
            if (cachegetFriendsSteamIds != null) {
                realmObject.realmSet$getFriendsSteamIds(cachegetFriendsSteamIds);
            } else {
                realmObject.realmSet$getFriendsSteamIds(ScriptRealmProxy.copyOrUpdate(realm, getFriendsSteamIdsObj, update, cache));
            }
        }
        // The returned object is the one created above and stored in cache, so later lookups
        // return this same object.
        return realmObject;
    }

    /**
     * Writes object as a new table row without building a managed proxy, and returns that row's
     * index. A proxy already in a Realm at this path returns its own row index and adds no row.
     * The new index enters cache before the links; each linked Script is resolved from cache or
     * ScriptRealmProxy.insert and written with Table.nativeSetLink, whose final argument is false.
     */
    public static long insert(Realm realm, Scripts object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A matching path means object is already stored here; returning its row index lets
            // callers link to it with no duplicate row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Scripts.class);
        // The native table pointer is fetched once and reused for every link write below.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema, not from an injected proxy, since this path
        // builds no proxy.
        ScriptsColumnInfo columnInfo = (ScriptsColumnInfo) realm.getSchema().getColumnInfo(Scripts.class);
        // Creates an empty row; every link column of it is then set or cleared below.
        long rowIndex = OsObject.createRow(table);
        // Registered before links are followed, so a Script chain leading back to object links to
        // this row and does not insert again.
        cache.put(object, rowIndex);

        // Link 1: if cache already maps the Script to a row index, say 7, nativeSetLink writes 7
        // at once; otherwise ScriptRealmProxy.insert adds the Script and returns its index.
        Script loginSetCookieObj = object.realmGet$loginSetCookie();
        if (loginSetCookieObj != null) {
            Long cacheloginSetCookie = cache.get(loginSetCookieObj);
            if (cacheloginSetCookie == null) {
                cacheloginSetCookie = ScriptRealmProxy.insert(realm, loginSetCookieObj, cache);
            }
            // false marks the write as not a default value, in contrast with the construction-path
            // setters.
            Table.nativeSetLink(tableNativePtr, columnInfo.loginSetCookieIndex, rowIndex, cacheloginSetCookie, false);
        } else {
            // A null source link is cleared explicitly, so the new row states an empty link for
            // every null field.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.loginSetCookieIndex, rowIndex);
        }

        // loginRememberClick: a Script shared with loginSetCookie is inserted once, and the second
        // lookup hits cache.
        Script loginRememberClickObj = object.realmGet$loginRememberClick();
        if (loginRememberClickObj != null) {
            Long cacheloginRememberClick = cache.get(loginRememberClickObj);
            if (cacheloginRememberClick == null) {
                cacheloginRememberClick = ScriptRealmProxy.insert(realm, loginRememberClickObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.loginRememberClickIndex, rowIndex, cacheloginRememberClick, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.loginRememberClickIndex, rowIndex);
        }

        // userGetData: the Long from cache is unboxed into nativeSetLink; it is never null there,
        // because a miss is filled first.
        Script userGetDataObj = object.realmGet$userGetData();
        if (userGetDataObj != null) {
            Long cacheuserGetData = cache.get(userGetDataObj);
            if (cacheuserGetData == null) {
                cacheuserGetData = ScriptRealmProxy.insert(realm, userGetDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userGetDataIndex, rowIndex, cacheuserGetData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userGetDataIndex, rowIndex);
        }

        // userGetTradeURL: the same null, cache or insert handling, with the column taken from
        // columnInfo.
        Script userGetTradeURLObj = object.realmGet$userGetTradeURL();
        if (userGetTradeURLObj != null) {
            Long cacheuserGetTradeURL = cache.get(userGetTradeURLObj);
            if (cacheuserGetTradeURL == null) {
                cacheuserGetTradeURL = ScriptRealmProxy.insert(realm, userGetTradeURLObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userGetTradeURLIndex, rowIndex, cacheuserGetTradeURL, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userGetTradeURLIndex, rowIndex);
        }

        // tradeClick: the nested insert writes the Script's row before this column links to it.
        Script tradeClickObj = object.realmGet$tradeClick();
        if (tradeClickObj != null) {
            Long cachetradeClick = cache.get(tradeClickObj);
            if (cachetradeClick == null) {
                cachetradeClick = ScriptRealmProxy.insert(realm, tradeClickObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeClickIndex, rowIndex, cachetradeClick, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeClickIndex, rowIndex);
        }

        // tradeCheckStatus: the 6th link.
        Script tradeCheckStatusObj = object.realmGet$tradeCheckStatus();
        if (tradeCheckStatusObj != null) {
            Long cachetradeCheckStatus = cache.get(tradeCheckStatusObj);
            if (cachetradeCheckStatus == null) {
                cachetradeCheckStatus = ScriptRealmProxy.insert(realm, tradeCheckStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeCheckStatusIndex, rowIndex, cachetradeCheckStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeCheckStatusIndex, rowIndex);
        }

        // tradeDecline: a Script already in cache, from this call or an earlier one with the same
        // map, is linked without inserting.
        Script tradeDeclineObj = object.realmGet$tradeDecline();
        if (tradeDeclineObj != null) {
            Long cachetradeDecline = cache.get(tradeDeclineObj);
            if (cachetradeDecline == null) {
                cachetradeDecline = ScriptRealmProxy.insert(realm, tradeDeclineObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeDeclineIndex, rowIndex, cachetradeDecline, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeDeclineIndex, rowIndex);
        }

        // tradeDeclineBtnOkClick: the 8th link.
        Script tradeDeclineBtnOkClickObj = object.realmGet$tradeDeclineBtnOkClick();
        if (tradeDeclineBtnOkClickObj != null) {
            Long cachetradeDeclineBtnOkClick = cache.get(tradeDeclineBtnOkClickObj);
            if (cachetradeDeclineBtnOkClick == null) {
                cachetradeDeclineBtnOkClick = ScriptRealmProxy.insert(realm, tradeDeclineBtnOkClickObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeDeclineBtnOkClickIndex, rowIndex, cachetradeDeclineBtnOkClick, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeDeclineBtnOkClickIndex, rowIndex);
        }

        // tradeDeclineGetModalInfo: the 9th link.
        Script tradeDeclineGetModalInfoObj = object.realmGet$tradeDeclineGetModalInfo();
        if (tradeDeclineGetModalInfoObj != null) {
            Long cachetradeDeclineGetModalInfo = cache.get(tradeDeclineGetModalInfoObj);
            if (cachetradeDeclineGetModalInfo == null) {
                cachetradeDeclineGetModalInfo = ScriptRealmProxy.insert(realm, tradeDeclineGetModalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeDeclineGetModalInfoIndex, rowIndex, cachetradeDeclineGetModalInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeDeclineGetModalInfoIndex, rowIndex);
        }

        // tradeCancel: a Script proxy already in this Realm gets its existing row index from
        // ScriptRealmProxy.insert, then this column links to it.
        Script tradeCancelObj = object.realmGet$tradeCancel();
        if (tradeCancelObj != null) {
            Long cachetradeCancel = cache.get(tradeCancelObj);
            if (cachetradeCancel == null) {
                cachetradeCancel = ScriptRealmProxy.insert(realm, tradeCancelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeCancelIndex, rowIndex, cachetradeCancel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeCancelIndex, rowIndex);
        }

        // tradeCancelOkBtnClick: the 11th link.
        Script tradeCancelOkBtnClickObj = object.realmGet$tradeCancelOkBtnClick();
        if (tradeCancelOkBtnClickObj != null) {
            Long cachetradeCancelOkBtnClick = cache.get(tradeCancelOkBtnClickObj);
            if (cachetradeCancelOkBtnClick == null) {
                cachetradeCancelOkBtnClick = ScriptRealmProxy.insert(realm, tradeCancelOkBtnClickObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeCancelOkBtnClickIndex, rowIndex, cachetradeCancelOkBtnClick, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeCancelOkBtnClickIndex, rowIndex);
        }

        // tradeCancelGetModalInfo: the 12th link.
        Script tradeCancelGetModalInfoObj = object.realmGet$tradeCancelGetModalInfo();
        if (tradeCancelGetModalInfoObj != null) {
            Long cachetradeCancelGetModalInfo = cache.get(tradeCancelGetModalInfoObj);
            if (cachetradeCancelGetModalInfo == null) {
                cachetradeCancelGetModalInfo = ScriptRealmProxy.insert(realm, tradeCancelGetModalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeCancelGetModalInfoIndex, rowIndex, cachetradeCancelGetModalInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeCancelGetModalInfoIndex, rowIndex);
        }

        // tradeToggleReady: the 13th link; each write goes straight to the native table with no
        // validity checks.
        Script tradeToggleReadyObj = object.realmGet$tradeToggleReady();
        if (tradeToggleReadyObj != null) {
            Long cachetradeToggleReady = cache.get(tradeToggleReadyObj);
            if (cachetradeToggleReady == null) {
                cachetradeToggleReady = ScriptRealmProxy.insert(realm, tradeToggleReadyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeToggleReadyIndex, rowIndex, cachetradeToggleReady, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeToggleReadyIndex, rowIndex);
        }

        // tradeConfirmBtnClick: the 14th link.
        Script tradeConfirmBtnClickObj = object.realmGet$tradeConfirmBtnClick();
        if (tradeConfirmBtnClickObj != null) {
            Long cachetradeConfirmBtnClick = cache.get(tradeConfirmBtnClickObj);
            if (cachetradeConfirmBtnClick == null) {
                cachetradeConfirmBtnClick = ScriptRealmProxy.insert(realm, tradeConfirmBtnClickObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeConfirmBtnClickIndex, rowIndex, cachetradeConfirmBtnClick, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeConfirmBtnClickIndex, rowIndex);
        }

        // tradeGetModalInfo: the 15th link.
        Script tradeGetModalInfoObj = object.realmGet$tradeGetModalInfo();
        if (tradeGetModalInfoObj != null) {
            Long cachetradeGetModalInfo = cache.get(tradeGetModalInfoObj);
            if (cachetradeGetModalInfo == null) {
                cachetradeGetModalInfo = ScriptRealmProxy.insert(realm, tradeGetModalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeGetModalInfoIndex, rowIndex, cachetradeGetModalInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeGetModalInfoIndex, rowIndex);
        }

        // tradeGetId: the 16th link.
        Script tradeGetIdObj = object.realmGet$tradeGetId();
        if (tradeGetIdObj != null) {
            Long cachetradeGetId = cache.get(tradeGetIdObj);
            if (cachetradeGetId == null) {
                cachetradeGetId = ScriptRealmProxy.insert(realm, tradeGetIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeGetIdIndex, rowIndex, cachetradeGetId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeGetIdIndex, rowIndex);
        }

        // loadInventory: cache lookups key on the source Script object, so one object shared by
        // several Scripts inserts once per cache map.
        Script loadInventoryObj = object.realmGet$loadInventory();
        if (loadInventoryObj != null) {
            Long cacheloadInventory = cache.get(loadInventoryObj);
            if (cacheloadInventory == null) {
                cacheloadInventory = ScriptRealmProxy.insert(realm, loadInventoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.loadInventoryIndex, rowIndex, cacheloadInventory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.loadInventoryIndex, rowIndex);
        }

        // checkInventoryStatus: the 18th link.
        Script checkInventoryStatusObj = object.realmGet$checkInventoryStatus();
        if (checkInventoryStatusObj != null) {
            Long cachecheckInventoryStatus = cache.get(checkInventoryStatusObj);
            if (cachecheckInventoryStatus == null) {
                cachecheckInventoryStatus = ScriptRealmProxy.insert(realm, checkInventoryStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkInventoryStatusIndex, rowIndex, cachecheckInventoryStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checkInventoryStatusIndex, rowIndex);
        }

        // itemsSelect: the 19th link.
        Script itemsSelectObj = object.realmGet$itemsSelect();
        if (itemsSelectObj != null) {
            Long cacheitemsSelect = cache.get(itemsSelectObj);
            if (cacheitemsSelect == null) {
                cacheitemsSelect = ScriptRealmProxy.insert(realm, itemsSelectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemsSelectIndex, rowIndex, cacheitemsSelect, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.itemsSelectIndex, rowIndex);
        }

        // getReadyAndSend: the 20th link.
        Script getReadyAndSendObj = object.realmGet$getReadyAndSend();
        if (getReadyAndSendObj != null) {
            Long cachegetReadyAndSend = cache.get(getReadyAndSendObj);
            if (cachegetReadyAndSend == null) {
                cachegetReadyAndSend = ScriptRealmProxy.insert(realm, getReadyAndSendObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.getReadyAndSendIndex, rowIndex, cachegetReadyAndSend, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.getReadyAndSendIndex, rowIndex);
        }

        // getNewModalInfo: the 21st link.
        Script getNewModalInfoObj = object.realmGet$getNewModalInfo();
        if (getNewModalInfoObj != null) {
            Long cachegetNewModalInfo = cache.get(getNewModalInfoObj);
            if (cachegetNewModalInfo == null) {
                cachegetNewModalInfo = ScriptRealmProxy.insert(realm, getNewModalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.getNewModalInfoIndex, rowIndex, cachegetNewModalInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.getNewModalInfoIndex, rowIndex);
        }

        // clickOkAndRedirect: the 22nd link.
        Script clickOkAndRedirectObj = object.realmGet$clickOkAndRedirect();
        if (clickOkAndRedirectObj != null) {
            Long cacheclickOkAndRedirect = cache.get(clickOkAndRedirectObj);
            if (cacheclickOkAndRedirect == null) {
                cacheclickOkAndRedirect = ScriptRealmProxy.insert(realm, clickOkAndRedirectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clickOkAndRedirectIndex, rowIndex, cacheclickOkAndRedirect, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clickOkAndRedirectIndex, rowIndex);
        }

        // facebookRepost: the 23rd link.
        Script facebookRepostObj = object.realmGet$facebookRepost();
        if (facebookRepostObj != null) {
            Long cachefacebookRepost = cache.get(facebookRepostObj);
            if (cachefacebookRepost == null) {
                cachefacebookRepost = ScriptRealmProxy.insert(realm, facebookRepostObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.facebookRepostIndex, rowIndex, cachefacebookRepost, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.facebookRepostIndex, rowIndex);
        }

        // facebookSubscribe: the 24th link.
        Script facebookSubscribeObj = object.realmGet$facebookSubscribe();
        if (facebookSubscribeObj != null) {
            Long cachefacebookSubscribe = cache.get(facebookSubscribeObj);
            if (cachefacebookSubscribe == null) {
                cachefacebookSubscribe = ScriptRealmProxy.insert(realm, facebookSubscribeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.facebookSubscribeIndex, rowIndex, cachefacebookSubscribe, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.facebookSubscribeIndex, rowIndex);
        }

        // instagramSubscribe: the 25th link.
        Script instagramSubscribeObj = object.realmGet$instagramSubscribe();
        if (instagramSubscribeObj != null) {
            Long cacheinstagramSubscribe = cache.get(instagramSubscribeObj);
            if (cacheinstagramSubscribe == null) {
                cacheinstagramSubscribe = ScriptRealmProxy.insert(realm, instagramSubscribeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.instagramSubscribeIndex, rowIndex, cacheinstagramSubscribe, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.instagramSubscribeIndex, rowIndex);
        }

        // instagramSettings: the 26th link.
        Script instagramSettingsObj = object.realmGet$instagramSettings();
        if (instagramSettingsObj != null) {
            Long cacheinstagramSettings = cache.get(instagramSettingsObj);
            if (cacheinstagramSettings == null) {
                cacheinstagramSettings = ScriptRealmProxy.insert(realm, instagramSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.instagramSettingsIndex, rowIndex, cacheinstagramSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.instagramSettingsIndex, rowIndex);
        }

        // getBanText: the 27th link.
        Script getBanTextObj = object.realmGet$getBanText();
        if (getBanTextObj != null) {
            Long cachegetBanText = cache.get(getBanTextObj);
            if (cachegetBanText == null) {
                cachegetBanText = ScriptRealmProxy.insert(realm, getBanTextObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.getBanTextIndex, rowIndex, cachegetBanText, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.getBanTextIndex, rowIndex);
        }

        // tradeSelectUserYouDota2Inventory: the 28th link, with its column index from the schema
        // lookup by that name.
        Script tradeSelectUserYouDota2InventoryObj = object.realmGet$tradeSelectUserYouDota2Inventory();
        if (tradeSelectUserYouDota2InventoryObj != null) {
            Long cachetradeSelectUserYouDota2Inventory = cache.get(tradeSelectUserYouDota2InventoryObj);
            if (cachetradeSelectUserYouDota2Inventory == null) {
                cachetradeSelectUserYouDota2Inventory = ScriptRealmProxy.insert(realm, tradeSelectUserYouDota2InventoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeSelectUserYouDota2InventoryIndex, rowIndex, cachetradeSelectUserYouDota2Inventory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeSelectUserYouDota2InventoryIndex, rowIndex);
        }

        // tradeSelectUserTheirDota2Inventory: the 29th link.
        Script tradeSelectUserTheirDota2InventoryObj = object.realmGet$tradeSelectUserTheirDota2Inventory();
        if (tradeSelectUserTheirDota2InventoryObj != null) {
            Long cachetradeSelectUserTheirDota2Inventory = cache.get(tradeSelectUserTheirDota2InventoryObj);
            if (cachetradeSelectUserTheirDota2Inventory == null) {
                cachetradeSelectUserTheirDota2Inventory = ScriptRealmProxy.insert(realm, tradeSelectUserTheirDota2InventoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeSelectUserTheirDota2InventoryIndex, rowIndex, cachetradeSelectUserTheirDota2Inventory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeSelectUserTheirDota2InventoryIndex, rowIndex);
        }

        // tradeLoadDota2Inventories: the 30th link.
        Script tradeLoadDota2InventoriesObj = object.realmGet$tradeLoadDota2Inventories();
        if (tradeLoadDota2InventoriesObj != null) {
            Long cachetradeLoadDota2Inventories = cache.get(tradeLoadDota2InventoriesObj);
            if (cachetradeLoadDota2Inventories == null) {
                cachetradeLoadDota2Inventories = ScriptRealmProxy.insert(realm, tradeLoadDota2InventoriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeLoadDota2InventoriesIndex, rowIndex, cachetradeLoadDota2Inventories, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeLoadDota2InventoriesIndex, rowIndex);
        }

        // tradeSend: the 31st link.
        Script tradeSendObj = object.realmGet$tradeSend();
        if (tradeSendObj != null) {
            Long cachetradeSend = cache.get(tradeSendObj);
            if (cachetradeSend == null) {
                cachetradeSend = ScriptRealmProxy.insert(realm, tradeSendObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeSendIndex, rowIndex, cachetradeSend, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeSendIndex, rowIndex);
        }

        // tradeSelectItems: the 32nd link.
        Script tradeSelectItemsObj = object.realmGet$tradeSelectItems();
        if (tradeSelectItemsObj != null) {
            Long cachetradeSelectItems = cache.get(tradeSelectItemsObj);
            if (cachetradeSelectItems == null) {
                cachetradeSelectItems = ScriptRealmProxy.insert(realm, tradeSelectItemsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tradeSelectItemsIndex, rowIndex, cachetradeSelectItems, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeSelectItemsIndex, rowIndex);
        }

        // setPersonaname: the 33rd link.
        Script setPersonanameObj = object.realmGet$setPersonaname();
        if (setPersonanameObj != null) {
            Long cachesetPersonaname = cache.get(setPersonanameObj);
            if (cachesetPersonaname == null) {
                cachesetPersonaname = ScriptRealmProxy.insert(realm, setPersonanameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.setPersonanameIndex, rowIndex, cachesetPersonaname, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.setPersonanameIndex, rowIndex);
        }

        // clickLogin: the 34th link.
        Script clickLoginObj = object.realmGet$clickLogin();
        if (clickLoginObj != null) {
            Long cacheclickLogin = cache.get(clickLoginObj);
            if (cacheclickLogin == null) {
                cacheclickLogin = ScriptRealmProxy.insert(realm, clickLoginObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clickLoginIndex, rowIndex, cacheclickLogin, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clickLoginIndex, rowIndex);
        }

        // checkTradeBan: the 35th link.
        Script checkTradeBanObj = object.realmGet$checkTradeBan();
        if (checkTradeBanObj != null) {
            Long cachecheckTradeBan = cache.get(checkTradeBanObj);
            if (cachecheckTradeBan == null) {
                cachecheckTradeBan = ScriptRealmProxy.insert(realm, checkTradeBanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkTradeBanIndex, rowIndex, cachecheckTradeBan, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checkTradeBanIndex, rowIndex);
        }

        // checkPersonaname: the 36th link.
        Script checkPersonanameObj = object.realmGet$checkPersonaname();
        if (checkPersonanameObj != null) {
            Long cachecheckPersonaname = cache.get(checkPersonanameObj);
            if (cachecheckPersonaname == null) {
                cachecheckPersonaname = ScriptRealmProxy.insert(realm, checkPersonanameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkPersonanameIndex, rowIndex, cachecheckPersonaname, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checkPersonanameIndex, rowIndex);
        }

        // getPersonaname: the 37th link.
        Script getPersonanameObj = object.realmGet$getPersonaname();
        if (getPersonanameObj != null) {
            Long cachegetPersonaname = cache.get(getPersonanameObj);
            if (cachegetPersonaname == null) {
                cachegetPersonaname = ScriptRealmProxy.insert(realm, getPersonanameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.getPersonanameIndex, rowIndex, cachegetPersonaname, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.getPersonanameIndex, rowIndex);
        }

        // getFriendsSteamIds: the last link; after it every column of the new row has been set or
        // cleared.
        Script getFriendsSteamIdsObj = object.realmGet$getFriendsSteamIds();
        if (getFriendsSteamIdsObj != null) {
            Long cachegetFriendsSteamIds = cache.get(getFriendsSteamIdsObj);
            if (cachegetFriendsSteamIds == null) {
                cachegetFriendsSteamIds = ScriptRealmProxy.insert(realm, getFriendsSteamIdsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.getFriendsSteamIdsIndex, rowIndex, cachegetFriendsSteamIds, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.getFriendsSteamIdsIndex, rowIndex);
        }
        // The same index stored in cache for object, so callers may read it from either place.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer and column info are fetched once for the whole run.
     * Objects already in cache are skipped, and same-path proxies only record their existing row
     * index; every other object gets a new row and its 38 links as in the single insert. Nothing
     * is returned, so callers read row indices from cache. Example: iterating a, a, b with an
     * empty cache creates two rows, because the second a is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Scripts.class);
        long tableNativePtr = table.getNativePtr();
        ScriptsColumnInfo columnInfo = (ScriptsColumnInfo) realm.getSchema().getColumnInfo(Scripts.class);
        while (objects.hasNext()) {
            // The cast assumes every element is a Scripts; any other model type in the iterator
            // throws ClassCastException.
            Scripts object = (Scripts) objects.next();
            // Skips objects inserted earlier, either earlier in this loop or reached as part of
            // another object's links through the shared cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A stored object is recorded under its existing row index, so later links to
                    // it in the same run resolve without a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Stored before the links, so a link chain back to this object finds its row.
            cache.put(object, rowIndex);

            // Link 1 for this element: cache hit links at once, miss inserts the Script through
            // ScriptRealmProxy.insert, null clears the column.
            Script loginSetCookieObj = object.realmGet$loginSetCookie();
            if (loginSetCookieObj != null) {
                Long cacheloginSetCookie = cache.get(loginSetCookieObj);
                if (cacheloginSetCookie == null) {
                    cacheloginSetCookie = ScriptRealmProxy.insert(realm, loginSetCookieObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.loginSetCookieIndex, rowIndex, cacheloginSetCookie, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.loginSetCookieIndex, rowIndex);
            }

            // loginRememberClick: a Script shared across several elements of the iterator is
            // inserted once for the whole run.
            Script loginRememberClickObj = object.realmGet$loginRememberClick();
            if (loginRememberClickObj != null) {
                Long cacheloginRememberClick = cache.get(loginRememberClickObj);
                if (cacheloginRememberClick == null) {
                    cacheloginRememberClick = ScriptRealmProxy.insert(realm, loginRememberClickObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.loginRememberClickIndex, rowIndex, cacheloginRememberClick, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.loginRememberClickIndex, rowIndex);
            }

            // userGetData: the 3rd link, with the same cache, insert and clear branches.
            Script userGetDataObj = object.realmGet$userGetData();
            if (userGetDataObj != null) {
                Long cacheuserGetData = cache.get(userGetDataObj);
                if (cacheuserGetData == null) {
                    cacheuserGetData = ScriptRealmProxy.insert(realm, userGetDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userGetDataIndex, rowIndex, cacheuserGetData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userGetDataIndex, rowIndex);
            }

            // userGetTradeURL: the 4th link.
            Script userGetTradeURLObj = object.realmGet$userGetTradeURL();
            if (userGetTradeURLObj != null) {
                Long cacheuserGetTradeURL = cache.get(userGetTradeURLObj);
                if (cacheuserGetTradeURL == null) {
                    cacheuserGetTradeURL = ScriptRealmProxy.insert(realm, userGetTradeURLObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userGetTradeURLIndex, rowIndex, cacheuserGetTradeURL, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userGetTradeURLIndex, rowIndex);
            }

            // tradeClick: the 5th link.
            Script tradeClickObj = object.realmGet$tradeClick();
            if (tradeClickObj != null) {
                Long cachetradeClick = cache.get(tradeClickObj);
                if (cachetradeClick == null) {
                    cachetradeClick = ScriptRealmProxy.insert(realm, tradeClickObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeClickIndex, rowIndex, cachetradeClick, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeClickIndex, rowIndex);
            }

            // tradeCheckStatus: the 6th link.
            Script tradeCheckStatusObj = object.realmGet$tradeCheckStatus();
            if (tradeCheckStatusObj != null) {
                Long cachetradeCheckStatus = cache.get(tradeCheckStatusObj);
                if (cachetradeCheckStatus == null) {
                    cachetradeCheckStatus = ScriptRealmProxy.insert(realm, tradeCheckStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeCheckStatusIndex, rowIndex, cachetradeCheckStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeCheckStatusIndex, rowIndex);
            }

            // tradeDecline: the 7th link.
            Script tradeDeclineObj = object.realmGet$tradeDecline();
            if (tradeDeclineObj != null) {
                Long cachetradeDecline = cache.get(tradeDeclineObj);
                if (cachetradeDecline == null) {
                    cachetradeDecline = ScriptRealmProxy.insert(realm, tradeDeclineObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeDeclineIndex, rowIndex, cachetradeDecline, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeDeclineIndex, rowIndex);
            }

            // tradeDeclineBtnOkClick: the 8th link.
            Script tradeDeclineBtnOkClickObj = object.realmGet$tradeDeclineBtnOkClick();
            if (tradeDeclineBtnOkClickObj != null) {
                Long cachetradeDeclineBtnOkClick = cache.get(tradeDeclineBtnOkClickObj);
                if (cachetradeDeclineBtnOkClick == null) {
                    cachetradeDeclineBtnOkClick = ScriptRealmProxy.insert(realm, tradeDeclineBtnOkClickObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeDeclineBtnOkClickIndex, rowIndex, cachetradeDeclineBtnOkClick, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeDeclineBtnOkClickIndex, rowIndex);
            }

            // tradeDeclineGetModalInfo: the 9th link.
            Script tradeDeclineGetModalInfoObj = object.realmGet$tradeDeclineGetModalInfo();
            if (tradeDeclineGetModalInfoObj != null) {
                Long cachetradeDeclineGetModalInfo = cache.get(tradeDeclineGetModalInfoObj);
                if (cachetradeDeclineGetModalInfo == null) {
                    cachetradeDeclineGetModalInfo = ScriptRealmProxy.insert(realm, tradeDeclineGetModalInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeDeclineGetModalInfoIndex, rowIndex, cachetradeDeclineGetModalInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeDeclineGetModalInfoIndex, rowIndex);
            }

            // tradeCancel: the 10th link.
            Script tradeCancelObj = object.realmGet$tradeCancel();
            if (tradeCancelObj != null) {
                Long cachetradeCancel = cache.get(tradeCancelObj);
                if (cachetradeCancel == null) {
                    cachetradeCancel = ScriptRealmProxy.insert(realm, tradeCancelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeCancelIndex, rowIndex, cachetradeCancel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeCancelIndex, rowIndex);
            }

            // tradeCancelOkBtnClick: the 11th link.
            Script tradeCancelOkBtnClickObj = object.realmGet$tradeCancelOkBtnClick();
            if (tradeCancelOkBtnClickObj != null) {
                Long cachetradeCancelOkBtnClick = cache.get(tradeCancelOkBtnClickObj);
                if (cachetradeCancelOkBtnClick == null) {
                    cachetradeCancelOkBtnClick = ScriptRealmProxy.insert(realm, tradeCancelOkBtnClickObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeCancelOkBtnClickIndex, rowIndex, cachetradeCancelOkBtnClick, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeCancelOkBtnClickIndex, rowIndex);
            }

            // tradeCancelGetModalInfo: the 12th link.
            Script tradeCancelGetModalInfoObj = object.realmGet$tradeCancelGetModalInfo();
            if (tradeCancelGetModalInfoObj != null) {
                Long cachetradeCancelGetModalInfo = cache.get(tradeCancelGetModalInfoObj);
                if (cachetradeCancelGetModalInfo == null) {
                    cachetradeCancelGetModalInfo = ScriptRealmProxy.insert(realm, tradeCancelGetModalInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeCancelGetModalInfoIndex, rowIndex, cachetradeCancelGetModalInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeCancelGetModalInfoIndex, rowIndex);
            }

            // tradeToggleReady: the 13th link.
            Script tradeToggleReadyObj = object.realmGet$tradeToggleReady();
            if (tradeToggleReadyObj != null) {
                Long cachetradeToggleReady = cache.get(tradeToggleReadyObj);
                if (cachetradeToggleReady == null) {
                    cachetradeToggleReady = ScriptRealmProxy.insert(realm, tradeToggleReadyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeToggleReadyIndex, rowIndex, cachetradeToggleReady, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeToggleReadyIndex, rowIndex);
            }

            // tradeConfirmBtnClick: the 14th link.
            Script tradeConfirmBtnClickObj = object.realmGet$tradeConfirmBtnClick();
            if (tradeConfirmBtnClickObj != null) {
                Long cachetradeConfirmBtnClick = cache.get(tradeConfirmBtnClickObj);
                if (cachetradeConfirmBtnClick == null) {
                    cachetradeConfirmBtnClick = ScriptRealmProxy.insert(realm, tradeConfirmBtnClickObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeConfirmBtnClickIndex, rowIndex, cachetradeConfirmBtnClick, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeConfirmBtnClickIndex, rowIndex);
            }

            // tradeGetModalInfo: the 15th link.
            Script tradeGetModalInfoObj = object.realmGet$tradeGetModalInfo();
            if (tradeGetModalInfoObj != null) {
                Long cachetradeGetModalInfo = cache.get(tradeGetModalInfoObj);
                if (cachetradeGetModalInfo == null) {
                    cachetradeGetModalInfo = ScriptRealmProxy.insert(realm, tradeGetModalInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeGetModalInfoIndex, rowIndex, cachetradeGetModalInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeGetModalInfoIndex, rowIndex);
            }

            // tradeGetId: the 16th link.
            Script tradeGetIdObj = object.realmGet$tradeGetId();
            if (tradeGetIdObj != null) {
                Long cachetradeGetId = cache.get(tradeGetIdObj);
                if (cachetradeGetId == null) {
                    cachetradeGetId = ScriptRealmProxy.insert(realm, tradeGetIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeGetIdIndex, rowIndex, cachetradeGetId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeGetIdIndex, rowIndex);
            }

            // loadInventory: the 17th link.
            Script loadInventoryObj = object.realmGet$loadInventory();
            if (loadInventoryObj != null) {
                Long cacheloadInventory = cache.get(loadInventoryObj);
                if (cacheloadInventory == null) {
                    cacheloadInventory = ScriptRealmProxy.insert(realm, loadInventoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.loadInventoryIndex, rowIndex, cacheloadInventory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.loadInventoryIndex, rowIndex);
            }

            // checkInventoryStatus: the 18th link.
            Script checkInventoryStatusObj = object.realmGet$checkInventoryStatus();
            if (checkInventoryStatusObj != null) {
                Long cachecheckInventoryStatus = cache.get(checkInventoryStatusObj);
                if (cachecheckInventoryStatus == null) {
                    cachecheckInventoryStatus = ScriptRealmProxy.insert(realm, checkInventoryStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.checkInventoryStatusIndex, rowIndex, cachecheckInventoryStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.checkInventoryStatusIndex, rowIndex);
            }

            // itemsSelect: the 19th link.
            Script itemsSelectObj = object.realmGet$itemsSelect();
            if (itemsSelectObj != null) {
                Long cacheitemsSelect = cache.get(itemsSelectObj);
                if (cacheitemsSelect == null) {
                    cacheitemsSelect = ScriptRealmProxy.insert(realm, itemsSelectObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.itemsSelectIndex, rowIndex, cacheitemsSelect, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.itemsSelectIndex, rowIndex);
            }

            // getReadyAndSend: the 20th link.
            Script getReadyAndSendObj = object.realmGet$getReadyAndSend();
            if (getReadyAndSendObj != null) {
                Long cachegetReadyAndSend = cache.get(getReadyAndSendObj);
                if (cachegetReadyAndSend == null) {
                    cachegetReadyAndSend = ScriptRealmProxy.insert(realm, getReadyAndSendObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.getReadyAndSendIndex, rowIndex, cachegetReadyAndSend, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.getReadyAndSendIndex, rowIndex);
            }

            // getNewModalInfo: the 21st link.
            Script getNewModalInfoObj = object.realmGet$getNewModalInfo();
            if (getNewModalInfoObj != null) {
                Long cachegetNewModalInfo = cache.get(getNewModalInfoObj);
                if (cachegetNewModalInfo == null) {
                    cachegetNewModalInfo = ScriptRealmProxy.insert(realm, getNewModalInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.getNewModalInfoIndex, rowIndex, cachegetNewModalInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.getNewModalInfoIndex, rowIndex);
            }

            // clickOkAndRedirect: the 22nd link.
            Script clickOkAndRedirectObj = object.realmGet$clickOkAndRedirect();
            if (clickOkAndRedirectObj != null) {
                Long cacheclickOkAndRedirect = cache.get(clickOkAndRedirectObj);
                if (cacheclickOkAndRedirect == null) {
                    cacheclickOkAndRedirect = ScriptRealmProxy.insert(realm, clickOkAndRedirectObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.clickOkAndRedirectIndex, rowIndex, cacheclickOkAndRedirect, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.clickOkAndRedirectIndex, rowIndex);
            }

            // facebookRepost: the 23rd link.
            Script facebookRepostObj = object.realmGet$facebookRepost();
            if (facebookRepostObj != null) {
                Long cachefacebookRepost = cache.get(facebookRepostObj);
                if (cachefacebookRepost == null) {
                    cachefacebookRepost = ScriptRealmProxy.insert(realm, facebookRepostObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.facebookRepostIndex, rowIndex, cachefacebookRepost, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.facebookRepostIndex, rowIndex);
            }

            // facebookSubscribe: the 24th link.
            Script facebookSubscribeObj = object.realmGet$facebookSubscribe();
            if (facebookSubscribeObj != null) {
                Long cachefacebookSubscribe = cache.get(facebookSubscribeObj);
                if (cachefacebookSubscribe == null) {
                    cachefacebookSubscribe = ScriptRealmProxy.insert(realm, facebookSubscribeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.facebookSubscribeIndex, rowIndex, cachefacebookSubscribe, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.facebookSubscribeIndex, rowIndex);
            }

            // instagramSubscribe: the 25th link.
            Script instagramSubscribeObj = object.realmGet$instagramSubscribe();
            if (instagramSubscribeObj != null) {
                Long cacheinstagramSubscribe = cache.get(instagramSubscribeObj);
                if (cacheinstagramSubscribe == null) {
                    cacheinstagramSubscribe = ScriptRealmProxy.insert(realm, instagramSubscribeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.instagramSubscribeIndex, rowIndex, cacheinstagramSubscribe, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.instagramSubscribeIndex, rowIndex);
            }

            // instagramSettings: the 26th link.
            Script instagramSettingsObj = object.realmGet$instagramSettings();
            if (instagramSettingsObj != null) {
                Long cacheinstagramSettings = cache.get(instagramSettingsObj);
                if (cacheinstagramSettings == null) {
                    cacheinstagramSettings = ScriptRealmProxy.insert(realm, instagramSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.instagramSettingsIndex, rowIndex, cacheinstagramSettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.instagramSettingsIndex, rowIndex);
            }

            // getBanText: the 27th link.
            Script getBanTextObj = object.realmGet$getBanText();
            if (getBanTextObj != null) {
                Long cachegetBanText = cache.get(getBanTextObj);
                if (cachegetBanText == null) {
                    cachegetBanText = ScriptRealmProxy.insert(realm, getBanTextObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.getBanTextIndex, rowIndex, cachegetBanText, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.getBanTextIndex, rowIndex);
            }

            // tradeSelectUserYouDota2Inventory: the 28th link.
            Script tradeSelectUserYouDota2InventoryObj = object.realmGet$tradeSelectUserYouDota2Inventory();
            if (tradeSelectUserYouDota2InventoryObj != null) {
                Long cachetradeSelectUserYouDota2Inventory = cache.get(tradeSelectUserYouDota2InventoryObj);
                if (cachetradeSelectUserYouDota2Inventory == null) {
                    cachetradeSelectUserYouDota2Inventory = ScriptRealmProxy.insert(realm, tradeSelectUserYouDota2InventoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeSelectUserYouDota2InventoryIndex, rowIndex, cachetradeSelectUserYouDota2Inventory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeSelectUserYouDota2InventoryIndex, rowIndex);
            }

            // tradeSelectUserTheirDota2Inventory: the 29th link.
            Script tradeSelectUserTheirDota2InventoryObj = object.realmGet$tradeSelectUserTheirDota2Inventory();
            if (tradeSelectUserTheirDota2InventoryObj != null) {
                Long cachetradeSelectUserTheirDota2Inventory = cache.get(tradeSelectUserTheirDota2InventoryObj);
                if (cachetradeSelectUserTheirDota2Inventory == null) {
                    cachetradeSelectUserTheirDota2Inventory = ScriptRealmProxy.insert(realm, tradeSelectUserTheirDota2InventoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeSelectUserTheirDota2InventoryIndex, rowIndex, cachetradeSelectUserTheirDota2Inventory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeSelectUserTheirDota2InventoryIndex, rowIndex);
            }

            // tradeLoadDota2Inventories: the 30th link.
            Script tradeLoadDota2InventoriesObj = object.realmGet$tradeLoadDota2Inventories();
            if (tradeLoadDota2InventoriesObj != null) {
                Long cachetradeLoadDota2Inventories = cache.get(tradeLoadDota2InventoriesObj);
                if (cachetradeLoadDota2Inventories == null) {
                    cachetradeLoadDota2Inventories = ScriptRealmProxy.insert(realm, tradeLoadDota2InventoriesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeLoadDota2InventoriesIndex, rowIndex, cachetradeLoadDota2Inventories, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeLoadDota2InventoriesIndex, rowIndex);
            }

            // tradeSend: the 31st link.
            Script tradeSendObj = object.realmGet$tradeSend();
            if (tradeSendObj != null) {
                Long cachetradeSend = cache.get(tradeSendObj);
                if (cachetradeSend == null) {
                    cachetradeSend = ScriptRealmProxy.insert(realm, tradeSendObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeSendIndex, rowIndex, cachetradeSend, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeSendIndex, rowIndex);
            }

            // tradeSelectItems: the 32nd link.
            Script tradeSelectItemsObj = object.realmGet$tradeSelectItems();
            if (tradeSelectItemsObj != null) {
                Long cachetradeSelectItems = cache.get(tradeSelectItemsObj);
                if (cachetradeSelectItems == null) {
                    cachetradeSelectItems = ScriptRealmProxy.insert(realm, tradeSelectItemsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tradeSelectItemsIndex, rowIndex, cachetradeSelectItems, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tradeSelectItemsIndex, rowIndex);
            }

            // setPersonaname: the 33rd link.
            Script setPersonanameObj = object.realmGet$setPersonaname();
            if (setPersonanameObj != null) {
                Long cachesetPersonaname = cache.get(setPersonanameObj);
                if (cachesetPersonaname == null) {
                    cachesetPersonaname = ScriptRealmProxy.insert(realm, setPersonanameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.setPersonanameIndex, rowIndex, cachesetPersonaname, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.setPersonanameIndex, rowIndex);
            }

            // clickLogin: the 34th link.
            Script clickLoginObj = object.realmGet$clickLogin();
            if (clickLoginObj != null) {
                Long cacheclickLogin = cache.get(clickLoginObj);
                if (cacheclickLogin == null) {
                    cacheclickLogin = ScriptRealmProxy.insert(realm, clickLoginObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.clickLoginIndex, rowIndex, cacheclickLogin, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.clickLoginIndex, rowIndex);
            }

            // checkTradeBan: the 35th link.
            Script checkTradeBanObj = object.realmGet$checkTradeBan();
            if (checkTradeBanObj != null) {
                Long cachecheckTradeBan = cache.get(checkTradeBanObj);
                if (cachecheckTradeBan == null) {
                    cachecheckTradeBan = ScriptRealmProxy.insert(realm, checkTradeBanObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.checkTradeBanIndex, rowIndex, cachecheckTradeBan, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.checkTradeBanIndex, rowIndex);
            }

            // checkPersonaname: the 36th link.
            Script checkPersonanameObj = object.realmGet$checkPersonaname();
            if (checkPersonanameObj != null) {
                Long cachecheckPersonaname = cache.get(checkPersonanameObj);
                if (cachecheckPersonaname == null) {
                    cachecheckPersonaname = ScriptRealmProxy.insert(realm, checkPersonanameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.checkPersonanameIndex, rowIndex, cachecheckPersonaname, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.checkPersonanameIndex, rowIndex);
            }

            // getPersonaname: the 37th link.
            Script getPersonanameObj = object.realmGet$getPersonaname();
            if (getPersonanameObj != null) {
                Long cachegetPersonaname = cache.get(getPersonanameObj);
                if (cachegetPersonaname == null) {
                    cachegetPersonaname = ScriptRealmProxy.insert(realm, getPersonanameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.getPersonanameIndex, rowIndex, cachegetPersonaname, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.getPersonanameIndex, rowIndex);
            }

            // getFriendsSteamIds: the last link for this element; the loop then moves on to the
            // next object.
            Script getFriendsSteamIdsObj = object.realmGet$getFriendsSteamIds();
            if (getFriendsSteamIdsObj != null) {
                Long cachegetFriendsSteamIds = cache.get(getFriendsSteamIdsObj);
                if (cachegetFriendsSteamIds == null) {
                    cachegetFriendsSteamIds = ScriptRealmProxy.insert(realm, getFriendsSteamIdsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.getFriendsSteamIdsIndex, rowIndex, cachegetFriendsSteamIds, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.getFriendsSteamIdsIndex, rowIndex);
            }
        }
    }

    /**
     * Builds a plain Scripts mirroring realmObject, following links up to maxDepth. This object
     * sits at currentDepth and its linked Scripts at currentDepth + 1, so a call past the limit,
     * such as currentDepth 2 with maxDepth 1, returns null. cache pairs each source with its copy
     * and the shallowest depth at which that copy was filled.
     */
    public static Scripts createDetachedCopy(Scripts realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Also covers a null link from the caller, so every link can be passed down without a null
        // check.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Scripts unmanagedObject;
        if (cachedObject == null) {
            // The new copy is stored in cache before its links are filled, so a cycle back to
            // realmObject returns this same object.
            unmanagedObject = new Scripts();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth than this one.
            if (currentDepth >= cachedObject.minDepth) {
                return (Scripts) cachedObject.object;
            }
            // Example: first reached at depth 3, then at depth 1; minDepth drops to 1 and every
            // link is filled again from depth 2, so links cut off by the deeper pass are now
            // followed.
            unmanagedObject = (Scripts) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every link is passed one level deeper, so with maxDepth equal to currentDepth every link
        // of the copy comes back null.
        int nextDepth = currentDepth + 1;
        // Each line reads a link from the managed object and stores its detached copy; the order
        // follows the schema.
        unmanagedObject.realmSet$loginSetCookie(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$loginSetCookie(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$loginRememberClick(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$loginRememberClick(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$userGetData(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$userGetData(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$userGetTradeURL(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$userGetTradeURL(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeClick(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeClick(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeCheckStatus(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeCheckStatus(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeDecline(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeDecline(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeDeclineBtnOkClick(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeDeclineBtnOkClick(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeDeclineGetModalInfo(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeDeclineGetModalInfo(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeCancel(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeCancel(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeCancelOkBtnClick(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeCancelOkBtnClick(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeCancelGetModalInfo(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeCancelGetModalInfo(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeToggleReady(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeToggleReady(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeConfirmBtnClick(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeConfirmBtnClick(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeGetModalInfo(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeGetModalInfo(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeGetId(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeGetId(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$loadInventory(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$loadInventory(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$checkInventoryStatus(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$checkInventoryStatus(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$itemsSelect(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$itemsSelect(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$getReadyAndSend(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$getReadyAndSend(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$getNewModalInfo(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$getNewModalInfo(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$clickOkAndRedirect(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$clickOkAndRedirect(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$facebookRepost(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$facebookRepost(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$facebookSubscribe(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$facebookSubscribe(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$instagramSubscribe(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$instagramSubscribe(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$instagramSettings(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$instagramSettings(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$getBanText(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$getBanText(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeSelectUserYouDota2Inventory(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeSelectUserYouDota2Inventory(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeSelectUserTheirDota2Inventory(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeSelectUserTheirDota2Inventory(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeLoadDota2Inventories(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeLoadDota2Inventories(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeSend(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeSend(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$tradeSelectItems(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$tradeSelectItems(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$setPersonaname(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$setPersonaname(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$clickLogin(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$clickLogin(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$checkTradeBan(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$checkTradeBan(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$checkPersonaname(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$checkPersonaname(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$getPersonaname(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$getPersonaname(), nextDepth, maxDepth, cache));
        // The last of the 38 links; once it is filled, the plain object holds copies of every link
        // within the depth limit.
        unmanagedObject.realmSet$getFriendsSteamIds(ScriptRealmProxy.createDetachedCopy(realmObject.realmGet$getFriendsSteamIds(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" for a proxy that is no longer valid; otherwise it lists the 38 links
     * in schema order as {name:Script} or {name:null}, without the linked object's contents.
     * Example: Scripts = proxy[{loginSetCookie:null},{loginRememberClick:Script},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below call checkIfValid and would throw for an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Scripts = proxy[");
        {
            // Each block calls the getter only to test for null; the linked Script itself is not
            // printed.
            stringBuilder.append("{loginSetCookie:");
            stringBuilder.append(realmGet$loginSetCookie() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        // Commas go between blocks only, so the text ends with the last entry and no trailing
        // comma.
        stringBuilder.append(",");
        {
            // loginRememberClick entry, second in the list.
            stringBuilder.append("{loginRememberClick:");
            stringBuilder.append(realmGet$loginRememberClick() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // userGetData entry.
            stringBuilder.append("{userGetData:");
            stringBuilder.append(realmGet$userGetData() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // userGetTradeURL entry.
            stringBuilder.append("{userGetTradeURL:");
            stringBuilder.append(realmGet$userGetTradeURL() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeClick entry.
            stringBuilder.append("{tradeClick:");
            stringBuilder.append(realmGet$tradeClick() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeCheckStatus entry.
            stringBuilder.append("{tradeCheckStatus:");
            stringBuilder.append(realmGet$tradeCheckStatus() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeDecline entry.
            stringBuilder.append("{tradeDecline:");
            stringBuilder.append(realmGet$tradeDecline() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeDeclineBtnOkClick entry.
            stringBuilder.append("{tradeDeclineBtnOkClick:");
            stringBuilder.append(realmGet$tradeDeclineBtnOkClick() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeDeclineGetModalInfo entry.
            stringBuilder.append("{tradeDeclineGetModalInfo:");
            stringBuilder.append(realmGet$tradeDeclineGetModalInfo() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeCancel entry.
            stringBuilder.append("{tradeCancel:");
            stringBuilder.append(realmGet$tradeCancel() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeCancelOkBtnClick entry.
            stringBuilder.append("{tradeCancelOkBtnClick:");
            stringBuilder.append(realmGet$tradeCancelOkBtnClick() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeCancelGetModalInfo entry.
            stringBuilder.append("{tradeCancelGetModalInfo:");
            stringBuilder.append(realmGet$tradeCancelGetModalInfo() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeToggleReady entry.
            stringBuilder.append("{tradeToggleReady:");
            stringBuilder.append(realmGet$tradeToggleReady() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeConfirmBtnClick entry.
            stringBuilder.append("{tradeConfirmBtnClick:");
            stringBuilder.append(realmGet$tradeConfirmBtnClick() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeGetModalInfo entry.
            stringBuilder.append("{tradeGetModalInfo:");
            stringBuilder.append(realmGet$tradeGetModalInfo() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeGetId entry.
            stringBuilder.append("{tradeGetId:");
            stringBuilder.append(realmGet$tradeGetId() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // loadInventory entry.
            stringBuilder.append("{loadInventory:");
            stringBuilder.append(realmGet$loadInventory() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // checkInventoryStatus entry.
            stringBuilder.append("{checkInventoryStatus:");
            stringBuilder.append(realmGet$checkInventoryStatus() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // itemsSelect entry.
            stringBuilder.append("{itemsSelect:");
            stringBuilder.append(realmGet$itemsSelect() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // getReadyAndSend entry.
            stringBuilder.append("{getReadyAndSend:");
            stringBuilder.append(realmGet$getReadyAndSend() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // getNewModalInfo entry.
            stringBuilder.append("{getNewModalInfo:");
            stringBuilder.append(realmGet$getNewModalInfo() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // clickOkAndRedirect entry.
            stringBuilder.append("{clickOkAndRedirect:");
            stringBuilder.append(realmGet$clickOkAndRedirect() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // facebookRepost entry.
            stringBuilder.append("{facebookRepost:");
            stringBuilder.append(realmGet$facebookRepost() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // facebookSubscribe entry.
            stringBuilder.append("{facebookSubscribe:");
            stringBuilder.append(realmGet$facebookSubscribe() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // instagramSubscribe entry.
            stringBuilder.append("{instagramSubscribe:");
            stringBuilder.append(realmGet$instagramSubscribe() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // instagramSettings entry.
            stringBuilder.append("{instagramSettings:");
            stringBuilder.append(realmGet$instagramSettings() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // getBanText entry.
            stringBuilder.append("{getBanText:");
            stringBuilder.append(realmGet$getBanText() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeSelectUserYouDota2Inventory entry.
            stringBuilder.append("{tradeSelectUserYouDota2Inventory:");
            stringBuilder.append(realmGet$tradeSelectUserYouDota2Inventory() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeSelectUserTheirDota2Inventory entry.
            stringBuilder.append("{tradeSelectUserTheirDota2Inventory:");
            stringBuilder.append(realmGet$tradeSelectUserTheirDota2Inventory() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeLoadDota2Inventories entry.
            stringBuilder.append("{tradeLoadDota2Inventories:");
            stringBuilder.append(realmGet$tradeLoadDota2Inventories() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeSend entry.
            stringBuilder.append("{tradeSend:");
            stringBuilder.append(realmGet$tradeSend() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // tradeSelectItems entry.
            stringBuilder.append("{tradeSelectItems:");
            stringBuilder.append(realmGet$tradeSelectItems() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // setPersonaname entry.
            stringBuilder.append("{setPersonaname:");
            stringBuilder.append(realmGet$setPersonaname() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // clickLogin entry.
            stringBuilder.append("{clickLogin:");
            stringBuilder.append(realmGet$clickLogin() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // checkTradeBan entry.
            stringBuilder.append("{checkTradeBan:");
            stringBuilder.append(realmGet$checkTradeBan() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // checkPersonaname entry.
            stringBuilder.append("{checkPersonaname:");
            stringBuilder.append(realmGet$checkPersonaname() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // getPersonaname entry.
            stringBuilder.append("{getPersonaname:");
            stringBuilder.append(realmGet$getPersonaname() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // getFriendsSteamIds entry, the last one; it is followed only by the closing bracket.
            stringBuilder.append("{getFriendsSteamIds:");
            stringBuilder.append(realmGet$getFriendsSteamIds() != null ? "Script" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the live proxyState, which is still null if realm$injectObjectContext has not run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its links: Realm path, table name and row index, each
     * combined as 31 * result + part. With a null path, a null table name and row 5: 17 becomes
     * 527, then 16337, then 506447 + 5 = 506452. This matches equals, which compares the same
     * three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR with its upper half. Example: 2^32 + 3 XOR
        // 1 is 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. Their link values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so an instance of any other class, including a
        // subclass, is never equal to this proxy.
        if (ScriptsRealmProxy.class != o.getClass()) return false;

        ScriptsRealmProxy aScripts = (ScriptsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aScripts.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; otherwise the strings must match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScripts.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last; after the path and table match, the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aScripts.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
