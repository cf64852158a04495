/*
 * Adds endless-scroll paging to a LoadingRecyclerView with a LinearLayoutManager. Each scroll
 * event that shows the last item while nothing is loading sets the loading flag and reports the
 * item count to onLoadMoreListener.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginateLinearRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LoadingRecyclerView(context, attrs, defStyle) {

    private var previousTotal: Int = 0

    var onLoadMoreListener: PositionListener? = null

    /**
     * Created on first read so that init can install it as the layout manager.
     */
    var manager: LinearLayoutManager? = null
        get() {
            if (field == null) {
                field = LinearLayoutManager(context)
            }
            return field
        }

    init {
        layoutManager = manager
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastV = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val items = layoutManager?.itemCount ?: 0
                if (isLoading() && items > previousTotal) {
                    previousTotal = items
                }

                // No record is kept of counts already requested, so if a page adds no items, the
                // next scroll to the end fires again with the same count.
                if (items - 1 == lastV && !isLoading()) {
                    setLoading(true)
                    onLoadMoreListener?.onPosition(items)
                }
            }
        })
    }
}
