/*
 * A layout that cuts a transparent circle of radius 100 pixels out of its own drawing at a given
 * point, using a CLEAR paint. setCircle stores the centre and redraws; clearCircle stores -1 for
 * both to remove the hole.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardingBottomView extends ConstraintLayout {
    private Paint clearPaint;
    private float circleX;
    private float circleY;

    static {
        new OnboardingCompanion();
    }

    private final void initPaint() {
        // ViewGroups skip onDraw by default; this turns it back on so the circle gets drawn.
        this.setWillNotDraw(false);
        // Layer type 2 is a hardware layer; drawing with CLEAR into this separate layer makes the
        // erased pixels transparent.
        this.setLayerType(2, (Paint)null);
        this.clearPaint = new Paint();
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public final void clearCircle() {
        this.circleX = -1.0F;
        this.circleY = -1.0F;
        this.invalidate();
    }

    public final void setCircle(float x, float y) {
        this.circleX = x;
        this.circleY = y;
        this.invalidate();
    }

    protected void onDraw(Canvas canvas) {
        float x = this.circleX;
        // A negative coordinate means no hole is cut out
        if (x >= 0.0F) {
            float y = this.circleY;
            if (y >= 0.0F) {
                // onDraw runs before the children are drawn, so the circle clears only this view's
                // own background, not its children. A centre of (0, 0) still draws, since only
                // negative values are skipped.
                canvas.drawCircle(x, y, 100.0F, this.clearPaint);
            }
        }
    }

    public OnboardingBottomView(Context context) {
        super(context);
        // Starting at -1 means there is no hole until setCircle is called.
        this.circleX = -1.0F;
        this.circleY = -1.0F;
        this.initPaint();
    }

    public OnboardingBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.circleX = -1.0F;
        this.circleY = -1.0F;
        this.initPaint();
    }

    public OnboardingBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.circleX = -1.0F;
        this.circleY = -1.0F;
        this.initPaint();
    }

    public static final class OnboardingCompanion {
        private OnboardingCompanion() {
        }
    }
}
