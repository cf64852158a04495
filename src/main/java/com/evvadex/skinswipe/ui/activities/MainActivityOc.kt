/*
 * Ignores each Result it receives, because accept has an empty body.
 */
package com.evvadex.skinswipe.ui.activities

import com.evvadex.skinswipe.model.Result
import io.reactivex.functions.Consumer

object MainActivityOc : Consumer<Result> {
    override fun accept(it: Result) {
    }
}
