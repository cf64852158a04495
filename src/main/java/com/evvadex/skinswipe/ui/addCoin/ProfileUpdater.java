package com.evvadex.skinswipe.ui.addCoin;

import com.evvadex.skinswipe.model.common.Place;
import com.evvadex.skinswipe.model.user.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback for the profile refresh in loadBalance, shared as one singleton. It runs the
 * same steps as the store's ProfileSaveHandler but emits nothing.
 */
final class ProfileUpdater extends Lambda implements Function1 {
    public static final ProfileUpdater INSTANCE = new ProfileUpdater();

    ProfileUpdater() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyProfileUpdate((Profile) obj);
        return Unit.INSTANCE;
    }

    /**
     * A non-null place is stored first. The stored profile's access token, when present, is copied
     * into the incoming profile before updateUser, so the saved token is not replaced by the
     * fetched one.
     */
    public final void applyProfileUpdate(Profile profile) {
        Intrinsics.checkParameterIsNotNull(profile, "it");
        Number place = profile.getPlace();
        if (place != null) {
            Place.Companion.set(place.intValue());
        }
        Profile profile2 = Profile.Companion.get();
        String xAccessToken = profile2 != null ? profile2.getXAccessToken() : null;
        if (xAccessToken != null) {
            profile.setXAccessToken(xAccessToken);
        }
        Profile.Companion.updateUser(profile);
    }
}
