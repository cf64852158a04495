/*
 * Declares the views and variables of a trial dialog: two clickable containers, a text view, a
 * premium flag, the dialog itself and the InnerProfileFragment used as presenter.
 * DialogBeginTryBinding implements the setters and uses the flag to pick the text and the dialog
 * and presenter in its click handling.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.info.InnerProfileFragment;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public abstract class BaseDialogBeginTryBinding extends ViewDataBinding {

    public final FrameLayout popularContainer;
    public final FrameLayout premiumContainer;
    public final FontTextView beginTryView;

    /**
     * All three start as null; the click handlers in DialogBeginTryBinding check the dialog and
     * presenter for null before calling them.
     */
    protected Boolean mIsPremium;
    protected androidx.appcompat.app.AlertDialog mDialog;
    protected InnerProfileFragment mPresenter;

    protected BaseDialogBeginTryBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout popularContainer
            , FrameLayout premiumContainer
            , FontTextView beginTryView
            , FontTextView popularView
            , FontTextView premiumView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.popularContainer = popularContainer;
        this.premiumContainer = premiumContainer;
        this.beginTryView = beginTryView;
    }

    public abstract void setIsPremium(Boolean isPremium);
    public abstract void setDialog(androidx.appcompat.app.AlertDialog dialog);
    public abstract void setPresenter(InnerProfileFragment presenter);
}
