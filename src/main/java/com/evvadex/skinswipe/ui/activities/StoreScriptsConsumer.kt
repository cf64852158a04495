/*
 * Calls write on each received Scripts and only then calls App.initOneSignal, so the write always
 * runs before that initialization.
 */
package com.evvadex.skinswipe.ui.activities

import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.model.Scripts
import io.reactivex.functions.Consumer

object StoreScriptsConsumer : Consumer<Scripts> {
    override fun accept(t: Scripts) {
        t.write()
        App.initOneSignal()
    }
}
