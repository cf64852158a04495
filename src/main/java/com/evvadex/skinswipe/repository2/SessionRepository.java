/*
 * Contract for the session: an asynchronous login with Steam details, plus synchronous refresh,
 * status checks and logout.
 */
package com.evvadex.skinswipe.repository2;

public interface SessionRepository {

    io.reactivex.Completable login(String steamId, String refreshToken, String username, String avatar);

    void refreshSession();

    boolean isAuthorized();

    boolean isConnected();

    void logout();
}
