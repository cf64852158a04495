package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.data.remote.HttpUnauthorizedJobIntentService;
import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.di.provider.PurchasesFragmentInjector;
import com.evvadex.skinswipe.purchases.PurchasesAdapter;
import com.evvadex.skinswipe.purchases.PurchasesFragment;
import com.evvadex.skinswipe.purchases.PurchasesViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models that join the dependency graph.
 */
@Module(subcomponents = {PurchasesFragmentInjector.class})
public abstract class DataScreens {

    @ContributesAndroidInjector
    abstract HttpUnauthorizedJobIntentService httpUnauthorizedJobIntentService();

    @Binds @IntoMap @ClassKey(PurchasesFragment.class)
    abstract AndroidInjector.Factory<?> purchasesFragment(PurchasesFragmentInjector.Factory factory);

    @Binds @IntoMap @ViewModelKey(PurchasesViewModel.class)
    abstract ViewModel purchasesViewModel(PurchasesViewModel viewModel);

    /** The purchase-history list of PurchasesFragment; a new one for each sheet. */
    @Provides
    static PurchasesAdapter purchasesAdapter() {
        return new PurchasesAdapter();
    }
}
