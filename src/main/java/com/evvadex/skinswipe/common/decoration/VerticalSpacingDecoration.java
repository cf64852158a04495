package com.evvadex.skinswipe.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Items get bottom spacing, plus side spacing when it is nonzero, only where parent.getChildAdapterPosition(view)
 * returns a value above zero. Any other item keeps its offsets untouched.
 */
public final class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int bottomSpacing;
    private final int sideSpacing;

    public VerticalSpacingDecoration(
            int bottomSpacing,
            int sideSpacing,
            int ignoredSpacing
    ) {
        // The third value is accepted but not applied.
        this.bottomSpacing = bottomSpacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.bottom = bottomSpacing;
            // A side spacing of zero leaves the left and right offsets as they were.
            if (sideSpacing != 0) {
                outRect.right = sideSpacing;
                outRect.left = sideSpacing;
            }
        }
    }
}
