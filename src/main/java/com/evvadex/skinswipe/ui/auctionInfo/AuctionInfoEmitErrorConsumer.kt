/*
 * Forwards any error to the given emitter, ending the outer stream with that throwable and logging
 * nothing.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.functions.Consumer
import io.reactivex.ObservableEmitter

internal class AuctionInfoEmitErrorConsumer(private val emitter: ObservableEmitter<String>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        emitter.onError(t)
    }

}
