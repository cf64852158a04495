/*
 * ViewPager that lets an open SwipeLayout inside a page keep horizontal drags instead of turning
 * the page.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.daimajia.swipe.SwipeLayout;

public final class SwipeLayoutViewPager extends ViewPager {
	public SwipeLayoutViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		// A SwipeLayout in any status other than Close claims the drag, so the pager does not
		// page; a closed one reports no scroll and lets the pager take it. Other views fall back
		// to ViewPager's own check.
		if(v instanceof SwipeLayout) {
			SwipeLayout swipeLayout = (SwipeLayout)v;
			return swipeLayout.getOpenStatus() != SwipeLayout.Status.Close;
		} else {
			return super.canScroll(v, checkV, dx, x, y);
		}
	}
}
