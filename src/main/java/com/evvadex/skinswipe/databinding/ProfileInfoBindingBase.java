/*
 * Abstract base for the profile info binding. It keeps the SwipeRefreshLayout root and requires
 * subclasses to supply setters for a ProfileInfoActivity and a ProfileViewModel.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBindingBase extends ViewDataBinding {

    /**
     * Only rootLayout is stored. The recycler view parameter is accepted but not kept as a field.
     */
    protected ProfileInfoBindingBase(Object _bindingComponent, View _root, int localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootLayout,androidx.recyclerview.widget.RecyclerView recyclerView) { super(_bindingComponent, _root, localFieldCount) ;
    this.rootLayout = rootLayout;
    }
    public abstract void setActivity(@Nullable com.evvadex.skinswipe.ui.profile.ProfileInfoActivity Activity);
    public abstract void setViewModel(@Nullable com.evvadex.skinswipe.ui.profile.ProfileViewModel ViewModel);

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootLayout;
}
