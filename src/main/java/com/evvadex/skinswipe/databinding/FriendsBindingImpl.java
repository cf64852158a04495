/*
 * Binds the friends screen to a FriendsViewModel and a FriendsActivity. The view model supplies
 * the list adapter, paging and refresh listeners, search text, filter tab, loading, refreshing and
 * empty state; the activity is only used when the refresh frame is tapped. Setters and the view
 * model's property callbacks OR bits into dirtyFlags and request a rebind, and executeBindings
 * clears those bits under the lock and updates each view group whose mask matches. Search text
 * flows both ways: from the view model into the EditText under its mask, and from edits back
 * through searchTextAttrChanged to setSearch.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.ui.profile.friends.FriendsActivity;
import com.evvadex.skinswipe.ui.views.LoadingRecyclerView;
import com.evvadex.skinswipe.ui.views.PaginateLinearRecyclerView;
import com.evvadex.skinswipe.ui.views.font.FontEditText;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.FriendsViewModel;

/**
 * The bits in dirtyFlags mean: 0x1 the view model was replaced or all its properties changed, 0x2
 * activity, 0x4 property 41 (filter), 0x8 property 45 (search), 0x10 property 54 (refreshing),
 * 0x20 property 39 (loading), 0x40 property 7 (empty state), and 0x80 a full rebind.
 */
