/*
 * Accessor pairs for a user record in Realm's realmGet$/realmSet$ naming, mixing profile text,
 * boxed flags and counts, lists of Skin and Rarity objects and a single Bans link. Boxed Boolean
 * and Integer types mean each value can be null, unlike a primitive.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Rarity;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.Bans;

public interface UserRealmInterface {
    Boolean realmGet$tradeAccess();
    void realmSet$tradeAccess(Boolean tradeAccess);
    String realmGet$statusMessage();
    void realmSet$statusMessage(String statusMessage);
    String realmGet$steamId();
    void realmSet$steamId(String steamId);
    /**
     * top10Items is a RealmList of Skin, separate from the takenSkins and givenSkins lists below.
     */
    RealmList<Skin> realmGet$top10Items();
    void realmSet$top10Items(RealmList<Skin> top10Items);
    /**
     * coinCount is an Integer here, while the seller record holds its coinCount as a Float.
     */
    Integer realmGet$coinCount();
    void realmSet$coinCount(Integer coinCount);
    Integer realmGet$giveSkinCount();
    void realmSet$giveSkinCount(Integer giveSkinCount);
    Integer realmGet$wantSkinCount();
    void realmSet$wantSkinCount(Integer wantSkinCount);
    String realmGet$avatar();
    void realmSet$avatar(String avatar);
    String realmGet$imageTop();
    void realmSet$imageTop(String imageTop);
    String realmGet$imageBottom();
    void realmSet$imageBottom(String imageBottom);
    Integer realmGet$appId();
    void realmSet$appId(Integer appId);
    Integer realmGet$allSkinsCount();
    void realmSet$allSkinsCount(Integer allSkinsCount);
    String realmGet$personaname();
    void realmSet$personaname(String personaname);
    /**
     * These accessor names start with a capital letter, as in realmGet$DotaSkinsCount, while the
     * setter parameter is dotaSkinsCount; the my-prefixed counts below are separate fields.
     */
    Integer realmGet$DotaSkinsCount();
    void realmSet$DotaSkinsCount(Integer dotaSkinsCount);
    Integer realmGet$CSSkinsCount();
    void realmSet$CSSkinsCount(Integer csSkinsCount);
    Integer realmGet$myDotaSkinsCount();
    void realmSet$myDotaSkinsCount(Integer myDotaSkinsCount);
    Integer realmGet$myCSSkinsCount();
    void realmSet$myCSSkinsCount(Integer myCSSkinsCount);
    RealmList<Skin> realmGet$takenSkins();
    void realmSet$takenSkins(RealmList<Skin> takenSkins);
    RealmList<Skin> realmGet$givenSkins();
    void realmSet$givenSkins(RealmList<Skin> givenSkins);
    Bans realmGet$bans();
    void realmSet$bans(Bans bans);
    Integer realmGet$skinCount();
    void realmSet$skinCount(Integer skinCount);
    /**
     * iWantRarityArray and heWantRarityArray are two independent Rarity lists, one per side.
     */
    RealmList<Rarity> realmGet$iWantRarityArray();
    void realmSet$iWantRarityArray(RealmList<Rarity> iWantRarityArray);
    RealmList<Rarity> realmGet$heWantRarityArray();
    void realmSet$heWantRarityArray(RealmList<Rarity> heWantRarityArray);
    Integer realmGet$allMySkinsCountForTrade();
    void realmSet$allMySkinsCountForTrade(Integer allMySkinsCountForTrade);
    Integer realmGet$online();
    void realmSet$online(Integer online);
    /**
     * isFriend keeps its is prefix inside the accessor name, giving realmGet$isFriend.
     */
    Boolean realmGet$isFriend();
    void realmSet$isFriend(Boolean isFriend);
    Boolean realmGet$subscriber();
    void realmSet$subscriber(Boolean subscriber);
}
