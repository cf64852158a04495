/*
 * View model for the add-coin screen that Dagger builds. Its constructor throws if the
 * BillingInteractor is null, and the class holds no fields.
 */
package com.evvadex.skinswipe.ui.addCoin;

import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.domain.BillingInteractor;
import com.evvadex.skinswipe.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddCoinViewModel extends BaseViewModel {

    public AddCoinViewModel(BillingInteractor billingInteractor) {
        Intrinsics.checkParameterIsNotNull(billingInteractor, "billingInteractor");
        new MutableLiveData<>();
    }
}
