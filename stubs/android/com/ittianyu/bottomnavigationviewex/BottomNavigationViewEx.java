// Stand-in for com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx (BottomNavigationViewEx, served
// only by JitPack): Material's BottomNavigationView with setters for its items' icon and label sizes and
// for the shifting and scaling animations.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets every item's icon to the size given in dp. */
    public BottomNavigationViewEx setIconSize(float dpWidth, float dpHeight) {
        float density = getResources().getDisplayMetrics().density;
        for (View item : items()) {
            View icon = item.findViewById(com.google.android.material.R.id.icon);
            if (icon != null) {
                ViewGroup.LayoutParams params = icon.getLayoutParams();
                params.width = Math.round(dpWidth * density);
                params.height = Math.round(dpHeight * density);
                icon.setLayoutParams(params);
            }
        }
        return this;
    }

    /** Sets every item's label to the size given in sp, selected or not. */
    public BottomNavigationViewEx setTextSize(float sp) {
        for (View item : items()) {
            label(item, com.google.android.material.R.id.smallLabel, sp);
            label(item, com.google.android.material.R.id.largeLabel, sp);
        }
        return this;
    }

    /**
     * The animation scales a selected item's label up to Material's active size; without it the selected
     * label keeps the unselected label's size.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        float activeSp = getResources().getDimension(
                com.google.android.material.R.dimen.design_bottom_navigation_active_text_size) / scaledDensity;
        for (View item : items()) {
            TextView small = item.findViewById(com.google.android.material.R.id.smallLabel);
            if (small != null) {
                label(item, com.google.android.material.R.id.largeLabel,
                        enable ? activeSp : small.getTextSize() / scaledDensity);
            }
        }
        return this;
    }

    /** Shifting mode shows only the selected item's label; without it every label shows. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** Item shifting moves the items sideways when the selection changes. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    private View[] items() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return new View[0];
        }
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        View[] items = new View[menuView.getChildCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = menuView.getChildAt(i);
        }
        return items;
    }

    private static void label(View item, int id, float sp) {
        View label = item.findViewById(id);
        if (label instanceof TextView) {
            ((TextView) label).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }
}
