/*
 * Hands the skin to SkinInfoActivity.shareSkinOf together with the activity; it does nothing else
 * itself.
 */
package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.data.model.Skin

internal class UpdateSkinHandler(private val activity: SkinInfoActivity) : (Skin) -> Unit {

    override fun invoke(it: Skin) {
        updateSkin(it)
    }

    fun updateSkin(it: Skin) {
        SkinInfoActivity.shareSkinOf(activity, it)
    }
}
