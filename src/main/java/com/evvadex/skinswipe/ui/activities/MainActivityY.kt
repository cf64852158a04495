package com.evvadex.skinswipe.ui.activities

import com.google.android.gms.ads.v.b
import com.google.android.gms.ads.v.c

object MainActivityY : c {
    /**
     * The body is empty, so the reward argument is ignored.
     */
    override fun a(reward: b) {
    }
}
