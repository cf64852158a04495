package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.widget.ProgressBar

/**
 * One page's bar in StoriesIndicator: a horizontal bar that fills from 0 to 100.
 */
class StoryProgressBar(context: Context) :
    ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

    init {
        max = 100
    }
}
