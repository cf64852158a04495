/*
 * Binds a filter screen whose only mapped view is the root FrameLayout. It accepts a
 * FilterViewModel under id 32 and a FilterActivity under id 12, observes local field slot 0 and
 * keeps dirty bits in mDirtyFlags. executeBindings clears those bits and writes nothing to the
 * container.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FilterBinding extends BaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout container;

    // 0x1: view model, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 1 slot, so the array holds only the root container at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field slot 0, which onFieldChange routes to
        // onViewModelChange.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4 and schedules a rebind, so hasPendingBindings reports
     * true until executeBindings clears the bits.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.evvadex.skinswipe.viewmodel.filter.FilterViewModel) variable);
        }
        else if (12 == variableId) {
            setActivity((com.evvadex.skinswipe.ui.activities.filter.FilterActivity) variable);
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
                return onViewModelChange((com.evvadex.skinswipe.viewmodel.filter.FilterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind; any other
     * field id changes nothing and returns false.
     */
    private boolean onViewModelChange(com.evvadex.skinswipe.viewmodel.filter.FilterViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setActivity(com.evvadex.skinswipe.ui.activities.filter.FilterActivity Activity) {
    }

    public void setViewModel(com.evvadex.skinswipe.viewmodel.filter.FilterViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after each pass until a
        // setter or invalidateAll sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
