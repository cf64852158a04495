package com.evvadex.skinswipe.ui.marketTrades.all

import com.evvadex.skinswipe.ui.marketTrades.MarketTradesListFragment
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesViewModel

/** Every open market trade the user takes part in. */
class AllTradesFragment : MarketTradesListFragment(MarketTradesViewModel.ALL) {
    companion object {
        fun newInstance() = AllTradesFragment()
    }
}
