/*
 * Binds a title card: setTitle stores the string, sets dirty bit 2 and requests a rebind, and
 * executeBindings copies the title into titleText when bit 2 or the full-refresh bit 8 is set. The
 * index and view model variables are accepted by setVariable, but their setters do nothing.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.SoftwareViewModel;

public class TitleItemBinding extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views are found only through binding tags: slot 0 is the CardView root and slot 1 is the
        // title text.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final CardView cardView;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-object slot; onFieldChange routes slot 0 to onViewModelChanged.
        super(bindingComponent, root, 1
                , (FontTextView) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 23, 34 and 32 go to the title, index and view model setters; false is
        // returned for any other id.
        if (23 == variableId) {
            setTitle((String) variable);
        }
        else if (34 == variableId) {
            setIndex((Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((SoftwareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setIndex(Integer Index) {
    }
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(SoftwareViewModel ViewModel) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SoftwareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(SoftwareViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 1 and returns true so that a rebind is requested; other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a title set during this pass
        // schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = this.title;

        // Mask 10 is bits 2 and 8; a null title is passed to setText as is.
        if (((dirtyFlags & 10) != 0)) {
            TextViewBindingAdapter.setText(titleText, titleGet);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough to pass mask 10, so the first pass after construction
                // writes the title.
                mDirtyFlags = 8;
        }
        requestRebind();
    }
}
