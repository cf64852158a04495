package com.evvadex.skinswipe.ui.profile.settings.report

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.ui.chat.ChatActivity

/**
 * Asks a subscriber to confirm a report; the report then goes to the support chat as a complaint
 * about the reported user.
 */
class ReportDialog : DialogFragment() {

    companion object {
        private const val EXTRA_NAME = "com.evvadex.skinswipe.extras.report_name"

        /** [name] is the steamId of the reported user. */
        fun newInstance(name: String): ReportDialog = ReportDialog().apply {
            arguments = Bundle().apply { putString(EXTRA_NAME, name) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val reported = arguments?.getString(EXTRA_NAME).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.report_title)
            .setMessage(getString(R.string.report_text, reported))
            .setPositiveButton(R.string.report_send) { _, _ -> openComplaint(reported) }
            .setNegativeButton(R.string.blacklist_cancel, null)
            .create()
    }

    private fun openComplaint(reported: String) {
        val ownSteamId = (Profile.Companion).get()?.user?.steamId ?: return
        startActivity(
            ChatActivity.createComplainIntent(
                requireContext(),
                getString(R.string.chat_support_name, ownSteamId),
                reported
            )
        )
    }
}
