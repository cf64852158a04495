package com.evvadex.skinswipe.ui.balance

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.ui.balance.addBalance.AddMarketBalanceFragment
import com.evvadex.skinswipe.ui.balance.transactions.MarketTransactionsFragment

/**
 * The pages of the market balance screen: topping the balance up and its movements. Withdrawing
 * has a tab but no page yet (the tab says "coming soon").
 */
class MarketBalancePagerAdapter(
    private val context: Context,
    private val screen: AnalyticsScreen,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> AddMarketBalanceFragment.newInstance(screen)
        else -> MarketTransactionsFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(
        if (position == 0) R.string.market_balance_add else R.string.market_balance_transactions
    )
}
