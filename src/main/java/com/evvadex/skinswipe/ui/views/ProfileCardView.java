/*
 * A card whose width is forced to 1.33 times the height it is offered, so its shape follows its
 * height.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public final class ProfileCardView extends CardView {

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a height of 300 gives an exact width of (int)(300 × 1.33) = 399, whatever width
        // the parent offered.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) ((double) MeasureSpec.getSize(heightMeasureSpec) * 1.33D), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public ProfileCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfileCardView(Context context) {
        super(context);
    }

    public ProfileCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
