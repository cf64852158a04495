/*
 * Abstract base for the settings screen binding. It holds the EmptyViewModel and SettingsActivity
 * slots that the subclass setters fill and declares those setters. It also exposes the tab strip
 * and the clickable container frame as public final views.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsActivityBindingBase extends ViewDataBinding {

    // variables
    protected com.evvadex.skinswipe.viewmodel.EmptyViewModel viewModel;
    protected com.evvadex.skinswipe.ui.activities.SettingsActivity activity;

    /**
     * Of the six views passed in, only containerLayout and tabStrip are stored. The app bar,
     * balance frame, collapsing toolbar and container are not kept as fields.
     */
    protected SettingsActivityBindingBase(Object _bindingComponent, View _root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appbar,android.widget.FrameLayout balance,android.widget.FrameLayout containerLayout,com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,android.widget.FrameLayout container,com.gigamole.navigationtabstrip.NavigationTabStrip tabStrip) { super(_bindingComponent, _root, localFieldCount) ;
    this.containerLayout = containerLayout;
    this.tabStrip = tabStrip;
    }
    public abstract void setActivity(@Nullable com.evvadex.skinswipe.ui.activities.SettingsActivity Activity);
    public abstract void setViewModel(@Nullable com.evvadex.skinswipe.viewmodel.EmptyViewModel ViewModel);

    @NonNull
    public final com.gigamole.navigationtabstrip.NavigationTabStrip tabStrip;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
}
