package com.evvadex.skinswipe.ui.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvadex.skinswipe.ViewIds

internal class ShowInputCodeObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    /**
     * Shows input and hides my-code, so exactly one panel is visible; ShowMyPromoCodeObserver does
     * the reverse.
     */
    private fun showInputCode(value: Boolean?) {
        activity.findViewById<ConstraintLayout>(ViewIds.layoutInputCode).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(ViewIds.layoutMyPromoCode).visibility = View.GONE
    }

    override fun invoke(p1: Boolean?) {
        showInputCode(p1)
    }
}
