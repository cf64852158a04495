package com.evvadex.skinswipe.ui.skin

/** One line of the skin's properties: a title and its value. */
data class SkinSetting(val title: String, val value: String)
