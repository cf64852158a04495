package com.evvadex.skinswipe.ui.addCoin

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evvadex.skinswipe.R

/**
 * Shown when Buy is pressed before a coin pack is picked: asks to pick one.
 */
class PaymentDialogFragment : DialogFragment() {

    companion object {
        fun instance() = PaymentDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.add_coins_payment_title)
            .setMessage(R.string.add_coins_payment_text)
            .setPositiveButton(R.string.add_coins_payment_ok) { _, _ -> dismiss() }
            .create()
}
