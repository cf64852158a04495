/*
 * Adapts a lambda to a dialog button listener and invokes it on any click, whichever button was
 * pressed.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import android.content.DialogInterface

internal class AuctionInfoDismissClickListener(private val action: () -> Unit) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
