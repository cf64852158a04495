/*
 * Dagger members-injection helper that writes the factory straight into the activity's public
 * viewModelFactory field.
 */
package com.evvadex.skinswipe.ui.adLoading;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

public final class AdLoadingActivityMembersInjector {
    public static void injectViewModelFactory(AdLoadingActivity instance, MapViewModelFactory viewModelFactory) { instance.viewModelFactory = viewModelFactory; }
}
