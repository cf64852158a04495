/*
 * Adds even gaps between the cells of a grid RecyclerView. It splits the spacing across each row's
 * columns and puts it above every row except the first.
 */
package com.evvadex.skinswipe.ui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	private final int spanCount;
	private final int spacing;

	public GridSpacingDecoration(int spacing, int spanCount) {
		this.spacing = spacing;
		this.spanCount = spanCount;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		int column = position % this.spanCount;
		// Example with spacing 12 and spanCount 3: column 0 gets left 0 and right 8, column 1 gets
		// 4 and 4, and column 2 gets 8 and 0. Each pair of neighbors therefore sums to a 12 px
		// gap, and the outer edges get nothing.
		outRect.left = column * this.spacing / this.spanCount;
		outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
		// Positions below spanCount form the first row, so no space is added above the top edge.
		if (position >= this.spanCount) {
			outRect.top = this.spacing;
		}

	}
}
