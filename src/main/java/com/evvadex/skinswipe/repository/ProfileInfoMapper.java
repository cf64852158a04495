/*
 * Pulls the ProfileInfo out of a profile info result for RxJava map, failing with
 * ErrorNetworkThrowable when the result cannot be used.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.ResponseStatus;
import com.evvadex.skinswipe.model.ProfileInfo;
import com.evvadex.skinswipe.model.ProfileInfoResult;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ProfileInfoMapper implements Function<ProfileInfoResult, ProfileInfo> {
    public static final ProfileInfoMapper INSTANCE = new ProfileInfoMapper();

    @Override
    public ProfileInfo apply(ProfileInfoResult it) {
        return toProfileInfo(it);
    }

    public final ProfileInfo toProfileInfo(ProfileInfoResult it) {
        // Both conditions must hold: a success status with a null profile still fails, and
        // Intrinsics.areEqual compares the status null-safely, so a null status also fails. The
        // error is built without the result's code or message.
        if (Intrinsics.areEqual(it.getStatus(), ResponseStatus.SUCCESS.getType()) &&
                it.getProfile() != null) {
            return it.getProfile();
        } else {
            throw sneakyThrow(new ErrorNetworkThrowable(null, null, 3, null));
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
