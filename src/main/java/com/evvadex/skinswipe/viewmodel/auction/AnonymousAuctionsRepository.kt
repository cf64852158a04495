package com.evvadex.skinswipe.viewmodel.auction

import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.data.model.Auction
import com.evvadex.skinswipe.data.remote.requestparam.AuctionRequest
import com.evvadex.skinswipe.data.remote.response.AuctionsResponse
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import infra.kit.data.remote.repository.BaseRemoteRepository
import io.reactivex.Single

/**
 * One page of auctions for a view model made without the dependency graph: the public list
 * (auction/listAnonymous) for a signed-out user, else the user's list (auction/list).
 */
class AnonymousAuctionsRepository : BaseRemoteRepository<SkinSwipeApi>(SkinSwipeApi::class.java) {

    fun auctions(anonymous: Boolean, offset: Int, limit: Int): Single<List<Auction>> {
        val request = AuctionRequest(offset, limit, null, null)
        val page = if (anonymous) service.getAnonymousAuctionList(request) else service.getAuctionList(request)
        return page.map(::toAuctions)
    }

    private fun toAuctions(response: AuctionsResponse): List<Auction> =
        if (response.isSuccess()) response.auctions!! else throw ErrorNetworkThrowable(response.code, response.message)
}
