package com.evvadex.skinswipe.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvadex.skinswipe.util.RxResultKt
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel base for the Rx screens. Every request runs on the io scheduler and reports on the main
 * thread; the subscriptions live until onCleared. The LiveData forms publish Resource states the
 * way RxResultKt.convert does: Empty when the request starts, then Success or Error.
 */
abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun track(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun <T> Observable<T>.async(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <T> subscribe(single: Single<T>, liveData: MutableLiveData<Resource<T>>) {
        track(RxResultKt.convert(RxResultKt.async(single)) { liveData.value = it })
    }

    fun <T> subscribe(observable: Observable<T>, liveData: MutableLiveData<Resource<T>>) {
        track(RxResultKt.convert(observable.async()) { liveData.value = it })
    }

    fun subscribe(completable: Completable, liveData: MutableLiveData<Resource<Unit>>) {
        track(RxResultKt.convert(RxResultKt.async(completable)) { liveData.value = it })
    }

    /** Errors of a request started without an error callback are only printed. */
    @JvmName("subscribeSuccess")
    fun <T> subscribe(single: Single<T>, onSuccess: (T) -> Unit) {
        subscribe(single, onSuccess) { it.printStackTrace() }
    }

    /** What Java's subscribe(single, handler) calls: the handler gets Empty, then Success or Error. */
    @JvmName("subscribe")
    fun <T> subscribeResult(single: Single<T>, onResult: (Resource<T>) -> Unit) {
        track(RxResultKt.convert(RxResultKt.async(single), onResult))
    }

    fun <T> subscribe(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        track(RxResultKt.async(single).subscribe({ onSuccess(it) }, { onError(it) }))
    }

    fun <T> subscribe(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        track(observable.async().subscribe({ onNext(it) }, { onError(it) }))
    }

    fun subscribe(completable: Completable, onComplete: (Unit) -> Unit, onError: (Throwable) -> Unit) {
        track(RxResultKt.async(completable).subscribe({ onComplete(Unit) }, { onError(it) }))
    }

    fun <T> execute(single: Single<T>, liveData: MutableLiveData<Resource<T>>) = subscribe(single, liveData)

    fun <T> execute(observable: Observable<T>, liveData: MutableLiveData<Resource<T>>) = subscribe(observable, liveData)

    fun execute(completable: Completable, liveData: MutableLiveData<Resource<Unit>>) = subscribe(completable, liveData)

    fun <T> execute(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(single, onSuccess, onError)

    fun execute(completable: Completable, onComplete: (Unit) -> Unit, onError: (Throwable) -> Unit) =
        subscribe(completable, onComplete, onError)

    fun <T> subscribeToLiveData(single: Single<T>, liveData: MutableLiveData<Resource<T>>) = subscribe(single, liveData)

    fun subscribeCompletable(completable: Completable, liveData: MutableLiveData<Resource<Unit>>) =
        subscribe(completable, liveData)
}
