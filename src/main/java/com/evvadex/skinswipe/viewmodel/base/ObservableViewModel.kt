package com.evvadex.skinswipe.viewmodel.base

import android.app.Activity
import android.content.Context
import androidx.databinding.BaseObservable
import com.evvadex.skinswipe.BR
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.model.common.Balance
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

/**
 * Root of the data-binding view models: an Observable that the binding classes listen to, with the
 * subscriptions it starts (run on the io scheduler, answered on the main thread) disposed in
 * onCleared. The hosting screen calls attach(context) once it exists and onCleared() when it goes.
 */
open class ObservableViewModel : BaseObservable() {

    private val disposables = CompositeDisposable()

    private var attachedContext: Context? = null

    /** The screen's title, taken from the hosting activity's label in resolveTitle. */
    open var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    /** Attaches the model to its screen: onAttach, then resolveTitle, then onLoad. */
    open fun attach(context: Context) {
        onAttach(context)
        resolveTitle(context)
        onLoad()
    }

    open fun onAttach(context: Context) {
        attachedContext = context
    }

    open fun resolveTitle(context: Context) {
        if (context is Activity) {
            title = context.title?.toString()
        }
    }

    /** Loads what the screen shows; the base has nothing of its own, so bound views re-read every property. */
    open fun onLoad() {
        notifyChange()
    }

    /** Disposes every subscription started through this model. */
    open fun onCleared() {
        disposables.clear()
        attachedContext = null
    }

    protected fun attachedContext(): Context? = attachedContext

    protected fun addDisposable(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    open fun <T> subscribe(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        addDisposable(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) }))
    }

    open fun <T> subscribe(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        addDisposable(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { onError(it) }))
    }

    /** Hands the result over as a Resource: Success with the data or Error with the throwable. */
    fun <T> subscribeResource(single: Single<T>, onResult: (Resource<T>) -> Unit) {
        subscribe(single, { onResult(Resource.success(it)) }, { onResult(Resource.error(it)) })
    }

    /** Like subscribeResource, but reports Loading first, before the request starts. */
    fun <T> smartSubscribe(single: Single<T>, onResult: (Resource<T>) -> Unit) {
        onResult(Resource.loading())
        subscribeResource(single, onResult)
    }

    /** The balance stored by the last sync, or null before the first one. */
    fun getCachedBalance(): Balance? = Realm.getDefaultInstance().use { realm ->
        realm.where(Balance::class.java).findFirst()?.let { realm.copyFromRealm(it) }
    }
}
