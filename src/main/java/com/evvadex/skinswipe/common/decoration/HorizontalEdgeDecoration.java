package com.evvadex.skinswipe.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The left offset is edgeSpacing when parent.getChildAdapterPosition(view) is 0 and the right offset is edgeSpacing for
 * the last item. Every other side gets sideSpacing.
 */
public final class HorizontalEdgeDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpacing;
    private final int sideSpacing;
    private final int edgeSpacing;

    public HorizontalEdgeDecoration(
            int verticalSpacing,
            int sideSpacing,
            int edgeSpacing

    ) {
        this.verticalSpacing = verticalSpacing;
        this.sideSpacing = sideSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = (parent.getChildAdapterPosition(view) == 0) ? edgeSpacing : sideSpacing;
        int position = parent.getChildAdapterPosition(view);
        // With no adapter the comparison is against -1, so edge spacing then goes on the right
        // only if parent.getChildAdapterPosition(view) returns -1.
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The last item gets the edge spacing on its right side.
        outRect.right = position ==
                (adapter != null ? adapter.getItemCount() - 1 : -1) ? edgeSpacing : sideSpacing;
        // A vertical spacing of zero leaves the top and bottom offsets as they were.
        if (verticalSpacing != 0) {
            outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }
}
