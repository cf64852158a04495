/*
 * A LinearLayout of five tappable stars. Tapping a star sets rating and shows a matching title and
 * summary. init inflates view_rating_bar_application, applies the state for position 0 and wires
 * each star's click to a handler. Each handler calls updateStars with a zero-based position and
 * stores rating as 5 minus that position. Position 0, the first star, therefore means rating 5,
 * and position 4 means rating 1.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.evvadex.skinswipe.R

class SkinSwipeRatingBar : LinearLayout {

    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Starts at 5 to match the updateStars(0) state set in init. Only the star click handlers
     * change it.
     */
    var rating = 5
        private set

    /**
     * XML inflation uses this constructor, so the layout and the listeners are in place as soon as
     * the view exists.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {

        init(context)
    }

    private fun init(context: Context) {

        LayoutInflater.from(context).inflate(
            R.layout.view_rating_bar_application,
            this@SkinSwipeRatingBar,
            true
        )

        // Runs before the listeners are attached, so the initial display agrees with the default
        // rating of 5.
        updateStars(0)

        // The layout must contain all five star ids, or the !! throws here.
        findCachedView(R.id.viewStarFirst)!!.setOnClickListener { firstStar(it) }
        findCachedView(R.id.viewStarSecond)!!.setOnClickListener { secondStar(it) }
        findCachedView(R.id.viewStarThird)!!.setOnClickListener { thirdStar(it) }
        findCachedView(R.id.viewStarFourth)!!.setOnClickListener { fourthStar(it) }
        findCachedView(R.id.viewStarFifth)!!.setOnClickListener { fifthStar(it) }

    }

    /**
     * Each handler pairs one position with rating 5 minus that position. Changing one without the
     * other puts the display and the stored rating out of step.
     */
    private fun firstStar(view: View) {
        updateStars(0)
        rating = 5
    }

    private fun secondStar(view: View) {
        updateStars(1)
        rating = 4
    }

    private fun thirdStar(view: View) {
        updateStars(2)
        rating = 3
    }

    private fun fourthStar(view: View) {
        updateStars(3)
        rating = 2
    }

    private fun fifthStar(view: View) {
        updateStars(4)
        rating = 1
    }

    /**
     * Stars from index position through 4 become selected, so the number selected equals the
     * rating. For example, position 2 selects the third, fourth and fifth stars, which is rating
     * 3. Only the image at the given position is visible.
     */
    private fun updateStars(position: Int) {

        findCachedView(R.id.viewStarFirst)!!.isSelected =
            position == 0
        (findCachedView(R.id.imageViewStarFirst) as AppCompatImageView).isVisible = position == 0
        findCachedView(R.id.viewStarSecond)!!.isSelected = position <= 1
        (findCachedView(R.id.imageViewStarSecond) as AppCompatImageView).isVisible = position == 1
        findCachedView(R.id.viewStarThird)!!.isSelected = position <= 2
        (findCachedView(R.id.imageViewStarThird) as AppCompatImageView).isVisible = position == 2
        findCachedView(R.id.viewStarFourth)!!.isSelected = position <= 3
        (findCachedView(R.id.imageViewStarFourth) as AppCompatImageView).isVisible = position == 3
        findCachedView(R.id.viewStarFifth)!!.isSelected = position <= 4
        (findCachedView(R.id.imageViewStarFifth) as AppCompatImageView).isVisible = position == 4

        // A position outside 0 to 4 would leave the title and summary unchanged, because the when
        // has no else branch.
        when (position) {
            0 -> {
                (findCachedView(R.id.textViewRateTitle) as AppCompatTextView).text =
                    context.getString(R.string.rate_first_step)
                (findCachedView(R.id.textViewRateSummary) as AppCompatTextView).text =
                    context.getString(R.string.rate_first_step_summary)
            }
            1 -> {
                (findCachedView(R.id.textViewRateTitle) as AppCompatTextView).text =
                    context.getString(R.string.rate_second_step)
                (findCachedView(R.id.textViewRateSummary) as AppCompatTextView).text =
                    context.getString(R.string.rate_second_step_summary)
            }
            2 -> {
                (findCachedView(R.id.textViewRateTitle) as AppCompatTextView).text =
                    context.getString(R.string.rate_third_step)
                (findCachedView(R.id.textViewRateSummary) as AppCompatTextView).text =
                    context.getString(R.string.rate_third_step_summary)
            }
            3 -> {
                (findCachedView(R.id.textViewRateTitle) as AppCompatTextView).text =
                    context.getString(R.string.rate_fourth_step)
                (findCachedView(R.id.textViewRateSummary) as AppCompatTextView).text =
                    context.getString(R.string.rate_fourth_step_summary)
            }

            4 -> {
                (findCachedView(R.id.textViewRateTitle) as AppCompatTextView).text =
                    context.getString(R.string.rate_fifth_step)
                (findCachedView(R.id.textViewRateSummary) as AppCompatTextView).text =
                    context.getString(R.string.rate_fifth_step_summary)
            }
        }
    }

    /**
     * Looks up ids in this view's hierarchy. Only views that are found are cached, so a missing id
     * is searched again on each call.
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
