/*
 * Abstract base that holds the auth dialog's views and its dialog, title, subtitle and callback
 * variables for a concrete binding subclass. The subclass supplies the views to the constructor
 * and fills the variables.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.ui.views.font.FontTextView;

public abstract class AuthDialogBindingBase extends ViewDataBinding {
    /**
     * Keeps frameLayout, titleView and subtitleView in the public final fields; titleExtraView is
     * accepted but not stored.
     */
    protected AuthDialogBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , FontTextView titleView
            , FontTextView titleExtraView
            , FontTextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    // variables

    protected androidx.appcompat.app.AlertDialog dialog;
    /**
     * These protected variables start null until a subclass assigns them, so any code that reads
     * them has to allow for null.
     */
    protected String subtitle;
    protected String title;
    protected com.evvadex.skinswipe.info.InnerProfileFragment authCallback;
    // views

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FontTextView titleView;
    @NonNull
    public final FontTextView subtitleView;
}
