/*
 * Connects the software screen layout to a SoftwareViewModel and a SoftwareActivity. The
 * constructor maps the seven views of the inflated tree. Setters and view-model change callbacks
 * then raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values into the views: the adapter and
 * spacing decoration into the recycler view, and the coin balance into the badge text. A click on
 * frameLayout goes through the generated OnClickListener back to _internalCallbackOnClick, which
 * calls openAddCoin on whichever activity is set at that moment.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter;
import com.evvadex.skinswipe.common.decoration.BoundarySpacingDecoration;
import com.evvadex.skinswipe.ui.views.AdvancedRecyclerView;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public class ActivitySoftwareBinding extends SoftwareActivityBinding implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 5 and 6 of the array from
        // mapBindings, which the private constructor casts to the app bar and the collapsing
        // toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsingToolbar, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final AdvancedRecyclerView recyclerView;
    // listeners
    private final View.OnClickListener mCallback;

    public ActivitySoftwareBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: the bound views use indices 0 to 4 and the id-only views use 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySoftwareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the view model, which setViewModel
        // registers there with updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[5]
                , (CollapsingToolbarLayout) bindings[6]
                , (FrameLayout) bindings[0]
                , (FontTextView) bindings[3]
        );
        // Each bound view's tag is cleared once mapBindings has located the view, so the mapping
        // tag does not stay on it.
        this.frameLayoutMain.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.recyclerView = (AdvancedRecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.textViewBadge.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the 0x8 bit set, and 0x8 is part of every mask in
        // executeBindings, so every view is filled once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because 0x8 alone already selects every
            // branch of executeBindings.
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
        // Dispatches by generated variable id: 32 goes to the view model and 12 to the activity.
        // Any other id returns false, telling the caller the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setViewModel((com.evvadex.skinswipe.viewmodel.SoftwareViewModel) variable);
        } else if (12 == variableId) {
            setActivity((com.evvadex.skinswipe.ui.activities.SoftwareActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the view model that setViewModel registered; no other slot is
        // registered here.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.evvadex.skinswipe.viewmodel.SoftwareViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.evvadex.skinswipe.viewmodel.SoftwareViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole observable reported a change, which dirties everything tied to
        // the view model (0x1). Field 9 marks only the badge text (0x4). Returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the same lock means a setter running at the same time either
        // lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.evvadex.skinswipe.viewmodel.SoftwareViewModel viewModel = this.viewModel;
        // Mask 0x9 means a view model change or the initial bind. When the bit is off the value
        // stays null, but the matching branch below is skipped as well. A null view model passes a
        // null adapter and a null decoration to the recycler view.
        final ViewModelItemAdapter<String> viewModelItemAdapter = ((dirtyFlags & 0x9L) != 0) ? (viewModel != null) ? viewModel.getAdapter() : null : null;
        final BoundarySpacingDecoration viewModelSpacingDecoration = ((dirtyFlags & 0x9L) != 0) ? (viewModel != null) ? viewModel.getItemDecoration() : null : null;
        // Mask 0xd adds 0x4. Example: in a pass with only 0x4 set, 0x4 & 0x9 = 0 skips the
        // adapter, while 0x4 & 0xd = 0x4 rewrites the badge text.
        final String viewModelBadgeCoinsCount = ((dirtyFlags & 0xdL) != 0) ? (viewModel != null) ? viewModel.coinsBalance() : null : null;

        // Work that depends on no variable runs only after a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.setLinearStatusBarPadding(this.rootLayout, true);
            this.frameLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.replaceItemDecoration(this.recyclerView, viewModelSpacingDecoration);
            this.recyclerView.setAdapter(viewModelItemAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBadge, viewModelBadgeCoinsCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        // activity != null
        final boolean activityJavaLangObjectNull = (activity) != (null);

        if (activityJavaLangObjectNull) {
            activity.openAddCoin();
        }
    }

    @Override
    public void setActivity(@Nullable com.evvadex.skinswipe.ui.activities.SoftwareActivity Activity) {
        // executeBindings never tests bit 0x2, so this rebind updates no view; the new activity
        // takes effect at the next click.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.evvadex.skinswipe.viewmodel.SoftwareViewModel viewModel) {
        // Registering before storing moves slot 0 from the previous view model to the new one;
        // passing null only drops the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    // dirty flag: 0x1 view model, 0x2 activity, 0x4 view model field 9, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
