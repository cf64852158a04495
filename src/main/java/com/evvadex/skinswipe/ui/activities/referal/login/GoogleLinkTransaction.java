/*
 * A Realm transaction that marks Google as linked on the locally stored profile. It takes the
 * first Profile, gives its user an empty Social if none exists, then creates a Code holding a
 * fixed value and stores it as the Google entry.
 */
package com.evvadex.skinswipe.ui.activities.referal.login;

import com.evvadex.skinswipe.model.user.Code;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.Social;
import com.evvadex.skinswipe.model.user.User;

import io.realm.Realm;

final class GoogleLinkTransaction
    implements Realm.Transaction {

    public static final GoogleLinkTransaction INSTANCE = new GoogleLinkTransaction();

    GoogleLinkTransaction() {
    }

    public final void execute(Realm realm) {
        Profile profile = (Profile) realm.where(Profile.class).findFirst();
        Social social = null;
        User user = profile != null ? profile.getUser() : null;
        Social currentSocial = user != null ? user.getSocial() : null;
        // Creating Social first means user.getSocial() below is non-null whenever a user exists,
        // so the Code is always attached in that case.
        if (currentSocial == null && user != null) {
            user.setSocial((Social) realm.createObject(Social.class));
        }
        Code code = (Code) realm.createObject(Code.class);
        code.setCode("Oo");
        if (user != null) {
            social = user.getSocial();
        }
        if (social != null) {
            social.setGoogle(code);
        }
    }
}
