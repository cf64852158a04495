/*
 * Concrete binding for the web view layout. The constructor maps four views, marks a full rebind
 * and schedules it, but the variable setters store nothing and executeBindings only clears the
 * dirty bits, so binding changes no view. setVariable still accepts the two declared variable ids.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.info.FaqFragment;
import com.evvadex.skinswipe.viewmodel.profile.FaqViewModel;

public class WebViewBindingImpl extends WebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold views that have ids but no expressions and are passed to the
        // superclass constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progressView, 3);
    }
    // views
    private final FrameLayout root;
    // values
    private long dirtyFlags = -1L;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[1]
                , (FrameLayout) bindings[3]
                , (WebView) bindings[2]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules a rebind, which executeBindings resolves by clearing the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for both known ids even though the setters discard the value, and false
            // for any other id.
            if (32 == variableId) {
                setViewModel((FaqViewModel) variable);
            }
            else if (12 == variableId) {
                setFragment((FaqFragment) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FaqViewModel ViewModel) {
    }
    @Override
    public void setFragment(FaqFragment Callbacks) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FaqViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FaqViewModel ViewModel, int fieldId) {
        // Only field id 0 on observable slot 0 sets 0x1; returning true asks the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits makes hasPendingBindings report false after a pass; no view is read or
        // written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
