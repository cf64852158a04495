/*
 * Decides how to raise an auction once the user's limits arrive. With no cooldown (null or zero)
 * it asks the view model to raise at once; otherwise it shows a dialog with the cooldown and the
 * coin balances. Other results are ignored.
 */
package com.evvadex.skinswipe.ui.auction

import com.evvadex.skinswipe.base.Resource

class AuctionRiseObserver(
    private val viewModel: AuctionViewModel,
    private val activity: AuctionActivity
) : (Resource<UserLimitsWrapper>) -> Unit {

    override fun invoke(result: Resource<UserLimitsWrapper>) {
        onRiseResult(result)
    }

    private fun onRiseResult(result: Resource<UserLimitsWrapper>) {
        when (result) {
            is Resource.Empty -> Unit
            is Resource.Loading -> Unit
            is Resource.Error -> Unit
            is Resource.Success -> {
                val limits = result.data.userLimits
                if (limits.auctionRiseCoolDown == null || limits.auctionRiseCoolDown == 0) {
                    viewModel.riseAuction(result.data.auctionId)
                } else {
                    val balance = viewModel.getBalance()
                    // This branch runs only when the cooldown is non-null and non-zero. Balance
                    // may be null, so both coin counts may be passed as null.
                    activity.showRiseDialog(
                        result.data.auctionId,
                        limits.auctionRiseCoolDown!!,
                        balance?.coinCount,
                        balance?.fireCoins
                    )
                }
            }
        }
    }
}
