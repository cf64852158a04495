/*
 * Declares the view references and a Skin variable for a skin card layout, while binding logic
 * lives in a subclass. Of the eight views the constructor receives, five are stored as public
 * final fields, and imageContainer, layoutInformation and rightLayout are dropped. The skin field
 * is neither set nor read here, so a subclass must assign it.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.SkinSquareCardViewHorizontal;

public abstract class SkinCardBindingBase extends ViewDataBinding {
    /**
     * The final fields are declared below this constructor; Java only requires that each one is
     * assigned here, whatever order the declarations come in.
     */
    protected SkinCardBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayoutTop
            , FrameLayout frameLayoutBottom
            , SkinSquareCardViewHorizontal skinCard
            , LinearLayout imageContainer
            , ImageView imageViewIcon
            , FrameLayout layoutInformation
            , FrameLayout frameLayoutFooter
            , LinearLayout rightLayout
    ) {
        // localFieldCount goes straight to ViewDataBinding as the number of observed slots the
        // subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.frameLayoutTop = frameLayoutTop;
        this.frameLayoutBottom = frameLayoutBottom;
        this.skinCard = skinCard;
        this.imageViewIcon = imageViewIcon;
        this.frameLayoutFooter = frameLayoutFooter;
    }
    // variables

    protected Skin skin;
    // views

    @NonNull
    public final FrameLayout frameLayoutTop;
    @NonNull
    public final FrameLayout frameLayoutBottom;
    @NonNull
    public final SkinSquareCardViewHorizontal skinCard;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final FrameLayout frameLayoutFooter;
}
