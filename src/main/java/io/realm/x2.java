/*
 * Declares a paired realmGet$ and realmSet$ accessor for each stored field of an item record. The
 * fields cover ids, image addresses, counts and flags, a linked Steam price object and two string
 * lists for stickers. They also cover text attributes that vary by game, such as wear, rarity,
 * quality, hero and slot. An implementation must supply both halves of every pair.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Steam;

/**
 * Holds forty getter and setter pairs, and each setter takes the same type its getter returns.
 */
public interface x2 {
    /**
     * This flag is a primitive boolean, so it can never be null, unlike tradable below, which uses
     * the boxed Boolean.
     */
    public boolean realmGet$checked();
    public void realmSet$checked(boolean value);
    public String realmGet$assetid();
    public void realmSet$assetid(String value);
    public String realmGet$nameID();
    public void realmSet$nameID(String value);
    public String realmGet$imageLarge();
    public void realmSet$imageLarge(String value);
    public String realmGet$imageLarge_web();
    public void realmSet$imageLarge_web(String value);
    public String realmGet$imageSmall();
    public void realmSet$imageSmall(String value);
    public String realmGet$imageSmall_web();
    public void realmSet$imageSmall_web(String value);
    /**
     * Numeric fields use boxed Integer, so each one can hold null where no value is present.
     */
    public Integer realmGet$has();
    public void realmSet$has(Integer value);
    /**
     * Returns another model object rather than a plain value, so the price is held as a link to a
     * Steam record.
     */
    public Steam realmGet$price();
    public void realmSet$price(Steam value);
    public Integer realmGet$appid();
    public void realmSet$appid(Integer value);
    public Integer realmGet$inWishlist();
    public void realmSet$inWishlist(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$userSteamId();
    public void realmSet$userSteamId(String value);
    public Integer realmGet$amount();
    public void realmSet$amount(Integer value);
    public String realmGet$rarity_color();
    public void realmSet$rarity_color(String value);
    public String realmGet$border_color();
    public void realmSet$border_color(String value);
    public Integer realmGet$inExchange();
    public void realmSet$inExchange(Integer value);
    public String realmGet$SteamItemType();
    public void realmSet$SteamItemType(String value);
    /**
     * The sticker names and the sticker pictures are two separate string lists, and the getter and
     * setter pass the whole RealmList at once.
     */
    public RealmList<String> realmGet$stickerNames();
    public void realmSet$stickerNames(RealmList<String> value);
    public RealmList<String> realmGet$stickerPics();
    public void realmSet$stickerPics(RealmList<String> value);
    public boolean realmGet$inInfo();
    public void realmSet$inInfo(boolean value);
    /**
     * This is a boxed Boolean, so tradable may be null as well as true or false.
     */
    public Boolean realmGet$tradable();
    public void realmSet$tradable(Boolean value);
    /**
     * This is a boxed Double, so paintWear may be null.
     */
    public Double realmGet$paintWear();
    public void realmSet$paintWear(Double value);
    public Integer realmGet$prices_mean();
    public void realmSet$prices_mean(Integer value);
    public String realmGet$RustItemType();
    public void realmSet$RustItemType(String value);
    public String realmGet$RustCategory();
    public void realmSet$RustCategory(String value);
    public String realmGet$quality_name();
    public void realmSet$quality_name(String value);
    public String realmGet$Hero();
    public void realmSet$Hero(String value);
    public String realmGet$Quality();
    public void realmSet$Quality(String value);
    public String realmGet$QualityName();
    public void realmSet$QualityName(String value);
    public String realmGet$QualityColor();
    public void realmSet$QualityColor(String value);
    public String realmGet$Rarity();
    public void realmSet$Rarity(String value);
    public String realmGet$RarityName();
    public void realmSet$RarityName(String value);
    public String realmGet$RarityColor();
    public void realmSet$RarityColor(String value);
    public String realmGet$Exterior();
    public void realmSet$Exterior(String value);
    public String realmGet$Weapon();
    public void realmSet$Weapon(String value);
    public String realmGet$Type();
    public void realmSet$Type(String value);
    public String realmGet$ExteriorMin();
    public void realmSet$ExteriorMin(String value);
    public String realmGet$Slot();
    public void realmSet$Slot(String value);

}
