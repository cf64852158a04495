/*
 * Dagger factory for FiltersRequestBuilder. Its own singleton is created lazily through the holder
 * class, while get() returns a fresh builder on each call, since the builder needs no
 * dependencies.
 */
package com.evvadex.skinswipe.filters;

import dagger.internal.Factory;

public final class FiltersRequestBuilderFactory implements Factory<FiltersRequestBuilder> {

    private static final class InstanceHolder {
        private static final FiltersRequestBuilderFactory INSTANCE = new FiltersRequestBuilderFactory();
    }

    public static FiltersRequestBuilderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FiltersRequestBuilder newInstance() {
        return new FiltersRequestBuilder();
    }

    @Override
    public FiltersRequestBuilder get() {
        return newInstance();
    }
}
