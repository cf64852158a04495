/*
 * Abstract ViewDataBinding base that holds the PremiumBlockWrapper slot and the card's
 * LinearLayout, whose background the subclass sets on each pass.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumBlockBindingBase extends ViewDataBinding {

    // variables
    protected com.evvadex.skinswipe.ui.premium.PremiumBlockWrapper viewModel;

    /**
     * Stores the layout that the subclass passes in after ViewDataBinding has been constructed.
     */
    protected PremiumBlockBindingBase(Object _bindingComponent, View _root, int localFieldCount, android.widget.LinearLayout rootLayout) { super(_bindingComponent, _root, localFieldCount) ;
    this.rootLayout = rootLayout;
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
}
