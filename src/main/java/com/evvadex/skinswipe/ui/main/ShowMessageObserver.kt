/*
 * Hides the soft keyboard through KeyboardUtils on every event and ignores the Boolean value;
 * nothing else happens.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.util.KeyboardUtils
internal class ShowMessageObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    private fun showMessage(value: Boolean?) {
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun invoke(p1: Boolean?) {
        showMessage(p1)
    }
}
