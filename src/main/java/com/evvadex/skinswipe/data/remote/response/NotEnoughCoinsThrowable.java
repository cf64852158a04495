/*
 * Throwable with no message or code of its own; it can be told apart from other errors only by its
 * type.
 */
package com.evvadex.skinswipe.data.remote.response;

public final class NotEnoughCoinsThrowable extends Throwable {
    public NotEnoughCoinsThrowable() {
    }
}
