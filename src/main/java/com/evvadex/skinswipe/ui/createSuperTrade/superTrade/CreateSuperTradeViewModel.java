/*
 * Holds the state of the super-trade screen: the given and taken skin lists, the login state and
 * balance read at construction, and one-shot Event streams that the screen observes. onTradeClick
 * is the main entry. When trading is enabled it calls createSuperTrade; otherwise it compares
 * rounded price totals to tell the user which side needs more skins. createSuperTrade and
 * previewTrade act only once loadSkins has filled both lists with non-empty values, and their
 * results go to navigationEvents. Loading the balance chains a profile load, and a failure of
 * either is reported as a TradeException.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.superTrade;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.BuyForCoinsWrapper;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.domain.CreateSuperTradeInteractor;
import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.ui.createTrade.trade.TradeException;
import com.evvadex.skinswipe.util.IntExtensionsKt;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;
import com.evvadex.skinswipe.util.PriceCalculator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class CreateSuperTradeViewModel extends BaseViewModel {

    private final CreateSuperTradeInteractor createSuperTradeInteractor;
    private final UserService userInteractor;
    private final FeedbackInteractor feedbackInteractor;

    /**
     * createSuperTrade and previewTrade pass this to subscribe. It is set to an error Resource
     * when loading the balance or the profile fails.
     */
    private final MutableLiveData<Resource<Unit>> navigationEvents = new MutableLiveData();
    /**
     * Written only by loadSkins through postValue, so it stays null until the zip succeeds and may
     * update after that call has returned.
     */
    private final MutableLiveData<List<Skin>> givenSkins = new MutableLiveData<>();
    private final MutableLiveData<List<Skin>> takeSkins = new MutableLiveData<>();
    /**
     * Written only in the constructor, from isLoggedIn.
     */
    private final MutableLiveData<Boolean> tradeEnabled;
    private final MutableLiveData<Event<Boolean>> feedbackAvailable = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> giveMoreSkinsSignal = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> takeMoreSkinsSignal = new MutableLiveData<>();
    /**
     * Written only in the constructor, from getBalance. checkEnoughCoins reads it.
     */
    private final MutableLiveData<Balance> balance;
    private final MutableLiveData<Event<BuyForCoinsWrapper>> coinCheckResult = new MutableLiveData();
    private final MutableLiveData<Event<Boolean>> progressVisible = new MutableLiveData();
    private final MutableLiveData<Event<Boolean>> tradeSuccess = new MutableLiveData();
    private final MutableLiveData<Event<Skin>> selectedSkin = new MutableLiveData();
    private final MutableLiveData<Event<Boolean>> closeScreen = new MutableLiveData();
    private final MutableLiveData<Event<Boolean>> showAlert = new MutableLiveData();

    @javax.inject.Inject
    public CreateSuperTradeViewModel(final CreateSuperTradeInteractor createSuperTradeInteractor, final UserService userInteractor, final FeedbackInteractor feedbackInteractor) {
        this.createSuperTradeInteractor = createSuperTradeInteractor;
        this.userInteractor = userInteractor;
        this.feedbackInteractor = feedbackInteractor;
        // the LiveData built here is not kept
        LiveDataExtensionsKt.setValueChained(new MutableLiveData<Event<Boolean>>(), new Event(true));
        this.tradeEnabled = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(this.tradeEnabled, this.userInteractor.isLoggedIn());
        this.balance = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(this.balance, this.userInteractor.getBalance());
    }

    /**
     * Zips the taken and given singles, so both lists are posted together and only once both
     * sources succeed. The Unit result goes to NoOpResultHandler, which ignores it.
     */
    public final void loadSkins() {
        Single<Unit> transformation = createSuperTradeInteractor.getTakenSkins()
                .zipWith(createSuperTradeInteractor.getGivenSkins(), new BiFunction() {
                    public final void applySkins(List<? extends Skin> given, List<? extends Skin> taken) {
                        // postValue can be called from any thread. The zip has no observeOn, so
                        // this callback runs on whatever scheduler the interactor's singles use.
                        givenSkins.postValue((List<Skin>) given);
                        takeSkins.postValue((List<Skin>) taken);
                    }

                    // Untyped entry point that BiFunction needs. The first value is the taken
                    // list (the zip's source), the second the given one.
                    @Override
                    public Object apply(Object obj, Object obj2) {
                        applySkins((List) obj2, (List) obj);
                        return Unit.INSTANCE;
                    }
                });
        subscribe(transformation, NoOpResultHandler.INSTANCE);
    }

    /**
     * Each balance emission starts a new profile subscription through BalanceLoadedCallback.
     * progressVisible fires once the profile arrives or when either stream fails.
     */
    public final void loadUserBalance() {
        subscribe(userInteractor.observeBalance(), new BalanceLoadedCallback(),new BalanceErrorCallback() );
    }

    private final boolean isTradeEnabled() {
        // Comparing with true through areEqual makes a value that is not yet set (null) count as
        // disabled.
        return Intrinsics.areEqual((Boolean) this.tradeEnabled.getValue(), (Object) true);
    }

    public final void emitShowAlert() {
        this.showAlert.setValue(new Event(null, 1, null));
    }

    public final void emitTradeSuccess() {
        this.tradeSuccess.setValue(new Event(null, 1, null));
    }

    public final void emitCloseScreen() {
        this.closeScreen.setValue(new Event(null, 1, null));
    }

    public final void openFeedback() {
        this.feedbackInteractor.markFeedbackShown();
    }

    /**
     * If isEnoughCoins(50) is true, this emits BuyForCoinsWrapper(true, 50). A null balance or a
     * false check emits (false, 50). The requested count is always echoed back.
     */
    public final void checkEnoughCoins(int coins) {
        Balance userBalance = (Balance) this.balance.getValue();
        if (userBalance != null && userBalance.isEnoughCoins(coins)) {
            this.coinCheckResult.setValue(new Event(new BuyForCoinsWrapper(true, coins)));
        }
        else {
            this.coinCheckResult.setValue(new Event(new BuyForCoinsWrapper(false, coins)));
        }
    }

    /**
     * Emits false only when feedback was requested but not sent. A sent flag is checked first, so
     * it wins over a requested flag, and the case where neither is set also emits true.
     */
    public final void checkFeedback() {
        if (this.feedbackInteractor.isFeedbackSent()) {
            this.feedbackAvailable.setValue(new Event(Boolean.valueOf(true)));
        }
        else if (feedbackInteractor.isFeedbackRequested()) {
            this.feedbackAvailable.setValue(new Event(Boolean.valueOf(false)));
        }
        else {
            this.feedbackAvailable.setValue(new Event(Boolean.valueOf((true))));
        }
    }

    public final void onTradeClick(WebView webView, String url) {

        List<Skin> given = this.givenSkins.getValue();
        // A list that is not yet loaded passes null into unwrapOrZero instead of a rounded total.
        int givenTotal = IntExtensionsKt.unwrapOrZero(given != null ? Integer.valueOf(PriceCalculator.totalPriceRounded(given)) : null);
        List<Skin> taken = this.takeSkins.getValue();
        int takenTotal = IntExtensionsKt.unwrapOrZero(taken != null ? Integer.valueOf(PriceCalculator.totalPriceRounded(taken)) : null);
        if (isTradeEnabled()) {
            createSuperTrade(webView, url);
        }
        else if (givenTotal < takenTotal) {
            this.giveMoreSkinsSignal.setValue(new Event(null, 1, null));
        }
        else  {
            this.takeMoreSkinsSignal.setValue(new Event(null, 1, null));
        }
    }

    /**
     * Does nothing unless both lists are non-null and non-empty. The interactor takes the taken
     * list before the given one. The Completable is observed on the main thread before
     * subscribeCompletable feeds its outcome into navigationEvents.
     */
    public final void createSuperTrade(WebView webView, String url) {
        List<Skin> given = this.givenSkins.getValue();
        List<Skin> taken = this.takeSkins.getValue();
        if ((given != null && !given.isEmpty()) && (taken != null && !taken.isEmpty()) ) {
            Completable completable = createSuperTradeInteractor.createSuperTrade(url, taken, given, webView).observeOn(AndroidSchedulers.mainThread());
            subscribeCompletable(completable, this.navigationEvents);
        }
    }

    /**
     * Uses the same guard as createSuperTrade but calls the interactor's default-argument variant.
     * Mask 8 marks the fourth parameter, the WebView slot, so that parameter takes its default
     * instead of a caller's view. No observeOn is applied on this path.
     */
    public final void previewTrade(String url) {
        List<Skin> given = this.givenSkins.getValue();
        List<Skin> taken = this.takeSkins.getValue();
        if ((given != null && !given.isEmpty()) && (taken != null && !taken.isEmpty()) ) {
            subscribe(CreateSuperTradeInteractor.createSuperTrade$default(createSuperTradeInteractor, url, taken, given, null, 8, null), this.navigationEvents);
        }
    }

    public final void selectSkin(Skin skin) {
        this.selectedSkin.setValue(new Event(skin));
    }

    public final User getUser() {
        return userInteractor.getUser();
    }

    /**
     * The getters expose each MutableLiveData as read-only LiveData, so only this view model
     * writes them.
     */
    public final LiveData<Resource<Unit>> getNavigationEvents() {
        return this.navigationEvents;
    }

    public final LiveData<List<Skin>> getGivenSkins() {
        return this.givenSkins;
    }

    public final LiveData<List<Skin>> getTakeSkins() {
        return this.takeSkins;
    }

    public final LiveData<Event<Boolean>> getGiveMoreSkinsSignal() {
        return this.giveMoreSkinsSignal;
    }

    public final LiveData<Event<Boolean>> getTakeMoreSkinsSignal() {
        return this.takeMoreSkinsSignal;
    }

    public final LiveData<Event<Boolean>> getFeedbackAvailable() {
        return this.feedbackAvailable;
    }

    public final LiveData<Event<Boolean>> getShowAlert() {
        return this.showAlert;
    }

    public final LiveData<Event<Boolean>> getTradeSuccess() {
        return this.tradeSuccess;
    }

    public final LiveData<Event<Boolean>> getCloseScreen() {
        return this.closeScreen;
    }

    public final LiveData<Event<Boolean>> getProgressVisible() {
        return this.progressVisible;
    }

    public final LiveData<Event<Skin>> getSelectedSkin() {
        return this.selectedSkin;
    }

    public final LiveData<Event<BuyForCoinsWrapper>> getCoinCheckResult() {
        return this.coinCheckResult;
    }

    /**
     * Handles failures of observeBalance. It emits progressVisible and puts a new TradeException
     * into navigationEvents; the Throwable it receives is not forwarded.
     */
    private final class BalanceErrorCallback extends Lambda implements Function1 {
        BalanceErrorCallback() {
            super(1);
        }

        /**
         * Untyped Function1 entry point. It casts the argument and delegates to the typed invoke;
         * every callback class below follows the same pattern.
         */
        @Override
        public Object invoke(Object object) {
            invoke((Throwable) object);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable error) {
            progressVisible.setValue(new Event(null, 1, null));
            navigationEvents.setValue(Resource.Companion.error(new TradeException()));
        }
    }

    /**
     * Ignores the emitted Balance and only starts the profile subscription. As an inner class, it
     * reaches the outer userInteractor and LiveData fields.
     */
    private final class BalanceLoadedCallback extends Lambda implements Function1 {
        BalanceLoadedCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object object) {
            invoke((Balance) object);
            return Unit.INSTANCE;
        }

        public final void invoke(Balance balance) {
            subscribe(userInteractor.observeProfile(), new ProfileLoadedCallback(),new ProfileErrorCallback() );
        }

        private final class ProfileErrorCallback extends Lambda implements Function1 {
            ProfileErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                invoke((Throwable) object);
                return Unit.INSTANCE;
            }

            /**
             * Reacts to profile failures the same way BalanceErrorCallback reacts to balance
             * failures.
             */
            public final void invoke(Throwable error) {
                progressVisible.setValue(new Event(null, 1, null));
                navigationEvents.setValue(Resource.Companion.error(new TradeException()));
            }
        }

        private final class ProfileLoadedCallback extends Lambda implements Function1 {
            ProfileLoadedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                invoke((Profile) object);
                return Unit.INSTANCE;
            }

            /**
             * A successful profile load only emits progressVisible; the Profile is not stored.
             */
            public final void invoke(Profile profile) {
                progressVisible.setValue(new Event(null, 1, null));
            }
        }
    }
}
