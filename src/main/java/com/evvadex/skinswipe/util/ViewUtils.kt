package com.evvadex.skinswipe.util

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

val EditText.getString: String
    get() = text.toString()

fun View.setSingleOnClickListener(onClickListener: () -> Unit) {
    // Only the first click in each 500 ms window reaches the listener. Rapid repeat taps are
    // dropped.
    clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe{
        onClickListener.invoke()
    }
}


fun EditText.setEmptyText() =
    setText("")

// A value of -1 keeps the current margin
fun LinearLayout.setMarginsAll(
    start: Int = -1,
    top: Int = -1,
    end: Int = -1,
    bottom: Int = -1
) {
    (this.layoutParams as LinearLayout.LayoutParams).let {
        // start is written to leftMargin and end to rightMargin.
        it.leftMargin = start.takeIf { it != -1 } ?: it.leftMargin
        it.rightMargin = end.takeIf { it != -1 } ?: it.rightMargin
        it.topMargin = top.takeIf { it != -1 } ?: it.topMargin
        it.bottomMargin = bottom.takeIf { it != -1 } ?: it.bottomMargin
    }
}
