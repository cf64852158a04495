package com.evvadex.skinswipe.ui.activities;

/**
 * Stage of the fortune wheel screen: CREATED before the spin, STARTED while the wheel turns,
 * FINISHED once it stopped on the prize (not yet collected), CLOSED after the prize was claimed.
 */
public enum FortuneState {
    CREATED,
    STARTED,
    FINISHED,
    CLOSED
}
