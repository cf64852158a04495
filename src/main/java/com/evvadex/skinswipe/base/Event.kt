package com.evvadex.skinswipe.base

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A value sent once through LiveData: the first handle/consume call marks the event consumed, so
 * an observer that comes back (a rotated screen) does not act on it again. The block runs once
 * with the content; an Event made without content is a plain signal, whose block runs once too
 * (with null, which a signal's block does not read).
 * peekContent and content read the value without consuming it.
 */
class Event<out T>(val content: T?) {

    constructor() : this(null)

    /**
     * The default-argument form Java callers use: bit 1 of the mask means the content was left out.
     */
    constructor(content: T?, mask: Int, marker: DefaultConstructorMarker?) : this(if (mask and 1 != 0) null else content)

    var isConsumed: Boolean = false
        private set

    fun peekContent(): T? = content

    /** The content the first time, null after that. */
    fun getContentIfNotHandled(): T? {
        if (isConsumed) {
            return null
        }
        isConsumed = true
        return content
    }

    private inline fun once(block: () -> Unit) {
        if (!isConsumed) {
            isConsumed = true
            block()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handle(block: (T) -> Unit) = once { block(content as T) }

    fun consume(block: (T) -> Unit) = handle(block)

    fun handleContent(block: (T) -> Unit) = handle(block)

    fun handleContentOnce(block: (T) -> Unit) = handle(block)

    fun handleIfNotConsumed(block: (T) -> Unit) = handle(block)

    fun handleIfNotHandled(block: (T) -> Unit) = handle(block)

    fun handleOnce(block: (T) -> Unit) = handle(block)

    fun handleValue(block: (T) -> Unit) = handle(block)

    fun consumeContent(block: (T) -> Unit) = handle(block)

    fun consumeOnce(block: (T) -> Unit) = handle(block)

    fun consumeWith(block: (T) -> Unit) = handle(block)

    fun ifNotConsumed(block: (T) -> Unit) = handle(block)

    fun handleEvent(block: (T) -> Unit) = handle(block)

    fun handleAll(block: (T) -> Unit) = handle(block)

    fun handleLatest(block: (T) -> Unit) = handle(block)

    fun consumeNotNull(block: (T) -> Unit) = handle(block)

    fun peek(block: (T) -> Unit) = handle(block)

    fun getContentIfNotHandled(block: (T) -> Unit) = handle(block)

    fun getContent(block: (T) -> Unit) = handle(block)

    /** Runs once whatever the content is, also when there is none. */
    fun handleNullable(block: (T?) -> Unit) = once { block(content) }

    fun consumeNullable(block: (T?) -> Unit) = handleNullable(block)

    fun consumeAlways(block: (T?) -> Unit) = handleNullable(block)

    fun ifNotConsumedNullable(block: (T?) -> Unit) = handleNullable(block)

    fun consumeIfPresent(block: (T) -> Unit) = handle(block)

    fun handleNonNullIfNotConsumed(block: (T) -> Unit) = consumeIfPresent(block)

    /** Consumes the event; the block runs only when the content is true. */
    fun handleIfTrue(block: () -> Unit) = once {
        if (content == true) {
            block()
        }
    }

    fun handleFlag(block: () -> Unit) = handleIfTrue(block)

    fun consumeFlag(block: () -> Unit) = handleIfTrue(block)
}
