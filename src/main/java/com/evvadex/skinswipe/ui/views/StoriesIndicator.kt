/*
 * A row of StoryProgressBar segments, one per story page, whose current segment advances in steps
 * posted on a Handler. setPages must run before start, because it builds the bars and the per-page
 * durations that start, resume and tick index by page. start resets the segments around the given
 * page and schedules tick, which reposts itself until progress reaches 100. tick then reports the
 * next page and stops posting. stop and pause cancel pending posts, and resume reposts without
 * resetting progress.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.StoryItem

class StoriesIndicator(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Receives currentPage + 1 once the current page completes. The indicator does not advance
     * currentPage itself; it stays idle until start is called again.
     */
    var swipeToNextPageListener: (page: Int) -> Unit = {}

    private val viewCache = mutableMapOf<Int, View?>()

    private var pageCount = 0
    private var progress = 0
    private var currentPage = 0
    private var progressRunnable: Runnable? = null
    private var durations: MutableList<Int> = mutableListOf()


    init {
        inflateLayout(context)
    }

    /**
     * Declared after the init block, so it is still null while inflateLayout runs; inflateLayout
     * must not use handler or progressBars.
     */
    private val handler = Handler()

    private val progressBars: MutableList<StoryProgressBar> = mutableListOf()

    fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_stories_indicator, this, true)
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }


    fun pause() {
        handler.removeCallbacksAndMessages(null)
    }

    fun resume() {
        // Does nothing if start was never called, because progressRunnable is still null.
        progressRunnable?.let { handler.postDelayed(it, durations[currentPage].div(100).toLong()) }
    }

    /**
     * Example: page 2 of 4 sets bars 0 and 1 to 100 and bars 2 and 3 to 0. Pending posts are
     * removed first, so an earlier runnable cannot tick alongside the new one.
     */
    fun start(page: Int) {
        currentPage = page
        handler.removeCallbacksAndMessages(null)

        for (i in page until pageCount) {
            progressBars[i].setProgress(0)
        }

        for (i in 0 until page) {
            progressBars[i].setProgress(100)
        }

        progress = 0

        progressRunnable = Runnable {
            tick(this)
        }

        progressRunnable?.let {
            // Each step waits duration / 100 ms in integer division: 5000 ms gives 50 ms per step,
            // and any duration under 100 ms gives no delay at all.
            handler.postDelayed(it, durations[currentPage].div(100).toLong())
        }
    }

    fun setPages(pages: List<StoryItem>) {
        pageCount = pages.size
        durations.clear()
        progressBars.clear()
        (findCachedView(R.id.layoutIndicators) as LinearLayout).removeAllViews()

        pages.forEach { page ->
            val progressBar = StoryProgressBar(context)
            progressBars.add(progressBar)
            (findCachedView(R.id.layoutIndicators) as LinearLayout).addView(progressBar)

            progressBar.post {
                // The bar sits in a LinearLayout, so its params are LinearLayout params. Width 0
                // with weight 1 gives each bar an equal share, for example a quarter of the row
                // with four pages.
                val params = progressBar.layoutParams as LayoutParams
                params.width = 0
                params.weight = 1f
                progressBar.layoutParams = params
            }

            // Pages without a time get 5000 ms, so every page keeps its own duration.
            durations.add(page.time ?: 5000)
        }
        invalidate()
    }

    // Advances the current page by one percent per step and moves on at 100
    private fun tick(view: StoriesIndicator) {
        // The bar is set before progress is incremented, so the last value set here is 99. The
        // listener fires on the tick after progress reaches 100.
        if (view.progress != 100) {
            view.progressBars[view.currentPage].setProgress(progress)
            view.progress++
            view.progressRunnable?.let {
                handler.postDelayed(it, durations[currentPage].div(100).toLong())
            }
        } else {
            swipeToNextPageListener(view.currentPage + 1)
        }
    }

    private fun View.findCachedView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = findViewById(resId)
            if (cachedView != null) viewCache[resId] = cachedView
        }
        return cachedView
    }

    companion object
}
