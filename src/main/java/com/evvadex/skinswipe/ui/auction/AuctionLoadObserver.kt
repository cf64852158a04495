package com.evvadex.skinswipe.ui.auction

import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Auction

class AuctionLoadObserver(
    private val viewModel: AuctionViewModel,
    private val activity: AuctionActivity
) : (Resource<Auction>) -> Unit {

    override fun invoke(result: Resource<Auction>) {
        onAuctionResult(result)
    }

    private fun onAuctionResult(result: Resource<Auction>) {
        // The flipper state is set for every result, including Empty and Error.
        activity.stateViewFlipperAuction.setStateFromResult(result)
        when (result) {
            is Resource.Empty -> Unit
            is Resource.Error -> Unit
            is Resource.Success -> {
                val auction = result.data
                // The auction is the current user's when its steamId equals the logged-in user's
                // steamId.
                val isCurrentUserAuction =
                    auction.steamId == AuctionActivity.getViewModel(activity)
                        .userLiveData.value?.steamId

                viewModel.setLoading(isCurrentUserAuction)

                with(activity) {
                    setupPager(
                        pageIndicatorViewAuction,
                        viewPagerAuction,
                        auction.items,
                        {
                            AuctionActivity.getViewModel(activity).emitSkin(it)
                        }) // View pager setup
                    // The skins adapter keeps its old items when items is null.
                    auction.items?.let { skinAdapter.setItems(it) } // Skins adapter setup

                    // The ownership flag goes to the auction, status and comments bindings so they
                    // can differ for the owner.
                    AuctionActivity.bindAuction(activity, isCurrentUserAuction, auction)
                    AuctionActivity.bindUser(activity, auction.user)
                    AuctionActivity.bindStatus(activity, isCurrentUserAuction, auction.status)
                    AuctionActivity.bindPrices(
                        activity,
                        auction.games,
                        auction.minBetPrice,
                        auction.minSkinPrice
                    )
                    AuctionActivity.bindBets(activity, auction.bets)
                    AuctionActivity.bindComments(activity, isCurrentUserAuction, auction.comments)
                    AuctionActivity.bindCounters(
                        activity,
                        skinsCount,
                        betsCount
                    )
                    // Rise stays disabled after each successful load, once all bindings have run.
                    setRiseEnabled(false)
                }
            }
        }
    }
}
