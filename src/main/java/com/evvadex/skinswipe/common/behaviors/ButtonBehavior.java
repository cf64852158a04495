/*
 * A CoordinatorLayout behavior that makes a FrameLayout child depend on any AppBarLayout sibling.
 * The parent then calls onDependentViewChanged each time that app bar moves or resizes, and the
 * callback repositions nothing but still reports the child as changed.
 */
package com.evvadex.skinswipe.common.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ButtonBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    public ButtonBehavior() {
        super();
    }

    /**
     * CoordinatorLayout uses this two-argument constructor reflectively when the behavior is named
     * in a layout XML attribute.
     */
    public ButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        return true;
    }
}
