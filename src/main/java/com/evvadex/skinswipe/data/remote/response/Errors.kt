/*
 * Holds a list of error entries with numeric codes and can be iterated directly over those
 * entries; companion helpers build the list from bare codes.
 */
package com.evvadex.skinswipe.data.remote.response

data class Errors constructor(
    val errors: List<Error>
) : Iterable<Errors.Error> {

    data class Error(val code: Int, val status: Int? = 0, val title: String? = "")

    companion object {
        const val UNKNOWN_ERROR = 666

        fun createCustomErrors(codes: Iterable<Int>): Errors {
            return Errors(codes.map { Error(it) })
        }

        fun createCustomErrors(vararg codes: Int): Errors {
            return Errors(codes.map { Error(it) })
        }

        /**
         * Returns a single Error rather than an Errors wrapper, so callers must wrap it
         * themselves.
         */
        fun createUnknownError(): Error {
            return Error(UNKNOWN_ERROR)
        }
    }

    /**
     * True only when there is exactly one entry and its code is UNKNOWN_ERROR; for example,
     * createCustomErrors(UNKNOWN_ERROR) gives true.
     */
    val isUnknown: Boolean get() = errors.isNotEmpty() && errors.size == 1 && errors[0].code == UNKNOWN_ERROR

    override fun iterator(): Iterator<Error> {
        return errors.iterator()
    }
}
