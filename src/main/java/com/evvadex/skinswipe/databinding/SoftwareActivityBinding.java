/*
 * Abstract data-binding base for a layout bound to a SoftwareActivity and a SoftwareViewModel. Its
 * constructor keeps two of the inflated views as public fields, and subclasses implement the two
 * setters for the protected binding variables.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvadex.skinswipe.ui.activities.SoftwareActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.SoftwareViewModel;

public abstract class SoftwareActivityBinding extends ViewDataBinding {

    protected SoftwareActivity activity;

    public final FrameLayout frameLayoutMain;

    public final FontTextView textViewBadge;

    protected SoftwareViewModel viewModel;

    /**
     * Forwards the binding component, root and observed-field count to ViewDataBinding, then keeps
     * the main frame and badge text views.
     */
    protected SoftwareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayoutMain, FontTextView textViewBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutMain = frameLayoutMain;
        this.textViewBadge = textViewBadge;
    }

    /**
     * Abstract, so each concrete binding decides how the activity variable is stored and applied.
     */
    public abstract void setActivity(SoftwareActivity activity);

    public abstract void setViewModel(SoftwareViewModel viewModel);
}
