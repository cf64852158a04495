package com.evvadex.skinswipe.di;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

/**
 * The view model map that every screen's MapViewModelFactory reads. The di/screens modules add the
 * view models to the map (@Binds @IntoMap @ViewModelKey).
 */
@Module
public abstract class ViewModelModule {

    @Multibinds
    abstract Map<Class<? extends ViewModel>, ViewModel> viewModels();

    @Provides
    static MapViewModelFactory provideViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new MapViewModelFactory(creators);
    }
}
