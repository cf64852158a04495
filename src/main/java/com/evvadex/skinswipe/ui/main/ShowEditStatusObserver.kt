package com.evvadex.skinswipe.ui.main

import android.view.View
import android.widget.LinearLayout
import com.evvadex.skinswipe.ViewIds

internal class ShowEditStatusObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    /**
     * ProfileObserver2 also sets layoutViewStatus by subscription, so a later profile update can
     * show it again.
     */
    private fun showEditStatus(value: Boolean?) {
        activity.findViewById<LinearLayout>(ViewIds.layoutEditStatus).visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(ViewIds.layoutViewStatus).visibility = View.GONE
    }

    override fun invoke(p1: Boolean?) {
        showEditStatus(p1)
    }
}
