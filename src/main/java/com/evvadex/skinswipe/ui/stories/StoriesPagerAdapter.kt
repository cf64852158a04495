package com.evvadex.skinswipe.ui.stories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evvadex.skinswipe.data.model.StoryItem

/** One page per story item. */
class StoriesPagerAdapter(
    private val items: List<StoryItem>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = StoryPageFragment.newInstance(items[position], position)
}
