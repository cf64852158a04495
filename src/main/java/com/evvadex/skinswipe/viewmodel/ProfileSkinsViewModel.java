/*
 * Shows a user's profile details and the skins they list for trade. attach first signals the
 * status message taken from the signed-in profile. It then starts two independent loads: profile2
 * for the profile info, and getTradeInfo for the items, in pages of 50 from the given offset.
 * Skins are appended to a list that a lazily built SkinsAdapter shares. Each batch is followed by
 * refreshAdapter. Skin collapse clicks and the first-page event are passed on through the
 * itemClicks and emptyClicks subjects.
 */
package com.evvadex.skinswipe.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.SkinsAdapter;
import com.evvadex.skinswipe.model.ProfileItem;
import com.evvadex.skinswipe.model.ProfileResult;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.intersection.TradeInfo;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.repository3.IntersectionApi;
import com.evvadex.skinswipe.repository3.UserRepository;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.viewmodel.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSkinsViewModel extends BaseListViewModel {

    private UserRepository userRepository;
    private IntersectionApi tradeRepository;
    private ProfileItem profile;
    private SkinsAdapter adapter;
    private List<Skin> skins = new ArrayList<>();
    private String steamId;
    /**
     * Forwards collapse clicks from the adapter to subscribers of this view model.
     */
    private PublishSubject<SkinsAdapter.SkinClick> itemClicks = PublishSubject.create();
    /**
     * Fires once the first trade page (offset 0) with a non-null item list has been added.
     */
    private PublishSubject<Unit> emptyClicks = PublishSubject.create();

    public ProfileSkinsViewModel(String string) {
        steamId = string;
        userRepository = new UserRepository();
        tradeRepository = new IntersectionApi();
    }

    public final List<Skin> getSkins() {
        return skins;
    }

    /**
     * The progress indicator is hidden only when the response reports success true. On a false
     * success it stays visible, and on a failure an error dialog is shown instead.
     */
    public final void loadProfile() {
        getProgressSubject().onNext(true);
        userRepository.profile2(steamId)
                .subscribe(new Consumer<ProfileResult>() {
                    public final void accept(ProfileResult profileResult) {
                        if (Intrinsics.areEqual(profileResult.getSuccess(), Boolean.valueOf(true))) {
                            setProfile(profileResult.getInfo());
                            getProgressSubject().onNext(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable th) {
                        Dialogs.showError(getContext(), null, 0, 3, null);
                    }
                });
    }

    /**
     * Notifies the adapter of the changed list, signals property 16, and then calls
     * setLoading(false).
     */
    public final void refreshAdapter() {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        notifyPropertyChanged(16);

        setLoading(false);
    }

    @Override
    public void attach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.attach(context);

        Profile profile = Profile.Companion.get();
        User user;
        String statusMessage;
        if (profile != null && (user = profile.getUser()) != null) {
            statusMessage = user.getStatusMessage();
        } else {
            statusMessage = null;
        }

        // The status message comes from the signed-in user's profile, not from the profile whose
        // steamId is shown.
        setStatusMessage(statusMessage);

        loadProfile();

        // Runs in parallel with loadProfile. The two results arrive independently and in either
        // order.
        loadTrades(0);
    }

    public final void setProfile(ProfileItem profileItem) {
        profile = profileItem;

        // Reads isFriend from the new profile, and passes null when the profile is null.
        setFriendStatus(profile != null ? profile.isFriend() : null);
        notifyPropertyChanged(24);
        notifyPropertyChanged(58);
        notifyPropertyChanged(66);
    }

    public final void setFriendStatus(Boolean bool) {
        notifyPropertyChanged(13);
    }

    public final void setStatusMessage(String statusMessage) {
        notifyPropertyChanged(36);
    }

    public final void setLoading(boolean isLoading) {
        notifyPropertyChanged(39);
    }

    /**
     * Requests up to 50 items for this Steam id starting at offset. The request runs on the io
     * scheduler and results are delivered on the Android main thread. Items are appended and never
     * cleared, so calling this again with offset 0 adds duplicates to the list.
     */
    public final void loadTrades(final int offset) {
        tradeRepository.getService().getTradeInfo(0, offset, 0,50, "", "", steamId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TradeInfo>() {
                    public final void accept(TradeInfo tradeInfo) {
                        List<Skin> hisItems = tradeInfo.getHisItems();
                        if (hisItems != null) {
                            getSkins().addAll(hisItems);
                            refreshAdapter();

                            // Only the first page triggers emptyClicks. Later offsets add items
                            // silently.
                            if (offset == 0) {
                                getEmptyClicks().onNext(Unit.INSTANCE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable th) {
                        getErrorSubject().onNext(getContext().getResources().getString(R.string.error));
                    }
                });
    }

    /**
     * Built once over the shared skins list, using the context attached at the first call. The
     * collapse-click subscription is made only then.
     */
    public final SkinsAdapter getAdapter() {
        if (adapter == null) {
            List<Skin> skins = this.skins;
            if (skins != null) {
                adapter = new SkinsAdapter(skins, getContext(), R.layout.item_skin_profile, R.layout.item_exchange_trade_create_empty, 3, 1000, null, 64, null);
                adapter.getCollapseClicks().subscribe((Consumer<? super SkinsAdapter.SkinClick>) new Consumer<SkinsAdapter.SkinClick>() {
                    public final void accept(SkinsAdapter.SkinClick skinClick) {
                        getItemClicks().onNext(skinClick);
                    }
                });
                return adapter;
            }
            Intrinsics.throwNpe();
            throw null;
        }

        return adapter;
    }

    public final PublishSubject<SkinsAdapter.SkinClick> getItemClicks() {
        return itemClicks;
    }

    public final PublishSubject<Unit> getEmptyClicks() {
        return emptyClicks;
    }
}
