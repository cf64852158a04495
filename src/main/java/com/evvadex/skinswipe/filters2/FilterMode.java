/*
 * Four filter modes; FilterSwitchMaps gives each one a fixed case number.
 */
package com.evvadex.skinswipe.filters2;

public enum FilterMode {
    ALL,
    SINGLE_ALL,
    SINGLE_DOTA,
    SINGLE_CS
}
