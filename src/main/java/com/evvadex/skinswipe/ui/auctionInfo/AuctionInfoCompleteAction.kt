/*
 * When the list stream finishes, emits the single value "next" and then completes the outer
 * emitter.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.functions.Action
import io.reactivex.ObservableEmitter

internal class AuctionInfoCompleteAction(private val emitter: ObservableEmitter<String>) : Action {
    override fun run() {
        emitter.onNext("next")
        emitter.onComplete()
    }

}
