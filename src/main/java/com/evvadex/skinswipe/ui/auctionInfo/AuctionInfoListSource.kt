/*
 * On subscribe, walks the list and ignores its items. When iteration finishes the outer emitter
 * gets "next" and completes, or it gets the error if one occurs. An empty list still yields
 * "next".
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class AuctionInfoListSource(private val list: List<String>) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        Observable.fromIterable(list).subscribe(
            AuctionInfoIgnoreConsumer,
            AuctionInfoErrorConsumer(emitter),
            AuctionInfoCompleteAction(emitter)
        )
    }
}
