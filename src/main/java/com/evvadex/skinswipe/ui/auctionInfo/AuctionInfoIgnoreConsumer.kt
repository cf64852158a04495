/*
 * A singleton that discards every value, for streams where only termination matters.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.functions.Consumer

internal object AuctionInfoIgnoreConsumer : Consumer<String> {
    override fun accept(value: String) {
    }
}
