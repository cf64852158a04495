/*
 * A Callable that returns the steamId captured at construction, possibly null, as a fixed result.
 */
package com.evvadex.skinswipe.ui.auction;

import java.util.concurrent.Callable;

final class SteamIdCallable<V> implements Callable<String> {

    final String steamId;

    SteamIdCallable(String steamId) {
        this.steamId = steamId;
    }

    @Override
    public final String call() {
        return steamId;
    }

}
