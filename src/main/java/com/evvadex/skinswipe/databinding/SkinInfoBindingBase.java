/*
 * Abstract base for skin-detail bindings. It passes the root and the local field count to
 * ViewDataBinding and keeps frameOne, frameTwo, frameThree, header and titleText as public final
 * fields that callers can reach directly. The view model sits in a protected field, which
 * subclasses fill through their own setViewModel.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SkinInfoBindingBase extends ViewDataBinding {

    public final android.widget.FrameLayout frameOne;
    public final android.widget.FrameLayout frameTwo;
    public final android.widget.FrameLayout frameThree;
    public final android.widget.FrameLayout header;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView titleText;

    /**
     * Protected so that a subclass's setViewModel can store the value here.
     */
    protected com.evvadex.skinswipe.ui.skinInfo.SkinDetailsViewModel viewModel;

    /**
     * Parameters are positional, so a subclass must pass the views in exactly this order or the
     * fields receive the wrong views.
     */
    protected SkinInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameCenter
        , android.widget.FrameLayout frameOne
        , android.widget.FrameLayout frameTwo
        , android.widget.FrameLayout frameThree
        , android.widget.FrameLayout header
        , android.widget.LinearLayout historyLayout
        , android.widget.LinearLayout linearBack
        , android.widget.FrameLayout owner
        , android.widget.LinearLayout priceLayout
        , androidx.core.widget.NestedScrollView root2
        , android.widget.FrameLayout rootLoading
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.recyclerview.widget.RecyclerView rvPrices
        , android.widget.LinearLayout stickerLayout
        , android.widget.FrameLayout timeLayout
        , android.widget.Switch timeSwitch
        , com.evvadex.skinswipe.ui.views.font.FontTextView titleText
        , androidx.appcompat.widget.AppCompatTextView toBack
        , com.evvadex.skinswipe.ui.views.font.FontTextView tvPrice
        , com.evvadex.skinswipe.ui.views.font.FontTextView tvPriceInfo
        ) {
        super(bindingComponent, root, localFieldCount
            );
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.header = header;
        this.titleText = titleText;
    }

    /**
     * Each subclass decides how storing a view model marks its bindings dirty.
     */
    public abstract void setViewModel(com.evvadex.skinswipe.ui.skinInfo.SkinDetailsViewModel ViewModel);

}
