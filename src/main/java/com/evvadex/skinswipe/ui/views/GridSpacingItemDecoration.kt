/*
 * Sets item offsets for a three-column RecyclerView grid. Each inner gutter totals spacing and the
 * outer sides get no inset. Every row after the first is pushed down by spacing.
 */
package com.evvadex.skinswipe.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    private var leftAligned = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val n = 3
        // side is the cell width left once two gutters are taken out. With width 1080 and spacing
        // 30, side = (1080 - 60) / 3 = 340.
        val side = ((parent.width - (spacing * 2).toFloat()) / n).toInt()
        // edge is what each cell gives up from its width / 3 slot: 360 - 340 = 20. Column 0's
        // right 20 plus the middle cell's left 30 - 20 = 10 makes one 30 gutter.
        val edge = parent.width / n - side

        val viewPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        outRect.top = when {
            // Positions 0 to 2 form the first row, so they get no top gap.
            viewPosition < 3 -> 0
            else -> spacing
        }

        when {
            viewPosition % n == 0 -> {
                outRect.left = 0
                outRect.right = edge

                // leftAligned carries state between calls. The middle cell gets spacing - edge
                // whether or not column 0 was measured just before it.
                leftAligned = true
            }
            (viewPosition + 1) % n == 0 -> {
                leftAligned = false

                outRect.right = 0
                // Column 2 mirrors column 0, so the right-hand gutter is again 10 + 20.
                outRect.left = edge
            }
            leftAligned -> {
                leftAligned = false

                outRect.left = spacing - edge
                outRect.right =
                    if ((viewPosition + 2) % n == 0) spacing - edge else spacing / 2
            }
            else -> {
                leftAligned = false

                outRect.left = spacing - edge
                outRect.right = if ((viewPosition + 2) % n == 0) spacing - edge else spacing / 2
            }
        }

        outRect.bottom = 0
    }
}
