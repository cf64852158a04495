/*
 * Request parameters naming the screen, locale and platform whose app strings are wanted.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.evvadex.skinswipe.model.PlatformType
import com.evvadex.skinswipe.model.ScreenType

data class AppStringRequest(
    val screen: ScreenType,
    val locale: String,
    val platform: PlatformType
)
