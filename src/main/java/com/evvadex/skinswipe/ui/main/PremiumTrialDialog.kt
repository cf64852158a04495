package com.evvadex.skinswipe.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialActivity

/**
 * Offers the premium trial over the main screen; accepting opens the trial screen for the screen
 * the offer came from.
 */
class PremiumTrialDialog : DialogFragment() {

    companion object {
        private const val ARG_SCREEN = "com.evvadex.skinswipe.extras.screen"

        fun newInstance(screen: AnalyticsScreen) = PremiumTrialDialog().apply {
            arguments = Bundle().apply { putSerializable(ARG_SCREEN, screen) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_premium_trial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = arguments?.getSerializable(ARG_SCREEN) as? AnalyticsScreen ?: AnalyticsScreen.MAIN
        view.findViewById<Button>(R.id.buttonPremiumTrialStart).setOnClickListener {
            startActivity(PremiumTrialActivity.createIntent(requireContext(), screen))
            dismiss()
        }
        view.findViewById<Button>(R.id.buttonPremiumTrialClose).setOnClickListener {
            dismiss()
        }
    }
}
