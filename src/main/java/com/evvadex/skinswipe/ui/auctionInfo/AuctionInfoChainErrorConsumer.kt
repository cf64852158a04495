/*
 * Passes an error from the first script straight to the outer emitter, which ends that stream with
 * the failure.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.functions.Consumer
import io.reactivex.ObservableEmitter

internal class AuctionInfoChainErrorConsumer(private val emitter: ObservableEmitter<String>) : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        emitter.onError(error)
    }

}
