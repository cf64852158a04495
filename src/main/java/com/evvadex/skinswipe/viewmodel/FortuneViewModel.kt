package com.evvadex.skinswipe.viewmodel

import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.model.Result
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel
import infra.kit.data.remote.repository.BaseRemoteRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * View model of the daily fortune wheel (ui.activities.FortuneActivity). The wheel itself (its
 * sectors, the sector it stops on and the prize) is the stored model.common.Fortune; this model
 * asks the backend to pay that prize into the user's coins.
 */
class FortuneViewModel : BaseViewModel() {

    private val api = object : BaseRemoteRepository<SkinSwipeApi>(SkinSwipeApi::class.java) {}

    /** Collects the day's prize: runs on the io scheduler and answers on the main thread. */
    fun collectFortune(): Observable<Result> =
        api.service.collectFortune(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
