/*
 * Stores successful ban results in the view model. When tradeBan is set, it also broadcasts the
 * trade-ban action. Loading and error states change nothing.
 */
package com.evvadex.skinswipe.ui.main

import android.content.Intent
import com.evvadex.skinswipe.data.model.Bans
import com.evvadex.skinswipe.base.Resource
internal class TradeBanObserver(
    private val viewModel: MainViewModel,
    private val activity: MainActivity
) : (Resource<Bans>) -> Unit {
    private fun handleBans(result: Resource<Bans>) {
        when (result) {
            is Resource.Loading -> {
                // do nothing
            }
            is Resource.Error -> {
                // do nothing
            }
            is Resource.Success -> {
                val bans = result.data
                // updateBans runs for every success, banned or not, and is called before the
                // broadcast is sent.
                viewModel.updateBans(bans)
                if (bans.tradeBan) {
                    activity.sendBroadcast(Intent("com.evvadex.skinswipe.actions.trade_ban"))
                }
            }
        }
    }

    override fun invoke(p1: Resource<Bans>) {
        handleBans(p1)
    }
}
