/*
 * Declares thirteen getter and setter pairs: two b2 values typed with Bet and Skin, a Partner
 * user, and scalar fields such as counts, prices, identifiers, text and flags. Every scalar uses a
 * boxed or reference type (Long, Integer, String, Boolean), so each can hold null, and an
 * implementing class must supply all twenty-six methods.
 */
package io.realm;

import com.evvadex.skinswipe.model.auction.Bet;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.Partner;

public interface d {
    public b2<Bet> realmGet$bets();
    public void realmSet$bets(b2<Bet> value);
    public b2<Skin> realmGet$takenSkins();
    public void realmSet$takenSkins(b2<Skin> value);
    public Long realmGet$timeAgo();
    public void realmSet$timeAgo(Long value);
    public Integer realmGet$likes();
    public void realmSet$likes(Integer value);
    public Integer realmGet$allSkinsPrice();
    public void realmSet$allSkinsPrice(Integer value);
    public String realmGet$steamId();
    public void realmSet$steamId(String value);
    public Partner realmGet$user();
    public void realmSet$user(Partner value);
    public String realmGet$expiresInText();
    public void realmSet$expiresInText(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public Boolean realmGet$didILikeThis();
    public void realmSet$didILikeThis(Boolean value);
    public Boolean realmGet$premium();
    public void realmSet$premium(Boolean value);
}
