/*
 * Shows the promo-code-copied toast, then copies the given code to the clipboard under the label
 * PromoCode. The toast is shown before the copy runs.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.util.KeyboardUtils
internal class CopyPromoCodeObserver(private val activity: MainActivity) : (String) -> Unit {
    private fun copyPromoCode(code: String) {
        KeyboardUtils.showToast(
            activity,
            activity.getString(R.string.invite_friends_promo_code_copied)
        )
        KeyboardUtils.copyToClipboard(activity, code, "PromoCode")
    }

    override fun invoke(p1: String) {
        copyPromoCode(p1)
    }
}
