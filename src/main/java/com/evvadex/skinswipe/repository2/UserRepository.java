package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.model.ProfileInfo;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;

public interface UserRepository {

    /**
     * isLoggedIn, getBalance, getUser and getSteamId return plain values. The other methods return
     * l.b.u results.
     */
    boolean isLoggedIn();

    Balance getBalance();

    l.b.u<Balance> observeBalance();

    User getUser();

    String getSteamId();

    l.b.u<ProfileInfo> fetchProfileInfo(String steamId);

    l.b.u<UserLimits> getUserLimits();

    l.b.u<Profile> getProfile();

    /**
     * UserService exposes this method as sendMessage.
     */
    l.b.u<Boolean> sendUserMessage(String message, String partnerSteamId);
}
