package com.evvadex.skinswipe.ui.createTrade.trade;

import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

/**
 * The given and taken lists each get their own setter. Each writes a CreateTradeActivity field
 * directly, so the field names must match.
 */
public final class CreateTradeActivityInjector implements dagger.MembersInjector<CreateTradeActivity> {

    public static void injectGivenAdapter(final CreateTradeActivity instance, final TradeSkinAdapter givenAdapter) {
        instance.givenAdapter = givenAdapter;
    }

    public static void injectTakenAdapter(final CreateTradeActivity instance, final TradeSkinAdapter takenAdapter) {
        instance.takenAdapter = takenAdapter;
    }

    public static void injectViewModelFactory(final CreateTradeActivity instance, final MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
