/*
 * Abstract base that passes the root and the observed field count to ViewDataBinding and keeps the
 * SkinFrameLayout as a public final field; the wear text and progress views are accepted but not
 * stored.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SkinLayoutBindingBase extends ViewDataBinding {

    public final com.evvadex.skinswipe.ui.views.SkinFrameLayout skinFrame;

    protected SkinLayoutBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.evvadex.skinswipe.ui.views.SkinFrameLayout skinFrame
        , com.evvadex.skinswipe.ui.views.font.FontTextView skinWear
        , android.widget.FrameLayout progress
        ) {
        super(bindingComponent, root, localFieldCount
            );
        this.skinFrame = skinFrame;
    }

}
