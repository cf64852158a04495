package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class ConfirmMembersInjector implements dagger.MembersInjector<PaidActionDialog> {
    /**
     * Writes the field directly, so viewModelFactory on PaidActionDialog must stay visible to this
     * package.
     */
    public static void injectViewModelFactory(PaidActionDialog paidActionDialog, MapViewModelFactory mapViewModelFactory) {
        paidActionDialog.viewModelFactory = mapViewModelFactory;
    }
}
