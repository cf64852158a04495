/*
 * Puts the status area into edit mode on every event, whatever the Boolean value: the edit layout
 * is shown and the view-status layout is hidden.
 */
package com.evvadex.skinswipe.ui.main

import android.view.View
import android.widget.LinearLayout
import com.evvadex.skinswipe.R

internal class ShowEditStatusObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    private fun showEditStatus(value: Boolean?) {
        activity.findViewById<LinearLayout>(R.id.layoutEditStatus).visibility = View.VISIBLE
        // ProfileObserver2 also sets this layout, making it VISIBLE for subscribers, so a later
        // profile update undoes this.
        activity.findViewById<LinearLayout>(R.id.layoutViewStatus).visibility = View.GONE
    }

    override fun invoke(p1: Boolean?) {
        showEditStatus(p1)
    }
}
