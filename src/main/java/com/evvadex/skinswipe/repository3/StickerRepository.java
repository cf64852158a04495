package com.evvadex.skinswipe.repository3;

import com.evvadex.skinswipe.data.model.StickersFloat;
import com.evvadex.skinswipe.trade.api.StickersApi;

import infra.kit.data.remote.repository.BaseRemoteRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The float value and sticker wear of one CS:GO item, asked with its owner, asset id and
 * inspect action.
 */
public final class StickerRepository extends BaseRemoteRepository<StickersApi> {

    public StickerRepository() {
        super(StickersApi.class);
    }

    public final Single<StickersFloat> getStickerFloats(String steamId, String assetId, String action) {
        return getService().
                getStickersFloat(steamId, assetId, action).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }
}
