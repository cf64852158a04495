/*
 * Declares realmGet$/realmSet$ pairs for twenty-one properties, each setter taking the type its
 * getter returns. Seventeen of them are String, Boolean, Integer or Long wrappers, so each can
 * hold null. givenSkins and takenSkins are RealmList<Skin> values, while partner and user are
 * single Partner references.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.Partner;

public interface n3 {
    String realmGet$_id();

    Boolean realmGet$autoTrade();

    String realmGet$datecteate();

    Boolean realmGet$didILikeThis();

    RealmList<Skin> realmGet$givenSkins();

    Integer realmGet$hisAllSkinsPrice();

    Integer realmGet$likes();

    Integer realmGet$myAllSkinsPrice();

    Partner realmGet$partner();

    Boolean realmGet$premium();

    String realmGet$status();

    String realmGet$steamId();

    String realmGet$steamIdPartner();

    String realmGet$steamTradeComment();

    String realmGet$steamTradeID();

    String realmGet$steamTradeStatus();

    Integer realmGet$surcharge();

    RealmList<Skin> realmGet$takenSkins();

    /**
     * timeAgo is the only Long here; the other numeric properties are Integer.
     */
    Long realmGet$timeAgo();

    Partner realmGet$user();

    String realmGet$userSurcharge();

    void realmSet$_id(String str);

    void realmSet$autoTrade(Boolean bool);

    void realmSet$datecteate(String str);

    void realmSet$didILikeThis(Boolean bool);

    void realmSet$givenSkins(RealmList<Skin> realmList);

    void realmSet$hisAllSkinsPrice(Integer num);

    void realmSet$likes(Integer num);

    void realmSet$myAllSkinsPrice(Integer num);

    void realmSet$partner(Partner partner);

    void realmSet$premium(Boolean bool);

    void realmSet$status(String str);

    void realmSet$steamId(String str);

    void realmSet$steamIdPartner(String str);

    void realmSet$steamTradeComment(String str);

    void realmSet$steamTradeID(String str);

    void realmSet$steamTradeStatus(String str);

    void realmSet$surcharge(Integer num);

    void realmSet$takenSkins(RealmList<Skin> realmList);

    void realmSet$timeAgo(Long l);

    void realmSet$user(Partner partner);

    void realmSet$userSurcharge(String str);
}
