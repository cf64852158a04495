/*
 * Binds the settings screen to an EmptyViewModel and a SettingsActivity. Bit 0x1 marks a new view
 * model, 0x2 a new activity, 0x4 a change to view model field 9, and 0x8 a full refresh.
 * executeBindings writes the view model's title under mask 0xd and gives the activity's tab
 * listener to the tab strip under mask 0xa, so each setter refreshes only its own views. Clicks on
 * containerLayout call openSettings, and clicks on the layout in slot 3 call openAddCoin, both
 * through the current activity.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvadex.skinswipe.R;

public class SettingsActivityBinding extends SettingsActivityBindingBase implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four ids of views that carry no binding expression are mapped to slots 6 to 9 of the
        // ten-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.balance, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public SettingsActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // containerLayout comes from slot 2 and tabStrip from slot 5. The app bar, balance,
        // toolbar and container slots are handed to the base as well.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.gigamole.navigationtabstrip.NavigationTabStrip) bindings[5]
            );
        this.containerLayout.setTag(null);
        // The mboundView fields take slots 0, 1, 3 and 4. They are used only by this binding's
        // padding, click and text updates.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tabStrip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which the masks 0xd, 0xa and 0x8 all contain. The next pass therefore reruns
     * every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 32 takes the view model and id 12 the activity. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.evvadex.skinswipe.viewmodel.EmptyViewModel) variable);
        }
        else if (12 == variableId) {
            setActivity((com.evvadex.skinswipe.ui.activities.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evvadex.skinswipe.viewmodel.EmptyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole view model changed. Field 9 sets 0x4, which affects only the
     * title. Any other field returns false.
     */
    private boolean onChangeViewModel(com.evvadex.skinswipe.viewmodel.EmptyViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 9:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }


    /**
     * Sets 0x2. Example: 0x2 & 0xa != 0, so the tab listener is fetched again; 0x2 & 0xd == 0, so
     * the title stays as it is.
     */
    @Override
    public void setActivity(@Nullable com.evvadex.skinswipe.ui.activities.SettingsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Registers the view model in slot 0, replacing any earlier one, so that its field changes
     * reach onFieldChange.
     */
    @Override
    public void setViewModel(@Nullable com.evvadex.skinswipe.viewmodel.EmptyViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock so that bits set during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read through its ObservableViewModel type, which supplies getTitle.
        com.evvadex.skinswipe.viewmodel.base.ObservableViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        com.evvadex.skinswipe.ui.activities.SettingsActivity activity = this.activity;
        com.gigamole.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener activityTabListener = null;

        // A null view model leaves the title null, and it is written as null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // A null activity leaves the listener null, and that null is passed to setOnTabSelected.
        if ((dirtyFlags & 0xaL) != 0) {
                if (activity != null) {
                    // read activity.tabListener
                    activityTabListener = activity.getTabListener();
                }
        }
        // The click listeners and padding are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.containerLayout.setOnClickListener(mCallback1);
            com.evvadex.skinswipe.BindingAdaptersKt.setLinearStatusBarPadding(this.mboundView1, true);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.evvadex.skinswipe.BindingAdaptersKt.setOnTabSelected(this.tabStrip, activityTabListener);
        }
    }

    /**
     * The activity is read at click time. Clicks before setActivity, or after it is set to null,
     * do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.evvadex.skinswipe.ui.activities.SettingsActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openSettings();
                }
                break;
            }
            case 2: {
                com.evvadex.skinswipe.ui.activities.SettingsActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openAddCoin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel field 9
        flag 3 (0x8L): all
    flag mapping end*/
}
