/*
 * Starts a share intent whose text is the invite-friends string resource with the received promo
 * code put in. The code is used exactly as given, so an empty string is shared too.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.utils.LoginIntents

internal class SharePromoCodeObserver(private val activity: MainActivity) : (String) -> Unit {
    private fun sharePromoCode(promoCode: String) {
        activity.startActivity(
            LoginIntents.createShareIntent(
                activity.getString(
                    R.string.invite_friends_share_my_promo_code,
                    promoCode
                )
            )
        )
    }

    override fun invoke(p1: String) {
        sharePromoCode(p1)
    }
}
