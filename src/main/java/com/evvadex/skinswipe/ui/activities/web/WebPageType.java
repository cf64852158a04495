package com.evvadex.skinswipe.ui.activities.web;

/**
 * Представляет типы web-страниц внутри приложения.
 */
public enum WebPageType {
    /**
     * Declaration order fixes the ordinals: AUTH 0, TRADE 1, LOGIN 2.
     */
    AUTH,
    TRADE,
    LOGIN
}
