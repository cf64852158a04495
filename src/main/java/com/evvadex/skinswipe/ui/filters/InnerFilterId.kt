/*
 * Two groups of sub-option ids: a StatTrak choice and a skin-source choice.
 */
package com.evvadex.skinswipe.ui.filters

enum class InnerFilterId {
    WITH_STATTRAK,
    ONLY_STATTRAK,
    WITHOUT_STATTRAK,

    ALL_SKINS,
    BOTS_SKINS,
    USERS_SKINS
}
