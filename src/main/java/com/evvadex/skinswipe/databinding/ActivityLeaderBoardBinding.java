/*
 * Keeps the leaderboard screen's views in step with a LeaderBoardViewModel and sends taps on four
 * views to a LeaderBoardActivity. Setters and model change notices OR bits into mDirtyFlags under
 * the object's lock and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose bits are set. Bit 1 means the model was replaced or reported
 * field 0, bit 2 a new activity, bit 4 model field 9, and bit 8 a full invalidation, which is the
 * only bit that attaches the click listeners.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter;
import com.evvadex.skinswipe.base2.BaseProgressActivity;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.model.LeaderBoardItem;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.ui.activities.LeaderBoardActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.LeaderBoardViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityLeaderBoardBinding extends LeaderBoardBindingBase implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that have ids but no binding tags.
     * Tagged views fill slots 0 to 10 and this table fills 11 to 17, giving the 18 slots passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.balance, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.fontTextView2, 15);
        sViewsWithIds.put(R.id.frame_end, 16);
        sViewsWithIds.put(R.id.progress_container, 17);
    }

    /**
     * Views from tagged slots that this class updates or wires itself; the other bound views, such
     * as contentFrame and recyclerView, are reached through inherited fields.
     */
    private final LinearLayout userLayout;
    private final FontTextView pointsText;
    private final LinearLayout refreshLayout;
    private final FontTextView titleText;
    private final FrameLayout frameEnd;
    private final CircleImageView avatarImage;
    private final FontTextView nameText;

    /**
     * Each listener carries a source id from 1 to 4 that _internalCallbackOnClick switches on; one
     * instance per view is reused on every rebind.
     */
    private final View.OnClickListener listenerRefresh;
    private final View.OnClickListener listenerEnd;
    private final View.OnClickListener listenerActivity;
    private final View.OnClickListener listenerClose;

    /**
     * Bit set of pending view updates; it is read and cleared only under synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityLeaderBoardBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot, which
        // the private constructor casts into place.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ActivityLeaderBoardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // A local field count of 1 means only one observable, the view model at local field id 0,
        // is tracked.
        super(bindingComponent, view, 1
                , (AppBarLayout) bindings[11]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[2]
                , (CollapsingToolbarLayout) bindings[12]
                , (FontTextView) bindings[15]
                , (LinearLayout) bindings[16]
                , (ImageView) bindings[14]
                , (FrameLayout) bindings[0]
                , (FrameLayout) bindings[17]
                , (RecyclerView) bindings[7]
        );
        // All bits are set here until invalidateAll at the end of the constructor replaces the
        // value with 8.
        this.mDirtyFlags = -1L;
        // Clears the binding tags the views carry from inflation once each view has been captured.
        this.contentFrame.setTag(null);
        this.emptyFrame.setTag(null);
        this.progressFrame.setTag(null);
        this.userLayout = (LinearLayout) bindings[1];
        this.userLayout.setTag(null);
        this.pointsText = (FontTextView) bindings[10];
        this.pointsText.setTag(null);
        this.refreshLayout = (LinearLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.titleText = (FontTextView) bindings[4];
        this.titleText.setTag(null);
        this.frameEnd = (FrameLayout) bindings[5];
        this.frameEnd.setTag(null);
        this.avatarImage = (CircleImageView) bindings[8];
        this.avatarImage.setTag(null);
        this.nameText = (FontTextView) bindings[9];
        this.nameText.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // Source ids must match the cases in _internalCallbackOnClick: executeBindings wires 1 to
        // emptyFrame, 2 to refreshLayout, 3 to frameEnd and 4 to contentFrame.
        listenerRefresh = new OnClickListener(this, 2);
        listenerEnd = new OnClickListener(this, 3);
        listenerActivity = new OnClickListener(this, 1);
        listenerClose = new OnClickListener(this, 4);
        // Schedules a full first pass, so listeners and every bound view are set before the screen
        // is drawn.
        invalidateAll();
    }

    /**
     * Handles change notices from the registered model. Field 0 (all properties) sets bit 1, which
     * rereads every model value, while field 9 sets bit 4, which only refreshes the title. Any
     * other field returns false, so no rebind is scheduled.
     */
    private boolean onChangeModel(final LeaderBoardViewModel localModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Dispatches on the source id fixed in each listener; if no activity has been set, the tap
        // does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final LeaderBoardActivity activity = this.activity;
                if (activity != null) {
                    activity.onEmptyFrameClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final LeaderBoardActivity activity = this.activity;
                if (activity != null) {
                    activity.openAddCoin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final LeaderBoardActivity activity = this.activity;
                if (activity != null) {
                    activity.onFrameEndClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final LeaderBoardActivity activity = this.activity;
                if (activity != null) {
                    activity.onContentFrameClick();
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(final LeaderBoardActivity activity) {
        // Bit 2 is in none of the masks tested by executeBindings, so this rebind touches no
        // views; the new activity takes effect on the next tap because each click case reads the
        // field at that moment.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 12 is the variable id that setVariable maps to the activity.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final LeaderBoardViewModel viewModel) {
        // Moves the local field 0 observer from the old model to the new one so the new model's
        // notices reach onChangeModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 32 is the variable id that setVariable maps to the view model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not taken.
        boolean variableSet = true;
        if (12 == variableId) {
            {
                setActivity((LeaderBoardActivity) variable);
            }
        } else if (32 == variableId) {
            {
                setViewModel((LeaderBoardViewModel) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view model, is registered; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((LeaderBoardViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags in one locked step; a change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        final LeaderBoardViewModel model = viewModel;
        String modelTitle = null;
        LinearLayoutManager modelGetLayoutManager = null;
        ViewModelItemAdapter<LeaderBoardItem> modelGetAdapter = null;
        String firstModelCurrentUserTop = null;
        String firstModelCurrentUserTopPoints = null;
        String firstModelGetCurrentUserProfileUserAvatarmedium = null;
        // 13 covers bits 1, 4 and 8, and 9 covers bits 1 and 8. With only bit 4 pending, 4 & 13 is
        // 4 but 4 & 9 is 0, so just the title is reread; with bit 8 after invalidateAll, both
        // blocks run.
        if ((dirtyFlags & 13L) != 0) {
            if ((dirtyFlags & 9L) != 0) {
                Profile modelGetCurrentUserProfile = null;
                // A null model leaves every value null, and those nulls are passed on to the views
                // below.
                if (model != null) {
                    modelGetLayoutManager = model.getLayoutManager();
                    modelGetCurrentUserProfile = model.getProfile();
                    modelGetAdapter = model.getAdapter();
                    firstModelCurrentUserTop = model.getPlaceText();
                    firstModelCurrentUserTopPoints = model.getTopPointsText();
                }
                // Walks profile, user, avatar with a null check at each step, so a missing profile
                // or user yields a null avatar string rather than an exception.
                final User modelGetCurrentUserProfileUser =
                        modelGetCurrentUserProfile != null ? modelGetCurrentUserProfile.getUser() : null;
                firstModelGetCurrentUserProfileUserAvatarmedium =
                        modelGetCurrentUserProfileUser != null ? modelGetCurrentUserProfileUser.getAvatarmedium() : null;
            }
            if (model != null) {
                modelTitle = model.getTitle();
            }
        }
        // Listeners and the status bar padding are applied only on a full invalidation, because
        // the listener objects never change after construction.
        if ((dirtyFlags & 8L) != 0) {
            this.contentFrame.setOnClickListener(listenerClose);
            this.emptyFrame.setOnClickListener(listenerActivity);
            BindingAdaptersKt.setLinearStatusBarPadding(userLayout, true);
            this.refreshLayout.setOnClickListener(listenerRefresh);
            this.frameEnd.setOnClickListener(listenerEnd);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, firstModelCurrentUserTopPoints);
            BindingAdaptersKt.loadImage(this.avatarImage, firstModelGetCurrentUserProfileUserAvatarmedium);
            TextViewBindingAdapter.setText(this.nameText, firstModelCurrentUserTop);
            // Adapter and layout manager are reapplied together whenever the model is replaced or
            // everything is invalidated.
            this.recyclerView.setAdapter(modelGetAdapter);
            BindingAdaptersKt.setLayoutManager(recyclerView, modelGetLayoutManager);
        }
        if ((dirtyFlags & 13L) != 0) {
            // The title also refreshes on bit 4; it is the only view tied to model field 9.
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 2, which binds nothing.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone passes every mask in executeBindings (8 & 13, 8
            // & 9 and 8 & 8 are all nonzero), so earlier bits would add nothing.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
