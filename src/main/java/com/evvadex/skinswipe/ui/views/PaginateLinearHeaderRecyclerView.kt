/*
 * Adds endless-scroll paging to a LoadingRecyclerView laid out with a LinearLayoutManager. A
 * scroll listener reports the item count to onLoadMoreListener when the last item is visible,
 * nothing is loading, and the count exceeds max.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginateLinearHeaderRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LoadingRecyclerView(context, attrs, defStyle) {

    private var previousTotal: Int = 0

    var max = 0

    var onLoadMoreListener: PositionListener? = null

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

                // Request the next page only once per new item count
                if (items - 1 == lastV && !isLoading() && items > max) {
                    setLoading(true)
                    Log.d("myLogs", "total = $items last $lastV")
                    onLoadMoreListener?.onPosition(items)
                    max = items
                }
            }
        })
    }

    /**
     * An empty body that skips super means a focused child does not make the list scroll.
     */
    override fun requestChildFocus(child: View?, focused: View?) {}

}
