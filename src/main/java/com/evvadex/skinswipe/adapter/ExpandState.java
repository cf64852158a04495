/*
 * Two display modes: the whole list, or a collapsed list capped at a few rows.
 */
package com.evvadex.skinswipe.adapter;

public enum ExpandState {
    EXPAND,
    COLLAPSE
}
