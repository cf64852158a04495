/*
 * Shows a full-height bottom sheet with a caller-supplied title and text and two buttons. Each
 * button closes the sheet and reports the choice to a TradeActionViewModel shared with the host
 * activity. The title and text travel through the fragment arguments set in newInstance and are
 * copied into the views in setupListeners. Expansion on show and theme setup follow the same steps
 * as the other trade sheets.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseBottomSheetFragment
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

class PaidActionDialog: BaseBottomSheetFragment() {

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    private val viewModelLazy = lazy {
        activity?.let { ViewModelProvider(it, viewModelFactory).get(TradeActionViewModel::class.java) }
    }

    /**
     * Stays null when no activity was attached at first access, and every call made through it is
     * then skipped by the safe call.
     */
    private val viewModel: TradeActionViewModel? by viewModelLazy

    lateinit var title: String
    lateinit var text: String

    companion object PaidActionDialogFactory {

        fun newInstance(title: String, text: String): PaidActionDialog {
            val dialog = PaidActionDialog()
            val bundle = Bundle()
            bundle.putString("com.evvadex.skinswipe.extras.title", title)
            // setupListeners reads both keys back with the same literals.
            bundle.putString("com.evvadex.skinswipe.extras.text", text)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_paid_action, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // The show listener passes the dialog back as a DialogInterface, so it is cast to reach
        // findViewById.
        val dialog = di as BottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (sheet != null) {
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun initViews() {}

    override fun setupListeners() {

        arguments?.run {
            // Missing keys give empty strings, so the views then show blank text.
            title = getString("com.evvadex.skinswipe.extras.title", "")
            text = getString("com.evvadex.skinswipe.extras.text", "")
        }

        requireView().findViewById<FontTextView>(R.id.textViewPaidActionTitle).text = title

        requireView().findViewById<TextView>(R.id.textViewPaidActionText).text = text

        // This button closes the sheet and then calls cancelTrade, and the coins button below does
        // the same with acceptTrade.
        requireView().findViewById<FrameLayout>(R.id.buttonPaidActionBuyPremium).setOnClickListener {
            closeDialog()
            viewModel?.cancelTrade()
        }

        requireView().findViewById<FrameLayout>(R.id.buttonPaidActionCoins).setOnClickListener {
            closeDialog()
            viewModel?.acceptTrade()
        }
    }
}
