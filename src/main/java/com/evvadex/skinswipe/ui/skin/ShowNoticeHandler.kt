package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.util.KeyboardUtils
/**
 * Hides the soft keyboard. The boolean input has no functional effect on the UI.
 */
internal class ShowNoticeHandler(private val activity: SkinInfoActivity) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        showNotice(it)
    }

    /**
     * The value is ignored; every emission, null included, only hides the keyboard.
     */
    fun showNotice(it: Boolean?) {
        KeyboardUtils.hideKeyboard(activity)
    }
}
