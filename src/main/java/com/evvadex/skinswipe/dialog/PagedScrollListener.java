/*
 * Asks for the next page when a RecyclerView's last item scrolls into view. setLayoutManager must
 * be called first, or onScrolled never fires. The loading flag blocks further requests until the
 * subclass calls clearLoading, and lastRequestedPosition blocks a second request for the same item
 * count; reset clears both.
 */
package com.evvadex.skinswipe.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class PagedScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;
    private boolean loading;
    private int lastRequestedPosition;

    public final void reset() {
        loading = false;
        lastRequestedPosition = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        LinearLayoutManager localLayoutManager = layoutManager;
        Integer lastVisibleItem = localLayoutManager != null ? localLayoutManager.findLastVisibleItemPosition() : null;

        RecyclerView.LayoutManager o = layoutManager;
        int totalItemCount = o != null ? o.getItemCount() : 0;

        // Fires only for a non-empty list whose last item is visible. For example, with 20 items
        // and index 19 showing, it requests 20 once.
        if (lastVisibleItem != null && totalItemCount - 1 == lastVisibleItem
                && totalItemCount != 0 && !loading && totalItemCount != lastRequestedPosition) {
            loading = true;
            onLoadMore(totalItemCount);

            // This is recorded after the callback, so if the count stays at 20 after a load, no
            // further request fires even after clearLoading, until the count changes or reset
            // runs.
            lastRequestedPosition = totalItemCount;
        }
    }

    public abstract void onLoadMore(int position);

    public final void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        Intrinsics.checkParameterIsNotNull(linearLayoutManager, "linearLayoutManager");
        this.layoutManager = linearLayoutManager;
    }

    public final void clearLoading() {
        this.loading = false;
    }
}
