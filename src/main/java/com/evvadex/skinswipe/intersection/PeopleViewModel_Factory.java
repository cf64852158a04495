/*
 * Dagger factory for the argument-free PeopleViewModel: one shared factory comes from a lazily
 * loaded holder class, while get builds a fresh view model on every call.
 */
package com.evvadex.skinswipe.intersection;

import dagger.internal.Factory;

public final class PeopleViewModel_Factory implements Factory<PeopleViewModel> {

    public static PeopleViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PeopleViewModel newInstance() {
        return new PeopleViewModel();
    }

    @Override
    public PeopleViewModel get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        /**
         * Holder idiom: the JVM initializes INSTANCE, thread-safely, only when create first
         * touches this class.
         */
        private static final PeopleViewModel_Factory INSTANCE = new PeopleViewModel_Factory();
    }
}
