// Stand-in for com.github.techisfun.android.topsheet.TopSheetBehavior (TopSheet, served only by JitPack):
// the CoordinatorLayout behavior of a sheet that hangs from the top edge, collapsed (out of view above the
// top) until it is expanded.
package com.github.techisfun.android.topsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private int state = STATE_COLLAPSED;
    private WeakReference<V> sheet;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        sheet = new WeakReference<>(child);
        place(child);
        return true;
    }

    public void setState(int state) {
        this.state = state;
        V child = sheet == null ? null : sheet.get();
        if (child != null) {
            place(child);
        }
    }

    private void place(V child) {
        child.setTranslationY(state == STATE_EXPANDED ? 0f : -child.getHeight());
    }
}
