/*
 * Abstract base holding the root SkinFrameLayout for a skin frame binding subclass such as
 * ExpandTextBinding.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.ui.views.SkinFrameLayout;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public abstract class SkinFrameBindingBase extends ViewDataBinding {
    /**
     * Only skinFrame is stored. The paint-wear text view argument is accepted and dropped, so
     * subclasses cannot reach that view through this base.
     */
    protected SkinFrameBindingBase(Object bindingComponent, View root, int localFieldCount
            , SkinFrameLayout skinFrame
            , FontTextView skinPaintWear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.skinFrame = skinFrame;
    }
    // views

    @NonNull
    public final SkinFrameLayout skinFrame;
}
