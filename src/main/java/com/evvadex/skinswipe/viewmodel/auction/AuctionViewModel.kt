package com.evvadex.skinswipe.viewmodel.auction

import androidx.databinding.Bindable
import com.evvadex.skinswipe.BR
import com.evvadex.skinswipe.adapter.AuctionPreviewAdapter
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Auction
import com.evvadex.skinswipe.viewmodel.base.BaseListViewModel
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException

/**
 * The auction list of the signed-out preview (filterKey names its cached filter): loads the first
 * page at once. Opening an auction needs an account, so a tapped auction is handed on through
 * [auctionEvent]; a list the server refuses without an account (HTTP 401) asks for sign-in through
 * [authRequiredEvent].
 */
class AuctionViewModel(filterKey: String, private val anonymous: Boolean) : BaseListViewModel(filterKey) {

    private val repository = AnonymousAuctionsRepository()

    val auctionEvent: PublishSubject<Resource<Auction>> = PublishSubject.create()
    val authRequiredEvent: PublishSubject<Unit> = PublishSubject.create()
    val adapter = AuctionPreviewAdapter { auctionEvent.onNext(Resource.success(it)) }

    @get:Bindable
    var isLoading: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    init {
        load()
    }

    fun load() {
        isLoading = true
        subscribe(repository.auctions(anonymous, 0, PAGE_SIZE), { auctions ->
            adapter.setItems(auctions)
            isLoading = false
        }, { error ->
            isLoading = false
            if (error is HttpException && error.code() == 401) {
                authRequiredEvent.onNext(Unit)
            } else {
                errorSubject.onNext(error.message ?: "")
            }
        })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
