/*
 * Declares the view handles and variables for a friends screen binding and leaves the variable
 * setters to a generated subclass. The constructor receives the inflated views and keeps eight of
 * them as public fields, which callers use directly. The activity and viewModel fields are filled
 * by the subclass setters and read when it binds. Fields are filled by argument position, so some
 * field names differ from the names of the arguments that feed them.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvadex.skinswipe.ui.profile.friends.FriendsActivity;
import com.evvadex.skinswipe.ui.views.PaginateLinearRecyclerView;
import com.evvadex.skinswipe.ui.views.font.FontEditText;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.FriendsViewModel;

public abstract class FriendsBinding extends ViewDataBinding{

    public final LinearLayout contentContainer;
    public final FontTextView emptyText;
    public final PaginateLinearRecyclerView friendsList;
    public final FrameLayout progressFrame;
    public final SwipeRefreshLayout refreshLayout;
    public final FontEditText searchEdit;
    public final FontTextView titleText;
    public final LinearLayout toolbarContainer;

    protected FriendsActivity activity;
    protected FriendsViewModel viewModel;

    /**
     * Fields follow the argument position, not the name: emptyText takes resultsCountText,
     * toolbarContainer takes bottomNavigationView and contentContainer takes container. The
     * FrameLayout argument named emptyText and several other arguments are not stored.
     */
    protected FriendsBinding(Object bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBarLayout, LinearLayout bottomNavigationView, LinearLayout container, CollapsingToolbarLayout collapsingToolbar, FontEditText searchEdit, FrameLayout progressFrame, ProgressBar progressFrame2, FrameLayout emptyText, PaginateLinearRecyclerView friendsList, SwipeRefreshLayout refreshLayout, FontTextView resultsCountText, FontTextView titleText) {
        // localFieldCount tells the base class how many observable slots to reserve for
        // updateRegistration.
        super(bindingComponent, root_, localFieldCount);

            this.contentContainer = container;
            this.emptyText = resultsCountText;
            this.friendsList = friendsList;
            this.progressFrame = progressFrame;
            this.refreshLayout = refreshLayout;
            this.searchEdit = searchEdit;
            this.titleText = titleText;
            this.toolbarContainer = bottomNavigationView;
    }

    public abstract void setActivity(FriendsActivity Activity);
    public abstract void setViewModel(FriendsViewModel ViewModel);
}
