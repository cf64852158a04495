/*
 * Contract that reports the online count as a single Integer value, delivered asynchronously.
 */
package com.evvadex.skinswipe.repository2;

public interface OnlineCountRepository {

    io.reactivex.Single<Integer> getOnlineCount();
}
