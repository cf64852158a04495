/*
 * Error value reported when a chat message to send is null or empty.
 */
package com.evvadex.skinswipe.ui.chat;

public final class EmptyMessageException extends Throwable {
}
