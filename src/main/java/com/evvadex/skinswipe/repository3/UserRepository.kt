/*
 * Wraps the GeneralApi endpoints for user state, profile, leaderboard, rewards, limits, skins,
 * trade URLs and translations as RxJava streams. Some methods subscribe on the io scheduler and
 * deliver on the Android main thread. The rest return the service stream without schedulers, so
 * the caller decides threading. The nested mapper objects unwrap BaseObjectResponse envelopes: a
 * successful response yields its result, and any other response becomes an ErrorNetworkThrowable
 * that reaches the subscriber as onError.
 */
package com.evvadex.skinswipe.repository3

import com.evvadex.skinswipe.data.model.FaqReward
import com.evvadex.skinswipe.data.model.UserLimitType
import com.evvadex.skinswipe.data.model.UserLimits
import com.evvadex.skinswipe.data.remote.requestparam.Bans
import com.evvadex.skinswipe.data.remote.requestparam.BansRequest
import com.evvadex.skinswipe.data.remote.requestparam.SetPersonaNameRequest
import com.evvadex.skinswipe.data.remote.requestparam.SkinTradableRequest
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.data.remote.response.NotEnoughCoinsThrowable
import com.evvadex.skinswipe.model.AppString
import com.evvadex.skinswipe.model.AppStringResult
import com.evvadex.skinswipe.model.CohortType
import com.evvadex.skinswipe.model.FiltersResult
import com.evvadex.skinswipe.model.LeaderBoardResult
import com.evvadex.skinswipe.model.PlatformType
import com.evvadex.skinswipe.model.ProfileResult
import com.evvadex.skinswipe.model.Result
import com.evvadex.skinswipe.model.Reward
import com.evvadex.skinswipe.model.ScreenType
import com.evvadex.skinswipe.model.Scripts
import com.evvadex.skinswipe.model.common.Balance
import com.evvadex.skinswipe.model.common.UserState
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.trade.api.GeneralApi
import infra.kit.data.remote.repository.BaseRemoteRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Holds no state of its own; every call asks the base class for the GeneralApi service through
 * getService().
 */
class UserRepository : BaseRemoteRepository<GeneralApi>(GeneralApi::class.java) {

