package com.evvadex.skinswipe.util

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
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

fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * Like onClick, but a tap within 500 ms of the last one that got through is dropped, so a double
 * tap does not run the action twice.
 */
fun View.clickWithDebounce(action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < 500) return
            lastClickTime = now
            action()
        }
    })
}

/** The drawable goes to the start of the text; 0 removes it. */
fun TextView.setDrawables(drawableRes: Int = 0) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

fun View.setHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}

fun View.setWidth(width: Int) {
    layoutParams = layoutParams.apply { this.width = width }
}

/** Closes the soft keyboard that this view (usually an input) opened. */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The view helpers for Java and for Kotlin callers that name the object.
 */
object ViewUtils {

    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Unit) = view.clickWithDebounce(action)

    @JvmStatic
    fun setHeight(view: View, height: Int) = view.setHeight(height)

    @JvmStatic
    fun setWidth(view: View, width: Int) = view.setWidth(width)

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    /**
     * Each margin is a dimension resource, 0 for no margin; a margin left out (null) keeps its
     * current value.
     */
    @JvmStatic
    @JvmOverloads
    fun setMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val resources = view.resources
        fun size(dimenRes: Int?, current: Int): Int = when (dimenRes) {
            null -> current
            0 -> 0
            else -> resources.getDimensionPixelSize(dimenRes)
        }
        params.setMargins(
            size(left, params.leftMargin),
            size(top, params.topMargin),
            size(right, params.rightMargin),
            size(bottom, params.bottomMargin)
        )
        view.layoutParams = params
    }
}
