package com.evvadex.skinswipe.util;

public final class LiveDataExtensionsKt {
    /**
     * Returns the instance passed in, so calls can be chained after setting the value.
     */
    public static final <T> androidx.lifecycle.p_2<T> setValueChained(androidx.lifecycle.p_2<T> liveData, T value) {
        liveData.b(value);
        return liveData;
    }
}
