package com.evvadex.skinswipe.ui.marketTrades.my

import com.evvadex.skinswipe.ui.marketTrades.MarketTradesListFragment
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesViewModel

/** The user's own sales that are still open. */
class MyTradesFragment : MarketTradesListFragment(MarketTradesViewModel.MY) {
    companion object {
        fun newInstance() = MyTradesFragment()
    }
}
