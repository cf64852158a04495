package com.evvadex.skinswipe.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.steamweb.AcceptTradeStatus
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base of the screens that send a Steam trade offer through the WebView scripts (a trade, a bet).
 * It shows the offer's progress in one bottom sheet that each stage updates.
 */
abstract class DialogHelper : BaseActivity() {

    /** The sheet now shown, null when none is. */
    var dialog: BottomSheetDialog? = null
        private set

    /**
     * Shows the stage of [wrapper]: START, CHECK_INVENTORY and CREATE_TRADE show progress; FINISH
     * asks to send the offer to [partnerName] and hands the Steam offer id to [onSend]; ACCEPT_TRADE
     * reports the accepted trade with an action button ([onAction]) and a close button
     * ([onClose]). Every button closes the sheet.
     */
    @JvmOverloads
    fun showTradeDialog(
        root: ViewGroup,
        wrapper: AcceptTradeWrapper,
        partnerName: String? = null,
        onSend: ((String) -> Unit)? = null,
        onAction: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        val sheet = dialog ?: BottomSheetDialog(this).also { created ->
            created.setContentView(LayoutInflater.from(this).inflate(R.layout.bottom_sheet_trade_state, root, false))
            created.setOnDismissListener { if (dialog === created) dialog = null }
            dialog = created
        }
        val message = sheet.findViewById<TextView>(R.id.textViewTradeState)!!
        val progress = sheet.findViewById<ProgressBar>(R.id.progressBarTradeState)!!
        val actionButton = sheet.findViewById<TextView>(R.id.buttonTradeStateAction)!!
        val closeButton = sheet.findViewById<TextView>(R.id.buttonTradeStateClose)!!
        val inProgress = when (wrapper.acceptTradeStatus) {
            AcceptTradeStatus.START -> message.setText(R.string.trade_state_start).let { true }
            AcceptTradeStatus.CHECK_INVENTORY -> message.setText(R.string.trade_state_check_inventory).let { true }
            AcceptTradeStatus.CREATE_TRADE -> message.setText(R.string.trade_state_create_trade).let { true }
            AcceptTradeStatus.FINISH -> {
                message.text = getString(R.string.trade_state_finish, partnerName.orEmpty())
                actionButton.setText(R.string.trade_state_send)
                actionButton.setOnClickListener {
                    sheet.dismiss()
                    wrapper.steamTradeId?.let { id -> onSend?.invoke(id) }
                }
                false
            }
            AcceptTradeStatus.ACCEPT_TRADE -> {
                message.setText(R.string.trade_state_accepted)
                actionButton.setText(R.string.trade_state_open_steam)
                actionButton.setOnClickListener {
                    sheet.dismiss()
                    onAction?.invoke()
                }
                false
            }
        }
        progress.visibility = if (inProgress) View.VISIBLE else View.GONE
        actionButton.visibility = if (inProgress) View.GONE else View.VISIBLE
        closeButton.visibility = if (inProgress) View.GONE else View.VISIBLE
        closeButton.setOnClickListener {
            sheet.dismiss()
            onClose?.invoke()
        }
        // While the offer is being made the sheet cannot be swiped away.
        sheet.setCancelable(!inProgress)
        if (!sheet.isShowing) sheet.show()
    }
}
