package com.evvadex.skinswipe.repository3;

import com.evvadex.skinswipe.model.MailResult;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.trade.api.UserApi;

import infra.kit.data.remote.repository.BaseRemoteRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's own profile (subscription state included) and the e-mail / invitation code
 * registration, through UserApi.
 */
public final class BillingRepository extends BaseRemoteRepository<UserApi> {

    public BillingRepository() {
        super(UserApi.class);
    }

    /**
     * Fetches the profile on the io scheduler and delivers it on the main thread.
     */
    public final Observable<Profile> getProfile() {
        return loadProfile().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The bare request; the caller chooses the schedulers.
     */
    public final Observable<Profile> loadProfile() {
        return getService().getUserInfo(false);
    }

    public final Observable<MailResult> sendCode(String email, String code) {
        return getService().
                registerUser(email, code).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }
}
