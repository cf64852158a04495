// Stand-in for com.gigamole.navigationtabstrip.NavigationTabStrip (NavigationTabStrip, served only by
// JitPack): a row of tab titles (app:nts_titles, a string array) with a strip under the selected one.
// Touching a title selects it; the listener is told of each new selection. No tab is selected at first.
package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NavigationTabStrip extends View {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int activeColor = Color.rgb(0x21, 0x96, 0xF3);
    private final int inactiveColor = Color.rgb(0x75, 0x75, 0x75);
    private final float stripHeight;
    private String[] titles = new String[0];
    private int index = -1;
    private OnTabStripSelectedIndexListener listener;

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        stripHeight = 3 * density;
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        stripPaint.setColor(activeColor);
        int titlesRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "nts_titles", 0);
        if (titlesRes != 0) {
            titles = context.getResources().getStringArray(titlesRes);
        }
    }

    /** Selects the tab (force: at once, as the library does without its slide animation). */
    public void setTabIndex(int tabIndex, boolean force) {
        if (titles.length == 0 || tabIndex == index || tabIndex < 0 || tabIndex >= titles.length) {
            return;
        }
        index = tabIndex;
        invalidate();
        if (listener != null) {
            listener.onStartTabSelected(titles[index], index);
            listener.onEndTabSelected(titles[index], index);
        }
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = titlePaint.getFontMetrics();
        int wanted = (int) (metrics.descent - metrics.ascent + stripHeight * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.length == 0) {
            return;
        }
        float tabWidth = getWidth() / (float) titles.length;
        Paint.FontMetrics metrics = titlePaint.getFontMetrics();
        float baseline = (getHeight() - metrics.descent - metrics.ascent) / 2f;
        for (int i = 0; i < titles.length; i++) {
            titlePaint.setColor(i == index ? activeColor : inactiveColor);
            canvas.drawText(titles[i], tabWidth * i + tabWidth / 2f, baseline, titlePaint);
        }
        if (index >= 0) {
            canvas.drawRect(tabWidth * index, getHeight() - stripHeight, tabWidth * (index + 1), getHeight(), stripPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || titles.length == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int tab = (int) (event.getX() / (getWidth() / (float) titles.length));
            setTabIndex(Math.max(0, Math.min(titles.length - 1, tab)), false);
            performClick();
        }
        return true;
    }

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }
}