public class FriendsBindingImpl extends FriendsBinding implements OnClickListener.Listener {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expression are given fixed slots 15 to 18, so mapBindings can pass
     * them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 15);
        viewIds.put(R.id.collapsingToolbar, 16);
        viewIds.put(R.id.progress_container, 17);
        viewIds.put(R.id.progressBar, 18);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of searchEdit. It reads the current text and pushes it into the
        // view model, and does nothing while no view model is set.
        @Override
        public void onChange() {
            java.lang.String searchText = TextViewBindingAdapter.getTextString(searchEdit);
            FriendsViewModel viewModel = FriendsBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setSearch(searchText);
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final android.widget.LinearLayout toolbarTabsframe;
    @NonNull
    private final FrameLayout retryFrame;
    @NonNull
    private final FrameLayout emptyFrame;
    @NonNull
    private final FrameLayout refreshFrame;
    @NonNull
    private final FontTextView firstTabTitle;
    @NonNull
    private final FontTextView secondTabTitle;
    @NonNull
    private final FrameLayout clearSearchFrame;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstTabClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondTabClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearSearchClickListener;
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;


    public FriendsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array: slots 0 to 14 come from tagged views and slots 15 to
        // 18 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
    }
    private FriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constant 1 is the number of observable local slots, which matches slot 0 registered
        // in setViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (FontEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (PaginateLinearRecyclerView) bindings[13]
            , (SwipeRefreshLayout) bindings[12]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[5]
            );
        this.toolbarContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.searchEdit.setTag(null);
        this.progressFrame.setTag(null);
        this.toolbarTabsframe = (android.widget.LinearLayout) bindings[1];
        this.toolbarTabsframe.setTag(null);
        this.retryFrame = (FrameLayout) bindings[11];
        this.retryFrame.setTag(null);
        this.emptyFrame = (FrameLayout) bindings[14];
        this.emptyFrame.setTag(null);
        this.refreshFrame = (FrameLayout) bindings[2];
        this.refreshFrame.setTag(null);
        this.firstTabTitle = (FontTextView) bindings[4];
        this.firstTabTitle.setTag(null);
        this.secondTabTitle = (FontTextView) bindings[7];
        this.secondTabTitle.setTag(null);
        this.clearSearchFrame = (FrameLayout) bindings[9];
        this.clearSearchFrame.setTag(null);
        this.friendsList.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstTabClickListener = new OnClickListener(this, 2);
        this.secondTabClickListener = new OnClickListener(this, 3);
        this.clearSearchClickListener = new OnClickListener(this, 4);
        this.retryClickListener = new OnClickListener(this, 5);
        this.refreshClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80, which every mask in executeBindings includes, so the next pass
                // rebinds everything.
                dirtyFlags = 128L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps id 12 to the activity and id 32 to the view model. Any other id returns false, and
        // a value of the wrong type fails at the cast.
        if (12 == variableId) {
            setActivity((FriendsActivity) variable);
        }
        else if (32 == variableId) {
            setViewModel((FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendsViewModel viewModel) {
        // Registers the view model in slot 0 and drops the listener from the previous one. Passing
        // null only stops the observing.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable FriendsActivity activity) {
        // The activity is not observed, and no mask in executeBindings includes 0x2, so a new
        // activity repaints nothing. It is read only when the refresh frame is tapped.
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FriendsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FriendsViewModel viewModel, int fieldId) {
        // Property 0 means all properties and counts as a new view model. Each other id sets its
        // own bit, so only the matching view group is refreshed; for example, property 45 sets 0x8
        // and rewrites only the search text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    dirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    dirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    dirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    dirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so that bits set during this pass wait
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FriendsViewModel viewModel = this.viewModel;
        int emptyFrameVisibility = 0;
        LoadingRecyclerView.PositionListener loadMoreListener;
        ViewModelItemAdapter<Intersection> adapter;
        int firstTabLabelColor;
        int firstTabTitleColor;
        int secondTabLabelColor;
        int secondTabTitleColor;
        java.lang.String searchText;
        java.lang.Boolean refreshing;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        boolean loading;

        // 0xfd is every bit except 0x2, so an activity-only change skips all computation here.
        if ((dirtyFlags & 0xfdL) != 0) {
            // The adapter and both listeners are fetched only when the view model is replaced or
            // on a full rebind; property changes never swap them.
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                loadMoreListener = viewModel.getLoadMoreListener();
                adapter = viewModel.getAdapter();
                refreshListener = viewModel.getRefreshListener();
            }
            else {
                loadMoreListener = null;
                adapter = null;
                refreshListener = null;
            }
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                loading = viewModel.isLoading();
            }
            else {
                loading = false;
            }
            // Filter 0 highlights the first tab and 1 the second. Any other value, for example 2,
            // gives colorBlack66 on all four texts. A null view model reads as filter 0, so the
            // first tab is highlighted.
            if ((dirtyFlags & 0x85L) != 0) {
                int filter;
                if (viewModel != null) {
                    filter = viewModel.getFilter();
                }
                else {
                    filter = 0;
                }
                boolean firstTabSelected = filter == 0;
                boolean secondTabSelected = filter == 1;
                if((dirtyFlags & 0x85L) != 0) {
                    if(firstTabSelected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(secondTabSelected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // titleText takes the first tab's colour and emptyText the second tab's. Each
                // colour is resolved through the context of the view it belongs to.
                firstTabLabelColor = firstTabSelected
                        ? getColorFromResource(titleText, R.color.colorProfLight)
                        : getColorFromResource(titleText, R.color.colorBlack66);
                firstTabTitleColor = firstTabSelected
                        ? getColorFromResource(firstTabTitle, R.color.colorProfLight)
                        : getColorFromResource(firstTabTitle, R.color.colorBlack66);
                secondTabLabelColor = secondTabSelected
                        ? getColorFromResource(emptyText, R.color.colorProfLight)
                        : getColorFromResource(emptyText, R.color.colorBlack66);
                secondTabTitleColor = secondTabSelected
                        ? getColorFromResource(secondTabTitle, R.color.colorProfLight)
                        : getColorFromResource(secondTabTitle, R.color.colorBlack66);
            }
            else {
                secondTabTitleColor = 0;
                firstTabTitleColor = 0;
                firstTabLabelColor = 0;
                secondTabLabelColor = 0;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                boolean emptyVisible;
                if (viewModel != null) {
                    // For example, not loading with an empty list leaves the frame VISIBLE (0),
                    // while loading with an empty list gives GONE. getFriends must return a
                    // non-null list, and a null view model gives GONE.
                    emptyVisible = !viewModel.isLoading() && viewModel.getFriends().isEmpty();
                }
                else {
                    emptyVisible = false;
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(emptyVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (!emptyVisible) {
                    emptyFrameVisibility = android.view.View.GONE;
                }
            }
            // Null when no view model is set, and then still written to searchEdit under 0x89.
            searchText = (dirtyFlags & 0x89L) != 0 && viewModel != null ? viewModel.getSearch() : null;
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                // The Boolean is passed on as it is, including null when there is no view model.
                refreshing = viewModel.isRefreshing();
            }
            else {
                refreshing = null;
            }
        }
        else {
            // These defaults apply only to an activity-only pass, and none are written because
            // every view mask below excludes 0x2.
            emptyFrameVisibility = 0;
            loadMoreListener = null;
            adapter = null;
            secondTabTitleColor = 0;
            searchText = null;
            refreshListener = null;
            firstTabTitleColor = 0;
            firstTabLabelColor = 0;
            secondTabLabelColor = 0;
            loading = false;
            refreshing = null;
        }
        // listeners and the two-way search binding are attached only on the full rebind
        if ((dirtyFlags & 0x80L) != 0) {
            // As wired, tapping toolbarContainer calls applyFilter(1) and tapping contentContainer
            // calls applyFilter(0).
            this.toolbarContainer.setOnClickListener(secondTabClickListener);
            this.contentContainer.setOnClickListener(firstTabClickListener);
            // The watcher is attached with null before-change, on-change and after-change
            // callbacks, so edits only fire searchTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(searchEdit, null, null, null, searchTextAttrChanged);
            BindingAdaptersKt.setStatusBarPadding(toolbarTabsframe, true);
            this.retryFrame.setOnClickListener(retryClickListener);
            this.refreshFrame.setOnClickListener(refreshClickListener);
            this.clearSearchFrame.setOnClickListener(clearSearchClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Writing the text fires the watcher, which sends the same value back to setSearch.
            // TextViewBindingAdapter.setText skips text whose content is unchanged, which stops
            // the value bouncing between view and view model.
            TextViewBindingAdapter.setText(searchEdit, searchText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.emptyFrame.setVisibility(emptyFrameVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.firstTabTitle.setTextColor(firstTabTitleColor);
            this.secondTabTitle.setTextColor(secondTabTitleColor);
            this.emptyText.setTextColor(secondTabLabelColor);
            this.titleText.setTextColor(firstTabLabelColor);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The adapter, paging listener and pull-to-refresh listener change together, always
            // from one view model.
            this.friendsList.setAdapter(adapter);
            BindingAdaptersKt.setOnLoadMoreListener(friendsList, loadMoreListener);
            BindingAdaptersKt.setOnRefreshListener(refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Runs when loading changes, the view model is replaced, or on a full rebind; a
            // missing view model passes false.
            BindingAdaptersKt.setLoading(friendsList, loading);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Runs when refreshing changes, the view model is replaced, or on a full rebind.
            BindingAdaptersKt.setRefreshing(refreshLayout, refreshing);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Each case checks only its receiver for null, so a tap before the view model or activity
        // is set does nothing.
        switch(sourceId) {
        // The refresh frame reloads through the activity, while the retry frame (case 5) reloads
        // through the view model.
        case 1: {
            FriendsActivity activity = this.activity;
            if (activity != null) {
                activity.loadFriends();
            }
            break;
        }
        case 2: {
            FriendsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.applyFilter(0);
            }
            break;
        }
        case 3: {
            FriendsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.applyFilter(1);
            }
            break;
        }
        case 4: {
            FriendsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clearSearch();
            }
            break;
        }
        case 5: {
            FriendsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.reload();
            }
            break;
        }
    }
    }
}
