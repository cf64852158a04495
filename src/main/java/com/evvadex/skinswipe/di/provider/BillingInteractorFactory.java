/*
 * Dagger factory that supplies BillingInteractor: get() resolves a PurchaseRepository and hands it
 * to RepositoryModule.provideBillingInteractor, so the interactor receives the purchase repository
 * as its only dependency.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.BillingInteractor;
import com.evvadex.skinswipe.repository2.PurchaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillingInteractorFactory implements Factory<BillingInteractor> {
    private final RepositoryModule module;
    private final Provider<PurchaseRepository> provider;

    public BillingInteractorFactory(RepositoryModule module, Provider<PurchaseRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BillingInteractor get() {
        // The repository is fetched from its provider on each call; whether it is shared depends
        // on how that provider is scoped.
        return provideBillingInteractor(this.module, this.provider.get());
    }

    public static BillingInteractorFactory create(RepositoryModule module, Provider<PurchaseRepository> provider) {
        return new BillingInteractorFactory(module, provider);
    }

    public static BillingInteractor provideBillingInteractor(RepositoryModule module, PurchaseRepository provider) {
        return Preconditions.checkNotNull(module.provideBillingInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
