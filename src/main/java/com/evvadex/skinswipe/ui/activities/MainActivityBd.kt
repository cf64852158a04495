/*
 * Drops each Throwable it receives, with no logging and no rethrow.
 */
package com.evvadex.skinswipe.ui.activities

import io.reactivex.functions.Consumer

object MainActivityBd : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
