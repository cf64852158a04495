/*
 * Binds the filter-info layout to a FlowFilterViewModel and a FilterInfoActivity. The constructor
 * maps the inflated views, wires three click callbacks and schedules a first full bind. Setters
 * and view-model property changes OR bits into mDirtyFlags under the object lock. executeBindings
 * takes and clears those bits, re-reads only the view-model getters whose masks match, and pushes
 * the values into the title view and the flow layout. Clicks come back through
 * _internalCallbackOnClick, which reads the current activity or view model at click time, so
 * replacing either needs no rebind.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.Flow;
import com.evvadex.skinswipe.ui.activities.filter.FilterInfoActivity;
import com.evvadex.skinswipe.viewmodel.filter.CompletionListener;
import com.evvadex.skinswipe.viewmodel.filter.FlowFilterViewModel;

import java.util.HashSet;
import java.util.List;

public class FilterInfoActivityBinding extends ActivityFilterInfoBinding implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake, 7);
        sViewsWithIds.put(R.id.stub, 8);
        sViewsWithIds.put(R.id.progress_container, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.fontTextView2, 11);
    }

    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback12;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x10 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public FilterInfoActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FilterInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setViewModel
        // registers; the casts map array positions to the base class's view parameters.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (com.nex3z.flowlayout.FlowLayout) bindings[4]
                , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[11]
                , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.avatarContainer.setTag(null);
        this.tagContainer.setTag(null);
        this.flowLayout.setTag(null);
        this.nameView.setTag(null);
        this.headerLayout.setTag(null);
        this.valueView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 2);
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

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-bind bit. It matches every mask in executeBindings, including the
            // one-time listener and padding block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 32 and 12 are the generated variable ids for viewModel and activity; any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (32 == variableId) {
            setViewModel((FlowFilterViewModel) variable);
        } else if (12 == variableId) {
            setActivity((FilterInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FlowFilterViewModel ViewModel) {
        // Registering in slot 0 makes property-change events from this view model arrive in
        // onFieldChange with localFieldId 0, replacing any earlier registration in that slot.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in both view-model masks (0x15 and 0x19), so a new view model re-reads
            // the title and all flow inputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setActivity(FilterInfoActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x2 appears in no mask of executeBindings, so changing the activity updates no
            // view; the activity is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FlowFilterViewModel) object, fieldId);
        }
        return false;
    }

    // marks the bindings that read the changed property as dirty
    private boolean onChangeViewModel(FlowFilterViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and marks 0x1. Id 49 marks 0x4, which only
        // mask 0x15 contains, so it refreshes the title alone. Id 46 marks 0x8, found only in mask
        // 0x19, so it refreshes the flow layout. Unknown ids return false and nothing is rebound.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 49: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 46: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Flow> flowsViewModelFlows = null;
        CompletionListener viewModelCompleteObserver = null;
        android.view.View.OnClickListener viewModelItemClickListener = null;
        HashSet<android.view.View> viewModelSelectedViews = null;
        String viewModelTitle = null;
        FlowFilterViewModel viewModel = this.viewModel;

        // 0x1d is the union of both read masks; with only 0x2 set, as after setActivity, no getter
        // runs.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.getItemClickListener();
                    // read viewModel.completeObserver
                    viewModelCompleteObserver = viewModel.getCompleteObserver();
                    // read viewModel.selectedViews
                    viewModelSelectedViews = viewModel.getSelectedViews();
                    // read viewModel.flows
                    flowsViewModelFlows = viewModel.getFlows();
                }
            }
        }
        // Runs only on a full bind (0x10), so listeners and the status bar padding are installed
        // once rather than on every property change.
        if ((dirtyFlags & 0x10L) != 0) {


            this.avatarContainer.setOnClickListener(mCallback12);
            this.tagContainer.setOnClickListener(mCallback11);
            this.nameView.setOnClickListener(mCallback10);
            BindingAdaptersKt.setLinearStatusBarPadding(this.contentLayout, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The four flow inputs share mask 0x19 and are passed together; with a null view model
            // all of them are null.
            BindingAdaptersKt.populateFlow(this.flowLayout, flowsViewModelFlows, viewModelItemClickListener, viewModelSelectedViews, viewModelCompleteObserver);
        }
        if ((dirtyFlags & 0x15L) != 0) {


            TextViewBindingAdapter.setText(this.valueView, viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityNotNull = false;
        FlowFilterViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        FilterInfoActivity activity = this.activity;



        switch (sourceId) {
            case 1: {
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.close();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.clearSelection()
                    viewModel.clearSelection();
                }
                break;
            }
            case 3: {
                // activity != null
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.finishWithResult();
                }

                break;
            }
        }
    }
}
