/*
 * A Realm transaction that marks VK as linked. It takes the first Profile's user and creates an
 * empty Social for it if none exists, then stores a newly created Code holding a fixed value as
 * the VK entry.
 */
package com.evvadex.skinswipe.ui.activities.referal.login;

import com.evvadex.skinswipe.model.user.Code;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.Social;
import com.evvadex.skinswipe.model.user.User;

import io.realm.Realm;

final class VkLinkTransaction
    implements Realm.Transaction {

    public static final VkLinkTransaction INSTANCE = new VkLinkTransaction();

    VkLinkTransaction() {
    }

    public final void execute(Realm realm) {
        Profile profile = (Profile) realm.where(Profile.class).findFirst();
        Social social = null;
        User user = profile != null ? profile.getUser() : null;
        Social currentSocial = user != null ? user.getSocial() : null;
        // Creating Social here means user.getSocial() below returns it for any existing user, so
        // the Code always gets attached in that case.
        if (currentSocial == null && user != null) {
            user.setSocial((Social) realm.createObject(Social.class));
        }
        Code code = (Code) realm.createObject(Code.class);
        code.setCode("Oo");
        if (user != null) {
            social = user.getSocial();
        }
        if (social != null) {
            social.setVkontakte(code);
        }
    }
}
