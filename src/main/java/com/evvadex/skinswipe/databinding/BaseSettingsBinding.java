/*
 * Declares the binding contract for the settings screen: it holds the fragment and notification
 * view model that FragmentSettingsBinding stores, reads in its click callbacks and binds into its
 * check boxes.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.info.SettingsFragment;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.profile.NotificationSettingsViewModel;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    /**
     * Public root view; FragmentSettingsBinding passes its bindings slot 0 here.
     */
    public final NestedScrollView scrollView;

    protected NotificationSettingsViewModel settingsViewModel;

    protected SettingsFragment settingsPresenter;

    protected BaseSettingsBinding(final Object bindingComponent, final View view, final int localFieldCount
            , NestedScrollView scrollView
            , final FontTextView textEmail, final FontTextView textSub
    ) {
        super(bindingComponent, view, localFieldCount);
        this.scrollView = scrollView;
    }

    /**
     * FragmentSettingsBinding implements this to store the fragment that receives row taps.
     */
    public abstract void setFragment(final SettingsFragment presenter);

    public abstract void setViewModel(
            final NotificationSettingsViewModel viewModel
    );
}
