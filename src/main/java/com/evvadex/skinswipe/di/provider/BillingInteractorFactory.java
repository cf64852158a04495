package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.BillingInteractor;
import com.evvadex.skinswipe.repository2.PurchaseRepository;

import j.d.d;
import j.d.h_2;
import m.a.a;

public final class BillingInteractorFactory implements d<BillingInteractor> {
    private final RepositoryModule module;
    private final a<PurchaseRepository> provider;

    public BillingInteractorFactory(RepositoryModule module, a<PurchaseRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BillingInteractor get() {
        // PurchaseRepository is resolved on every call. The module builds a new BillingInteractor
        // each time.
        return provideBillingInteractor(this.module, this.provider.get());
    }

    public static BillingInteractorFactory create(RepositoryModule module, a<PurchaseRepository> provider) {
        return new BillingInteractorFactory(module, provider);
    }

    /**
     * Static, so callers that already hold a module and a repository can skip the factory.
     */
    public static BillingInteractor provideBillingInteractor(RepositoryModule module, PurchaseRepository provider) {
        // The message states that a null from the module method is not allowed.
        return h_2.a(module.provideBillingInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
