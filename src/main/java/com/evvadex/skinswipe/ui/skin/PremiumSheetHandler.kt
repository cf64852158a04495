/*
 * Inflates the premium-needed layout and shows it in a bottom sheet. On dismissal,
 * SubscriptionStateCallback logs the screen and refreshes the view model. The Boolean argument is
 * never read.
 */
package com.evvadex.skinswipe.ui.skin

import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.util.BottomSheetHelper
/**
 * Shows the "premium needed" bottom sheet with [SubscriptionStateCallback] as its callback.
 */
internal class PremiumSheetHandler(
    private val activity: SkinInfoActivity,
    private val viewModel: SkinInfoViewModel
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        showPremiumSheet(it)
    }

    fun showPremiumSheet(it: Boolean?) {
        // The playground layout is passed only as the parent for layout params; attachToRoot is
        // false, so the sheet helper adds the view.
        val v = LayoutInflater.from(activity)
            .inflate(
                R.layout.bottom_sheet_need_premium,
                activity.findViewById<CoordinatorLayout>(R.id.playground),
                false
            )
        BottomSheetHelper.showBottomSheet(
            activity,
            v,
            callbackOnDismiss = SubscriptionStateCallback(
                activity,
                viewModel
            )
        )
    }
}
