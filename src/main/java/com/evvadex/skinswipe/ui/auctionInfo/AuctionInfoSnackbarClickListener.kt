/*
 * Handles the snackbar's close action by dismissing the snackbar. When refreshOnDismiss is set, it
 * also broadcasts a trade refresh action and closes the auction screen. Without the flag, only the
 * snackbar goes away.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class AuctionInfoSnackbarClickListener(
    private val snackbar: Snackbar,
    private val activity: AuctionInfoActivity,
    private val refreshOnDismiss: Boolean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        snackbar.dismiss()
        if (refreshOnDismiss) {
            activity.sendBroadcast(Intent("com.evvadex.skinswipe.TRADE_REFRESH_ACTION"))
            activity.closeScreen()
        }
    }

}
