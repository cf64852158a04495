/*
 * Tables that turn an enum constant's ordinal into a fixed case number, one table for FilterMode
 * and one for GameType, both filled once when the class loads.
 */
package com.evvadex.skinswipe.filters2;

public final class FilterSwitchMaps {
    public static final int[] $EnumSwitchMapping$0 = new int[FilterMode.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[FilterMode.ALL.ordinal()] = 1;
        $EnumSwitchMapping$0[FilterMode.SINGLE_ALL.ordinal()] = 2;
        // Indexed by ordinal, so SINGLE_CS (ordinal 3) maps to 3 and SINGLE_DOTA (ordinal 2) maps
        // to 4.
        $EnumSwitchMapping$0[FilterMode.SINGLE_CS.ordinal()] = 3;
        $EnumSwitchMapping$0[FilterMode.SINGLE_DOTA.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[GameType.values().length];
        $EnumSwitchMapping$1[GameType.ALL.ordinal()] = 1;
        $EnumSwitchMapping$1[GameType.CSGO.ordinal()] = 2;
        $EnumSwitchMapping$1[GameType.DOTA2.ordinal()] = 3;
    }
}
