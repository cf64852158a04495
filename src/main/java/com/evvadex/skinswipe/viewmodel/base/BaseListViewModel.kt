package com.evvadex.skinswipe.viewmodel.base

import io.reactivex.subjects.PublishSubject

/**
 * View model of a paged, pull-to-refresh list: besides the progress of BaseViewModel it tells the
 * screen whether the list is refreshing and which error text to show.
 */
open class BaseListViewModel @JvmOverloads constructor(cacheKey: String? = null) : BaseViewModel(cacheKey) {

    val refreshingSubject: PublishSubject<Boolean> = PublishSubject.create()

    val errorSubject: PublishSubject<String> = PublishSubject.create()
}
