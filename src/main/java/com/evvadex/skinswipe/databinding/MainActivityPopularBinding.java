/*
 * Binds a premium prompt layout to a MainActivity: two texts come from the activity's premium
 * getters and two frames get click listeners that call back into the activity. setActivity stores
 * the activity, sets bit 0x2 and requests a rebind; executeBindings reads the texts only when the
 * activity or initial bit is dirty and attaches the listeners only on the initial pass. Nothing is
 * observed, so text changes inside the activity appear only after setActivity or invalidateAll.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;

public class MainActivityPopularBinding extends MainActivityBinding implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.popular maps to slot 5, which reaches the base constructor as its popularText
        // argument; the private popularText field below holds slot 2.
        sViewsWithIds.put(R.id.popular, 5);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final com.evvadex.skinswipe.ui.views.font.FontTextView popularText;

    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    // 0x2: activity, 0x4: initial binding of the click listeners
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 6 slots; slot 0 is the NestedScrollView root.
     */
    public MainActivityPopularBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityPopularBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[4]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[5]
            );
        this.contentFrame.setTag(null);
        this.bottomFrame.setTag(null);
        this.titleText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.popularText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[2];
        this.popularText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback3 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets the bits to 0x4, which lies inside the 0x6 mask, so the next pass rewrites both texts
     * and reattaches both listeners.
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

    /**
     * Id 44 goes to setAppBar and id 12 to setActivity; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setAppBar((androidx.appcompat.app.AlertDialog) variable);
        }
        else if (12 == variableId) {
            setActivity((com.evvadex.skinswipe.ui.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAppBar(androidx.appcompat.app.AlertDialog AppBar) {
    }

    @Override
    public void setActivity(com.evvadex.skinswipe.ui.main.MainActivity Activity) {
        // Sets 0x2 so the next pass rereads both premium texts while the attached listeners stay
        // as they are.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set by a setter during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvadex.skinswipe.ui.main.MainActivity activity = this.activity;
        java.lang.String activityPremiumText = null;
        java.lang.String activityPremiumButtonText = null;

        // Example: after setActivity(null) dirtyFlags is 0x2, which passes 0x6, so both texts stay
        // null and the views are set to null text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    activityPremiumText = activity.getPremiumText();
                    activityPremiumButtonText = activity.getPremiumButtonText();
                }
        }
        // Listeners are attached only when 0x4 is set; a later setActivity needs no reattachment
        // because each click reads this.activity when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentFrame.setOnClickListener(mCallback3);
            this.bottomFrame.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityPremiumButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popularText, activityPremiumText);
        }
    }

    // source 1: bottomFrame, source 2: contentFrame
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads this.activity at click time and skips the call when it is null, so
        // clicks before setActivity do nothing.
        switch (sourceId) {
            case 1: {
                com.evvadex.skinswipe.ui.main.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                        activity.onPremiumDialogCancel();
                }
                break;
            }
            case 2: {
                com.evvadex.skinswipe.ui.main.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                        activity.handlePremiumDialogAction();
                }
                break;
            }
        }
    }
}
