package com.evvadex.skinswipe.repository3;

import com.evvadex.skinswipe.model.ProfileInfoResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.intersection.IntersectionsResult;

import infra.kit.data.remote.repository.BaseRemoteRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Intersections (users to trade with), the trader rating rise and other users' profiles through
 * trade.api.IntersectionApi. The requests run on the io scheduler and deliver on the main thread.
 */
public final class IntersectionApi extends BaseRemoteRepository<com.evvadex.skinswipe.trade.api.IntersectionApi> {

    public IntersectionApi() {
        super(com.evvadex.skinswipe.trade.api.IntersectionApi.class);
    }

    public final Observable<IntersectionsResult> getIntersections(int offset, int limit, String filters, int online) {
        return getService().
                getIntersections(offset, limit, filters, online).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The same list without the user's own inventory: the anonymous endpoint.
     */
    public final Observable<IntersectionsResult> getAltIntersections(int offset, int limit, String filters, int online) {
        return getService().
                getIntersectionsWithoutAuth(offset, limit, filters, online).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Raises the user in the intersection lists; like the other fake-field calls it sends false.
     */
    public final Observable<Result> rise() {
        return getService().
                upTraderRating(false).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public final Single<ProfileInfoResult> getProfileInfo(String steamId) {
        return getService().
                getProfileInfo(steamId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }
}
