/*
 * Requests pages for a RecyclerView as it scrolls: the caller must set a LinearLayoutManager
 * first, a subclass supplies onLoadMore, and finishLoading must be called when a page arrives
 * before another request can start.
 */
package com.evvadex.skinswipe.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.base.AdsPaginateAdapter

abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {

    private var loading = false
    /**
     * Item count at the last request; no new request fires until the count differs from it.
     */
    private var previousTotal = 0
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Clears both guards so a reloaded list can start paging again from scratch.
     */
    fun reset() {
        loading = false
        previousTotal = 0
    }

    abstract fun onLoadMore(page: Int)

    fun setLayoutManager(linearLayoutManager: LinearLayoutManager) {
        this.layoutManager = linearLayoutManager
    }

    // Requests the next page once the last item is visible and the item count has changed since the last request.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager?.findLastVisibleItemPosition()
        val totalItemCount = layoutManager?.itemCount ?: 0

        // Example: with 20 items and last visible position 19, this fires once and stores 20, and
        // it won't fire again until the count changes, even after finishLoading.
        if (visibleItemCount != null && totalItemCount - 1 == visibleItemCount
            && totalItemCount != 0 && !loading && totalItemCount != previousTotal
        ) {
            loading = true
            val adapter = recyclerView.adapter
            if (adapter is AdsPaginateAdapter<*, *>) {
                // For this adapter the page argument is its countLoadedItems rather than the raw
                // itemCount.
                onLoadMore(adapter.countLoadedItems())
            } else {
                onLoadMore(totalItemCount)
            }
            previousTotal = totalItemCount
        }
    }

    fun finishLoading() {
        loading = false
    }
}
