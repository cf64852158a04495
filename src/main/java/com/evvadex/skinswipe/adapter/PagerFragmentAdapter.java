/*
 * Feeds a fixed list of fragments to a ViewPager. The page count is the list size, and each page
 * index maps to the fragment at the same index in the list.
 */
package com.evvadex.skinswipe.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        Intrinsics.checkParameterIsNotNull(fragmentList, "fragmentList");
        // The list is kept by reference, not copied, so getCount and getItem read it as it is at
        // call time.
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
