package com.evvadex.skinswipe.ui.balance.addBalance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseFragment
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.ui.balance.MarketBalanceViewModel
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.clickWithDebounce
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/** The top-up page of the market balance screen: the balance and the amount to add in dollars. */
class AddMarketBalanceFragment : BaseFragment() {

    companion object {
        private const val ARG_SCREEN = "com.evvadex.skinswipe.extras.screen"

        fun newInstance(screen: AnalyticsScreen) = AddMarketBalanceFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_SCREEN, screen) }
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MarketBalanceViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_market_balance, container, false)

    override fun setupViews() {
        requireView().findViewById<View>(R.id.buttonAddMarketBalance).clickWithDebounce {
            val amount = requireView().findViewById<EditText>(R.id.editTextMarketBalanceAmount)
                .text.toString().trim().toIntOrNull()
            if (amount == null || amount <= 0) {
                Dialogs.showToast(context, getString(R.string.market_balance_amount_error))
            } else {
                (arguments?.getSerializable(ARG_SCREEN) as? AnalyticsScreen)?.let { analytics.logAddBalanceClick(it) }
                startActivity(WebViewAddMarketBalanceActivity.createIntent(requireContext(), amount, Screen.BALANCE))
            }
        }
    }

    override fun setupObservers() {
        observe(viewModel.balance) { result ->
            if (result is Resource.Success) {
                requireView().findViewById<TextView>(R.id.textViewMarketBalance).text =
                    getString(R.string.market_balance_value, result.data)
            }
        }
    }

    override fun loadData() {
        viewModel.loadBalance()
    }
}
