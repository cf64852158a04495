/*
 * Creates auctions and keeps the user's chosen skins for them, using a trade web page watcher, the
 * remote API and a local skin store. uploadSkins is the main path: it waits for the trade offer
 * page to yield a trade URL, saveSkin registers that URL with the server, and createAuction then
 * posts the asset ids of the skins held in the local store. The local store also serves the
 * chosen-skin list, while searchSkins pages through exchange items on the server. Server responses
 * that do not report success become ErrorNetworkThrowable errors of the returned stream.
 */
package com.evvadex.skinswipe.repository;

import android.webkit.WebView;

import com.evvadex.skinswipe.analytics.AnalyticsEventType;
import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.data.remote.requestparam.CreateAuctionRequest;
import com.evvadex.skinswipe.data.remote.requestparam.ExchangeItemsRequest;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.repository2.SkinRepository;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

public final class AuctionRepository implements SkinRepository {

    private final SkinSwipeApi apiService;
    private final com.evvadex.skinswipe.data.database.SkinRepository databaseStorage;
    private final TradeWebController webviewManager;
    private final FiltersRequestBuilder filtersMapper;

    public AuctionRepository(
            SkinSwipeApi apiService,
            com.evvadex.skinswipe.data.database.SkinRepository databaseStorage,
            TradeWebController webviewManager,
            FiltersRequestBuilder filtersMapper
    ) {
        this.apiService = apiService;
        this.databaseStorage = databaseStorage;
        this.webviewManager = webviewManager;
        this.filtersMapper = filtersMapper;
    }

    @Override
    public Completable uploadSkins(WebView webView, String url, String betPrice, boolean betMoney, Boolean auctionNotSellingPrice, List<String> repeatingSkins, Integer minSkins, Integer maxSkins) {
        // A null or empty URL from the page watcher makes EmptyUrlChecker throw
        // TradeRejectedException, so the chain errors before saveSkin is reached; subscribeOn
        // moves the subscription to the io scheduler.
        return webviewManager.watchTradeOfferPage(AnalyticsEventType.CREATE_AUCTION, webView, url)
                .doOnSuccess(EmptyUrlChecker.INSTANCE)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(it -> {
                    return saveSkin(it, betPrice, betMoney, auctionNotSellingPrice, repeatingSkins, minSkins, maxSkins);
                });
    }

    @Override
    public Completable saveSkin(String url, String betPrice, boolean betMoney, Boolean auctionNotSellingPrice, List<String> repeatingSkins, Integer minSkins, Integer maxSkins) {
        // createAuction runs only after the server confirms the trade URL; otherwise the
        // response's code and message are thrown as ErrorNetworkThrowable inside the lambda, which
        // RxJava delivers as the Completable's error.
        return apiService.setTradeUrl(url).flatMapCompletable(it -> {
            if (it.isSuccess()) {
                return createAuction(betPrice, betMoney, auctionNotSellingPrice, repeatingSkins, minSkins, maxSkins);
            } else {
                throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
            }
        });
    }

    public final Completable createAuction(String betPrice, boolean betMoney, Boolean auctionNotSellingPrice, List<String> repeatingSkins, Integer minSkins, Integer maxSkins) {
        // The stored skins are read when this method is called, not when the returned Completable
        // is subscribed, so skins added afterwards are not part of a request already built.
        Iterable<Skin> givenSkins = databaseStorage.getGivenSkins();
        ArrayList<String> assetIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(givenSkins, 10));
        for (Skin item : givenSkins) {
            String assetid = item.getAssetid();
            // A missing asset id becomes an empty string so the list keeps one entry per skin in
            // store order; skins with ids "a" and null give ["a", ""].
            if (assetid == null) {
                assetid = "";
            }
            assetIds.add(assetid);
        }
        return apiService.createAuction(new CreateAuctionRequest(assetIds, betPrice, betMoney, auctionNotSellingPrice, repeatingSkins, minSkins, maxSkins))
                .flatMapCompletable(CreateAuctionMapper.INSTANCE);
    }

    @Override
    public Completable addSkins(List<Skin> givenSkins) {
        return databaseStorage.saveGivenSkins(givenSkins);
    }

    @Override
    public Single<List<Skin>> getSkins() {
        return databaseStorage.observeGivenSkins();
    }

    @Override
    public Single<List<Skin>> searchSkins(int page, int size, FilterWrapper filters, String searchQuery) {
        return apiService.getExchangeItems(new ExchangeItemsRequest(page, size, filtersMapper.buildOldFiltersRequestFromSelection(filters, searchQuery)))
                .map(ExchangeItemsMapper.INSTANCE);
    }

    @Override
    public Completable addSkin(Skin skin) {
        return databaseStorage.removeGivenSkin(skin);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is unchecked and erased, so the original throwable escapes unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since the
        // method never returns.
        throw (E) throwable;
    }
}
