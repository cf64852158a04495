/*
 * Saves a freshly fetched Profile but keeps the access token of the profile already stored
 * locally. It also records the profile's place value through Place.Companion.set before passing
 * the profile to Profile.Companion.updateUser.
 */
package com.evvadex.skinswipe.common;

import com.evvadex.skinswipe.model.common.Place;
import com.evvadex.skinswipe.model.user.Profile;

import io.reactivex.functions.Consumer;

final class ProfileUpdater implements Consumer<Profile> {
    public static final ProfileUpdater INSTANCE = new ProfileUpdater();

    @Override
    public final void accept(Profile profile) {
        Profile current = Profile.Companion.get();
        String token;
        if (current != null) {
            token = current.getXAccessToken();
        } else {
            token = null;
        }

        // When a stored token exists, it is copied onto the incoming profile, so the saved access
        // token survives the update.
        if (token != null) {
            profile.setXAccessToken(token);
        }

        if (profile != null) {
            Number place = profile.getPlace();
            if (place != null) {
                int placeValue = place.intValue();
                Place.Companion.set(placeValue);
            }
        }

        Profile.Companion.updateUser(profile);
    }

}
