/*
 * Loads a user's friend list from FriendsApi in pages of 20 and shows it through a lazily built
 * adapter. The adapter shares the friendList instance, so whatever is appended to that list
 * appears after notifyDataSetChanged. Pull-to-refresh, reload, applyFilter and clearSearch all
 * restart at offset 0 with reset. Scrolling requests further offsets. The search text and filter
 * are read when each request is built, so they must be set before the load is triggered. Results,
 * errors and indicator state go out through the base class's subjects and property-change
 * notifications.
 */
package com.evvadex.skinswipe.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvadex.skinswipe.AppUtils;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.IntersectionsResult;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.repository3.FriendsApi;
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity;
import com.evvadex.skinswipe.ui.views.LoadingRecyclerView;
import com.evvadex.skinswipe.viewmodel.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class FriendsViewModel extends BaseListViewModel {

    /**
     * The Steam id whose friends are listed. It is also compared with the signed-in user's id in
     * refresh.
     */
    private final String steamId;
    /**
     * The backing list handed to the adapter. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same instance.
     */
    private List<Intersection> friendList;
    private final FriendsApi repository;
    /**
     * Emits true when the viewed friend list belongs to the signed-in user, false otherwise.
     */
    private PublishSubject<Boolean> refreshSubject;
    private boolean loading;
    private int filter;
    private boolean hasMore;
    /**
     * Set true after the first successful page and never reset here. It gates loadMoreListener, so
     * scroll-triggered paging does nothing until one page has arrived.
     */
    private boolean refreshing;
    private Boolean friendFlag;
    private String search;
    private ViewModelItemAdapter<Intersection> friends;
    private LoadingRecyclerView.PositionListener loadMoreListener;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    public FriendsViewModel(String string) {
        steamId = string;
        friendList = new ArrayList<>();
        repository = new FriendsApi();
        refreshSubject = PublishSubject.create();
        search = "";
        // Swipe-to-refresh reloads from offset 0 with reset, so the old rows are dropped only when
        // the new page arrives.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(0, true);
            }
        };

        loadMoreListener = new LoadingRecyclerView.PositionListener() {
            @Override
            public void onPosition(int position) {
                // The position the list reports is used directly as the request offset. For
                // example, position 20 requests the friends from 20 onward without clearing the
                // list.
                if (isRefreshing()) {
                    setLoading(true);
                    loadPage$default(FriendsViewModel.this, position, false, 2, null);
                }
            }
        };
    }

    /**
     * Applies default arguments: bit 2 of the mask forces the reset flag to false. For example,
     * loadPage$default(vm, 40, true, 2, null) ends up calling loadPage(40, false).
     */
    public static void loadPage$default(FriendsViewModel friendsViewModel, int i, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        friendsViewModel.loadPage(i, z);
    }

    /**
     * Shows the refreshing indicator at once, then posts a full reload 100 ms later on the main
     * thread.
     */
    public final void reload() {
        getRefreshingSubject().onNext(true);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public final void run() {
                loadPage(0, true);
            }
        }, 100);
    }

    /**
     * i is the offset passed to the API and z says whether to clear the current rows. Clearing
     * runs in doOnNext, so it happens only when a response arrives and just before the new rows
     * are appended. On error the old rows stay.
     */
    public final void loadPage(int i, final boolean z) {
        requestFriends(i)
                .doOnNext((Consumer<? super IntersectionsResult>) new Consumer<IntersectionsResult>() {
                    public final void accept(IntersectionsResult intersectionsResult) {
                        if (z) {
                            List<Intersection> friends = getFriends();
                            if (friends != null) {
                                friends.clear();
                            }
                        }
                    }
                })
                .subscribe((Consumer<? super IntersectionsResult>) new Consumer<IntersectionsResult>() {
                    public final void accept(IntersectionsResult intersectionsResult) {
                        // Sets the private paging gate; this is separate from the refreshing
                        // subject used for the indicator.
                        setRefreshing(true);
                        List<Intersection> friends = intersectionsResult.getFriends();
                        // Stays false, so every outcome hides the refreshing indicator and sets
                        // friendFlag to false.
                        boolean z = false;

                        // A response without a friends list is treated as an error, but the list
                        // has already been cleared if reset was requested.
                        if (friends != null) {
                            getFriends().addAll(friends);
                            RecyclerView.Adapter adapter = getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // hasMore is set true only when the page came back full.
                            setHasMore(friends.size() >= 20);
                            getProgressSubject().onNext(false);
                        } else {
                            getErrorSubject().onNext(getContext().getResources().getString(R.string.error));
                        }
                        getRefreshingSubject().onNext(z);
                        setLoading(false);
                        setFriendFlag(z);
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable th) {
                        getErrorSubject().onNext(getContext().getResources().getString(R.string.error));
                        getRefreshingSubject().onNext(false);
                        setLoading(false);
                        setFriendFlag( false);
                    }
                });
    }

    public final void setFriendFlag(Boolean bool) {
        friendFlag = bool;
        notifyPropertyChanged(54);
    }

    public final void setSearch(String str) {
        // Rejects null with the Kotlin null-check intrinsic before storing and signalling the
        // change.
        Intrinsics.checkParameterIsNotNull(str, "value");
        search = str;
        notifyPropertyChanged(45);
    }

    public final void setRefreshing(boolean z) {
        refreshing = z;
    }

    public final Observable<IntersectionsResult> requestFriends(int i) {
        // The page size here is 20, the same figure the hasMore check compares against. filter
        // value 1 turns on the API's boolean flag, and every other value sends false.
        return repository.getFriends(steamId, i, 20, search, filter == 1);
    }

    public final void setLoading(boolean z) {
        loading = z;
        notifyPropertyChanged(7);
    }

    /**
     * For example, 3 gives "3 " followed by the word AppUtils.getSkinsWord returns for 3.
     */
    public final String formatFriendCount(int i) {
        return String.valueOf(i) + " " + AppUtils.getSkinsWord(i);
    }

    public final void setHasMore(boolean z) {
        hasMore = z;
        notifyPropertyChanged(39);
    }

    /**
     * Stores the filter first, so the delayed reload's requestFriends reads the new value.
     */
    public final void applyFilter(int i) {
        setFilter(i);
        getRefreshingSubject().onNext(true);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public final void run() {
                loadPage(0, true);
            }
        }, 100);
    }

    public final void setFilter(int i) {
        filter = i;
        notifyPropertyChanged(41);
    }

    @Override
    public void refresh() {
        Profile profile = Profile.Companion.get();
        User user;
        String ownSteamId;
        if (profile != null && (user = profile.getUser()) != null) {
            ownSteamId = user.getSteamId();
        } else {
            ownSteamId = null;
        }
        // areEqual is null-safe, so with no profile or user the result is true only if steamId is
        // also null.
        refreshSubject.onNext(Intrinsics.areEqual((Object) steamId, (Object) ownSteamId));
        getProgressSubject().onNext(true);
        // Mask 2 forces reset to false, so the initial load appends to the list rather than
        // clearing it.
        loadPage$default(this, 0, false, 2, null);
    }

    /**
     * Built on first call and then reused. Each call after that returns the same adapter, and the
     * click subscription is made only once.
     */
    public final ViewModelItemAdapter<Intersection> getAdapter() {
        if (friends == null) {
            friends = new ViewModelItemAdapter<>(this, friendList, R.layout.item_friends);
            friends.getClickSubject().subscribe(new Consumer<ViewModelItemAdapter.ItemClick<? extends Intersection>>() {
                public final void accept(ViewModelItemAdapter.ItemClick<? extends Intersection> itemClick) {
                    ProfileInfoActivity.Launcher companion = ProfileInfoActivity.Companion;
                    Context context = getContext();
                    String steamId = itemClick.getItem().getSteamId();
                    // A friend with no Steam id opens the profile screen with "0".
                    if (steamId == null) {
                        steamId = "0";
                    }
                    companion.start(context, steamId);
                }
            });
        }
        return friends;
    }

    public final int getFilter() {
        return filter;
    }

    public final List<Intersection> getFriends() {
        return friendList;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final LoadingRecyclerView.PositionListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final boolean getHasMore() {
        return hasMore;
    }

    public final SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public final Boolean getFriendFlag() {
        return friendFlag;
    }

    public final String getSearch() {
        return search;
    }

    public final PublishSubject<Boolean> getRefreshSubject() {
        return refreshSubject;
    }

    /**
     * Clears the search text before the delayed reload, so page 0 is requested without a search
     * filter.
     */
    public final void clearSearch() {
        setSearch("");
        getRefreshingSubject().onNext(true);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public final void run() {
                loadPage(0, true);
            }
        }, 100);
    }
}
