/*
 * Backs the add-coin screen with one PublishSubject per event that the view observes. View actions
 * go out through the emit methods, and the load methods call UserRepository or BillingRepository
 * and let the inner handler classes push results into the matching subject. Profile results are
 * written into the global Profile and Place state, keeping the stored access token. loadAppString
 * chains into loadBalance. A successful loadCoinSkus stores an AppCoinBindingWrapper and notifies
 * data binding. A PublishSubject replays nothing, so an observer subscribed after an emission
 * never sees it.
 */
package com.evvadex.skinswipe.ui.addCoin;

import com.android.billingclient.api.SkuDetails;
import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.model.ScreenType;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.common.Place;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.repository3.BillingRepository;
import com.evvadex.skinswipe.repository3.UserRepository;
import com.evvadex.skinswipe.util.RxResultKt;
import com.evvadex.skinswipe.viewmodel.base.ObservableViewModel;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCoinStore extends ObservableViewModel {
    private final PublishSubject<Balance> balanceSubject;
    /**
     * Each store creates its own repository instances; nothing here shares them with other stores.
     */
    private final BillingRepository billingRepository = new BillingRepository();
    private final PublishSubject<Unit> buySubject;
    private final PublishSubject<Resource<AppStringWrapper>> coinsResultSubject;
    private final PublishSubject<Unit> closeSubject;
    private final PublishSubject<Unit> infoSubject;
    private final PublishSubject<Boolean> loadingSubject;
    private final PublishSubject<Unit> refreshSubject;
    private final PublishSubject<Resource<Reward>> rewardSubject;
    private final PublishSubject<Unit> restoreSubject;
    private final PublishSubject<Unit> retrySubject;
    private final PublishSubject<Resource<Profile>> profileSubject;
    private final UserRepository syncRepository = new UserRepository();
    private final PublishSubject<Resource<String>> appStringSubject;
    /**
     * Stays null until a coins request succeeds; only setAppCoinBinding changes it.
     */
    private AppCoinBindingWrapper appCoinBinding;

    public final PublishSubject<Balance> getBalanceSubject() {
        return balanceSubject;
    }

    public final PublishSubject<Resource<Profile>> getProfileSubject() {
        return profileSubject;
    }

    public final PublishSubject<Resource<Reward>> getRewardSubject() {
        return rewardSubject;
    }

    public final PublishSubject<Boolean> getLoadingSubject() {
        return loadingSubject;
    }

    public final PublishSubject<Unit> getCloseSubject() {
        return closeSubject;
    }

    public final PublishSubject<Unit> getRestoreSubject() {
        return restoreSubject;
    }

    public final PublishSubject<Unit> getBuySubject() {
        return buySubject;
    }

    public final PublishSubject<Unit> getRetrySubject() {
        return retrySubject;
    }

    public final PublishSubject<Unit> getRefreshSubject() {
        return refreshSubject;
    }

    public final PublishSubject<Unit> getInfoSubject() {
        return infoSubject;
    }

    /**
     * A fetched profile goes through ProfileSaveHandler, which updates the global user and then
     * emits success. A failure is emitted as a Resource error on profileSubject instead of being
     * thrown.
     */
    public final void loadProfile() {
        subscribe(billingRepository.getProfile(), new ProfileSaveHandler(), new ProfileErrorHandler());
    }

    /**
     * The emit methods signal user actions as Unit events on their subjects; only observers
     * already subscribed at that moment react.
     */
    public final void emitClose() {
        RxResultKt.onNext(closeSubject);
    }

    public final void emitRefresh() {
        RxResultKt.onNext(refreshSubject);
    }

    public final void emitRestore() {
        RxResultKt.onNext(restoreSubject);
    }

    public final void emitBuy() {
        RxResultKt.onNext(buySubject);
    }

    public final void emitRetry() {
        RxResultKt.onNext(retrySubject);
    }

    public final void emitInfo() {
        RxResultKt.onNext(infoSubject);
    }

    /**
     * All twelve stored subjects are created here before any load method can run, so the getters
     * never return null. Each Intrinsics check throws if create() returned null.
     */
    public AddCoinStore() {
        PublishSubject<String> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<String>()");
        PublishSubject<Unit> create2 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create2, "PublishSubject.create<Unit>()");
        this.refreshSubject = create2;
        PublishSubject<Unit> create3 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create3, "PublishSubject.create<Unit>()");
        this.buySubject = create3;
        PublishSubject<Unit> create4 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create4, "PublishSubject.create<Unit>()");
        this.restoreSubject = create4;
        PublishSubject<Unit> create5 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create5, "PublishSubject.create<Unit>()");
        this.retrySubject = create5;
        PublishSubject<Unit> create6 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create6, "PublishSubject.create<Unit>()");
        this.closeSubject = create6;
        PublishSubject<Boolean> create7 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create7, "PublishSubject.create<Boolean>()");
        this.loadingSubject = create7;
        PublishSubject<Unit> create8 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create8, "PublishSubject.create<Unit>()");
        this.infoSubject = create8;
        PublishSubject<Resource<AppStringWrapper>> create9 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create9, "PublishSubject.create()");
        this.coinsResultSubject = create9;
        PublishSubject<Resource<Reward>> create10 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create10, "PublishSubject.create()");
        this.rewardSubject = create10;
        PublishSubject<Balance> create11 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create11, "PublishSubject.create()");
        this.balanceSubject = create11;
        PublishSubject<Resource<Profile>> create12 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create12, "PublishSubject.create()");
        this.profileSubject = create12;
        PublishSubject<Resource<String>> create13 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create13, "PublishSubject.create()");
        this.appStringSubject = create13;
    }

    /**
     * RewardResultHandler passes the Resource from getReward2 on to rewardSubject unchanged,
     * success or error alike.
     */
    public final void loadRewards() {
        subscribeResource(syncRepository.getReward2(), new RewardResultHandler());
    }

    /**
     * Starts two independent requests. A balance success updates the global Balance and emits it,
     * while a profile success only updates global state and emits nothing on profileSubject,
     * unlike loadProfile. Both failures are dropped by the ignorer singletons.
     */
    public final void loadBalance() {
        subscribe(syncRepository.getCoinCount(), new BalanceResultHandler(), BalanceErrorIgnorer.INSTANCE);
        subscribe(billingRepository.getProfile(), ProfileUpdater.INSTANCE, ProfileErrorIgnorer.INSTANCE);
    }

    /**
     * notifyPropertyChanged with id 4 tells data binding to re-read getAppCoinBinding.
     */
    public final void setAppCoinBinding(AppCoinBindingWrapper appCoinBindingWrapper) {
        this.appCoinBinding = appCoinBindingWrapper;
        notifyPropertyChanged(4);
    }

    /**
     * A null name does nothing: no request, no emission, and no follow-up loadBalance.
     */
    public final void loadAppString(String str) {
        if (str != null) {
            subscribeResource(syncRepository.setPersonaName(str), new AppStringResultHandler());
        }
    }

    /**
     * The list must be non-null. Example: three SKUs pair with coins 0, 1 and 2 of the
     * COINS-screen strings, in SKU order.
     */
    public final void loadCoinSkus(List<SkuDetails> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        Single map = syncRepository.getAppString(ScreenType.COINS)
                .map(new AppStringToCoinsMapper<>(list));
        Intrinsics.checkExpressionValueIsNotNull(map, "syncRepository.getAppStr\u2026mappedList)\n            }");
        subscribeResource(map, new CoinsResultHandler());
    }

    /**
     * Emits at once, on the caller's thread.
     */
    public final void setLoading(boolean isLoading) {
        this.loadingSubject.onNext(Boolean.valueOf(isLoading));
    }

    /**
     * Any cached balance is emitted before the profile request starts, so the view can show it
     * without waiting on the network. If nothing is cached, no balance event is sent here.
     */
    @Override
    public void onLoad() {
        Balance balance = getCachedBalance();
        if (balance != null) {
            this.balanceSubject.onNext(balance);
        }
        loadProfile();
    }

    public final AppCoinBindingWrapper getAppCoinBinding() {
        return this.appCoinBinding;
    }

    public final PublishSubject<Resource<String>> getAppStringSubject() {
        return this.appStringSubject;
    }

    public final PublishSubject<Resource<AppStringWrapper>> getCoinsResultSubject() {
        return this.coinsResultSubject;
    }

    /**
     * Forwards the persona-name result and then refreshes the balance. This runs for every result,
     * because the handler never checks whether the Resource is a success or an error.
     */
    final class AppStringResultHandler extends Lambda implements Function1 {
        AppStringResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onAppStringResult((Resource<String>) (Resource) obj);
            return Unit.INSTANCE;
        }

        public final void onAppStringResult(Resource<String> resource) {
            Intrinsics.checkParameterIsNotNull(resource, "it");
            AddCoinStore.this.getAppStringSubject().onNext(resource);
            AddCoinStore.this.loadBalance();
        }
    }

    final class ProfileSaveHandler extends Lambda implements Function1 {
        ProfileSaveHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            saveProfile((Profile) obj);
            return Unit.INSTANCE;
        }

        /**
         * A non-null place is stored globally. If a stored profile already holds an access token,
         * that token overwrites the incoming one before updateUser, so the saved token survives
         * the update. Success is emitted only after the global state is written.
         */
        public final void saveProfile(Profile profile) {
            Intrinsics.checkParameterIsNotNull(profile, "it");
            Number place = profile.getPlace();
            if (place != null) {
                Place.Companion.set(place.intValue());
            }
            Profile profile2 = Profile.Companion.get();
            String xAccessToken = profile2 != null ? profile2.getXAccessToken() : null;
            if (xAccessToken != null) {
                profile.setXAccessToken(xAccessToken);
            }
            Profile.Companion.updateUser(profile);
            AddCoinStore.this.getProfileSubject().onNext(Resource.Companion.success(profile));
        }
    }

    final class ProfileErrorHandler extends Lambda implements Function1 {
        ProfileErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onProfileError((Throwable) obj);
            return Unit.INSTANCE;
        }

        /**
         * Wrapping the Throwable in a Resource keeps profileSubject alive. Calling onError on the
         * subject would end it for every observer.
         */
        public final void onProfileError(Throwable th) {
            Intrinsics.checkParameterIsNotNull(th, "it");
            AddCoinStore.this.getProfileSubject().onNext(Resource.Companion.error(th));
        }
    }

    final class RewardResultHandler extends Lambda implements Function1 {
        RewardResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onRewardResult((Resource<Reward>) (Resource) obj);
            return Unit.INSTANCE;
        }

        public final void onRewardResult(Resource<Reward> resource) {
            Intrinsics.checkParameterIsNotNull(resource, "it");
            AddCoinStore.this.getRewardSubject().onNext(resource);
        }
    }

    /**
     * Emits every fetched balance unchanged, with no filtering of repeated values.
     */
    final class BalanceResultHandler extends Lambda implements Function1 {
        BalanceResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onBalanceResult((Balance) obj);
            return Unit.INSTANCE;
        }

        public final void onBalanceResult(Balance balance) {
            Intrinsics.checkParameterIsNotNull(balance, "it");
            // The global Balance is updated before the emission, so an observer that reads the
            // cache while handling the event sees the new value.
            Balance.Companion.update(balance);
            AddCoinStore.this.getBalanceSubject().onNext(balance);
        }
    }

    final class CoinsResultHandler extends Lambda implements Function1 {
        CoinsResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onCoinsResult((Resource<AppStringWrapper>) (Resource) obj);
            return Unit.INSTANCE;
        }

        /**
         * Every result is emitted first. Only a Success then replaces the binding, so Empty and
         * Error leave the previous binding and its text in place.
         */
        public final void onCoinsResult(Resource<AppStringWrapper> resource) {
            Intrinsics.checkParameterIsNotNull(resource, "result");
            AddCoinStore.this.getCoinsResultSubject().onNext(resource);
            if (!(resource instanceof Resource.Empty) && !(resource instanceof Resource.Error) && (resource instanceof Resource.Success)) {
                AppStringWrapper appStringWrapper = (AppStringWrapper) ((Resource.Success) resource).getData();
                AddCoinStore.this.setAppCoinBinding(new AppCoinBindingWrapper(appStringWrapper.getAppString()));
            }
        }
    }

}
