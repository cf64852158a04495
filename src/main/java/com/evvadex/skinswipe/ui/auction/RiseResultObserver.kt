/*
 * Handles the outcome of an auction raise request. An Empty result shows the progress layout,
 * while Success and Error hide it. On success it broadcasts an auctions update action, then shows
 * the raise success with the coins left if data is true, or a toast otherwise. Errors go to the
 * activity's handleError, and Loading is ignored.
 */
package com.evvadex.skinswipe.ui.auction

import android.content.Intent
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.util.Dialogs
import kotlinx.android.synthetic.main.activity_new_auction.*

class RiseResultObserver(
    private val viewModel: AuctionViewModel,
    private val activity: AuctionActivity
) : (Resource<Boolean>) -> Unit {

    override fun invoke(result: Resource<Boolean>) {
        onRiseResult(result)
    }

    private fun onRiseResult(result: Resource<Boolean>) {
        when (result) {
            is Resource.Success -> {
                activity.setProgressVisible(activity.layoutProgress, false)
                // Sent before the dialog or toast, whether the raise returned true or false.
                activity.sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auctions"))

                if (result.data)
                    activity.showRiseSuccess(viewModel.getCoinsLeft())
                else
                    Dialogs.showToast(activity, activity.getString(R.string.auction_rise_up))
            }
            is Resource.Error -> {
                activity.setProgressVisible(activity.layoutProgress, false)
                activity.handleError(result.throwable)
            }
            is Resource.Empty -> {
                activity.setProgressVisible(activity.layoutProgress, true)
            }
            is Resource.Loading -> Unit
        }
    }
}
