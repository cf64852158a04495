/*
 * Dagger factory for AuthInteractor: get() takes a ScriptsRepository from its provider and passes
 * it to RepositoryModule.provideAuthInteractor, which wraps it in a new interactor.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.AuthInteractor;
import com.evvadex.skinswipe.repository2.ScriptsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthInteractorFactory implements Factory<AuthInteractor> {
    private final RepositoryModule module;
    private final Provider<ScriptsRepository> provider;

    public AuthInteractorFactory(RepositoryModule module, Provider<ScriptsRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AuthInteractor get() {
        return provideAuthInteractor(this.module, this.provider.get());
    }

    public static AuthInteractorFactory create(RepositoryModule module, Provider<ScriptsRepository> provider) {
        return new AuthInteractorFactory(module, provider);
    }

    public static AuthInteractor provideAuthInteractor(RepositoryModule module, ScriptsRepository provider) {
        // A null from the module fails here with the message below rather than reaching an
        // injected field.
        return Preconditions.checkNotNull(module.provideAuthInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
