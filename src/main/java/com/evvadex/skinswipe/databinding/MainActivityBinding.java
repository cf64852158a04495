/*
 * Abstract binding for the main activity layout: it keeps the content frame, bottom frame and
 * title text as public final fields, plus a protected MainActivity that subclasses set.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding
        extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.FrameLayout bottomFrame;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView titleText;
    // variables
    protected com.evvadex.skinswipe.ui.main.MainActivity activity;
    /**
     * Subclasses implement these setters; MainActivityPopularBinding stores the activity and
     * requests a rebind in setActivity.
     */
    public abstract void setAppBar(androidx.appcompat.app.AlertDialog AppBar);

    public abstract void setActivity(com.evvadex.skinswipe.ui.main.MainActivity Activity);

    protected MainActivityBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , android.widget.FrameLayout contentFrame
            , android.widget.FrameLayout bottomFrame
            , com.evvadex.skinswipe.ui.views.font.FontTextView titleText
            , com.evvadex.skinswipe.ui.views.font.FontTextView popularText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.bottomFrame = bottomFrame;
        this.titleText = titleText;
    }

}
