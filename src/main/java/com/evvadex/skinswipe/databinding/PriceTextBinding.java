/*
 * Shows one string, held in the inherited value field, in a FontTextView inside a LinearLayout
 * root. setText stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock and copies value into the text view when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PriceTextBinding extends ValueBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view here is looked up by its ID; both slots of the two-slot array are
     * filled from binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView1;
    private long mDirtyFlags = -1L;

    public PriceTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private PriceTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 23 carries the text; any other id returns false, and a value that is not a String
        // throws ClassCastException.
        if (23 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        this.value = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = value;

        // Example: setText("5") sets bit 0x1, so 0x1 & 0x3 is nonzero and "5" is written to the
        // view; a null text is passed to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
