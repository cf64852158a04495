/*
 * Binds the trial dialog layout: it picks the text of beginTryView from the premium flag and
 * attaches click listeners to the two containers, which either cancel the dialog or ask the
 * presenter to close it. Each setter stores its variable, sets its own dirty bit (dialog 1,
 * premium 2, presenter 4) and calls requestRebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose bits are set. invalidateAll sets bit 8, which
 * forces every view update, including the one-time listener wiring.
 */
package com.evvadex.skinswipe.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.info.InnerProfileFragment;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public class DialogBeginTryBinding extends BaseDialogBeginTryBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an Android id but no binding expression are found by id: popular lands in
        // slot 4 and premium in slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popular, 4);
        sViewsWithIds.put(R.id.premium, 5);
    }

    /**
     * One bit per variable plus bit 8 for a full refresh; every read and write of it holds the
     * lock on this binding.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollView;
    private final View.OnClickListener popularClickListener;
    private final View.OnClickListener beginTryClickListener;

    public DialogBeginTryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of six views, slots 0 to 5, which the
        // private constructor casts and hands to the base class.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBeginTryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]
                , (FontTextView) bindings[3]
                , (FontTextView) bindings[4]
                , (FontTextView) bindings[5]
        );
        this.popularContainer.setTag(null);
        this.premiumContainer.setTag(null);
        this.beginTryView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here come back in _internalCallbackOnClick and tell the two
        // listeners apart.
        popularClickListener = new OnClickListener(this, 1);
        beginTryClickListener = new OnClickListener(this, 2);
        // Replaces the initial all-ones flags with bit 8 alone, so the first binding pass sets
        // both the listeners and the text.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setDialog((androidx.appcompat.app.AlertDialog) variable);
        }
        else if (67 == variableId) {
            setIsPremium((Boolean) variable);
        }
        else if (12 == variableId) {
            setPresenter((InnerProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setIsPremium(Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setDialog(androidx.appcompat.app.AlertDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPresenter(InnerProfileFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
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
        java.lang.Boolean isPremiumGet = this.mIsPremium;

        java.lang.String beginTryViewGetResourcesGetStringRidBeginTry = null;

        // Mask 10 is bits 2 and 8: the text is recomputed when the premium flag changes or on a
        // full refresh.
        long isPremiumDirtyFlags = dirtyFlags & 10;
        if (isPremiumDirtyFlags != 0) {
                // A null flag unboxes to false, so an unset IsPremium shows R.string.begin_try,
                // and true shows R.string.d10.
                boolean safeUnboxIsPremium = ViewDataBinding.safeUnbox(isPremiumGet);
                if (isPremiumDirtyFlags != 0) {
                        if(safeUnboxIsPremium) {
                                dirtyFlags |= 32;
                        }
                        else {
                                dirtyFlags |= 16;
                        }
                }
            Resources resources;
            int isPremiumStringId;
            if (safeUnboxIsPremium) {
                    resources = beginTryView.getResources();
                    isPremiumStringId = R.string.d10;
            }
            else {
                    resources = beginTryView.getResources();
                    isPremiumStringId = R.string.begin_try;
            }
            beginTryViewGetResourcesGetStringRidBeginTry = resources.getString(isPremiumStringId);
        }
        // Listeners are attached only on a full refresh (bit 8); later variable changes leave them
        // alone, which works because the handlers read mDialog and mPresenter at click time.
        if (((dirtyFlags & 8) != 0)) {
            this.popularContainer.setOnClickListener(beginTryClickListener);
            this.premiumContainer.setOnClickListener(popularClickListener);
        }
        if (((dirtyFlags & 10) != 0)) {
            TextViewBindingAdapter.setText(beginTryView, beginTryViewGetResourcesGetStringRidBeginTry);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int id, View arg0) {
        // Id 2 belongs to beginTryClickListener, which executeBindings puts on popularContainer;
        // id 1 belongs to popularClickListener, put on premiumContainer. Each case does nothing
        // while its variable is still null.
        switch(id) {
        case 2: {
                    final InnerProfileFragment cast = mPresenter;
                    final boolean pojoNotNull = cast != null;
                    if (pojoNotNull) {
                        cast.closePremiumDialog();
                    }
                    break;
        }
        case 1: {
                    final androidx.appcompat.app.AlertDialog mDialog = this.mDialog;
                    final boolean pojoNotNull = mDialog != null;
                    if (pojoNotNull) {
                        mDialog.cancel();
                    }
                    break;
        }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }


}
