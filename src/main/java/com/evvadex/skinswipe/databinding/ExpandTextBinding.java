/*
 * Binding for a layout whose root is a SkinFrameLayout holding one text view with the expand_text
 * id. setVariable accepts an auth, a position and a ProfileSkinsViewModel and reports each as set.
 * The receiving methods keep none of them, and executeBindings only clears the dirty flags, so the
 * views stay as inflated.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.views.SkinFrameLayout;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public class ExpandTextBinding extends SkinFrameBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id-only text view takes slot 1 of the two-slot array; slot 0 is the root, which is
        // passed to the base as skinFrame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_text, 1);
    }

    public ExpandTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private ExpandTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base as its paint-wear text view argument.
        super(bindingComponent, root, 1
                , (SkinFrameLayout) bindings[0]
                , (FontTextView) bindings[1]
        );
        this.skinFrame.setTag(null);
        setRootTag(root);
        // Sets 0x8, which keeps hasPendingBindings true until executeBindings clears the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 23, 34 and 32 return true even though the receiving methods store nothing. A value
        // of the wrong type still throws at the cast.
        if (23 == variableId) {
            setAuth((com.evvadex.skinswipe.model.SkinAuth) variable);
        } else if (34 == variableId) {
            onPositionChanged((Integer) variable);
        } else if (32 == variableId) {
            setViewModel((com.evvadex.skinswipe.viewmodel.ProfileSkinsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.evvadex.skinswipe.viewmodel.ProfileSkinsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.evvadex.skinswipe.viewmodel.ProfileSkinsViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) adds 0x1 and returns true; every other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Resets every bit without reading it, because there is no view expression to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void onPositionChanged(@Nullable Integer position) {
        // function empty
    }

    public void setAuth(@Nullable com.evvadex.skinswipe.model.SkinAuth auth) {
    }

    public void setViewModel(@Nullable com.evvadex.skinswipe.viewmodel.ProfileSkinsViewModel viewModel) {
    }
}
