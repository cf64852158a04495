/*
 * Fetches the app version from the backend and returns it through the online-count interface as a
 * single integer.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.repository2.OnlineCountRepository;

import io.reactivex.Single;

/**
 * Implements [OnlineCountRepository] for fetching application's version from backend service
 *
 * @property apiService network requests service
 */
public final class AppVersionRepositoryImpl implements OnlineCountRepository {

    private final SkinSwipeApi apiService;

    public AppVersionRepositoryImpl(SkinSwipeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<Integer> getOnlineCount() {
        // AppVersionMapper parses the Android field. A failed status, a missing field or a
        // non-numeric value each end the Single with ErrorNetworkThrowable.
        Single<Integer> result = apiService
                .getAppVersion()
                .map(AppVersionMapper.INSTANCE);
        return result;
    }
}
