/*
 * Holds the state of the screen that offers a bet on an auction. loadAuction zips the bet's
 * auction with the user's available skins into an AuctionWrapper in auctionLiveData. submitBet
 * reads that wrapper back, turns both skin lists into asset-id lists, and creates the bet only
 * when the auction's steam id and both lists are non-empty. Login state and balance are read once
 * in the constructor: onSubmitClick gates on the first and checkCoinsBalance on the second. Most
 * other live data carry one-shot Event signals for navigation, dialogs, errors and skin info.
 * submitBet does nothing until loadAuction has published data.
 */
package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.domain.CreateBetInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.BuyForCoinsWrapper;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CreateBetViewModel extends BaseViewModel {
    /**
     * The sole source of data for submitBet. Until loadAuction succeeds it has no wrapper, and
     * submits are silently skipped.
     */
    private final MutableLiveData<Resource<AuctionWrapper>> auctionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Balance> balanceLiveData;
    private final MutableLiveData<Event<BuyForCoinsWrapper>> coinsCheckLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Unit>> createBetResultLiveData = new MutableLiveData<>();
    private final CreateBetInteractor createBetInteractor;
    private final MutableLiveData<Event<Boolean>> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> expandedLiveData;
    private final MutableLiveData<Event<Boolean>> navigateLiveData = new MutableLiveData<>();
    /**
     * Private and written only in the constructor, so it keeps the login state from when the view
     * model was built.
     */
    private final MutableLiveData<Boolean> readyLiveData;
    private final MutableLiveData<Event<Boolean>> selectSkinsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> showDialogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Skin>> skinInfoLiveData = new MutableLiveData<>();
    private final UserService userInteractor;

    public static final class CreateBetViewModelCompanion {
        private CreateBetViewModelCompanion() {
        }
    }

    // Kotlin companion object instance
    static {
        CreateBetViewModelCompanion createBetViewModelCompanion = new CreateBetViewModelCompanion();
    }

    @Inject
    public CreateBetViewModel(CreateBetInteractor createBetInteractor, UserService userInteractor) {
        Intrinsics.checkParameterIsNotNull(createBetInteractor, "createBetInteractor");
        Intrinsics.checkParameterIsNotNull(userInteractor, "userInteractor");
        this.createBetInteractor = createBetInteractor;
        this.userInteractor = userInteractor;
        MutableLiveData expanded = new MutableLiveData<>();
        // Starts expanded, so the first toggleExpanded call collapses the section.
        LiveDataExtensionsKt.setValueChained(expanded, new Event<>(Boolean.valueOf(true)));
        this.expandedLiveData = expanded;
        MutableLiveData ready = new MutableLiveData<>();
        // onSubmitClick compares this with true, so both false and a missing value count as not
        // ready.
        LiveDataExtensionsKt.setValueChained(ready, userInteractor.isLoggedIn());
        this.readyLiveData = ready;
        MutableLiveData balance = new MutableLiveData<>();
        // The balance is taken once here, and checkCoinsBalance judges against this snapshot.
        LiveDataExtensionsKt.setValueChained(balance, userInteractor.getBalance());
        this.balanceLiveData = balance;
    }

    public final LiveData<Resource<AuctionWrapper>> getAuctionLiveData() {
        return this.auctionLiveData;
    }

    public final LiveData<Resource<Unit>> getCreateBetResultLiveData() {
        return this.createBetResultLiveData;
    }

    public final LiveData<Event<BuyForCoinsWrapper>> getCoinsCheckLiveData() {
        return this.coinsCheckLiveData;
    }

    public final LiveData<Event<Boolean>> getExpandedLiveData() {
        return this.expandedLiveData;
    }

    public final LiveData<Event<Boolean>> getNavigateLiveData() {
        return this.navigateLiveData;
    }

    public final LiveData<Event<Boolean>> getShowDialogLiveData() {
        return this.showDialogLiveData;
    }

    public final LiveData<Event<Boolean>> getErrorLiveData() {
        return this.errorLiveData;
    }

    public final LiveData<Event<Skin>> getSkinInfoLiveData() {
        return this.skinInfoLiveData;
    }

    public final LiveData<Event<Boolean>> getSelectSkinsLiveData() {
        return this.selectSkinsLiveData;
    }

    public final void navigateBack() {
        // A fresh Event with no chosen content; observers react to the event arriving, not to a
        // payload.
        this.navigateLiveData.setValue(new Event(null, 1, null));
    }

    public final void dismissDialog() {
        this.showDialogLiveData.setValue(new Event(null, 1, null));
    }

    /**
     * For example, when readyLiveData holds false or null, no bet is attempted and the UI gets a
     * select-skins event instead.
     */
    public final void onSubmitClick() {
        if (Intrinsics.areEqual(this.readyLiveData.getValue(), Boolean.valueOf(true))) {
            submitBet();
        } else {
            this.selectSkinsLiveData.setValue(new Event(null, 1, null));
        }
    }

    public final void requestSkinInfo(Skin skin) {
        Intrinsics.checkParameterIsNotNull(skin, "skin");
        this.skinInfoLiveData.setValue(new Event(skin));
    }

    /**
     * Checks for 10 coins. A missing balance counts as not enough. Either way, observers get an
     * Event carrying the verdict and the amount 10.
     */
    public final void checkCoinsBalance() {
        Balance balance = (Balance) this.balanceLiveData.getValue();
        if (balance == null || !balance.isEnoughCoins(10)) {
            this.coinsCheckLiveData.setValue(new Event(new BuyForCoinsWrapper(false, 10)));
        } else {
            this.coinsCheckLiveData.setValue(new Event(new BuyForCoinsWrapper(true, 10)));
        }
    }

    public final void submitBet() {
        Auction auction;
        List<String> skins;
        List<String> auctionItems;
        // The wrapper is null when no resource has been set or the resource holds no data, and
        // every later step then resolves to null.
        Resource<AuctionWrapper> resource = this.auctionLiveData.getValue();
        AuctionWrapper auctionWrapper = resource == null ? null : resource.getDataOrNull();
        if (auctionWrapper != null) {
            auction = auctionWrapper.getAuction();
        } else {
            auction = null;
        }
        List<Skin> skins2;
        if (auctionWrapper != null) {
            skins2 = auctionWrapper.getSkins();
        } else {
            skins2 = null;
        }
        ArrayList<String> arrayList;
        // Maps each offered skin to its asset id, with null ids becoming an empty string so the
        // list length still matches the skin count. For example, skins with ids "a" and null give
        // ["a", ""].
        if (skins2 != null) {
            arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(skins2, 10));
            for (Skin assetid : skins2) {
                String assetid2 = assetid.getAssetid();
                if (assetid2 == null) {
                    assetid2 = "";
                }
                arrayList.add(assetid2);
            }
            skins = arrayList;
        } else {
            skins = null;
        }
        Iterable items;
        // The auction's own items go through the same asset-id mapping.
        if (auction != null && (items = auction.getItems()) != null) {
            arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Skin assetid3 : (Iterable<Skin>) items) {
                String assetid32 = assetid3.getAssetid();
                if (assetid32 == null) {
                    assetid32 = "";
                }
                arrayList.add(assetid32);
            }
            auctionItems = arrayList;
        } else {
            auctionItems = null;
        }
        String steamId;
        if (auction != null) {
            steamId = auction.getSteamId();
        } else {
            steamId = null;
        }
        boolean z;
        // z marks a missing or empty partner steam id.
        if (steamId == null || steamId.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        boolean z2;
        // z2 marks an auction with no items to bet on.
        if (auctionItems == null || auctionItems.isEmpty()) {
            z2 = true;
        } else {
            z2 = false;
        }
        // The bet is created only when there is a steam id, the auction has items, and the user
        // offers at least one skin. In every other case the method returns without touching any
        // live data.
        if (!z && !z2) {
            boolean z3;
            if (skins == null || skins.isEmpty()) {
                z3 = true;
            } else {
                z3 = false;
            }
            if (!z3) {
                // Here auction cannot be null, because the non-empty steamId was read from it. The
                // interactor's result goes to createBetResultLiveData.
                subscribe(this.createBetInteractor.createBetWithItems(steamId, skins, auctionItems, auction.getId()), this.createBetResultLiveData);
            }
        }
    }

    public final void clearError() {
        this.errorLiveData.setValue(new Event(null, 1, null));
    }

    /**
     * When there is no event or no content, the state counts as expanded, so the toggle publishes
     * false. A current true likewise becomes false, and false becomes true.
     */
    public final void toggleExpanded() {
        Event<Boolean> event = this.expandedLiveData.getValue();
        Boolean content;
        boolean expanded;
        if (event != null && (content = event.getContent()) != null) {
            expanded = content;
        } else {
            expanded = true;
        }
        this.expandedLiveData.setValue(new Event(Boolean.valueOf(!expanded)));
    }

    public final void loadAuction() {
        // zipWith waits for both Singles and pairs their values through AuctionSkinsZipper. If
        // either source fails, the combined Single fails.
        Single<AuctionWrapper> auctionSource = this.createBetInteractor.getBetAuction().zipWith(this.createBetInteractor.getAvailableSkins(), AuctionSkinsZipper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull((Object) auctionSource, "createBetInteractor.getA\u2026          }\n            )");
        subscribe(auctionSource, this.auctionLiveData);
    }
}
