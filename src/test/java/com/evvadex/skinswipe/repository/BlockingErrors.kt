package com.evvadex.skinswipe.repository

import io.reactivex.Single

/** The error a Single ends with (null when it succeeds). */
fun <T> Single<T>.blockingGetError(): Throwable? = test().await().errors().firstOrNull()
