package com.evvadex.skinswipe.ui.marketTrades

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evvadex.skinswipe.R

/** The open, own and finished market trades as three tabs, in the order given. */
class MarketTradesFragmentAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = intArrayOf(R.string.market_trades_all, R.string.market_trades_my, R.string.market_trades_history)

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])

    fun getFragment(position: Int): Fragment = fragments[position]
}
