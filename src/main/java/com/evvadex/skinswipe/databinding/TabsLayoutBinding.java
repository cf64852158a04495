/*
 * Abstract binding for the tabs screen layout. It exposes nine views as public fields and declares
 * viewModel and tabsListener as protected variables, which a concrete binding such as
 * TabsFragmentBinding stores and binds through the two abstract setters.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.intersection.TradeFeedFragment;
import com.evvadex.skinswipe.ui.views.PaginateLinearHeaderRecyclerView;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public abstract class TabsLayoutBinding extends ViewDataBinding {

    // views
    public final FrameLayout containerLayout;
    public final ImageView headerImage;
    public final FrameLayout bottomLayout;
    public final NavigationTabStrip navigationTabStrip;
    public final FrameLayout progressContainer;
    public final PaginateLinearHeaderRecyclerView recyclerView;
    public final CoordinatorLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView titleText;
    // variables
    protected IntersectionsViewModel viewModel;
    protected TradeFeedFragment tabsListener;

    /**
     * appbar, balance, collapsingToolbar, progressBar and progressLayout are taken but not stored,
     * so callers cannot reach them through this class.
     */
    protected TabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, FrameLayout containerLayout, FrameLayout balance, CollapsingToolbarLayout collapsingToolbar, ImageView headerImage, FrameLayout bottomLayout, NavigationTabStrip navigationTabStrip, FrameLayout progressContainer, ProgressBar progressBar, FrameLayout progressLayout, PaginateLinearHeaderRecyclerView recyclerView, CoordinatorLayout rootLayout, SwipeRefreshLayout refreshLayout, FontTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.headerImage = headerImage;
        this.bottomLayout = bottomLayout;
        this.navigationTabStrip = navigationTabStrip;
        this.progressContainer = progressContainer;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * In TabsFragmentBinding this registers the view model for property events and marks bit 0x1
     * dirty.
     */
    public abstract void setViewModel(IntersectionsViewModel viewModel);

    /**
     * In TabsFragmentBinding this only stores the fragment and requests a rebind; no view value
     * depends on it.
     */
    public abstract void setTabsListener(TradeFeedFragment tabsListener);

}
