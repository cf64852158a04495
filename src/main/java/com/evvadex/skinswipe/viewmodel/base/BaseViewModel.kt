package com.evvadex.skinswipe.viewmodel.base

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.Resource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.realm.Realm

/**
 * Data-binding view model of a screen. Besides what ObservableViewModel keeps (bindings, subscriptions,
 * title), it holds the screen's context, a Realm instance, and the subjects the screen observes:
 * progress (also as LiveData), messages to show and completion. cacheKey names the saved state
 * (filters) this model reads.
 */
open class BaseViewModel @JvmOverloads constructor(private val cacheKey: String? = null) : ObservableViewModel() {

    private var realmInstance: Realm? = null

    val progressSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val messageSubject: PublishSubject<String> = PublishSubject.create()

    private val completeSubject: PublishSubject<Boolean> = PublishSubject.create()

    /** Whether the screen shows its progress view. */
    val progress = MutableLiveData<Boolean>()

    /** The attached screen, or the application before attach. */
    val context: Context
        get() = attachedContext() ?: App.getContext()

    val appContext: Context
        get() = App.getContext()

    /** This model's Realm instance, opened on first use and closed in onCleared. */
    val realm: Realm
        get() = realmInstance ?: Realm.getDefaultInstance().also { realmInstance = it }

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun progressSubject(): PublishSubject<Boolean> = progressSubject

    /** Texts the screen shows as a message (errors among them). */
    fun messageSubject(): PublishSubject<String> = messageSubject

    /** Emits when a load finished: true while a refresh starts, false once its data arrived. */
    fun completeSubject(): PublishSubject<Boolean> = completeSubject

    override fun onLoad() {
        onCreate()
    }

    /** Creates the model's state for the screen; the base rebinds every property. */
    open fun onCreate() {
        super.onLoad()
    }

    /** Reloads the screen's data. */
    open fun refresh() {
        refreshData()
    }

    open fun refreshData() {
        onCreate()
    }

    override fun onCleared() {
        super.onCleared()
        realmInstance?.close()
        realmInstance = null
    }

    /** The stored coin balance as shown to the user ("0" without one). */
    fun coinsBalance(): String = (getCachedBalance()?.coinCount ?: 0).toString()

    /** The stored skin-coin (fire coin) balance as shown to the user ("0" without one). */
    fun skinCoinsBalance(): String = (getCachedBalance()?.fireCoins ?: 0).toString()

    /** A request reported as a Resource: Empty when it starts, then Success or Error. */
    fun <T> subscribe(single: Single<T>, onResult: (Resource<T>) -> Unit) {
        onResult(Resource.empty())
        subscribeResource(single, onResult)
    }

    /** A stream whose failure is shown as the generic error message. */
    fun <T> subscribe(observable: Observable<T>, onNext: (T) -> Unit) {
        subscribe(observable, onNext, { messageSubject.onNext(getString(R.string.error)) })
    }
}
