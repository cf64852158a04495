/*
 * Abstract binding holding one FontTextView title view and a protected title string for
 * subclasses; the constructor passes its first three arguments to ViewDataBinding and stores the
 * view.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding
        extends ViewDataBinding {
    // views
    public final com.evvadex.skinswipe.ui.views.font.FontTextView titleText;
    // variables
    protected java.lang.String title;

    protected TextBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , com.evvadex.skinswipe.ui.views.font.FontTextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
