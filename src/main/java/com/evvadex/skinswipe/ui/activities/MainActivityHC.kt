/*
 * Prints the stack trace of each Throwable it receives and does nothing else.
 */
package com.evvadex.skinswipe.ui.activities

import io.reactivex.functions.Consumer

object MainActivityHC : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
