/*
 * Holds a SwipeRefreshLayout root around a RecyclerView and turns the refresh indicator on during
 * a full refresh. Variable ids 32 and 12 are routed to setViewModel and setActivity. The observed
 * field at index 0 feeds onChangeViewModel, which sets bit 0x1 when every property of the view
 * model changes. executeBindings takes and clears the flags under the lock and acts on bit 0x4
 * alone.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;

public class ProfileRecyclerBinding extends ProfileInfoBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its ID and goes in slot 1; the root goes in slot 0.
        viewsWithIds.put(R.id.recyclerView, 1);
    }
    private long mDirtyFlags = -1L;

    public ProfileRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ProfileRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that onFieldChange checks as
        // index 0.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag; setting it replaces any pending bit 0x1.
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
            setViewModel((com.evvadex.skinswipe.ui.profile.ProfileViewModel) variable);
        }
        else if (12 == variableId) {
            setActivity((com.evvadex.skinswipe.ui.profile.ProfileInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evvadex.skinswipe.ui.profile.ProfileViewModel ViewModel) {
    }
    @Override
    public void setActivity(com.evvadex.skinswipe.ui.profile.ProfileInfoActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.evvadex.skinswipe.ui.profile.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.evvadex.skinswipe.ui.profile.ProfileViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this change needs a rebind; any other field id
            // is ignored and returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x4, so the refresh indicator is turned on.
        // A view model change alone gives 0x1, which is cleared here without touching any view.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvadex.skinswipe.BindingAdaptersKt.setRefreshingState(this.rootLayout, true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
