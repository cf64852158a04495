/*
 * Shows a full-height bottom sheet saying that a trade with a named partner falls short on price,
 * with its actions wired to a TradeStateViewModel shared with the host activity. newInstance
 * stores the partner name in the arguments, and setupListeners reads it back, formats it into the
 * message and binds four click targets. initViews observes stateResult and switches which of two
 * layouts is visible, along with the information icon. Tapping that icon calls toggleLoading.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseBottomSheetFragment
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

class NotEnoughPriceTradeDialog: BaseBottomSheetFragment() {

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    private val viewModelLazy = lazy {
        activity?.let { ViewModelProvider(it, viewModelFactory).get(TradeStateViewModel::class.java) }
    }

    private val viewModel: TradeStateViewModel? by viewModelLazy

    /**
     * Assigned from the arguments in setupListeners, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var partnerName: String

    companion object NotEnoughPriceTradeDialogFactory {

        fun newInstance(partnerName: String): NotEnoughPriceTradeDialog {
            val dialog = NotEnoughPriceTradeDialog()
            val bundle = Bundle()
            // setupListeners reads this value back with the same literal key, so the two keys must
            // match.
            bundle.putString("com.evvadex.skinswipe.extras.partner_name", partnerName)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trade_not_enough_price, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to build a BottomSheetDialog, and any other Dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The design_bottom_sheet container is looked up only once the dialog is shown, and
        // setting STATE_EXPANDED opens the sheet to its full content height.
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }

        return dialog
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // When the container is not found, the sheet is left in whatever state its behavior starts
        // in.
        if (sheet != null) {
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun initViews() {
        viewModel?.stateResult?.observeLiveData { event ->
            context?.let { context ->
                // Switches between the front and back layouts and updates the information icon
                event.handleContent {
                    // Comparing with true sends both false and null to the else branch, so a null
                    // value shows the back layout and the selected icon.
                    if (it == true) {
                        // INVISIBLE keeps the hidden layout's space, unlike GONE, so the sheet
                        // height does not change on each switch.
                        requireView().findViewById<LinearLayout>(R.id.layoutNotEnoughFront).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.layoutNotEnoughBack).visibility = View.INVISIBLE
                        requireView().findViewById<AppCompatImageView>(R.id.imageViewInformation)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_information_dialog))
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.layoutNotEnoughFront).visibility = View.INVISIBLE
                        requireView().findViewById<LinearLayout>(R.id.layoutNotEnoughBack).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatImageView>(R.id.imageViewInformation)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_information_dialog_selected))
                    }
                }
            }
        }
    }

    // Observes this sheet's LiveData for as long as the sheet lives.
    private fun <T> LiveData<T>.observeLiveData(block: (T) -> Unit) = observe(this, block)

    override fun setupListeners() {

        arguments?.run {
            // Falls back to an empty string when the key is absent from the arguments.
            partnerName = getString("com.evvadex.skinswipe.extras.partner_name", "")
        }

        // The partner name fills the format argument of the string resource.
        requireView().findViewById<TextView>(R.id.textViewNotEnoughPriceText).text = getString(R.string.offer_trade_not_enough_price, partnerName)

        // Unlike the two buttons below, this target leaves the sheet open after calling
        // cancelTrade.
        requireView().findViewById<FontTextView>(R.id.textViewAddSkins).setOnClickListener {
            viewModel?.cancelTrade()
        }

        requireView().findViewById<FrameLayout>(R.id.buttonBuyPremium).setOnClickListener {
            closeDialog()
            viewModel?.acceptTrade()
        }

        requireView().findViewById<FrameLayout>(R.id.buttonCoins).setOnClickListener {
            closeDialog()
            viewModel?.confirmAccept()
        }

        requireView().findViewById<AppCompatImageView>(R.id.imageViewInformation)
            .setOnClickListener {
                viewModel?.toggleLoading()
            }
    }
}
