package com.evvadex.skinswipe.ui.skin.price

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.SkinPrices

/** Three pages of prices: the last week, month and year. */
class SkinPricesPagerAdapter(
    private val prices: SkinPrices,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = intArrayOf(R.string.skin_prices_week, R.string.skin_prices_month, R.string.skin_prices_year)

    override fun getCount() = titles.size

    override fun getItem(position: Int): Fragment = SkinPricesFragment.newInstance(prices.getItemsByPosition(position))

    override fun getPageTitle(position: Int): CharSequence = App.getContext().getString(titles[position])
}