    fun getState2(): Observable<UserState> {
        return getService().getSubState(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun profile2(steamId: String): Observable<ProfileResult> {
        return getService()
            .getUser(steamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * start and count go to the server unchanged, with no range check here.
     */
    fun leaderBoard(
        start: Int,
        count: Int
    ): Observable<LeaderBoardResult> {
        return getService()
            .getLeaderBoard(start, count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setBans2(bans: Bans): Observable<Result> {
        return getService()
            .setBans(BansRequest(bans))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setStatusMessage(
            statusMessage: String
    ): Observable<Result> {
        return getService()
                .setStatusMessage(statusMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The language code comes from the default locale and is lowercased with that same locale, so
     * a German-Germany locale sends "de". No scheduler is applied here.
     */
    fun getAppString(screenType: ScreenType): Single<AppString> {
        return getService()
            .getTranslation(
                screenType.type,
                Locale.getDefault().language.toLowerCase(Locale.getDefault()),
                PlatformType.ANDROID
            )
            .map(AppStringMapper::toAppString)
    }

    /**
     * Returns the raw service stream, so it subscribes on whatever thread the caller uses.
     */
    fun getFilters(): Observable<FiltersResult> {
        return getService()
            .getFilters()
    }

    /**
     * Uses flatMapCompletable because ResetLimitsMapper returns a Completable. An error response
     * then ends this Completable with an error instead of emitting a value.
     */
    fun resetLimits(userLimitType: UserLimitType): Completable {
        return getService()
            .resetCooldown(userLimitType.type)
            .flatMapCompletable(ResetLimitsMapper::mapToCompletable)
    }

    /**
     * The platform argument is always the literal "android", whatever the device value is.
     */
    fun setFirebaseToken(firebaseToken: String, device: String): Observable<Result> {
        return getService().setFirebaseToken(firebaseToken, device, "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getScripts2(): Observable<Scripts> {
        return getService().getScripts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun readFaq2(): Single<FaqReward> {
        return getService()
            .readFaq(false)
            .map(FaqRewardMapper::extractFaqReward)
    }

    /**
     * Sends the USER_A cohort type, as getRewardCoins does; the two differ only in endpoint and
     * mapper.
     */
    fun getReward2(): Single<Reward> {
        return getService()
            .getReward(CohortType.USER_A.type)
            .map(RewardMapper::extractReward)
    }

    fun getRewardCoins(): Single<Reward> {
        return getService()
            .getRewardCount(CohortType.USER_A.type)
            .map(RewardCoinsMapper::extractRewardCoins)
    }

    fun getUserLimits(): Single<UserLimits> {
        // Calls the service through the GeneralApiDefaults helper, passing the service explicitly
        // together with fixed arguments.
        return GeneralApi.GeneralApiDefaults.getUserLimits(getService(), false, 1, null)
            .map(UserLimitsMapper::extractUserLimits)
    }

    fun getSkin2(steamId: String, assetId: String): Single<Skin> {
        return getService()
            .getSkin(steamId, assetId)
            .map(SkinMapper::extractSkin)
    }

    /**
     * The map step comes before observeOn, so unwrapping runs before the hop to the main thread.
     */
    fun getTradeUrls(): Single<List<String>> {
        return getService()
            .getTradeUrls()
            .map(TradeUrlsMapper::extractTradeUrls)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun reset2(): Observable<Result> {
        return getService().resetInventory(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * On success it emits the name that was requested, not a value read back from the server.
     * Throwing inside map turns a failed response into onError.
     */
    fun setPersonaName(newPersonaName: String): Single<String> {
        return getService().setPersonaName(SetPersonaNameRequest(newPersonaName))
            .map {
                if (it.isSuccess) {
                    newPersonaName
                } else {
                    throw ErrorNetworkThrowable(it.code, it.message)
                }
            }
    }

    /**
     * Emits the requested tradable flag on success, so a caller sees true only when it asked for
     * true.
     */
    fun setSkinTradable(assetId: String, tradable: Boolean): Single<Boolean> {
        return getService()
            .blackListSkins(SkinTradableRequest(assetId, tradable))
            .map {
                if (it.isSuccess) {
                    tradable
                } else {
                    throw ErrorNetworkThrowable(it.code, it.message)
                }
            }
    }

    fun getCoinCount(): Observable<Balance> {
        return getService()
            .getCoinCount(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * result!! raises NullPointerException when a response reports success but carries no result;
     * that also arrives as onError.
     */
    object FaqRewardMapper {
        fun extractFaqReward(it: BaseObjectResponse<FaqReward>): FaqReward {
            if (it.isSuccess)
                return it.result!!
            else
                throw ErrorNetworkThrowable(it.code, it.message)
        }
    }

    object RewardMapper {
        fun extractReward(it: BaseObjectResponse<Reward>): Reward {
            if (it.isSuccess)
                return it.result!!
            else
                throw ErrorNetworkThrowable(it.code, it.message)
        }
    }

    object RewardCoinsMapper {
        fun extractRewardCoins(it: BaseObjectResponse<Reward>): Reward {
            if (it.isSuccess)
                return it.result!!
            else
                throw ErrorNetworkThrowable(it.code, it.message)
        }
    }

    /**
     * The thrown error carries no code or message, so callers can't tell server failures apart
     * here.
     */
    object UserLimitsMapper {
        fun extractUserLimits(it: BaseObjectResponse<UserLimits>): UserLimits {
            return if (it.isSuccess)
                it.result!!
            else
                throw ErrorNetworkThrowable()
        }
    }

    object ResetLimitsMapper {
        // Code 2 from the server means the user lacks coins for the reset
        fun mapToCompletable(it: EmptyObjectResponse): Completable {
            // Returns a Completable instead of throwing, which is what flatMapCompletable needs.
            // Code 2 gives NotEnoughCoinsThrowable; any other failure, for example code 5, gives
            // ErrorNetworkThrowable with that code and message.
            return if (it.isSuccess)
                Completable.complete()
            else if (it.code == 0x02) {
                Completable.error(NotEnoughCoinsThrowable())
            } else
                Completable.error(ErrorNetworkThrowable(it.code, it.message))
        }
    }

    object SkinMapper {
        fun extractSkin(it: BaseObjectResponse<Skin>): Skin {
            // Unlike the other mappers, a success with a null result is treated as a failure, and
            // the null check lets it.result be returned without !!.
            return if (it.isSuccess && it.result != null)
                it.result
            else
                throw ErrorNetworkThrowable(it.code, it.message)
        }
    }

    object TradeUrlsMapper {
        /**
         * Like UserLimitsMapper, it drops the server code and message on failure.
         */
        fun extractTradeUrls(it: BaseObjectResponse<List<String>>): List<String> {
            if (it.isSuccess)
                return it.result!!
            else
                throw ErrorNetworkThrowable()
        }
    }

    object AppStringMapper {
        /**
         * No isSuccess check is made, and a null appString raises NullPointerException, which
         * surfaces as an error of the getAppString Single.
         */
        fun toAppString(it: AppStringResult): AppString {
            return it.appString!!
        }
    }

}
