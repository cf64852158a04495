package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity;
import com.evvadex.skinswipe.viewmodel.auction.AuctionViewModel;

/**
 * Binds activity_auction, the signed-out auction preview: the list takes the view model's adapter,
 * the progress shows while the view model is loading, and the sign-in button calls the activity's
 * showAuthSheet.
 */
public class ActivityAuctionBinding extends ViewDataBinding implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View progressView;
    @NonNull
    public final FrameLayout signInButton;
    // variables
    @Nullable
    protected AuctionViewModel vm;
    @Nullable
    protected AuctionActivity activity;
    // listeners
    private final View.OnClickListener mCallback;

    public ActivityAuctionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slot 0 is the root, slots 1 to 3 are found through the layout's binding tags
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAuctionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.progressView = (View) bindings[2];
        this.progressView.setTag(null);
        this.signInButton = (FrameLayout) bindings[3];
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (com.evvadex.skinswipe.BR.vm == variableId) {
            setVm((AuctionViewModel) variable);
        } else if (com.evvadex.skinswipe.BR.activity == variableId) {
            setActivity((AuctionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable AuctionViewModel vm) {
        // observable slot 0: the view model's loading changes reach onFieldChange
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvadex.skinswipe.BR.vm);
        super.requestRebind();
    }

    @Nullable
    public AuctionViewModel getVm() {
        return vm;
    }

    public void setActivity(@Nullable AuctionActivity activity) {
        // read only when the sign-in button is clicked, so no rebind is needed
        this.activity = activity;
        notifyPropertyChanged(com.evvadex.skinswipe.BR.activity);
    }

    @Nullable
    public AuctionActivity getActivity() {
        return activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == com.evvadex.skinswipe.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == com.evvadex.skinswipe.BR.loading) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AuctionViewModel vm = this.vm;
        // 0x9: the view model was replaced, or this is the first pass
        if ((dirtyFlags & 0x9L) != 0) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            recyclerView.setAdapter(vm != null ? vm.getAdapter() : null);
        }
        // 0xd: also when only the loading state changed
        if ((dirtyFlags & 0xdL) != 0) {
            progressView.setVisibility(vm != null && vm.isLoading() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            signInButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        if (activity != null) {
            activity.showAuthSheet();
        }
    }

    // dirty flags: 0x1 view model, 0x4 view model loading, 0x8 first binding
    private long mDirtyFlags = 0xffffffffffffffffL;
}
