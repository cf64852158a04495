/*
 * An image view whose height follows its width by a fixed ratio, read from the
 * AspectRatioImageView styleable when inflated from XML. The width comes from the normal measure
 * pass, and onMeasure then replaces the height.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evvadex.skinswipe.R;

import kotlin.math.MathKt;

public final class AspectRatioImageView extends AppCompatImageView {
    /**
     * Height divided by width; used whenever no XML attribute supplies one.
     */
    private float aspectRatio = 0.441F;

    private final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
            // Index 0 is the first attribute of the styleable; the same default applies when the
            // attribute is absent.
            this.aspectRatio = typedArray.getFloat(0, 0.441F);
            // The TypedArray must be recycled once read so the framework can reuse it.
            typedArray.recycle();
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        // Example: a measured width of 1000 gives a height of round(1000 × 0.441) = 441.
        this.setMeasuredDimension(measuredWidth, MathKt.roundToInt((float) measuredWidth * this.aspectRatio));
    }

    public final void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        this.invalidate();
    }

    public AspectRatioImageView(Context context) {
        this(context, (AttributeSet)null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyAttributes(attrs);
    }

    static {
        new AspectRatioCompanion();
    }

    public static final class AspectRatioCompanion {
        private AspectRatioCompanion() {
        }
    }
}
