/*
 * Asks for another page when a scrolled list shows its last item, passing the current item count
 * to the listener. The inherited isLoading flag blocks repeat requests; this class sets it but
 * never clears it. No layout manager is set here, so a LinearLayoutManager must be attached before
 * scrolling.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginateRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LoadingRecyclerView(context, attrs, defStyleAttr) {

    private var lastItemCount = 0

    var onLoadMoreListener: OnPageLoadListener? = null

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = (layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                val totalItemCount = layoutManager?.itemCount ?: 0
                if (isLoading && totalItemCount > lastItemCount) {
                    lastItemCount = totalItemCount
                }
                if (lastVisibleItem == totalItemCount - 1) {
                    // With 30 items, index 29 visible and no load running, onLoadMore(30) is
                    // called; a list of exactly 9 items never triggers it.
                    if (!isLoading && totalItemCount != 9) {
                        isLoading = true
                        onLoadMoreListener?.onLoadMore(totalItemCount)
                    }
                }
            }
        })
    }

    interface OnPageLoadListener {
        fun onLoadMore(page: Int)
    }
}
