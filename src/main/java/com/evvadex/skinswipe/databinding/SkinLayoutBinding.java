/*
 * Binds a SkinFrameLayout root that holds a wear text and a progress frame. It accepts three
 * variables: SkinAuth under id 23, progress under id 34 and the view model under id 32. It watches
 * the view model as local field 0 and sets bit 0x1 when all of its properties change.
 * executeBindings clears every flag under the lock and writes no view, so after any pass
 * hasPendingBindings returns false.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;

public class SkinLayoutBinding extends SkinLayoutBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.expand_text, 1);
        // Both child views are looked up by ID into slots 1 and 2; the tagged root fills slot 0 of
        // the three-slot array.
        viewsWithIds.put(R.id.progress, 2);
    }
    private long mDirtyFlags = -1L;

    public SkinLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SkinLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evvadex.skinswipe.ui.views.SkinFrameLayout) bindings[0]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.skinFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh flag; setting it replaces any pending bit 0x1.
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setSkinAuth((com.evvadex.skinswipe.model.SkinAuth) variable);
        }
        else if (34 == variableId) {
            // A value that is not an Integer throws ClassCastException, while null passes the
            // cast.
            setProgress((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.evvadex.skinswipe.viewmodel.ProfileSkinsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkinAuth(com.evvadex.skinswipe.model.SkinAuth SkinAuth) {
    }
    public void setViewModel(com.evvadex.skinswipe.viewmodel.ProfileSkinsViewModel ViewModel) {
    }
    public void setProgress(java.lang.Integer Progress) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Index 0 is the only observed field, which matches the count of 1 passed to the base
            // constructor.
            return onChangeViewModel((com.evvadex.skinswipe.viewmodel.ProfileSkinsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.evvadex.skinswipe.viewmodel.ProfileSkinsViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True requests a rebind after an all-properties change; other field ids return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock the setters use keeps hasPendingBindings in step with
            // this pass.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
