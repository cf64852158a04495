package com.evvadex.skinswipe.intersection;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class PeopleFragment_MembersInjector implements j.b<PeopleFragment> {

    public static void injectViewModelFactory(PeopleFragment peopleFragment, MapViewModelFactory mapViewModelFactory) {
        // Assigns the public field directly. This must happen before the fragment first reads its
        // view model, because the lazy reads this field at that moment.
        peopleFragment.viewModelFactory = mapViewModelFactory;
    }
}
