/*
 * CardView kept square along the other axis: its width is forced to exactly the height the parent
 * offers, and the requested width is ignored.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public final class SkinSquareCardViewHorizontal extends CardView {
	public SkinSquareCardViewHorizontal(Context context) {
		super(context);
	}

	public SkinSquareCardViewHorizontal(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SkinSquareCardViewHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height spec passes through with its original mode, so a 200 px height gives a fixed
		// 200 px width whatever width was requested.
		super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
	}
}
