// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar (crystalrangeseekbar, served
// only by JitPack): a bar over [minValue, maxValue] with two thumbs that select a sub-range. Values set
// with setMinStartValue/setMaxStartValue take effect on apply(); dragging a thumb changes the selection.
// Either way the listener is told the new selection.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    /** The selection as fractions of the bar, 0 to 1. */
    private float selectedMin = 0f;
    private float selectedMax = 1f;
    private boolean draggingMin;
    private boolean draggingMax;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barPaint.setColor(Color.GRAY);
        barPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        rangePaint.setStrokeWidth(4 * density);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        this.minStartValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        this.maxStartValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /** Moves the thumbs to the start values (kept inside the range, min before max). */
    public void apply() {
        selectedMin = fraction(minStartValue);
        selectedMax = Math.max(selectedMin, fraction(maxStartValue));
        invalidate();
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return value(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return value(selectedMax);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(x(0f), y, x(1f), y, barPaint);
        canvas.drawLine(x(selectedMin), y, x(selectedMax), y, rangePaint);
        canvas.drawCircle(x(selectedMin), y, thumbRadius, rangePaint);
        canvas.drawCircle(x(selectedMax), y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float position = Math.max(0f, Math.min(1f, (event.getX() - x(0f)) / Math.max(1f, x(1f) - x(0f))));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(position - selectedMin) <= Math.abs(position - selectedMax);
                draggingMax = !draggingMin;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    selectedMin = Math.min(position, selectedMax);
                } else if (draggingMax) {
                    selectedMax = Math.max(position, selectedMin);
                }
                invalidate();
                notifyListener();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingMin = false;
                draggingMax = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float fraction(float value) {
        if (maxValue <= minValue) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (value - minValue) / (maxValue - minValue)));
    }

    private Number value(float fraction) {
        return minValue + fraction * (maxValue - minValue);
    }

    private float x(float fraction) {
        float start = getPaddingLeft() + thumbRadius;
        float end = getWidth() - getPaddingRight() - thumbRadius;
        return start + fraction * (end - start);
    }
}
