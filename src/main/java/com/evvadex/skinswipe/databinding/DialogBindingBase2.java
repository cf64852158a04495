/*
 * Abstract base for dialog bindings that keeps one FrameLayout and an AlertDialog variable for its
 * subclass.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.ui.views.font.FontTextView;

public abstract class DialogBindingBase2 extends ViewDataBinding {
    /**
     * Of the five views passed in, only frameLayoutBuy is stored, and it is exposed as
     * frameLayout. PremiumDialogBinding therefore tags and wires its second view argument, not its
     * first.
     */
    protected DialogBindingBase2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , FrameLayout frameLayoutBuy
            , FontTextView titleView
            , FontTextView titleExtraView
            , FontTextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayoutBuy;
    }
    // variables

    protected androidx.appcompat.app.AlertDialog dialog;
    // views

    @NonNull
    public final FrameLayout frameLayout;
}
