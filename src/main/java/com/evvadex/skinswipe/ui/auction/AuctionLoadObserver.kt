/*
 * Handles each auction load result: the activity's state flipper gets every result, and only a
 * success fills the screen. On success it checks whether the auction belongs to the current user,
 * passes that flag to the view model and to the auction, status and comment binders, then sets up
 * the item pager, skin adapter, partner, filters and bets.
 */
package com.evvadex.skinswipe.ui.auction

import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Auction
import kotlinx.android.synthetic.main.activity_new_auction.*

class AuctionLoadObserver(
    private val viewModel: AuctionViewModel,
    private val activity: AuctionActivity
) : (Resource<Auction>) -> Unit {

    override fun invoke(result: Resource<Auction>) {
        onAuctionResult(result)
    }

    private fun onAuctionResult(result: Resource<Auction>) {
        // Runs before the when, so the flipper also sees Empty, Loading and Error results, which
        // the branches below ignore.
        activity.stateViewFlipperAuction.setStateFromResult(result)
        when (result) {
            is Resource.Empty -> Unit
            is Resource.Loading -> Unit
            is Resource.Error -> Unit
            is Resource.Success -> {
                val auction = result.data
                // If userData holds no value, the right side is null, so the flag is true only
                // when auction.steamId is null too.
                val isCurrentUserAuction =
                    auction.steamId == viewModel.userData.value?.steamId

                viewModel.setLoading(isCurrentUserAuction)

                with(activity) {
                    setupPager(
                        activity,
                        pageIndicatorViewAuction,
                        viewPagerAuction,
                        auction.items,
                        {
                            viewModel.onSkinClicked(it)
                        }) // View pager setup
                    // Null items skip setSkins, so the adapter keeps the skins it already had.
                    auction.items?.let { skinAdapter.setSkins(it) } // Skins adapter setup

                    bindAuction(isCurrentUserAuction, auction)
                    bindPartner(auction.user)
                    updateStatus(isCurrentUserAuction, auction.status)
                    updateFilters(
                        auction.games,
                        auction.minBetPrice,
                        auction.minSkinPrice
                    )
                    showBets(auction.bets)
                    showComments(isCurrentUserAuction, auction.comments)
                }
            }
        }
    }
}
