/*
 * Starts FaqActivity on every event and ignores the Boolean value, so null or false also opens the
 * screen.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.ui.settings.faq.FaqActivity

internal class OpenFaqObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    private fun openFaq(value: Boolean?) {
        activity.startActivity(FaqActivity.newIntent(activity))
    }

    override fun invoke(p1: Boolean?) {
        openFaq(p1)
    }
}
