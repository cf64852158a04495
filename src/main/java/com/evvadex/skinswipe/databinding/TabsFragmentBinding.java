/*
 * Binds the tabs screen layout to an IntersectionsViewModel and a TradeFeedFragment. The
 * constructor maps 23 view slots, keeps the views the base class does not expose, builds five
 * click callbacks and schedules a full bind. Setters and view-model property events OR bits into
 * mDirtyFlags. executeBindings takes and clears those bits, reads each view-model getter only when
 * its mask matches, then pushes the values into text views, visibilities, the recycler view and
 * the refresh layout. Clicks land in _internalCallbackOnClick, which reads the fragment or view
 * model at that moment, so swapping the fragment never triggers a rebind.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.adapter.FeedAdapter;
import com.evvadex.skinswipe.common.decoration.VerticalSpacingDecoration;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.intersection.TradeFeedFragment;
import com.evvadex.skinswipe.ui.views.LoadingRecyclerView;

public class TabsFragmentBinding extends TabsLayoutBinding implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 17 to 22 are views with ids but no expressions. All of them are passed to the base
        // constructor, which keeps only slot 17, as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.rootView, 17);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.appbar, 18);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.collapsingToolbar, 19);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.balance, 20);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.progress_container, 21);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.progressBar, 22);
    }

    // views
    private final android.widget.LinearLayout statusBar;
    /**
     * Views with binding expressions that the base class does not expose; they are private, so
     * only this class touches them.
     */
    private final android.widget.FrameLayout contentFrame;
    private final android.widget.FrameLayout leaderBoardFrame;
    private final com.evvadex.skinswipe.ui.views.font.FontTextView balanceText;
    private final android.widget.FrameLayout refreshFrame;
    private final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    private final android.widget.FrameLayout subscriberFrame;
    private final android.widget.LinearLayout addCoinsLayout;
    private final com.evvadex.skinswipe.ui.views.font.FontTextView subtitleText;
    /**
     * Click callbacks, each tagged with the source id that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback53;
    /**
     * The initial -1L is replaced by 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TabsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 23 slots: 0 to 16 hold the tagged views cleared with setTag(null) below,
        // and 17 to 22 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private TabsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[20]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[0]
                , (com.gigamole.navigationtabstrip.NavigationTabStrip) bindings[13]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ProgressBar) bindings[22]
                , (android.widget.FrameLayout) bindings[21]
                , (com.evvadex.skinswipe.ui.views.PaginateLinearHeaderRecyclerView) bindings[15]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
                , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[12]
        );
        this.containerLayout.setTag(null);
        this.headerImage.setTag(null);
        this.bottomLayout.setTag(null);
        // Views absent from the base constructor's parameters are cast from their slots and kept
        // privately here.
        this.statusBar = (android.widget.LinearLayout) bindings[1];
        this.statusBar.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[16];
        this.contentFrame.setTag(null);
        this.leaderBoardFrame = (android.widget.FrameLayout) bindings[2];
        this.leaderBoardFrame.setTag(null);
        this.balanceText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[3];
        this.balanceText.setTag(null);
        this.refreshFrame = (android.widget.FrameLayout) bindings[4];
        this.refreshFrame.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.subscriberFrame = (android.widget.FrameLayout) bindings[6];
        this.subscriberFrame.setTag(null);
        this.addCoinsLayout = (android.widget.LinearLayout) bindings[8];
        this.addCoinsLayout.setTag(null);
        this.subtitleText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[9];
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.progressContainer.setTag(null);
        this.navigationTabStrip.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 5);
        mCallback55 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        // Queues the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the one-time bit 0x800 before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is the full-bind bit and is part of every mask in executeBindings, so the
            // first pass reads all getters and installs the listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 32 and 12 are the variable ids for viewModel and tabsListener; other ids are rejected
        // with false.
        if (32 == variableId) {
            setViewModel((IntersectionsViewModel) variable);
        } else if (12 == variableId) {
            setTabsListener((TradeFeedFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(IntersectionsViewModel ViewModel) {
        // The slot 0 registration routes this view model's property events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every view-model mask, so a new view model refreshes every bound value
            // except the one-time listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTabsListener(TradeFeedFragment TabsListener) {
        this.tabsListener = TabsListener;
        synchronized (this) {
            // 0x2 is in no mask, so a new fragment rebinds nothing; it is read only by clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((IntersectionsViewModel) object, fieldId);
        }
        return false;
    }

    // marks the bindings that read the changed property as dirty
    private boolean onChangeViewModel(IntersectionsViewModel ViewModel, int fieldId) {
        // Each property id sets one bit, and each bit belongs to one read mask: 50 balance (0x4),
        // 51 badgeCount (0x8), 9 subtitle (0x10), 21 coinsCount (0x20), 54 canRise (0x40), 16
        // padding (0x80), 57 scrollPosition (0x100), 39 isPending (0x200) and 7 isRiseLoading
        // (0x400). Id 0, the whole object, sets 0x1 like a new view model. The listeners, adapter
        // and avatar URL have no bit of their own and refresh only through 0x1 or 0x800.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 50: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 51: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 9: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 16: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 57: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 39: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 7: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a property change during this pass marks bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, 0 or false, and those defaults are what the views receive
        // when the view model is null.
        IntersectionsViewModel viewModel = this.viewModel;
        VerticalSpacingDecoration viewModelPadding = null;
        int viewModelBadgeCountInt = 0;
        LoadingRecyclerView.PositionListener viewModelScrollListener = null;
        NavigationTabStrip.OnTabStripSelectedIndexListener viewModelTabListener = null;
        FeedAdapter viewModelAdapter = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        String viewModelAvatarUrl = null;
        boolean viewModelIsPending = false;
        int viewModelScrollPosition = 0;
        String viewModelSubtitle = null;
        java.lang.Integer viewModelCoinsCount = null;
        boolean viewModelCoinsCountOneImpl = false;
        String viewModelCoinsCountToString = null;
        int viewModelCoinsCountOneImplViewVISIBLEViewGONE = 0;
        boolean viewModelIsRiseLoading = false;
        int viewModelIsRiseLoadingViewVISIBLEViewGONE = 0;
        String viewModelBalance = null;
        String viewModelBalanceToString = null;
        Boolean viewModelCanRise = null;

        // 0xffd covers every bit except 0x2; when only the fragment changed, no getter runs.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Read only when padding (0x80), the view model (0x1) or a full bind (0x800) is dirty.
            if ((dirtyFlags & 0x881L) != 0) {
                if (viewModel != null) {
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                // safeUnbox maps a null badgeCount, including one left null by a missing view
                // model, to 0.
                java.lang.Integer viewModelBadgeCount = null;
                if (viewModel != null) {
                    // read viewModel.badgeCount
                    viewModelBadgeCount = viewModel.getBadgeCount();
                }


                // read ViewDataBinding.safeUnbox(viewModel.badgeCount)
                viewModelBadgeCountInt = ViewDataBinding.safeUnbox(viewModelBadgeCount);
            }
            // These five values share mask 0x801 because none of them has a property bit of its
            // own.
            if ((dirtyFlags & 0x801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scrollListener
                    viewModelScrollListener = viewModel.getScrollListener();
                    // read viewModel.tabListener
                    viewModelTabListener = viewModel.getTabListener();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPending
                    viewModelIsPending = viewModel.getPending();
                }
            }
            // scrollPosition stays 0 when there is no view model.
            if ((dirtyFlags & 0x901L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scrollPosition
                    viewModelScrollPosition = viewModel.getScrollPosition();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
            }
            // Worked values: coinsCount 5 gives true, VISIBLE and text "5"; 0 gives GONE with text
            // "0"; null unboxes to 0, so GONE, and the title text is set to null.
            if ((dirtyFlags & 0x821L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coinsCount
                    viewModelCoinsCount = viewModel.getCoinsCount();
                }


                // read ViewDataBinding.safeUnbox(viewModel.coinsCount) > 0
                viewModelCoinsCountOneImpl = (ViewDataBinding.safeUnbox(viewModelCoinsCount)) > (0);
                if (viewModelCoinsCount != null) {
                    // read viewModel.coinsCount.toString()
                    viewModelCoinsCountToString = viewModelCoinsCount.toString();
                }
                if((dirtyFlags & 0x821L) != 0) {
                    if(viewModelCoinsCountOneImpl) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.coinsCount > 0 ? View.VISIBLE : View.GONE
                viewModelCoinsCountOneImplViewVISIBLEViewGONE = ((viewModelCoinsCountOneImpl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isRiseLoading maps true to VISIBLE and false to GONE; a null view model leaves it
            // false, which hides contentFrame.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRiseLoading
                    viewModelIsRiseLoading = viewModel.getRiseLoading();
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsRiseLoading) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.isRiseLoading ? View.VISIBLE : View.GONE
                viewModelIsRiseLoadingViewVISIBLEViewGONE = ((viewModelIsRiseLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // coinsBalance() supplies the balance text; if it is null, balanceText is set to null.
            if ((dirtyFlags & 0x805L) != 0) {
                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.coinsBalance();
                }


                if (viewModelBalance != null) {
                    // read viewModel.balance.toString()
                    viewModelBalanceToString = viewModelBalance.toString();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                // canRise stays a boxed Boolean and is passed as is, so null reaches setRefreshing
                // when the view model is null.
                if (viewModel != null) {
                    // read viewModel.canRise
                    viewModelCanRise = viewModel.getCanRise();
                }
            }
        }
        // Mask 0x821 ties both containerLayout visibility and titleText to coinsCount.
        if ((dirtyFlags & 0x821L) != 0) {


            this.containerLayout.setVisibility(viewModelCoinsCountOneImplViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelCoinsCountToString);
        }
        // Runs only on a full bind, so listeners and status bar padding are installed once, not on
        // every property change.
        if ((dirtyFlags & 0x800L) != 0) {


            this.headerImage.setOnClickListener(mCallback57);
            BindingAdaptersKt.setLinearStatusBarPadding(this.statusBar, true);
            this.leaderBoardFrame.setOnClickListener(mCallback53);
            this.refreshFrame.setOnClickListener(mCallback54);
            this.addCoinsLayout.setOnClickListener(mCallback56);
            this.progressContainer.setOnClickListener(mCallback55);
        }
        // contentFrame visibility follows isRiseLoading, which is bit 0x400 from property id 7.
        if ((dirtyFlags & 0xc01L) != 0) {


            this.contentFrame.setVisibility(viewModelIsRiseLoadingViewVISIBLEViewGONE);
        }
        // Balance text is refreshed by its own bit 0x4 from property 50, or by the view-model and
        // full-bind bits.
        if ((dirtyFlags & 0x805L) != 0) {


            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceToString);
        }
        if ((dirtyFlags & 0x801L) != 0) {


            // All inputs of this block are reset when the view model changes; a null view model,
            // for example, sets a null adapter and null listeners.
            BindingAdaptersKt.loadImage(this.avatarImage, viewModelAvatarUrl);
            BindingAdaptersKt.setOnTabSelected(this.navigationTabStrip, viewModelTabListener);
            this.recyclerView.setAdapter(viewModelAdapter);
            BindingAdaptersKt.setOnLoadMore(this.recyclerView, viewModelScrollListener);
            BindingAdaptersKt.setOnRefresh(this.refreshLayout, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x809L) != 0) {


            this.subscriberFrame.setVisibility(viewModelBadgeCountInt);
        }
        // The subtitle refreshes on bit 0x10, which comes from property id 9.
        if ((dirtyFlags & 0x811L) != 0) {


            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x881L) != 0) {


            // Padding bit 0x80 lets a padding change replace the decoration without touching the
            // adapter.
            BindingAdaptersKt.replaceItemDecoration(this.recyclerView, viewModelPadding);
        }
        if ((dirtyFlags & 0x901L) != 0) {


            BindingAdaptersKt.setMaxItems(this.recyclerView, viewModelScrollPosition);
        }
        if ((dirtyFlags & 0xa01L) != 0) {


            BindingAdaptersKt.setStatusBarPadding(this.recyclerView, viewModelIsPending);
        }
        if ((dirtyFlags & 0x841L) != 0) {


            BindingAdaptersKt.setRefreshing(this.refreshLayout, viewModelCanRise);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mboundFragment != null
        boolean mboundFragmentJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TradeFeedFragment mboundFragment = this.tabsListener;
        IntersectionsViewModel viewModel = this.viewModel;



        switch (sourceId) {
            case 5: {
                // mboundFragment != null
                mboundFragmentJavaLangObjectNull = (mboundFragment) != (null);
                if (mboundFragmentJavaLangObjectNull) {
                    mboundFragment.openProfile();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSettings();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refresh();
                }
                break;
            }
            case 4: {
                // mboundFragment != null
                mboundFragmentJavaLangObjectNull = (mboundFragment) != (null);
                if (mboundFragmentJavaLangObjectNull) {
                    mboundFragment.showAddCoinScreen();
                }
                break;
            }
            case 1: {
                // mboundFragment != null
                mboundFragmentJavaLangObjectNull = (mboundFragment) != (null);
                if (mboundFragmentJavaLangObjectNull) {
                    mboundFragment.showLeaderBoardScreen();
                }
                break;
            }
        }
    }
}
