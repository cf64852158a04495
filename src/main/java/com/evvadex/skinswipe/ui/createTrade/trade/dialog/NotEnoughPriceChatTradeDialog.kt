/*
 * Shows a full-height bottom sheet with one button, which closes the sheet and calls showLoading
 * on a TradeLoadingViewModel shared with the host activity. The theme is set in onCreate. The
 * dialog is forced to the expanded state once it is shown. The button listener is attached in
 * setupListeners, which reads the inflated view and so needs onCreateView to have run first.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseBottomSheetFragment
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

class NotEnoughPriceChatTradeDialog: BaseBottomSheetFragment() {

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    private val viewModelLazy = lazy {
        // ViewModelProvider keyed on the activity returns the same TradeLoadingViewModel instance
        // that the activity and its other fragments get. The lazy block runs only once, so its
        // first result is kept, including null when no activity is attached.
        activity?.let { ViewModelProvider(it, viewModelFactory).get(TradeLoadingViewModel::class.java) }
    }

    private val viewModel: TradeLoadingViewModel? by viewModelLazy

    companion object NotEnoughPriceChatTradeDialogFactory {

        fun newInstance(): NotEnoughPriceChatTradeDialog {
            return NotEnoughPriceChatTradeDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_trade_not_enough_price, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            expandBottomSheet(it)
        }

        return dialog
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (sheet != null) {
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun initViews() {}

    override fun setupListeners() {

        requireView().findViewById<FrameLayout>(R.id.buttonBuyPremium).setOnClickListener {
            closeDialog()
            viewModel?.showLoading()
        }
    }
}
