package com.evvadex.skinswipe.ui.profile.rating

/** Where the loading of a list stands. */
enum class LoadState {
    START_LOADING,
    START_ERROR,
    SUCCESS
}
