/*
 * Keys that name each filter; a CheckFilter holds one as its id.
 */
package com.evvadex.skinswipe.filters2;

public enum FilterKey {
    NAME,
    PRICE,
    DOTA_RARITY,
    DOTA_QUALITY,
    DOTA_HERO,
    DOTA_TYPE,
    CS_FLOAT,
    CS_STATTRACK,
    CS_WEAPONS,
    CS_EXTERIOR
}
