/*
 * Starts a three-script chain when subscribed. It evaluates list[0] with the offset plus 110,
 * waits 500 ms, and hands the emitter to AuctionInfoChainConsumer for the remaining two scripts.
 * The list must therefore hold at least three entries.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal class AuctionInfoDelayedSource(
    val activity: AuctionInfoActivity,
    val offset: Int,
    val list: List<String>
) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        // Offset 0 shows progress step 1 and offset 1 shows step 2. Any other offset leaves the
        // progress unchanged.
        if (offset == 0) activity.updateProgressStep(1)
        else if (offset == 1) activity.updateProgressStep(2)
        // For offset 1, the second argument across the three steps is 111, then 221, then 331.
        activity.evaluateScript(list[0], offset + 110)
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AuctionInfoChainConsumer(this, emitter),
                AuctionInfoChainErrorConsumer(emitter)
            )
    }

}
