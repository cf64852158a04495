package com.evvadex.skinswipe.ui.main

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.util.createPremiumIntent

/**
 * The user's special premium offer, with its last day when the server gives one. It reads the
 * offer and the profile from the main screen's MainViewModel.
 */
class PremiumDiscountDialog : DialogFragment() {

    companion object {
        fun newInstance() = PremiumDiscountDialog()
    }

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_premium_discount, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lastDay = mainViewModel.specialOffers.value?.dataOrNull()?.specialOffer?.formattedDate
        view.findViewById<TextView>(R.id.textViewPremiumDiscountDate).apply {
            visibility = if (lastDay != null) View.VISIBLE else View.GONE
            if (lastDay != null) {
                text = getString(R.string.premium_discount_last_day, DateFormat.getMediumDateFormat(context).format(lastDay))
            }
        }
        view.findViewById<Button>(R.id.buttonPremiumDiscountOpen).setOnClickListener {
            val wasSubscribed = mainViewModel.profile.value?.user?.subsHistory?.hasBeenSub() == true
            startActivity(requireActivity().createPremiumIntent(AnalyticsScreen.MAIN, wasSubscribed))
            dismiss()
        }
        view.findViewById<Button>(R.id.buttonPremiumDiscountClose).setOnClickListener {
            dismiss()
        }
    }
}
