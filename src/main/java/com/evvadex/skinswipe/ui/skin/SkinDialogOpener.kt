/*
 * Shows SkinDialogFragment for the given skin through the activity's support fragment manager,
 * under the literal tag "javaClass".
 */
package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.ui.skin.dialog.SkinDialogFragment

internal class SkinDialogOpener(private val activity: SkinInfoActivity) : (Skin) -> Unit {

    override fun invoke(it: Skin) {
        showSkinDialog(it)
    }

    fun showSkinDialog(it: Skin) {
        SkinDialogFragment
            .newInstance(it)
            .show(activity.supportFragmentManager, "javaClass")
    }
}
