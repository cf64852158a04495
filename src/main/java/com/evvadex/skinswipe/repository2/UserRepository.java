/*
 * Contract behind UserService for login state, balance, user, Steam id, profile info, limits and
 * user messages.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.model.ProfileInfo;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;

public interface UserRepository {

    /**
     * isLoggedIn, getBalance, getUser and getSteamId return plain values. The other methods return
     * io.reactivex.Single results.
     */
    boolean isLoggedIn();

    /**
     * getBalance and observeBalance both yield a Balance, the first synchronously and the second
     * as a Single.
     */
    Balance getBalance();

    io.reactivex.Single<Balance> observeBalance();

    User getUser();

    String getSteamId();

    /**
     * The profile is chosen by the steamId argument, not by getSteamId.
     */
    io.reactivex.Single<ProfileInfo> fetchProfileInfo(String steamId);

    io.reactivex.Single<UserLimits> getUserLimits();

    io.reactivex.Single<Profile> getProfile();

    /**
     * Both arguments are Strings, with the message first and partnerSteamId second.
     */
    io.reactivex.Single<Boolean> sendUserMessage(String message, String partnerSteamId);
}
