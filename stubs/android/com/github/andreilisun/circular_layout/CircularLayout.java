// Stand-in for com.github.andreilisun.circular_layout.CircularLayout (CircularLayout, not served): a
// ViewGroup that places its children evenly on a circle, child i at angle + i * 360 / capacity degrees
// (0 is the top, clockwise), each centred on the circle that fits the layout.
package com.github.andreilisun.circular_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CircularLayout extends ViewGroup {
    private double angle;
    private int capacity = 12;

    public CircularLayout(Context context) {
        super(context);
    }

    public CircularLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAngle(double angle) {
        this.angle = angle;
        requestLayout();
    }

    /** How many places the circle has; children past it are not placed. */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        int count = Math.min(getChildCount(), capacity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i >= count) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            float radius = Math.min(width, height) / 2f - Math.max(childWidth, childHeight) / 2f;
            double radians = Math.toRadians(angle + i * 360.0 / capacity);
            int x = Math.round(centerX + (float) (radius * Math.sin(radians)) - childWidth / 2f);
            int y = Math.round(centerY - (float) (radius * Math.cos(radians)) - childHeight / 2f);
            child.layout(x, y, x + childWidth, y + childHeight);
        }
    }
}
