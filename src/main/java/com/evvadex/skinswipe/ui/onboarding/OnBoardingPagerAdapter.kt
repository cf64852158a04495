package com.evvadex.skinswipe.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evvadex.skinswipe.R

/**
 * One page per entry of R.array.onboarding_short_images; the titles and texts under the pager
 * belong to the activity.
 */
class OnBoardingPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pageCount = PAGE_COUNT

    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment = OnBoardingPageFragment.newInstance(position)

    class OnBoardingPageFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.item_onboarding_page, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val position = arguments?.getInt(ARG_POSITION) ?: 0
            val images = resources.obtainTypedArray(R.array.onboarding_short_images)
            view.findViewById<ImageView>(R.id.imageViewOnboardingPage).setImageDrawable(images.getDrawable(position))
            images.recycle()
        }

        companion object {
            private const val ARG_POSITION = "com.evvadex.skinswipe.extras.position"

            fun newInstance(position: Int) = OnBoardingPageFragment().apply {
                arguments = Bundle().apply { putInt(ARG_POSITION, position) }
            }
        }
    }

    companion object {
        /** Pages 0 to 10; the activity treats 10 as the last one. */
        private const val PAGE_COUNT = 11
    }
}
