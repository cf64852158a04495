/*
 * FrameLayout whose height is always forced to its width divided by 1.33, ignoring the height the
 * parent requests.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class SkinFrameLayout extends FrameLayout {
	public SkinFrameLayout(Context context) {
		super(context);
	}

	public SkinFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SkinFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a 400 px width, 400 / 1.33 is about 300.75, which the cast truncates to 300 and
		// measures EXACTLY. The width spec passes through unchanged.
		super.onMeasure(widthMeasureSpec,
		                MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / 1.33), MeasureSpec.EXACTLY));
	}
}
