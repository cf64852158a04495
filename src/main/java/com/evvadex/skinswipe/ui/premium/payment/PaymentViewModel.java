/*
 * View model for the web payment screen that exposes its results as LiveData. startPayment asks
 * billing for a payment URL for a given month count, and loadProfile refreshes the user after
 * payment; each result lands in its own LiveData. emitClose posts a close event that the activity
 * consumes.
 */
package com.evvadex.skinswipe.ui.premium.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.domain.BillingInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.user.Profile;

import javax.inject.Inject;

import io.reactivex.functions.Function;

import io.reactivex.Single;

public final class PaymentViewModel extends BaseViewModel {
    private final BillingInteractor billingInteractor;
    private final UserService userInteractor;
    /**
     * The mutable holders stay private, and the getters expose them read-only as LiveData.
     */
    private final MutableLiveData<Resource<String>> paymentUrl;
    private final MutableLiveData<Resource<Profile>> profileResult;
    private final MutableLiveData<Event<Boolean>> closeEvent;

    @Inject
    public PaymentViewModel(BillingInteractor billingInteractor, UserService userInteractor) {
        super();
        this.billingInteractor = billingInteractor;
        this.userInteractor = userInteractor;
        paymentUrl = new MutableLiveData<>();
        profileResult = new MutableLiveData<>();
        closeEvent = new MutableLiveData<>();
    }

    /**
     * Static accessor that lets the anonymous function in loadProfile reach the private field.
     */
    public static final UserService userInteractorOf(PaymentViewModel viewModel) {
        return viewModel.userInteractor;
    }

    public final void startPayment(int month) {
        // The purchase-token result is what the activity loads into the WebView as the page URL.
        subscribe(billingInteractor.getPurchaseToken(month), paymentUrl);
    }

    public final LiveData<Event<Boolean>> getCloseEvent() {
        return closeEvent;
    }

    public final LiveData<Resource<Profile>> getProfile() {
        return profileResult;
    }

    public final LiveData<Resource<String>> getPaymentUrl() {
        return paymentUrl;
    }

    public final void emitClose() {
        // The event carries content: the screen's handle runs only for an event with content.
        closeEvent.setValue(new Event<>(true));
    }

    public final void loadProfile() {
        // The user state is fetched first and its value is discarded. It only gates
        // observeProfile, so if the state request fails, the profile is never requested and the
        // error reaches profileResult.
        Single<Profile> single = billingInteractor.getUserState().flatMap(new Function<UserState, Single<Profile>>() {
            @Override
            public Single<Profile> apply(UserState it) {
                return userInteractorOf(PaymentViewModel.this).observeProfile();
            }
        });
        subscribe(single, profileResult);
    }
}
