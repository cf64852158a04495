package com.evvadex.skinswipe.base

/**
 * State of a request as the screens observe it: Loading (or Empty, which the Rx helpers send before
 * any result) while it runs, then Success with its data or Error with the throwable that ended it.
 * Java builds the states through the companion, reachable as Resource.Factory, Resource.factory or
 * Resource.Companion.
 */
sealed class Resource<out T> {

    /** The data of a Success, null in every other state. */
    val dataOrNull: T?
        get() = (this as? Success<T>)?.data

    fun dataOrNull(): T? = dataOrNull

    class Success<out T>(val data: T) : Resource<T>()

    class Error<out T>(val throwable: Throwable) : Resource<T>() {

        val error: Throwable
            get() = throwable

        val message: String?
            get() = throwable.message
    }

    class Loading<out T> : Resource<T>()

    class Empty<out T> : Resource<T>()

    companion object Factory {

        @JvmField
        val factory: Factory = this

        @JvmField
        val Companion: Factory = this

        fun <T> success(data: T): Resource<T> = Success(data)

        fun <T> error(throwable: Throwable): Resource<T> = Error(throwable)

        /** A failed request is the same state as an error. */
        fun <T> failure(throwable: Throwable): Resource<T> = Error(throwable)

        fun <T> loading(): Resource<T> = Loading()

        fun <T> empty(): Resource<T> = Empty()
    }
}
