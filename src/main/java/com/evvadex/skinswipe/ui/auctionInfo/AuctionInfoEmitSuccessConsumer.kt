/*
 * Passes one value to the emitter and completes it, so the outer stream yields exactly that result
 * and ends.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.functions.Consumer
import io.reactivex.ObservableEmitter

internal class AuctionInfoEmitSuccessConsumer(private val emitter: ObservableEmitter<String>) : Consumer<String> {
    override fun accept(s: String) {
        emitter.onNext(s)
        emitter.onComplete()
    }

}
