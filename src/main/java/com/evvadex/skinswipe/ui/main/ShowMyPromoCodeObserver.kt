/*
 * Shows the user's own promo code layout and hides the code entry form on every event. This is the
 * reverse of ShowInputCodeObserver on the same two layouts.
 */
package com.evvadex.skinswipe.ui.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvadex.skinswipe.R

internal class ShowMyPromoCodeObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    private fun showMyPromoCode(value: Boolean?) {
        activity.findViewById<ConstraintLayout>(R.id.layoutInputCode).visibility = View.GONE
        activity.findViewById<ConstraintLayout>(R.id.layoutMyPromoCode).visibility = View.VISIBLE
    }

    override fun invoke(p1: Boolean?) {
        showMyPromoCode(p1)
    }
}
