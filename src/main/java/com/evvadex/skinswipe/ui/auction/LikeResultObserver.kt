/*
 * Applies a like or unlike result to the loaded auction. On success it changes the cached
 * auction's like count by one, then refreshes the count text and the like icon. Other results are
 * ignored.
 */
package com.evvadex.skinswipe.ui.auction

import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.Resource
import kotlinx.android.synthetic.main.activity_new_auction.*

class LikeResultObserver(
    private val viewModel: AuctionViewModel,
    private val activity: AuctionActivity
) : (Resource<Boolean>) -> Unit {

    override fun invoke(result: Resource<Boolean>) {
        onLikeResult(result)
    }

    private fun onLikeResult(result: Resource<Boolean>) {
        when (result) {
            is Resource.Success -> {
                val like = result.data
                val auction = viewModel.auctionData.value?.dataOrNull()
                // Changes the cached object in place. Example: 4 likes become 5 when like is true
                // and 3 when it is false. With no loaded auction nothing changes, but the icon
                // below still updates.
                auction?.likes = (auction?.likes ?: 0) + if (like) 1 else -1
                with(activity) {
                    auction?.let { textViewAuctionLikes.text = it.likes.toString() }
                    imageViewAuctionLike.setImageResource(if (like) R.drawable.ic_like_on_blue else R.drawable.ic_like_blue)
                }
            }
            is Resource.Error -> Unit
            is Resource.Empty -> Unit
            is Resource.Loading -> Unit
        }
    }
}
