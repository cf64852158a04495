/*
 * Maps the string "success" to Bans(csgoBan = false) and any other string to Bans(csgoBan = true).
 */
package com.evvadex.skinswipe.ui.activities

import com.evvadex.skinswipe.data.remote.requestparam.Bans
import io.reactivex.functions.Function

object MainActivityBa : Function<String, Bans> {
    override fun apply(it: String): Bans {
        return if (it == "success") Bans(csgoBan = false) else Bans(csgoBan = true)
    }
}
