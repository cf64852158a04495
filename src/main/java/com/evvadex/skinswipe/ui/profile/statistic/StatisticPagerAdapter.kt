package com.evvadex.skinswipe.ui.profile.statistic

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Statistic
import com.evvadex.skinswipe.ui.statistic.StatisticChartFragment
import com.evvadex.skinswipe.ui.statistic.StatisticKind

/**
 * One chart page per kind of statistic (trades, super trades, auctions) of the same user.
 */
class StatisticPagerAdapter(
    private val context: Context,
    private val statistic: Statistic,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val kinds = listOf(StatisticKind.TRADE, StatisticKind.SUPERTRADE, StatisticKind.AUCTION)

    override fun getCount(): Int = kinds.size

    override fun getItem(position: Int): Fragment =
        StatisticChartFragment.newInstance(statistic, kinds[position])

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(
            when (kinds[position]) {
                StatisticKind.TRADE -> R.string.statistic_trades
                StatisticKind.SUPERTRADE -> R.string.statistic_supertrades
                StatisticKind.AUCTION -> R.string.statistic_auctions
            }
        )
}
