/*
 * A ConstraintLayout holding two text views, each with its own text, color and size, set from XML
 * attributes at construction and changed later through the public setters. applyAttributes reads
 * all attribute values first, then inflates view_different_size_text into this view, and only then
 * styles the two children, because they exist only after inflation. Child lookups go through
 * findCachedView, which keeps each found view by id.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.util.setDrawables

class DifferentSizeTextView : ConstraintLayout {

    private val viewCache = mutableMapOf<Int, View?>()

    constructor(
            context: Context,
            attributeSet: AttributeSet
    ) : super(context, attributeSet) {

        applyAttributes(context, attributeSet)
    }

    private fun applyAttributes(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {

            context.obtainStyledAttributes(
                    attributeSet, R.styleable.DifferentSizeTextView, 0, 0
            ).apply {
                try {

                    // Indices follow the styleable's entries: 0 to 2 are the first text's text,
                    // color and size, and 3 to 5 are the same for the second text. An absent text
                    // comes back as null.
                    val firstText = getText(0)
                    val secondText = getText(3)
                    // getDimension returns pixels, and the fallback dimens are read in pixels too,
                    // which is why the sizes below are applied with COMPLEX_UNIT_PX rather than
                    // being scaled a second time.
                    val firstTextSize = getDimension(2, context.resources.getDimension(R.dimen.normal_text))
                    val secondTextSize = getDimension(5, context.resources.getDimension(R.dimen.small_text))
                    // Both colors fall back to colorPrimaryText when the attribute is absent.
                    val textColorFirst = getColor(1, ContextCompat.getColor(context, R.color.colorPrimaryText))
                    val textColorSecond = getColor(4, ContextCompat.getColor(context, R.color.colorPrimaryText))

                    LayoutInflater.from(context).inflate(R.layout.view_different_size_text, this@DifferentSizeTextView, true)

                    // The layout must contain these ids as AppCompatTextView; a missing view makes
                    // the cast throw.
                    findCachedView(R.id.textViewFirstText).apply {
                        (this as AppCompatTextView).text = firstText
                        setTextColor(textColorFirst)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, firstTextSize)
                    }

                    findCachedView(R.id.textViewSecondText).apply {
                        (this as AppCompatTextView).text = secondText
                        setTextColor(textColorSecond)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTextSize)
                    }

                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Both arguments are color resource ids, resolved through ContextCompat, not packed color
     * ints.
     */
    fun setTextColors(firstTextColor: Int, secondTextColor: Int) {
        (findCachedView(R.id.textViewFirstText) as AppCompatTextView).setTextColor(ContextCompat.getColor(context, firstTextColor))
        (findCachedView(R.id.textViewSecondText) as AppCompatTextView).setTextColor(ContextCompat.getColor(context, secondTextColor))
    }

    /**
     * padding is a dimen resource id, converted to whole pixels before being used as the gap
     * between the icon and the text.
     */
    fun setFirstTextDrawable(icon: Int, padding: Int) {
        (findCachedView(R.id.textViewFirstText) as AppCompatTextView).setDrawables(icon)
        (findCachedView(R.id.textViewFirstText) as AppCompatTextView).compoundDrawablePadding = context.resources.getDimensionPixelSize(padding)
    }

    /**
     * Called with one argument, the second view shows the common_dollar string. Passing null
     * explicitly clears that view instead.
     */
    fun setTexts(text1: String?, text2: String? = context.getString(R.string.common_dollar)) {
        (findCachedView(R.id.textViewFirstText) as AppCompatTextView).text = text1
        (findCachedView(R.id.textViewSecondText) as AppCompatTextView).text = text2
    }

    /**
     * findViewById searches this view's own hierarchy. A missing id is not cached and is searched
     * again on each call.
     */
    private fun View.findCachedView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = findViewById(resId)
            if (cachedView != null) viewCache[resId] = cachedView
        }
        return cachedView
    }
}
