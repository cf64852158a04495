package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.ui.activities.FortuneActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.FortuneViewModel;

/**
 * Binds activity_fortune, the daily fortune wheel: the close text calls the activity's goBack and
 * the bottom button its claimReward (spin first, then collect the prize). The wheel's own views
 * are looked up by the activity.
 */
public class FortuneBinding extends ViewDataBinding implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FontTextView close;
    @NonNull
    public final FrameLayout layoutButton;
    // variables
    @Nullable
    protected FortuneViewModel viewModel;
    @Nullable
    protected FortuneActivity activity;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FortuneBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slot 0 is the root, slots 1 and 2 are found through the layout's binding tags
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FortuneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.close = (FontTextView) bindings[1];
        this.close.setTag(null);
        this.layoutButton = (FrameLayout) bindings[2];
        this.layoutButton.setTag(null);
        setRootTag(root);
        // listeners: 1 = close, 2 = the bottom button
        mCallback1 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.evvadex.skinswipe.BR.viewModel == variableId) {
            setViewModel((FortuneViewModel) variable);
        } else if (com.evvadex.skinswipe.BR.activity == variableId) {
            setActivity((FortuneActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FortuneViewModel viewModel) {
        // no view reads the view model, so no rebind is needed
        this.viewModel = viewModel;
        notifyPropertyChanged(com.evvadex.skinswipe.BR.viewModel);
    }

    @Nullable
    public FortuneViewModel getViewModel() {
        return viewModel;
    }

    public void setActivity(@Nullable FortuneActivity activity) {
        // read only when a bound view is clicked, so no rebind is needed
        this.activity = activity;
        notifyPropertyChanged(com.evvadex.skinswipe.BR.activity);
    }

    @Nullable
    public FortuneActivity getActivity() {
        return activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            close.setOnClickListener(mCallback1);
            layoutButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        final FortuneActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        if (callbackId == 1) {
            activity.goBack();
        } else {
            activity.claimReward();
        }
    }

    // dirty flags: 0x4 first binding
    private long mDirtyFlags = 0xffffffffffffffffL;
}
