/*
 * Abstract data-binding base for a card layout bound to a Skin model. Its constructor takes the
 * inflated views and keeps five of them as public final fields for callers. The Skin being shown
 * sits in a protected field that subclasses can use.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.SkinSquareCardViewHorizontal;

public abstract class SkinCardBinding extends ViewDataBinding {

    /**
     * Bound model object; it is protected, so only subclasses read and write it.
     */
    protected Skin skin;

    public final FrameLayout frameLayoutBottom;

    public final FrameLayout frameLayoutFooter;

    public final ImageView imageViewIcon;

    public final FrameLayout frameLayoutTop;

    public final SkinSquareCardViewHorizontal skinCard;

    /**
     * Passes the binding component, root view and observed-field count up to ViewDataBinding, then
     * stores the views callers need.
     */
    protected SkinCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutBottom, FrameLayout frameLayoutTop, SkinSquareCardViewHorizontal skinCard, LinearLayout layoutFooter, ImageView imageViewIcon, FrameLayout frameLayoutOne, FrameLayout frameLayoutFooter, LinearLayout layoutSkin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutBottom = frameLayoutBottom;
        this.frameLayoutTop = frameLayoutTop;
        this.skinCard = skinCard;
        this.imageViewIcon = imageViewIcon;
        this.frameLayoutFooter = frameLayoutFooter;
    }
}
