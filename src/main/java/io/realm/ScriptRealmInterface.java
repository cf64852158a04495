/*
 * Declares paired accessors, in Realm's realmGet$/realmSet$ naming, for a record that holds many
 * separate Script objects, one per named field. Each pair reads or writes a reference to a Script
 * model object rather than plain text, so each field is a link to another object. The interface
 * declares nothing beyond these pairs and fixes no order of calls between them.
 */
package io.realm;

import com.evvadex.skinswipe.model.Script;

public interface ScriptRealmInterface {
    /**
     * The get or set inside a field name is part of the field, not an accessor prefix:
     * realmGet$userGetTradeURL reads the field named userGetTradeURL.
     */
    Script realmGet$userGetTradeURL();

    void realmSet$userGetTradeURL(Script userGetTradeURL);

    Script realmGet$userGetData();

    void realmSet$userGetData(Script userGetData);

    Script realmGet$getFriendsSteamIds();

    void realmSet$getFriendsSteamIds(Script getFriendsSteamIds);

    Script realmGet$getPersonaname();

    void realmSet$getPersonaname(Script getPersonaname);

    /**
     * getPersonaname, setPersonaname and checkPersonaname are three distinct Script fields;
     * realmSet$setPersonaname writes only the field named setPersonaname and leaves the other two
     * unchanged.
     */
    Script realmGet$setPersonaname();

    void realmSet$setPersonaname(Script setPersonaname);

    Script realmGet$checkPersonaname();

    void realmSet$checkPersonaname(Script checkPersonaname);

    Script realmGet$checkInventoryStatus();

    void realmSet$checkInventoryStatus(Script checkInventoryStatus);

    Script realmGet$checkTradeBan();

    void realmSet$checkTradeBan(Script checkTradeBan);

    Script realmGet$loadInventory();

    void realmSet$loadInventory(Script loadInventory);

    /**
     * The trade modal fields come in three separate variants for the plain, decline and cancel
     * cases, each with its own accessor pair.
     */
    Script realmGet$tradeGetModalInfo();

    void realmSet$tradeGetModalInfo(Script tradeGetModalInfo);

    Script realmGet$tradeDeclineGetModalInfo();

    void realmSet$tradeDeclineGetModalInfo(Script tradeDeclineGetModalInfo);

    Script realmGet$tradeCancelGetModalInfo();

    void realmSet$tradeCancelGetModalInfo(Script tradeCancelGetModalInfo);

    Script realmGet$getNewModalInfo();

    void realmSet$getNewModalInfo(Script getNewModalInfo);

    Script realmGet$tradeCancel();

    void realmSet$tradeCancel(Script tradeCancel);

    Script realmGet$tradeCancelOkBtnClick();

    void realmSet$tradeCancelOkBtnClick(Script tradeCancelOkBtnClick);

    Script realmGet$tradeDecline();

    void realmSet$tradeDecline(Script tradeDecline);

    Script realmGet$tradeDeclineBtnOkClick();

    void realmSet$tradeDeclineBtnOkClick(Script tradeDeclineBtnOkClick);

    Script realmGet$tradeToggleReady();

    void realmSet$tradeToggleReady(Script tradeToggleReady);

    Script realmGet$tradeConfirmBtnClick();

    void realmSet$tradeConfirmBtnClick(Script tradeConfirmBtnClick);

    Script realmGet$getBanText();

    void realmSet$getBanText(Script getBanText);

    Script realmGet$getReadyAndSend();

    void realmSet$getReadyAndSend(Script getReadyAndSend);

    /**
     * Dota 2 selection is split into one field for your side and one for theirs, so changing one
     * leaves the other as it was.
     */
    Script realmGet$tradeSelectUserYouDota2Inventory();

    void realmSet$tradeSelectUserYouDota2Inventory(Script tradeSelectUserYouDota2Inventory);

    Script realmGet$tradeSelectUserTheirDota2Inventory();

    void realmSet$tradeSelectUserTheirDota2Inventory(Script tradeSelectUserTheirDota2Inventory);

    Script realmGet$tradeLoadDota2Inventories();

    void realmSet$tradeLoadDota2Inventories(Script tradeLoadDota2Inventories);

    Script realmGet$tradeCheckStatus();

    void realmSet$tradeCheckStatus(Script tradeCheckStatus);

    Script realmGet$tradeClick();

    void realmSet$tradeClick(Script tradeClick);

    Script realmGet$tradeGetId();

    void realmSet$tradeGetId(Script tradeGetId);

    Script realmGet$tradeSelectItems();

    void realmSet$tradeSelectItems(Script tradeSelectItems);

    Script realmGet$tradeSend();

    void realmSet$tradeSend(Script tradeSend);

    Script realmGet$itemsSelect();

    void realmSet$itemsSelect(Script itemsSelect);

    /**
     * The login fields are four independent Script links with no shared state between them.
     */
    Script realmGet$loginSetCookie();

    void realmSet$loginSetCookie(Script loginSetCookie);

    Script realmGet$loginRememberClick();

    void realmSet$loginRememberClick(Script loginRememberClick);

    Script realmGet$clickLogin();

    void realmSet$clickLogin(Script clickLogin);

    Script realmGet$clickOkAndRedirect();

    void realmSet$clickOkAndRedirect(Script clickOkAndRedirect);

    /**
     * The Instagram and Facebook fields follow the same pattern: each setter replaces one Script
     * link and no other field.
     */
    Script realmGet$instagramSettings();

    void realmSet$instagramSettings(Script instagramSettings);

    Script realmGet$instagramSubscribe();

    void realmSet$instagramSubscribe(Script instagramSubscribe);

    Script realmGet$facebookRepost();

    void realmSet$facebookRepost(Script facebookRepost);

    Script realmGet$facebookSubscribe();

    void realmSet$facebookSubscribe(Script facebookSubscribe);
}
