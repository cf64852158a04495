/*
 * Abstract base holding the bound string in a protected field, which SkinTextBinding writes in
 * setText and reads when binding.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SkinTextBindingBase extends ViewDataBinding {

    protected String text;

    protected SkinTextBindingBase(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }

}
