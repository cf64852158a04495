package com.evvadex.skinswipe.ui.chats

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evvadex.skinswipe.chat.list.ChatsFragment
import com.evvadex.skinswipe.trades.TradesFragment

/**
 * The chats page, and the trades page for subscribers only (without a subscription the pager
 * holds the chats alone).
 */
class ChatsFragmentAdapter(
    private val context: Context,
    private val isSub: Boolean,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun isSub(): Boolean = isSub

    override fun getCount(): Int = if (isSub) 2 else 1

    override fun getItem(position: Int): Fragment =
        if (position == 0) ChatsFragment() else TradesFragment.createInstance()
}
