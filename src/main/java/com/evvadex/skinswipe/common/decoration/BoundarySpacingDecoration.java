/*
 * Sets per-item offsets for a RecyclerView: every item gets spacing below it, equal left and right
 * insets when sideSpacing is nonzero, and only the first adapter item can get a top inset. Any
 * side not assigned keeps the value outRect arrived with.
 */
package com.evvadex.skinswipe.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BoundarySpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int sideSpacing;
    private final boolean includeTop;
    private final int topSpacing;

    public BoundarySpacingDecoration(
            int spacing,
            int sideSpacing,
            boolean includeTop,
            int topSpacing
    ) {
        this.spacing = spacing;
        this.sideSpacing = sideSpacing;
        this.includeTop = includeTop;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The top is set only when parent.getChildAdapterPosition(view) is 0 and includeTop is false. A topSpacing of 0
        // falls back to spacing: topSpacing 0 with spacing 8 gives top 8.
        if (position == 0 && !includeTop)
            outRect.top = topSpacing != 0 ? topSpacing : spacing;
        // Applied to every item, including position 0 and a view whose adapter position is
        // unknown.
        outRect.bottom = spacing;
        if (sideSpacing != 0) {
            outRect.right = sideSpacing;
            outRect.left = sideSpacing;
        }
    }
}
