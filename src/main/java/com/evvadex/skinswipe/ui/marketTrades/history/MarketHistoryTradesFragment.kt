package com.evvadex.skinswipe.ui.marketTrades.history

import android.view.View
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesListFragment
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesViewModel

/** Finished market trades. */
class MarketHistoryTradesFragment : MarketTradesListFragment(MarketTradesViewModel.HISTORY) {

    companion object {
        fun newInstance() = MarketHistoryTradesFragment()
    }

    /** After an accepted offer the tab says that the accepted trade is listed here. */
    fun showApplyInfoIfAlreadyShown() {
        view?.findViewById<View>(R.id.textViewMarketTradesApplyInfo)?.visibility =
            if (viewModel.applyInfoShown) View.VISIBLE else View.GONE
    }
}
