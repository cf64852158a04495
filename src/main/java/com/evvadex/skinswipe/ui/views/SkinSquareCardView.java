/*
 * CardView kept square by measuring its height as exactly the width the parent offers; the
 * incoming height spec is ignored.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public final class SkinSquareCardView extends CardView {
	public SkinSquareCardView(Context context) {
		super(context);
	}

	public SkinSquareCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SkinSquareCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only the size of the width spec is reused, with EXACTLY as its mode, so a 300 px AT_MOST
		// width yields a fixed 300 px height.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY));
	}
}
