package com.evvadex.skinswipe.viewmodel.mail;

import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

/**
 * Backs the email/code screen. The address already stored for the user is shown read-only, and
 * while one is on file only the code is sent.
 */
public final class MailViewModel extends BaseViewModel {

    /**
     * The stored user's email, or null without a profile, a user or a non-empty address.
     */
    public final String getEmail() {
        Profile profile = Profile.Companion.get();
        User user = profile != null ? profile.getUser() : null;
        String email = user != null ? user.getEmail() : null;
        return email == null || email.length() == 0 ? null : email;
    }

    /**
     * Non-null while an address is already on file, so a new one is not submitted again.
     */
    public final String getPendingResult() {
        return getEmail();
    }
}
