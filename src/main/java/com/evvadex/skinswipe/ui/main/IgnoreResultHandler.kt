/*
 * A single shared callback whose invoke accepts a Resource<Ad> in any state and does nothing with
 * it.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.data.model.Ad
import com.evvadex.skinswipe.base.Resource
internal object IgnoreResultHandler : (Resource<Ad>) -> Unit{
    private fun handleIgnoredResult(it: Resource<Ad>) {
    }

    override fun invoke(p1: Resource<Ad>) {
        handleIgnoredResult(p1)
    }
}
