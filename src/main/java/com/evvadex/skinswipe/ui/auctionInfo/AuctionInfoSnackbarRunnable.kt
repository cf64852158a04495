/*
 * Shows an indefinite snackbar with a close action that explains a failure reason, then turns off
 * the activity's loading state. Known reason codes become localized text, and any other reason is
 * shown as given.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.evvadex.skinswipe.R

internal class AuctionInfoSnackbarRunnable(
    private val activity: AuctionInfoActivity,
    private val reason: String,
    private val refreshOnDismiss: Boolean
) : Runnable {
    override fun run() {
        var message = reason
        // "0" maps to not_found_error. "1" fills the seven_days_error format with the partner's
        // persona name, or an empty string if there is no trade item or partner. "user_ban" fills
        // the same format with the "your" string.
        when (reason) {
            "0" -> message = activity.getString(R.string.not_found_error)
            "1" -> {
                val format = activity.getString(R.string.seven_days_error)
                val partner = activity.viewModel.tradeItem()?.partner?.personaname.orEmpty()
                message = format.format(partner)
            }
            "user_ban" -> {
                val format = activity.getString(R.string.seven_days_error)
                message = format.format(activity.getString(R.string.your))
            }
        }

        val dismiss = activity.getString(R.string.close)
        val v = activity.window.decorView
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed, for example
        // through the close action.
        val snackBar = Snackbar.make(v.rootView, message, Snackbar.LENGTH_INDEFINITE)

        snackBar.setActionTextColor(activity.resources.getColor(R.color.colorAccentManual))
        snackBar.setAction(dismiss, AuctionInfoSnackbarClickListener(snackBar, activity, refreshOnDismiss))
        // Looks up the default snackbar text view to allow up to 10 lines, 20 px padding and 16sp
        // text. If the view is not found, this styling is skipped.
        val text: TextView? = snackBar.view.findViewById(R.id.snackbar_text)
        text?.let {
            it.maxLines = 10
            it.setPadding(20, 20, 20, 20)
            it.textSize = 16f
        }
        snackBar.show()
        // Loading is switched off only after the snackbar is shown.
        activity.setLoading(false)
    }
}
