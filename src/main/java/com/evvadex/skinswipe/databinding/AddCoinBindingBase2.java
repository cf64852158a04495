/*
 * Abstract ViewDataBinding base that holds a CoinWrapper view model slot and final references to
 * three font text views, which a subclass constructor passes in after finding them in the inflated
 * layout.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddCoinBindingBase2 extends ViewDataBinding {

    // variables
    protected com.evvadex.skinswipe.ui.addCoin.CoinWrapper viewModel;

    /**
     * Forwards the binding component, root and count of observed fields to ViewDataBinding, then
     * stores the three text views the subclass located.
     */
    protected AddCoinBindingBase2(Object _bindingComponent, View _root, int localFieldCount, com.evvadex.skinswipe.ui.views.font.FontTextView titleView,com.evvadex.skinswipe.ui.views.font.FontTextView balanceView,com.evvadex.skinswipe.ui.views.font.FontTextView labelView,androidx.appcompat.widget.AppCompatImageView iconView) { super(_bindingComponent, _root, localFieldCount) ;
    this.titleView = titleView;
    this.balanceView = balanceView;
    this.labelView = labelView;
    }

    @NonNull
    public final com.evvadex.skinswipe.ui.views.font.FontTextView balanceView;
    @NonNull
    public final com.evvadex.skinswipe.ui.views.font.FontTextView labelView;
    @NonNull
    public final com.evvadex.skinswipe.ui.views.font.FontTextView titleView;
}
