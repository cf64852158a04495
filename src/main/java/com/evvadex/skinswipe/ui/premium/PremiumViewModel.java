/*
 * View model for the premium screen that publishes its results through RxJava subjects rather than
 * return values. loadBlocks fetches the premium-screen strings, pairs each billing SKU with a
 * month count and a text block, and pushes every Resource state to blocksSubject; on success it
 * also stores the strings as the bindable state. loadProfile refreshes the stored user and reports
 * the outcome through profileSubject. emitClose and emitUpgrade fire bare signals on their own
 * subjects for subscribers.
 */
package com.evvadex.skinswipe.ui.premium;

import com.android.billingclient.api.SkuDetails;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.model.AppString;
import com.evvadex.skinswipe.model.PremiumBlock;
import com.evvadex.skinswipe.model.ScreenType;
import com.evvadex.skinswipe.model.common.Place;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.repository3.AppStringRepository;
import com.evvadex.skinswipe.repository3.BillingRepository;
import com.evvadex.skinswipe.util.RxResultKt;
import com.evvadex.skinswipe.viewmodel.base.ObservableViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import io.reactivex.Single;

public final class PremiumViewModel extends ObservableViewModel {
    /**
     * Bindable state, replaced only through setState so that data binding is notified.
     */
    private PremiumBindingWrapper state;
    private final AppStringRepository service = new AppStringRepository();
    private final BillingRepository profileInteractor = new BillingRepository();
    private final PublishSubject<Unit> closeSubject;
    private final PublishSubject<Unit> upgradeSubject;
    private final PublishSubject<Resource<AppStringPremiumWrapper>> blocksSubject;
    private final PublishSubject<Resource<Profile>> profileSubject;

    public PremiumViewModel() {
        closeSubject = PublishSubject.create();
        upgradeSubject = PublishSubject.create();
        blocksSubject = PublishSubject.create();
        profileSubject = PublishSubject.create();
    }

    /**
     * Static bridge to the private monthsAt, used from the anonymous mapper inside loadBlocks.
     */
    public static final int monthsFor(PremiumViewModel viewModel, int index) {
        return viewModel.monthsAt(index);
    }

    // Maps a SKU's position in the list to its subscription length in months
    private final int monthsAt(int index) {
        // Index 0 gives 1, 1 gives 3 and 2 gives 6; every other index, including 3 or a negative
        // one, falls through to 12.
        return index != 0 ? index != 1 ? index != 2 ? 12 : 6 : 3 : 1;
    }

    public final PublishSubject<Unit> getCloseSubject() {
        return closeSubject;
    }

    public final PublishSubject<Resource<AppStringPremiumWrapper>> getBlocksSubject() {
        return blocksSubject;
    }

    public final void loadProfile() {
        subscribe(profileInteractor.loadProfile(), profile -> {
            // When the server returns a place, it is written to the shared Place before the
            // profile is stored.
            Number place = profile.getPlace();
            if (place != null) {
                Place.Companion.set(place.intValue());
            }
            // The loaded profile takes the access token of the profile already held, when there is
            // one, so updateUser does not drop that token. If the held profile is null or has no
            // token, the loaded profile keeps its own value.
            Profile current = Profile.Companion.get();
            String xAccessToken;
            if (current != null) {
                xAccessToken = current.getXAccessToken();
            } else {
                xAccessToken = null;
            }
            if (xAccessToken != null) {
                profile.setXAccessToken(xAccessToken);
            }
            Profile.Companion.updateUser(profile);
            getProfileSubject().onNext(Resource.Companion.success(profile));
            return Unit.INSTANCE;
        }, error -> {
            // Errors go to the same subject wrapped as Resource.error, so subscribers see both
            // outcomes on one stream.
            getProfileSubject().onNext(Resource.Companion.error(error));
            return Unit.INSTANCE;
        });
    }

    public final void emitClose() {
        RxResultKt.onNext(closeSubject);
    }

    public final void emitUpgrade() {
        RxResultKt.onNext(upgradeSubject);
    }

    public final void setState(PremiumBindingWrapper state) {
        this.state = state;
        // notifies data binding that the state changed
        notifyPropertyChanged(27);
    }

    public final void loadBlocks(final List<SkuDetails> list) {
        // The strings are fetched once and mapped to one wrapper per SKU in list order, so
        // position decides both the month count and the text block.
        Single<AppStringPremiumWrapper> single = service.getAppStrings(ScreenType.PREMIUM).map(new Function<AppString, AppStringPremiumWrapper>() {
            @Override
            public AppStringPremiumWrapper apply(AppString appString) {
                ArrayList<PremiumBlockWrapper> mappedList = new ArrayList<>(list.size());
                int index = 0;
                for (SkuDetails skuDetails : list) {
                    List<PremiumBlock> premiumBlocks = appString.getPremiumBlocks();
                    // The block list must hold at least as many entries as the SKU list, because
                    // get(index) throws on a shorter list. A null block list gives a null block
                    // for every SKU.
                    PremiumBlock block = premiumBlocks != null ? premiumBlocks.get(index) : null;
                    mappedList.add(new PremiumBlockWrapper(monthsFor(PremiumViewModel.this, index), block, skuDetails));
                    index++;
                }
                return new AppStringPremiumWrapper(appString, mappedList);
            }
        });
        smartSubscribe(single, result -> {
            // Every state, Loading and Error included, is forwarded before the type check below.
            getBlocksSubject().onNext((Resource<AppStringPremiumWrapper>) result);
            // The three checks reduce to a Success test, and only then is the bindable state
            // replaced with the loaded strings.
            if (!(result instanceof Resource.Loading) && !(result instanceof Resource.Error) && result instanceof Resource.Success) {
                AppStringPremiumWrapper wrapper = (AppStringPremiumWrapper) ((Resource.Success) result).getData();
                setState(new PremiumBindingWrapper(wrapper.getAppString()));
            }
            return Unit.INSTANCE;
        });
    }

    public final PremiumBindingWrapper getState() {
        return state;
    }

    public final PublishSubject<Resource<Profile>> getProfileSubject() {
        return profileSubject;
    }

    public final PublishSubject<Unit> getUpgradeSubject() {
        return upgradeSubject;
    }
}
