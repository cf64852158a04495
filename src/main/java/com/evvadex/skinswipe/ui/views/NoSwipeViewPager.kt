package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.util.AttributeSet

/**
 * Pager that is never swiped by hand: pages change only from code (the main screen's bottom
 * navigation, the stories timer).
 */
class NoSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomViewPager(context, attrs) {

    init {
        setLocked(true)
    }
}
