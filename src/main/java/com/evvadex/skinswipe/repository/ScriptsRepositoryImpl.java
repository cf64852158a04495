/*
 * Downloads the scripts from the backend, and each emitted Scripts object writes itself before it
 * reaches subscribers.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.repository2.ScriptsRepository;
import com.evvadex.skinswipe.model.Scripts;

import io.reactivex.Single;

/**
 * Implements [ScriptsRepository] for operating with backend service
 *
 * @property apiService network requests service
 */
public final class ScriptsRepositoryImpl implements ScriptsRepository {

    private final SkinSwipeApi apiService;

    public ScriptsRepositoryImpl(SkinSwipeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<Scripts> getScripts() {
        // ScriptsMapper calls write() on every emission, so the write happens before subscribers
        // see the scripts.
        Single<Scripts> result =
                this.apiService.getScripts().map(ScriptsMapper.INSTANCE);
        return result;
    }
}
