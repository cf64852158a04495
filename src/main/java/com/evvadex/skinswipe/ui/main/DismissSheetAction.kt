/*
 * Wraps a bottom-sheet instance as a no-argument callback that dismisses it.
 */
package com.evvadex.skinswipe.ui.main

import com.google.android.material.bottomsheet.a

internal class DismissSheetAction(private val dialog: a) : () -> Unit {
    private fun dismissSheet() {
        dialog.dismiss()
    }

    override fun invoke() {
        dismissSheet()
    }
}
