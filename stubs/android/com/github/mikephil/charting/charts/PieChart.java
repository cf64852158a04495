// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, served only by JitPack): draws
// its PieData as slices clockwise from the rotation angle (270 = top), with a hole, a ring round the hole,
// a centre text, the slice values, the legend and the description as they are switched on; a drag turns
// the pie when touch and rotation are enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final float density;

    private PieData data;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private int centerTextColor = Color.BLACK;
    private float centerTextSizeDp = 12f;
    private boolean drawEntryLabels = true;
    private int transparentCircleAlpha = 100;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private boolean touchEnabled = true;
    private float lastTouchAngle;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        this.centerTextColor = color;
        invalidate();
    }

    /** The size is in dp, as in the library. */
    public void setCenterTextSize(float size) {
        this.centerTextSizeDp = size;
        invalidate();
    }

    public void setCenterTextSizePixels(float sizePixels) {
        setCenterTextSize(sizePixels / density);
    }

    /** Entry labels name the slices; the app's entries carry values only, so there is nothing to draw. */
    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle % 360f;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    /** In percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textHeight = 12 * density;
        float bottomSpace = legend.isEnabled() || description.isEnabled() ? textHeight * 2 : 0f;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - bottomSpace) / 2f;
        float radius = Math.max(0f, Math.min(getWidth(), getHeight() - bottomSpace) / 2f - getPaddingLeft());
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet dataSet = data == null ? null : data.getDataSet();
        float sum = data == null ? 0f : data.getYValueSum();
        if (dataSet != null && sum > 0f) {
            float start = rotationAngle;
            textPaint.setTextSize(textHeight);
            textPaint.setColor(Color.WHITE);
            for (int i = 0; i < dataSet.getEntries().size(); i++) {
                float value = Math.abs(dataSet.getEntries().get(i).getValue());
                float sweep = 360f * value / sum;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(dataSet.getColor(i));
                canvas.drawArc(oval, start, sweep, true, paint);
                if (dataSet.isDrawValuesEnabled() && sweep > 0f) {
                    double middle = Math.toRadians(start + sweep / 2f);
                    float r = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
                    canvas.drawText(String.valueOf(dataSet.getEntries().get(i).getValue()),
                            cx + (float) (r * Math.cos(middle)), cy + (float) (r * Math.sin(middle)), textPaint);
                }
                start += sweep;
            }
        }
        if (drawHole) {
            if (transparentCircleAlpha > 0) {
                paint.setColor(Color.argb(transparentCircleAlpha, 255, 255, 255));
                canvas.drawCircle(cx, cy, radius * Math.min(1f, (holeRadius + 5f) / 100f), paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextSize(centerTextSizeDp * density);
            canvas.drawText(centerText.toString(), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
        textPaint.setTextSize(textHeight);
        textPaint.setColor(Color.DKGRAY);
        if (description.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        if (legend.isEnabled() && dataSet != null) {
            float x = getPaddingLeft();
            float y = getHeight() - getPaddingBottom() - textHeight;
            for (int i = 0; i < dataSet.getEntries().size(); i++) {
                paint.setColor(dataSet.getColor(i));
                canvas.drawRect(x, y, x + textHeight, y + textHeight, paint);
                x += textHeight * 1.5f;
            }
            if (dataSet.getLabel() != null) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(dataSet.getLabel(), x, y + textHeight, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !rotationEnabled) {
            return false;
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setRotationAngle(rotationAngle + angle - lastTouchAngle);
        }
        lastTouchAngle = angle;
        return true;
    }
}
