/*
 * Shows a non-cancelable bottom sheet that confirms a created trade and, on continue, goes back to
 * the main screen. newInstance packs the partner name and an optional room name into the
 * arguments. setupListeners unpacks them, fills the title and wires the continue button to the
 * view model. initViews observes the view model's messageResult, and its value picks the intent
 * action: a non-empty room name opens the trade chat, otherwise a new trade starts. The show
 * listener set in onCreateDialog opens the sheet fully expanded.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.success

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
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
import com.evvadex.skinswipe.ui.createTrade.trade.success.TradeMessageViewModel as SuccessCreateTradeViewModel
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

class SuccessCreateTradeFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Assigned only from the arguments in setupListeners. The fragment must be built through
     * newInstance: with no arguments, the title line reads this before it is assigned and throws.
     */
    lateinit var partnerName: String
    private var roomName: String? = null

    companion object {

        /**
         * The argument keys here must match the ones read in setupListeners. isCancelable false
         * blocks dismissal by back press or outside touch, so the continue button is the way out.
         */
        fun newInstance(partnerName: String, roomName: String?): SuccessCreateTradeFragment {
            return SuccessCreateTradeFragment().apply {
                val bundle = Bundle()
                bundle.putString("com.evvadex.skinswipe.extras.partner_name", partnerName)
                bundle.putString("com.evvadex.skinswipe.extras.room_name", roomName)
                this.isCancelable = false
                this.arguments = bundle
            }
        }
    }

    /**
     * Created on first use, which needs viewModelFactory already injected.
     */
    private val viewModel: SuccessCreateTradeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SuccessCreateTradeViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_success_create_trade, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class returns any dialog other than a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }
        return dialog
    }

    // Opens the bottom sheet fully as soon as the dialog is shown
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val sheetDialog = dialogInterface as BottomSheetDialog
        val sheetInternal: View? = sheetDialog.findViewById(R.id.design_bottom_sheet)
        sheetInternal?.let {
            val behavior = BottomSheetBehavior.from(sheetInternal)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setupListeners() {
        arguments?.let {
            // A missing name falls back to an empty string, so the title is formatted with a blank
            // partner.
            partnerName = it.getString("com.evvadex.skinswipe.extras.partner_name", "")
            roomName = it.getString("com.evvadex.skinswipe.extras.room_name", null)
        }
        requireView().findViewById<TextView>(R.id.textViewTradeName).text = getString(R.string.offer_create_trade_success, partnerName)
        requireView().findViewById<FrameLayout>(R.id.buttonContinue).setOnClickListener {
            // The result does not come from this call; it arrives through messageResult, observed
            // in initViews.
            viewModel.setMessage(roomName)
        }
    }

    override fun initViews() {
        observe(viewModel.messageResult) {
            it.handleNullable {
                context?.let { ctx ->
                    startActivity(
                        // The main screen is named by class name: it starts this flow itself, so a
                        // class reference would tie the two into one build unit.
                        Intent().setClassName(ctx, "com.evvadex.skinswipe.ui.main.MainActivity").apply {
                            // Back to the main screen that started the trade, closing the steps.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            // For example, room "r1" gives the chat_trade action with "r1" as the
                            // room extra, while null or "" gives new_trade with no extra.
                            if (!it.isNullOrEmpty()) {
                                action = "com.evvadex.skinswipe.actions.chat_trade"
                                putExtra("com.evvadex.skinswipe.extras.room_name", it)
                            } else {
                                action = "com.evvadex.skinswipe.actions.new_trade"
                            }
                        }
                    )
                }
            }
        }
    }
}
