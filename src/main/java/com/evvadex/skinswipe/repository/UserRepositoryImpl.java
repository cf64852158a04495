/*
 * Combines remote user calls with shared user state held through the companions of Profile, Place,
 * Balance and UserState. The profile and coin balance fetches write their results into that state
 * through doOnSuccess. getUser, getSteamId and getBalance read it back without a request, so they
 * reflect the last fetch or whatever was stored before. Profile info, push messages to other users
 * and user limits are plain requests whose failures become ErrorNetworkThrowable through the
 * mappers.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.data.remote.requestparam.TradePushToUserRequest;
import com.evvadex.skinswipe.repository2.UserRepository;
import com.evvadex.skinswipe.model.ProfileInfo;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.common.Place;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;

import io.reactivex.Single;

public final class UserRepositoryImpl implements UserRepository {

    private final SkinSwipeApi apiService;

    public UserRepositoryImpl(SkinSwipeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<Profile> getProfile() {
        // These side effects run only when the Single succeeds, and they finish before subscribers
        // receive the profile.
        return apiService.getUserProfile(false).doOnSuccess(it -> {
            String steamId = null;

            // Carry the access token of the stored profile over to the fetched one
            Profile profile = Profile.Companion.get();
            if (profile != null) {
                steamId = profile.getXAccessToken();
            }
            // The token copy comes before saveProfile so the stored profile keeps its token; when
            // none is stored, the fetched profile keeps whatever token the server sent.
            if (steamId != null) {
                it.setXAccessToken(steamId);
            }
            saveProfile(it);
            Integer place = it.getPlace();
            // Place is saved only when the response includes one; a null place leaves the stored
            // place untouched.
            if (place != null) {
                savePlace(place);
            }
        });
    }

    @Override
    public Single<ProfileInfo> fetchProfileInfo(String steamId) {
        return apiService.getProfileInfo(steamId)
                .map(ProfileInfoMapper.INSTANCE);
    }

    @Override
    public Single<Boolean> sendUserMessage(String message, String partnerSteamId) {
        return apiService.sendTradePushToUser(new TradePushToUserRequest(message, partnerSteamId))
                .map(TradePushResultMapper.INSTANCE);
    }

    @Override
    public User getUser() {
        Profile profile = Profile.Companion.get();
        if (profile != null) {
            return profile.getUser();
        } else {
            return null;
        }
    }

    @Override
    public String getSteamId() {
        String steamId = null;

        // This returns null when no profile is stored or the stored profile has no user.
        Profile profile = Profile.Companion.get();
        if (profile != null && profile.getUser() != null) {
            steamId = profile.getUser().getSteamId();
        }
        return steamId;
    }

    public void savePlace(int place) {
        Place.Companion.set(place);
    }

    public void saveProfile(Profile profile) {
        Profile.Companion.updateUser(profile);
    }

    @Override
    public boolean isLoggedIn() {
        return UserState.Companion.sub();
    }

    @Override
    public Single<Balance> observeBalance() {
        return apiService.getCoinBalance(false)
                .doOnSuccess(it -> {
                    saveBalance(it);
                });
    }

    @Override
    public Single<UserLimits> getUserLimits() {
        return apiService.getUserLimits().map(UserLimitsMapper.INSTANCE);
    }

    @Override
    public Balance getBalance() {
        return Balance.Companion.get();
    }

    public void saveBalance(Balance balance) {
        Balance.Companion.update(balance);
    }
}
