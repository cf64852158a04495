/*
 * Domain facade over UserRepository. It offers synchronous reads of login status, balance, user
 * and Steam id, plus asynchronous lookups and a message send. Each method makes one repository
 * call with its arguments unchanged, but several service names differ from the repository method
 * they call.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.repository2.UserRepository;
import com.evvadex.skinswipe.model.ProfileInfo;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;

/**
 * The first four members return plain values straight from the repository. The rest return the
 * repository's io.reactivex.Single results.
 */
public final class UserService {

    private final UserRepository userRepository;

    public UserService(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public final boolean isLoggedIn() {
        return userRepository.isLoggedIn();
    }

    public final Balance getBalance() {
        return userRepository.getBalance();
    }

    public final User getUser() {
        return userRepository.getUser();
    }

    public final String getSteamId() {
        return userRepository.getSteamId();
    }

    /**
     * Calls fetchProfileInfo. The steamId comes from the caller and is not read from getSteamId,
     * so any user's profile can be requested.
     */
    public final io.reactivex.Single<ProfileInfo> getProfileInfo(String steamId) {
        return userRepository.fetchProfileInfo(steamId);
    }

    /**
     * Despite the observe prefix, this returns a Single from getUserLimits, which emits at most
     * one value rather than a stream.
     */
    public final io.reactivex.Single<UserLimits> observeUserLimits() {
        return userRepository.getUserLimits();
    }

    public final io.reactivex.Single<Profile> observeProfile() {
        return userRepository.getProfile();
    }

    /**
     * observeBalance gives an asynchronous Single, while getBalance above returns the repository's
     * value synchronously.
     */
    public final io.reactivex.Single<Balance> observeBalance() {
        return userRepository.observeBalance();
    }

    /**
     * Calls sendUserMessage with the message first, and the Boolean result is returned unchanged.
     */
    public final io.reactivex.Single<Boolean> sendMessage(String message, String partnerSteamId) {
        return userRepository.sendUserMessage(message, partnerSteamId);
    }
}
