/*
 * Realm transaction that writes a captured status message onto the stored profile's user;
 * ProfileViewModel runs it through executeTransaction, so the change commits as one unit. With no
 * profile or user it changes nothing.
 */
package com.evvadex.skinswipe.viewmodel.profile;

import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;

import io.realm.Realm;

final class StatusMessageTransaction implements Realm.Transaction {
    final String statusMessage;

    StatusMessageTransaction(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    @Override
    public final void execute(Realm realm) {
        Profile profile = Profile.Companion.get();
        if (profile != null) {
            User user = profile.getUser();
            if (user != null) {
                user.setStatusMessage(this.statusMessage);
            }
        }
    }
}
