/*
 * Abstract data-binding base that adds no views and holds one protected text string as its
 * variable.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {

    protected String text;

    protected TextBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
