/*
 * Declares a getter and setter pair for each of twenty-one properties of a user record. These are
 * String fields such as steamId and email, Integer fields such as coinCount, a primitive boolean
 * isWishlistDone, single links to Social, PlayerBans and SubHistory, and two b2 values typed by
 * String and by Subscription. Each realmGet$ has a matching realmSet$ that takes the same type.
 */
package io.realm;

import com.evvadex.skinswipe.model.user.PlayerBans;
import com.evvadex.skinswipe.model.user.Social;
import com.evvadex.skinswipe.model.user.SubHistory;
import com.evvadex.skinswipe.model.user.Subscription;

public interface z3 {
    public String realmGet$steamId();
    public String realmGet$avatar();
    public String realmGet$profileurl();
    public String realmGet$personaname();
    public String realmGet$avatarmedium();
    public String realmGet$avatarfull();
    public Integer realmGet$allSkinsCount();
    /**
     * Uses the same Social type that y2 extends, so a value here can be a y2 instance.
     */
    public Social realmGet$social();
    public Integer realmGet$coinCount();
    public String realmGet$email();
    public Integer realmGet$mySkinInvitationUsers();
    public Integer realmGet$mySkinInvitationPoints();
    /**
     * The only primitive type in this interface, so isWishlistDone cannot hold null, unlike the
     * Integer properties.
     */
    public boolean realmGet$isWishlistDone();
    public PlayerBans realmGet$playerBans();
    public b2<String> realmGet$xAccessToken();
    public String realmGet$statusMessage();
    public String realmGet$invitationCodeForUsers();
    public String realmGet$invitationCodeMy();
    public String realmGet$mySkinInvitationCode();
    public b2<Subscription> realmGet$subInfo();
    public SubHistory realmGet$subsHistory();
    public void realmSet$steamId(String value);
    public void realmSet$avatar(String value);
    public void realmSet$profileurl(String value);
    public void realmSet$personaname(String value);
    public void realmSet$avatarmedium(String value);
    public void realmSet$avatarfull(String value);
    public void realmSet$allSkinsCount(Integer value);
    public void realmSet$social(Social value);
    public void realmSet$coinCount(Integer value);
    public void realmSet$email(String value);
    public void realmSet$mySkinInvitationUsers(Integer value);
    public void realmSet$mySkinInvitationPoints(Integer value);
    public void realmSet$isWishlistDone(boolean value);
    public void realmSet$playerBans(PlayerBans value);
    public void realmSet$xAccessToken(b2<String> value);
    public void realmSet$statusMessage(String value);
    public void realmSet$invitationCodeForUsers(String value);
    public void realmSet$invitationCodeMy(String value);
    public void realmSet$mySkinInvitationCode(String value);
    public void realmSet$subInfo(b2<Subscription> value);
    public void realmSet$subsHistory(SubHistory value);
}
