/*
 * Abstract ViewDataBinding base that holds a single String value slot and no view references. Its
 * constructor only forwards to ViewDataBinding.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBindingBase extends ViewDataBinding {

    // variables
    protected java.lang.String value;

    protected ValueBindingBase(Object _bindingComponent, View _root, int localFieldCount)
    { super(_bindingComponent, _root, localFieldCount); }
}
