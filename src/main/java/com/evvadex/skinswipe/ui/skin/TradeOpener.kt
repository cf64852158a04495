/*
 * Starts the trade item picker, passing the received string to
 * TradeItemsContainerActivity.createIntent.
 */
package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.ui.createTrade.TradeItemsContainerActivity

internal class TradeOpener(private val activity: SkinInfoActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        openTradeWithUser(it)
    }

    fun openTradeWithUser(it: String) {
        activity.startActivity(TradeItemsContainerActivity.createIntent(activity, it))
    }
}
