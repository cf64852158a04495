/*
 * Switches the promo area to the code entry form on every event. ShowMyPromoCodeObserver swaps the
 * same two layouts the other way, so whichever runs last decides what is shown.
 */
package com.evvadex.skinswipe.ui.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvadex.skinswipe.R

internal class ShowInputCodeObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    private fun showInputCode(value: Boolean?) {
        activity.findViewById<ConstraintLayout>(R.id.layoutInputCode).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.layoutMyPromoCode).visibility = View.GONE
    }

    override fun invoke(p1: Boolean?) {
        showInputCode(p1)
    }
}
