/*
 * Declares realmGet$ and realmSet$ accessor pairs for a record with an id, a raffle id, a status,
 * a steam id and a RealmList of Link objects.
 */
package io.realm;

import com.evvadex.skinswipe.model.referal.Link;

public interface x3 {
    public String realmGet$raffleId();
    public void realmSet$raffleId(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public RealmList<Link> realmGet$links();
    public void realmSet$links(RealmList<Link> value);
    public String realmGet$steamId();
    public void realmSet$steamId(String value);
}
