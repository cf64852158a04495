/*
 * Shows a leaderboard loaded from UserRepository in pages of 50, along with the signed-in user's
 * place and points. The users list is shared with a lazily built adapter. Rows are appended to it,
 * or replaced on reset, and then the adapter is notified. The profile is read from
 * Profile.Companion and cached once it is non-null. Taps on rows emit the tapped user's Steam id
 * on steamIdSubject and log an analytics event.
 */
package com.evvadex.skinswipe.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.AppUtils;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter;
import com.evvadex.skinswipe.common.Analytics;
import com.evvadex.skinswipe.common.AnalyticsEvent;
import com.evvadex.skinswipe.model.LeaderBoardItem;
import com.evvadex.skinswipe.model.LeaderBoardResult;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.repository3.UserRepository;
import com.evvadex.skinswipe.viewmodel.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class LeaderBoardViewModel extends BaseListViewModel {

    private UserRepository userRepository;
    private List<LeaderBoardItem> users;
    private int pageSize;
    /**
     * Emits the Steam id of a tapped leaderboard row, for whoever subscribes to open that profile.
     */
    private PublishSubject<String> steamIdSubject;
    private ViewModelItemAdapter<LeaderBoardItem> adapter;
    private LinearLayoutManager layoutManager;
    private Profile profile;

    public LeaderBoardViewModel() {
        steamIdSubject = PublishSubject.create();
        userRepository = new UserRepository();
        pageSize = 50;
        users = new ArrayList<>();
    }

    public final PublishSubject<String> getSteamIdSubject() {
        return steamIdSubject;
    }

    /**
     * Fills R.string.lb5 with the profile's place, or 0 if there is no profile or place. If no
     * context is attached, the string is null and the Kotlin null check throws.
     */
    public final String getPlaceText() {
        StringCompanionObject obj = StringCompanionObject.INSTANCE;
        Context context = getContext();
        String string = context != null ? context.getString(R.string.lb5) : null;
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "context?.getString(R.string.lb5)");
        Profile profile = getProfile();
        Integer place;
        if (profile == null || (place = profile.getPlace()) == null) {
            place = 0;
        }
        Object[] objArr = {place};

        return String.format(string, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Fills R.string.lb6 with the point count and the word AppUtils.getPointsWord gives for it. A
     * missing profile or points value counts as 0.
     */
    public final String getTopPointsText() {
        Profile profile = getProfile();
        Integer topPoints;
        int intValue;
        if (profile != null && (topPoints = profile.getTopPoints()) != null) {
            intValue = topPoints;
        } else {
            intValue = 0;
        }
        String pointsWord = AppUtils.getPointsWord(intValue);
        StringCompanionObject obj = StringCompanionObject.INSTANCE;
        Context context = getContext();
        String string = context != null ? context.getString(R.string.lb6) : null;
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "context?.getString(R.string.lb6)");
        Object[] objArr = { Integer.valueOf(intValue), pointsWord };

        return String.format(string, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Caches the first non-null profile. While Profile.Companion.get() returns null, each call
     * asks again.
     */
    public final Profile getProfile() {
        if (profile == null) {
            profile = Profile.Companion.get();
        }
        return profile;
    }

    /**
     * Groups digits using the default locale and then turns commas into spaces. With comma
     * grouping, 1234567 becomes "1,234,567" and then "1 234 567". Null gives "0".
     */
    public final String formatNumber(Integer number) {
        if (number != null) {
            StringCompanionObject obj =  StringCompanionObject.INSTANCE;
            String format = String.format("%,d", Arrays.copyOf(new Object[]{number}, 1));
            Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
            return format.replace(",", " ");
        }
        return "0";
    }

    /**
     * Bit 2 of the mask forces reset to false. A mask of 0 keeps the caller's value, so refresh's
     * call (0, true, 0) stays loadPage(0, true).
     */
    public static void loadPage$default(LeaderBoardViewModel leaderBoardViewModel, int i, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        leaderBoardViewModel.loadPage(i, z);
    }

    /**
     * position is the offset sent with the page size of 50. The reset clear runs in doOnNext, just
     * before the new rows are appended, so a failed request leaves the existing rows in place.
     */
    public final void loadPage(int position, final boolean reset) {
        userRepository.leaderBoard(position, pageSize)
                .doOnNext((Consumer<? super LeaderBoardResult>) new Consumer<LeaderBoardResult>() {
                    public final void accept(LeaderBoardResult leaderBoardResult) {
                        if (reset) {
                            List<LeaderBoardItem> users = getUsers();
                            if (users != null) {
                                users.clear();
                            }
                        }
                    }
                })
                .subscribe((Consumer<? super LeaderBoardResult>) new Consumer<LeaderBoardResult>() {
                    public final void accept(LeaderBoardResult leaderBoardResult) {
                        List<LeaderBoardItem> users1 = leaderBoardResult.getUsers();
                        // Never changes, so the refreshing indicator is turned off after every
                        // response.
                        boolean z = false;

                        if (users1 != null) {
                            List<LeaderBoardItem> users = getUsers();
                            List<LeaderBoardItem> users2 = leaderBoardResult.getUsers();
                            if (users2 != null) {
                                users.addAll(users2);
                                RecyclerView.Adapter adapter = getAdapter();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                getProgressSubject().onNext(false);
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            // A response with no users list leaves the rows untouched and only
                            // emits the error text.
                            getErrorSubject().onNext(getContext().getResources().getString(R.string.error));
                        }
                        getRefreshingSubject().onNext(z);
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable th) {
                        getErrorSubject().onNext(getContext().getResources().getString(R.string.error));
                        getRefreshingSubject().onNext(false);
                    }
                });
    }

    @Override
    public void attach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.attach(context);
    }

    /**
     * Shows progress and loads page 0 with reset true. Rows already in the list are replaced by
     * the page once it arrives.
     */
    @Override
    public void refresh() {
        getProgressSubject().onNext(true);
        loadPage$default(this, 0, true, 0, null);
    }

    /**
     * Built once over the shared users list. The click subscription is made only when the adapter
     * is first created.
     */
    public final ViewModelItemAdapter<LeaderBoardItem> getAdapter() {
        if (adapter == null) {
            List<LeaderBoardItem> users = this.users;
            if (users != null) {
                adapter = new ViewModelItemAdapter<>(this, users, R.layout.item_leader_board);
                adapter.getClickSubject().subscribe(new Consumer<ViewModelItemAdapter.ItemClick<? extends LeaderBoardItem>>() {
                    public final void accept(ViewModelItemAdapter.ItemClick<? extends LeaderBoardItem> itemClick) {
                        // Rows without a Steam id are ignored. For the rest, the id is emitted
                        // first, and the analytics event is logged only if a context is attached.
                        String steamId = itemClick.getItem().getSteamId();
                        if (steamId != null) {
                            getSteamIdSubject().onNext(steamId);
                            Context context = getContext();
                            if (context != null) {
                                Analytics.Companion companion = Analytics.Companion;
                                AnalyticsEvent event = AnalyticsEvent.leaderboardprofile;
                                String place;
                                if (itemClick == null || (place = String.valueOf(itemClick.getPosition())) == null) {
                                    place = "1";
                                }

                                // Logs the tapped row's adapter position as a string under the key
                                // "place".
                                companion.trackEvent2(context, event, MapsKt.hashMapOf(TuplesKt.to("place", place)));
                            }
                        }
                    }
                });
                return adapter;
            }
            Intrinsics.throwNpe();
            throw null;
        }

        return adapter;
    }

    public final List<LeaderBoardItem> getUsers() {
        return users;
    }

    /**
     * Created once, using the context attached at the time of the first call, and reused after
     * that.
     */
    public final LinearLayoutManager getLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext()) {
            };
        }
        return layoutManager;
    }
}
