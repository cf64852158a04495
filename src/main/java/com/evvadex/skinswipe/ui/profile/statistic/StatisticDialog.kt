package com.evvadex.skinswipe.ui.profile.statistic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Statistic
import com.google.android.material.tabs.TabLayout

/**
 * The own statistic shown over the profile: the same chart pages as the statistic screen.
 */
class StatisticDialog : DialogFragment() {

    companion object {
        private const val EXTRA_STATISTIC = "com.evvadex.skinswipe.extras.statistic"

        fun newInstance(statistic: Statistic): StatisticDialog =
            StatisticDialog().apply {
                arguments = Bundle().apply { putParcelable(EXTRA_STATISTIC, statistic) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_statistic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statistic = arguments?.getParcelable<Statistic>(EXTRA_STATISTIC) ?: run {
            dismiss()
            return
        }
        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = StatisticPagerAdapter(requireContext(), statistic, childFragmentManager)
        view.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(pager)
        view.findViewById<View>(R.id.buttonClose).setOnClickListener { dismiss() }
    }
}
