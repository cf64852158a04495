/*
 * Runs the second and third scripts of a three-step chain. When the first script emits, it
 * evaluates list[1] with the offset plus 220 and retries through RetryWithDelay(40, 500). It then
 * flat-maps into list[2] and sends the final result or any error to the shared emitter.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import com.evvadex.skinswipe.common.RetryWithDelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.ObservableEmitter

internal class AuctionInfoChainConsumer(
    val source: AuctionInfoDelayedSource,
    val emitter: ObservableEmitter<String>
) : Consumer<String> {
    /**
     * The first script's value is ignored; only its arrival starts this step. Work is subscribed
     * and observed on the main thread.
     */
    override fun accept(t: String?) {
        source.activity
            .evaluateScript(source.list[1], source.offset + 220)
            .retryWhen(RetryWithDelay(40, 500))
            .flatMap(AuctionInfoFollowUpFunction(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AuctionInfoFollowUpSuccessConsumer(this),
                AuctionInfoFollowUpErrorConsumer(this)
            )
    }

}
