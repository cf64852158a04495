/*
 * Ignores the second script's result and maps it to evaluating the third script, list[2], with the
 * source offset plus 330. flatMap then continues with that observable.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AuctionInfoFollowUpFunction(
    private val chain: AuctionInfoChainConsumer
) : Function<String, Observable<String>> {

    override fun apply(t: String): Observable<String> {
        return chain.source.activity.evaluateScript(
            chain.source.list[2],
            chain.source.offset + 330
        )
    }

}
