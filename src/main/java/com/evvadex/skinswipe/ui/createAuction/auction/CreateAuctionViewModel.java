/*
 * Holds the state of an auction-creation screen as LiveData and turns user actions into interactor
 * calls. Most public methods either post an Event for the UI to react to or update a stored
 * setting: price range, game filter or comment flag. publishAuction and submitAuctionByUrl read
 * those settings, convert prices to whole cents and build a list of game ids. They then hand a
 * Completable to BaseViewModel.subscribe together with navigationEvents. The login flag read once
 * in the constructor decides whether those settings are sent at all, and loadSkins and removeSkin
 * keep selectedSkins matched to the interactor's list.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.BuyForCoinsWrapper;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.domain.CreateAuctionInteractor;
import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.ui.createTrade.trade.TradeException;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import javax.inject.Inject;

public final class CreateAuctionViewModel extends BaseViewModel {

    private final CreateAuctionInteractor createAuctionInteractor;

    private final UserService userInteractor;

    private final FeedbackInteractor feedbackInteractor;

    /**
     * Receives the outcome of auction submission through subscribe. loadProfile also sets it to an
     * error Resource wrapping a TradeException when either of its streams fails.
     */
    private final MutableLiveData<Resource<Unit>> navigationEvents = new MutableLiveData<>();

    /**
     * Starts as true in the constructor, and togglePanel flips it.
     */
    private final MutableLiveData<Event<Boolean>> panelVisible = new MutableLiveData<>();

    /**
     * Null until loadSkins first succeeds. removeSkin removes from this same list object and then
     * sets it again, so observers see the change.
     */
    private final MutableLiveData<List<Skin>> selectedSkins = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> submitRequest = new MutableLiveData<>();

    private final MutableLiveData<Event<Skin>> skinSelection = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> resetRequest = new MutableLiveData<>();

    private final MutableLiveData<Event<Skin>> skinRemoved = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> nextStepEvent = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> secondaryNavigation = new MutableLiveData<>();

    private final MutableLiveData<Event<BuyForCoinsWrapper>> coinsCheckResult = new MutableLiveData<>();

    /**
     * Set once in the constructor from isLoggedIn, and nothing in this class changes it
     * afterwards. The submit methods branch on it and treat null as not allowed.
     */
    private final MutableLiveData<Boolean> isAuctionAllowed = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> exitRequest = new MutableLiveData<>();

    private final MutableLiveData<Event<MinPriceType>> minPriceTypeState = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> dismissEvent = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> feedbackAvailable = new MutableLiveData<>();

    /**
     * Starts at 0.01. When an auction is submitted it is multiplied by 100 and truncated to an
     * int.
     */
    private final MutableLiveData<Double> maxPrice;

    /**
     * Also starts at 0.01. setMinBetPrice raises maxPrice when the new minimum is larger, while
     * setMaxPrice stores its value as given.
     */
    private final MutableLiveData<Double> minPrice;

    /**
     * Starts at ALL and decides which game ids are sent with an auction.
     */
    private final MutableLiveData<CreateAuctionFilterType> filterType;

    /**
     * Starts false and reaches the interactor only when the user is allowed to create an auction.
     */
    private final MutableLiveData<Boolean> disableComments;

    public final LiveData<Event<Boolean>> getDismissEvent() {
        return this.dismissEvent;
    }

    public final LiveData<Resource<Unit>> getNavigationEvents() {
        return this.navigationEvents;
    }

    public final LiveData<CreateAuctionFilterType> getFilterType() {
        return this.filterType;
    }

    public final LiveData<List<Skin>> getSelectedSkins() {
        return this.selectedSkins;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new CreateAuctionViewModel.Companion(null);
    }

    public final LiveData<Event<BuyForCoinsWrapper>> getCoinsCheckResult() {
        return this.coinsCheckResult;
    }

    public final LiveData<Event<Boolean>> getPanelVisible() {
        return this.panelVisible;
    }

    public final LiveData<Event<Boolean>> getFeedbackAvailable() {
        return this.feedbackAvailable;
    }

    public final LiveData<Double> getMaxPrice() {
        return this.maxPrice;
    }

    public final LiveData<Double> getMinPrice() {
        return this.minPrice;
    }

    public final LiveData<Event<Boolean>> getSubmitRequest() {
        return this.submitRequest;
    }

    public final LiveData<Event<Boolean>> getResetRequest() {
        return this.resetRequest;
    }

    public final LiveData<Event<Skin>> getSkinRemoved() {
        return this.skinRemoved;
    }

    public final LiveData<Event<Skin>> getSkinSelection() {
        return this.skinSelection;
    }

    public final User getCurrentUser() {
        return this.userInteractor.getUser();
    }

    public final LiveData<Event<Boolean>> getSecondaryNavigation() {
        return this.secondaryNavigation;
    }

    public final LiveData<Event<Boolean>> getNextStepEvent() {
        return this.nextStepEvent;
    }

    public final LiveData<Event<MinPriceType>> getMinPriceTypeState() {
        return this.minPriceTypeState;
    }

    public final LiveData<Event<Boolean>> getExitRequest() {
        return this.exitRequest;
    }

    /**
     * Errors from the selected-skins stream are dropped by IgnoreErrorHandler, so selectedSkins
     * keeps its previous value, which is null before the first success.
     */
    public final void loadSkins() {
        subscribe(this.createAuctionInteractor.getSelectedSkins(), skins -> {
            // Stored as a mutable copy so that removeSkin can edit it in place
            this.selectedSkins.setValue(new ArrayList<>(skins));
            return Unit.INSTANCE;
        }, IgnoreErrorHandler.INSTANCE);
    }

    public final LiveData<Boolean> getAuctionAllowed() {
        return this.isAuctionAllowed;
    }

    /**
     * Waits for a balance and then for a profile. Every outcome ends in dismissEvent, and a
     * failure of either stream also posts an error Resource with a TradeException to
     * navigationEvents. Each balance emission opens a new profile subscription through subscribe.
     */
    public final void loadProfile() {
        subscribe(this.userInteractor.observeBalance(), balance -> {
            subscribe(this.userInteractor.observeProfile(), profile -> {
                this.dismissEvent.setValue(new Event<>(Boolean.TRUE));
                return Unit.INSTANCE;
            }, error -> {
                this.dismissEvent.setValue(new Event<>(Boolean.TRUE));
                this.navigationEvents.setValue(Resource.Companion.error(new TradeException()));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, error -> {
            this.dismissEvent.setValue(new Event<>(Boolean.TRUE));
            this.navigationEvents.setValue(Resource.Companion.error(new TradeException()));
            return Unit.INSTANCE;
        });
    }

    public final void requestSubmit() {
        this.submitRequest.setValue(new Event<>(Boolean.TRUE));
    }

    public final void requestExit() {
        this.exitRequest.setValue(new Event<>(Boolean.TRUE));
    }

    /**
     * Seeds each stored setting so that later getValue calls normally see a value, though the
     * submit paths still fall back when a value is null.
     */
    @Inject
    public CreateAuctionViewModel(CreateAuctionInteractor createAuctionInteractor,
            UserService userInteractor, FeedbackInteractor feedbackInteractor) {
        super();
        this.createAuctionInteractor = createAuctionInteractor;
        this.userInteractor = userInteractor;
        this.feedbackInteractor = feedbackInteractor;

        LiveDataExtensionsKt.setValueChained(this.panelVisible, new Event<>(Boolean.valueOf(true)));

        // The login state is captured only at construction time; logging in later is not reflected
        // here by this class.
        LiveDataExtensionsKt.setValueChained(this.isAuctionAllowed, this.userInteractor.isLoggedIn());

        this.maxPrice = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(this.maxPrice, 0.01D);

        this.minPrice = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(this.minPrice, 0.01D);

        this.filterType = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(this.filterType, CreateAuctionFilterType.ALL);

        this.disableComments = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(this.disableComments, false);
    }

    /**
     * Treats a missing maxPrice as 0.01. Example: with maxPrice 5.0, setMinBetPrice(8.0) sets both
     * values to 8.0, while setMinBetPrice(3.0) leaves maxPrice at 5.0 and sets minPrice to 3.0.
     */
    public final void setMinBetPrice(double minBet) {
        Double bet = this.maxPrice.getValue();
        if (bet == null) {
            bet = 0.01D;
        }
        if (minBet > bet.doubleValue()) {
            this.maxPrice.setValue(minBet);
        }

        this.minPrice.setValue(minBet);
    }

    public final void setMaxPrice(double value) {
        this.maxPrice.setValue(value);
    }

    public final void setDisableComments(boolean enable) {
        this.disableComments.setValue(enable);
    }

    /**
     * Results are observed on the Android main thread because LiveData.setValue must run there.
     * The Completable and navigationEvents are then handed to BaseViewModel.subscribe, and
     * publishAuction passes withBet as true.
     */
    public final void submitAuction(WebView webView, String url, String title, boolean withBet, Boolean disableComments, List<String> appsId, Integer minPriceCents, Integer maxPriceCents) {
        Completable completable = this.createAuctionInteractor.createAuctionFromTrade(webView, url, title, withBet, disableComments, appsId, minPriceCents, maxPriceCents).observeOn(AndroidSchedulers.mainThread());
        subscribe(completable, this.navigationEvents);
    }

    public final void setMinPriceType(MinPriceType type) {
        this.minPriceTypeState.setValue(new Event<>(type));
    }

    public final void selectSkin(Skin skin) {
        this.skinSelection.setValue(new Event<>(skin));
    }

    public final void requestReset() {
        this.resetRequest.setValue(new Event<>(Boolean.TRUE));
    }

    /**
     * Calls the interactor's addSkinToAuction with the skin. Only on success does it remove the
     * skin from the local list and emit skinRemoved; failures are dropped by
     * IgnoreSkinErrorHandler and leave the list unchanged. List.remove deletes the first element
     * equal to the skin, so the result depends on Skin.equals.
     */
    public final void removeSkin(Skin skin) {
        subscribe(this.createAuctionInteractor.addSkinToAuction(skin), it -> {
            List<Skin> skins = this.selectedSkins.getValue();
            if (skins != null) {
                skins.remove(skin);
                this.selectedSkins.setValue(skins);
            }
            this.skinRemoved.setValue(new Event<>(skin));
            return Unit.INSTANCE;
        }, IgnoreSkinErrorHandler.INSTANCE);
    }

    /**
     * Emits a BuyForCoinsWrapper with false when no balance is known or the balance is not enough
     * for the price, and true otherwise. The price is carried through unchanged.
     */
    public final void checkCoins(int price) {
        Balance balance = this.userInteractor.getBalance();
        if (balance == null ||
                !balance.isEnoughCoins((int) price)) {
            this.coinsCheckResult.setValue(new Event<>(new BuyForCoinsWrapper(false, (int) price)));
        } else {
            this.coinsCheckResult.setValue(new Event<>(new BuyForCoinsWrapper(true, (int) price)));
        }
    }

    public final void sendFeedback() {
        this.feedbackInteractor.markFeedbackShown();
    }

    /**
     * Checks the sent flag first, so feedback that was sent yields true even if it was also
     * requested. Only requested-but-not-sent yields false, and the case where neither holds yields
     * true.
     */
    public final void updateFeedbackAvailability() {
        if (this.feedbackInteractor.isFeedbackSent()) {
            this.feedbackAvailable.setValue(new Event<>(true));
        } else if (this.feedbackInteractor.isFeedbackRequested()) {
            this.feedbackAvailable.setValue(new Event<>(false));
        } else {
            this.feedbackAvailable.setValue(new Event<Boolean>(Boolean.valueOf(true)));
        }
    }

    public final void setFilterType(CreateAuctionFilterType createAuctionFilterType) {
        this.filterType.setValue(createAuctionFilterType);
    }

    /**
     * A missing event or missing content counts as visible, so the first toggle from an unset
     * state hides the panel. Starting from the constructor's true, successive calls give false,
     * then true.
     */
    public final void togglePanel() {
        boolean z;
        Event<Boolean> event = this.panelVisible.getValue();
        Boolean visible;
        if (event != null && (visible = event.peekContent()) != null) {
            z = visible.booleanValue();
        } else {
            z = true;
        }
        this.panelVisible.setValue(new Event<>(Boolean.valueOf(!z)));
    }

    /**
     * Users who are allowed get an auction built from the stored settings. Otherwise force selects
     * nextStepEvent and its absence selects secondaryNavigation, and nothing is submitted.
     */
    public final void publishAuction(WebView webView, String url, String title, boolean force) {
        if (Boolean.TRUE.equals(this.isAuctionAllowed.getValue())) {
            Double minValue = this.minPrice.getValue();
            if (minValue == null) {
                minValue = 0.0D;
            }
            double min = minValue.doubleValue();
            // Truncates toward zero rather than rounding: 2.5 gives 250, and 12.349 gives 1234
            // because 1234.9 is cut.
            int minPriceCents = (int) (min * 100);
            Double maxValue = this.maxPrice.getValue();
            if (maxValue == null) {
                maxValue = 0.0D;
            }
            double max = maxValue.doubleValue();
            int maxPriceCents = (int) (max * 100);
            Boolean disableCommentsValue = this.disableComments.getValue();
            if (disableCommentsValue == null) {
                disableCommentsValue = false;
            }
            boolean disableComments = disableCommentsValue.booleanValue();
            CreateAuctionFilterType it = this.filterType.getValue();
            if (it == null) {
                it = CreateAuctionFilterType.ALL;
            }
            // Filter ALL yields ["730", "570"], DOTA yields ["570"] and CSGO yields ["730"].
            List<String> appsId = new ArrayList<>();
            // ALL falls through so that both game ids are added
            switch (it) {
                case ALL:
                    appsId.add(String.valueOf(730));
                case DOTA:
                    appsId.add(String.valueOf(570));
                    break;
                case CSGO:
                    appsId.add(String.valueOf(730));
                    break;
                default:
                    break;
            }
            // withBet is passed as true here regardless of force.
            submitAuction(webView, url, title, true, Boolean.valueOf(disableComments), appsId, Integer.valueOf(minPriceCents), Integer.valueOf(maxPriceCents));
        } else if (force) {
            this.nextStepEvent.setValue(new Event<>(Boolean.TRUE));
        } else {
            this.secondaryNavigation.setValue(new Event<>(Boolean.TRUE));
        }
    }

    /**
     * Applies the same settings and cents conversion as publishAuction when the user is allowed.
     * Users who are not allowed still submit, through the default-argument call with withBet false
     * and null for comments, game ids and both prices.
     */
    public final void submitAuctionByUrl(String url, String title) {
        Completable completable;
        if (Boolean.TRUE.equals(this.isAuctionAllowed.getValue())) {
            Double minValue = this.minPrice.getValue();
            if (minValue == null) {
                minValue = 0.0D;
            }
            double min = minValue.doubleValue();
            // The same truncation applies here, so the starting value 0.01 becomes 1 cent.
            int minPriceCents = (int) (min * 100);
            Double maxValue = this.maxPrice.getValue();
            if (maxValue == null) {
                maxValue = 0.0D;
            }
            double max = maxValue.doubleValue();
            int maxPriceCents = (int) (max * 100);
            Boolean disableCommentsValue = this.disableComments.getValue();
            if (disableCommentsValue == null) {
                disableCommentsValue = false;
            }
            boolean disableComments = disableCommentsValue.booleanValue();
            CreateAuctionFilterType it = this.filterType.getValue();
            if (it == null) {
                it = CreateAuctionFilterType.ALL;
            }
            List<String> appsId = new ArrayList<>();
            // ALL falls through so that both game ids are added
            switch (it) {
                case ALL:
                    appsId.add(String.valueOf(730));
                case DOTA:
                    appsId.add(String.valueOf(570));
                    break;
                case CSGO:
                    appsId.add(String.valueOf(730));
                    break;
                default:
                    break;
            }
            completable = this.createAuctionInteractor.createAuctionByUrl(url, title, true, Boolean.valueOf(disableComments), appsId, Integer.valueOf(minPriceCents), Integer.valueOf(maxPriceCents));
        } else {
            completable = CreateAuctionInteractor.createAuctionByUrl$default(this.createAuctionInteractor, url, title, false, null, null, null, null, 120, null);
        }
        subscribe(completable, this.navigationEvents);
    }
}
