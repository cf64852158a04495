/*
 * Proposes trades and reads skin lists for a trade screen. proposeTrade can first watch a WebView
 * for the trade offer page, checks that the URL it yields is not empty, then saves it with
 * setTradeUrl and only afterwards creates the trade from the given and taken skins. Given and
 * taken skin lists are saved to and read from SkinRepository, while inventory searches go to the
 * API with filters built by FiltersRequestBuilder and are unpacked by the two item mappers.
 */
package com.evvadex.skinswipe.repository;

import android.webkit.WebView;

import com.evvadex.skinswipe.analytics.AnalyticsEventType;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.data.database.SkinRepository;
import com.evvadex.skinswipe.data.remote.requestparam.CreateSuperTradeRequest;
import com.evvadex.skinswipe.data.remote.requestparam.UserItemsRequest;
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.repository2.SkinsTradeRepository;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class TradeRepositoryImpl implements SkinsTradeRepository {

    static {
        new Companion();
    }

    private final SkinSwipeApi apiService;
    private final SkinRepository databaseStorage;
    private final FiltersRequestBuilder filtersMapper;
    private final TradeWebController webviewManager;


    public TradeRepositoryImpl(SkinSwipeApi apiService,
                               SkinRepository databaseStorage,
                               FiltersRequestBuilder filtersMapper,
                               TradeWebController webviewManager) {
        this.apiService = apiService;
        this.databaseStorage = databaseStorage;
        this.filtersMapper = filtersMapper;
        this.webviewManager = webviewManager;
    }

    @Override
    public Completable proposeTrade(String url, List<? extends Skin> takenSkins, List<? extends Skin> givenSkins, WebView view) {
        // With a WebView, the URL used is the one emitted by watchTradeOfferPage, not the url
        // argument; the argument only seeds the page watch.
        if (view != null) {
            return webviewManager.watchTradeOfferPage(AnalyticsEventType.CREATE_SUPER_TRADE, view, url)
                    .doOnSuccess(UrlNotEmptyCheck.INSTANCE)
                    .observeOn(Schedulers.io())
                    .flatMapCompletable(new Function<String, CompletableSource>() {
                        @Override
                        public final Completable apply(String it) {
                            return createSuperTradeWithUrl(it, takenSkins, givenSkins);
                        }
                    });
        } else {
            // Without a WebView the passed URL is trusted as is; no empty check runs on this path.
            return createSuperTradeWithUrl(url, takenSkins, givenSkins);
        }
    }

    private Completable createSuperTradeWithUrl(String url, List<? extends Skin> takenSkins, List<? extends Skin> givenSkins) {

        // The trade URL must be accepted before the trade request is sent; a failed setTradeUrl
        // stops the chain with ErrorNetworkThrowable and createSmartTrade is never called.
        return apiService.setTradeUrl(url)
                .flatMapCompletable(new Function<EmptyObjectResponse, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(EmptyObjectResponse it) {
                        // Thrown inside apply, this reaches subscribers as the Completable's error
                        // rather than crashing the caller.
                        if (!it.isSuccess()) {
                            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
                        }
                        // The lists are read only when this runs, after setTradeUrl responds, so
                        // they reflect their contents at that time. Order and size follow the
                        // input; for example, asset ids "a" and null give ["a", ""].
                        List<String> assetIds = new ArrayList<>(givenSkins.size());
                        for (Skin skin : givenSkins) {
                            String assetid = skin.getAssetid();
                            assetIds.add(assetid != null ? assetid : "");
                        }
                        // Taken skins contribute names rather than asset ids, and a null name also
                        // becomes an empty string.
                        List<String> names = new ArrayList<>(takenSkins.size());
                        for (Skin skin : takenSkins) {
                            String name = skin.getName();
                            names.add(name != null ? name : "");
                        }
                        // The first and last request fields are fixed values here; the outcome
                        // comes from TradeCompletableMapper.
                        return apiService
                                .createSmartTrade(new CreateSuperTradeRequest(
                                        "all users",
                                        assetIds,
                                        names,
                                        true))
                                .flatMapCompletable(TradeCompletableMapper.INSTANCE);
                    }
                });
    }

    @Override
    public Completable addOfferSkins(List<Skin> givenSkins) {
        // Saves the list as the trade's given skins; getInventorySkins reads the same store back.
        return databaseStorage.saveTradeGivenSkins(givenSkins);
    }

    @Override
    public io.reactivex.Single<List<Skin>> getInventorySkins() {
        // Returns the stored given skins written by addOfferSkins, not a server inventory.
        return databaseStorage.observeTradeGivenSkins();
    }

    @Override
    public io.reactivex.Single<List<Skin>> searchInventorySkins(int offset, int limit,
                                                 FilterWrapper options, String searchText) {
        // Both search methods build the same UserItemsRequest from the selection and search text,
        // with its other two fields null. They differ only in endpoint, the owner's id, and
        // mapper.
        return apiService.getSuperInventory(offset,
                limit,
                new UserItemsRequest(filtersMapper.buildFiltersRequestFromSelection(options, searchText), null, null))
                .map(SuperTradeItemsMapper.INSTANCE);
    }

    @Override
    public io.reactivex.Single<List<Skin>> searchSkinsByOwner(String steamId, int offset, int limit,
                                               FilterWrapper options, String searchText) {
        return apiService.getUserInventory(steamId,
                offset,
                limit,
                new UserItemsRequest(filtersMapper.buildFiltersRequestFromSelection(options, searchText), null, null))
                .map(UserTradeItemsMapper.INSTANCE);
    }

    @Override
    public Completable removeOfferSkins(List<Skin> takenSkins) {
        // Saves the list as the trade's taken skins; getOfferedSkins reads this store back.
        return databaseStorage.saveTradeTakenSkins(takenSkins);
    }

    @Override
    public io.reactivex.Single<List<Skin>> getOfferedSkins() {
        return databaseStorage.observeTradeTakenSkins();
    }

    // Throws a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original checked throwable unchanged; the method never
        // returns.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
