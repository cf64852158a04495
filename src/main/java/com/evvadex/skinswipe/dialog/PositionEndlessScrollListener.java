/*
 * Requests more items from a RecyclerView when its last item scrolls into view, through the
 * LinearLayoutManager passed to setLayoutManager. The loading flag stays true after each request
 * until clearLoading or reset runs. lastRequestedPosition is changed only by
 * setLastRequestedPosition, so a repeat request for the same count is blocked only if the caller
 * records that count there.
 */
package com.evvadex.skinswipe.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class PositionEndlessScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;
    private boolean loading;
    private int maxPosition;
    private int lastRequestedPosition;

    /**
     * lastRequestedPosition is not touched here, so a position the caller recorded survives a
     * reset.
     */
    public final void reset() {
        loading = false;
        maxPosition = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        LinearLayoutManager localLayoutManager = layoutManager;
        Integer lastVisibleItem = localLayoutManager != null ? localLayoutManager.findLastVisibleItemPosition() : null;

        RecyclerView.LayoutManager o = layoutManager;
        int totalItemCount = o != null ? o.getItemCount() : 0;
        // While a load is pending, keeps the largest item count seen.
        if (loading && totalItemCount > maxPosition) {
            maxPosition = totalItemCount;
        }

        // E.g. with 30 items and index 29 visible, this calls onLoadMore(30) unless the caller has
        // set 30 as the last requested position.
        if (lastVisibleItem != null && totalItemCount - 1 == lastVisibleItem
                && totalItemCount != 0 && !loading && totalItemCount != lastRequestedPosition) {
            loading = true;
            onLoadMore(totalItemCount);
        }
    }

    public abstract void onLoadMore(int position);

    public final void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        Intrinsics.checkParameterIsNotNull(linearLayoutManager, "linearLayoutManager");
        layoutManager = linearLayoutManager;
    }

    public final void clearLoading() {
        loading = false;
    }

    public final void setLastRequestedPosition(int number) {
        this.lastRequestedPosition = number;
    }
}
