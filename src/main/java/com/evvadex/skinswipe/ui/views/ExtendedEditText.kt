/*
 * An AppCompatEditText that records each TextWatcher added to it, so that clearWatchers can detach
 * all of them in one call.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ExtendedEditText constructor(
    context: Context, attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    /**
     * Null and duplicate watchers are kept exactly as they were added.
     */
    private var watchers: MutableList<TextWatcher?>? = mutableListOf()

    override fun addTextChangedListener(watcher: TextWatcher?) {
        // May be called by the superclass constructor before the list is initialized
        if (watchers == null) {
            watchers = mutableListOf()
        }
        watchers?.add(watcher)
        super.addTextChangedListener(watcher)
    }

    fun clearWatchers() {
        // Calls super directly, because the override would remove from the list while forEach is
        // iterating over it.
        watchers?.forEach { super.removeTextChangedListener(it) }
        watchers?.clear()
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        if (watchers?.contains(watcher) == true) {
            // Removes only the first matching entry. super is called even for watchers that were
            // never recorded.
            watchers?.remove(watcher)
        }
        super.removeTextChangedListener(watcher)
    }
}
