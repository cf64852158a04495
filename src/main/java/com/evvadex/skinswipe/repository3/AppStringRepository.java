package com.evvadex.skinswipe.repository3;

import com.evvadex.skinswipe.model.AppString;
import com.evvadex.skinswipe.model.ScreenType;

import io.reactivex.Single;

/**
 * The server texts of one screen, in the device language (see UserRepository.getAppString).
 */
public final class AppStringRepository {

    private final UserRepository userRepository = new UserRepository();

    public final Single<AppString> getAppStrings(ScreenType screenType) {
        return userRepository.getAppString(screenType);
    }
}
