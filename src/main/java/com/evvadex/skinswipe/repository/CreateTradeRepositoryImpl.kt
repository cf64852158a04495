/*
 * Creates trades through the API and serves data for the trade screen. submitTrade either uses the
 * given trade URL or first waits for one from the web controller watching a WebView.
 * setTradeUrlAndCreate then stores that URL through the API and, only on success, calls
 * createTrade, which sums each side's Steam mean prices to set who covers the difference. Skin
 * selections are read and written through the local SkinRepository, and trade item pages are
 * fetched with both filter selections turned into request filters.
 */
package com.evvadex.skinswipe.repository

import android.webkit.WebView
import com.evvadex.skinswipe.analytics.AnalyticsEventType
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.steamweb.TradeRejectedException
import com.evvadex.skinswipe.steamweb.TradeWebController
import com.evvadex.skinswipe.filters.FiltersRequestBuilder
import com.evvadex.skinswipe.data.database.SkinRepository
import com.evvadex.skinswipe.data.remote.requestparam.TradeItemsRequest
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.repository2.TradeInfoRepository
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.model.intersection.TradeInfo
import com.evvadex.skinswipe.filters2.FilterWrapper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

class CreateTradeRepositoryImpl(
    private val apiService: SkinSwipeApi,
    private val databaseStorage: SkinRepository,
    private val webviewManager: TradeWebController,
    private val filtersMapper: FiltersRequestBuilder
) : TradeInfoRepository {

    private fun setTradeUrlAndCreate(
        partnerSteamId: String,
        url: String,
        takenSkins: List<Skin>,
        givenSkins: List<Skin>
    ): Completable {
        // A failed result throws inside the lambda, and RxJava delivers it as an error of the
        // returned Completable, so createTrade is never subscribed.
        return apiService.setTradeUrl(url).flatMapCompletable { result ->
            if (!result.isSuccess) {
                throw ErrorNetworkThrowable(result.code, result.message)
            }
            createTrade(partnerSteamId, takenSkins, givenSkins)
        }
    }

    private fun createTrade(
        partnerSteamId: String,
        takenSkins: List<Skin>,
        givenSkins: List<Skin>
    ): Completable {
        // A skin with no price adds 0, and a skin with no asset id adds "" to the id list.
        var ourPrice = 0
        val takenSkinIds = takenSkins.map { skin ->
            ourPrice += skin.price?.steam?.meanInt ?: 0
            skin.assetid ?: ""
        }
        var theirPrice = 0
        val givenSkinIds = givenSkins.map { skin ->
            theirPrice += skin.price?.steam?.meanInt ?: 0
            skin.assetid ?: ""
        }

        // Example: taken skins worth 300 and 200 give ourPrice 500, and given skins worth 800 give
        // theirPrice 800, so diff is 300, who is "me" and price is 300. A diff of zero or less
        // gives "his" with the absolute value.
        val diff = theirPrice - ourPrice
        // Which side covers the price difference
        val who = if (diff > 0) "me" else "his"
        val price = abs(diff)
        // The given-skin ids are passed before the taken-skin ids.
        return apiService.createSmartTrade(
            price,
            who,
            partnerSteamId,
            givenSkinIds.toTypedArray(),
            takenSkinIds.toTypedArray(),
            null,
            false
        ).flatMapCompletable(ResponseToCompletable)
    }

    override fun submitTrade(
        partnerSteamId: String,
        url: String,
        takenSkins: List<Skin>,
        givenSkins: List<Skin>,
        view: WebView?
    ): Completable {
        return if (view != null) {
            // The watched page yields a trade URL, and a null or empty one becomes a
            // TradeRejectedException. observeOn moves the API calls that follow onto the io
            // scheduler.
            webviewManager.watchTradeOfferPage(AnalyticsEventType.CREATE_TRADE, view, url)
                .doOnSuccess(EmptyUrlChecker)
                .observeOn(Schedulers.io())
                .flatMapCompletable { tradeUrl ->
                    setTradeUrlAndCreate(partnerSteamId, tradeUrl, takenSkins, givenSkins)
                }
        } else {
            setTradeUrlAndCreate(partnerSteamId, url, takenSkins, givenSkins)
        }
    }

    override fun getSelectedSkins(): Single<List<Skin>> {
        return databaseStorage.observeTradeTakenSkins()
    }

    override fun addTradeSkins(givenSkins: List<Skin>): Completable {
        return databaseStorage.saveTradeGivenSkins(givenSkins)
    }

    override fun getTradeSkins(): Single<List<Skin>> {
        return databaseStorage.observeTradeGivenSkins()
    }

    override fun getTradeInfo(
        page: Int,
        pageSize: Int,
        minPrice: Int,
        maxPrice: Int,
        takenFilters: FilterWrapper?,
        givenFilters: FilterWrapper?,
        partnerSteamID: String,
        gameId: String?
    ): Single<TradeInfo> {
        return apiService.getTradeInfo(
            TradeItemsRequest(
                page,
                pageSize,
                minPrice,
                maxPrice,
                filtersMapper.buildOldFiltersRequestFromSelection(takenFilters, gameId),
                filtersMapper.buildOldFiltersRequestFromSelection(givenFilters, gameId),
                partnerSteamID
            )
        )
    }

    /**
     * Updates the taken list by saving the supplied list rather than through a separate delete
     * call.
     */
    override fun removeTradeSkins(takenSkins: List<Skin>): Completable {
        return databaseStorage.saveTradeTakenSkins(takenSkins)
    }

    /**
     * Used as the doOnSuccess callback, so a missing URL ends the chain with an error.
     */
    private object EmptyUrlChecker : Consumer<String> {
        override fun accept(url: String?) {
            if (url.isNullOrEmpty()) throw TradeRejectedException(null)
        }
    }

    /**
     * Lets flatMapCompletable map the smart-trade response through its own convertToCompletable.
     */
    private object ResponseToCompletable: Function<EmptyObjectResponse, Completable> {
        override fun apply(response: EmptyObjectResponse): Completable {
            return response.convertToCompletable()
        }
    }
}
