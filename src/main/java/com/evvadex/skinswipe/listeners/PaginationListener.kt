package com.evvadex.skinswipe.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the last item of a list scrolls into view. The screen loads page 0
 * itself; scrolling then asks for page 1, 2 ... one at a time: a new page is asked for only after
 * [onPageLoaded], and not again while the list has not grown since the last request.
 */
abstract class PaginationListener : RecyclerView.OnScrollListener() {

    private var layoutManager: LinearLayoutManager? = null
    private var loading = false
    private var page = 0
    private var requestedAtCount = 0

    abstract fun loadPage(page: Int)

    fun setLayoutManager(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    /** Back to the first page, for a list that was cleared. */
    fun reset() {
        loading = false
        page = 0
        requestedAtCount = 0
    }

    /** The requested page arrived (or failed): the next one may be asked for. */
    fun onPageLoaded() {
        loading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager ?: return
        val total = manager.itemCount
        if (total == 0 || loading || total == requestedAtCount) return
        if (manager.findLastVisibleItemPosition() == total - 1) {
            loading = true
            requestedAtCount = total
            page++
            loadPage(page)
        }
    }
}
