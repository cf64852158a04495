/*
 * Shows a list laid out in reverse, so position 0 sits at the bottom, and asks a listener for more
 * items once scrolling reaches the highest position. Init installs the lazily built manager, then
 * adds a scroll listener that checks the inherited isLoading flag; the listener sets that flag but
 * never clears it.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChatRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LoadingRecyclerView(
    context,
    attrs,
    defStyleAttr
) {
    var onLoadMoreListener: PaginateRecyclerView.OnPageLoadListener? = null

    // Created lazily on first access
    var manager: LinearLayoutManager? = null
        get() {
            if (field == null) {
                field = LinearLayoutManager(context)
                field?.apply { reverseLayout = true }
            }
            return field
        }

    init {
        layoutManager = manager
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = (layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                val totalItemCount = layoutManager?.itemCount ?: 0
                // With 20 items, reaching index 19 (the top row, since the layout is reversed)
                // calls onLoadMore(20).
                if (lastVisibleItem == totalItemCount - 1) {
                    if (!isLoading) {
                        isLoading = true
                        onLoadMoreListener?.onLoadMore(totalItemCount)
                    }
                }
            }
        })
    }
}
