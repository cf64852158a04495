/*
 * Kinds of filter entry, each with a fixed integer code that is compared with the stored type
 * field of Flow rows, so codes don't depend on declaration order.
 */
package com.evvadex.skinswipe.viewmodel.filter;

public enum FilterType {
    RARITY_DOTA(0),
    HERO_DOTA(1),
    QUALITY_DOTA(2),
    TYPE_DOTA(3),
    SLOT_DOTA(4),
    RARITY_CS(5),
    QUALITY_CS(6),
    TYPE_CS(7),
    WEAPON_CS(8),
    ITEM_SET_CS(9),
    EXTERIOR_CS(10),
    RUST_ITEM_TYPE(11),
    RUST_CATEGORY(12),
    STEAM_TYPE(13);

    private final int code;

    public final int getCode() {
        return this.code;
    }

    private FilterType(int code) {
        this.code = code;
    }
}
