/*
 * Ignores each String it receives, because accept has an empty body.
 */
package com.evvadex.skinswipe.ui.activities

import io.reactivex.functions.Consumer

object MainActivityLa : Consumer<String> {
    override fun accept(it: String) {
    }
}
